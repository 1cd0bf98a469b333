// Stand-in for the platform's namespace context: which namespaces the code imports and uses.
package com.e1c.g5rt.types.utils;

public interface INamespaceContext {
    boolean isNamespaceImported(Namespace namespace);

    /** Lower is preferred. */
    int getPriority(Namespace namespace);

    boolean isNamespaceUsing(Namespace namespace);
}

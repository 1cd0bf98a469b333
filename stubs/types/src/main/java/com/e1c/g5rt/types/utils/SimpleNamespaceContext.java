// Stand-in for the host's namespace context: namespaces imported, so in use, each with a priority.
package com.e1c.g5rt.types.utils;

import java.util.HashMap;
import java.util.Map;

public final class SimpleNamespaceContext implements INamespaceContext {
    private final Map<Namespace, Integer> priorities = new HashMap<>();

    public SimpleNamespaceContext importNamespace(Namespace namespace, int priority) {
        priorities.put(namespace, priority);
        return this;
    }

    @Override
    public boolean isNamespaceImported(Namespace namespace) {
        return priorities.containsKey(namespace);
    }

    @Override
    public int getPriority(Namespace namespace) {
        return priorities.get(namespace);
    }

    @Override
    public boolean isNamespaceUsing(Namespace namespace) {
        return isNamespaceImported(namespace);
    }
}

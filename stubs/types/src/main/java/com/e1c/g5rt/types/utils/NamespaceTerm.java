// Stand-in for the platform's namespace term: one namespace under its English and Russian names.
package com.e1c.g5rt.types.utils;

public final class NamespaceTerm {
    final String en;
    final String ru;

    public NamespaceTerm(String en, String ru) {
        this.en = en;
        this.ru = ru;
    }

    public NamespaceTerm createInner(String enName, String ruName) {
        return new NamespaceTerm(en + "::" + enName, ru + "::" + ruName);
    }

    /** True for the term itself. */
    public boolean hasValue(Namespace namespace) {
        return en.equals(namespace.name()) || ru.equals(namespace.name());
    }

    /** True for the term and for any namespace inside it. */
    public boolean isParentOrEquals(Namespace namespace) {
        return hasValue(namespace)
            || namespace.name().startsWith(en + "::") || namespace.name().startsWith(ru + "::");
    }
}

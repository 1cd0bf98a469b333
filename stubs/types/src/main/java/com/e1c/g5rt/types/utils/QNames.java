// Stand-in for the platform's qualified names of a type: English and Russian.
package com.e1c.g5rt.types.utils;

public record QNames(String en, String ru) {
    public static QNames create(NamespaceTerm namespace, String en, String ru) {
        return new QNames(namespace.en + "::" + en, namespace.ru + "::" + ru);
    }
}

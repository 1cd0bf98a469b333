// Stand-in for the platform's namespace: a name such as "A::B", equal by value.
package com.e1c.g5rt.types.utils;

public record Namespace(String name) {
    public static Namespace create(String name) {
        return new Namespace(name);
    }

    public String asString() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}

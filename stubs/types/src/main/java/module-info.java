// Stand-in for the platform module com.e1c.g5rt.types: types, namespaces and the namespace context.
module com.e1c.g5rt.types {
    exports com.e1c.g5rt.types;
    exports com.e1c.g5rt.types.base;
    exports com.e1c.g5rt.types.utils;
    exports com.e1c.g5rt.types.vals;
}

// Stand-in for the platform module com.e1c.g5rt.serialization: the JSON form of typed values.
module com.e1c.g5rt.serialization {
    exports com.e1c.g5rt.serialization;

    requires transitive com.e1c.g5rt.types;
    requires transitive com.fasterxml.jackson.core;
}

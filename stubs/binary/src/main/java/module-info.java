// Stand-in for the platform module com.e1c.g5rt.appengine.core.binary: references to stored binary
// objects, their type and their JSON form.
module com.e1c.g5rt.appengine.core.binary {
    exports com.e1c.g5rt.appengine.core.binary;
    exports com.e1c.g5rt.appengine.core.binary.types;

    requires transitive com.e1c.g5rt.appengine.core.commons;
    requires transitive com.e1c.g5rt.types;
}

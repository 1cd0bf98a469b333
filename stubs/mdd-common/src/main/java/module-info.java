// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.common: project resources of the
// model and value metadata.
module com.e1c.g5rt.appengine.core.mdd.common {
    exports com.e1c.g5rt.appengine.core.mdd.common.resources;
    exports com.e1c.g5rt.appengine.core.mdd.common.value;

    requires transitive com.e1c.g5rt.types;
}

// Stand-in for the platform module com.e1c.g5rt.appengine.core.rtmetadata.api: the runtime metadata
// store as the library reads it.
module com.e1c.g5rt.appengine.core.rtmetadata.api {
    exports com.e1c.g5rt.appengine.core.rtmetadata.api;

    requires transitive com.e1c.g5rt.appengine.core.mdd.model;
}

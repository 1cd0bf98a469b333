// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.model: runtime metadata markup,
// paths, builders and the supplier of builders.
module com.e1c.g5rt.appengine.core.mdd.model {
    exports com.e1c.g5rt.appengine.core.mdd.model.id;
    exports com.e1c.g5rt.appengine.core.mdd.model.markup;
    exports com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;
    exports com.e1c.g5rt.appengine.core.mdd.model.spi;

    requires transitive streamsupport;
}

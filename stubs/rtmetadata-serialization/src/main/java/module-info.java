// Stand-in for the platform module com.e1c.g5rt.appengine.core.rtmetadata.serialization: the
// contributor of metadata classes to the host's metadata serialization.
module com.e1c.g5rt.appengine.core.rtmetadata.serialization {
    exports com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi;
}

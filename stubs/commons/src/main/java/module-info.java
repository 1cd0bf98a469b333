// Stand-in for the platform module com.e1c.g5rt.appengine.core.commons: the component scope and the
// serialization contributor that modules hand to the host.
module com.e1c.g5rt.appengine.core.commons {
    exports com.e1c.g5rt.appengine.core.commons.di;
    exports com.e1c.g5rt.appengine.core.commons.spi;

    requires transitive com.e1c.g5rt.serialization;
    requires transitive javax.inject;
}

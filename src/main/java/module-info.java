/**
 * Declares the project resources module. It exports the main, component and rtmetadata packages,
 * opens some packages for reflection to specific modules, and lists the platform, Dagger, Jackson
 * and internal modules it depends on.
 */
module com.e1c.g5rt.appengine.core.prjresources {
    exports com.e1c.g5rt.appengine.core.prjresources;
    exports com.e1c.g5rt.appengine.core.prjresources.component;
    exports com.e1c.g5rt.appengine.core.prjresources.rtmetadata;

    // Opening grants deep reflective access at run time only to the three listed mdd modules.
    // Exporting alone would not allow reflection on non-public members.
    opens com.e1c.g5rt.appengine.core.prjresources.rtmetadata to com.e1c.g5rt.appengine.core.mdd.common, com.e1c.g5rt.appengine.core.mdd.generator, com.e1c.g5rt.appengine.core.mdd.model;
    // internal.serialization is opened but not exported. Other modules therefore cannot compile
    // against it, while the runtime server and Jackson databind can still reflect on it.
    opens com.e1c.g5rt.appengine.core.prjresources.internal.serialization to application.runtime.server, com.fasterxml.jackson.databind;

    requires java.compiler;
    requires dagger;
    requires com.e1c.annotations;
    requires com.e1c.g5i18n;
    requires com.e1c.g5rt.appengine.core.commons;
    requires com.e1c.g5rt.appengine.core.binary;
    requires com.e1c.g5rt.appengine.core.mdd.common;
    requires com.e1c.g5rt.appengine.core.mdd.model;
    requires com.e1c.g5rt.appengine.core.rtmetadata.api;
    requires com.e1c.g5rt.appengine.core.rtmetadata.serialization;
    requires com.e1c.g5rt.serialization;
    requires com.e1c.g5rt.types;
    requires com.e1c.g5rt.utils.common;
    requires javax.inject;
    requires com.fasterxml.jackson.core;
}

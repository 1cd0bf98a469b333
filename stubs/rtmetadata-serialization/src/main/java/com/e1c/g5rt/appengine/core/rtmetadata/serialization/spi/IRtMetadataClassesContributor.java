// Stand-in for the platform's contributor of runtime metadata classes.
package com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi;

import java.util.Set;

public interface IRtMetadataClassesContributor {
    Set<Class<?>> supportedClasses();
}

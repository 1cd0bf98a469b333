// Stand-in for the platform's contributor of JSON supports to the host's serialization module.
package com.e1c.g5rt.appengine.core.commons.spi;

import com.e1c.g5rt.serialization.G5Module;

public interface ISerializationModuleContributor {
    void registerSupport(G5Module.Builder builder);
}

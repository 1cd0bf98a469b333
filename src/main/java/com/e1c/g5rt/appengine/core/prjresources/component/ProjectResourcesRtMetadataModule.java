/*
 * Contributes RtMetadataClassesProvider to the Dagger multibound set of
 * IRtMetadataClassesContributor, so the two resource rt-metadata entity interfaces become known;
 * installing this module also installs the bindings of ResourcesModule.
 */
package com.e1c.g5rt.appengine.core.prjresources.component;

import com.e1c.g5rt.appengine.core.prjresources.ResourcesModule;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.RtMetadataClassesProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataClassesContributor;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module(includes = ResourcesModule.class)
public interface ProjectResourcesRtMetadataModule
{
    @Binds
    @IntoSet
    IRtMetadataClassesContributor bindRtMetadataClasses(RtMetadataClassesProvider provider);
}

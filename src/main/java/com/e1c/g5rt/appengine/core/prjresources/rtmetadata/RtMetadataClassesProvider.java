/*
 * Reports IResourceInfo and IProjectResourceValueRtMetadata as rt-metadata classes for
 * serialization. ProjectResourcesRtMetadataModule adds this provider to the contributor set, and
 * supportedClasses returns an immutable two-element set.
 */
package com.e1c.g5rt.appengine.core.prjresources.rtmetadata;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataClassesContributor;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public final class RtMetadataClassesProvider implements IRtMetadataClassesContributor
{
    @Inject
    RtMetadataClassesProvider()
    {
    }

    @Override
    public Set<Class<?>> supportedClasses()
    {
        return ImmutableSet.of(IResourceInfo.class, IProjectResourceValueRtMetadata.class);
    }

}

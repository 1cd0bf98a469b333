/*
 * Rt-metadata entity holding the binary reference of a resource, addressed by a path built from
 * its ResourceLink. Such paths have three segments: the ResourceInfo root, the escaped local link,
 * then the namespace string. getLinkFromPath reverses getPathWithType, relying on Namespace.create
 * accepting the string that asString produced.
 */
package com.e1c.g5rt.appengine.core.prjresources.rtmetadata;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.TypedRtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataEntity;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.prjresources.ResourceLink;
import com.e1c.g5rt.types.utils.Namespace;
import com.google.common.base.Preconditions;

@RtMetadataEntity(name = "ResourceInfo")
public interface IResourceInfo
    extends IRtMetadata
{
    RtMetadataPath RES_LINKS_ROOT = new RtMetadataPath("ResourceInfo");
    
    public static RtMetadataPath getPath(ResourceLink link)
    {
        return getPathWithType(link).getPath();
    }

    public static TypedRtMetadataPath<IResourceInfo> getPathWithType(ResourceLink link)
    {
        return new TypedRtMetadataPath<>(IResourceInfo.class, getPathForLocalRoot(link.getLocalLink())
                .createChildPath(link.getNamespace().asString()));
    }

    /**
     * For example, local root "a/b" becomes "a", then the replacement character, then "b". A local
     * root that already holds that character would come back from getLinkFromPath with a slash in
     * its place.
     */
    public static RtMetadataPath getPathForLocalRoot(String localRoot)
    {
        // '/' is replaced so that the local root stays a single path segment
        String escapedLocalRoot = localRoot.replace('/', '\u07c2');
        return RES_LINKS_ROOT.createChildPath(escapedLocalRoot);
    }

    public static ResourceLink getLinkFromPath(RtMetadataPath path)
    {
        // Rejects any path that is not under RES_LINKS_ROOT or is not exactly three segments long,
        // such as the two-segment path from getPathForLocalRoot.
        Preconditions.checkArgument(path.beginsWith(RES_LINKS_ROOT) && path.getSegmentsCount() == 3);
        String localRoot = path.getSegment(1).replace('\u07c2', '/');
        Namespace namespace = Namespace.create(path.getSegment(2));
        return new ResourceLink(namespace, localRoot);
    }

    @RtMetadataField
    G5BinaryObjectRef reference();
}

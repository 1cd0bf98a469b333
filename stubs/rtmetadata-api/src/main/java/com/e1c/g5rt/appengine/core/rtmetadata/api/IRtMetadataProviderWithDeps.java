// Stand-in for the platform's runtime metadata provider that records what the caller depends on.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

import java.util.Set;

public interface IRtMetadataProviderWithDeps {
    /** The next segment of every stored path under the given one. */
    Set<String> getChildNames(RtMetadataPath path);

    /** What is stored at the path, or null. */
    <T> T findRtMetadata(RtMetadataPath path, Class<T> metadataClass);

    void setRtMetadataDependency(RtMetadataPath path);
}

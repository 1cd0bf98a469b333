// Stand-in for the platform's runtime metadata object as its builder sees it.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

public interface IRtMetadataObject {
    void rewrapCollections();

    boolean isEqualTo(Object other);

    int hashCodeValue();

    IRtMetadata toMetadata();
}

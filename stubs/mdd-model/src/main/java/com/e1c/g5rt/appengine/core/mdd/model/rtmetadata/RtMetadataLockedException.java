// Stand-in for the platform's error: built metadata can no longer be changed.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

public class RtMetadataLockedException extends RuntimeException {
    public RtMetadataLockedException() {
        super("Metadata is locked");
    }
}

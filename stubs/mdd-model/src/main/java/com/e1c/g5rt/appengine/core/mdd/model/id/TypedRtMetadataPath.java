// Stand-in for the platform's path of runtime metadata of a known class.
package com.e1c.g5rt.appengine.core.mdd.model.id;

public record TypedRtMetadataPath<T>(Class<T> type, RtMetadataPath path) {
    public RtMetadataPath getPath() {
        return path;
    }
}

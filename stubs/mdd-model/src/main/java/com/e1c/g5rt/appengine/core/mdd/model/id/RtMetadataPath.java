// Stand-in for the platform's path of runtime metadata: a list of segments, equal by value.
package com.e1c.g5rt.appengine.core.mdd.model.id;

import java.util.ArrayList;
import java.util.List;

public record RtMetadataPath(List<String> segments) {
    public RtMetadataPath(String segment) {
        this(List.of(segment));
    }

    public RtMetadataPath createChildPath(String segment) {
        List<String> child = new ArrayList<>(segments);
        child.add(segment);
        return new RtMetadataPath(List.copyOf(child));
    }

    public boolean beginsWith(RtMetadataPath prefix) {
        return segments.size() >= prefix.segments.size()
            && segments.subList(0, prefix.segments.size()).equals(prefix.segments);
    }

    public int getSegmentsCount() {
        return segments.size();
    }

    public String getSegment(int index) {
        return segments.get(index);
    }

    @Override
    public String toString() {
        return String.join("/", segments);
    }
}

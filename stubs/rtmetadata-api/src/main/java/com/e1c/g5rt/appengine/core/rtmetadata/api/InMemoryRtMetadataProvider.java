// Stand-in for the host's runtime metadata store: built metadata kept in memory by path, and the
// dependencies recorded in order.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class InMemoryRtMetadataProvider implements IRtMetadataProviderWithDeps {
    private final Map<RtMetadataPath, Object> metadata = new HashMap<>();
    private final List<RtMetadataPath> dependencies = new ArrayList<>();

    public void put(RtMetadataPath path, Object value) {
        metadata.put(path, value);
    }

    public List<RtMetadataPath> getDependencies() {
        return dependencies;
    }

    @Override
    public Set<String> getChildNames(RtMetadataPath path) {
        Set<String> names = new TreeSet<>();
        for (RtMetadataPath stored : metadata.keySet()) {
            if (stored.getSegmentsCount() > path.getSegmentsCount() && stored.beginsWith(path)) {
                names.add(stored.getSegment(path.getSegmentsCount()));
            }
        }
        return names;
    }

    @Override
    public <T> T findRtMetadata(RtMetadataPath path, Class<T> metadataClass) {
        Object value = metadata.get(path);
        return metadataClass.isInstance(value) ? metadataClass.cast(value) : null;
    }

    @Override
    public void setRtMetadataDependency(RtMetadataPath path) {
        dependencies.add(path);
    }
}

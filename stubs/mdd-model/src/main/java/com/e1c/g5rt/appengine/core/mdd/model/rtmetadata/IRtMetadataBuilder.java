// Stand-in for the platform's builder of runtime metadata, filled field by field.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

public interface IRtMetadataBuilder {
    void setField(String fieldName, Object value);

    IRtMetadata build();
}

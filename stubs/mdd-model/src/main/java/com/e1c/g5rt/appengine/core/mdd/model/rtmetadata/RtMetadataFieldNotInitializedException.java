// Stand-in for the platform's error: a required field was not set before build.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

public class RtMetadataFieldNotInitializedException extends RuntimeException {
    public RtMetadataFieldNotInitializedException(String field) {
        super("Field is not initialized: " + field);
    }
}

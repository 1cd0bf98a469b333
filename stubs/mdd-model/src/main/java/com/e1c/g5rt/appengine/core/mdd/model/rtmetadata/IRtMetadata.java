// Stand-in for the platform's marker of built runtime metadata.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

public interface IRtMetadata {
}

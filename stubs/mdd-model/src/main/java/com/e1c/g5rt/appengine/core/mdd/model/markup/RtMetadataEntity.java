// Stand-in for the platform's markup: names a kind of runtime metadata.
package com.e1c.g5rt.appengine.core.mdd.model.markup;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface RtMetadataEntity {
    String name();
}

// Stand-in for the platform's markup: a field of a runtime metadata entity.
package com.e1c.g5rt.appengine.core.mdd.model.markup;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface RtMetadataField {
}

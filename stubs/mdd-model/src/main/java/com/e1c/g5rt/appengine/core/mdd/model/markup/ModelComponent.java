// Stand-in for the platform's markup: names the model component of a package.
package com.e1c.g5rt.appengine.core.mdd.model.markup;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface ModelComponent {
    String name();
}

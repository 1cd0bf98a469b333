// Stand-in for the platform's annotation: marks an interface of localizable messages.
package com.e1c.g5.i18n;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface Localizable {
}

// Stand-in for the platform's annotation: the annotated value may be null.
package com.e1c.annotations;

public @interface Nullable {
}

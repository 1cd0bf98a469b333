// Stand-in for the platform's annotation: parameters in the annotated scope are not null unless marked.
package com.e1c.annotations;

public @interface ParametersAreNonnullByDefault {
}

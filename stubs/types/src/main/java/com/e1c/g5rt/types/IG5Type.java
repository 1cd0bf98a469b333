// Stand-in for the platform's type of a value.
package com.e1c.g5rt.types;

import java.util.Set;

public interface IG5Type {
    /** A set of just this type. */
    default Set<IG5Type> asTypeSet() {
        return Set.of(this);
    }
}

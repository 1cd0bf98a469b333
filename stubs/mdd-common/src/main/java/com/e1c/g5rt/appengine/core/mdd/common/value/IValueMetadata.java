// Stand-in for the platform's metadata of a value.
package com.e1c.g5rt.appengine.core.mdd.common.value;

import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

public interface IValueMetadata {
    boolean isValueEquals(IValueMetadata other);

    int valueHashCode();

    Set<IG5Type> getValueType();
}

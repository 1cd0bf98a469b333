// Stand-in for the platform's simple type: named by qualified names and a unique id.
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.utils.QNames;

public abstract class G5SimpleType implements IG5Type {
    public abstract QNames getQNames();

    public abstract String getUniqueId();
}

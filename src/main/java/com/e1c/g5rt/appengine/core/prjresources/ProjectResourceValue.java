/*
 * Pairs a resource link with the binary object that holds the resource content, and reports
 * ResourceType.INSTANCE as its runtime type. Equality and hashing use only the link, so two values
 * with the same link but different binary references compare equal and hash alike.
 */
package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.Objects;

public final class ProjectResourceValue implements IG5TypeHolder {
    /** Полная ссылка. */
    private final ResourceLink link;
    /** Бинарный объект, в котором содержится значение. */
    private final G5BinaryObjectRef binaryRef;

    public ProjectResourceValue(ResourceLink link, G5BinaryObjectRef binaryRef) {
        this.link = link;
        this.binaryRef = binaryRef;
    }

    public G5BinaryObjectRef getBinaryRef() {
        return binaryRef;
    }

    public ResourceLink getLink() {
        return link;
    }

    @Override
    public IG5Type getG5Type() {
        return ResourceType.INSTANCE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProjectResourceValue other = (ProjectResourceValue) o;
        // binaryRef takes no part in the comparison, which matches hashCode below.
        return link.equals(other.link);
    }

    @Override
    public int hashCode() {
        return Objects.hash(link);
    }
}

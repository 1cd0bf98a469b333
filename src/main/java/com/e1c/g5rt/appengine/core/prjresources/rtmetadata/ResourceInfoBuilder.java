/*
 * Builder for IResourceInfo that doubles as the finished object. build requires reference to be
 * set, locks the builder and returns this. Before locking, reference is set by setReference, by
 * setField or by create(toCopy); after locking, every write throws RtMetadataLockedException.
 * equals, isEqualTo, hashCode, hashCodeValue and toMetadata call build first. They therefore lock
 * an unfinished builder, or throw RtMetadataFieldNotInitializedException when reference is
 * missing.
 */
package com.e1c.g5rt.appengine.core.prjresources.rtmetadata;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataObject;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;

public final class ResourceInfoBuilder
    implements IRtMetadataBuilder,
    IRtMetadataObject,
    IResourceInfo
{
    private G5BinaryObjectRef reference;

    /**
     * Turned on by the first successful build and never turned off.
     */
    private boolean _locked = false;

    private ResourceInfoBuilder()
    {
    }

    public ResourceInfoBuilder setReference(G5BinaryObjectRef value)
    {
        checkNotLocked();
        this.reference = value;
        return this;
    }

    @Override
    public G5BinaryObjectRef reference()
    {
        return reference;
    }

    public static ResourceInfoBuilder create()
    {
        return new ResourceInfoBuilder();
    }

    /**
     * Takes the reference from toCopy as is. The new builder is unlocked, so the value can be
     * replaced before build.
     */
    public static ResourceInfoBuilder create(IResourceInfo toCopy)
    {
        ResourceInfoBuilder builder = ResourceInfoBuilder.create();
        builder.reference = toCopy.reference();
        return builder;
    }

    @Override
    public void rewrapCollections()
    {
    }

    @Override
    public IResourceInfo build()
    {
        // A second build on a locked object returns this without checking again.
        if (!_locked)
        {
            if (reference == null)
            {
                throw new RtMetadataFieldNotInitializedException("reference");
            }
            _locked = true;
        }
        return this;
    }

    private void checkNotLocked()
    {
        if (_locked)
        {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Only "reference" is accepted. A value that is not a G5BinaryObjectRef throws
     * ClassCastException, and any other name throws IllegalArgumentException.
     */
    @Override
    public void setField(String fieldName, Object value)
    {
        checkNotLocked();
        if (fieldName.equals("reference"))
        {
            this.reference = (G5BinaryObjectRef)value;
            return;
        }
        else
        {
            throw new IllegalArgumentException("Unknown field: " + fieldName);
        }
    }

    /**
     * Any IResourceInfo with an equal reference counts as equal; isEqualTo applies the same test.
     */
    @Override
    public boolean equals(Object other)
    {
        build();
        if (other == this)
        {
            return true;
        }
        if (other == null)
        {
            return false;
        }
        if (!(other instanceof IResourceInfo))
        {
            return false;
        }
        IResourceInfo v = (IResourceInfo)other;
        if (reference() == null)
        {
            if (v.reference() != null)
            {
                return false;
            }
        }
        else if (!reference.equals(v.reference()))
        {
            return false;
        }
        return true;
    }

    @Override
    public boolean isEqualTo(Object other)
    {
        build();
        if (other == this)
        {
            return true;
        }
        if (other == null)
        {
            return false;
        }
        if (!(other instanceof IResourceInfo))
        {
            return false;
        }
        IResourceInfo v = (IResourceInfo)other;
        if (reference() == null)
        {
            if (v.reference() != null)
            {
                return false;
            }
        }
        else if (!reference.equals(v.reference()))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        build();
        // Seed 58 times 31 plus the reference hash, so a reference hashing to r gives 1798 + r.
        // hashCodeValue uses the same formula.
        int result = 58;
        if (reference != null)
        {
            result = 31 * result + reference.hashCode();
        }
        return result;
    }

    @Override
    public int hashCodeValue()
    {
        build();
        int result = 58;
        if (reference != null)
        {
            result = 31 * result + reference.hashCode();
        }
        return result;
    }

    /**
     * Returns this locked object, not a copy.
     */
    @Override
    public IRtMetadata toMetadata()
    {
        return build();
    }

}

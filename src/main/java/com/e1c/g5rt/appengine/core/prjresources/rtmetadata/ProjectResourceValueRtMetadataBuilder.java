/*
 * Mutable builder that is also the finished IProjectResourceValueRtMetadata. build checks that
 * namespace and localLink are set, locks the object and returns this same instance. Before
 * locking, fields are set through the typed setters, through setField by name, or copied from
 * another instance by create(toCopy); after locking, every setter throws
 * RtMetadataLockedException. equals, isEqualTo, hashCode, hashCodeValue and toMetadata all call
 * build first. Used on an unfinished builder, they either lock it or throw
 * RtMetadataFieldNotInitializedException.
 */
package com.e1c.g5rt.appengine.core.prjresources.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataObject;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.Namespace;

public final class ProjectResourceValueRtMetadataBuilder
    implements IRtMetadataBuilder,
    IRtMetadataObject,
    IProjectResourceValueRtMetadata
{
    private Namespace namespace;

    private String localLink;

    /**
     * Defaults to false, and build does not require it to be set.
     */
    private boolean asBinaryData;

    /**
     * Set once by a successful build and never cleared; checkNotLocked reads it before every
     * write.
     */
    private boolean _locked = false;

    private ProjectResourceValueRtMetadataBuilder()
    {
    }

    public ProjectResourceValueRtMetadataBuilder setNamespace(Namespace value)
    {
        checkNotLocked();
        this.namespace = value;
        return this;
    }

    @Override
    public Namespace namespace()
    {
        return namespace;
    }

    public ProjectResourceValueRtMetadataBuilder setLocalLink(String value)
    {
        checkNotLocked();
        this.localLink = value;
        return this;
    }

    @Override
    public String localLink()
    {
        return localLink;
    }

    public ProjectResourceValueRtMetadataBuilder setAsBinaryData(boolean value)
    {
        checkNotLocked();
        this.asBinaryData = value;
        return this;
    }

    @Override
    public boolean asBinaryData()
    {
        return asBinaryData;
    }

    public static ProjectResourceValueRtMetadataBuilder create()
    {
        return new ProjectResourceValueRtMetadataBuilder();
    }

    /**
     * Copies the three fields directly, without checking them. The copy starts unlocked and can be
     * changed before build, and toCopy is only read through its accessors.
     */
    public static ProjectResourceValueRtMetadataBuilder create(IProjectResourceValueRtMetadata toCopy)
    {
        ProjectResourceValueRtMetadataBuilder builder = ProjectResourceValueRtMetadataBuilder.create();
        builder.namespace = toCopy.namespace();
        builder.localLink = toCopy.localLink();
        builder.asBinaryData = toCopy.asBinaryData();
        return builder;
    }

    @Override
    public void rewrapCollections()
    {
    }

    @Override
    public IProjectResourceValueRtMetadata build()
    {
        // On an object that is already locked, build skips the checks and returns this, so
        // repeated calls are harmless. The order of the checks decides which missing field is
        // reported first: namespace comes before localLink.
        if (!_locked)
        {
            if (namespace == null)
            {
                throw new RtMetadataFieldNotInitializedException("namespace");
            }
            if (localLink == null)
            {
                throw new RtMetadataFieldNotInitializedException("localLink");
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
     * Names match the RtMetadataField accessors. A value of the wrong type throws
     * ClassCastException, and a null value for asBinaryData throws NullPointerException on
     * unboxing. Any other name throws IllegalArgumentException.
     */
    @Override
    public void setField(String fieldName, Object value)
    {
        checkNotLocked();
        if (fieldName.equals("namespace"))
        {
            this.namespace = (Namespace)value;
            return;
        }
        else if (fieldName.equals("localLink"))
        {
            this.localLink = (String)value;
            return;
        }
        else if (fieldName.equals("asBinaryData"))
        {
            this.asBinaryData = (Boolean)value;
            return;
        }
        else
        {
            throw new IllegalArgumentException("Unknown field: " + fieldName);
        }
    }

    /**
     * Accepts any IProjectResourceValueRtMetadata and compares namespace, localLink and
     * asBinaryData through its accessors. isEqualTo below applies the same rule.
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
        if (!(other instanceof IProjectResourceValueRtMetadata))
        {
            return false;
        }
        IProjectResourceValueRtMetadata v = (IProjectResourceValueRtMetadata)other;
        if (namespace() == null)
        {
            if (v.namespace() != null)
            {
                return false;
            }
        }
        else if (!namespace.equals(v.namespace()))
        {
            return false;
        }
        if (localLink() == null)
        {
            if (v.localLink() != null)
            {
                return false;
            }
        }
        else if (!localLink.equals(v.localLink()))
        {
            return false;
        }
        if (asBinaryData != v.asBinaryData())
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
        if (!(other instanceof IProjectResourceValueRtMetadata))
        {
            return false;
        }
        IProjectResourceValueRtMetadata v = (IProjectResourceValueRtMetadata)other;
        if (namespace() == null)
        {
            if (v.namespace() != null)
            {
                return false;
            }
        }
        else if (!namespace.equals(v.namespace()))
        {
            return false;
        }
        if (localLink() == null)
        {
            if (v.localLink() != null)
            {
                return false;
            }
        }
        else if (!localLink.equals(v.localLink()))
        {
            return false;
        }
        if (asBinaryData != v.asBinaryData())
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        build();
        // Starts from seed 58 and folds in each field with factor 31. For example, with namespace
        // hash n, localLink hash l and asBinaryData true, the result is ((58*31 + n)*31 + l)*31 +
        // 1, which is 1727878 + 961n + 31l + 1 in wrapping int arithmetic.
        int result = 58;
        if (namespace != null)
        {
            result = 31 * result + namespace.hashCode();
        }
        if (localLink != null)
        {
            result = 31 * result + localLink.hashCode();
        }
        result = 31 * result + (asBinaryData ? 1 : 0);
        return result;
    }

    /**
     * Uses the same formula as hashCode, so the two always agree for one object.
     */
    @Override
    public int hashCodeValue()
    {
        build();
        int result = 58;
        if (namespace != null)
        {
            result = 31 * result + namespace.hashCode();
        }
        if (localLink != null)
        {
            result = 31 * result + localLink.hashCode();
        }
        result = 31 * result + (asBinaryData ? 1 : 0);
        return result;
    }

    /**
     * Returns the locked object itself, not a copy.
     */
    @Override
    public IRtMetadata toMetadata()
    {
        return build();
    }

}

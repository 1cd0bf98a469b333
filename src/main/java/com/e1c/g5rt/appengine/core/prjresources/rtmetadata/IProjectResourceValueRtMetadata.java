/*
 * Rt-metadata entity named Value.CfgResource that describes a project resource value by its
 * namespace, its local link and whether it is exposed as binary data. Value equality, hashing and
 * the reported value type are all derived from these three fields.
 */
package com.e1c.g5rt.appengine.core.prjresources.rtmetadata;

import com.e1c.g5rt.appengine.core.binary.types.BinaryDataTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataEntity;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.prjresources.ResourceType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.Namespace;

import java.util.Objects;
import java.util.Set;

@RtMetadataEntity(name = "Value.CfgResource")
public interface IProjectResourceValueRtMetadata
    extends IValueMetadata,
            IRtMetadata
{

    @RtMetadataField
    Namespace namespace();

    @RtMetadataField
    String localLink();

    @RtMetadataField
    boolean asBinaryData();

    /**
     * Compares all three fields through the accessors, so any implementation can be compared.
     * namespace and localLink must not be null on this object.
     */
    default boolean isValueEquals(IValueMetadata other)
    {

        if (this == other)
        {
            return true;
        }

        if (!(other instanceof IProjectResourceValueRtMetadata))
        {
            return false;
        }

        return namespace().equals(((IProjectResourceValueRtMetadata)other).namespace())
                && localLink().equals(((IProjectResourceValueRtMetadata)other).localLink())
                && asBinaryData() == ((IProjectResourceValueRtMetadata)other).asBinaryData();
    }

    default int valueHashCode()
    {
        return Objects.hash(asBinaryData(), namespace(), localLink());
    }

    @SuppressWarnings("unchecked")
    default Set<IG5Type> getValueType()
    {
        // With asBinaryData set the value is typed as binary data; otherwise it is typed as the
        // resource type.
        return asBinaryData() ? BinaryDataTypes.BINARY_DATA.asTypeSet() : ResourceType.INSTANCE.asTypeSet();
    }

}

/*
 * Checks the runtime metadata side of resources: how a link maps to a metadata path and back, and
 * the builders for resource info and resource value metadata. These builders refuse to build while
 * a required field is unset and refuse changes once built. It also covers the supplier factory,
 * which hands out a new builder per call, and the classes provider. Builders are compared with
 * built objects directly, so equality and value equality must hold across the two.
 */
package com.e1c.g5rt.appengine.core.prjresources.rtmetadata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.binary.types.BinaryDataTypes;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataSupplierProvider;
import com.e1c.g5rt.appengine.core.prjresources.ResourceLink;
import com.e1c.g5rt.appengine.core.prjresources.ResourceSpiFactory;
import com.e1c.g5rt.appengine.core.prjresources.ResourceType;
import com.e1c.g5rt.types.utils.Namespace;

import java.util.Map;
import java.util.Set;

import java8.util.function.Supplier;
import org.junit.jupiter.api.Test;

class RtMetadataTest {
    private static final G5BinaryObjectRef REF = new G5BinaryObjectRef("r");

    @Test
    void resourceInfoPathKeepsASlashedLocalLinkInOneSegment() {
        // The local link holds a slash to show that it still fills a single path segment.
        ResourceLink link = ResourceLink.parseOrThrow("N::a/b");
        RtMetadataPath path = IResourceInfo.getPath(link);
        assertEquals(path, IResourceInfo.getPathWithType(link).getPath());
        // Of the three segments, index 1 holds the local link with no "/" left in it and index 2
        // holds the namespace; the path starts with the path for its local root.
        assertEquals(3, path.getSegmentsCount());
        assertEquals("N", path.getSegment(2));
        assertFalse(path.getSegment(1).contains("/"));
        assertTrue(path.beginsWith(IResourceInfo.getPathForLocalRoot("a/b")));
        // getLinkFromPath reverses getPath. A fourth segment, or a three-segment path starting
        // with Other, throws IllegalArgumentException.
        assertEquals(link, IResourceInfo.getLinkFromPath(path));
        assertThrows(IllegalArgumentException.class, () -> IResourceInfo.getLinkFromPath(path.createChildPath("x")));
        assertThrows(IllegalArgumentException.class,
            () -> IResourceInfo.getLinkFromPath(new RtMetadataPath("Other").createChildPath("a").createChildPath("N")));
    }

    @Test
    void resourceInfoBuilderLocksOnBuild() {
        ResourceInfoBuilder builder = ResourceInfoBuilder.create();
        // build() throws while "reference" is unset.
        assertThrows(RtMetadataFieldNotInitializedException.class, builder::build);
        builder.setField("reference", REF);
        IResourceInfo info = builder.build();
        assertSame(REF, info.reference());
        // After build the builder is locked, through the typed setter and through setField alike.
        assertThrows(RtMetadataLockedException.class, () -> builder.setReference(REF));
        assertThrows(RtMetadataLockedException.class, () -> builder.setField("reference", REF));
        // create(info) gives a new unlocked builder; setField rejects names it does not know, such
        // as "link".
        ResourceInfoBuilder copy = ResourceInfoBuilder.create(info);
        assertThrows(IllegalArgumentException.class, () -> copy.setField("link", REF));
        copy.setReference(REF);
        // A builder and a built info with the same reference are equal and hash alike, and
        // isEqualTo agrees.
        assertEquals(info, copy);
        assertEquals(info.hashCode(), copy.hashCode());
        assertTrue(copy.isEqualTo(info));
        // A different reference makes them unequal.
        assertFalse(info.equals(ResourceInfoBuilder.create().setReference(new G5BinaryObjectRef("other"))));
    }

    @Test
    void resourceValueBuilderLocksOnBuildAndComparesValues() {
        ProjectResourceValueRtMetadataBuilder builder = ProjectResourceValueRtMetadataBuilder.create()
            .setNamespace(Namespace.create("N"));
        // The namespace alone is not enough; build() also needs localLink.
        assertThrows(RtMetadataFieldNotInitializedException.class, builder::build);
        builder.setField("localLink", "a");
        IProjectResourceValueRtMetadata value = builder.build();
        assertThrows(RtMetadataLockedException.class, () -> builder.setAsBinaryData(true));
        assertThrows(RtMetadataLockedException.class, () -> builder.setField("asBinaryData", true));
        // Without asBinaryData the value type is the resource type.
        assertEquals(ResourceType.INSTANCE.asTypeSet(), value.getValueType());

        ProjectResourceValueRtMetadataBuilder binary = ProjectResourceValueRtMetadataBuilder.create(value);
        assertThrows(IllegalArgumentException.class, () -> binary.setField("link", "a"));
        // Setting asBinaryData switches the value type to binary data. That flag alone makes the
        // two metadata neither value-equal nor equal.
        binary.setField("asBinaryData", true);
        assertEquals(BinaryDataTypes.BINARY_DATA.asTypeSet(), binary.getValueType());
        assertFalse(value.isValueEquals(binary));
        assertFalse(value.equals(binary));

        // Copying built binary metadata through a fresh builder keeps value equality, value hash,
        // equals and hashCode in step with the source builder.
        IProjectResourceValueRtMetadata copy = ProjectResourceValueRtMetadataBuilder.create(binary.build()).build();
        assertTrue(binary.isValueEquals(copy));
        assertEquals(binary.valueHashCode(), copy.valueHashCode());
        assertEquals(binary, copy);
        assertEquals(binary.hashCode(), copy.hashCode());
    }

    @Test
    void suppliersMakeANewBuilderOfEachKind() {
        // The factory makes a new provider on each call, and each supplier's get() returns a new
        // builder of its kind.
        IRtMetadataSupplierProvider provider = ResourceSpiFactory.create().get();
        assertNotSame(provider, ResourceSpiFactory.create().get());
        Map<String, Supplier<IRtMetadataBuilder>> suppliers = provider.getSupplierMap();
        assertEquals(Set.of("Value.CfgResource", "ResourceInfo"), suppliers.keySet());
        assertInstanceOf(ProjectResourceValueRtMetadataBuilder.class, suppliers.get("Value.CfgResource").get());
        assertInstanceOf(ResourceInfoBuilder.class, suppliers.get("ResourceInfo").get());
        assertNotSame(suppliers.get("ResourceInfo").get(), suppliers.get("ResourceInfo").get());
    }

    @Test
    void classesProviderListsBothMetadataInterfaces() {
        // Exactly the two metadata interfaces are listed, nothing else.
        assertEquals(Set.of(IResourceInfo.class, IProjectResourceValueRtMetadata.class),
            RtMetadataClassesProviderFactory.create().get().supportedClasses());
    }
}

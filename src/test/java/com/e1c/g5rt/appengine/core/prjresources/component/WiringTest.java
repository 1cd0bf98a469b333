/*
 * Builds a Dagger component from the library's two modules and checks that each contributed set
 * holds one contributor. It then round-trips a ProjectResourceValue through a JSON module made
 * from the binary support plus the component's contributors. Static fields initialize in textual
 * order, so COMPONENT must stay above JSON, whose initializer reads it. If they were reversed,
 * json() would meet a null COMPONENT and the class would fail to initialize.
 */
package com.e1c.g5rt.appengine.core.prjresources.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.appengine.core.binary.BinaryDataSerializationSupport;
import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.commons.di.ComponentScope;
import com.e1c.g5rt.appengine.core.commons.spi.ISerializationModuleContributor;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataSupplierProvider;
import com.e1c.g5rt.appengine.core.prjresources.ProjectResourceValue;
import com.e1c.g5rt.appengine.core.prjresources.ResourceLink;
import com.e1c.g5rt.appengine.core.prjresources.ResourceType;
import com.e1c.g5rt.appengine.core.prjresources.internal.serialization.ProjectResourceSerializationSupportFactory;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.RtMetadataClassesProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataClassesContributor;
import com.e1c.g5rt.serialization.G5Module;

import java.util.Set;

import dagger.Component;
import org.junit.jupiter.api.Test;

class WiringTest {
    @ComponentScope
    @Component(modules = {ProjectResourcesRtMetadataModule.class, ProjectResourcesSerializationModule.class})
    interface TestComponent {
        Set<IRtMetadataSupplierProvider> metadataSuppliers();

        Set<IRtMetadataClassesContributor> metadataClasses();

        Set<ISerializationModuleContributor> serializationContributors();
    }

    /**
     * Dagger names the generated class after the outer and inner types.
     */
    private static final TestComponent COMPONENT = DaggerWiringTest_TestComponent.create();

    private static final G5Module JSON = json();

    /**
     * The component supplies no binary support, so it is registered here; the written value embeds
     * its reference as a JSON string.
     */
    private static G5Module json() {
        G5Module.Builder builder = G5Module.builder();
        new BinaryDataSerializationSupport().registerSupport(builder);
        COMPONENT.serializationContributors().forEach(contributor -> contributor.registerSupport(builder));
        return builder.build();
    }

    @Test
    void componentGivesOneContributorOfEachKind() {
        assertEquals(Set.of("Value.CfgResource", "ResourceInfo"),
            COMPONENT.metadataSuppliers().iterator().next().getSupplierMap().keySet());
        assertInstanceOf(RtMetadataClassesProvider.class, COMPONENT.metadataClasses().iterator().next());
        assertEquals(1, COMPONENT.metadataSuppliers().size());
        assertEquals(1, COMPONENT.metadataClasses().size());
        assertEquals(1, COMPONENT.serializationContributors().size());
        // Two calls give the same contributor, while two calls to the factory below give distinct
        // objects, so the single instance is held by the scoped component.
        assertSame(COMPONENT.serializationContributors().iterator().next(),
            COMPONENT.serializationContributors().iterator().next());
        assertNotSame(ProjectResourceSerializationSupportFactory.create().get(),
            ProjectResourceSerializationSupportFactory.create().get());
    }

    @Test
    void valueIsWrittenAndReadBack() throws Exception {
        ProjectResourceValue value = new ProjectResourceValue(ResourceLink.parseOrThrow("A::B::c"), new G5BinaryObjectRef("r1"));
        String written = JSON.writeValue(value);
        // The link is written qualified, "path" holds the local link c, and "ref" holds the binary
        // id.
        assertEquals("{\"link\":\"A::B::c\",\"path\":\"c\",\"ref\":\"r1\"}", written);
        ProjectResourceValue read = (ProjectResourceValue) JSON.readValue(ResourceType.INSTANCE, written);
        assertEquals(value, read);
        // Value equality ignores the reference, so the reference is compared on its own.
        assertEquals(value.getBinaryRef(), read.getBinaryRef());
        // Keys in another order read back to the same value.
        ProjectResourceValue reordered = (ProjectResourceValue) JSON.readValue(ResourceType.INSTANCE,
            "{\"ref\":\"r1\",\"path\":\"c\",\"link\":\"A::B::c\"}");
        assertEquals(value, reordered);
        assertEquals(value.getBinaryRef(), reordered.getBinaryRef());
    }

    @Test
    void unknownKeyOrOtherShapeFails() {
        // An unknown key such as "size" fails with IllegalArgumentException, while an array
        // instead of an object fails with IOException.
        assertThrows(IllegalArgumentException.class,
            () -> JSON.readValue(ResourceType.INSTANCE, "{\"link\":\"A::c\",\"size\":\"1\"}"));
        assertThrows(java.io.IOException.class, () -> JSON.readValue(ResourceType.INSTANCE, "[\"A::c\"]"));
    }
}

/*
 * Checks that ResourceLink parses at the last "::" and equals links built from model resources.
 * Also checks which links count as standard and where they are visible, that ProjectResourceValue
 * is equal by link alone, the names of the resource type, and how the two name sources handle
 * null.
 */
package com.e1c.g5rt.appengine.core.prjresources;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.mdd.common.resources.ProjectResource;
import com.e1c.g5rt.types.utils.Namespace;

import org.junit.jupiter.api.Test;

class ResourceLinkTest {

    @Test
    void parsesAtTheLastSeparatorAndPrintsQualified() {
        // "A::B::c" splits at the last "::", giving namespace A::B and local link c. The qualified
        // string, the qualified name and toString all give the text back.
        ResourceLink link = ResourceLink.parse("A::B::c");
        assertEquals(Namespace.create("A::B"), link.getNamespace());
        assertEquals("c", link.getLocalLink());
        assertEquals("A::B::c", link.toQualifiedString());
        assertEquals("A::B::c", link.getQualifiedName());
        assertEquals("A::B::c", link.toString());
        ResourceLink fromModel = ResourceLink.fromResource(new ProjectResource(Namespace.create("A::B"), "c"));
        assertEquals(link, fromModel);
        // Equal links must also hash alike, or hashed collections keyed by link would miss them.
        assertEquals(link.hashCode(), fromModel.hashCode());
        assertNotEquals(link, ResourceLink.parse("A::c"));
    }

    @Test
    void rejectsTextThatIsNoLink() {
        // Text without "::" gives null from both extractors and from parse; only parseOrThrow
        // throws.
        assertNull(ResourceLink.extractNamespace("c"));
        assertNull(ResourceLink.extractLocalLink("c"));
        assertNull(ResourceLink.parse("c"));
        assertThrows(IllegalArgumentException.class, () -> ResourceLink.parseOrThrow("c"));
        // With an empty local link the extractor still returns "", but parse throws rather than
        // returning null.
        assertEquals("", ResourceLink.extractLocalLink("A::"));
        assertThrows(IllegalArgumentException.class, () -> ResourceLink.parse("A::"));
    }

    @Test
    void onlyLinksStrictlyInsideStdAreHiddenFromOutside() {
        Namespace inside = Namespace.create("Std::Cfg");
        Namespace outside = Namespace.create("Other");
        ResourceLink other = ResourceLink.parseOrThrow("Other::x");
        ResourceLink std = ResourceLink.parseOrThrow("Std::x");
        ResourceLink standard = ResourceLink.parseOrThrow("Std::Pictures::x");
        // Std::x sits directly in Std, so it is non-standard and visible from Other. Only
        // Std::Pictures::x, strictly inside Std, is hidden from Other, while it stays visible from
        // Std and Std::Cfg.
        assertTrue(other.isNonStandard());
        assertTrue(other.isVisibleFrom(inside));
        assertTrue(std.isNonStandard());
        assertTrue(std.isVisibleFrom(outside));
        assertFalse(standard.isNonStandard());
        assertTrue(standard.isVisibleFrom(inside));
        assertTrue(standard.isVisibleFrom(Namespace.create("Std")));
        assertFalse(standard.isVisibleFrom(outside));
    }

    @Test
    void valuesAreEqualByLinkAndReportTheResourceType() {
        ResourceLink link = ResourceLink.parseOrThrow("A::c");
        ProjectResourceValue value = new ProjectResourceValue(link, new G5BinaryObjectRef("1"));
        ProjectResourceValue sameLink = new ProjectResourceValue(link, new G5BinaryObjectRef("2"));
        // The references "1" and "2" differ, yet the values are equal because only the link is
        // compared.
        assertEquals(value, sameLink);
        assertEquals(value.hashCode(), sameLink.hashCode());
        assertNotEquals(value, new ProjectResourceValue(ResourceLink.parseOrThrow("B::c"), new G5BinaryObjectRef("1")));
        assertSame(ResourceType.INSTANCE, value.getG5Type());
        assertEquals("Std::Resources::Resource", ResourceType.INSTANCE.getQNames().en());
        assertEquals("Стд::Ресурсы::Ресурс", ResourceType.INSTANCE.getQNames().ru());
        assertEquals("Std::Resource", ResourceType.INSTANCE.getUniqueId());
    }

    @Test
    void nameSourcesRejectNullAndKeepEmpty() {
        // An empty name is kept; only null is rejected, with IllegalArgumentException.
        assertEquals("", new ExactResourceName("").getName());
        assertEquals("a/b", new RelativeResourceName("a/b").getName());
        assertThrows(IllegalArgumentException.class, () -> new ExactResourceName(null));
        assertThrows(IllegalArgumentException.class, () -> new RelativeResourceName(null));
    }
}

/*
 * Tests how ResourceLinkResolver turns text into a link against an in-memory store and a namespace
 * context. add() puts a ResourceInfo for a link in the store and imports its namespace only when a
 * priority is given, so a resource added with null is stored yet unreachable. JUnit makes a new
 * instance for each test, so the store, the context and the recorded dependencies start empty
 * every time. Each test ends by checking which resolutions recorded a dependency in the store.
 */
package com.e1c.g5rt.appengine.core.prjresources;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.IResourceInfo;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.ResourceInfoBuilder;
import com.e1c.g5rt.appengine.core.rtmetadata.api.InMemoryRtMetadataProvider;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.SimpleNamespaceContext;

import java.util.List;

import org.junit.jupiter.api.Test;

class ResourceLinkResolverTest {
    /**
     * Std::Cfg lies inside Std, so standard links such as Std::Pictures::logo are visible from it.
     */
    private static final Namespace FROM = Namespace.create("Std::Cfg");

    private final InMemoryRtMetadataProvider store = new InMemoryRtMetadataProvider();
    private final SimpleNamespaceContext context = new SimpleNamespaceContext();
    /**
     * The resolver reads from, and records dependencies into, the same store the tests inspect.
     */
    private final ResourceLinkResolver resolver = new ResourceLinkResolver(store);

    private void add(String link, Integer priority) {
        ResourceLink resourceLink = ResourceLink.parseOrThrow(link);
        store.put(IResourceInfo.getPath(resourceLink),
            ResourceInfoBuilder.create().setReference(new G5BinaryObjectRef(link)).build());
        if (priority != null) context.importNamespace(resourceLink.getNamespace(), priority);
    }

    private void assertNotFound(ResourceResolution resolution, String text) {
        assertTrue(resolution.isNotFound());
        assertFalse(resolution.isAmbiguous());
        // The message quotes the text exactly as passed, spaces included.
        assertEquals("Неизвестный ресурс: '" + text + "'", resolution.getErrorMessage());
    }

    @Test
    void shortLinkTakesTheLowestPriorityAndRecordsTheDependency() {
        add("Std::Pictures::logo", 1);
        add("Other::logo", 5);
        // Both namespaces are imported, with priorities 1 and 5; the smaller number wins, so
        // Std::Pictures::logo is chosen over Other::logo.
        ResourceResolution resolution = resolver.resolve(FROM, context, "logo");
        assertEquals(ResourceLink.parseOrThrow("Std::Pictures::logo"), resolution.link);
        assertFalse(resolution.isNotFound());
        assertNull(resolution.getErrorMessage());
        assertEquals(List.of(IResourceInfo.getPath(resolution.link)), store.getDependencies());
    }

    @Test
    void shortLinkAtTheSameLowestPriorityIsAmbiguous() {
        add("B::icon", 2);
        add("A::icon", 2);
        add("C::icon", 1);
        add("D::icon", 1);
        // C and D share the lowest priority, 1, so the message names only them; A and B at 2 are
        // left out.
        ResourceResolution resolution = resolver.resolve(FROM, context, "icon");
        assertTrue(resolution.isAmbiguous());
        assertFalse(resolution.isNotFound());
        assertEquals("Неоднозначный ресурс 'icon', возможные подсистемы: C, D", resolution.getErrorMessage());
        // Although this is built with B before A, the message lists A, B, so getErrorMessage sorts
        // the namespaces itself.
        ResourceResolution unsorted = new ResourceResolution("icon", List.of(Namespace.create("B"), Namespace.create("A")));
        assertEquals("Неоднозначный ресурс 'icon', возможные подсистемы: A, B", unsorted.getErrorMessage());
        assertTrue(store.getDependencies().isEmpty());
    }

    @Test
    void shortLinkFailures() {
        add("Hidden::x", null);
        add("Std::Pictures::y", 1);
        assertNotFound(resolver.resolve(FROM, context, " "), " ");
        assertNotFound(resolver.resolve(FROM, context, "nothing"), "nothing");
        // "x" exists only in Hidden, whose namespace was never imported.
        assertNotFound(resolver.resolve(FROM, context, "x"), "x");
        // a single match that FROM may not see does not fall back to another namespace
        add("Other::y", 5);
        // Std::Pictures::y wins on priority 1 over Other::y at 5 but is hidden from Other, so the
        // result is not found.
        assertNotFound(resolver.resolve(Namespace.create("Other"), context, "y"), "y");
        assertTrue(store.getDependencies().isEmpty());
    }

    @Test
    void fullLinkNeedsANamespaceInUseAndAResourceInTheModel() {
        add("Other::icon", 5);
        add("Hidden::x", null);
        add("Std::Pictures::logo", 1);
        assertEquals(ResourceLink.parseOrThrow("Other::icon"), resolver.resolve(FROM, context, "Other::icon").link);
        // visibility is not checked for a full link
        assertEquals(ResourceLink.parseOrThrow("Std::Pictures::logo"),
            resolver.resolve(Namespace.create("Other"), context, "Std::Pictures::logo").link);
        assertNotFound(resolver.resolve(FROM, context, "Other::nothing"), "Other::nothing");
        // A full link in a namespace that was never imported is not found, even though the store
        // holds it.
        assertNotFound(resolver.resolve(FROM, context, "Hidden::x"), "Hidden::x");
        // ResourceLink.parse throws for "Other::", yet the resolver reports not found instead.
        assertNotFound(resolver.resolve(FROM, context, "Other::"), "Other::");
        // The two full links resolved above left no dependency, unlike the short link in the first
        // test.
        assertTrue(store.getDependencies().isEmpty());
    }
}

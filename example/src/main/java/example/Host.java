// Plays the part of the host that is not here: installs the library's Dagger modules in a
// component, keeps the model's resources in the runtime metadata store stand-in and resolves the
// links given on the command line.
package example;

import com.e1c.g5rt.appengine.core.binary.BinaryDataSerializationSupport;
import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.commons.di.ComponentScope;
import com.e1c.g5rt.appengine.core.commons.spi.ISerializationModuleContributor;
import com.e1c.g5rt.appengine.core.mdd.common.resources.ProjectResource;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataSupplierProvider;
import com.e1c.g5rt.appengine.core.prjresources.ProjectResourceValue;
import com.e1c.g5rt.appengine.core.prjresources.ResourceLink;
import com.e1c.g5rt.appengine.core.prjresources.ResourceLinkResolver;
import com.e1c.g5rt.appengine.core.prjresources.ResourceResolution;
import com.e1c.g5rt.appengine.core.prjresources.ResourceType;
import com.e1c.g5rt.appengine.core.prjresources.component.ProjectResourcesRtMetadataModule;
import com.e1c.g5rt.appengine.core.prjresources.component.ProjectResourcesSerializationModule;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.IResourceInfo;
import com.e1c.g5rt.appengine.core.rtmetadata.api.InMemoryRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataClassesContributor;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.SimpleNamespaceContext;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import dagger.Component;
import java8.util.function.Supplier;

public final class Host {
    /**
     * Dagger generates DaggerHost_HostComponent from this interface, and each method returns the
     * set the two modules contribute into. With ComponentScope, scoped bindings give one instance
     * per created component.
     */
    @ComponentScope
    @Component(modules = {ProjectResourcesRtMetadataModule.class, ProjectResourcesSerializationModule.class})
    interface HostComponent {
        Set<IRtMetadataSupplierProvider> metadataSuppliers();

        Set<IRtMetadataClassesContributor> metadataClasses();

        Set<ISerializationModuleContributor> serializationContributors();
    }

    /**
     * The arguments are FROM, then resource specs, then "--", then the texts to resolve. For
     * example, "Std::Cfg Std::Pictures::logo=1 -- logo" gives split 2, one resource and one text.
     */
    public static void main(String[] args) throws IOException {
        List<String> arguments = Arrays.asList(args);
        int split = arguments.indexOf("--");
        // indexOf gives -1 when "--" is absent and 0 when it comes first, which leaves no FROM
        // namespace; both cases print the usage and stop.
        if (split < 1) {
            System.out.println("Usage: FROM RESOURCE... -- TEXT...  (RESOURCE is Namespace::local or Namespace::local=PRIORITY)");
            return;
        }
        HostComponent component = DaggerHost_HostComponent.create();
        // A TreeMap prints the kind names sorted. If two providers gave the same kind, the
        // supplier merged later would replace the earlier one.
        Map<String, Supplier<IRtMetadataBuilder>> suppliers = new TreeMap<>();
        component.metadataSuppliers().forEach(provider -> suppliers.putAll(provider.getSupplierMap()));
        System.out.println("Metadata kinds: " + suppliers.keySet());
        component.metadataClasses().forEach(contributor -> contributor.supportedClasses()
            .forEach(metadataClass -> System.out.println("Metadata class: " + metadataClass.getName())));

        // The component contributes no support for binary references, so
        // BinaryDataSerializationSupport is registered by hand. The JSON of a resource value
        // carries its binary reference.
        G5Module.Builder jsonBuilder = G5Module.builder();
        new BinaryDataSerializationSupport().registerSupport(jsonBuilder);
        component.serializationContributors().forEach(contributor -> contributor.registerSupport(jsonBuilder));
        G5Module json = jsonBuilder.build();

        InMemoryRtMetadataProvider store = new InMemoryRtMetadataProvider();
        SimpleNamespaceContext context = new SimpleNamespaceContext();
        for (String resource : arguments.subList(1, split)) {
            // The text is split at the first "=" only, so "Std::Pictures::logo=1" gives the link
            // text and the priority "1". The namespace is taken at the last "::", here
            // Std::Pictures with local link logo.
            String[] parts = resource.split("=", 2);
            ResourceLink link = ResourceLink.fromResource(new ProjectResource(
                ResourceLink.extractNamespace(parts[0]), ResourceLink.extractLocalLink(parts[0])));
            // Each get() returns a new builder, and build() throws until "reference" is set, so
            // the field is set first.
            IRtMetadataBuilder info = suppliers.get("ResourceInfo").get();
            info.setField("reference", new G5BinaryObjectRef("binary-of-" + link));
            store.put(IResourceInfo.getPath(link), info.build());
            // Without "=PRIORITY" the namespace is never imported, so the stored resource resolves
            // neither by short nor by full link. A priority that is not a whole number makes
            // parseInt throw.
            if (parts.length == 2) {
                context.importNamespace(link.getNamespace(), Integer.parseInt(parts[1]));
            }
        }

        Namespace from = Namespace.create(args[0]);
        ResourceLinkResolver resolver = new ResourceLinkResolver(store);
        for (String text : arguments.subList(split + 1, args.length)) {
            ResourceResolution resolution = resolver.resolve(from, context, text);
            // A null link covers both an unknown text and an ambiguous one; getErrorMessage tells
            // which.
            if (resolution.link == null) {
                System.out.println(text + " -> " + resolution.getErrorMessage());
                continue;
            }
            // The resolution carries only the link, so the stored info is read again to get the
            // binary reference.
            IResourceInfo info = store.findRtMetadata(IResourceInfo.getPath(resolution.link), IResourceInfo.class);
            ProjectResourceValue value = new ProjectResourceValue(resolution.link, info.reference());
            String written = json.writeValue(value);
            System.out.println(text + " -> " + resolution.link.toQualifiedString());
            // ProjectResourceValue equality compares links only, so "equal" here does not prove
            // the reference survived.
            System.out.println("    JSON " + written + ", read back equal: "
                + value.equals(json.readValue(ResourceType.INSTANCE, written)));
        }
        // In the tests only short-link resolutions add their info path here; full links, failures
        // and ambiguous texts add nothing.
        System.out.println("Dependencies: " + store.getDependencies());
    }
}

package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.IResourceInfo;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProviderWithDeps;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.utils.common.G5Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Логика разрешения локальных ссылок.
 */
public final class ResourceLinkResolver {

    private final IRtMetadataProviderWithDeps metadataProvider;
    public ResourceLinkResolver(IRtMetadataProviderWithDeps metadataProvider) {
        this.metadataProvider = metadataProvider;
    }

    /**
     * Поиск ресурса по локальной ссылке.
     * Возвращает отрицательный результат если полной ссылки нет в модели,
     * локального имени нет ни в одном полном имени из видимых подсистем,
     * или несколько полных ссылок имеют то же локальное имя
     */
    public ResourceResolution resolve(Namespace srcNamespace, INamespaceContext context, String linkText) {
        // Пустая ссылка - ресурс не найден
        if (G5Strings.isNullOrBlank(linkText)) {
            return new ResourceResolution(linkText);
        }

        // Null means the text has no "::", so it is handled as a short link.
        Namespace linkNamespace = ResourceLink.extractNamespace(linkText);

        if (linkNamespace == null) {
            // Разбор ссылки без полного имени - поиск по коротким ссылкам
            // The child names under the local root path are the namespaces that hold a resource
            // with this short name.
            Set<String> globalSubsystemSet = metadataProvider.getChildNames(IResourceInfo.getPathForLocalRoot(linkText));
            if (globalSubsystemSet.isEmpty()) {
                // Ресурсы с такой короткой ссылкой не найдены ни в одном пространстве в модели,
                // вернем значение как есть, и оно ляжет в текст ошибки.
                return new ResourceResolution(linkText);
            }

            // Есть объекты с такой ссылкой, найдем по списку пернесенных пространств, есть ли единственный ресурс из переносимых
            List<Namespace> visibleSubsystems = new ArrayList<>(2);
            // Only priorities up to 20 are kept: a lower one restarts the list, an equal one joins
            // it. For example, priorities 5, 2, 2 leave the two namespaces with 2, which is an
            // ambiguous result.
            int minimalPriority = 20;
            for (String subsystemName : globalSubsystemSet) {
                Namespace namespace = Namespace.create(subsystemName);
                if (!context.isNamespaceImported(namespace)) {
                    // В контексте ссылка на этот ресурс недоступна
                    continue;
                }
                int priority = context.getPriority(namespace);
                if (priority < minimalPriority) {
                    visibleSubsystems.clear();
                    minimalPriority = priority;
                    visibleSubsystems.add(namespace);
                } else if (priority == minimalPriority) {
                    visibleSubsystems.add(namespace);
                }
            }
            // An empty list, when no candidate is imported, takes the else branch; with no
            // candidates that result reports not found.
            if (visibleSubsystems.size() == 1) {
                // Укажем значение полной ссылки
				ResourceLink res = new ResourceLink(visibleSubsystems.get(0), linkText);
                // Visibility is checked after the single candidate is chosen, so a hidden match is
                // reported as not found and never falls back to another namespace.
                if (!res.isVisibleFrom(srcNamespace)) {
                    // Ресурс не доступен по ссылке из текущего цикла, возвращаем ошибку
                    return new ResourceResolution(linkText);
                }
                // The dependency is recorded only on this short-link success path.
                metadataProvider.setRtMetadataDependency(IResourceInfo.getPath(res));
                return new ResourceResolution(linkText, res);
            } else {
                // Неоднозначная ссылка
                return new ResourceResolution(linkText, visibleSubsystems);
            }
        } else {
            // Проверяем доступность пространство
            if (context.isNamespaceUsing(linkNamespace)) {
                String localLink = ResourceLink.extractLocalLink(linkText);
                // This check must come before building the link: "A::" leaves an empty local part,
                // which the ResourceLink constructor rejects.
                if (G5Strings.isNullOrEmpty(localLink)) {
                    return new ResourceResolution(linkText);
                } else {
                    // Проверка существования в модели
					ResourceLink link = new ResourceLink(linkNamespace, localLink);
                    // A full link is checked only for namespace use and existence in the model,
                    // not with isVisibleFrom.
                    IResourceInfo val = metadataProvider.findRtMetadata(IResourceInfo.getPath(link), IResourceInfo.class);
                    if (val == null) {
                        return new ResourceResolution(linkText);
                    } else {
                        // Полная ссылка на ресурс в видимом пространстве
                        return new ResourceResolution(linkText, link);
                    }
                }
            } else {
                // Пространство в ссылке не видно из текущего цикла, ресурс недоступен
                return new ResourceResolution(linkText);
            }
        }
    }
}

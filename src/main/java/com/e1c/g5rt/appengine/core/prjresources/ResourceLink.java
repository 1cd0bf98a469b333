/*
 * Identifies a resource by a namespace plus a local link, written as namespace::local. Static
 * helpers split text at the last "::" into these two parts and build a link from them. They return
 * null when no separator is present, and parseOrThrow throws instead. Visibility depends on
 * StdBaseNs.STD: a link counts as non-standard when its namespace lies outside Std or when
 * STD.hasValue accepts it, and non-standard links are visible from any namespace. Equality and
 * hashing cover both parts.
 */
package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.resources.ProjectResource;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.Objects;

/** Уникальная идентификация ресурса */
public final class ResourceLink {

    private final Namespace namespace;
    private final String localLink;

    public ResourceLink(Namespace namespace, String localLink) {
        G5Preconditions.checkArgumentNotNull(namespace);
        // The constructor requires localLink to be non-null and non-empty, as checked by
        // checkIsNotNullOrEmpty.
        G5Preconditions.checkIsNotNullOrEmpty(localLink);
        this.namespace = namespace;
        this.localLink = localLink;
    }

    public static ResourceLink fromResource(ProjectResource resource) {
        return new ResourceLink(resource.getNamespace(), resource.getLocalLink());
    }

    //**** Разбор ****//

    /** Разобрать пространство */
    public static @Nullable Namespace extractNamespace(String linkText) {
        // lastIndexOf makes the final separator the split point: for "A::B::img" the namespace
        // text is "A::B" and the local link is "img".
        int pos = linkText.lastIndexOf("::");
        if(pos == -1) return null;
        return Namespace.create(linkText.substring(0, pos));
    }

    /** Разобрать локальную ссылку */
    public static @Nullable String extractLocalLink(String linkText) {
        int pos = linkText.lastIndexOf("::");
        if(pos == -1) return null;
        // Everything after the last separator is returned, so "A::B::" yields an empty string
        // rather than null.
        return linkText.substring(pos + "::".length());
    }

    public static @Nullable ResourceLink parse(String linkText) {
        Namespace namespace = extractNamespace(linkText);
        String localLink = extractLocalLink(linkText);
        // An empty local link passes this check, so for text such as "A::" the constructor's
        // checkIsNotNullOrEmpty decides the outcome.
        if(namespace == null || localLink == null) return null;
        return new ResourceLink(namespace, localLink);
    }

    //**** Свойства ****//

    public String getLocalLink() {
        return localLink;
    }

    public Namespace getNamespace() {
        return namespace;
    }

    /** Полное имя */
    public String toQualifiedString() {
        // This uses the same separator that parse splits on. A local link that itself contains
        // "::" would therefore be split inside it when the result is parsed again.
        return namespace.toString() + "::" + localLink;
    }

    @Override
    public String toString() {
        return toQualifiedString();
    }

    //**** Видимость ****//

    /** Доступен ли ресурс по ссылке из заданного пространства */
    public boolean isVisibleFrom(Namespace srcNamespace) {

        // Ссылка на ресурс в нестандартном пространстве доступна всегда.
        if (isNonStandard()) return true;

        // Иначе ресурс доступен только из пространств внутри Std.
        return StdBaseNs.STD.isParentOrEquals(srcNamespace);

    }

    /**
     * Returns false only for a namespace inside Std that StdBaseNs.STD.hasValue does not accept.
     * isVisibleFrom then limits such links to source namespaces under Std.
     */
    public boolean isNonStandard() {
        if (!StdBaseNs.STD.isParentOrEquals(namespace)) {
            // Ссылка не из базового namespace - это нестандартная информация.
            return true;
        } else if (StdBaseNs.STD.hasValue(namespace)) {
            // Прямая ссылка на StdBaseNs.STD - это нестандартная информация.
            return true;
        } else {
            // Остальные - в стандартных пространствах имен ресурсы запрещены
            return false;
        }
    }

    /**
     * Throwing variant of parse for callers that require a link. The exception message includes
     * the rejected input.
     */
    public static ResourceLink parseOrThrow(String inputText) {
        ResourceLink res = parse(inputText);
        if (res == null) throw new IllegalArgumentException("Not resource link: " + inputText);
        return res;
    }

    /**
     * Gives the same text as toQualifiedString and toString.
     */
    public String getQualifiedName() {
        return this.toQualifiedString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ResourceLink other = (ResourceLink) o;
        return Objects.equals(namespace, other.namespace)
            && Objects.equals(localLink, other.localLink);
    }

    @Override
    public int hashCode() {
        // Combines both parts with the usual 31 multiplier, consistent with equals comparing
        // namespace and localLink.
        int result = namespace.hashCode();
        result = 31 * result + (localLink != null ? localLink.hashCode() : 0);
        return result;
    }
}

/*
 * Records the result of resolving one piece of link text in one of three forms, chosen by the
 * constructor used: not found (no link and no candidates), found (a link), or ambiguous (a list of
 * candidate namespaces). The original linkText is kept for messages. getErrorMessage turns a
 * not-found or ambiguous result into a localized IMessageList text and returns null for a found
 * one.
 */
package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.utils.Namespace;

import java.util.Collections;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Результат разрешения ссылки.
 */
final public class ResourceResolution {
    private final String linkText;
    /**
     * This field is null in every form except the found one.
     */
    public final @Nullable ResourceLink link;
    public final List<Namespace> candidateNamespaces;

    /**
     * Создание неудачного результата - ресурс не найден.
     */
    public ResourceResolution(String linkText) {
        this.linkText = linkText;
        this.link = null;
        this.candidateNamespaces = Collections.emptyList();
    }

    /**
     * Создание удачного результата - ресурс найден.
     */
    public ResourceResolution(String linkText, ResourceLink link) {
        this.linkText = linkText;
        this.link = link;
        this.candidateNamespaces = Collections.emptyList();
    }

    /**
     * Создание неудачного результата - неоднозначная ссылка.
     */
    public ResourceResolution(String linkText, List<Namespace> candidateNamespaces) {
        this.linkText = linkText;
        this.link = null;
        // An empty candidate list here makes the result count as not found rather than ambiguous.
        // isNotFound checks only for an empty list and a null link.
        this.candidateNamespaces = candidateNamespaces;
    }

    /**
     * The found constructor given a null link also lands here, because link and
     * candidateNamespaces are then both empty.
     */
    public boolean isNotFound() {
        return candidateNamespaces.isEmpty() && link == null;
    }

    public boolean isAmbiguous() {
        return !candidateNamespaces.isEmpty();
    }

    public @Nullable String getErrorMessage() {
        if (isNotFound()) {
            return IMessageList.Messages.wrong_resource_link(linkText);
        }
        if (isAmbiguous()) {
            // Names are sorted by their string form so the message does not depend on list order:
            // candidates B and A are shown as "A, B".
            String namespaceListString = StreamSupport.stream(candidateNamespaces)
                .map(Namespace::toString)
                .sorted().collect(Collectors.joining(", "));
            return IMessageList.Messages.ambiguous_resource_link__0__possible_subsystems__1(
                linkText, namespaceListString);
        }
        return null;
    }

}

// Stand-in for the platform's resource of the project's model.
package com.e1c.g5rt.appengine.core.mdd.common.resources;

import com.e1c.g5rt.types.utils.Namespace;

public record ProjectResource(Namespace namespace, String localLink) {
    public Namespace getNamespace() {
        return namespace;
    }

    public String getLocalLink() {
        return localLink;
    }
}

/*
 * Singleton simple type for project resource values, and the type that ProjectResourceValue
 * reports. Its qualified names sit in a Resources namespace created under StdBaseNs.STD, with
 * English and Russian forms, and its unique id is the fixed string Std::Resource.
 */
package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

public final class ResourceType extends G5SimpleType {
    public static final NamespaceTerm resourcesNamespace = StdBaseNs.STD.createInner("Resources", "Ресурсы");
    private static final QNames qNames = QNames.create(resourcesNamespace, "Resource", "Ресурс");

    public static final ResourceType INSTANCE = new ResourceType();

    /**
     * The private constructor keeps INSTANCE the only object of this type.
     */
    private ResourceType() {}

    @Override
    public QNames getQNames() {
        return qNames;
    }

    @Override
    public String getUniqueId() {
        return "Std::Resource";
    }
}

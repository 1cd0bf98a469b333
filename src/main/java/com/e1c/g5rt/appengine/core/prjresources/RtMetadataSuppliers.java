/*
 * Maps runtime metadata kind names to builder suppliers for this package. "Value.CfgResource" goes
 * to the resource value builder and "ResourceInfo" to the resource info builder.
 */
package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataSupplierProvider;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.ProjectResourceValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.ResourceInfoBuilder;

import java.util.HashMap;
import java.util.Map;

import java8.util.function.Supplier;

public final class RtMetadataSuppliers
    implements IRtMetadataSupplierProvider {

    @Override
    public Map<String, Supplier<IRtMetadataBuilder>> getSupplierMap() {
        // A fresh HashMap is built on every call, so a caller that changes the returned map does
        // not affect later calls.
        Map<String, Supplier<IRtMetadataBuilder>> map = new HashMap<>();
        // Method references defer builder creation: create runs each time a supplier's get is
        // called, not when the map is filled.
        map.put("Value.CfgResource", ProjectResourceValueRtMetadataBuilder::create);
        map.put("ResourceInfo", ResourceInfoBuilder::create);
        return map;
    }

}

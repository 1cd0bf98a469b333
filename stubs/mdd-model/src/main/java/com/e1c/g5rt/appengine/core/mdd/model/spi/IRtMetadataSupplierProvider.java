// Stand-in for the platform's provider of metadata builders, one supplier per metadata kind.
package com.e1c.g5rt.appengine.core.mdd.model.spi;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;

import java.util.Map;

import java8.util.function.Supplier;

public interface IRtMetadataSupplierProvider {
    Map<String, Supplier<IRtMetadataBuilder>> getSupplierMap();
}

/*
 * Dagger module that adds a new RtMetadataSuppliers to the multibound set of
 * IRtMetadataSupplierProvider instances through @IntoSet.
 */
package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataSupplierProvider;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@Module
public class ResourcesModule {

    @Provides
    @IntoSet
    public static IRtMetadataSupplierProvider provideResourceMetadata() {
        return new RtMetadataSuppliers();
    }

}

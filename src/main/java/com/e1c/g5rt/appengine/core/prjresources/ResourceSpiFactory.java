/*
 * Dagger factory for the IRtMetadataSupplierProvider that ResourcesModule contributes. get and
 * getInstance both delegate to provide, which calls provideResourceMetadata and passes the result
 * through checkNotNullFromProvides. Each call therefore yields a new RtMetadataSuppliers, while
 * create always returns the same factory object.
 */
package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataSupplierProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ResourceSpiFactory implements Factory<IRtMetadataSupplierProvider> {
  public IRtMetadataSupplierProvider getInstance() {
    return provide();
  }

  public static ResourceSpiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataSupplierProvider provide() {
    return Preconditions.checkNotNullFromProvides(ResourcesModule.provideResourceMetadata());
  }

  @Override
  public IRtMetadataSupplierProvider get() {
    return getInstance();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so the shared factory
   * is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final ResourceSpiFactory INSTANCE = new ResourceSpiFactory();
  }
}

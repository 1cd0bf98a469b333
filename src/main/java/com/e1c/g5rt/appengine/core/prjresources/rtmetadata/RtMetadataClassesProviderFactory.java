/*
 * Dagger factory for RtMetadataClassesProvider. create hands out one shared factory from
 * InstanceHolder, which the JVM initializes on first use, while get and provide construct a new
 * provider on every call.
 */
package com.e1c.g5rt.appengine.core.prjresources.rtmetadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RtMetadataClassesProviderFactory implements Factory<RtMetadataClassesProvider> {
  @Override
  public RtMetadataClassesProvider get() {
    return provide();
  }

  public static RtMetadataClassesProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RtMetadataClassesProvider provide() {
    return new RtMetadataClassesProvider();
  }

  private static final class InstanceHolder {
    private static final RtMetadataClassesProviderFactory INSTANCE = new RtMetadataClassesProviderFactory();
  }
}

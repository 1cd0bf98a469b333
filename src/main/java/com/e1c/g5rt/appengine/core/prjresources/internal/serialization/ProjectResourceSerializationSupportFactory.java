/*
 * Dagger factory for ProjectResourceSerializationSupport. create returns one shared factory held
 * lazily in InstanceHolder, while get and provide build a new instance on every call; any reuse is
 * left to the component's scoping.
 */
package com.e1c.g5rt.appengine.core.prjresources.internal.serialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProjectResourceSerializationSupportFactory implements Factory<ProjectResourceSerializationSupport> {
  @Override
  public ProjectResourceSerializationSupport get() {
    return provide();
  }

  public static ProjectResourceSerializationSupportFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectResourceSerializationSupport provide() {
    return new ProjectResourceSerializationSupport();
  }

  private static final class InstanceHolder {
    private static final ProjectResourceSerializationSupportFactory INSTANCE = new ProjectResourceSerializationSupportFactory();
  }
}

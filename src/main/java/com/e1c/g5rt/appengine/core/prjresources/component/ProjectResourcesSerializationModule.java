/*
 * Adds ProjectResourceSerializationSupport to the Dagger multibound set of
 * ISerializationModuleContributor; the binding carries ComponentScope, so one instance per
 * component is shared by every consumer of that set.
 */
package com.e1c.g5rt.appengine.core.prjresources.component;

import com.e1c.g5rt.appengine.core.commons.di.ComponentScope;
import com.e1c.g5rt.appengine.core.commons.spi.ISerializationModuleContributor;
import com.e1c.g5rt.appengine.core.prjresources.internal.serialization.ProjectResourceSerializationSupport;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public abstract class ProjectResourcesSerializationModule
{
    @ComponentScope
    @Binds
    @IntoSet
    abstract ISerializationModuleContributor bindSerializationSupport(ProjectResourceSerializationSupport support);
}

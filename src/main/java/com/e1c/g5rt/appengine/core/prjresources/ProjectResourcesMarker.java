/*
 * Empty interface that only carries the ModelComponent annotation naming CoreProjectResources.
 */
package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.ModelComponent;

@ParametersAreNonnullByDefault
@ModelComponent(name = "CoreProjectResources")
interface ProjectResourcesMarker {

}

package com.e1c.g5rt.appengine.core.prjresources.internal.serialization;

import com.e1c.annotations.ParametersAreNonnullByDefault;

/**
 * Объект, маркизующий пакет как содержащий
 * аннотации @ParametersAreNonnullByDefault
 */
@ParametersAreNonnullByDefault
interface ProjectResourcesSerializationMarker
{
}

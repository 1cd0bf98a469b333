/*
 * Holds a partial (relative) resource name. It is built the same way as ExactResourceName: the
 * argument passes through checkArgumentNotNull, and getName returns the stored value.
 */
package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.g5rt.utils.common.G5Preconditions;

/**
 * Источник неполного (относительного) имени ресурса.
 */
public final class RelativeResourceName implements LocalNameSource {

	private final String name;

	public RelativeResourceName(String name) {
		this.name = G5Preconditions.checkArgumentNotNull(name);
	}

	@Override
	public String getName() {
		return this.name;
	}

}

/*
 * Holds a resource name that is treated as complete. The argument passes through
 * G5Preconditions.checkArgumentNotNull, and getName returns the stored value unchanged.
 */
package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.g5rt.utils.common.G5Preconditions;

/**
 * Источник полного имени ресурса.
 */
public final class ExactResourceName implements LocalNameSource {
	private final String name;

	public ExactResourceName(String name) {
		this.name = G5Preconditions.checkArgumentNotNull(name);
	}

	@Override
	public String getName() {
		return this.name;
	}
}

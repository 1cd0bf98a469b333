package com.e1c.g5rt.appengine.core.prjresources;

/**
 * Источник имени ресурса.
 */
public interface LocalNameSource {

	/**
	 * Получить имя ресурса
	 */
	String getName();
	
}

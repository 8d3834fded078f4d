package com.hp.uca.mediation.action.registry;

import com.hp.uca.common.properties.exception.ConfigurationFileException;

/**
 * JMX management operations of the action registry; each call acts on the shared instance.
 */
public interface ActionRegistryMXBean {
    /**
     * Read the content of the file into the object tree
     */
    public void refreshFromFile() throws ConfigurationFileException;
	
	/**
	 * Save object tree to the file
	 */
	public void saveToFile() throws ConfigurationFileException;

	/**
	 * Read the content of the object tree as text
	 */
	public String toString();
}

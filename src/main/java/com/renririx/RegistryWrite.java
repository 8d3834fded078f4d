package com.renririx;

import com.hp.uca.common.properties.exception.ConfigurationFileException;
import com.hp.uca.mediation.action.registry.ActionRegistry;

import java.io.IOException;

import javax.xml.bind.JAXBException;

/**
 * A command-line utility that writes the current Action Registry back to its file.
 */
public class RegistryWrite {

	/**
	 * Writes the Action Registry that ActionRegistry holds back to its file.
	 * 
	 * @param args the command line arguments (unused)
	 */
	public static void main(String[] args) throws JAXBException, IOException, ConfigurationFileException {
		// Loading, validation or writing errors are not caught and end the program with the
		// exception.
		ActionRegistry.getInstance().saveToFile();
	}

}

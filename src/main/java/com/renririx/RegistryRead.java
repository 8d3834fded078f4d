package com.renririx;

import com.hp.uca.common.properties.exception.ConfigurationFileException;
import com.hp.uca.mediation.action.registry.ActionRegistry;

import java.io.IOException;

import javax.xml.bind.JAXBException;

/**
 * A command-line utility that prints the current Action Registry.
 */
public class RegistryRead {

	/**
	 * Prints the content of the Action Registry.
	 * 
	 * @param args the command line arguments (unused)
	 */
	public static void main(String[] args) throws JAXBException, IOException, ConfigurationFileException, InterruptedException {
		// Relies on the singleton's toString for the output. Loading or configuration errors from
		// getInstance are not caught and end the program with the exception.
		System.out.println(ActionRegistry.getInstance().toString());
	}

}

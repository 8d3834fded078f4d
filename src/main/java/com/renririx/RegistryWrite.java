package com.renririx;

import com.hp.uca.common.properties.exception.ConfigurationFileException;

import java.io.IOException;

import javax.xml.bind.JAXBException;

/**
 * The main method has an empty body, so running it has no effect even though it declares checked
 * exceptions.
 */
public class RegistryWrite {

	/**
	 * Entry point; currently does nothing.
	 * 
	 * @param args the command line arguments (unused)
	 */
	public static void main(String[] args) throws JAXBException, IOException, ConfigurationFileException {
	}

}

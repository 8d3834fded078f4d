/*
 * Stand-in for the outside common library (com.hp.uca.common), which cannot be had from a
 * registry: a small working replacement with only the members that this project calls.
 */
package com.hp.uca.common.xml;

import com.hp.uca.common.properties.exception.ConfigurationFileException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

/**
 * An XML configuration file bound to an object tree with JAXB and validated against its schema.
 * <p>
 * A relative file name is looked for in the folder named by the system property
 * {@value #CONFIGURATION_FOLDER_PROPERTY}; without it, on the class path. The schema is a class path
 * resource.
 */
public class XmlConfiguration {
	public static final String CONFIGURATION_FOLDER_PROPERTY = "uca.config.dir";

	private final JAXBContext context;
	private File file;
	private URL schema;
	private Object theObject;

	/**
	 * @param rootClass the class of the root element
	 * @param objectFactory the JAXB object factory of its package
	 */
	public XmlConfiguration(Class<?> rootClass, Object objectFactory) throws ConfigurationFileException {
		try {
			context = JAXBContext.newInstance(rootClass, objectFactory.getClass());
		} catch (JAXBException e) {
			throw new ConfigurationFileException("Cannot bind " + rootClass.getName(), e);
		}
	}

	/**
	 * Name the file, validated against the schema of the same base name
	 */
	public void initialize(String fileName) throws ConfigurationFileException {
		int dot = fileName.lastIndexOf('.');
		initialize(fileName, new File(dot < 0 ? fileName : fileName.substring(0, dot)).getName() + ".xsd");
	}

	/**
	 * Name the file and its schema
	 */
	public void initialize(String fileName, String schemaName) throws ConfigurationFileException {
		file = new File(fileName);
		String folder = System.getProperty(CONFIGURATION_FOLDER_PROPERTY);
		URL resource = getClass().getClassLoader().getResource(fileName);
		if (!file.isAbsolute() && folder != null) {
			file = new File(folder, fileName);
		} else if (!file.isAbsolute() && resource != null && "file".equals(resource.getProtocol())) {
			try {
				file = new File(resource.toURI());
			} catch (URISyntaxException e) {
				throw new ConfigurationFileException("Invalid configuration file location " + resource, e);
			}
		}
		schema = getClass().getClassLoader().getResource(schemaName);
		if (schema == null) {
			throw new ConfigurationFileException("Schema " + schemaName + " not found on the class path", null);
		}
	}

	/**
	 * Read the file into the object tree, validating it against the schema
	 */
	public void refreshFromFile() throws ConfigurationFileException {
		try {
			Unmarshaller unmarshaller = context.createUnmarshaller();
			unmarshaller.setSchema(SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(schema));
			try (InputStream in = new FileInputStream(file)) {
				setTheObject(unmarshaller.unmarshal(in));
			}
		} catch (JAXBException | SAXException | IOException e) {
			throw new ConfigurationFileException("Cannot load configuration file " + file, e);
		}
	}

	/**
	 * Write the object tree to the file, indented
	 */
	public void saveToFile() throws ConfigurationFileException {
		saveToFile(true);
	}

	/**
	 * Write the object tree to the file
	 * @param formatted whether the XML is indented
	 */
	public void saveToFile(boolean formatted) throws ConfigurationFileException {
		try {
			Marshaller marshaller = context.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, formatted);
			marshaller.marshal(getTheObject(), file);
		} catch (JAXBException e) {
			throw new ConfigurationFileException("Cannot save configuration file " + file, e);
		}
	}

	public Object getTheObject() {
		return theObject;
	}

	public void setTheObject(Object theObject) {
		this.theObject = theObject;
	}
}

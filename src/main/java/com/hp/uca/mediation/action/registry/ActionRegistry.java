package com.hp.uca.mediation.action.registry;

import com.hp.uca.common.jmx.MBeanRegister;
import com.hp.uca.common.jmx.exception.UcaMXBeanException;
import com.hp.uca.common.misc.Constants;
import com.hp.uca.common.properties.exception.ConfigurationFileException;
import com.hp.uca.common.trace.LogHelper;
import com.hp.uca.common.xml.XmlConfiguration;
import com.hp.uca.mediation.action.jmx.JMXPath;
import com.hp.uca.mediation.action.jmx.JMXReference;
import com.hp.uca.mediation.action.registry.jaxb.ActionRegistryXML;
import com.hp.uca.mediation.action.registry.jaxb.ActionType;
import com.hp.uca.mediation.action.registry.jaxb.MediationValuePackType;
import com.hp.uca.mediation.action.registry.jaxb.ObjectFactory;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.ObjectName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The action registry contains the list of different supported action.<br/>
 * Action class is a map between an action name and the appropriate MVP.
 */
public class ActionRegistry extends XmlConfiguration implements ActionRegistryMXBean
{
	// LOGGER
	private static final Logger log = LoggerFactory.getLogger(ActionRegistry.class);

	// CONSTANTS
	private static final String MVP_KEY_FORMAT = "%s__%s";
	// Configuration file name
	private static final String RESOURCE_ACTION_REGISTRY_XML = "ActionRegistry.xml";
	private static final String RESOURCE_ACTION_REGISTRY_SCHEMA = "ActionRegistry.xsd";
	
	// Action registry instance
	private static ActionRegistry theActionRegistry = null;
	// Lookup tables computed from the object tree
	private Map<String, URL> hashMvpURL = new HashMap<String, URL>();
	private Map<String, URI> hashMvpBrokerURL = new HashMap<String, URI>();
	private Map<String, ActionRoutingInformation> hashRoutingInformation = new HashMap<String, ActionRoutingInformation>();

	/**
	 * Private constructor
	 * @throws ConfigurationFileException
	 */
	private ActionRegistry(boolean fileExists) throws ConfigurationFileException {
		// The schema class and object factory given to the superclass decide how the XML file is
		// bound to the object tree.
		super(ActionRegistryXML.class, new ObjectFactory());
		if (log.isTraceEnabled()) {
			LogHelper.enter(log, "ActionRegistry()");
		}
		// Only the file name is given here, while the test constructor also passes the schema
		// name.
		initialize(RESOURCE_ACTION_REGISTRY_XML);
		// With false, the object tree is not read from the file and the lookup tables stay empty
		// until a tree is set.
		if (fileExists) {
			// Then reload file infos
			refreshFromFile();
		}
		
		if (log.isTraceEnabled()) {
			LogHelper.exit(log, "ActionRegistry()");
		}
	}
	
	/**
	 * Get the Action Registry as a singleton
	 * @return
	 * @throws ConfigurationFileException 
	 */
	public static synchronized ActionRegistry getInstance()  throws ConfigurationFileException {
		if (log.isTraceEnabled()) {
			LogHelper.method(log, "getInstance()");
		}
		// Only the first call builds the registry and registers the MXBean; later calls return the
		// same instance, even one built by newInstance or the test getInstance.
		if (theActionRegistry == null) {
			log.debug("getInstance(): Building ActionRegistry");
			theActionRegistry = new ActionRegistry(true);
			// register the mbean with mbeanServer
			registerMXBean();
		}
		return theActionRegistry;
	}
	
	/**
	 * Get the Action Registry, building it from an empty object tree when it does not exist yet
	 * @return
	 * @throws ConfigurationFileException 
	 */
	protected static synchronized ActionRegistry newInstance()  throws ConfigurationFileException {
		if (log.isTraceEnabled()) {
			LogHelper.method(log, "newInstance()");
		}
		// If a registry already exists, including one loaded from the file, it is returned
		// unchanged and no empty tree is set.
		if (theActionRegistry == null) {
			log.debug("newInstance(): Building ActionRegistry");
			theActionRegistry = new ActionRegistry(false);
			// Setting a new empty tree also rebuilds the lookup tables, so they match the empty
			// registry.
			theActionRegistry.setActionRegistryXML(new ActionRegistryXML());
			// register the mbean with mbeanServer
			registerMXBean();
		}
		return theActionRegistry;
	}
	
	/**
	 * Constructor to be used to perform the JUnit tests
	 * @param configurationJUnitResourceName
	 * @throws ConfigurationFileException
	 */
	private ActionRegistry(String configurationJUnitResourceName) throws ConfigurationFileException {
		super(ActionRegistryXML.class, new ObjectFactory());
		if (log.isTraceEnabled()) {
			LogHelper.enter(log, "ActionRegistry(String)");
		}
		// This constructor always reads the file, with the schema name passed explicitly.
		initialize(configurationJUnitResourceName, RESOURCE_ACTION_REGISTRY_SCHEMA);
		refreshFromFile();
		// Unlike the other constructor, this exit trace is written without checking whether trace
		// is enabled.
		LogHelper.exit(log, "ActionRegistry(String)");
	}
	
	/**
	 * Build a new Action Registry from the given resource, to be used by the JUnit tests
	 * @param configurationJUnitResourceName name of the configuration resource to load
	 * @return
	 * @throws ConfigurationFileException 
	 */
	public static synchronized ActionRegistry getInstance(String configurationJUnitResourceName) throws ConfigurationFileException {
		if (log.isTraceEnabled()) {
			LogHelper.method(log, "getInstance(String)");
		}
		// This always replaces the shared instance, even when one exists, and never registers an
		// MXBean.
		theActionRegistry = new ActionRegistry(configurationJUnitResourceName);
		return theActionRegistry;
	}
	
	/**
	 * Read content (contained in file) and initialize the "different contents"
	 * @throws ConfigurationFileException
	 */
	@Override
	public synchronized void refreshFromFile() throws ConfigurationFileException {
		// First, read file content in the object tree and validate XML schema 
		super.refreshFromFile();
		// Then, build the HashMap containing references
		rebuildHashTables();
	}

	/**
	 * Save configuration to file
	 * @throws ConfigurationFileException
	 */
	@Override
	public void saveToFile() throws ConfigurationFileException {
		// The true flag is passed to the superclass save; what it selects is decided there.
		saveToFile(true);
	}
	
	@Override
	public String toString() {
		if (log.isTraceEnabled()) {
			LogHelper.enter(log, "toString()");
		}
		StringBuffer buf = new StringBuffer();

		buf.append(Constants.GROUP_SEPARATOR.val());
		buf.append(Constants.GROUP_NAME_PREPEND.val() + "ActionRegistry");
		buf.append(Constants.GROUP_SEPARATOR.val());
		
		// The order of entries follows HashMap iteration, so it is not stable between rebuilds.
		for (ActionRoutingInformation actionRoutingInformation : getHashRoutingInformation().values()) {
			buf.append(actionRoutingInformation);
		}

		if (log.isTraceEnabled()) {
			LogHelper.exit(log, "toString()");
		}
		return buf.toString();
	}

	/**
	 * Using actionReference (String), finds appropriate route table and return value
	 * @param actionReference
	 * @return
	 */
	public ActionRoutingInformation findRoute(String actionReference) {
		if (log.isTraceEnabled()) {
			LogHelper.method(log, "findRoute(String)");
		}
		return getHashRoutingInformation().get(actionReference);
	}
	
	/**
	 * Using MVP name/version, NMS name and service name, finds appropriate route table and return value
	 * @param mvpName
	 * @param mvpVersion
	 * @param nmsName
	 * @param serviceName
	 * @return
	 */
	public ActionRoutingInformation findRoute(String mvpName, String mvpVersion, String nmsName, String serviceName) {
		if (log.isTraceEnabled()) {
			LogHelper.method(log, "findRoute(String,String,String,String)");
		}
		// This scans the object tree rather than the lookup tables, so it reflects the tree even
		// if the tables were not rebuilt.
		for (MediationValuePackType med : getMvpList()) {
			// A null name, version, NMS name or service name on either side throws
			// NullPointerException from compareTo.
			if (   (med.getMvpName().compareTo(mvpName) == 0)
				&& (med.getMvpVersion().compareTo(mvpVersion) == 0)) {
				for (ActionType act : med.getAction()) {
					if (   (act.getNmsName().compareTo(nmsName) == 0)
						&& (act.getServiceName().compareTo(serviceName) == 0)) {
						// The first matching action wins; null is returned when its reference has
						// no routing entry.
						return getHashRoutingInformation().get(act.getActionReference());
					}
				}
			}
		}
		return null;
	}

	/**
	 * Using mvpName and mvpVersion (key), find appropriate URL
	 * @param mvpName
	 * @param mvpVersion
	 * @return
	 */
	public URL findUrl(String mvpName, String mvpVersion) {
		if (log.isTraceEnabled()) {
			LogHelper.method(log, "findUrl(String,String)");
		}
		// Example: name "mvp" and version "1.0" give the key "mvp__1.0".
		return getHashMvpUrl().get(computeMvpKey(mvpName, mvpVersion));
	}

	/**
	 * Using mvpName and mvpVersion (key), find appropriate Broker URL
	 * @param mvpName
	 * @param mvpVersion
	 * @return
	 */
	public URI findBrokerURL(String mvpName, String mvpVersion) {
		if (log.isTraceEnabled()) {
			LogHelper.method(log, "findBrokerURL(String,String)");
		}
		// Returns null when the MVP is unknown or its broker address failed URI parsing.
		return getHashMvpBrokerURL().get(computeMvpKey(mvpName, mvpVersion));
	}

	/* ===========================================================================================
		PRIVATE
	   =========================================================================================== */ 
	/**
	 * Register the JMX mbean with a {@link MBeanServer}
	 */
	private static void registerMXBean() {
		if (log.isTraceEnabled()) {
			LogHelper.enter(log, "registerMXBean()");
		}
		// The system property "uca.application" sets the root of the object name, with "Action" as
		// default.
		String root = System.getProperty("uca.application", "Action");
		try {
			ObjectName objectName = MBeanRegister.buildObjectname(log, root, JMXPath.ActionManager.toString(), null, JMXReference.ActionRegistry.toString());
			MBeanRegister.registerObject(log, theActionRegistry, objectName);
		} catch (UcaMXBeanException e) {
			log.error("MXBean register failed", e); 
		}
		if (log.isTraceEnabled()) {
			LogHelper.exit(log, "registerMXBean()");
		}
	}
	
	/**
	 * Populate the different hash tables
	 */
	protected void rebuildHashTables() {
		if (log.isTraceEnabled()) {
			LogHelper.enter(log, "rebuildHashTables()");
		}
		String mvpKey = null;
		URL mvpUrl = null;
		URI mvpBrokerURL = null;
		ActionRoutingInformation actionRoutingInformation = null;
		
		// All three tables are cleared first so entries of MVPs removed from the tree do not
		// linger.
		getHashMvpUrl().clear();
		getHashMvpBrokerURL().clear();
		getHashRoutingInformation().clear();
		// A null MVP list leaves all tables empty.
		if (getMvpList() != null) {
			for (MediationValuePackType med : getMvpList()) {
				// Mvp name/version
				mvpKey = computeMvpKey(med.getMvpName(), med.getMvpVersion());
				// Reset on each MVP so a bad URL does not carry over the previous MVP's address
				// into routing entries.
				mvpUrl = null;
				mvpBrokerURL = null;
				
				// MVP URL
				try {
					// A malformed URL is logged and skipped; the MVP then has no URL entry and its
					// routes carry a null URL.
					mvpUrl = new URL(med.getUrl());
					getHashMvpUrl().put(mvpKey, mvpUrl);
				} catch (MalformedURLException e) {
					LogHelper.logErrorDebug(log, e.getMessage(), e);
				}

				// Broker URI
				try {
					// A null or unparsable broker address leaves no broker entry and null in the
					// routes.
					if (med.getBrokerURL() != null) {
						mvpBrokerURL = new URI(med.getBrokerURL());
						getHashMvpBrokerURL().put(mvpKey, mvpBrokerURL);
					}
				} catch (URISyntaxException e) {
					LogHelper.logErrorDebug(log, e.getMessage(), e);
				}

				for (ActionType act : med.getAction()) {
					// Routing information
					actionRoutingInformation = new ActionRoutingInformation(
							   act.getActionReference()
							,  med.getMvpName()
							,  med.getMvpVersion()
							,  mvpUrl
							,  mvpBrokerURL
							,  act.getServiceName()
							,  act.getNmsName()
					);
					// Duplicate action references overwrite each other; the last one in the tree
					// wins.
					getHashRoutingInformation().put(act.getActionReference(), actionRoutingInformation);
				}
			}
		}
		if (log.isTraceEnabled()) {
			LogHelper.exit(log, "rebuildHashTables()");
		}
	}
	

	/* ===========================================================================================
		GETTER / SETTER
	   =========================================================================================== */ 
	protected ActionRegistryXML getActionRegistryXML() {
		if (log.isTraceEnabled()) {
			LogHelper.method(log, "getActionRegistryXML()");
		}
		// The cast assumes the superclass holds an ActionRegistryXML, as bound by the constructor.
		return (ActionRegistryXML) getTheObject();
	}
	
	protected void setActionRegistryXML(ActionRegistryXML actionRegistryXML) {
		if (log.isTraceEnabled()) {
			LogHelper.method(log, "setActionRegistryXML()");
		}
		setTheObject(actionRegistryXML);
		// The tables are rebuilt right away so lookups always match the new tree.
		rebuildHashTables();
	}
	
	protected List<MediationValuePackType> getMvpList() {
		if (log.isTraceEnabled()) {
			LogHelper.method(log, "getMvpList()");
		}
		return getActionRegistryXML().getMediationValuePack();
	}
	
	/* ===========================================================================================
		STATIC
	   =========================================================================================== */ 

	private static String computeMvpKey(String mvpName, String mvpVersion) {
		// Names containing "__" can produce equal keys for different name/version pairs, e.g.
		// "a__b"+"c" and "a"+"b__c".
		String toReturn = String.format(MVP_KEY_FORMAT, mvpName, mvpVersion);
		if (log.isTraceEnabled()) {
			LogHelper.method(log, "computeMvpKey() " + toReturn);
		}
		return toReturn;
	}




	public Map<String, URL> getHashMvpUrl() {
		if (log.isTraceEnabled()) {
			LogHelper.method(log, "getHashMvpUrl()");
		}
		// The live map is returned, so changes by callers affect lookups until the next rebuild.
		return hashMvpURL;
	}

	public Map<String, URI> getHashMvpBrokerURL() {
		if (log.isTraceEnabled()) {
			LogHelper.method(log, "getHashMvpBrokerURL()");
		}
		return hashMvpBrokerURL;
	}

	public Map<String, ActionRoutingInformation> getHashRoutingInformation() {
		if (log.isTraceEnabled()) {
			LogHelper.method(log, "getHashRoutingInformation()");
		}
		return hashRoutingInformation;
	}

}

/*
 * Holds the route for one action reference: its MVP name and version, mediation URL, broker URI,
 * service name and NMS name. ActionRegistry.rebuildHashTables builds one per action with the full
 * constructor, and every action of the same MVP gets the same URL and URI. findRoute then returns
 * the object by action reference. toString renders the fields as labelled lines for the registry's
 * text dump.
 */
package com.hp.uca.mediation.action.registry;

import com.hp.uca.common.misc.Constants;

import java.net.URI;
import java.net.URL;

public class ActionRoutingInformation {
	/**
	 * This is the key under which ActionRegistry stores the object in its routing table.
	 */
	private String actionReference;
	private String mvpName;
	private String mvpVersion;
	/**
	 * Null when the MVP's URL string failed to parse in rebuildHashTables.
	 */
	private URL url;
	/**
	 * Null when the MVP has no broker URL or the string failed to parse as a URI.
	 */
	private URI brokerURL;
	private String serviceName;
	private String nmsName;

	/**
	 * Constructor
	 * @param actionReference
	 */
	public ActionRoutingInformation(String actionReference) {
		// The other fields stay null until they are set through the setters.
		this.actionReference = actionReference;
	}
	
	/**
	 * Constructor
	 * @param actionReference
	 * @param mvpName
	 * @param mvpVersion
	 * @param url
	 * @param brokerURL
	 * @param serviceName
	 * @param nmsName
	 */
	public ActionRoutingInformation(String actionReference, String mvpName, String mvpVersion, URL url, URI brokerURL, String serviceName, String nmsName) {
		this.actionReference = actionReference;
		this.mvpName = mvpName;
		this.mvpVersion = mvpVersion;
		this.url = url;
		this.brokerURL = brokerURL;
		this.serviceName = serviceName;
		this.nmsName = nmsName;
	}
	
	/**
	 * A null field prints as "null" because StringBuffer.append writes that for a null reference.
	 * Each value after the first starts on a new line, and the block ends with the group
	 * separator.
	 */
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(Constants.GROUP_NAME_PREPEND.val());
		buf.append("Action Ref:           ");
		buf.append(getActionReference());

		buf.append("\nMVP Name:           ");
		buf.append(getMvpName());
		
		buf.append("\nMVP Version:        ");
		buf.append(getMvpVersion());
		
		buf.append("\nMediation URL:      ");
		buf.append(getUrl());
		
		buf.append("\nBroker URL:         ");
		buf.append(getBrokerURL());
		
		buf.append("\nService Name:       ");
		buf.append(getServiceName());

		buf.append("\nNMS Name:           ");
		buf.append(getNmsName());
		
		buf.append(Constants.GROUP_SEPARATOR.val());
		return buf.toString();
	}
	
	public String getActionReference() {
		return actionReference;
	}
	public void setActionReference(String actionReference) {
		this.actionReference = actionReference;
	}
	public String getMvpName() {
		return mvpName;
	}
	public void setMvpName(String mvpName) {
		this.mvpName = mvpName;
	}
	public String getMvpVersion() {
		return mvpVersion;
	}
	public void setMvpVersion(String mvpVersion) {
		this.mvpVersion = mvpVersion;
	}
	public URL getUrl() {
		return url;
	}
	public void setUrl(URL url) {
		this.url = url;
	}
	public URI getBrokerURL() {
		return brokerURL;
	}
	public void setBrokerURL(URI brokerURL) {
		this.brokerURL = brokerURL;
	}
	public String getServiceName() {
		return serviceName;
	}
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	public String getNmsName() {
		return nmsName;
	}
	public void setNmsName(String nmsName) {
		this.nmsName = nmsName;
	}
}

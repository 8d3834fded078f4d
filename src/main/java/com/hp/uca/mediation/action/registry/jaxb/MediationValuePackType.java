package com.hp.uca.mediation.action.registry.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This element describe the parameters of the Mediation Adapter required for
 * the UCA-EBC. It contains four attributes and one sub-element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MediationValuePackType", propOrder = { "action" })
public class MediationValuePackType {

    /**
     * The sub-element is the list of the routing information of this
     * Mediation Adapter.
     */
    @XmlElement(name = "Action")
    protected List<ActionType> action;

    /**
     * The attribute MvpName gives the name of the Mediation Adapter (Mediation
     * Value Pack name).
     */
    @XmlAttribute(name = "MvpName", required = true)
    protected String mvpName;

    /**
     * The attribute MvpVersion gives the version of the Mediation Adapter
     * (Mediation Value Pack version).
     */
    @XmlAttribute(name = "MvpVersion", required = true)
    protected String mvpVersion;

    /**
     * The url attribute gives the url of the action service Wsdl.
     */
    @XmlAttribute(name = "url", required = true)
    protected String url;

    /**
     * The broker url
     */
    @XmlAttribute(name = "brokerURL", required = true)
    protected String brokerURL;

    /**
     * The tooltip.
     */
    @XmlAttribute(name = "__tooltip")
    public static final String TOOLTIP = "parameter describing a Mediation Adapter";

    /**
     * The tooltip mvp name.
     */
    @XmlAttribute(name = "__tooltip_MvpName")
    public static final String TOOLTIP_MVP_NAME = "Name of the Mediation Adapter";

    /**
     * The tooltip mvp version.
     */
    @XmlAttribute(name = "__tooltip_MvpVersion")
    public static final String TOOLTIP_MVP_VERSION = "Version of the Mediation Adapter";

    /**
     * The tooltip url.
     */
    @XmlAttribute(name = "__tooltip_url")
    public static final String TOOLTIP_URL = "Url of the UCA-EBC Channel Adapter";

    /**
     * The default url.
     */
    @XmlAttribute(name = "__default_url")
    public static final String DEFAULT_URL = "http://localhost:26700/uca/mediation/action/ActionService?WSDL";

    /**
     * The tooltip brokerURL.
     */
    @XmlAttribute(name = "__tooltip_brokerURL")
    public static final String TOOLTIP_BROKER_URL = "Url of the broker used to forward Alarm to the Mediation";

    /**
     * The default brokerURL.
     */
    @XmlAttribute(name = "__default_brokerURL")
    public static final String DEFAULT_BROKER_URL = "failover://tcp://localhost:10000";

    /**
     * Gets the action.
     *
     * @return the action
     */
    public List<ActionType> getAction() {
        // The list is created on first access for the same reason as in ActionRegistryXML. A pack
        // with no Action elements then yields an empty list, never null.
        if (null == this.action)
            action = new ArrayList<ActionType>();
        // Returns the live list. Adding to it changes this pack's actions directly, and there is
        // no setter.
        return this.action;
    }

    /**
     * Gets the mvp name.
     *
     * @return the mvp name
     */
    public String getMvpName() {
        // Required attributes are not enforced by field binding, so this may be null when the
        // attribute is absent.
        return mvpName;
    }

    /**
     * Sets the mvp name.
     *
     * @param value the new mvp name
     */
    public void setMvpName(String value) {
        // Stored unchanged.
        this.mvpName = value;
    }

    /**
     * Gets the mvp version.
     *
     * @return the mvp version
     */
    public String getMvpVersion() {
        // Handled as free text; no version format is parsed or compared here.
        return mvpVersion;
    }

    /**
     * Sets the mvp version.
     *
     * @param value the new mvp version
     */
    public void setMvpVersion(String value) {
        // Stored unchanged.
        this.mvpVersion = value;
    }

    /**
     * Gets the url.
     *
     * @return the url
     */
    public String getUrl() {
        // There is no fallback to DEFAULT_URL in this class. That constant is only exposed as a
        // "__default_url" attribute, so a missing url stays null.
        return url;
    }

    /**
     * Sets the url.
     *
     * @param value the new url
     */
    public void setUrl(String value) {
        // Stored as given; it is not checked to be a URL.
        this.url = value;
    }

    /**
     * Gets the brokerURL.
     *
     * @return the broker url
     */
    public String getBrokerURL() {
        // As with url, DEFAULT_BROKER_URL is not applied here, so a missing brokerURL attribute
        // gives null.
        return brokerURL;
    }

    /**
     * Sets the brokerURL.
     *
     * @param value the new broker url
     */
    public void setBrokerURL(String value) {
        // Stored as given; the failover scheme shown in the default is not required.
        this.brokerURL = value;
    }
}

package com.hp.uca.mediation.action.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for actionCancelRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="actionCancelRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="actionId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="nmsName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="serviceName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mvpName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mvpVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="actionReference" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "actionCancelRequest", propOrder = {
    
})
public class ActionCancelRequest {

    // This is a primitive long, so an absent actionId is read as 0 and cannot be told apart from a
    // real id of 0.
    protected long actionId;
    // These four names are marked required for marshalling, but the setters accept null without
    // any check.
    @XmlElement(required = true)
    protected String nmsName;
    @XmlElement(required = true)
    protected String serviceName;
    @XmlElement(required = true)
    protected String mvpName;
    @XmlElement(required = true)
    protected String mvpVersion;
    // Optional in the schema (minOccurs=0); it stays null when not sent.
    protected String actionReference;

    /**
     * Gets the value of the actionId property.
     * 
     */
    public long getActionId() {
        return actionId;
    }

    /**
     * Sets the value of the actionId property.
     * 
     */
    public void setActionId(long value) {
        this.actionId = value;
    }

    /**
     * Gets the value of the nmsName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNmsName() {
        return nmsName;
    }

    /**
     * Sets the value of the nmsName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNmsName(String value) {
        this.nmsName = value;
    }

    /**
     * Gets the value of the serviceName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceName() {
        return serviceName;
    }

    /**
     * Sets the value of the serviceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceName(String value) {
        this.serviceName = value;
    }

    /**
     * Gets the value of the mvpName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMvpName() {
        return mvpName;
    }

    /**
     * Sets the value of the mvpName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMvpName(String value) {
        this.mvpName = value;
    }

    /**
     * Gets the value of the mvpVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMvpVersion() {
        return mvpVersion;
    }

    /**
     * Sets the value of the mvpVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMvpVersion(String value) {
        this.mvpVersion = value;
    }

    /**
     * Gets the value of the actionReference property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActionReference() {
        return actionReference;
    }

    /**
     * Sets the value of the actionReference property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActionReference(String value) {
        this.actionReference = value;
    }

}

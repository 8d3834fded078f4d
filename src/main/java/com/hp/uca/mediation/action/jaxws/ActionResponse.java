package com.hp.uca.mediation.action.jaxws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for actionResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="actionResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="actionId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="listActionResponseItem" type="{http://server.action.mediation.uca.hp.com/}actionResponseItem" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="responseStatus" type="{http://server.action.mediation.uca.hp.com/}actionResponseStatus"/>
 *         &lt;element name="responseStatusExplanation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="returnCode" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="handle" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="iterator" type="{http://server.action.mediation.uca.hp.com/}anyData" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "actionResponse", propOrder = {
    "actionId",
    "listActionResponseItem",
    "responseStatus",
    "responseStatusExplanation",
    "returnCode",
    "handle",
    "iterator"
})
public class ActionResponse {

    // Uses wrapper types so that elements left out of the message stay null rather than becoming
    // 0.
    protected Long actionId;
    protected List<ActionResponseItem> listActionResponseItem;
    // Required, so it is the one field every response is expected to carry.
    @XmlElement(required = true)
    protected ActionResponseStatus responseStatus;
    protected String responseStatusExplanation;
    protected Integer returnCode;
    protected String handle;
    // This holds an AnyData value, not a java.util.Iterator.
    protected AnyData iterator;

    /**
     * Gets the value of the actionId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getActionId() {
        return actionId;
    }

    /**
     * Sets the value of the actionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setActionId(Long value) {
        this.actionId = value;
    }

    /**
     * Gets the value of the listActionResponseItem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the listActionResponseItem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getListActionResponseItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ActionResponseItem }
     * 
     * 
     */
    public List<ActionResponseItem> getListActionResponseItem() {
        // The list is created lazily, so this getter never returns null. The returned list is
        // live: adding to it changes the response itself.
        if (listActionResponseItem == null) {
            listActionResponseItem = new ArrayList<ActionResponseItem>();
        }
        return this.listActionResponseItem;
    }

    /**
     * Gets the value of the responseStatus property.
     * 
     * @return
     *     possible object is
     *     {@link ActionResponseStatus }
     *     
     */
    public ActionResponseStatus getResponseStatus() {
        return responseStatus;
    }

    /**
     * Sets the value of the responseStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link ActionResponseStatus }
     *     
     */
    public void setResponseStatus(ActionResponseStatus value) {
        this.responseStatus = value;
    }

    /**
     * Gets the value of the responseStatusExplanation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResponseStatusExplanation() {
        return responseStatusExplanation;
    }

    /**
     * Sets the value of the responseStatusExplanation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResponseStatusExplanation(String value) {
        this.responseStatusExplanation = value;
    }

    /**
     * Gets the value of the returnCode property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getReturnCode() {
        return returnCode;
    }

    /**
     * Sets the value of the returnCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setReturnCode(Integer value) {
        this.returnCode = value;
    }

    /**
     * Gets the value of the handle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHandle() {
        return handle;
    }

    /**
     * Sets the value of the handle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHandle(String value) {
        this.handle = value;
    }

    /**
     * Gets the value of the iterator property.
     * 
     * @return
     *     possible object is
     *     {@link AnyData }
     *     
     */
    public AnyData getIterator() {
        return iterator;
    }

    /**
     * Sets the value of the iterator property.
     * 
     * @param value
     *     allowed object is
     *     {@link AnyData }
     *     
     */
    public void setIterator(AnyData value) {
        this.iterator = value;
    }

}

package com.hp.uca.mediation.action.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for cancel complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="cancel">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="actionCancelRequest" type="{http://server.action.mediation.uca.hp.com/}actionCancelRequest"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cancel", propOrder = {
    "actionCancelRequest"
})
public class Cancel {

    // Not marked required at field level, so it may be null after unmarshalling.
    protected ActionCancelRequest actionCancelRequest;

    /**
     * Gets the value of the actionCancelRequest property.
     * 
     * @return
     *     possible object is
     *     {@link ActionCancelRequest }
     *     
     */
    public ActionCancelRequest getActionCancelRequest() {
        return actionCancelRequest;
    }

    /**
     * Sets the value of the actionCancelRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link ActionCancelRequest }
     *     
     */
    public void setActionCancelRequest(ActionCancelRequest value) {
        this.actionCancelRequest = value;
    }

}

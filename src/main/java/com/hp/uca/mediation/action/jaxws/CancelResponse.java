package com.hp.uca.mediation.action.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for cancelResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="cancelResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="actionResponse" type="{http://server.action.mediation.uca.hp.com/}actionResponse"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cancelResponse", propOrder = {
    "actionResponse"
})
public class CancelResponse {

    // It is null when the reply carried no actionResponse element.
    protected ActionResponse actionResponse;

    /**
     * Gets the value of the actionResponse property.
     * 
     * @return
     *     possible object is
     *     {@link ActionResponse }
     *     
     */
    public ActionResponse getActionResponse() {
        return actionResponse;
    }

    /**
     * Sets the value of the actionResponse property.
     * 
     * @param value
     *     allowed object is
     *     {@link ActionResponse }
     *     
     */
    public void setActionResponse(ActionResponse value) {
        this.actionResponse = value;
    }

}

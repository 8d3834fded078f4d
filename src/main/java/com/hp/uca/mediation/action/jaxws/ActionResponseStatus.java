package com.hp.uca.mediation.action.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for actionResponseStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="actionResponseStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Completed"/>
 *     &lt;enumeration value="Failed"/>
 *     &lt;enumeration value="Canceled"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "actionResponseStatus")
@XmlEnum
public enum ActionResponseStatus {

    /**
     * The XML carries these mixed-case strings, not the constant names. Renaming a constant keeps
     * the wire format; changing a string does not.
     */
    @XmlEnumValue("Completed")
    COMPLETED("Completed"),
    @XmlEnumValue("Failed")
    FAILED("Failed"),
    @XmlEnumValue("Canceled")
    CANCELED("Canceled");
    private final String value;

    ActionResponseStatus(String v) {
        value = v;
    }

    /**
     * The wire string, e.g. "Completed" for COMPLETED.
     */
    public String value() {
        return value;
    }

}

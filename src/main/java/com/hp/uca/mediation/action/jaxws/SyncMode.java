package com.hp.uca.mediation.action.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for syncMode.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="syncMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Synchronous"/>
 *     &lt;enumeration value="Asynchronous"/>
 *     &lt;enumeration value="Undefined"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "syncMode")
@XmlEnum
public enum SyncMode {

    @XmlEnumValue("Synchronous")
    SYNCHRONOUS("Synchronous"),
    @XmlEnumValue("Asynchronous")
    ASYNCHRONOUS("Asynchronous"),
    @XmlEnumValue("Undefined")
    UNDEFINED("Undefined");
    private final String value;

    SyncMode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the exact, case-sensitive XML value, e.g. "Synchronous", not the constant name
     * SYNCHRONOUS.
     */
    public static SyncMode fromValue(String v) {
        for (SyncMode c: SyncMode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // An unknown value or null throws IllegalArgumentException. The null case fails inside
        // equals only because the loop calls it on the constant.
        throw new IllegalArgumentException(v);
    }

}

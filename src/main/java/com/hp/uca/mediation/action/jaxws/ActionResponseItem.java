package com.hp.uca.mediation.action.jaxws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for actionResponseItem complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="actionResponseItem">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="output" minOccurs="0"> (a list of key and value entries)
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "actionResponseItem", propOrder = {
    "output"
})
public class ActionResponseItem {

    // Null when the reply item has no output element. Reading entries through it then throws
    // NullPointerException.
    protected ActionResponseItem.Output output;

    /**
     * Gets the value of the output property.
     * 
     */
    public ActionResponseItem.Output getOutput() {
        // May return null: the output is not created on demand, only its entry list is.
        return output;
    }

    /**
     * Sets the value of the output property.
     * 
     */
    public void setOutput(ActionResponseItem.Output value) {
        this.output = value;
    }

    /**
     * <p>Java class for anonymous complex type: the output of one item of the reply, as a list of key and value entries.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "entry"
    })
    public static class Output {

        // Null until the first getEntry call. With FIELD access, JAXB fills the field directly
        // when reading a reply.
        protected List<Output.Entry> entry;

        /**
         * Gets the value of the entry property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the entry property.
         * 
         */
        public List<Output.Entry> getEntry() {
            // Created on first use, so an output element with no entries and one never filled both
            // read as an empty list.
            if (entry == null) {
                entry = new ArrayList<Output.Entry>();
            }
            return this.entry;
        }

        /**
         * <p>Java class for anonymous complex type: one key and its value.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "key",
            "value"
        })
        public static class Entry {

            // Key and value may be null. The tests expect them to repeat a request entry.
            protected String key;
            protected String value;

            /**
             * Gets the value of the key property.
             * 
             */
            public String getKey() {
                return key;
            }

            /**
             * Sets the value of the key property.
             * 
             */
            public void setKey(String value) {
                this.key = value;
            }

            /**
             * Gets the value of the value property.
             * 
             */
            public String getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             * 
             */
            public void setValue(String value) {
                this.value = value;
            }

        }

    }

}

package com.hp.uca.mediation.action.jaxws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for actionRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="actionRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="actionId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="actionReference" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mvpName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mvpVersion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nmsName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="serviceName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="syncMode" type="{http://server.action.mediation.uca.hp.com/}syncMode" minOccurs="0"/>
 *         &lt;element name="handle" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="iterator" type="{http://server.action.mediation.uca.hp.com/}anyData" minOccurs="0"/>
 *         &lt;element name="command" minOccurs="0"> (a list of key and value entries)
 *         &lt;element name="userData" minOccurs="0"> (a list of key and value entries)
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "actionRequest", propOrder = {
    "actionId",
    "actionReference",
    "mvpName",
    "mvpVersion",
    "nmsName",
    "serviceName",
    "syncMode",
    "handle",
    "iterator",
    "command",
    "userData"
})
public class ActionRequest {

    // A primitive long, so the id is always written, as 0 when never set. The other fields are
    // optional and null when absent. propOrder fixes the element order of the XML, so reordering
    // it changes what is sent.
    protected long actionId;
    protected String actionReference;
    protected String mvpName;
    protected String mvpVersion;
    protected String nmsName;
    protected String serviceName;
    protected SyncMode syncMode;
    // handle and iterator are optional and null unless set. The tests gather replies in several
    // parts in both a by-handle and a by-iterator mode.
    protected String handle;
    protected AnyData iterator;
    // Null until set. Action sets an empty Command in its constructor; userData stays null unless
    // a caller sets it.
    protected ActionRequest.Command command;
    protected ActionRequest.UserData userData;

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
        // Action sets this once, from ActionManager.generateActionId.
        this.actionId = value;
    }

    /**
     * Gets the value of the actionReference property.
     * 
     */
    public String getActionReference() {
        return actionReference;
    }

    /**
     * Sets the value of the actionReference property.
     * 
     */
    public void setActionReference(String value) {
        this.actionReference = value;
    }

    /**
     * Gets the value of the mvpName property.
     * 
     */
    public String getMvpName() {
        return mvpName;
    }

    /**
     * Sets the value of the mvpName property.
     * 
     */
    public void setMvpName(String value) {
        this.mvpName = value;
    }

    /**
     * Gets the value of the mvpVersion property.
     * 
     */
    public String getMvpVersion() {
        return mvpVersion;
    }

    /**
     * Sets the value of the mvpVersion property.
     * 
     */
    public void setMvpVersion(String value) {
        this.mvpVersion = value;
    }

    /**
     * Gets the value of the nmsName property.
     * 
     */
    public String getNmsName() {
        return nmsName;
    }

    /**
     * Sets the value of the nmsName property.
     * 
     */
    public void setNmsName(String value) {
        this.nmsName = value;
    }

    /**
     * Gets the value of the serviceName property.
     * 
     */
    public String getServiceName() {
        return serviceName;
    }

    /**
     * Sets the value of the serviceName property.
     * 
     */
    public void setServiceName(String value) {
        this.serviceName = value;
    }

    /**
     * Gets the value of the syncMode property.
     * 
     */
    public SyncMode getSyncMode() {
        return syncMode;
    }

    /**
     * Sets the value of the syncMode property.
     * 
     */
    public void setSyncMode(SyncMode value) {
        // A null sync mode leaves the element out. Callers set it after building the Action.
        this.syncMode = value;
    }

    /**
     * Gets the value of the handle property.
     * 
     */
    public String getHandle() {
        return handle;
    }

    /**
     * Sets the value of the handle property.
     * 
     */
    public void setHandle(String value) {
        this.handle = value;
    }

    /**
     * Gets the value of the iterator property.
     * 
     */
    public AnyData getIterator() {
        return iterator;
    }

    /**
     * Sets the value of the iterator property.
     * 
     */
    public void setIterator(AnyData value) {
        this.iterator = value;
    }

    /**
     * Gets the value of the command property.
     * 
     */
    public ActionRequest.Command getCommand() {
        // May return null: unlike the entry lists, the command is not created on demand.
        return command;
    }

    /**
     * Sets the value of the command property.
     * 
     */
    public void setCommand(ActionRequest.Command value) {
        this.command = value;
    }

    /**
     * Gets the value of the userData property.
     * 
     */
    public ActionRequest.UserData getUserData() {
        // Null unless set; there is no lazy creation here.
        return userData;
    }

    /**
     * Sets the value of the userData property.
     * 
     */
    public void setUserData(ActionRequest.UserData value) {
        this.userData = value;
    }

    /**
     * <p>Java class for anonymous complex type: the command that the mediation runs, as a list of key and value entries.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "entry"
    })
    public static class Command {

        // Null until the first getEntry call. With FIELD access, JAXB fills the field directly
        // when reading XML.
        protected List<Command.Entry> entry;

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
        public List<Command.Entry> getEntry() {
            // Created on first use, so getEntry never returns null. An absent element and an empty
            // list both read as empty.
            if (entry == null) {
                entry = new ArrayList<Command.Entry>();
            }
            // This live list is the only way to fill the command; entries keep the order they were
            // added in.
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

            // The key may be null. getSynchronizationKeyEntry skips such entries.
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

    /**
     * <p>Java class for anonymous complex type: data of the caller, sent along with the command, as a list of key and value entries.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "entry"
    })
    public static class UserData {

        // Null until the first getEntry call, as for Command.
        protected List<UserData.Entry> entry;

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
        public List<UserData.Entry> getEntry() {
            // Created on first use, so an absent userData element reads as an empty list.
            if (entry == null) {
                entry = new ArrayList<UserData.Entry>();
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

            // Key and value are both optional and may be null.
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

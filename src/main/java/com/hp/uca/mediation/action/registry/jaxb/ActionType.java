package com.hp.uca.mediation.action.registry.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This element gives the routing information used by the UCA-EBC to forward
 * Actions to a specific Mediation Adapter. The element has two sub-
 * elements called ServiceName and NmsName.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActionType", propOrder = { "serviceName", "nmsName" })
public class ActionType {

    /**
     * The name of the service offered by the Mediation Adapter.
     */
    @XmlElement(name = "ServiceName", required = true)
    protected String serviceName;

    /**
     * The nms name.
     */
    @XmlElement(name = "NmsName", required = true)
    protected String nmsName;

    /**
     * This is the unique identifier used to route Action to a specific Mediation Adapter.
     */
    @XmlAttribute(name = "actionReference", required = true)
    protected String actionReference;

    /**
     * The tooltip.
     */
    @XmlAttribute(name = "__tooltip")
    public static final String TOOLTIP = "Routing information for a specific Mediation Adapter";

    /**
     * The tooltip action reference.
     */
    @XmlAttribute(name = "__tooltip_actionReference")
    public static final String TOOLTIP_ACTION_REFERENCE = "Unique identifier used to route Actions to a specific Mediation Adapter";

    /**
     * The tooltip service name.
     */
    @XmlAttribute(name = "__tooltip_ServiceName")
    public static final String TOOLTIP_SERVICE_NAME = "Name of the service offered by the Mediation Adapter";

    /**
     * The tooltip nms name.
     */
    @XmlAttribute(name = "__tooltip_NmsName")
    public static final String TOOLTIP_NMS_NAME = "Not Used";

    /**
     * Gets the service name.
     *
     * @return the service name
     */
    public String getServiceName() {
        // Declared required, but plain field access does not enforce that on unmarshalling, so a
        // missing ServiceName element gives null here.
        return serviceName;
    }

    /**
     * Sets the service name.
     *
     * @param value the new service name
     */
    public void setServiceName(String value) {
        // The value is stored unchecked; null or empty values are accepted and only matter when
        // routing uses them.
        this.serviceName = value;
    }

    /**
     * Gets the nms name.
     *
     * @return the nms name
     */
    public String getNmsName() {
        // The matching tooltip says "Not Used", yet the element is still required and kept in
        // propOrder after ServiceName.
        return nmsName;
    }

    /**
     * Sets the nms name.
     *
     * @param value the new nms name
     */
    public void setNmsName(String value) {
        // Kept so that documents with this element still bind and round-trip.
        this.nmsName = value;
    }

    /**
     * Gets the action reference.
     *
     * @return the action reference
     */
    public String getActionReference() {
        // This value is the routing key for an Action. Uniqueness across actions is not checked
        // here.
        return actionReference;
    }

    /**
     * Sets the action reference.
     *
     * @param value the new action reference
     */
    public void setActionReference(String value) {
        // Stored as given, so duplicates or nulls are only caught by whatever consumes the
        // registry.
        this.actionReference = value;
    }

}

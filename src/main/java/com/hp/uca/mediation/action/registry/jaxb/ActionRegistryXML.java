package com.hp.uca.mediation.action.registry.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This file is the template of the Action Registry XML configura-
 * tion file. This file is mainly used for describing where is located the
 * configuration part of Mediation Value Packs (MVPs) within the configuration tree.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "mediationValuePack" })
@XmlRootElement(name = "ActionRegistryXML")
public class ActionRegistryXML {

    /**
     * The Mediation Value Pack element gives for a given MVP reference and
     * location. This element is <b>repeated</b> for every MVP used in the Mediation
     * component.
     */
    @XmlElement(name = "MediationValuePack")
    protected List<MediationValuePackType> mediationValuePack;

    /**
     * The tooltip.
     */
    @XmlAttribute(name = "__tooltip")
    public static final String TOOLTIP = "Configuration of the Mediation components usable by this instance of UCA-EBC";

    /**
     * Gets the mediation value pack.
     *
     * @return the mediation value pack
     */
    public List<MediationValuePackType> getMediationValuePack() {
        // The list is created lazily so callers always get a live, non-null list and add to it
        // directly. JAXB leaves the field null when the document has no MediationValuePack
        // element.
        if (null == mediationValuePack)
            mediationValuePack = new ArrayList<MediationValuePackType>();
        // Returns the field itself, not a copy, so changes by the caller change this registry
        // object.
        return this.mediationValuePack;
    }

}

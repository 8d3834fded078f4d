package com.hp.uca.mediation.action.registry.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the
 * com.hp.uca.mediation.action.registry.jaxb package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /** The Constant _NmsName_QNAME. */
    private final static QName _NmsName_QNAME = new QName("http://registry.action.mediation.uca.hp.com/", "NmsName");

    /** The Constant _ServiceName_QNAME. */
    private final static QName _ServiceName_QNAME = new QName("http://registry.action.mediation.uca.hp.com/",
            "ServiceName");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.hp.uca.mediation.action.registry.jaxb
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ActionRegistryXML }.
     *
     * @return the action registry xml
     */
    public ActionRegistryXML createActionRegistryXML() {
        // The root element, which holds the lazily created MediationValuePack list.
        return new ActionRegistryXML();
    }

    /**
     * Create an instance of {@link MediationValuePackType }.
     *
     * @return the mediation value pack type
     */
    public MediationValuePackType createMediationValuePackType() {
        // All attributes of the new instance start as null.
        return new MediationValuePackType();
    }

    /**
     * Create an instance of {@link ActionType }.
     *
     * @return the action type
     */
    public ActionType createActionType() {
        // All fields of the new instance start as null.
        return new ActionType();
    }

    /**
     * Create an instance of {@link JAXBElement
     * }{@code <}{@link String }{@code >}.
     *
     * @param value the value
     * @return the JAXB element
     */
    @XmlElementDecl(namespace = "http://registry.action.mediation.uca.hp.com/", name = "NmsName")
    public JAXBElement<String> createNmsName(String value) {
        // Wraps a bare string as a namespaced NmsName element, so it can be marshalled outside an
        // ActionType. The null scope makes it a global element.
        return new JAXBElement<String>(_NmsName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement
     * }{@code <}{@link String }{@code >}.
     *
     * @param value the value
     * @return the JAXB element
     */
    @XmlElementDecl(namespace = "http://registry.action.mediation.uca.hp.com/", name = "ServiceName")
    public JAXBElement<String> createServiceName(String value) {
        // Wraps a bare string as a global ServiceName element. The QName must match the namespace
        // set in package-info.
        return new JAXBElement<String>(_ServiceName_QNAME, String.class, null, value);
    }

}

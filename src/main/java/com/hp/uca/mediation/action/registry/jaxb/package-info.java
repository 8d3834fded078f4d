/**
 * Sets this package's default XML namespace, so its JAXB elements must be namespace-qualified.
 */
@XmlSchema(namespace = "http://registry.action.mediation.uca.hp.com/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.hp.uca.mediation.action.registry.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

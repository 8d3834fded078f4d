/**
 * Sets the service namespace as the default for this package's JAXB types.
 */
@XmlSchema(namespace = "http://server.action.mediation.uca.hp.com/")
package com.hp.uca.mediation.action.jaxws;

import javax.xml.bind.annotation.XmlSchema;

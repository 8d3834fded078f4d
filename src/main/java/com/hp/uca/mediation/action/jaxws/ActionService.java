/*
 * Builds the JAX-WS client for the Action web service: a Service subclass whose constructors bind
 * a WSDL location and a service QName, and whose port getters return ActionServiceProxy stubs. The
 * default WSDL URL is parsed once in the static initializer, and a parse failure is stored rather
 * than thrown, so the class still loads. Only the constructors without a URL argument go through
 * __getWsdlLocation and can raise that stored failure.
 */
package com.hp.uca.mediation.action.jaxws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * Client for the Action web service.
 * 
 */
@WebServiceClient(name = "ActionService", 
                  targetNamespace = "http://server.action.mediation.uca.hp.com/", 
                  wsdlLocation = "file:/D:/UCAEXP_3.0/uca-common-components/uca-mediation-action/uca-mediation-action-client/target/wsdl/ActionService.wsdl")
public class ActionService extends Service {

    private final static URL ACTIONSERVICE_WSDL_LOCATION;
    private final static WebServiceException ACTIONSERVICE_EXCEPTION;
    private final static QName ACTIONSERVICE_QNAME = new QName("http://server.action.mediation.uca.hp.com/", "ActionService");

    static {
        // Both values are built in locals so that each final static is assigned exactly once,
        // whether parsing succeeds or fails.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/D:/UCAEXP_3.0/uca-common-components/uca-mediation-action/uca-mediation-action-client/target/wsdl/ActionService.wsdl");
        } catch (MalformedURLException ex) {
            // WebServiceException is unchecked, so it can be rethrown later from a constructor
            // without a throws clause.
            e = new WebServiceException(ex);
        }
        ACTIONSERVICE_WSDL_LOCATION = url;
        ACTIONSERVICE_EXCEPTION = e;
    }

    /**
     * Uses the built-in WSDL location, so this constructor fails if that URL could not be parsed.
     */
    public ActionService() {
        super(__getWsdlLocation(), ACTIONSERVICE_QNAME);
    }

    public ActionService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), ACTIONSERVICE_QNAME, features);
    }

    public ActionService(URL wsdlLocation) {
        super(wsdlLocation, ACTIONSERVICE_QNAME);
    }

    public ActionService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, ACTIONSERVICE_QNAME, features);
    }

    public ActionService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ActionService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns ActionServiceProxy
     */
    @WebEndpoint(name = "ActionServiceProxyPort")
    public ActionServiceProxy getActionServiceProxyPort() {
        // Both getters ask for the same port QName with ActionServiceProxy as the interface; the
        // runtime returns a proxy whose calls become SOAP requests.
        return super.getPort(new QName("http://server.action.mediation.uca.hp.com/", "ActionServiceProxyPort"), ActionServiceProxy.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in
     *            the <code>features</code> parameter will have their default values.
     * @return returns ActionServiceProxy
     */
    @WebEndpoint(name = "ActionServiceProxyPort")
    public ActionServiceProxy getActionServiceProxyPort(WebServiceFeature... features) {
        // Supported features left out of the argument keep their default values.
        return super.getPort(new QName("http://server.action.mediation.uca.hp.com/", "ActionServiceProxyPort"), ActionServiceProxy.class, features);
    }

    /**
     * @return the default WSDL location; throws if it could not be parsed
     */
    private static URL __getWsdlLocation() {
        // Rethrows the same stored exception on every call, so each default-location construction
        // fails the same way.
        if (ACTIONSERVICE_EXCEPTION != null) {
            throw ACTIONSERVICE_EXCEPTION;
        }
        return ACTIONSERVICE_WSDL_LOCATION;
    }

}

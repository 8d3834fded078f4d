/*
 * Declares the endpoint interface that the JAX-WS runtime implements when ActionService hands out
 * a port. Each operation takes one request object, which the runtime wraps in an Execute or Cancel
 * element. It unwraps the matching response wrapper into an ActionResponse. XmlSeeAlso on
 * ObjectFactory lets JAXB find those binding classes.
 */
package com.hp.uca.mediation.action.jaxws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Service endpoint interface of the Action web service.
 * 
 */
@WebService(targetNamespace = "http://server.action.mediation.uca.hp.com/", name = "ActionServiceProxy")
@XmlSeeAlso({ObjectFactory.class})
public interface ActionServiceProxy {

    // Sends an ActionRequest and returns its ActionResponse; the Action annotation fixes the
    // addressing action URIs of request and reply. An empty namespace leaves parameter and result
    // unqualified inside the wrappers.
    @WebResult(name = "actionResponse", targetNamespace = "")
    @Action(input = "http://server.action.mediation.uca.hp.com/ActionServiceProxy/executeRequest", output = "http://server.action.mediation.uca.hp.com/ActionServiceProxy/executeResponse")
    @WebMethod
    @ResponseWrapper(localName = "executeResponse", targetNamespace = "http://server.action.mediation.uca.hp.com/", className = "com.hp.uca.mediation.action.jaxws.ExecuteResponse")
    @RequestWrapper(localName = "execute", targetNamespace = "http://server.action.mediation.uca.hp.com/", className = "com.hp.uca.mediation.action.jaxws.Execute")
    public ActionResponse execute(
        @WebParam(name = "actionRequest", targetNamespace = "")
        ActionRequest actionRequest
    );

    // Same wrapped pattern for cancellation, taking an ActionCancelRequest and also answered by an
    // ActionResponse.
    @WebResult(name = "actionResponse", targetNamespace = "")
    @Action(input = "http://server.action.mediation.uca.hp.com/ActionServiceProxy/cancelRequest", output = "http://server.action.mediation.uca.hp.com/ActionServiceProxy/cancelResponse")
    @WebMethod
    @ResponseWrapper(localName = "cancelResponse", targetNamespace = "http://server.action.mediation.uca.hp.com/", className = "com.hp.uca.mediation.action.jaxws.CancelResponse")
    @RequestWrapper(localName = "cancel", targetNamespace = "http://server.action.mediation.uca.hp.com/", className = "com.hp.uca.mediation.action.jaxws.Cancel")
    public ActionResponse cancel(
        @WebParam(name = "actionCancelRequest", targetNamespace = "")
        ActionCancelRequest actionCancelRequest
    );
}

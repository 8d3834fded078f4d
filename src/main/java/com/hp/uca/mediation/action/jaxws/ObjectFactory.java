package com.hp.uca.mediation.action.jaxws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.hp.uca.mediation.action.jaxws package.
 * 
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * These QNames must match the wrapper local names used in ActionServiceProxy, or marshalling
	 * of requests and replies will not line up.
	 */
	private final static QName _Cancel_QNAME = new QName(
			"http://server.action.mediation.uca.hp.com/", "cancel");
	private final static QName _ExecuteResponse_QNAME = new QName(
			"http://server.action.mediation.uca.hp.com/", "executeResponse");
	private final static QName _Execute_QNAME = new QName(
			"http://server.action.mediation.uca.hp.com/", "execute");
	private final static QName _CancelResponse_QNAME = new QName(
			"http://server.action.mediation.uca.hp.com/", "cancelResponse");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.hp.uca.mediation.action.jaxws
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ActionRequest }
	 * 
	 */
	public ActionRequest createActionRequest() {
		return new ActionRequest();
	}

	/**
	 * Create an instance of {@link ActionRequest.UserData }
	 * 
	 */
	public ActionRequest.UserData createActionRequestUserData() {
		return new ActionRequest.UserData();
	}

	/**
	 * Create an instance of {@link ActionRequest.Command }
	 * 
	 */
	public ActionRequest.Command createActionRequestCommand() {
		return new ActionRequest.Command();
	}

	/**
	 * Create an instance of {@link ActionResponseItem }
	 * 
	 */
	public ActionResponseItem createActionResponseItem() {
		return new ActionResponseItem();
	}

	/**
	 * Create an instance of {@link ActionResponseItem.Output }
	 * 
	 */
	public ActionResponseItem.Output createActionResponseItemOutput() {
		return new ActionResponseItem.Output();
	}

	/**
	 * Create an instance of {@link CancelResponse }
	 * 
	 */
	public CancelResponse createCancelResponse() {
		return new CancelResponse();
	}

	/**
	 * Create an instance of {@link Execute }
	 * 
	 */
	public Execute createExecute() {
		return new Execute();
	}

	/**
	 * Create an instance of {@link ExecuteResponse }
	 * 
	 */
	public ExecuteResponse createExecuteResponse() {
		return new ExecuteResponse();
	}

	/**
	 * Create an instance of {@link Cancel }
	 * 
	 */
	public Cancel createCancel() {
		return new Cancel();
	}

	/**
	 * Create an instance of {@link AnyData }
	 * 
	 */
	public AnyData createAnyData() {
		return new AnyData();
	}

	/**
	 * Create an instance of {@link ActionResponse }
	 * 
	 */
	public ActionResponse createActionResponse() {
		return new ActionResponse();
	}

	/**
	 * Create an instance of {@link RawData }
	 * 
	 */
	public RawData createRawData() {
		return new RawData();
	}

	/**
	 * Create an instance of {@link ActionCancelRequest }
	 * 
	 */
	public ActionCancelRequest createActionCancelRequest() {
		return new ActionCancelRequest();
	}

	/**
	 * Create an instance of {@link ActionRequest.UserData.Entry }
	 * 
	 */
	public ActionRequest.UserData.Entry createActionRequestUserDataEntry() {
		return new ActionRequest.UserData.Entry();
	}

	/**
	 * Create an instance of {@link ActionRequest.Command.Entry }
	 * 
	 */
	public ActionRequest.Command.Entry createActionRequestCommandEntry() {
		return new ActionRequest.Command.Entry();
	}

	/**
	 * Create an instance of {@link ActionResponseItem.Output.Entry }
	 * 
	 */
	public ActionResponseItem.Output.Entry createActionResponseItemOutputEntry() {
		return new ActionResponseItem.Output.Entry();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link Cancel }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://server.action.mediation.uca.hp.com/", name = "cancel")
	public JAXBElement<Cancel> createCancel(Cancel value) {
		// A null scope means the element is global, not local to another type.
		return new JAXBElement<Cancel>(_Cancel_QNAME, Cancel.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ExecuteResponse }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://server.action.mediation.uca.hp.com/", name = "executeResponse")
	public JAXBElement<ExecuteResponse> createExecuteResponse(
			ExecuteResponse value) {
		// Wraps the value so that JAXB can marshal it as a root element.
		return new JAXBElement<ExecuteResponse>(_ExecuteResponse_QNAME,
				ExecuteResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Execute }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://server.action.mediation.uca.hp.com/", name = "execute")
	public JAXBElement<Execute> createExecute(Execute value) {
		return new JAXBElement<Execute>(_Execute_QNAME, Execute.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CancelResponse }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://server.action.mediation.uca.hp.com/", name = "cancelResponse")
	public JAXBElement<CancelResponse> createCancelResponse(
			CancelResponse value) {
		return new JAXBElement<CancelResponse>(_CancelResponse_QNAME,
				CancelResponse.class, null, value);
	}

}

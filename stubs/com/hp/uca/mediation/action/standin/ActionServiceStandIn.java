/*
 * Stand-in for the mediation action service, a server that forwards actions to other machines and
 * is not rebuilt here: a plain JAX-WS endpoint that answers from the requests it gets, so that the
 * client's code can run against it.
 *
 * Start: ActionServiceStandIn [PORT] [--handle | --iterator]
 * PORT defaults to 26700; --handle or --iterator hands the items of a reply out one reply at a time.
 */
package com.hp.uca.mediation.action.standin;

import com.hp.uca.mediation.action.jaxws.ActionCancelRequest;
import com.hp.uca.mediation.action.jaxws.ActionRequest;
import com.hp.uca.mediation.action.jaxws.ActionResponse;
import com.hp.uca.mediation.action.jaxws.ActionResponseItem;
import com.hp.uca.mediation.action.jaxws.ActionResponseStatus;
import com.hp.uca.mediation.action.jaxws.ActionServiceProxy;
import com.hp.uca.mediation.action.jaxws.AnyData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.jws.WebService;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.ws.Endpoint;

import org.w3c.dom.Element;

/**
 * Answers execute with one item per command entry, whose output holds that entry, and cancel
 * with the id and reference of the action.
 */
@WebService(endpointInterface = "com.hp.uca.mediation.action.jaxws.ActionServiceProxy",
		targetNamespace = "http://server.action.mediation.uca.hp.com/",
		serviceName = "ActionService", portName = "ActionServiceProxyPort")
public class ActionServiceStandIn implements ActionServiceProxy {
	public static final int DEFAULT_PORT = 26700;
	public static final String BY_HANDLE = "--handle";
	public static final String BY_ITERATOR = "--iterator";

	/**
	 * null for one reply, else BY_HANDLE or BY_ITERATOR
	 */
	private final String multipleReplies;
	private final Map<String, Integer> nextItemOfCursor = new ConcurrentHashMap<String, Integer>();

	public ActionServiceStandIn(String multipleReplies) {
		this.multipleReplies = multipleReplies;
	}

	/**
	 * Publish a stand-in at http://localhost:PORT/uca/mediation/action/ActionService
	 */
	public static Endpoint publish(int port, String multipleReplies) {
		return Endpoint.publish("http://localhost:" + port + "/uca/mediation/action/ActionService",
				new ActionServiceStandIn(multipleReplies));
	}

	public static void main(String[] args) throws InterruptedException {
		int port = DEFAULT_PORT;
		String multipleReplies = null;
		for (String arg : args) {
			if (arg.startsWith("--")) {
				multipleReplies = arg;
			} else {
				port = Integer.parseInt(arg);
			}
		}
		publish(port, multipleReplies);
		System.out.println("Mediation action service stand-in listening on http://localhost:" + port
				+ "/uca/mediation/action/ActionService" + (multipleReplies == null ? "" : " " + multipleReplies));
		Thread.currentThread().join();
	}

	@Override
	public ActionResponse execute(ActionRequest actionRequest) {
		List<ActionResponseItem> items = new ArrayList<ActionResponseItem>();
		for (ActionRequest.Command.Entry entry : actionRequest.getCommand().getEntry()) {
			ActionResponseItem.Output.Entry output = new ActionResponseItem.Output.Entry();
			output.setKey(entry.getKey());
			output.setValue(entry.getValue());
			ActionResponseItem item = new ActionResponseItem();
			item.setOutput(new ActionResponseItem.Output());
			item.getOutput().getEntry().add(output);
			items.add(item);
		}
		ActionResponse response = answer(actionRequest.getActionId(), "Executed " + actionRequest.getActionReference());
		if (multipleReplies == null || items.isEmpty()) {
			response.getListActionResponseItem().addAll(items);
			return response;
		}
		// one item a reply: the handle or the iterator names a cursor kept here, until the last
		// reply, which has neither; the handle stays the same, the iterator is a new one each reply
		String cursor = actionRequest.getHandle();
		if (cursor == null && actionRequest.getIterator() != null) {
			cursor = ((Element) actionRequest.getIterator().getAny().get(0)).getTextContent();
		}
		int next = cursor == null ? 0 : nextItemOfCursor.remove(cursor);
		response.getListActionResponseItem().add(items.get(next));
		if (next + 1 < items.size()) {
			cursor = "cursor-" + actionRequest.getActionId() + (BY_HANDLE.equals(multipleReplies) ? "" : "-" + (next + 1));
			nextItemOfCursor.put(cursor, next + 1);
			if (BY_HANDLE.equals(multipleReplies)) {
				response.setHandle(cursor);
			} else {
				response.setIterator(new AnyData());
				response.getIterator().getAny().add(new JAXBElement<String>(
						new QName("http://server.action.mediation.uca.hp.com/", "cursor"), String.class, cursor));
			}
		}
		return response;
	}

	@Override
	public ActionResponse cancel(ActionCancelRequest actionCancelRequest) {
		return answer(actionCancelRequest.getActionId(), "Action " + actionCancelRequest.getActionId() + " ("
				+ actionCancelRequest.getActionReference() + ") canceled");
	}

	private static ActionResponse answer(long actionId, String explanation) {
		ActionResponse response = new ActionResponse();
		response.setActionId(actionId);
		response.setResponseStatus(ActionResponseStatus.COMPLETED);
		response.setResponseStatusExplanation(explanation);
		return response;
	}
}

/*
 * Writes a registry file of four value packs, each on its own free local port, and publishes
 * ActionServiceStandIn endpoints for three of them. It loads that file before any action is built.
 * Actions then run synchronously against these endpoints: a plain reply, replies in several parts
 * gathered by handle or by iterator, a pack with nothing listening, and a cancel. The endpoints
 * are kept in a list so the class teardown can stop them all.
 */
package com.hp.uca.mediation.action.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hp.uca.mediation.action.jaxws.ActionRequest;
import com.hp.uca.mediation.action.jaxws.ActionResponse;
import com.hp.uca.mediation.action.jaxws.ActionResponseItem;
import com.hp.uca.mediation.action.jaxws.ActionResponseStatus;
import com.hp.uca.mediation.action.jaxws.SyncMode;
import com.hp.uca.mediation.action.registry.ActionRegistry;
import com.hp.uca.mediation.action.standin.ActionServiceStandIn;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.Endpoint;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Actions executed and canceled through the mediation action service stand-in, published on
 * free local ports that a registry file of the test's own points at.
 */
public class ActionServiceTest {

	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	private static final List<Endpoint> endpoints = new ArrayList<Endpoint>();

	@BeforeClass
	public static void setUp() throws Exception {
		StringBuilder registry = new StringBuilder("<ActionRegistryXML xmlns=\"http://registry.action.mediation.uca.hp.com/\">");
		// Each pair is a pack name and the mode passed to publish. One and Down use null, and Down
		// is never published.
		String[][] packs = { { "One", null }, { "Handle", ActionServiceStandIn.BY_HANDLE },
				{ "Iterator", ActionServiceStandIn.BY_ITERATOR }, { "Down", null } };
		for (String[] pack : packs) {
			int port;
			// Port 0 lets the system pick a free port, and the socket is closed at once so the
			// endpoint can bind to it.
			try (ServerSocket socket = new ServerSocket(0)) {
				port = socket.getLocalPort();
			}
			if (!pack[0].equals("Down")) {
				endpoints.add(ActionServiceStandIn.publish(port, pack[1]));
			}
			// A pack named Handle becomes MvpName Handle with action reference HandleRef, service
			// Run and NMS Nms.
			registry.append("<MediationValuePack MvpName=\"" + pack[0] + "\" MvpVersion=\"1\" url=\"http://localhost:" + port
					+ "/uca/mediation/action/ActionService?WSDL\" brokerURL=\"failover://tcp://localhost:10000\">"
					+ "<Action actionReference=\"" + pack[0] + "Ref\"><ServiceName>Run</ServiceName><NmsName>Nms</NmsName></Action>"
					+ "</MediationValuePack>");
		}
		File file = new File(folder.getRoot(), "ActionRegistry.xml");
		Files.write(file.toPath(), registry.append("</ActionRegistryXML>").toString().getBytes(StandardCharsets.UTF_8));
		// Loading by absolute path makes later Action constructors resolve OneRef, HandleRef,
		// IteratorRef and DownRef from this file.
		ActionRegistry.getInstance(file.getAbsolutePath());
	}

	@AfterClass
	public static void tearDown() {
		for (Endpoint endpoint : endpoints) {
			endpoint.stop();
		}
	}

	private static Action action(String actionReference) throws Exception {
		Action action = new Action("Service", actionReference);
		action.getActionRequest().setSyncMode(SyncMode.SYNCHRONOUS);
		// Gives three entries, equipment=equipment-value, port=port-value and speed=speed-value,
		// so every reply should carry three items.
		for (String key : new String[] { "equipment", "port", "speed" }) {
			ActionRequest.Command.Entry entry = new ActionRequest.Command.Entry();
			entry.setKey(key);
			entry.setValue(key + "-value");
			action.getActionRequest().getCommand().getEntry().add(entry);
		}
		return action;
	}

	private static void assertItemsOfEntries(Action action, ActionResponse response) {
		List<ActionResponseItem> items = response.getListActionResponseItem();
		assertEquals(3, items.size());
		for (int i = 0; i < items.size(); i++) {
			// Item i must echo request entry i as its first output entry, so the order of the
			// entries is kept through the reply.
			ActionResponseItem.Output.Entry output = items.get(i).getOutput().getEntry().get(0);
			ActionRequest.Command.Entry entry = action.getActionRequest().getCommand().getEntry().get(i);
			assertEquals(entry.getKey(), output.getKey());
			assertEquals(entry.getValue(), output.getValue());
		}
	}

	@Test
	public void executeReturnsTheItemsOfTheRequestEntries() throws Exception {
		Action action = action("OneRef");
		ActionResponse response = ActionManager.execute(action);
		assertEquals(Long.valueOf(action.getActionId()), response.getActionId());
		assertItemsOfEntries(action, response);
		assertEquals(ActionStatus.Completed, action.getActionStatus());
		// The same response must also be stored on the action.
		assertEquals(response, action.getActionResponse());
	}

	@Test
	public void repliesInSeveralPartsAreGatheredByHandleAndByIterator() throws Exception {
		for (String reference : new String[] { "HandleRef", "IteratorRef" }) {
			Action action = action(reference);
			ActionResponse response = ActionManager.execute(action);
			assertItemsOfEntries(action, response);
			// Both ways of gathering must report three replies, one for each request entry.
			assertEquals("Completed : 3 replies received", response.getResponseStatusExplanation());
			assertEquals(ActionStatus.Completed, action.getActionStatus());
		}
	}

	@Test
	public void actionWhoseServiceIsDownFailsAndIsCounted() throws Exception {
		// The failure count is read before the call and compared against that, rather than against
		// zero, since other tests may already have counted failures.
		long failedBefore = ActionManager.getActionManager().getActionThreadMonitoring().getFailedActions();
		Action action = action("DownRef");
		ActionResponse response = ActionManager.execute(action);
		assertEquals(ActionResponseStatus.FAILED, response.getResponseStatus());
		assertTrue(response.getResponseStatusExplanation(), response.getResponseStatusExplanation().contains("failed due to an exception"));
		assertEquals(ActionStatus.Failed, action.getActionStatus());
		assertEquals(failedBefore + 1, ActionManager.getActionManager().getActionThreadMonitoring().getFailedActions());
	}

	@Test
	public void actionOfAStoppingScenarioIsCanceledWithoutACall() throws Exception {
		// DownRef has no endpoint, so a Canceled answer shows that execute returned without
		// calling the service.
		Action action = action("DownRef");
		action.setScenarioStopping(true);
		assertEquals(ActionResponseStatus.CANCELED, ActionManager.execute(action).getResponseStatus());
		assertEquals(ActionStatus.Canceled, action.getActionStatus());
	}

	@Test
	public void cancelReturnsTheServiceAnswerForTheAction() throws Exception {
		Action action = action("OneRef");
		// Cancel needs no earlier execute, and its answer must carry the action's id and mention
		// its reference.
		ActionResponse response = ActionManager.cancel(action);
		assertEquals(ActionResponseStatus.COMPLETED, response.getResponseStatus());
		assertEquals(Long.valueOf(action.getActionId()), response.getActionId());
		assertTrue(response.getResponseStatusExplanation().contains("OneRef"));
	}
}

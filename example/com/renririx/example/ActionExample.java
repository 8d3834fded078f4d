/*
 * Runs one action synchronously and prints its reply items. It then publishes three asynchronous
 * actions that share a synchronization key, polls the manager for their results, cancels the first
 * action, and clears the running flag of each pool thread. Executed actions are gathered per
 * scenario name, so the same name is used both to build actions and to extract them.
 */
package com.renririx.example;

import com.hp.uca.mediation.action.client.Action;
import com.hp.uca.mediation.action.client.ActionManager;
import com.hp.uca.mediation.action.client.ActionThread;
import com.hp.uca.mediation.action.jaxws.ActionRequest;
import com.hp.uca.mediation.action.jaxws.ActionResponse;
import com.hp.uca.mediation.action.jaxws.ActionResponseItem;
import com.hp.uca.mediation.action.jaxws.SyncMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The library's short example, a caller's part only: actions built from the shipped registry,
 * run synchronously, through the pool of action threads, and canceled.
 */
public class ActionExample {
	private static final String SCENARIO = "ExampleScenario";

	public static void main(String[] args) throws Exception {
		ActionManager manager = ActionManager.getActionManager();

		// The arguments after the sync mode are key, value pairs, so this gives the command
		// entries equipment=router-1 and count=3.
		Action ping = newAction("PingEquipment", SyncMode.SYNCHRONOUS, "equipment", "router-1", "count", "3");
		ActionResponse response = ActionManager.execute(ping);
		System.out.println("Synchronous action " + ping.getActionId() + ": " + ping.getActionStatus() + " - "
				+ response.getResponseStatusExplanation());
		for (ActionResponseItem item : response.getListActionResponseItem()) {
			for (ActionResponseItem.Output.Entry entry : item.getOutput().getEntry()) {
				System.out.println("  item " + entry.getKey() + "=" + entry.getValue());
			}
		}
		// The synchronous action also lands in the scenario's executed list, so draining it here
		// keeps the polling below to the three reset actions.
		manager.extractExecutedActionAndClearList(SCENARIO);

		// three actions on one port: the pool runs them one after another, in order
		for (int step = 1; step <= 3; step++) {
			Action reset = newAction("ResetPort", SyncMode.ASYNCHRONOUS, "port", "router-1/1", "step", String.valueOf(step));
			// The key names a command entry, so it is the value router-1/1, shared by all three
			// actions, that ties them together.
			reset.setSynchronizationKey("port");
			manager.getTodo().publish(reset);
		}
		List<Action> done = new ArrayList<Action>();
		// Polls at most 100 times at 100 ms each, about ten seconds, and stops early once three
		// actions are gathered; fewer may be printed if some are late.
		for (int i = 0; i < 100 && done.size() < 3; i++) {
			Thread.sleep(100);
			done.addAll(Arrays.asList(manager.extractExecutedActionAndClearList(SCENARIO)));
		}
		for (Action action : done) {
			System.out.println("Asynchronous action " + action.getActionId() + ": " + action.getActionStatus() + " - "
					+ action.getActionResponse().getResponseStatusExplanation());
		}

		ActionResponse cancel = ActionManager.cancel(ping);
		System.out.println("Cancel of action " + ping.getActionId() + ": " + cancel.getResponseStatus() + " - "
				+ cancel.getResponseStatusExplanation());

		for (ActionThread thread : manager.getThreads()) {
			thread.setRunning(false);
		}
	}

	private static Action newAction(String actionReference, SyncMode syncMode, String... keyValues) throws Exception {
		Action action = new Action(SCENARIO, actionReference);
		action.getActionRequest().setSyncMode(syncMode);
		for (int i = 0; i < keyValues.length; i += 2) {
			ActionRequest.Command.Entry entry = new ActionRequest.Command.Entry();
			entry.setKey(keyValues[i]);
			entry.setValue(keyValues[i + 1]);
			action.getActionRequest().getCommand().getEntry().add(entry);
		}
		return action;
	}
}

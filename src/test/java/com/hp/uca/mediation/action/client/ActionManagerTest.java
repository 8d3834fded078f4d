/*
 * Drives the manager in test-only mode, where the tests expect actions to be simulated with the
 * explanation "Action Simulated by Tests". They check id numbering, and that actions published
 * with one synchronization key finish in order without overlap while unkeyed ones overlap. They
 * also check that extraction per scenario drains the list, and the JMX beans of the queue, the
 * statistics and the thread pool. All tests share the one manager, so each uses its own scenario
 * name and restores test-only mode whenever it leaves it.
 */
package com.hp.uca.mediation.action.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hp.uca.mediation.action.jaxws.ActionRequest;
import com.hp.uca.mediation.action.jaxws.ActionResponse;
import com.hp.uca.mediation.action.jaxws.SyncMode;
import com.hp.uca.mediation.action.registry.ActionRegistry;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The manager in test-only mode, without the mediation action service.
 */
public class ActionManagerTest {

	private static ActionManager manager;

	@BeforeClass
	public static void setUp() throws Exception {
		// The registry has to be loaded before any Action is built, because the constructor looks
		// up the TestPing route in it.
		ActionRegistry.getInstance("TestActionRegistry.xml");
		manager = ActionManager.getActionManager();
		manager.setTestOnly(true);
	}

	private static Action action(String scenario, SyncMode syncMode, String... keyValues) throws Exception {
		Action action = new Action(scenario, "TestPing");
		action.getActionRequest().setSyncMode(syncMode);
		for (int i = 0; i < keyValues.length; i += 2) {
			ActionRequest.Command.Entry entry = new ActionRequest.Command.Entry();
			entry.setKey(keyValues[i]);
			entry.setValue(keyValues[i + 1]);
			action.getActionRequest().getCommand().getEntry().add(entry);
		}
		return action;
	}

	/** Collect the actions executed for the scenario until there are as many as expected */
	private static List<Action> collect(String scenario, int expected) throws InterruptedException {
		// Polls up to 100 times, every 100 ms, and may return fewer actions than expected, so a
		// slow pool fails the assertions instead of hanging.
		List<Action> done = new ArrayList<Action>();
		for (int i = 0; i < 100 && done.size() < expected; i++) {
			Thread.sleep(100);
			done.addAll(Arrays.asList(manager.extractExecutedActionAndClearList(scenario)));
		}
		return done;
	}

	@Test
	public void testOnlyModeSimulatesActionsAndRestartsIds() throws Exception {
		// Switching test-only mode off and then on is expected to restart the id counter, so the
		// first action gets id 1 whatever ran before.
		manager.setTestOnly(false);
		manager.setTestOnly(true);
		Action action = action("TestOnly", SyncMode.SYNCHRONOUS);
		assertEquals(1L, action.getActionId());

		ActionResponse response = ActionManager.execute(action);
		assertEquals("Action Simulated by Tests", response.getResponseStatusExplanation());
		assertEquals(ActionStatus.Completed, action.getActionStatus());
		assertEquals("Action Simulated by Tests", ActionManager.cancel(action).getResponseStatusExplanation());
	}

	@Test
	public void actionsWithOneSynchronizationKeyRunInOrderOneAfterAnother() throws Exception {
		Action[] published = new Action[3];
		for (int i = 0; i < published.length; i++) {
			published[i] = action("Keyed", SyncMode.ASYNCHRONOUS, "step", String.valueOf(i), "equipment", "router-1");
			published[i].setSynchronizationKey("equipment");
			manager.getTodo().publish(published[i]);
		}
		List<Action> done = collect("Keyed", 3);
		// Completion order must equal publication order, and each action's response time must be
		// no later than the next action's request time.
		assertArrayEquals(published, done.toArray());
		for (int i = 1; i < done.size(); i++) {
			assertTrue(done.get(i - 1).getActionResponseTime() <= done.get(i).getActionRequestTime());
		}
	}

	@Test
	public void actionsWithoutKeyRunOnAnyThreadAtOnce() throws Exception {
		for (int i = 0; i < 3; i++) {
			manager.getTodo().publish(action("Unkeyed", SyncMode.ASYNCHRONOUS, "step", String.valueOf(i)));
		}
		List<Action> done = collect("Unkeyed", 3);
		assertEquals(3, done.size());
		// Without a key, the third action is expected to start before the first one answers, so
		// the actions run at the same time.
		assertTrue(done.get(2).getActionRequestTime() < done.get(0).getActionResponseTime());
	}

	@Test
	public void executedActionsAreExtractedOnceWithCanceledOnes() throws Exception {
		Action completed = action("Extracted", SyncMode.SYNCHRONOUS);
		Action canceled = action("Extracted", SyncMode.SYNCHRONOUS);
		// A stopping scenario makes execute answer Canceled. Both actions still join the executed
		// list in execution order, and a second extraction finds the list empty.
		canceled.setScenarioStopping(true);
		ActionManager.execute(completed);
		ActionManager.execute(canceled);
		assertEquals(ActionStatus.Canceled, canceled.getActionStatus());

		assertArrayEquals(new Action[] { completed, canceled }, manager.extractExecutedActionAndClearList("Extracted"));
		assertEquals(0, manager.extractExecutedActionAndClearList("Extracted").length);
	}

	@Test
	public void actionIdsCarryTheProcessIdAndIncrease() {
		manager.setTestOnly(false);
		try {
			long first = ActionManager.generateActionId();
			long second = ActionManager.generateActionId();
			assertEquals(ProcessHandle.current().pid(), first >> 48);
			// The bits from 48 up hold the process id. The mask (1L << 40) - 1 keeps the low 40
			// bits, which must be 1 for the first id and then grow by one per id.
			assertEquals(1L, first & ((1L << 40) - 1));
			assertEquals(first + 1, second);
		} finally {
			manager.setTestOnly(true);
		}
	}

	@Test
	public void queueStatisticsAndThreadsAreShownOverJmx() throws Exception {
		MBeanServer server = ManagementFactory.getPlatformMBeanServer();
		for (String name : new String[] { "ActionQueue", "ActionStats" }) {
			assertTrue(name, server.isRegistered(new ObjectName("Action:path=ActionManager,name=" + name)));
		}
		ObjectName threads = new ObjectName("Action:path=ActionManager,name=ActionThreads");
		assertEquals((long) manager.getThreads().size(), server.getAttribute(threads, "NbPoolThread"));
		assertEquals(4, manager.getThreads().size());
		// Resetting the counters must keep the reported pool size and bring FailedActions back to
		// 0.
		server.invoke(threads, "resetCounters", null, null);
		assertEquals((long) manager.getThreads().size(), server.getAttribute(threads, "NbPoolThread"));
		assertEquals(0L, server.getAttribute(threads, "FailedActions"));
	}
}

/*
 * Runs actions against a remote action web service. A lazily created singleton starts a pool of
 * worker threads that share one monitored queue, and it registers that queue, its statistics and
 * the thread monitoring as MXBeans. execute handles one action: it cancels the action if its
 * scenario is stopping, simulates it in test mode, or calls the service through a proxy cached per
 * mediation URL, following paged replies. It then sets the action's times and status and files the
 * action under its scenario until extractExecutedActionAndClearList drains it. A
 * synchronization-key map pins actions that share a key to the one ActionThread that claimed it.
 */
package com.hp.uca.mediation.action.client;

import com.hp.uca.common.jmx.MBeanRegister;
import com.hp.uca.common.jmx.exception.UcaMXBeanException;
import com.hp.uca.common.queue.MonitoredQueue;
import com.hp.uca.common.statistics.PerformanceStatistics;
import com.hp.uca.common.trace.LogHelper;
import com.hp.uca.mediation.action.jaxws.ActionCancelRequest;
import com.hp.uca.mediation.action.jaxws.ActionRequest;
import com.hp.uca.mediation.action.jaxws.ActionResponse;
import com.hp.uca.mediation.action.jaxws.ActionResponseItem;
import com.hp.uca.mediation.action.jaxws.ActionResponseStatus;
import com.hp.uca.mediation.action.jaxws.ActionService;
import com.hp.uca.mediation.action.jaxws.ActionServiceProxy;
import com.hp.uca.mediation.action.jaxws.SyncMode;
import com.hp.uca.mediation.action.jmx.JMXPath;
import com.hp.uca.mediation.action.jmx.JMXReference;
import com.hp.uca.mediation.action.registry.ActionRoutingInformation;

import java.lang.management.ManagementFactory;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.management.ObjectName;
import javax.xml.namespace.QName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ActionManager {
	/**
	 * Declared before generatedActionId, so it already holds false when getInitialActionIdValue
	 * runs during field initialization.
	 */
	private boolean testOnly = false;
	private final static String ACTION_SERVICE = "ActionService";
	private final static String ACTION_SERVICE_PROPERTY = "action.service";
	private final static String ACTION_SERVICE_URL = "http://server.action.mediation.uca.hp.com/";
	private final static String ACTION_SERVICE_URL_PROPERTY = "action.service.url";
	/**
	 * Default pool size, overridden by the action.threads system property in the constructor.
	 */
	private final static int NB_ASYNC_ACTION_THREADS = 20;
	private final static String NB_ASYNC_ACTION_THREADS_PROPERTY = "action.threads";
	private final static String ACTION_SIMULATED_BY_TESTS = "Action Simulated by Tests";
	private final static String ACTION_CANCELED_BECAUSE_SCENARIO_STOPPING = "Action canceled because the scenario is stopping";

	// a random value of one byte (0 to 255), placed in bits 40 to 47 of the action ids
	private static final int randomByte = new Random().nextInt(256);

	/**
	 * Packs the process id into bits 48 and up and randomByte into bits 40 to 47, leaving the low
	 * 40 bits as a counter; e.g. pid 1234 and randomByte 7 give (1234<<48)+(7<<40), and the first
	 * generated id is that plus 1.
	 */
	private long generatedActionId = getInitialActionIdValue();

	/**
	 * Created once by getActionManager under the class lock; every static method reaches instance
	 * state through it.
	 */
	private static ActionManager mySelf = null;
	/**
	 * Proxy cache keyed by mediation URL string; only read and written inside the
	 * class-synchronized getProxy.
	 */
	private Map<String, ActionServiceProxy> hashProxy;

	/**
	 * Maps a synchronization key string to the ActionThread that claimed it; every access
	 * synchronizes on this map object.
	 */
	private Map<String, ActionThread> synchronizationMap;
	private MonitoredQueue<Action> todo;
	private PerformanceStatistics todoPerf = new PerformanceStatistics();
	private PerformanceStatistics perThreadPerf = new PerformanceStatistics();

	/**
	 * Scenario full name to the actions executed for it; compound get-then-put steps also lock the
	 * map itself, because the synchronized wrapper only guards single calls.
	 */
	private Map<String,List<Action>> doneMap;
	private List<ActionThread> threads;

	private String actionService = ACTION_SERVICE;
	private String actionServiceURL = ACTION_SERVICE_URL;
	/**
	 * Built from the defaults at field initialization; the constructor rebuilds it once the system
	 * properties have been read.
	 */
	private QName qname = new QName(actionServiceURL, actionService);
	private int nbAsyncActionThreads = NB_ASYNC_ACTION_THREADS;
	private ActionThreadMonitoring actionThreadMonitoring;
	private static final Logger log = LoggerFactory
			.getLogger(ActionManager.class);

	private ActionManager() {
		if (log.isTraceEnabled()) {
			LogHelper.enter(log,"ActionManager()");
		}
		setHashProxy(new HashMap<String, ActionServiceProxy>());
		setTodo(new MonitoredQueue<Action>(todoPerf));
		setDoneMap(Collections.synchronizedMap(new HashMap<String,List<Action>>()));
		setThreads(new ArrayList<ActionThread>());
		setSynchronizationMap(new HashMap<String, ActionThread>());
		actionService = System.getProperty(ACTION_SERVICE_PROPERTY, ACTION_SERVICE);
		actionServiceURL = System.getProperty(ACTION_SERVICE_URL_PROPERTY, ACTION_SERVICE_URL);
		setQname(new QName(actionServiceURL, actionService));
		try {
			// A non-numeric value such as -Daction.threads=abc throws NumberFormatException and
			// falls back to 20 threads.
			setNbAsyncActionThreads(Integer.parseInt(System.getProperty(NB_ASYNC_ACTION_THREADS_PROPERTY, Integer.toString(NB_ASYNC_ACTION_THREADS))));
		} catch (NumberFormatException e) {
			setNbAsyncActionThreads(NB_ASYNC_ACTION_THREADS);
		}
		actionThreadMonitoring = new ActionThreadMonitoring();
		actionThreadMonitoring.setNbPoolThread(getNbAsyncActionThreads());
		for (int i=0; i<getNbAsyncActionThreads(); i++) {
			ActionThread thread =
				new ActionThread ("AsyncActionThread-" + String.valueOf(i), todo, actionThreadMonitoring, perThreadPerf);
			getThreads().add(thread);
			thread.start();
		}
		registerMXBean();
		if (log.isTraceEnabled()) {
			LogHelper.exit(log,"ActionManager()");
		}
	}

	/**
	 * Locks the class, the same lock that generateActionId and getProxy take, so only one instance
	 * is ever built.
	 */
	public static synchronized ActionManager getActionManager() {
		if (log.isTraceEnabled()) {
			LogHelper.enter(log,"getActionManager()");
		}
		if (mySelf == null) {
			mySelf = new ActionManager();
		}
		if (log.isTraceEnabled()) {
			LogHelper.exit(log,"getActionManager()");
		}
		return mySelf;
	}

	/**
	 * Registers three MXBeans (queue, queue statistics, thread monitoring) under the
	 * uca.application root, or "Action" when that property is unset.
	 */
	private void registerMXBean() {
		if (log.isTraceEnabled()) {
			LogHelper.enter(log,"registerMXBean()");
		}
		String root = System.getProperty("uca.application");
		if (root == null) {
			root = "Action";
		}
		try {
			ObjectName objectName;

			objectName = MBeanRegister
				.buildObjectname(log, root, JMXPath.ActionManager.toString(), null,
					JMXReference.ActionQueue.toString());
			MBeanRegister.registerObject(log, getTodo(), objectName);

			objectName = MBeanRegister
				.buildObjectname(log, root, JMXPath.ActionManager.toString(), null,
					JMXReference.ActionStats.toString());
			MBeanRegister.registerObject(log, todoPerf, objectName);

			objectName = MBeanRegister
				.buildObjectname(log, root, JMXPath.ActionManager.toString(), null,
					JMXReference.ActionThreads.toString());
			MBeanRegister.registerObject(log, actionThreadMonitoring, objectName);
		} catch (UcaMXBeanException e) {
			// Only logged, so a registration failure does not stop the manager from being built.
			log.error("MXBean Register failed", e);
		}
		if (log.isTraceEnabled()) {
			LogHelper.exit(log,"registerMXBean()");
		}
	}

	/**
	 * Execute the Action only with Tests (without eai service)
	 *
	 * @param action the Action to execute
	 */
	private static ActionResponse executeTestOnly(Action action) {
		// Returns a COMPLETED response without contacting any service.
		ActionResponse executeResponse = new ActionResponse();
		executeResponse.setResponseStatus(ActionResponseStatus.COMPLETED); 
		executeResponse.setResponseStatusExplanation(ACTION_SIMULATED_BY_TESTS) ;
		// in Test environment, we implement a response time > 0
		if (action.getActionRequest().getSyncMode() != SyncMode.SYNCHRONOUS) {
			try {
				Thread.sleep(500);		//	0.5 seconds to execute an Action
			} catch (InterruptedException e) {
				log.error("Action interrupted", e);
				e.printStackTrace();
				// Restores the interrupt flag that catching InterruptedException cleared, so the
				// calling thread can still see it.
				Thread.currentThread().interrupt();
			}
		}
		return executeResponse;
	}
	
	/**
	 * Cancel the Action because the scenario at its origin is stopping
	 *
	 * @param action the Action to cancel
	 */
	private static ActionResponse cancelScenarioStopping(Action action) {
		if (log.isTraceEnabled()) {
			LogHelper.method(log, "cancelScenarioStopping(Action)");
		}
		if (log.isDebugEnabled()) {
			log.debug(
				String.format("Canceling execution of Action [%s] because the scenario at the origin of this action is stopping",
										action.getActionId())
				);
		}
		// Builds a CANCELED response locally; no remote call is made for this action.
		ActionResponse executeResponse = new ActionResponse();
		executeResponse.setResponseStatus(ActionResponseStatus.CANCELED); 
		executeResponse.setResponseStatusExplanation(ACTION_CANCELED_BECAUSE_SCENARIO_STOPPING) ;
		return executeResponse;
	}
	
	/**
	 * Cancel only with Tests (without eai service)
	 *
	 * @param action the Action to cancel
	 */
	private static ActionResponse cancelTestOnly(Action action) {
		// Simulated cancel; reports COMPLETED and never calls the proxy.
		ActionResponse cancelResponse = new ActionResponse();
		cancelResponse.setResponseStatus(ActionResponseStatus.COMPLETED);
		cancelResponse.setResponseStatusExplanation(ACTION_SIMULATED_BY_TESTS);
		return cancelResponse;
	}

	/**
	 * Fail the Action due to an exception
	 *
	 * @param action the Action failing
	 * @param t the Exception thrown
	 */
	public static ActionResponse fail (Action action, Throwable t) {
		ActionResponse failResponse = new ActionResponse();
		// Flags the action before the response is built, so callers can tell an exception failure
		// from a service-reported one.
		action.setActionThrewException(true);
		failResponse.setResponseStatus(ActionResponseStatus.FAILED);
		// The full throwable goes to the log, while the response only carries its localized
		// message.
		String msg = "Action " + action.getActionId() + " failed due to an exception: " + t.getLocalizedMessage();
		failResponse.setResponseStatusExplanation(msg);
		log.error(msg, t);
		return failResponse;
	}

	/**
	 * Fail the Action due to a time out
	 *
	 * @param action the Action run out of time
	 */
	public static ActionResponse failTimeout (Action action) {
		ActionResponse failResponse = new ActionResponse();
		action.setActionTimedOut(true);
		failResponse.setResponseStatus(ActionResponseStatus.FAILED);
		// Seconds are computed from the two times already stored on the action and truncated, so
		// 2999 ms reports 2 seconds.
		String msg = "Action " + action.getActionId() + " failed due to timeout: No response received after " + TimeUnit.MILLISECONDS.toSeconds(action.getActionResponseTime() - action.getActionRequestTime())	+ " second(s)";
		failResponse.setResponseStatusExplanation(msg);
		log.error(msg);
		return failResponse;
	}

	/**
	 * Execute the Action
	 *
	 * @param action the Action to execute
	 */
	public static ActionResponse execute(Action action) {
		if (log.isTraceEnabled()) {
			LogHelper.enter(log, "execute()");
		}

		ActionResponse executeResponse = null;

		// Stamped first, so every branch below, including cancellation and failure, measures time
		// from this point.
		action.setActionRequestTime(System.currentTimeMillis());
		if (action.isScenarioStopping()) {
			executeResponse = cancelScenarioStopping(action);
		} else {
			if (action.isTestOnly()) {
				executeResponse = executeTestOnly(action);
			} else {
				try {
					// A null reply makes the getHandle call below throw, and the catch turns that
					// into a fail response.
					executeResponse = getProxy(action.getActionRoutingInformation()).execute(action.getActionRequest());
					int nbReplies = 1;  //nbReplies contains the number of replies including the current one waited.
					// Two paging styles: a non-empty handle is resent until the service returns a
					// different or null handle; otherwise the iterator of each reply is sent with
					// the next request until it comes back null. The items of every reply are
					// appended to the first response.
					if ((executeResponse.getHandle() != null) && !executeResponse.getHandle().isEmpty()) {
						while ((executeResponse.getHandle() != null) && !executeResponse.getHandle().isEmpty()) {
							if (log.isDebugEnabled())
								log.debug("Response has multiple replies, Handle="+executeResponse.getHandle());
							action.setActionStatus(ActionStatus.PendingOnMultipleReplies);
							// The same request object is resent with the handle set, so every
							// follow-up call carries the original parameters.
							action.getActionRequest().setHandle(executeResponse.getHandle());
							ActionResponse nextResponse = getProxy(action.getActionRoutingInformation()).execute(action.getActionRequest());
							nbReplies++;
							for (ActionResponseItem item: nextResponse.getListActionResponseItem())
								executeResponse.getListActionResponseItem().add(item);
							// Example: the first reply has handle H1, the second repeats H1 and
							// reports "2 replies received so far", and the third returns null,
							// giving "Completed : 3 replies received".
							if ((nextResponse.getHandle() == null) || !nextResponse.getHandle().equals(executeResponse.getHandle())) {
								if (log.isDebugEnabled())
									log.debug("End of multiple replies for Handle="+executeResponse.getHandle());
								// Clearing the handle on the accumulated response is what ends the
								// while loop.
								executeResponse.setHandle(null);
								executeResponse.setResponseStatusExplanation("Completed : "+nbReplies+" replies received");
							} else {
								executeResponse.setResponseStatusExplanation("Partially Completed : "+nbReplies+" replies received so far");
							}
						}
					} else if (executeResponse.getIterator() != null) { 
						while ((executeResponse.getIterator() != null)) {
							if (log.isDebugEnabled())
								log.debug("Response has multiple replies, Iterator="+executeResponse.getIterator());
							action.setActionStatus(ActionStatus.PendingOnMultipleReplies);
							// Unlike the handle case, the iterator advances to the value returned
							// by each reply.
							action.getActionRequest().setIterator(executeResponse.getIterator());
							ActionResponse nextResponse = getProxy(action.getActionRoutingInformation()).execute(action.getActionRequest());
							nbReplies++;
							for (ActionResponseItem item: nextResponse.getListActionResponseItem())
								executeResponse.getListActionResponseItem().add(item);
							if (nextResponse.getIterator() == null) {
								if (log.isDebugEnabled())
									log.debug("End of multiple replies for Iterator="+executeResponse.getIterator());
								executeResponse.setIterator(null);
								executeResponse.setResponseStatusExplanation("Completed : "+nbReplies+" replies received");
							} else {
								// Carries the new iterator forward so the next loop pass requests
								// the following page.
								executeResponse.setIterator(nextResponse.getIterator());
								executeResponse.setResponseStatusExplanation("Partially Completed : "+nbReplies+" replies received so far");
							}
						}
					}
				} catch (Exception t) {
					// An exception on any page replaces the whole response, items already gathered
					// included, with a FAILED one.
					executeResponse = fail(action, t);
				}
			}
		}
		if (executeResponse == null) {
			executeResponse = failTimeout(action);
		} else {
			action.setActionResponse(executeResponse);
		}
		// Set before computing the status, so the recorded response time covers every paged call.
		action.setActionResponseTime(System.currentTimeMillis());
		action.computeActionStatusFromResponseStatus();
		if (action.getActionStatus() == ActionStatus.Failed) {
			// Counts only actions whose computed status is Failed, not canceled ones.
			getActionManager().getActionThreadMonitoring().incrementFailedActions();
		}
		// Every path through execute ends here, so each executed action is recorded under its
		// scenario.
		getActionManager().addExecutedActionForScenario(action);
		if (log.isTraceEnabled()) {
			LogHelper.exit(log, "execute()");
		}
		return executeResponse;
	} 

	/**
	 * Cancel the Action
	 *
	 * @param action the Action to cancel
	 */
	public static ActionResponse cancel(Action action) {
		if (log.isTraceEnabled()) {
			LogHelper.enter(log, "cancel()");
		}
		ActionResponse cancelResponse = new ActionResponse();
		// Copies the identifying fields of the original request so the service can match the
		// cancel to it.
		ActionCancelRequest actionCancelRequest = new ActionCancelRequest(); 
		actionCancelRequest.setActionId(action.getActionRequest().getActionId());
		actionCancelRequest.setMvpName(action.getActionRequest().getMvpName());
		actionCancelRequest.setMvpVersion(action.getActionRequest().getMvpVersion());
		actionCancelRequest.setNmsName(action.getActionRequest().getNmsName());
		actionCancelRequest.setServiceName(action.getActionRequest().getServiceName());
		actionCancelRequest.setActionReference(action.getActionRequest().getActionReference());
		if (action.isTestOnly()) {
			cancelResponse = cancelTestOnly(action);
		} else {
			try {
				// The result of the remote cancel is returned as is; unlike execute, cancel does
				// not touch the action's times, status or the done map.
				cancelResponse = getProxy(action.getActionRoutingInformation()).cancel(actionCancelRequest);
			} catch (Exception t) {
				// fail also flags the action as having thrown an exception.
				cancelResponse = fail(action, t);
			}	
		}
		if (log.isTraceEnabled()) {
			LogHelper.exit(log, "cancel()");
		}
		return cancelResponse;
	} 

	/**
	 * Class-level synchronization makes the lookup and insert one step, so only one proxy is
	 * created per mediation URL.
	 */
	private static synchronized ActionServiceProxy getProxy (
		ActionRoutingInformation actionRoutingInformation
	) {
		if (log.isTraceEnabled()) {
			LogHelper.enter(log, "getProxy()");
		}
		ActionService actionService;

		URL mediationURL = actionRoutingInformation.getUrl();
		ActionServiceProxy actionServiceProxy =
			getActionManager().getHashProxy().get(mediationURL.toString());
		if (actionServiceProxy == null) {
			// Uses the QName current at creation time, so later setActionService or
			// setActionServiceURL calls do not change proxies already cached.
			actionService = new ActionService(mediationURL, getActionManager().getQname());
			actionServiceProxy = actionService.getActionServiceProxyPort();
			getActionManager().getHashProxy().put(mediationURL.toString(), actionServiceProxy);
		}
		if (log.isTraceEnabled()) {
			LogHelper.exit(log, "getProxy()");
		}
		return actionServiceProxy;
	}

	/**
	 * Returns true when the calling thread should run the action itself. If another thread already
	 * owns the key, the action is published to that thread's local queue and false is returned. An
	 * entry value equal to "Synchronization Key Not Found" (any case) means there is no key:
	 * nothing is looked up or registered, and the caller always runs it.
	 */
	public boolean synchronizeKeyOrAssignActionToOtherThread(Action action, ActionThread actionThread) {

		boolean doTheJob = false;

		ActionRequest.Command.Entry entry = action.getSynchronizationKeyEntry();
		String entryString = Action.computeEntryKeyValueString(entry);
		// Lookup and claim happen under one lock, so two threads cannot both claim the same key.
		synchronized (synchronizationMap) {
			ActionThread currentThreadManagingThisKey = null;
			if (!entry.getValue().equalsIgnoreCase("Synchronization Key Not Found"))
				currentThreadManagingThisKey = getSynchronizationMap().get(entryString);
			if (currentThreadManagingThisKey != null) {
				currentThreadManagingThisKey.getLocalTodo().publish(action);
				if (log.isDebugEnabled()) {
					log.debug(
						String.format("Routing Action [%s] to Thread [%s] with key [%s]",
													action.getActionId(),
														currentThreadManagingThisKey.getName(),
															entryString));
				}
			} else {
				if (!entry.getValue().equalsIgnoreCase("Synchronization Key Not Found"))
					getSynchronizationMap().put(entryString, actionThread);
				doTheJob = true;
				if (log.isDebugEnabled()) {
					log.debug(
						String.format("Action [%s] managed Thread [%s] with key [%s]",
													action.getActionId(),
														actionThread.getName(),
															entryString));
				}
			}
		}
		return doTheJob;
	}

	/**
	 * Frees the key so a later action with it can be claimed by any thread; the guard here tests
	 * the entry's key rather than its value against the "Synchronization Key Not Found" text.
	 */
	public void releaseKey(Action action) {

		ActionRequest.Command.Entry entry = action.getSynchronizationKeyEntry();
		String entryString = Action.computeEntryKeyValueString(entry);
		if (!entry.getKey().equalsIgnoreCase("Synchronization Key Not Found")) {
			synchronized (synchronizationMap) {
				getSynchronizationMap().remove(entryString);
			}
			if (log.isDebugEnabled()) {
				log.debug(
					String.format("Releasing key [%s] with Action [%s]",
												entry.getKey() + "=" + entryString,
													action.getActionId()));
			}
		}
	}

	/**
	 * Creates the scenario's list on first use and appends under the map lock, so concurrent
	 * executions on other threads do not lose entries.
	 */
	protected void addExecutedActionForScenario(Action action) {
		String scenarioFullName = action.getTargetScenario();
		synchronized (getDoneMap()) {
			List<Action> actionsOfScenario = getDoneMap().get(scenarioFullName);
			if (actionsOfScenario == null) {
				actionsOfScenario = new ArrayList<Action>();
				getDoneMap().put(scenarioFullName, actionsOfScenario);
			}
			actionsOfScenario.add(action);
		}	
	}

	/**
	 * Returns a snapshot of the scenario's executed actions and empties its list, keeping the map
	 * entry; an unknown scenario yields an empty array.
	 */
	public Action[] extractExecutedActionAndClearList(String scenarioFullName) {
		Action[] actionsOfScenario = new Action[0];
		synchronized (getDoneMap()) {
			List<Action> actions = getDoneMap().get(scenarioFullName);
			if (actions != null) {
				// The zero-length array passed in makes toArray allocate a new array of the exact
				// size.
				actionsOfScenario = actions.toArray(actionsOfScenario);
				getDoneMap().get(scenarioFullName).clear();
			}
		}
		return actionsOfScenario;
	}

	private Map<String, ActionThread> getSynchronizationMap() {
		return synchronizationMap;
	}
	private void setSynchronizationMap(Map<String, ActionThread> synchronizationMap) {
		this.synchronizationMap = synchronizationMap;
	}

	/**
	 * Not synchronized itself; it is reached only through generateActionId, which holds the class
	 * lock.
	 */
	private long incrementActionId() {
		this.generatedActionId++;
		return getGeneratedActionId();
	}
	  
	/**
	 * Successive calls return base+1, base+2, and so on; in test mode the base is 0, so ids run 1,
	 * 2, 3.
	 */
	public static synchronized long generateActionId() {
		long id = getActionManager().incrementActionId();
		if (log.isTraceEnabled()) {
			LogHelper.method(log, "generateActionId() " + id);
		}
		return id;
	  }

	private long getGeneratedActionId() {
		if (log.isTraceEnabled()) {
			LogHelper.method(log, "getGeneratedActionId()");
		}
		return generatedActionId;
	}

	private Map<String, ActionServiceProxy> getHashProxy() {
		if (log.isTraceEnabled()) {
			LogHelper.method(log, "getHashProxy()");
		}
		return hashProxy;
	}

	private void setHashProxy(Map<String, ActionServiceProxy> hashProxy) {
		if (log.isTraceEnabled()) {
			LogHelper.method(log, "setHashProxy()");
		}
		this.hashProxy = hashProxy;
	}

	public PerformanceStatistics getTodoPerf() {
		return todoPerf;
	}

	public MonitoredQueue<Action> getTodo() {
		return todo;
	}

	private void setTodo(MonitoredQueue<Action> todo) {
		this.todo = todo;
	}

	private void setThreads(List<ActionThread> threads) {
		this.threads = threads;
	}

	public List<ActionThread> getThreads() {
		return threads;
	}

	private void setDoneMap(Map<String,List<Action>> doneMap) {
		this.doneMap = doneMap;
	}

	private Map<String, List<Action>> getDoneMap() {
		return doneMap;
	}

	private static int getProcessID() {
		 
		// The runtime name commonly has the form pid@hostname, so the text before '@' is parsed as
		// the process id.
		String processIDString = ManagementFactory.getRuntimeMXBean().getName();
		int processID = 0;

		try {
			processID = Integer.parseInt(processIDString.split("@")[0]);
		} catch (NumberFormatException e) {
			// Second chance as failover: a random value
			// the range is from 0 until 2^^15
			Random randomGenerator = new Random();
			// The fallback lies in 0 to 32767.
			processID = randomGenerator.nextInt(1<<15);
		}

		return processID;
	}

	/**
	 * Set the initial value for field generatedActionId
	 * depending on testOnly reset the generatedActionId to 0
	 * @return the initial value for field generatedActionId
	 */
	private long getInitialActionIdValue() {
		// Test mode starts from 0 so generated ids are reproducible.
		if (isTestOnly()) {
			return 0L;
		}
		return (((long)getProcessID()) << 48) + (((long)randomByte) << 40);
	}

	private void resetInitialActionIdValue() {
		this.generatedActionId = getInitialActionIdValue();
	}

	public void setTestOnly(boolean testOnly) {
		if (log.isTraceEnabled()) {
			LogHelper.method(log, "setTestOnly()", String.valueOf(testOnly));
		}
		if (this.testOnly != testOnly) {
			this.testOnly = testOnly;
			// Only an actual change resets the counter, so calling setTestOnly(true) twice does
			// not restart the ids.
			resetInitialActionIdValue();
		}
	}

	public boolean isTestOnly() {
		if (log.isTraceEnabled()) {
			LogHelper.method(log, "isTestOnly()", String.valueOf(testOnly));
		}
		return this.testOnly;
	}

	public String getActionService() {
		return actionService;
	}

	public void setActionService(String actionService) {
		// The QName is rebuilt only when the name really changes.
		if (!this.actionService.equals(actionService)) {
			this.actionService = actionService;
			setQname(new QName(actionServiceURL, this.actionService));
		}
	}

	public String getActionServiceURL() {
		return actionServiceURL;
	}

	public void setActionServiceURL(String actionServiceURL) {
		// The QName is rebuilt with the current service name only when the URL really changes.
		if (!this.actionServiceURL.equals(actionServiceURL)) {
			this.actionServiceURL = actionServiceURL;
			setQname(new QName(this.actionServiceURL, actionService));
		}
	}

	public QName getQname() {
		return qname;
	}

	public void setQname(QName qname) {
		if (log.isDebugEnabled()) {
			log.debug("Setting the action service QName to " + qname);
		}
		this.qname = qname;
	}

	/**
	 * Read only while building the pool in the constructor, so later changes would not resize it.
	 */
	private int getNbAsyncActionThreads() {
		return nbAsyncActionThreads;
	}

	private void setNbAsyncActionThreads(int nbAsyncActionThreads) {
		if (log.isDebugEnabled()) {
			log.debug("Setting the number of asynchronous action thread to " + nbAsyncActionThreads);
		}
		this.nbAsyncActionThreads = nbAsyncActionThreads;
	}

	public ActionThreadMonitoring getActionThreadMonitoring() {
		return actionThreadMonitoring;
	}

	/**
	 * One statistics object shared by all worker threads.
	 */
	public final PerformanceStatistics getPerThreadPerf() {
	    return perThreadPerf;
	}

}

package com.hp.uca.mediation.action.client;

import com.hp.uca.common.properties.exception.ConfigurationFileException;
import com.hp.uca.common.trace.LogHelper;
import com.hp.uca.mediation.action.exception.UcaActionInitializationException;
import com.hp.uca.mediation.action.jaxws.ActionRequest;
import com.hp.uca.mediation.action.jaxws.ActionResponse;
import com.hp.uca.mediation.action.registry.ActionRegistry;
import com.hp.uca.mediation.action.registry.ActionRoutingInformation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One action that a scenario asks the mediation to run. The route of its action reference is
 * taken from the {@link ActionRegistry}; the caller sets the sync mode and the command entries on
 * {@link #getActionRequest()}, then runs it through the {@link ActionManager}.
 */
public class Action {
	/**
	 * Log activity
	 */
	private static final Logger log = LoggerFactory.getLogger(Action.class);

	/**
	 * Key and value of the entry returned when the command holds no synchronization key
	 */
	private static final String SYNCHRONIZATION_KEY_NOT_FOUND = "Synchronization Key Not Found";

	private final String targetScenario;
	private final ActionRoutingInformation actionRoutingInformation;
	private final ActionRequest actionRequest;
	private ActionResponse actionResponse;
	/**
	 * Stays Init until computeActionStatusFromResponseStatus sets a final status.
	 */
	private ActionStatus actionStatus = ActionStatus.Init;
	private String synchronizationKey;
	/**
	 * When true, executing the action cancels it instead of calling the service, as the tests
	 * show.
	 */
	private boolean scenarioStopping = false;
	/**
	 * These two failure flags take precedence over the response status when the status is
	 * computed.
	 */
	private boolean actionTimedOut = false;
	private boolean actionThrewException = false;
	/**
	 * The tests compare one action's response time with the next one's request time to check
	 * ordering.
	 */
	private long actionRequestTime;
	private long actionResponseTime;

	/**
	 * Build an action and its request from the route of its action reference
	 * 
	 * @param targetScenario
	 *            full name of the scenario that asks for the action
	 * @param actionReference
	 *            reference of the action in the {@link ActionRegistry}
	 * @throws UcaActionInitializationException
	 *             when the registry cannot be loaded or does not know the reference
	 */
	public Action(String targetScenario, String actionReference) throws UcaActionInitializationException {
		if (log.isTraceEnabled()) {
			LogHelper.enter(log, "Action(" + targetScenario + ", " + actionReference + ")");
		}
		this.targetScenario = targetScenario;
		try {
			// A registry load error is wrapped, so callers see one exception type for every setup
			// failure.
			actionRoutingInformation = ActionRegistry.getInstance().findRoute(actionReference);
		} catch (ConfigurationFileException e) {
			throw new UcaActionInitializationException("Action registry cannot be loaded", e);
		}
		// findRoute gives null for an unknown reference. Failing here avoids building a request
		// with no route.
		if (actionRoutingInformation == null) {
			throw new UcaActionInitializationException("Unknown action reference: " + actionReference);
		}
		actionRequest = new ActionRequest();
		// The id is fixed at construction, before the action is queued or executed. In test-only
		// mode ids restart at 1 when the mode is switched on.
		actionRequest.setActionId(ActionManager.generateActionId());
		actionRequest.setActionReference(actionReference);
		actionRequest.setMvpName(actionRoutingInformation.getMvpName());
		actionRequest.setMvpVersion(actionRoutingInformation.getMvpVersion());
		actionRequest.setNmsName(actionRoutingInformation.getNmsName());
		actionRequest.setServiceName(actionRoutingInformation.getServiceName());
		// An empty command is set so getCommand() is never null and callers can add entries at
		// once.
		actionRequest.setCommand(new ActionRequest.Command());
		if (log.isTraceEnabled()) {
			LogHelper.exit(log, "Action(" + targetScenario + ", " + actionReference + ")");
		}
	}

	/**
	 * @return the command entry whose key is the synchronization key, or an entry whose key and
	 *         value are both "Synchronization Key Not Found"
	 */
	public ActionRequest.Command.Entry getSynchronizationKeyEntry() {
		for (ActionRequest.Command.Entry entry : actionRequest.getCommand().getEntry()) {
			// Entries without a key are skipped. When no synchronization key was set, equals(null)
			// is false, so the not-found entry is returned.
			if (entry.getKey() != null && entry.getKey().equals(synchronizationKey)) {
				return entry;
			}
		}
		// A new entry on each call, not added to the command. Every action lacking its key gives
		// the same key=value string.
		ActionRequest.Command.Entry notFound = new ActionRequest.Command.Entry();
		notFound.setKey(SYNCHRONIZATION_KEY_NOT_FOUND);
		notFound.setValue(SYNCHRONIZATION_KEY_NOT_FOUND);
		return notFound;
	}

	/**
	 * @return the key and the value of the entry in one string, as key=value
	 */
	public static String computeEntryKeyValueString(ActionRequest.Command.Entry entry) {
		// Key "port" with value "router-1/1" gives "port=router-1/1". A null key or value prints
		// as "null".
		return entry.getKey() + "=" + entry.getValue();
	}

	/**
	 * Set the status from the stored response: an action that timed out or threw an exception is
	 * Failed.
	 */
	public void computeActionStatusFromResponseStatus() {
		// These flags win over any response status, COMPLETED included.
		if (actionTimedOut || actionThrewException) {
			setActionStatus(ActionStatus.Failed);
			return;
		}
		// Needs a stored response with a status. A null response or a null status throws
		// NullPointerException here.
		switch (actionResponse.getResponseStatus()) {
		case COMPLETED:
			setActionStatus(ActionStatus.Completed);
			break;
		case CANCELED:
			setActionStatus(ActionStatus.Canceled);
			break;
		// FAILED and any other status give Failed.
		default:
			setActionStatus(ActionStatus.Failed);
		}
	}

	/**
	 * @return whether the {@link ActionManager} runs in test-only mode
	 */
	public boolean isTestOnly() {
		return ActionManager.getActionManager().isTestOnly();
	}

	/**
	 * @return the id of the action, the one of its request
	 */
	public long getActionId() {
		// The response carries the same id, so a reply can be matched to its action.
		return actionRequest.getActionId();
	}

	/**
	 * @param commandKey
	 *            key of the command entry whose value keeps actions in order, one after another
	 */
	public void setSynchronizationKey(String commandKey) {
		this.synchronizationKey = commandKey;
	}

	public String getTargetScenario() {
		return targetScenario;
	}

	public ActionRoutingInformation getActionRoutingInformation() {
		return actionRoutingInformation;
	}

	public ActionRequest getActionRequest() {
		return actionRequest;
	}

	public ActionResponse getActionResponse() {
		return actionResponse;
	}

	public void setActionResponse(ActionResponse actionResponse) {
		this.actionResponse = actionResponse;
	}

	public ActionStatus getActionStatus() {
		return actionStatus;
	}

	public void setActionStatus(ActionStatus actionStatus) {
		this.actionStatus = actionStatus;
	}

	public boolean isScenarioStopping() {
		return scenarioStopping;
	}

	public void setScenarioStopping(boolean scenarioStopping) {
		this.scenarioStopping = scenarioStopping;
	}

	public void setActionTimedOut(boolean actionTimedOut) {
		this.actionTimedOut = actionTimedOut;
	}

	public void setActionThrewException(boolean actionThrewException) {
		this.actionThrewException = actionThrewException;
	}

	public long getActionRequestTime() {
		return actionRequestTime;
	}

	public void setActionRequestTime(long actionRequestTime) {
		this.actionRequestTime = actionRequestTime;
	}

	public long getActionResponseTime() {
		return actionResponseTime;
	}

	public void setActionResponseTime(long actionResponseTime) {
		this.actionResponseTime = actionResponseTime;
	}
}

package com.hp.uca.mediation.action.client;

import com.hp.uca.common.queue.MonitoredQueue;
import com.hp.uca.common.statistics.PerformanceStatistics;
import com.hp.uca.common.thread.MonitoredThread;
import com.hp.uca.common.trace.LogHelper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Thread used by the {@link ActionManager} to manage Asynchronous Action requests. Each {@link ActionThread} has his
 * own {@link #localTodo} queue and chooses to retrieve an Action from this local queue over the shared {@link #todo}
 * queue if possible.
 *
 */
public class ActionThread extends MonitoredThread {
	/**
	 * Log activity
	 */
	private static final Logger log = LoggerFactory.getLogger(ActionThread.class);

	/**
	 * Exception message log constant description
	 */
	private static final String EXCEPTION_RECEIVED_DURING_EXECUTION_OF_ASYNCHRONOUS_ACTION = "Exception received during execution of Asynchronous Action";

	/**
	 * Number of {@link Action}s taken from a {@link MonitoredQueue} at once.
	 */
	private static final int ONE = 1;

	/**
	 * References Queue to wait for events
	 */
	private MonitoredQueue<Action> todo;

	/**
	 * {@link ActionThread}'s local Queue to wait for {@link Action} events to be set off
	 */
	private MonitoredQueue<Action> localTodo;


	/**
	 * Thread monitoring object.
	 */
	private ActionThreadMonitoring actionThreadMonitoring;

	/**
	 * Keep trace of thread's performance
	 * 
	 */
	private PerformanceStatistics perThreadPerf;

	/**
	 * Running state of the ActionThread
	 */
	private boolean running = true;

	/**
	 * Build a new {@link ActionThread}
	 * 
	 * @param name
	 *            The thread's name to set
	 * @param todo
	 *            The {@link #todo} shared {@link MonitoredQueue} from the {@link ActionManager}
	 * @param actionThreadMonitoring
	 *            The {@link ActionThreadMonitoring} MBean
	 * @param perThreadPerf
	 *            The global {@link PerformanceStatistics} of the {@link ActionThread}s
	 */
	public ActionThread(String name, MonitoredQueue<Action> todo, ActionThreadMonitoring actionThreadMonitoring,
			PerformanceStatistics perThreadPerf) {
		super(name);
		setTodo(todo);
		// Each thread gets its own queue with its own statistics, so local traffic is never
		// counted in the shared performance figures.
		setLocalTodo(new MonitoredQueue<Action>(new PerformanceStatistics()));
		this.actionThreadMonitoring = actionThreadMonitoring;
		this.perThreadPerf = perThreadPerf;
	}

	/**
	 * Main execution method. The ActionThread is mainly an execution thread that listen for Events on its own
	 * {@link #localTodo} queue or the shared {@link #todo} {@link MonitoredQueue}, execute it, and keep track of its
	 * execution.
	 */
	public void run() {
		// Remembers where the current action came from, so the key handoff below is skipped for
		// actions already routed to this thread.
		boolean actionFromLocalQueue = false;
		if (log.isTraceEnabled()) {
			LogHelper.enter(log, "Starting Thread: " + getName());
		}
		while (isRunning()) {
			// Whether this thread counted itself active, so that the generic catch frees it only then
			boolean countedActive = false;
			try {
				List<Action> list;
				// Whether the action taken from the shared queue is to run on this thread
				boolean doTheJob = false;
				// actions in thread local queue are the first to be evaluated
				if (getLocalTodo().getCurrentSize() > 0) {
					// just returns the locallyPendingAction
					list = getLocalTodo().subscribe(ONE, true);
					// The local queue was checked for size first, so this subscribe is expected to
					// return at once with the action handed over by another thread.
					actionFromLocalQueue = true;
				} else {
					// Lock and return the first Pending action in the todo list. Its key is claimed
					// under the same lock, before another thread takes the next action, so that
					// actions with one key run in the order of the todo list.
					synchronized (getTodo()) {
						list = getTodo().subscribe(ONE, true);
						doTheJob = list.size() > 0 && ActionManager.getActionManager()
								.synchronizeKeyOrAssignActionToOtherThread(list.get(0), this);
					}
					actionFromLocalQueue = false;
				}
				// An empty list means the subscribe returned nothing; the loop then simply polls
				// again and the active-thread count is left unchanged.
				if (list.size() > 0) {
					// count it is an Active Thread
					actionThreadMonitoring.incrementNumberOfActiveThread();
					countedActive = true;

					// we have our task in our hands
					Action action = list.get(0);

					// An action from the local queue already belongs to this thread. One from the
					// shared queue runs here only if the manager returned true; otherwise it is not
					// run by this thread, which just counts itself free again.
					if (actionFromLocalQueue || doTheJob) {
						if (log.isDebugEnabled()) {
							log.debug("Action started: " + action.getActionId());
						}

						// execute it
						double startTime = System.nanoTime();
						// An exception from here still releases the key below, and is handled by
						// the generic catch, which decrements the active count.
						try {
							ActionManager.execute(action);
							double endTime = System.nanoTime();

							// track execution time
							synchronized (perThreadPerf) {
								// The statistics object is shared by all action threads, so every
								// update is made while holding its lock.
								perThreadPerf.newBurst(endTime - startTime, 1L);
							}

							if (log.isDebugEnabled()) {
								log.debug("Action finished: " + action.getActionId());
							}
						} finally {
							// While more actions wait in the local queue, the key stays held so
							// that they run in order on this thread. It is released only once the
							// local queue is empty.
							if (getLocalTodo().getCurrentSize() == 0) {
								// and unlock its key
								ActionManager.getActionManager().releaseKey(action);
							}
						}
					}

					// count this thread as free
					actionThreadMonitoring.decrementNumberOfActiveThread();
				}

			} catch (InterruptedException e) {
				// was interrupted ... exit
				setRunning(false);
			} catch (Exception e) {
				// The thread keeps running after a failure. Only an interruption ends the loop.
				LogHelper.logErrorDebug(log, EXCEPTION_RECEIVED_DURING_EXECUTION_OF_ASYNCHRONOUS_ACTION, e);
				// count this thread as free, if it was counted active
				if (countedActive) {
					actionThreadMonitoring.decrementNumberOfActiveThread();
				}
			}
		}

		if (log.isTraceEnabled()) {
			LogHelper.exit(log, "Stopping Thread: " + getName());
		}
	}

	/**
	 * @return The running state of this thread
	 */
	public boolean isRunning() {
		return running;
	}

	/**
	 * Indicate that this thread has to stop listens for {@link Action}s if true.
	 * 
	 * @param running
	 */
	public void setRunning(boolean running) {
		// Only the loop condition reads this flag, so a thread blocked in subscribe stops only
		// once it is interrupted or the subscribe returns.
		this.running = running;
	}

	/**
	 * @return The local queue for {@link Action}s
	 */
	public MonitoredQueue<Action> getLocalTodo() {
		return localTodo;
	}

	/**
	 * @param localTodo
	 *            The local queue to set for {@link Action}s
	 */
	private void setLocalTodo(MonitoredQueue<Action> localTodo) {
		this.localTodo = localTodo;
	}

	/**
	 * @return the todo
	 */
	public MonitoredQueue<Action> getTodo() {
		return todo;
	}

	/**
	 * @param todo
	 *            the todo to set
	 */
	private void setTodo(MonitoredQueue<Action> todo) {
		this.todo = todo;
	}

	/**
	 * @return the actionThreadMonitoring
	 */
	public ActionThreadMonitoring getActionThreadMonitoring() {
		return actionThreadMonitoring;
	}
}

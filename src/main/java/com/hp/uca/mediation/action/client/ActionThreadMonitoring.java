package com.hp.uca.mediation.action.client;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 
 * Thread Monitoring class that will be used as a MBean to participate to a Monitoring mechanism. An instance of the
 * {@link ActionThreadMonitoring} is used by each {@link ActionThread}.
 *
 */
public class ActionThreadMonitoring implements ActionThreadMonitoringMXBean {
	/**
	 * Number of active {@link ActionThread}s
	 */
	private AtomicLong nbActiveThread = new AtomicLong();

	/**
	 * Number of Total {@link ActionThread}s from the {@link ActionManager} thread pool
	 */
	private long nbPoolThread = 0;

	/**
	 * Number of failed {@link Action}s from this {@link ActionManager}
	 */
	private long failedActions = 0;

	/**
	 * @return the nbActiveThread
	 */
	@Override
	public long getNbActiveThread() {
		return nbActiveThread.get();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public long getNbPoolThread() {
		return nbPoolThread;
	}

	/**
	 * @param nbPoolThread
	 *            the nbPoolThread to set
	 */
	public void setNbPoolThread(long nbPoolThread) {
		this.nbPoolThread = nbPoolThread;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public long getFailedActions() {
		return failedActions;
	}
	
	/**
	 * Increments the failed action count 
	 */
	public void incrementFailedActions(){
		// Unlike the active count, this is a plain increment, not an atomic one.
		failedActions++;
	}

	/**
	 * Atomically increment the number of active {@link ActionThread}s
	 */
	public void incrementNumberOfActiveThread() {
		// Atomic because every action thread updates the same counter at once.
		nbActiveThread.incrementAndGet();
	}

	/**
	 * Atomically decrement the number of active {@link ActionThread}s
	 */
	public void decrementNumberOfActiveThread() {
		nbActiveThread.decrementAndGet();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void resetCounters() {
		// Resets the pool size as well as the counters, so it reads zero until setNbPoolThread is
		// called again.
		nbActiveThread.set(0);
		nbPoolThread = 0;
		failedActions = 0;
	}

}

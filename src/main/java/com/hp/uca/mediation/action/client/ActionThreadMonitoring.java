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
	private AtomicLong failedActions = new AtomicLong();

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
		return failedActions.get();
	}
	
	/**
	 * Increments the failed action count 
	 */
	public void incrementFailedActions(){
		failedActions.incrementAndGet();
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
		nbActiveThread.set(0);
		failedActions.set(0);
	}

}

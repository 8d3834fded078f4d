package com.hp.uca.mediation.action.client;

/**
 * 
 * Interface for Action monitoring MBean.
 *
 */
public interface ActionThreadMonitoringMXBean {

	/**
	 * 
	 * @return the number of active threads
	 */
	long getNbActiveThread();

	/**
	 * 
	 * @return The number of total {@link ActionThread}s from the ActionManager thread pool
	 */
	long getNbPoolThread();
	
	/**
	 * 
	 * @return The number of failed actions from the ActionManager
	 */
	long getFailedActions();

	/**
	 * Reset all counters from the Monitoring Bean
	 */
	void resetCounters();

}

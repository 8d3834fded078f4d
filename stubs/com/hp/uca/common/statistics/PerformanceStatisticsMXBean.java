/*
 * Stand-in for the outside common library (com.hp.uca.common), which cannot be had from a
 * registry: a small working replacement with only the members that this project calls.
 */
package com.hp.uca.common.statistics;

/**
 * What a {@link PerformanceStatistics} shows over JMX.
 */
public interface PerformanceStatisticsMXBean {

	/**
	 * @return the number of bursts recorded
	 */
	long getNbBursts();

	/**
	 * @return the sum of the counts of all bursts
	 */
	long getTotalCount();

	/**
	 * @return the sum of the durations of all bursts
	 */
	double getTotalDuration();
}

/*
 * Stand-in for the outside common library (com.hp.uca.common), which cannot be had from a
 * registry: a small working replacement with only the members that this project calls.
 */
package com.hp.uca.common.statistics;

/**
 * Accumulates bursts of work: how many, how many items, and how long they took.
 */
public class PerformanceStatistics implements PerformanceStatisticsMXBean {
	private long nbBursts = 0;
	private long totalCount = 0;
	private double totalDuration = 0;

	/**
	 * Record one burst of work
	 * @param duration the time it took
	 * @param count the number of items it handled
	 */
	public synchronized void newBurst(double duration, long count) {
		nbBursts++;
		totalCount += count;
		totalDuration += duration;
	}

	@Override
	public synchronized long getNbBursts() {
		return nbBursts;
	}

	@Override
	public synchronized long getTotalCount() {
		return totalCount;
	}

	@Override
	public synchronized double getTotalDuration() {
		return totalDuration;
	}
}

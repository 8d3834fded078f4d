/*
 * Stand-in for the outside common library (com.hp.uca.common), which cannot be had from a
 * registry: a small working replacement with only the members that this project calls.
 */
package com.hp.uca.common.queue;

/**
 * What a {@link MonitoredQueue} shows over JMX.
 */
public interface MonitoredQueueMXBean {

	/**
	 * @return the number of elements waiting in the queue
	 */
	int getCurrentSize();
}

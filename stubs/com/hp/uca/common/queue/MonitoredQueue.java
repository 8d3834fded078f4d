/*
 * Stand-in for the outside common library (com.hp.uca.common), which cannot be had from a
 * registry: a small working replacement with only the members that this project calls.
 */
package com.hp.uca.common.queue;

import com.hp.uca.common.statistics.PerformanceStatistics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A first-in first-out queue shared by publishers and subscribers, whose deliveries are recorded
 * in the given statistics.
 */
public class MonitoredQueue<T> implements MonitoredQueueMXBean {
	/**
	 * How long a waiting subscribe waits for an element before it returns an empty list
	 */
	private static final long WAIT_MILLISECONDS = 200;

	private final LinkedBlockingQueue<T> queue = new LinkedBlockingQueue<T>();
	private final PerformanceStatistics statistics;

	public MonitoredQueue(PerformanceStatistics statistics) {
		this.statistics = statistics;
	}

	/**
	 * Add an element at the end of the queue
	 */
	public void publish(T element) {
		queue.add(element);
	}

	@Override
	public int getCurrentSize() {
		return queue.size();
	}

	/**
	 * Take up to max elements from the head of the queue
	 * @param max the largest number of elements returned
	 * @param wait whether to wait, a bounded time, for a first element
	 * @return the elements taken, possibly none
	 * @throws InterruptedException when the thread is interrupted while it waits
	 */
	public List<T> subscribe(int max, boolean wait) throws InterruptedException {
		long start = System.nanoTime();
		List<T> elements = new ArrayList<T>();
		T first = wait ? queue.poll(WAIT_MILLISECONDS, TimeUnit.MILLISECONDS) : queue.poll();
		if (first != null) {
			elements.add(first);
			queue.drainTo(elements, max - 1);
			statistics.newBurst(System.nanoTime() - start, elements.size());
		}
		return elements;
	}
}

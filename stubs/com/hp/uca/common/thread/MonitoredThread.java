/*
 * Stand-in for the outside common library (com.hp.uca.common), which cannot be had from a
 * registry: a small working replacement with only the members that this project calls.
 */
package com.hp.uca.common.thread;

/**
 * A named thread of a UCA component.
 */
public class MonitoredThread extends Thread {

	public MonitoredThread(String name) {
		super(name);
	}
}

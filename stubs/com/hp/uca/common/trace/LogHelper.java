/*
 * Stand-in for the outside common library (com.hp.uca.common), which cannot be had from a
 * registry: a small working replacement with only the members that this project calls.
 */
package com.hp.uca.common.trace;

import org.slf4j.Logger;

/**
 * Uniform trace lines on the given logger.
 */
public final class LogHelper {

	private LogHelper() {
	}

	/**
	 * Trace the entry in a method
	 */
	public static void enter(Logger log, String method) {
		log.trace("Entering " + method);
	}

	/**
	 * Trace the exit of a method
	 */
	public static void exit(Logger log, String method) {
		log.trace("Exiting " + method);
	}

	/**
	 * Trace a call of a short method
	 */
	public static void method(Logger log, String method) {
		log.trace("Method " + method);
	}

	/**
	 * Trace a call of a short method with its value
	 */
	public static void method(Logger log, String method, String value) {
		log.trace("Method " + method + " : " + value);
	}

	/**
	 * Log the message as an error, and the exception's stack trace at debug level
	 */
	public static void logErrorDebug(Logger log, String message, Throwable t) {
		log.error(message);
		log.debug(message, t);
	}
}

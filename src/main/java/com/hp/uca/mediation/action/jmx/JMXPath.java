/*
 * Names the JMX path segment that ActionRegistry uses to build its MXBean ObjectName.
 */
package com.hp.uca.mediation.action.jmx;

public enum JMXPath {
	/**
	 * ActionRegistry.registerMXBean passes toString() of this constant as the path argument.
	 */
	ActionManager,
}

/*
 * Names the JMX reference segments; ActionRegistry registers its MXBean under the ActionRegistry
 * constant's name.
 */
package com.hp.uca.mediation.action.jmx;

public enum JMXReference {
	ActionRegistry,
	ActionQueue,
	ActionStats,
	ActionThreads,
	Other,
}

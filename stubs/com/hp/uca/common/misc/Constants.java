/*
 * Stand-in for the outside common library (com.hp.uca.common), which cannot be had from a
 * registry: a small working replacement with only the members that this project calls.
 */
package com.hp.uca.common.misc;

/**
 * Text constants shared by the toString methods of the components.
 */
public enum Constants {
	GROUP_SEPARATOR("\n----------------------------------------\n"),
	GROUP_NAME_PREPEND("# ");

	private final String value;

	Constants(String value) {
		this.value = value;
	}

	public String val() {
		return value;
	}
}

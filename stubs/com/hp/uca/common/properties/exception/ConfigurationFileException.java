/*
 * Stand-in for the outside common library (com.hp.uca.common), which cannot be had from a
 * registry: a small working replacement with only the members that this project calls.
 */
package com.hp.uca.common.properties.exception;

import com.hp.uca.common.exception.UcaException;

/**
 * A configuration file that cannot be read, validated or written.
 */
public class ConfigurationFileException extends UcaException {
	private static final long serialVersionUID = 1L;

	public ConfigurationFileException(String message, Throwable cause) {
		super(message, cause);
	}
}

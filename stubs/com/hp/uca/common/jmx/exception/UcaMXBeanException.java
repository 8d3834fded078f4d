/*
 * Stand-in for the outside common library (com.hp.uca.common), which cannot be had from a
 * registry: a small working replacement with only the members that this project calls.
 */
package com.hp.uca.common.jmx.exception;

import com.hp.uca.common.exception.UcaException;

/**
 * An MXBean that cannot be named or registered.
 */
public class UcaMXBeanException extends UcaException {
	private static final long serialVersionUID = 1L;

	public UcaMXBeanException(String message, Throwable cause) {
		super(message, cause);
	}
}

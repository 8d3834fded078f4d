/*
 * Stand-in for the outside common library (com.hp.uca.common), which cannot be had from a
 * registry: a small working replacement with only the members that this project calls.
 */
package com.hp.uca.common.exception;

/**
 * Base of the checked exceptions of the UCA components.
 */
public class UcaException extends Exception {
	private static final long serialVersionUID = 1L;

	public UcaException() {
		super();
	}

	public UcaException(String message) {
		super(message);
	}

	public UcaException(Throwable cause) {
		super(cause);
	}

	public UcaException(String message, Throwable cause) {
		super(message, cause);
	}
}

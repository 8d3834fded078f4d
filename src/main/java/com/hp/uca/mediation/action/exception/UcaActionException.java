package com.hp.uca.mediation.action.exception;

import com.hp.uca.common.exception.UcaException;

/**
 * Base for UCA Action exceptions family.
 *
 */
public class UcaActionException extends UcaException {
	/**
	 * JVM serial UID
	 */
	private static final long serialVersionUID = -7534574661637422373L;

	/**
	 * Action exception constructor
	 */
	public UcaActionException(){
	}
	
	/**
	 * Action exception constructor with specific details
	 * @param message details of the exception
	 */
	public UcaActionException(String message){
		// The message is passed unchanged to UcaException.
		super(message);
	}
	
	/**
	 * Action exception constructor from cause
	 * @param cause The cause of this action exception
	 */
	public UcaActionException(Throwable cause){
		// The cause is kept so that callers can reach the underlying failure.
		super(cause);
	}
	
	/**
	 * Action exception constructor from specific details and the exception cause
	 * @param message details of the exception
	 * @param cause The cause of this action exception
	 */
	public UcaActionException(String message, Throwable cause){
		// Keeps both a readable message and the original cause.
		super(message, cause);
	}
}

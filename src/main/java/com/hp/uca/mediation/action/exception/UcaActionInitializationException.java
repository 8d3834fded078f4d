package com.hp.uca.mediation.action.exception;

/**
 * Object representation of an exception occurring during initialization of an UCA Action.
 *
 */
public class UcaActionInitializationException extends UcaActionException {
	/**
	 * JVM Serial UID
	 */
	private static final long serialVersionUID = 8902532447182725291L;

	/**
	 * Exception constructor
	 */
	public UcaActionInitializationException(){
		// Exists so the exception can be built without any detail.
		super();
	}
	
	/**
	 * Exception constructor with specific details
	 * @param message details of the exception
	 */
	public UcaActionInitializationException(String message){
		super(message);
	}
	
	/**
	 * Exception constructor from cause
	 * @param cause The cause of this action exception
	 */
	public UcaActionInitializationException(Throwable cause){
		// Wraps the failure that stopped the action from initialising.
		super(cause);
	}
	
	/**
	 * Exception constructor from specific details and the exception cause
	 * @param message details of the exception
	 * @param cause The cause of this action exception
	 */
	public UcaActionInitializationException(String message, Throwable cause){
		// Carries both context text and the failure that caused it.
		super(message, cause);
	}
}

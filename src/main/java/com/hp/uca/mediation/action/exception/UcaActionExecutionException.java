package com.hp.uca.mediation.action.exception;

/**
 * Object representation of an exception occurring while executing an Action parallel or Action themselves.
 *
 */
public class UcaActionExecutionException extends UcaActionException {
	/**
	 * JVM Serial UID
	 */
	private static final long serialVersionUID = -2502313110100154564L;

	/**
	 * Exception constructor
	 */
	public UcaActionExecutionException(){
		// Exists so the exception can be built without any detail.
		super();
	}
	
	/**
	 * Exception constructor with specific details
	 * @param message details of the exception
	 */
	public UcaActionExecutionException(String message){
		super(message);
	}
	
	/**
	 * Exception constructor from cause
	 * @param cause The cause of this action exception
	 */
	public UcaActionExecutionException(Throwable cause){
		// Wraps a failure raised while an action ran, keeping it as the cause.
		super(cause);
	}
	
	/**
	 * Exception constructor from specific details and the exception cause
	 * @param message details of the exception
	 * @param cause The cause of this action exception
	 */
	public UcaActionExecutionException(String message, Throwable cause){
		// Carries both context text and the failure that caused it.
		super(message, cause);
	}
}

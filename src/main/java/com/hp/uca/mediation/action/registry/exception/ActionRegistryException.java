package com.hp.uca.mediation.action.registry.exception;

import com.hp.uca.common.exception.UcaException;

/**
 * An action registry exception, thrown when some errors occur during the
 * manipulation of the action registry.
 */
public class ActionRegistryException extends UcaException {

    /** The serial version UID. */
    private static final long serialVersionUID = 7768447252053021823L;

    /**
     * Instantiates a new action registry exception.
     */
    public ActionRegistryException() {
        // Keeps the no-argument form of UcaException, so the message and cause come from whatever
        // that parent sets by default.
        super();
    }

    /**
     * Instantiates a new action registry exception.
     *
     * @param message  the specific detail message about this exception.
     */
    public ActionRegistryException(String message) {
        // The message is passed up unchanged so that handlers catching UcaException see the same
        // text.
        super(message);
    }

    /**
     * Instantiates a new action registry exception.
     *
     * @param cause the cause of the exception (which is saved for later retrieval by the {@code getCause()} method).
     */
    public ActionRegistryException(Throwable cause) {
        // Wraps a lower-level failure, for example a JAXB or I/O error, so callers catch only this
        // type and can still reach the original through getCause().
        super(cause);
    }

    /**
     * Instantiates a new action registry exception.
     *
     * @param message the specific detail message about this exception.
     * @param cause the cause of the exception (which is saved for later retrieval by the {@code getCause()} method).
     */
    public ActionRegistryException(String message, Throwable cause) {
        // Use this form when both context and the underlying failure matter; neither argument is
        // checked here.
        super(message, cause);
    }
}

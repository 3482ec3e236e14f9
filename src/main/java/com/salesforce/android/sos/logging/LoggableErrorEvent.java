package com.salesforce.android.sos.logging;

/**
 * This interface is an abstraction that can be applied to any event that should be sent to the
 * log service.
 */
public interface LoggableErrorEvent {
    // Error Severities
    Integer SEVERITY_FATAL = 0;
    /**
     * Lower numbers are more severe: fatal is 0, error 1 and warning 2.
     */
    Integer SEVERITY_ERROR = 1;
    /**
     * Severity is a boxed Integer, so an implementation may return null, and SosLogger passes that
     * value on unchanged.
     */
    Integer SEVERITY_WARNING = 2;

    //Error Domains

    /**
     * Error events in the session domain
     */
    String DOMAIN_SESSION = "session";

    /**
     * Error events that are related to our Publisher capturing media
     */
    String DOMAIN_PUBLISHER = "publisher";

    /**
     * Error events that are related to consuming media from another Subscriber
     */
    String DOMAIN_SUBSCRIBER = "subscriber";

    //Error Types
    String TYPE_OPENTOK = "opentok";

    /**
     * This is a specific code or title of the issue that occurred.
     */
    String getCode();

    /**
     * This is a description of the issue that occurred.
     */
    String getDescription();

    /**
     * This references the gravity of the error that occurred.
     * See the SEVERITY_ declarations.
     */
    Integer getSeverity();

    /**
     * This will be the string representation of the stack trace of the exception that sometimes
     * accompanies the error event.
     */
    String getStackTrace();

    /**
     * This is the type of error event.
     */
    String getType();

    /**
     * This is the domain of error event. It references which aspect of the session generated the event.
     * See the DOMAIN_ declarations.
     */
    String getDomain();
}

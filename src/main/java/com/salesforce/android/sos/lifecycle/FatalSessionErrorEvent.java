package com.salesforce.android.sos.lifecycle;

import com.salesforce.android.sos.logging.LoggableErrorEvent;

/**
 * Fired when a fatal error occurs during a session.
 * Any event that implements this will end the session.
 */
public interface FatalSessionErrorEvent extends LoggableErrorEvent {
}

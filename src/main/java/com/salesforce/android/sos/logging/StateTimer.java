package com.salesforce.android.sos.logging;

import com.salesforce.android.sos.logging.event.TimerEvent;

import java.util.Date;

/**
 * This timer class is a helper for building and populating messages for time spent between two states.
 */
class StateTimer {
    private final String mDescription;
    /**
     * Both dates are null until recorded, and a TimerEvent built from an unstarted timer carries a
     * null start.
     */
    private Date mStarted;
    private Date mEnded;

    public StateTimer(String eventDescription) {
        mDescription = eventDescription;
    }

    /**
     * start the timer. Use with {@code recordEnd}.
     *
     * @return this instance of {@link StateTimer}
     */
    StateTimer recordStart() {
        mStarted = new Date();
        return this;
    }

    /**
     * End the timer. Use with {@code recordStart}.
     *
     * @return this instance of {@link StateTimer}
     */
    StateTimer recordEnd() {
        // Calling recordEnd() again overwrites the end time, and nothing checks that recordStart()
        // ran first.
        mEnded = new Date();
        return this;
    }

    /**
     * Whether the timer has been ended.
     * @return true if timer was ended, false if not
     */
    boolean isEnded() {
        return mEnded != null;
    }

    /**
     * Get the log object that is used to populate a message associated to an event by {@code correlationId}.
     *
     * @return the {@link TimerEvent} built from a timer object.
     */
    TimerEvent toLogMessage(String correlationId) {
        return new TimerEvent(correlationId, mDescription, mStarted, mEnded);
    }

    String getDescription() {
        return mDescription;
    }
}

package com.salesforce.android.sos.drawing;

/**
 * Events of the agent's drawings.
 */
public abstract class DrawingEvent {

    /**
     * The drawings on screen are cleared.
     */
    public static class Clear {
    }
}

package com.salesforce.android.sos.ui.nonblocking;

/**
 * Reads the connection states the halo is told about (see AgentController.setLifecycleStatus):
 * the 0x1000 bit marks a session that is starting, the 0x2000 bit one that is active; 16384 is
 * ended.
 */
public final class UserSession {

    public static final int STARTING = 0x1000;
    public static final int ACTIVE = 0x2000;
    public static final int ENDED = 0x4000;

    private UserSession() {
    }

    public static boolean isStarting(int connectionState) {
        // These are bit tests, so a state carrying both bits counts as starting and active. ENDED
        // has no test.
        return (connectionState & STARTING) != 0;
    }

    public static boolean isActive(int connectionState) {
        return (connectionState & ACTIVE) != 0;
    }
}

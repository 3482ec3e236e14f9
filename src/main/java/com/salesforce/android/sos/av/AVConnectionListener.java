package com.salesforce.android.sos.av;

import android.os.CountDownTimer;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.provider.AVConnection;
import com.salesforce.android.sos.provider.AVSession;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * <p/>
 * An implementation of {@link com.salesforce.android.sos.provider.AVSession.ConnectionListener} that detects when a user has been disconnected for n seconds.
 * After n seconds a timed out event is posted on the event bus.
 *
 */
public class AVConnectionListener implements AVSession.ConnectionListener {
    /**
     * Value attached to Destroyed events. AgentLeftTimer counts down the configured end-session
     * timeout instead.
     */
    public static final long DEFAULT_AGENT_GONE_TIMEOUT = 30000; // 30 seconds
    private static final ServiceLogger log = ServiceLogging.getLogger(AVConnectionListener.class);
    @Inject EventBus mBus;
    @Inject AgentLeftTimer mAgentLeftTimer;

    @Inject
    public AVConnectionListener() {
    }

    @Override
    public void onConnectionCreated(AVSession session, AVConnection connection) {
        // The timer is non-null when onConnectionDestroyed has run and neither cancel nor the
        // timeout has ended it since, so this connection is reported as a reconnect.
        if (mAgentLeftTimer.isTimerActive()){
            log.debug("connection reconnected");
            mAgentLeftTimer.cancel();
            mBus.post(new AVConnectionEvent.Reconnected(session, connection));
        } else {
            log.debug("connection created");
            mBus.post(new AVConnectionEvent.Created(session, connection));
        }
    }

    @Override
    public void onConnectionDestroyed(AVSession session, AVConnection connection) {
        log.debug("connection destroyed");
        mAgentLeftTimer.start(mBus, session, connection);
        mBus.post(new AVConnectionEvent.Destroyed(session, connection, DEFAULT_AGENT_GONE_TIMEOUT));
    }

    /**
     * Cancels a pending agent-left timer so no TimedOut is posted after teardown.
     */
    public void cleanup() {
        mAgentLeftTimer.cancel();
    }

    /**
     * A timer to detect if the agent has left.
     */
    public static class AgentLeftTimer {
        private CountDownTimer mTimer = null;
        private final long mTimeout;

        @Inject
        AgentLeftTimer(SosConfiguration configuration){
            // The timeout is read once at construction, so later configuration changes do not
            // reach this timer.
            mTimeout = configuration.getEndSessionTimeout();
        }

        public void start(final EventBus bus, final AVSession session, final AVConnection connection) {
            cancel();
            // The tick interval equals the total duration, so onTick has nothing to do. Only
            // onFinish matters, and it fires after mTimeout ms.
            mTimer = new CountDownTimer(mTimeout, mTimeout) {
                public void onTick(long millisUntilFinished) {}
                public void onFinish() {
                    log.debug("Agent has timed out.");
                    // The finished timer no longer counts as active, so a later connection is
                    // reported as Created.
                    mTimer = null;
                    bus.post(new AVConnectionEvent.TimedOut(session, connection, mTimeout));
                }
            }.start();
        }

        /**
         * Does nothing when no timer exists. Clearing mTimer makes the next onConnectionCreated
         * post Created.
         */
        public void cancel(){
            if (isTimerActive()){
                mTimer.cancel();
                mTimer = null;
            }
        }

        public boolean isTimerActive(){
            return mTimer != null;
        }
    }
}

/*
 * Owns the single AV session used by this package. A ClientEvent.Created carrying OpenTok
 * configuration creates and connects a session whose listeners re-post its callbacks on the
 * EventBus, and AVPublisherManager reads that session through getSession. A Disconnected event for
 * that session clears the reference, and the AV_CLEANUP lifecycle state unsubscribes, disconnects
 * and drops it. The last connected subscriber is remembered so that cleanup can unsubscribe it.
 */
package com.salesforce.android.sos.av;

import android.content.Context;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.client.OpenTokConfig;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVSubscriber;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AVSessionManager implements Component {
    private static final ServiceLogger log = ServiceLogging.getLogger(AVSessionManager.class);

    @Inject
    AVProvider mProvider;
    @Inject
    Context mContext;
    @Inject
    EventBus mBus;
    @Inject
    AVConnectionListener mConnectionListener;

    private AVSession mSession;
    private AVSubscriber mSubscriber;

    public AVSession getSession() {
        return mSession;
    }

    @Inject
    AVSessionManager() {
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    @SuppressWarnings("unused")
    public void onEvent(LifecycleEvent.NewState event) {
        final LifecycleState state = event.getState();

        if (state.equals(LifecycleState.AV_CLEANUP)) {
            destroyAVSession();
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(ClientEvent.Created event) {
        createAVSession(event.getOpenTokConfig());
    }

    @SuppressWarnings("unused")
    public void onEvent(AVSessionEvent.Disconnected event) {
        // The identity check ignores disconnects from an older session; clearing the reference
        // lets the next ClientEvent.Created build a fresh session.
        if (event.getSession() == mSession) {
            mSession = null;
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(AVSubscriberEvent.Connected event) {
        mSubscriber = event.getSubscriber();
    }

    private void createAVSession(OpenTokConfig config) {
        // A duplicate Created event while a session exists is ignored, so the existing session and
        // its listeners stay in place.
        if (mSession != null) {
            return;
        }
        log.trace("Creating AV session {}", config.getSessionId());
        mSession = mProvider.session(mContext.getApplicationContext(),
                config.getApiKey(),
                config.getSessionId());
        mSession.setSessionListener(new AVSessionListener(mBus));
        mSession.setReconnectionListener(new AVReconnectionListener(mBus));
        mSession.setConnectionListener(mConnectionListener);
        mSession.setStreamListener(new AVStreamListener(mBus));
        // All listeners are set before connect, so callbacks raised by the connection attempt find
        // them in place.
        mSession.connect(config.getToken());
    }

    private void destroyAVSession() {
        // The connection listener is cleaned up even when no session exists.
        mConnectionListener.cleanup();
        if (mSession != null) {
            if (mSubscriber != null) {
                mSession.unsubscribe(mSubscriber);
            }
            // Detached before disconnecting, so the listener that was just cleaned up is no longer
            // attached while the session disconnects.
            mSession.setConnectionListener(null);
            try {
                mSession.disconnect();
            } catch (Exception e) {
                // Disconnect failures are logged and otherwise ignored
                log.error("Unable to cleanly disconnect AV session", e);
            }
            mSession = null;
        }
    }
}

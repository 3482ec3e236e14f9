/*
 * Keeps SignalSender and SignalReceiver pointed at the current audio/video session and connection,
 * tracking both from bus events. setup registers this proxy and EventReceiver on the bus, and
 * teardown removes them in reverse order. Once both a session and a connection are known,
 * SignalSender flushes its buffer and SignalReceiver accepts signals from that connection.
 */
package com.salesforce.android.sos.signals;

import com.salesforce.android.sos.av.AVConnectionEvent;
import com.salesforce.android.sos.av.AVSessionEvent;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.provider.AVConnection;
import com.salesforce.android.sos.provider.AVSession;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SignalProxy implements Component {

    @Inject
    EventBus mBus;

    @Inject
    EventReceiver mEventReceiver;

    @Inject
    SignalSender mSignalSender;

    @Inject
    SignalReceiver mSignalReceiver;

    private AVSession mSession;
    private AVConnection mConnection;

    @Inject
    SignalProxy() {
    }

    @Override
    public void setup() {
        mBus.register(this);
        mBus.register(mEventReceiver);
    }

    @Override
    public void teardown() {
        mBus.unregister(mEventReceiver);
        mBus.unregister(this);
    }

    public void onEvent(AVConnectionEvent event) {
        // A connect event for a new connection replaces the current one. A disconnect clears it
        // only when it names the current connection, so a disconnect for some other connection is
        // ignored. The result is pushed to both sides even when it is unchanged.
        if (event.isConnected() && event.getConnection() != mConnection) {
            mConnection = event.getConnection();
        } else if (!event.isConnected() && event.getConnection() == mConnection) {
            mConnection = null;
        }

        mSignalSender.setConnection(mConnection);
        mSignalReceiver.setConnection(mConnection);
    }

    public void onEvent(AVSessionEvent event) {
        if (event.isSessionConnected() && event.getSession() != mSession) {
            // The listener is detached from the old session before switching and attached
            // afterwards, so only the current session delivers to SignalReceiver.
            setSignalListener(null);
            useSession(event.getSession());
            setSignalListener(mSignalReceiver);
        } else if (!event.isSessionConnected() && event.getSession() == mSession) {
            setSignalListener(null);
            useSession(null);
        }
    }

    private void setSignalListener(AVSession.SignalListener listener) {
        if (mSession != null) {
            mSession.setSignalListener(listener);
        }
    }

    private void useSession(AVSession session) {
        mSession = session;
        mSignalSender.setSession(mSession);
    }
}

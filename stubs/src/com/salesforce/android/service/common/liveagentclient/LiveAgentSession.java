// Stand-in for the Salesforce Service SDK's service-common LiveAgentSession.
package com.salesforce.android.service.common.liveagentclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.salesforce.android.service.common.liveagentclient.integrity.LiveAgentQueue;
import com.salesforce.android.service.common.liveagentclient.lifecycle.LiveAgentState;
import com.salesforce.android.service.common.liveagentclient.request.LiveAgentSessionRequest;
import com.salesforce.android.service.common.liveagentclient.response.MessagesResponse;
import com.salesforce.android.service.common.liveagentclient.response.ReconnectResponse;
import com.salesforce.android.service.common.liveagentclient.response.message.LiveAgentMessage;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One LiveAgent session: creates it, long-polls its messages until it ends, sends requests within
 * it. Listeners are called on the main thread.
 */
public class LiveAgentSession implements LiveAgentQueue.RequestListener {

    private final LiveAgentClient mClient;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mPollExecutor = Executors.newSingleThreadExecutor();
    private final ExecutorService mSendExecutor = Executors.newSingleThreadExecutor();
    private final Set<SessionListener> mSessionListeners = new CopyOnWriteArraySet<>();
    private final Set<MessagesListener> mMessagesListeners = new CopyOnWriteArraySet<>();

    private volatile LiveAgentState mState = LiveAgentState.Ready;
    private volatile SessionInfo mSessionInfo;

    LiveAgentSession(Builder builder) {
        mClient = Arguments.checkNotNull(builder.mClient, "A LiveAgentClient is required");
    }

    public LiveAgentSession addSessionListener(SessionListener listener) {
        mSessionListeners.add(listener);
        return this;
    }

    public LiveAgentSession addMessagesListener(MessagesListener listener) {
        mMessagesListeners.add(listener);
        return this;
    }

    public LiveAgentState getState() {
        return mState;
    }

    public void createSession() {
        if (mState != LiveAgentState.Ready) {
            return;
        }
        setState(LiveAgentState.Connecting);
        mPollExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final SessionInfo info = mClient.requestSessionId();
                    mSessionInfo = info;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            for (SessionListener listener : mSessionListeners) {
                                listener.onSessionCreated(info);
                            }
                        }
                    });
                    setState(LiveAgentState.LongPolling);
                    poll();
                } catch (Exception e) {
                    fail(e);
                }
            }
        });
    }

    private void poll() {
        int ack = -1;
        while (mState == LiveAgentState.LongPolling) {
            try {
                final MessagesResponse response = mClient.pollMessages(mSessionInfo, ack);
                if (response == null || mState != LiveAgentState.LongPolling) {
                    continue;
                }
                ack = response.getSequence();
                for (LiveAgentMessage message : response.getMessages()) {
                    if ("ReconnectSession".equals(message.getTypeIdentifier())) {
                        ReconnectResponse reconnect = message.getContent(ReconnectResponse.class);
                        mSessionInfo.setAffinityToken(reconnect.getAffinityToken());
                        if (reconnect.isResetSequence()) {
                            ack = -1;
                        }
                    }
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        for (MessagesListener listener : mMessagesListeners) {
                            listener.onMessagesResponse(response);
                        }
                    }
                });
            } catch (Exception e) {
                if (mState == LiveAgentState.LongPolling) {
                    fail(e);
                }
            }
        }
    }

    public void endSession() {
        if (mState == LiveAgentState.Ending || mState == LiveAgentState.Ended) {
            return;
        }
        final SessionInfo info = mSessionInfo;
        setState(LiveAgentState.Ending);
        mSendExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (info != null) {
                        mClient.deleteSession(info);
                    }
                } catch (Exception e) {
                    notifyError(e);
                }
                setState(LiveAgentState.Ended);
                mPollExecutor.shutdown();
                mSendExecutor.shutdown();
            }
        });
    }

    @Override
    public <T> Async<T> onSendRequest(final LiveAgentSessionRequest request, final Class<T> responseClass) {
        final BasicAsync<T> async = BasicAsync.create();
        try {
            mSendExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        final T response = mClient.send(request, responseClass);
                        post(new Runnable() {
                            @Override
                            public void run() {
                                async.setResult(response);
                                async.complete();
                            }
                        });
                    } catch (final Exception e) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                async.setError(e);
                            }
                        });
                    }
                }
            });
        } catch (java.util.concurrent.RejectedExecutionException e) {
            async.setError(e);
        }
        return async;
    }

    private void fail(Exception e) {
        notifyError(e);
        setState(LiveAgentState.Ended);
        mSendExecutor.shutdown();
        mPollExecutor.shutdown();
    }

    private void notifyError(final Throwable e) {
        post(new Runnable() {
            @Override
            public void run() {
                for (SessionListener listener : mSessionListeners) {
                    listener.onError(e);
                }
            }
        });
    }

    private void setState(final LiveAgentState state) {
        final LiveAgentState previous;
        synchronized (this) {
            previous = mState;
            if (previous == state) {
                return;
            }
            mState = state;
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (SessionListener listener : mSessionListeners) {
                    listener.onSessionStateChanged(state, previous);
                }
            }
        });
    }

    private void post(Runnable runnable) {
        mMainHandler.post(runnable);
    }

    public static class Builder {
        Context mContext;
        LiveAgentClient mClient;

        public Builder with(Context context) {
            mContext = context;
            return this;
        }

        public Builder liveAgentClient(LiveAgentClient client) {
            mClient = client;
            return this;
        }

        public LiveAgentSession build() {
            return new LiveAgentSession(this);
        }
    }
}

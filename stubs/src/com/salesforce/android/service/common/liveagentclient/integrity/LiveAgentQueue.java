// Stand-in for the Salesforce Service SDK's service-common LiveAgentQueue.
package com.salesforce.android.service.common.liveagentclient.integrity;

import android.content.Context;

import com.salesforce.android.service.common.liveagentclient.request.LiveAgentSessionRequest;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.control.ResultReceiver;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Sends session requests one at a time, in the order added: the next goes out once the previous
 * has completed or failed, so the pod sees them in sequence.
 */
public class LiveAgentQueue {

    /** Sends one request within the session (LiveAgentSession). */
    public interface RequestListener {
        <T> Async<T> onSendRequest(LiveAgentSessionRequest request, Class<T> responseClass);
    }

    private final RequestListener mListener;
    private final Queue<Runnable> mPending = new ArrayDeque<>();
    private boolean mSending;
    private boolean mTornDown;

    LiveAgentQueue(Builder builder) {
        mListener = builder.mListener;
    }

    public <T> Async<T> add(final LiveAgentSessionRequest request, final Class<T> responseClass) {
        final BasicAsync<T> result = BasicAsync.create();
        Runnable send = new Runnable() {
            @Override
            public void run() {
                mListener.onSendRequest(request, responseClass).pipe(new ResultReceiver<T>() {
                    @Override
                    public ResultReceiver<T> setResult(T value) {
                        result.setResult(value);
                        return this;
                    }

                    @Override
                    public ResultReceiver<T> setError(Throwable error) {
                        result.setError(error);
                        next();
                        return this;
                    }

                    @Override
                    public ResultReceiver<T> complete() {
                        result.complete();
                        next();
                        return this;
                    }
                });
            }
        };
        boolean now;
        synchronized (this) {
            if (mTornDown) {
                result.setError(new IllegalStateException("LiveAgentQueue has been torn down"));
                return result;
            }
            now = !mSending;
            if (now) {
                mSending = true;
            } else {
                mPending.add(send);
            }
        }
        if (now) {
            send.run();
        }
        return result;
    }

    private void next() {
        Runnable send;
        synchronized (this) {
            send = mTornDown ? null : mPending.poll();
            mSending = send != null;
        }
        if (send != null) {
            send.run();
        }
    }

    /** Drops the requests not yet sent. */
    public synchronized void teardown() {
        mTornDown = true;
        mPending.clear();
    }

    public static class Builder {
        Context mContext;
        RequestListener mListener;

        public Builder with(Context context) {
            mContext = context;
            return this;
        }

        public Builder queueRequestListener(RequestListener listener) {
            mListener = listener;
            return this;
        }

        public LiveAgentQueue build() {
            if (mListener == null) {
                throw new NullPointerException("A queue request listener is required");
            }
            return new LiveAgentQueue(this);
        }
    }
}

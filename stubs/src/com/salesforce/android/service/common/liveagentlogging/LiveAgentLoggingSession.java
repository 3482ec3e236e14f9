// Stand-in for the Salesforce Service SDK's service-common LiveAgentLoggingSession.
package com.salesforce.android.service.common.liveagentlogging;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.salesforce.android.service.common.http.HttpClient;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.http.HttpJob;
import com.salesforce.android.service.common.http.HttpRequest;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;
import com.salesforce.android.service.common.liveagentlogging.internal.response.BatchedEventsResponse;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.threading.JobQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Holds queued events and, on flush, posts them as one batch grouped by {@link BatchedEvent}
 * group to {@code https://<pod>/chat/rest/Logging/BatchedEvents}.
 */
public class LiveAgentLoggingSession {

    public interface Listener {
        void onConnected();

        void onEnded();

        void onFlush(Async<BatchedEventsResponse> operation);
    }

    static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String mPod;
    private final HttpClient mHttpClient;
    private final JobQueue mJobQueue = new JobQueue(Executors.newSingleThreadExecutor());
    private final Gson mGson = new Gson();
    private final List<BaseEvent> mEvents = new ArrayList<>();
    private final Set<Listener> mListeners = new CopyOnWriteArraySet<>();

    LiveAgentLoggingSession(String pod, HttpClient httpClient) {
        mPod = pod;
        mHttpClient = httpClient;
    }

    /** A listener added to a session with a pod hears onConnected on the next main-loop turn. */
    public LiveAgentLoggingSession addLoggingSessionListener(final Listener listener) {
        mListeners.add(listener);
        if (mPod != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (mListeners.contains(listener)) {
                        listener.onConnected();
                    }
                }
            });
        }
        return this;
    }

    public synchronized void queue(Queue<BaseEvent> events) {
        mEvents.addAll(events);
    }

    public synchronized void queue(BaseEvent event) {
        mEvents.add(event);
    }

    /** Sends the queued events; without a pod they stay queued and nothing is sent. */
    public void flush() {
        if (mPod == null) {
            return;
        }
        List<BaseEvent> batch;
        synchronized (this) {
            if (mEvents.isEmpty()) {
                return;
            }
            batch = new ArrayList<>(mEvents);
            mEvents.clear();
        }
        JsonObject body = new JsonObject();
        for (BaseEvent event : batch) {
            BatchedEvent group = event.getClass().getAnnotation(BatchedEvent.class);
            String groupId = group == null ? "events" : group.groupId();
            if (!body.has(groupId)) {
                body.add(groupId, new JsonArray());
            }
            body.getAsJsonArray(groupId).add(mGson.toJsonTree(event));
        }
        HttpRequest request = HttpFactory.request()
                .url(String.format("https://%s/chat/rest/Logging/BatchedEvents", mPod))
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        Async<BatchedEventsResponse> operation =
                mJobQueue.add(HttpJob.create(mHttpClient, request, BatchedEventsResponse.class, mGson));
        for (Listener listener : mListeners) {
            listener.onFlush(operation);
        }
    }

    void end() {
        for (Listener listener : mListeners) {
            listener.onEnded();
        }
        mListeners.clear();
    }
}

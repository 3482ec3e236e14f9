/*
 * Polls a chat server for agent availability and tells registered listeners when the status
 * changes. startPolling builds the request URL and JSON body, then sendPollRequest posts the
 * request through the injected job queue, and the result or error comes back to handleResult or
 * handleError on this object. A SwitchServer reply re-targets the URL and resends at once. Any
 * other reply, or an error, goes to setStatus, which notifies listeners on a change and schedules
 * the next request 30 seconds later on the Handler. cancelOutstandingRequests breaks this loop by
 * clearing pending Handler callbacks and cancelling the in-flight job.
 */
package com.salesforce.android.sos.availability;

import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;
import com.salesforce.android.service.common.http.HttpClient;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.http.HttpJob;
import com.salesforce.android.service.common.http.HttpRequest;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.service.common.utilities.threading.JobQueue;
import com.salesforce.android.service.common.utilities.validation.Arguments;
import com.salesforce.android.sos.api.SosAvailability;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AvailabilityPoller implements Async.ResultHandler<AvailabilityResponse>,
    Async.ErrorHandler {

    private static final ServiceLogger log = ServiceLogging.getLogger(AvailabilityPoller.class);

    /**
     * Delay in milliseconds before the next request after a status is set: 30 * 1000 = 30 seconds.
     */
    private static final int POLL_INTERVAL = 30 * 1000;
    private static final String REQUEST_PATH = "/rest/SosClient/AgentAvailability";
    /** Set to "http" to reach a plain-http pod (the loopback stand-in). */
    static final String SCHEME_PROPERTY = "salesforce.liveagent.scheme";
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * Set by the first sendPollRequest and cleared only by cancelOutstandingRequests, so isPolling
     * stays true during the wait between requests too.
     */
    private Async<AvailabilityResponse> mAsync;
    /**
     * Starts as UNKNOWN and returns to UNKNOWN after any failed request.
     */
    private SosAvailability.Status mStatus = SosAvailability.Status.UNKNOWN;
    /**
     * Backed by a concurrent map, so listeners can be added or removed while setStatus iterates;
     * adding the same listener twice keeps one entry.
     */
    private final Set<SosAvailability.Listener> mListeners = Collections.newSetFromMap(new ConcurrentHashMap
        <SosAvailability.Listener, Boolean>());
    private String mRequestUrl;
    private String mRequestBody;

    @Inject Gson mGson;
    @Inject HttpClient mHttpClient;
    @Inject Handler mHandler;
    @Inject @Named("httpQueue") JobQueue mJobQueue;

    private static AvailabilityPoller INSTANCE;

    public String getRequestUrl() {
        return mRequestUrl;
    }

    @Inject
    AvailabilityPoller() {
    }

    /**
     * Builds a component on the first call and caches its poller, because each getPoller call on
     * the component creates a new poller; later calls return the cached one.
     */
    public static AvailabilityPoller getInstance() {
        if (INSTANCE == null) {
            INSTANCE = DaggerAvailabilityComponent.builder()
                    .availabilityModule(new AvailabilityModule())
                    .build()
                    .getPoller();
        }

        return INSTANCE;
    }

    public void startPolling(Context context, String organizationId, String deploymentId, String
        liveAgentPod) {
        Arguments.checkNotNull(context, "context must not be null.");
        // Cancels before the remaining argument checks, so a call that fails those checks still
        // leaves any earlier polling stopped.
        cancelOutstandingRequests();

        Arguments.checkNotNull(organizationId, "organizationId must not be null.");
        Arguments.checkNotNull(deploymentId, "deploymentId must not be null");
        String url = String.format("%s://%s/chat", System.getProperty(SCHEME_PROPERTY, "https"), Arguments.checkNotNull(liveAgentPod,
            "liveAgentPod must not be null"));
        mRequestUrl = getRequestUrl(url);

        Map<String, String> attrs = new HashMap<>();
        attrs.put("organizationId", organizationId);
        attrs.put("deploymentId", deploymentId);
        // The body is a JSON object with the organizationId and deploymentId keys, reused
        // unchanged for every later request, including after a server switch.
        mRequestBody = mGson.toJson(attrs);

        log.trace("Starting availability polling {} {} {}", organizationId, deploymentId,
            liveAgentPod);

        sendPollRequest();
    }

    public void stopPolling() {
        if (mHandler != null) {
            log.trace("Stopping availability polling");
            cancelOutstandingRequests();
        }
    }

    public void addListener(SosAvailability.Listener listener) {
        mListeners.add(listener);
    }

    public void removeListener(SosAvailability.Listener listener) {
        mListeners.remove(listener);
    }

    public SosAvailability.Status getStatus() {
        return mStatus;
    }

    public boolean isPolling() {
        return mAsync != null;
    }

    @Override
    public void handleResult(Async<?> async, AvailabilityResponse result) {
        // A SwitchServer message wins over an availability message in the same reply; REQUEST_PATH
        // is appended to newUrl as-is, and the request goes out at once without the 30-second
        // wait.
        if (result.getSwitchServer() != null) {
            mRequestUrl = getRequestUrl(result.getSwitchServer());
            sendPollRequest();
        } else {
            // A reply with neither message type counts as UNAVAILABLE, since isAvailable then
            // returns false.
            setStatus(result.isAvailable() ? SosAvailability.Status.AVAILABLE :
                SosAvailability.Status.UNAVAILABLE);
        }
    }

    @Override
    public void handleError(Async<?> async, Throwable error) {
        setStatus(SosAvailability.Status.UNKNOWN);
    }

    private void sendPollRequest() {
        log.trace("Sending availability request");
        HttpRequest request = HttpFactory.request()
            .url(mRequestUrl)
            .addHeader("x-liveagent-affinity", "null")
            .addHeader("x-liveagent-api-version", "37")
            .post(RequestBody.create(MEDIA_TYPE, mRequestBody))
            .build();

        mAsync = mJobQueue
            .add(HttpJob.create(mHttpClient, request, AvailabilityResponse.class, mGson))
            .onResult(this)
            .onError(this);
    }

    /**
     * Schedules the next poll whether or not the status changed, so polling continues after every
     * result and error, while listeners hear only real changes.
     */
    private void setStatus(SosAvailability.Status status) {
        if (mStatus != status) {
            log.trace("SOS availability is now: {}", status);
            mStatus = status;
            for (SosAvailability.Listener listener : mListeners) {
                listener.onSosAvailabilityChange(mStatus);
            }
        }

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendPollRequest();
            }
        }, POLL_INTERVAL);
    }

    private void cancelOutstandingRequests() {
        if (mHandler != null) {
            // Passing null removes every pending callback and message on this Handler, including
            // the scheduled next poll.
            mHandler.removeCallbacksAndMessages(null);
        }

        if (mAsync != null) {
            mAsync.cancel();
            mAsync = null;
        }
    }

    private static String getRequestUrl(String baseUrl) {
        return baseUrl + REQUEST_PATH;
    }

}

/*
 * Bridges a LiveAgent session and the SOS client state machine inherited from Client. The
 * constructor builds a client, a session over that client, and a request queue that feeds the
 * session, then registers this object for session state changes and incoming messages. When the
 * session reaches LongPolling, it sends the SOS creation request carrying the initial Meta. Later
 * SessionUpdate messages carry SosSessionInfo: its state drives changeState, and its meta version
 * decides whether MetaChanged is posted. Meta patches go out one request at a time. A flag blocks
 * flushing while a patch is in flight, and a failed patch is requeued and retried after the
 * polling timeout.
 */
package com.salesforce.android.sos.liveagent;

import com.salesforce.android.service.common.liveagentclient.LiveAgentClient;
import com.salesforce.android.service.common.liveagentclient.LiveAgentSession;
import com.salesforce.android.service.common.liveagentclient.MessagesListener;
import com.salesforce.android.service.common.liveagentclient.SessionInfo;
import com.salesforce.android.service.common.liveagentclient.SessionListener;
import com.salesforce.android.service.common.liveagentclient.integrity.LiveAgentQueue;
import com.salesforce.android.service.common.liveagentclient.interceptor.AffinityTokenInterceptor;
import com.salesforce.android.service.common.liveagentclient.lifecycle.LiveAgentState;
import com.salesforce.android.service.common.liveagentclient.response.LiveAgentStringResponse;
import com.salesforce.android.service.common.liveagentclient.response.MessagesResponse;
import com.salesforce.android.service.common.liveagentclient.response.message.AsyncResult;
import com.salesforce.android.service.common.liveagentclient.response.message.LiveAgentMessage;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.client.Client;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.client.ClientState;
import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.client.MetaPatch;
import com.salesforce.android.sos.client.OpenTokConfig;
import com.salesforce.android.sos.client.SessionInfoSource;
import com.salesforce.android.sos.client.VersionInformation;
import com.salesforce.android.sos.liveagent.request.SosRequestFactory;
import com.salesforce.android.sos.liveagent.response.message.SessionUpdateMessage;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Interface between LiveAgent and SOS.
 */
@Singleton
public class LiveAgentSosSession extends Client implements SessionInfoSource, SessionListener, MessagesListener {
    private static final ServiceLogger log = ServiceLogging.getLogger(LiveAgentSosSession.class);

    private final SosOptions mSosOptions;
    private final VersionInformation mVersionInformation;
    private final SosRequestFactory mSosRequestFactory;
    private final EventBus mBus;

    // LiveAgent client values
    private SessionInfo mSessionInfo;
    /**
     * Session and queue stay null if their build step throws in the constructor. createSosSession
     * and sendMetaRequest check the queue for null before using it.
     */
    private LiveAgentSession mLiveAgentSession;
    private LiveAgentQueue mLiveAgentQueue;

    /**
     * Latest SOS session data from a SessionUpdate message, null until the first one with data
     * arrives. handleCreated requires it.
     */
    private SosSessionInfo mSosSessionInfo;

    /**
     * True while a Meta patch request is in flight. canFlushMeta reports false until the
     * completion or error handler clears it.
     */
    private boolean mMetaRequestOutstanding = false;

    @Inject
    LiveAgentSosSession(SosOptions SosOptions,
                        VersionInformation versionInformation,
                        LiveAgentClient.Builder liveAgentClientBuilder,
                        LiveAgentSession.Builder liveAgentSessionBuilder,
                        LiveAgentQueue.Builder liveAgentQueueBuilder,
                        AffinityTokenInterceptor affinityTokenInterceptor,
                        SosRequestFactory sosRequestFactory,
                        EventBus bus) {
        mSosOptions = SosOptions;
        mVersionInformation = versionInformation;
        mSosRequestFactory = sosRequestFactory;
        mBus = bus;

        // Any exception while building the client, session or queue is caught and moves the client
        // to Disconnected instead of failing injection. Fields built before the failure keep their
        // values.
        try {
            final LiveAgentClient liveAgentClient = liveAgentClientBuilder
                .liveAgentPod(SosOptions.getLiveAgentPod())
                .build();

            mLiveAgentSession = liveAgentSessionBuilder
                .liveAgentClient(liveAgentClient)
                .build();

            // The queue hands its requests to mLiveAgentSession, so the session must be built
            // first.
            mLiveAgentQueue = liveAgentQueueBuilder
                .queueRequestListener(mLiveAgentSession)
                .build();

            // The shared interceptor is also registered as a session listener, so it receives the
            // same session events as this class.
            mLiveAgentSession.addSessionListener(this)
                .addSessionListener(affinityTokenInterceptor)
                .addMessagesListener(this);

        } catch (Exception e) {
            log.error("Unable to initialize LiveAgent connection: {}", e.getMessage());
            changeState(ClientState.Disconnected);
        }
    }

    //
    // SessionInfoSource
    //

    @Override
    public com.salesforce.android.sos.client.SessionInfo getSessionInfo() {
        // Null until a SessionUpdate message with session data has been handled.
        return mSosSessionInfo;
    }

    //
    // SessionListener
    //

    @Override
    public void onSessionCreated(SessionInfo sessionInfo) {
        // Holds the session key and affinity token that every later request needs.
        // createSosSession and sendMetaRequest refuse to send while this is null.
        mSessionInfo = sessionInfo;
    }

    @Override
    public void onSessionStateChanged(LiveAgentState current, LiveAgentState previous) {
        log.info("LiveAgent session state changed: {} -> {}", previous, current);
        // Only LongPolling and Ended are acted on; any other state is just logged.
        switch (current) {
            case LongPolling:
                // At this point, the underlying LiveAgent sesion is technically ready to send
                // messages.  Instead we wait for the SessionUpdate message containing an SOSSession
                // before switching to created, since the OpenTok session information is needed.
                createSosSession();
                break;
            case Ended:
                // The queue is torn down only if the constructor got far enough to build it, and
                // this happens before the client moves to Ended.
                if (mLiveAgentQueue != null) {
                    mLiveAgentQueue.teardown();
                }

                changeState(ClientState.Ended);
        }
    }

    //
    // MessagesResponse
    //

    @Override
    public void onMessagesResponse(MessagesResponse message) {
        // Messages are handled in the order they arrive in the response, and each may call
        // changeState.
        for (LiveAgentMessage liveAgentMessage : message.getMessages()) {
            switch (liveAgentMessage.getTypeIdentifier()) {
                case "AsyncResult": {
                    AsyncResult asyncResult = liveAgentMessage.getContent(AsyncResult.class);

                    // An error whose message contains "AgentNotAvailable:" maps to NoAgent without
                    // posting an error event. Any other error posts an Error event and moves to
                    // Ending. Non-error results are ignored. For example, "Failure
                    // AgentNotAvailable: none" matches because the leading and trailing .* allow
                    // any text around the marker.
                    if (asyncResult.isError() && Pattern.compile(".*AgentNotAvailable:.*").matcher(asyncResult.getErrorMessage()).matches()) {
                        changeState(ClientState.NoAgent);
                    } else if (asyncResult.isError()) {
                        emitError("Received error message from LiveAgent: " + asyncResult.getErrorMessage());
                        changeState(ClientState.Ending);
                    }

                    break;
                }
                case "SosClient/SessionUpdate": {
                    SosSessionInfo newSessionInfo = liveAgentMessage.getContent(SessionUpdateMessage.class).getSessionData();

                    // Session data may be absent from the message, and in that case only a trace
                    // line is logged.
                    if (newSessionInfo != null) {
                        SosSessionInfo oldSessionInfo = mSosSessionInfo;
                        mSosSessionInfo = newSessionInfo;
                        // The server-supplied state is applied on every update, even when the meta
                        // is unchanged, and before MetaChanged is posted.
                        changeState(mSosSessionInfo.getState());

                        // MetaChanged is posted on the first update or when the meta version
                        // rises; an equal or lower version posts nothing. For example, going from
                        // version 3 to 4 posts the event with both metas, while receiving 3 again
                        // posts nothing.
                        if (oldSessionInfo == null || newSessionInfo.getMetaVersion() > oldSessionInfo.getMetaVersion()) {
                            Meta oldMeta = oldSessionInfo == null ? null : oldSessionInfo.getMeta();
                            mBus.post(new ClientEvent.MetaChanged(newSessionInfo.getMeta(), oldMeta));
                        }

                        log.trace("Received SosSessionInfo: {}", newSessionInfo.toString());
                    } else {
                        log.trace("No SosSessionInfo received in SessionUpdateMessage");
                    }
                    break;
                }
                case "SosClient/SessionEnd": {
                    // A SessionEnd message moves straight to Ended without passing through Ending.
                    changeState(ClientState.Ended);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Session-level errors are ignored here. Failures of individual requests are handled in the
     * queue callbacks instead.
     */
    @Override
    public void onError(Throwable e) {
        // NOOP
    }

    //
    // State machine methods
    //

    @Override
    protected void handleCreating() {
        // Only starts the session. Creation continues in onSessionCreated, then in
        // onSessionStateChanged once LongPolling is reached.
        mLiveAgentSession.createSession();
    }

    @Override
    protected void handleCreated() {
        if (mSosSessionInfo == null) {
            // State change to Created happens after receiving the SessionUpdateMessage with the
            // SOS session when Meta is initially sent, but just in case that fails:
            log.error("SOS session failed to start. Unable to continue");
            changeState(ClientState.Disconnected);
        } else {
            // The three values come from the latest SessionUpdate and are posted with the session
            // data to listeners of ClientEvent.Created.
            OpenTokConfig otConfig = new OpenTokConfig(mSosSessionInfo.getOpenTokSessionKey(),
                                                       mSosSessionInfo.getOpenTokSessionId(),
                                                       mSosSessionInfo.getOpenTokSessionToken());

            mBus.post(new ClientEvent.Created(mSosSessionInfo, otConfig));
        }
    }

    @Override
    protected void handleEnding() {
        // The switch to Ended is not made here but in onSessionStateChanged or on a SessionEnd
        // message.
        mLiveAgentSession.endSession();
    }

    @Override
    protected void sendMetaRequest(final List<MetaPatch> patches) {
        // Without the session key and affinity token no request can be addressed, so the client
        // moves to Disconnected. A missing queue only logs, leaves the state as it is, and does
        // not requeue the patches.
        if (mSessionInfo == null) {
            log.error("Unable to send Meta because the LiveAgent session does not exist.");
            changeState(ClientState.Disconnected);
        } else if (mLiveAgentQueue == null) {
            log.error("Unable to create an SOS session because the LiveAgent connection failed to initialize.");
        } else {
            // Set before queueing, so canFlushMeta blocks further flushes until one of the
            // callbacks clears it.
            mMetaRequestOutstanding = true;

            // Patches are applied in list order onto one fresh Meta, so a single request carries
            // them all.
            Meta meta = new Meta();
            for (MetaPatch patch : patches) {
                patch.applyTo(meta);
            }

            mLiveAgentQueue.add(mSosRequestFactory.createPatchMetaRequest(meta,
                                                                          mSessionInfo.getSessionKey(),
                                                                          mSessionInfo.getAffinityToken()),
                                LiveAgentStringResponse.class)
                    .onComplete(new Async.CompletionHandler() {
                        @Override
                        public void handleComplete(Async<?> responseAsync) {
                            // Clearing the flag before flushPendingMeta lets patches queued while
                            // this request was in flight be sent next.
                            mMetaRequestOutstanding = false;
                            flushPendingMeta();
                        }
                    })
                    .onError(new Async.ErrorHandler() {
                        @Override
                        public void handleError(Async<?> async, Throwable throwable) {
                            // Requeue meta patches, clear outstanding bit, and retry later
                            queueMeta(patches);
                            mMetaRequestOutstanding = false;

                            log.trace("Meta patch failed, retrying in {}ms", mSessionInfo.getPollingTimeoutMs());
                            // Removing any pending retry first keeps repeated failures from
                            // stacking timers. The delay equals the session's polling timeout; for
                            // example, a 30000 ms timeout retries after 30 seconds.
                            mHandler.removeCallbacks(mMetaRetryRunnable);
                            mHandler.postDelayed(mMetaRetryRunnable, mSessionInfo.getPollingTimeoutMs());

                        }
                    });
        }
    }

    /**
     * Kept as a single field so that removeCallbacks can cancel an earlier scheduled retry by
     * identity.
     */
    private final Runnable mMetaRetryRunnable = new Runnable() {
        @Override
        public void run() {
            flushPendingMeta();
        }
    };

    @Override
    protected boolean canFlushMeta(ClientState state) {
        // Meta may be sent only while the state is a living session and no patch request is in
        // flight.
        return state.isLivingSession() && !mMetaRequestOutstanding;
    }

    private void createSosSession() {
        // Needs onSessionCreated to have run and the queue to exist. If either is missing the
        // method only logs, so the client stays in its current state.
        if (mSessionInfo == null) {
            log.error("Unable to create an SOS session because connection to LiveAgent has not been established.");
        } else if (mLiveAgentQueue == null) {
            log.error("Unable to create an SOS session because the LiveAgent connection failed to initialize.");
        } else {
            buildInitialMeta();
            // The Meta returned by flattenPendingMeta travels inside the creation request rather
            // than through sendMetaRequest.
            Meta initialMeta = flattenPendingMeta();

            mLiveAgentQueue.add(mSosRequestFactory.createSosRequest(
                                    mSosOptions,
                                    mVersionInformation,
                                    initialMeta,
                                    mSessionInfo.getSessionKey(),
                                    mSessionInfo.getAffinityToken()),
                                LiveAgentStringResponse.class)
                    .onComplete(new Async.CompletionHandler() {
                        @Override
                        public void handleComplete(Async<?> async) {
                            // Success only logs. The Created state comes later, from a
                            // SessionUpdate message.
                            log.info("SOS session has been created.");
                        }
                    })
                    .onError(new Async.ErrorHandler() {
                        @Override
                        public void handleError(Async<?> status, Throwable throwable) {
                            log.error("SOS session has failed to start. {}", throwable);
                            // IOException failures are reported as network errors with code 1, any
                            // other failure as a general error with code 0. Both cases end in
                            // Disconnected.
                            if (throwable instanceof IOException) {
                                emitNetworkError(throwable.getMessage());
                            } else {
                                emitError(throwable.getMessage());
                            }
                            changeState(ClientState.Disconnected);
                        }
                    });
        }
    }

    private void emitError(String errorMessage) {
        // Code 0 marks a general error; network failures use code 1 through emitNetworkError.
        mBus.post(new ClientEvent.Error(errorMessage, 0));
    }

    private void emitNetworkError(String errorMessage) {
        mBus.post(new ClientEvent.Error(errorMessage, 1));
    }
}

/*
 * Builds a WebSocket from the provider's wsUrl and holds the state that the API_* extension
 * functions share: the auth flag, a queue of message strings, pending requests and their timers,
 * connection listeners and the refresh-and-authenticate callbacks. The socket reports to this
 * object as its listener. onConnected configures the connection and starts authentication,
 * onMessage hands each message to handleMessage, and onError clears the auth flag. When the
 * provider's endpoints change, the listener registered in the constructor points the socket at the
 * new wsUrl.
 */
package life.league.networking.socket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Unit;
import life.league.networking.callback.Empty;
import life.league.networking.callback.RequestCallback;
import life.league.networking.models.AuthInfo;
import life.league.networking.models.ExpiredSessionId;
import life.league.networking.models.PendingRequest;
import life.league.networking.models.ServerError;
import life.league.networking.provider.AuthInfoProvider;
import life.league.networking.socket.actions.API_AuthenticationKt;
import life.league.networking.socket.actions.API_ConnectionKt;
import life.league.networking.socket.actions.API_MessagesKt;
import life.league.networking.socket.actions.API_SendDataKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's WebSocket API client: holds the connection state that the API_* extension functions
 * read and write, and hands socket events to them.
 */
public class API implements WebSocket.Listener {

    public interface ConnectionListener {
        void onReconnected();
    }

    public interface MessageListener {
        void onAuthenticated(JSONObject info);

        void onServerError(ServerError serverError);

        void onFailure(ServerError serverError);

        void onTokensRefreshed(String sessionId, String jwt);

        void onSessionIdExpired(ExpiredSessionId expiredSessionId);

        void handleMessagesWithoutCallback(String messageType, JSONObject info);
    }

    /**
     * Maps the server's message_type strings to constants. getMessageType returns null for any
     * string not listed, including null.
     */
    public enum MessageType {
        Authenticated("authenticated"),
        AuthenticatedJWT("authenticated_jwt"),
        DeviceAuthenticated("device_authenticated"),
        ServerError("server_error"),
        Fail("fail");

        public final String messageType;

        MessageType(String messageType) {
            this.messageType = messageType;
        }

        public static MessageType getMessageType(String name) {
            for (MessageType type : values()) {
                if (type.messageType.equals(name)) return type;
            }
            return null;
        }
    }

    public final AuthInfoProvider authInfoProvider;
    public final MessageListener messageListener;
    public final String appVersion;
    public final String tenantId;
    public Locale locale;
    /**
     * Public and not final, so the socket can be replaced from outside this class.
     */
    public WebSocket webSocket;

    /** One flag, read as isAuthenticated and written under both names. */
    public volatile boolean authenticated = false;

    public final Queue<String> messageQueue = new ConcurrentLinkedQueue<>();
    /**
     * synchronizedMap makes single calls atomic, but iterating it still needs a lock on the map
     * itself.
     */
    public final Map<String, PendingRequest> pendingRequests = Collections.synchronizedMap(new HashMap<>());
    public final Map<String, Timer> pendingRequestTimers = new ConcurrentHashMap<>();
    /**
     * LinkedHashSet keeps listeners in the order they were added and drops duplicates. Iterating
     * it needs a lock on the set.
     */
    public final Set<ConnectionListener> connectionListeners = Collections.synchronizedSet(new LinkedHashSet<>());
    public final List<RequestCallback<Empty>> refreshAndAuthenticateJwtRequests = new ArrayList<>();
    public boolean refreshJwtRequestRunning = false;

    public API(AuthInfoProvider authInfoProvider, MessageListener messageListener, String appVersion,
               String tenantId, Locale locale) {
        this.authInfoProvider = authInfoProvider;
        this.messageListener = messageListener;
        this.appVersion = appVersion;
        this.tenantId = tenantId;
        this.locale = locale;
        // The socket URL is read once here. Later endpoint changes reach the socket only through
        // the listener registered next.
        this.webSocket = new WebSocket(authInfoProvider.getEndPoints().getWsUrl(), this);
        // Kotlin's () -> Unit appears in Java as a function returning Unit, so the lambda has to
        // return Unit.INSTANCE.
        authInfoProvider.getEndPointsChangedListeners().add(() -> {
            API_ConnectionKt.updateWebSocketEndpoint(this, authInfoProvider.getEndPoints().getWsUrl());
            return Unit.INSTANCE;
        });
    }

    public AuthInfo getAuthInfo() {
        return authInfoProvider.getAuthInfo();
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    @Override
    public void onConnected() {
        // configureConnection runs before any authentication message is sent.
        API_AuthenticationKt.configureConnection(this);
        String jwt = getAuthInfo().getJwt();
        // With a null or empty JWT, authentication goes through authenticate instead of
        // authenticate_jwt.
        if (jwt == null || jwt.isEmpty()) {
            API_AuthenticationKt.authenticate(this);
            return;
        }
        // Sent without a message_id: an expired JWT answers "unauthorized", which refreshes it
        // and authenticates with the new one instead of resending this one.
        try {
            JSONObject data = new JSONObject()
                .put("message_type", "authenticate_jwt")
                .put("info", new JSONObject().put("jwt", jwt));
            API_SendDataKt.sendData(this, data.toString(), false);
        } catch (JSONException e) {
            // A JSON error is handled like a socket error, which leaves authenticated false.
            onError(e);
        }
    }

    @Override
    public void onMessage(String message) {
        API_MessagesKt.handleMessage(this, message);
    }

    @Override
    public void onError(Exception e) {
        // Only the flag is cleared. Queued messages, pending requests and their timers stay as
        // they are.
        authenticated = false;
    }
}

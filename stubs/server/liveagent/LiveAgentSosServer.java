// Stand-in for the LiveAgent service's SOS endpoints (REST under /chat/rest): sessions, long poll, SOS requests, meta patches and agent availability, with an agent side that tests or the launcher drive.
package liveagent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public class LiveAgentSosServer implements AutoCloseable {

    /** Where an SOS session stands with the service: as the SDK reads sessionState. */
    public enum State { NEW, CREATED, ANSWERED, ENDED }

    /** One LiveAgent session and the SOS session requested in it. */
    public static class SosSession {
        public final String key;
        public final String id;
        public final String affinityToken = UUID.randomUUID().toString();
        public volatile State state = State.NEW;
        public String sfdcSosSessionId;
        public final String opentokApiKey = "loopback";
        public String opentokSessionId;
        public String opentokToken;
        /** The SOS request's body as the SDK sent it. */
        public JsonObject request;
        /** The console meta: the device's patches and the agent's changes merged; the agent's video starts off. */
        public JsonObject meta = new JsonObject();
        public int metaVersion;
        /** Every meta patch the device sent, in order. */
        public final List<JsonObject> patches = new ArrayList<>();
        public volatile boolean deleted;
        final List<JsonObject> outbox = new ArrayList<>();
        int sequence;

        SosSession(String key, String id) {
            this.key = key;
            this.id = id;
            meta.addProperty("agentStreamActive", false);
        }
    }

    private final HttpServer server;
    private final Map<String, SosSession> sessions = new LinkedHashMap<>();
    private final long pollMillis;
    private volatile boolean agentsAvailable = true;
    private volatile int availabilityRequests;

    public LiveAgentSosServer() throws IOException {
        this(1000);
    }

    public LiveAgentSosServer(long pollMillis) throws IOException {
        this.pollMillis = pollMillis;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/chat/rest/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "LiveAgentSosServer");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** The pod host the SDK is configured with (SosOptions, SosAvailability.startPolling). */
    public String pod() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    // ---- device side (the SDK) ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring("/chat/rest/".length());
            String method = exchange.getRequestMethod();
            if (exchange.getRequestHeaders().getFirst("x-liveagent-api-version") == null) {
                send(exchange, 400, "Missing x-liveagent-api-version");
            } else if (method.equals("GET") && path.equals("System/SessionId")) {
                createSession(exchange);
            } else if (method.equals("GET") && path.equals("System/Messages")) {
                poll(exchange);
            } else if (method.equals("DELETE") && path.startsWith("System/SessionId/")) {
                deleteSession(exchange, path.substring("System/SessionId/".length()));
            } else if (method.equals("POST") && path.equals("SosClient/SosRequest")) {
                sosRequest(exchange);
            } else if (method.equals("POST") && path.equals("SosClient/PatchMetadata")) {
                patchMetadata(exchange);
            } else if (method.equals("POST") && path.equals("SosClient/AgentAvailability")) {
                availability(exchange);
            } else {
                send(exchange, 404, "No such resource: " + method + " " + path);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, String.valueOf(e.getMessage()));
        }
    }

    private void createSession(HttpExchange exchange) throws IOException {
        SosSession session = new SosSession(UUID.randomUUID().toString(), UUID.randomUUID().toString());
        synchronized (this) {
            sessions.put(session.key, session);
            notifyAll();
        }
        JsonObject body = new JsonObject();
        body.addProperty("id", session.id);
        body.addProperty("key", session.key);
        body.addProperty("affinityToken", session.affinityToken);
        body.addProperty("clientPollTimeout", pollMillis / 1000 + 1);
        send(exchange, 200, body.toString());
    }

    private SosSession sessionOf(HttpExchange exchange) {
        String key = exchange.getRequestHeaders().getFirst("x-liveagent-session-key");
        SosSession session;
        synchronized (this) {
            session = key == null ? null : sessions.get(key);
        }
        if (session == null || !session.affinityToken.equals(exchange.getRequestHeaders().getFirst("x-liveagent-affinity"))) {
            throw new IllegalArgumentException("Unknown session key or affinity token");
        }
        return session;
    }

    private void poll(HttpExchange exchange) throws IOException {
        SosSession session = sessionOf(exchange);
        JsonArray messages = new JsonArray();
        int sequence;
        synchronized (this) {
            long until = System.currentTimeMillis() + pollMillis;
            while (session.outbox.isEmpty() && !session.deleted && System.currentTimeMillis() < until) {
                try {
                    wait(Math.max(1, until - System.currentTimeMillis()));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            for (JsonObject message : session.outbox) {
                messages.add(message);
            }
            session.outbox.clear();
            sequence = session.sequence += messages.size();
        }
        if (messages.size() == 0) {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        JsonObject body = new JsonObject();
        body.add("messages", messages);
        body.addProperty("sequence", sequence);
        send(exchange, 200, body.toString());
    }

    private void deleteSession(HttpExchange exchange, String key) throws IOException {
        SosSession session = sessionOf(exchange);
        if (!session.key.equals(key)) {
            throw new IllegalArgumentException("Session key does not match the header");
        }
        synchronized (this) {
            session.deleted = true;
            session.state = State.ENDED;
            notifyAll();
        }
        send(exchange, 200, "OK");
    }

    private void sosRequest(HttpExchange exchange) throws IOException {
        SosSession session = sessionOf(exchange);
        JsonObject request = JsonParser.parseString(body(exchange)).getAsJsonObject();
        // Only checks that these three fields are present and non-empty. Any organization or
        // deployment ID is accepted, where a hosted service would reject IDs that match none of
        // its deployments.
        for (String field : new String[]{"organizationId", "deploymentId", "sosVersion"}) {
            if (!request.has(field) || request.get(field).getAsString().isEmpty()) {
                throw new IllegalArgumentException("SosRequest lacks " + field);
            }
        }
        synchronized (this) {
            session.request = request;
            if (!agentsAvailable) {
                JsonObject result = new JsonObject();
                result.addProperty("isError", true);
                result.addProperty("errorMessage", "com.salesforce.liveagent.AgentNotAvailable: no agent is online");
                queue(session, "AsyncResult", result);
                session.state = State.ENDED;
            } else {
                if (request.has("defaultMeta") && !request.get("defaultMeta").isJsonNull()) {
                    merge(session.meta, JsonParser.parseString(request.get("defaultMeta").getAsString()).getAsJsonObject());
                }
                session.sfdcSosSessionId = "0Nw" + Math.abs(session.id.hashCode());
                session.opentokSessionId = "ot-" + UUID.randomUUID();
                session.opentokToken = "token-" + UUID.randomUUID();
                session.state = State.CREATED;
                session.metaVersion++;
                queueUpdate(session);
            }
        }
        send(exchange, 200, "OK");
    }

    private void patchMetadata(HttpExchange exchange) throws IOException {
        SosSession session = sessionOf(exchange);
        JsonObject request = JsonParser.parseString(body(exchange)).getAsJsonObject();
        JsonObject patch = JsonParser.parseString(request.get("patch").getAsString()).getAsJsonObject();
        synchronized (this) {
            if (session.state == State.NEW || session.state == State.ENDED) {
                throw new IllegalArgumentException("No SOS session to patch");
            }
            session.patches.add(patch);
            merge(session.meta, patch);
            session.metaVersion++;
            notifyAll();
        }
        send(exchange, 200, "OK");
    }

    private void availability(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseString(body(exchange)).getAsJsonObject();
        // Any organization and deployment ID passes here as well, and every caller gets the same
        // answer, taken from the single agentsAvailable flag.
        if (!request.has("organizationId") || !request.has("deploymentId")) {
            throw new IllegalArgumentException("Availability needs organizationId and deploymentId");
        }
        availabilityRequests++;
        JsonObject status = new JsonObject();
        status.addProperty("isAvailable", agentsAvailable);
        JsonObject message = new JsonObject();
        message.addProperty("type", "AgentAvailabilityResponse");
        message.add("message", status);
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject body = new JsonObject();
        body.add("messages", messages);
        send(exchange, 200, body.toString());
    }

    // ---- agent side (tests and the launcher) ----

    public void setAgentsAvailable(boolean available) {
        agentsAvailable = available;
    }

    public int availabilityRequests() {
        return availabilityRequests;
    }

    /** The session of the SDK's latest SOS request that has not ended, or null. */
    public synchronized SosSession requested() {
        SosSession found = null;
        for (SosSession session : sessions.values()) {
            if (session.request != null && session.state != State.ENDED) {
                found = session;
            }
        }
        return found;
    }

    /** A copy of the session's console meta as it stands. */
    public synchronized JsonObject meta(SosSession session) {
        return session.meta.deepCopy();
    }

    /** The meta patches the device sent so far. */
    public synchronized List<JsonObject> patches(SosSession session) {
        return new ArrayList<>(session.patches);
    }

    /** The agent accepts the session: it is answered, with the agent's name and video state in the meta. */
    public synchronized void accept(SosSession session, String agentName, boolean agentVideo) {
        JsonObject change = new JsonObject();
        change.addProperty("agentName", agentName);
        change.addProperty("agentStreamActive", agentVideo);
        session.state = State.ANSWERED;
        changeMeta(session, change);
    }

    /** The agent changes the console meta (hold, container position, …). */
    public synchronized void changeMeta(SosSession session, JsonObject change) {
        merge(session.meta, change);
        session.metaVersion++;
        queueUpdate(session);
    }

    /** The agent ends the session. */
    public synchronized void end(SosSession session) {
        session.state = State.ENDED;
        queue(session, "SosClient/SessionEnd", new JsonObject());
    }

    private void queueUpdate(SosSession session) {
        JsonObject data = new JsonObject();
        data.addProperty("sfdcSosSessionId", session.sfdcSosSessionId);
        data.addProperty("sessionState", session.state == State.ANSWERED ? "ANSWERED" : "CREATED");
        data.addProperty("isAnswered", session.state == State.ANSWERED);
        data.addProperty("opentokSessionKey", session.opentokApiKey);
        data.addProperty("opentokSessionId", session.opentokSessionId);
        data.addProperty("opentokSessionToken", session.opentokToken);
        data.addProperty("isSessionRecordingEnabled", false);
        data.addProperty("metaVersion", session.metaVersion);
        data.addProperty("meta", session.meta.toString());
        JsonObject message = new JsonObject();
        message.add("sessionData", data);
        queue(session, "SosClient/SessionUpdate", message);
    }

    private void queue(SosSession session, String type, JsonObject content) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.add("message", content);
        session.outbox.add(message);
        notifyAll();
    }

    private static void merge(JsonObject target, JsonObject patch) {
        for (Map.Entry<String, JsonElement> entry : patch.entrySet()) {
            JsonElement current = target.get(entry.getKey());
            if (current != null && current.isJsonObject() && entry.getValue().isJsonObject()) {
                merge(current.getAsJsonObject(), entry.getValue().getAsJsonObject());
            } else {
                target.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
    }

    private static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

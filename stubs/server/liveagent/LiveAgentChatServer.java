// Stand-in for the LiveAgent chat service (REST under /chat/rest): keeps each chat's state and relays between the visitor and an agent side driven by tests or the launcher.
package liveagent;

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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveAgentChatServer implements AutoCloseable {
    public enum State { NEW, WAITING, CONNECTED, ENDED_BY_VISITOR, ENDED_BY_AGENT }

    /** One chat as the service keeps it. */
    public static class Chat {
        public final String key;
        public final String id;
        public volatile State state = State.NEW;
        public String visitorName;
        public JSONObject init;
        public String agentName;
        public final List<String> visitorMessages = new ArrayList<>();
        public String fileToken;
        public byte[] upload;
        public String uploadType;
        final List<JSONObject> outbox = new ArrayList<>();

        Chat(String key, String id) {
            this.key = key;
            this.id = id;
        }
    }

    private final HttpServer server;
    private final Map<String, Chat> chats = new LinkedHashMap<>();
    private final long pollMillis;
    private final int secondsPerWaitingChat;

    public LiveAgentChatServer() throws IOException {
        this(1000, 60);
    }

    public LiveAgentChatServer(long pollMillis, int secondsPerWaitingChat) throws IOException {
        this.pollMillis = pollMillis;
        this.secondsPerWaitingChat = secondsPerWaitingChat;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/chat/rest/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "LiveAgentChatServer");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** The REST base URL, for ChatCore.LIVE_AGENT_URL_PROPERTY. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/chat/rest";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    // ---- visitor side (the SDK) ----

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/chat/rest".length());
        try {
            if (path.equals("/System/SessionId")) {
                Chat chat = new Chat(UUID.randomUUID().toString(), UUID.randomUUID().toString());
                synchronized (this) {
                    chats.put(chat.key, chat);
                }
                reply(exchange, 200, new JSONObject().put("id", chat.id).put("key", chat.key)
                        .put("affinityToken", "loopback").put("clientPollTimeout", pollMillis / 1000).toString());
                return;
            }
            Chat chat;
            synchronized (this) {
                // Only the session key header is read; the real LiveAgent service also requires
                // the X-LIVEAGENT-API-VERSION and X-LIVEAGENT-AFFINITY headers on these requests,
                // which this stub never checks.
                chat = chats.get(exchange.getRequestHeaders().getFirst("X-LIVEAGENT-SESSION-KEY"));
            }
            if (chat == null) {
                reply(exchange, 403, "unknown session");
                return;
            }
            byte[] body = read(exchange.getRequestBody());
            switch (path) {
                case "/Chasitor/ChasitorInit":
                    if (!chasitorInit(chat, new JSONObject(new String(body, StandardCharsets.UTF_8)))) {
                        reply(exchange, 409, "chat is " + chat.state);
                        return;
                    }
                    reply(exchange, 200, "OK");
                    break;
                case "/System/Messages":
                    JSONArray messages = poll(chat);
                    if (messages.length() == 0) reply(exchange, 204, null);
                    else reply(exchange, 200, new JSONObject().put("messages", messages).toString());
                    break;
                case "/Chasitor/ChatMessage":
                    synchronized (this) {
                        if (chat.state != State.CONNECTED) {
                            reply(exchange, 409, "not connected");
                            return;
                        }
                        chat.visitorMessages.add(new JSONObject(new String(body, StandardCharsets.UTF_8)).getString("text"));
                        notifyAll();
                    }
                    reply(exchange, 200, "OK");
                    break;
                case "/Chasitor/ChatEnd":
                    synchronized (this) {
                        boolean waiting = chat.state == State.WAITING;
                        chat.state = State.ENDED_BY_VISITOR;
                        if (waiting) queueUpdates();
                        notifyAll();
                    }
                    reply(exchange, 200, "OK");
                    break;
                case "/File/Upload":
                    String query = exchange.getRequestURI().getQuery();
                    synchronized (this) {
                        if (chat.fileToken == null || query == null || !query.equals("fileToken=" + chat.fileToken)) {
                            reply(exchange, 400, "no file requested");
                            return;
                        }
                        chat.fileToken = null;
                        chat.upload = body;
                        chat.uploadType = exchange.getRequestHeaders().getFirst("Content-Type");
                        notifyAll();
                    }
                    reply(exchange, 200, "OK");
                    break;
                default:
                    reply(exchange, 404, "not found");
            }
        } catch (JSONException | InterruptedException e) {
            reply(exchange, 400, String.valueOf(e.getMessage()));
        }
    }

    private synchronized boolean chasitorInit(Chat chat, JSONObject init) throws JSONException {
        if (chat.state != State.NEW) return false;
        chat.init = init;
        chat.visitorName = init.optString("visitorName");
        chat.state = State.WAITING;
        int position = position(chat);
        push(chat, "ChatRequestSuccess", new JSONObject().put("queuePosition", position)
                .put("estimatedWaitTime", position * secondsPerWaitingChat));
        notifyAll();
        return true;
    }

    private synchronized JSONArray poll(Chat chat) throws InterruptedException {
        long until = System.currentTimeMillis() + pollMillis;
        while (chat.outbox.isEmpty() && !ended(chat) && System.currentTimeMillis() < until) {
            wait(Math.max(1, until - System.currentTimeMillis()));
        }
        JSONArray messages = new JSONArray(chat.outbox);
        chat.outbox.clear();
        return messages;
    }

    // ---- agent side ----

    /** Waits for the oldest chat in the queue and returns its key. */
    public synchronized String awaitWaitingChat(long timeoutMillis) throws InterruptedException {
        long until = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            for (Chat chat : chats.values()) {
                if (chat.state == State.WAITING) return chat.key;
            }
            long left = until - System.currentTimeMillis();
            if (left <= 0) throw new IllegalStateException("no chat waiting");
            wait(left);
        }
    }

    /** Waits until the visitor has sent at least count messages and returns them. */
    public synchronized List<String> awaitVisitorMessages(String key, int count, long timeoutMillis) throws InterruptedException {
        Chat chat = chat(key);
        long until = System.currentTimeMillis() + timeoutMillis;
        while (chat.visitorMessages.size() < count) {
            long left = until - System.currentTimeMillis();
            if (left <= 0) throw new IllegalStateException("visitor sent " + chat.visitorMessages);
            wait(left);
        }
        return new ArrayList<>(chat.visitorMessages);
    }

    public synchronized List<Chat> chats() {
        return new ArrayList<>(chats.values());
    }

    public synchronized Chat chat(String key) {
        Chat chat = chats.get(key);
        if (chat == null) throw new IllegalArgumentException("no chat " + key);
        return chat;
    }

    public synchronized void accept(String key, String agentName) throws JSONException {
        Chat chat = inState(key, State.WAITING);
        chat.state = State.CONNECTED;
        chat.agentName = agentName;
        push(chat, "ChatEstablished", new JSONObject().put("name", agentName).put("userId", agentId(agentName)));
        queueUpdates();
    }

    public synchronized void send(String key, String text) throws JSONException {
        Chat chat = inState(key, State.CONNECTED);
        push(chat, "ChatMessage", new JSONObject().put("name", chat.agentName).put("agentId", agentId(chat.agentName))
                .put("text", text).put("timestamp", System.currentTimeMillis()));
    }

    public synchronized void typing(String key, boolean typing) {
        push(inState(key, State.CONNECTED), typing ? "AgentTyping" : "AgentNotTyping", new JSONObject());
    }

    public synchronized void transfer(String key, String agentName) throws JSONException {
        Chat chat = inState(key, State.CONNECTED);
        chat.agentName = agentName;
        push(chat, "ChatTransferred", new JSONObject().put("name", agentName).put("userId", agentId(agentName)));
    }

    public synchronized void joinConference(String key, String agentName) throws JSONException {
        push(inState(key, State.CONNECTED), "AgentJoinedConference", new JSONObject().put("name", agentName));
    }

    public synchronized void leaveConference(String key, String agentName) throws JSONException {
        push(inState(key, State.CONNECTED), "AgentLeftConference", new JSONObject().put("name", agentName));
    }

    public synchronized void requestFile(String key) throws JSONException {
        Chat chat = inState(key, State.CONNECTED);
        chat.fileToken = UUID.randomUUID().toString();
        chat.upload = null;
        push(chat, "FileTransfer", new JSONObject().put("type", "Requested")
                .put("uploadServletUrl", url() + "/File/Upload").put("fileToken", chat.fileToken));
    }

    public synchronized void cancelFileRequest(String key) throws JSONException {
        Chat chat = inState(key, State.CONNECTED);
        chat.fileToken = null;
        push(chat, "FileTransfer", new JSONObject().put("type", "Canceled"));
    }

    public synchronized void end(String key) {
        Chat chat = chat(key);
        if (ended(chat)) throw new IllegalStateException("chat already " + chat.state);
        boolean waiting = chat.state == State.WAITING;
        chat.state = State.ENDED_BY_AGENT;
        push(chat, "ChatEnded", new JSONObject());
        if (waiting) queueUpdates();
    }

    // ---- state ----

    private Chat inState(String key, State state) {
        Chat chat = chat(key);
        if (chat.state != state) throw new IllegalStateException("chat is " + chat.state + ", not " + state);
        return chat;
    }

    private static boolean ended(Chat chat) {
        return chat.state == State.ENDED_BY_AGENT || chat.state == State.ENDED_BY_VISITOR;
    }

    private int position(Chat chat) {
        int position = 0;
        for (Chat c : chats.values()) {
            if (c.state == State.WAITING) position++;
            if (c == chat) break;
        }
        return position;
    }

    /** Tells every waiting chat its new place after one left the queue. */
    private void queueUpdates() {
        for (Chat chat : chats.values()) {
            if (chat.state != State.WAITING) continue;
            int position = position(chat);
            try {
                push(chat, "QueueUpdate", new JSONObject().put("position", position)
                        .put("estimatedWaitTime", position * secondsPerWaitingChat));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private void push(Chat chat, String type, JSONObject message) {
        try {
            chat.outbox.add(new JSONObject().put("type", type).put("message", message));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        notifyAll();
    }

    private static String agentId(String agentName) {
        return "agent-" + Integer.toHexString(agentName.hashCode());
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, code == 204 ? -1 : bytes.length);
        if (code != 204) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}

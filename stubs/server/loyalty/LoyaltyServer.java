// Stand-in for the loyalty (points) REST API that PcoAPI calls: members by identifier, their identities, adding an identity, household points; state in memory, seeded from seed.json.
package loyalty;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoyaltyServer implements AutoCloseable {
    public static final String DEFAULT_SEED = "stubs/server/loyalty/seed.json";
    private static final Pattern MEMBERS = Pattern.compile("/loyalty/v2/members");
    private static final Pattern IDENTITIES = Pattern.compile("/loyalty/v1/members/([^/]+)/identities");
    private static final Pattern POINTS = Pattern.compile("/loyalty/v1/households/([^/]+)/points");

    private final HttpServer server;
    private final JSONObject state;
    private final String apiKey;
    /** Decides whether a bearer token is accepted; any non-empty token by default. */
    public volatile Predicate<String> tokenCheck = token -> !token.isEmpty();
    /** The bearer token of the last request. */
    public volatile String lastBearerToken;

    public LoyaltyServer(String apiKey) throws IOException {
        this(apiKey, new File(DEFAULT_SEED));
    }

    public LoyaltyServer(String apiKey, File seed) throws IOException {
        this.apiKey = apiKey;
        try {
            state = new JSONObject(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/loyalty/", this::handle);
        server.start();
    }

    /** The base URL PcoAPI is given (the setting pco.api.url). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/loyalty/";
    }

    public LoyaltyServer pointAppHere() {
        System.setProperty("pco.api.url", baseUrl());
        return this;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : "";
            lastBearerToken = token;
            if (!apiKey.equals(exchange.getRequestHeaders().getFirst("x-lcl-apikey"))) {
                error(exchange, 403, "invalid_api_key", "unknown API key");
                return;
            }
            if (!tokenCheck.test(token)) {
                error(exchange, 401, "invalid_token", "token missing, expired or not for this API");
                return;
            }
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Matcher m;
            if (MEMBERS.matcher(path).matches() && "GET".equals(method)) {
                String identifier = query(exchange, "identifier");
                JSONObject member = memberBy("pcid", identifier);
                if (member == null) {
                    error(exchange, 404, "not_found", "no member with identifier " + identifier);
                } else {
                    send(exchange, 200, withoutPcid(member));
                }
            } else if ((m = IDENTITIES.matcher(path)).matches() && "GET".equals(method)) {
                if (memberBy("id", m.group(1)) == null) {
                    error(exchange, 404, "not_found", "no member " + m.group(1));
                } else {
                    send(exchange, 200, new JSONObject().put("identites", identitiesOf(m.group(1))));
                }
            } else if ((m = IDENTITIES.matcher(path)).matches() && "PUT".equals(method)) {
                if (memberBy("id", m.group(1)) == null) {
                    error(exchange, 404, "not_found", "no member " + m.group(1));
                    return;
                }
                JSONObject identity = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                JSONArray identities = identitiesOf(m.group(1));
                for (int i = 0; i < identities.length(); i++) {
                    if (identities.getJSONObject(i).optString("identifier").equals(identity.optString("identifier"))) {
                        // linking again answers the identity already linked (the app links on every start)
                        send(exchange, 200, identities.getJSONObject(i));
                        return;
                    }
                }
                identity.put("id", "identity-" + UUID.randomUUID()).put("memberId", m.group(1)).put("status", "ACTIVE");
                identities.put(identity);
                send(exchange, 200, identity);
            } else if ((m = POINTS.matcher(path)).matches() && "GET".equals(method)) {
                JSONObject points = state.getJSONObject("households").optJSONObject(m.group(1));
                if (points == null) {
                    error(exchange, 404, "not_found", "no household " + m.group(1));
                } else {
                    send(exchange, 200, points);
                }
            } else {
                error(exchange, 404, "not_found", method + " " + path);
            }
        } catch (JSONException e) {
            error(exchange, 400, "invalid_request", e.getMessage());
        }
    }

    /** Changes a household's balance, as a purchase or a redemption would. */
    public synchronized void addPoints(String householdId, int points) throws JSONException {
        JSONObject household = state.getJSONObject("households").getJSONObject(householdId);
        household.put("balance", household.getInt("balance") + points);
    }

    public synchronized JSONArray identitiesOf(String memberId) throws JSONException {
        JSONObject all = state.getJSONObject("identities");
        if (!all.has(memberId)) all.put(memberId, new JSONArray());
        return all.getJSONArray(memberId);
    }

    private JSONObject memberBy(String key, String value) throws JSONException {
        JSONArray members = state.getJSONArray("members");
        for (int i = 0; i < members.length(); i++) {
            if (members.getJSONObject(i).optString(key).equals(value)) return members.getJSONObject(i);
        }
        return null;
    }

    private static JSONObject withoutPcid(JSONObject member) throws JSONException {
        JSONObject copy = new JSONObject(member.toString());
        copy.remove("pcid");
        return copy;
    }

    private static String query(HttpExchange exchange, String name) {
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return "";
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static void error(HttpExchange exchange, int status, String error, String description) throws IOException {
        try {
            send(exchange, status, new JSONObject().put("error", error).put("error_description", description));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}

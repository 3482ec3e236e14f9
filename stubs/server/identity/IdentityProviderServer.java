// Stand-in for the OAuth2/OpenID identity provider that the login library signs in with: authorize (code + PKCE), token (code and refresh grants) and JWKS, with RS256 tokens signed by a key it makes.
package identity;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IdentityProviderServer implements AutoCloseable {

    /** The account that signs in on the authorize page. */
    public static class User {
        public final String email;
        public final String pcid;
        public final boolean mfa;

        public User(String email, String pcid, boolean mfa) {
            this.email = email;
            this.pcid = pcid;
            this.mfa = mfa;
        }
    }

    private static class Grant {
        final String clientId;
        final String codeChallenge;
        final String nonce;
        final String scope;
        final User user;

        Grant(String clientId, String codeChallenge, String nonce, String scope, User user) {
            this.clientId = clientId;
            this.codeChallenge = codeChallenge;
            this.nonce = nonce;
            this.scope = scope;
            this.user = user;
        }
    }

    private final HttpServer server;
    private final KeyPair keyPair;
    private final KeyPair foreignKeyPair;
    private final String keyId = UUID.randomUUID().toString();
    private final Map<String, String> clients = new ConcurrentHashMap<>();
    private final Map<String, Grant> codes = new ConcurrentHashMap<>();
    private final Map<String, Grant> refreshTokens = new ConcurrentHashMap<>();
    private final String issuer;
    private final String audience;
    private volatile User user;
    /** Lifetime of the tokens it issues, in seconds; negative makes them expired. */
    public volatile long tokenLifetimeSeconds = 3600;
    /** Issuer written into the tokens; tests change it to see a token from another issuer. */
    public volatile String tokenIssuer;
    /** Signs with a key that the JWKS does not hold; tests set it to see a bad signature. */
    public volatile boolean signWithForeignKey;

    public IdentityProviderServer(String issuer, String audience, User user) throws Exception {
        this.issuer = issuer;
        this.tokenIssuer = issuer;
        this.audience = audience;
        this.user = user;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();
        foreignKeyPair = generator.generateKeyPair();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/oauth2/v1/authorize", this::authorize);
        server.createContext("/oauth2/v1/token", this::token);
        server.createContext("/admin/v1/SigningCert/jwk", this::jwk);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void addClient(String clientId, String clientSecret) {
        clients.put(clientId, clientSecret);
    }

    public void setUser(User user) {
        this.user = user;
    }

    /** Signs in the current user and redirects to redirect_uri with a code, the state and the operation. */
    private void authorize(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        String clientId = query.get("client_id");
        String redirectUri = query.get("redirect_uri");
        // Unlike an OAuth2 provider, this stub does not match redirect_uri against URIs registered
        // for the client, and it answers a bad request with a 400 rather than an error redirect.
        if (!clients.containsKey(clientId) || redirectUri == null || !"code".equals(query.get("response_type"))
                || !"S256".equals(query.get("code_challenge_method")) || query.get("code_challenge") == null) {
            send(exchange, 400, "{\"error\":\"invalid_request\"}");
            return;
        }
        // No sign-in page is shown, as a real provider would show; the code is bound at once to
        // whatever user is set at this moment, with its MFA flag taken as given.
        String code = UUID.randomUUID().toString();
        codes.put(code, new Grant(clientId, query.get("code_challenge"), query.get("nonce"),
                query.getOrDefault("scope", ""), user));
        String state = query.getOrDefault("state", "");
        String location = redirectUri + "?code=" + enc(code) + "&state=" + enc(state) + "&lastOp=" + operationOf(state);
        exchange.getResponseHeaders().add("Location", location);
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    /** The state is base64url JSON naming the intent (login or register). */
    private static String operationOf(String state) {
        try {
            String json = new String(Base64.getUrlDecoder().decode(state), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("\"intent\"\\s*:\\s*\"(\\w+)\"").matcher(json);
            if (m.find()) return m.group(1);
        } catch (IllegalArgumentException ignored) {
        }
        return "login";
    }

    private void token(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "{\"error\":\"invalid_request\"}");
            return;
        }
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String clientId = form.get("client_id");
        String secret = clients.get(clientId);
        // The client secret is read only from the form body; OAuth2 providers also accept it by
        // HTTP Basic authorization, which this stub answers with invalid_client.
        if (secret == null || !secret.equals(form.get("client_secret"))) {
            send(exchange, 401, "{\"error\":\"invalid_client\",\"error_description\":\"unknown client\"}");
            return;
        }
        Grant grant;
        boolean refresh;
        if ("authorization_code".equals(form.get("grant_type"))) {
            grant = codes.remove(String.valueOf(form.get("code")));
            // OAuth2 requires the redirect_uri of the token request to equal the one given to
            // authorize; this stub does not compare them.
            if (grant == null || !grant.clientId.equals(clientId)
                    || !grant.codeChallenge.equals(challengeOf(String.valueOf(form.get("code_verifier"))))) {
                send(exchange, 400, "{\"error\":\"invalid_grant\",\"error_description\":\"code or verifier does not match\"}");
                return;
            }
            refresh = false;
        } else if ("refresh_token".equals(form.get("grant_type"))) {
            grant = refreshTokens.remove(String.valueOf(form.get("refresh_token")));
            if (grant == null) {
                send(exchange, 400, "{\"error\":\"invalid_grant\",\"error_description\":\"unknown refresh token\"}");
                return;
            }
            refresh = true;
        } else {
            send(exchange, 400, "{\"error\":\"unsupported_grant_type\"}");
            return;
        }
        // Refreshed tokens carry no nonce
        String nonce = refresh ? null : grant.nonce;
        StringBuilder body = new StringBuilder("{\"token_type\":\"Bearer\",\"expires_in\":").append(tokenLifetimeSeconds)
                .append(",\"access_token\":\"").append(sign(grant.user, audience, nonce)).append('"')
                .append(",\"id_token\":\"").append(sign(grant.user, clientId, nonce)).append('"');
        if (grant.scope.contains("offline_access")) {
            String refreshToken = UUID.randomUUID().toString();
            refreshTokens.put(refreshToken, grant);
            body.append(",\"refresh_token\":\"").append(refreshToken).append('"');
        }
        send(exchange, 200, body.append('}').toString());
    }

    private void jwk(HttpExchange exchange) throws IOException {
        RSAPublicKey key = (RSAPublicKey) keyPair.getPublic();
        send(exchange, 200, "{\"keys\":[{\"kty\":\"RSA\",\"alg\":\"RS256\",\"use\":\"sig\",\"kid\":\"" + keyId
                + "\",\"n\":\"" + b64(unsigned(key.getModulus())) + "\",\"e\":\"" + b64(unsigned(key.getPublicExponent())) + "\"}]}");
    }

    /** An RS256 JWT for the user, with the claims the login library reads. */
    public String sign(User user, String aud, String nonce) {
        long now = System.currentTimeMillis() / 1000;
        String header = "{\"alg\":\"RS256\",\"typ\":\"JWT\",\"kid\":\"" + keyId + "\"}";
        String claims = "{\"iss\":\"" + tokenIssuer + "\",\"aud\":[\"" + aud + "\"],\"sub\":\"" + user.email
                + "\",\"pcid\":\"" + user.pcid + "\",\"MFA\":" + user.mfa + ",\"iat\":" + now
                + ",\"exp\":" + (now + tokenLifetimeSeconds) + (nonce == null ? "" : ",\"nonce\":\"" + nonce + "\"") + "}";
        String input = b64(header.getBytes(StandardCharsets.UTF_8)) + "." + b64(claims.getBytes(StandardCharsets.UTF_8));
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign((signWithForeignKey ? foreignKeyPair : keyPair).getPrivate());
            signature.update(input.getBytes(StandardCharsets.US_ASCII));
            return input + "." + b64(signature.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String challengeOf(String verifier) {
        try {
            return b64(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (bytes.length > 1 && bytes[0] == 0) {
            byte[] trimmed = new byte[bytes.length - 1];
            System.arraycopy(bytes, 1, trimmed, 0, trimmed.length);
            return trimmed;
        }
        return bytes;
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String enc(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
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

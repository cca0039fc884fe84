// Stand-in for the studio backend: one local HTTP server (127.0.0.1, a free port) that keeps real
// state and answers the calls the app makes: OAuth dynamic client registration, authorize (code
// with PKCE, no login page: the studio's one user is signed in), token (code exchange, refresh),
// and GraphQL (the user, their projects, the revokeMcpToken mutation) behind a bearer token; the
// design files (/designs/{id}.glb), each a small .glb made from a built-in glTF description of a room,
// and their thumbnails (/thumbnails/{id}.png, a plain square in a colour of the design);
// the desktop hosts (StudioHosts) with their GraphQL fields and event stream (a subscription answered
// with server-sent events), and the MCP plan renderer (/mcp).
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class StudioServer {
    /** A GraphQL field: its value for the calling user, from its arguments (variables already put in). */
    public interface Field {
        Object resolve(JSONObject args, String userId) throws GraphQlError;
    }

    public static final class GraphQlError extends Exception {
        public final String code;

        public GraphQlError(String message, String code) {
            super(message);
            this.code = code;
        }
    }

    /** The sessions of one sign-in on one device: its refresh token and the access tokens issued under it. */
    private static final class Grant {
        final String clientId;
        final String userId;
        final String scope;
        final String refreshToken = randomToken(32);
        volatile boolean revoked;

        Grant(String clientId, String userId, String scope) {
            this.clientId = clientId;
            this.userId = userId;
            this.scope = scope;
        }
    }

    private static final class AccessToken {
        final Grant grant;
        final String jti = randomToken(16);
        volatile long expiresAt;

        AccessToken(Grant grant, long expiresAt) {
            this.grant = grant;
            this.expiresAt = expiresAt;
        }
    }

    private static final class Code {
        final String clientId;
        final String redirectUri;
        final String scope;
        final String challenge;
        final String method;
        final long expiresAt = System.currentTimeMillis() + 600_000;

        Code(String clientId, String redirectUri, String scope, String challenge, String method) {
            this.clientId = clientId;
            this.redirectUri = redirectUri;
            this.scope = scope;
            this.challenge = challenge;
            this.method = method;
        }
    }

    private static final long ACCESS_TOKEN_SECONDS = 3600;
    private static final SecureRandom RANDOM = new SecureRandom();

    public final HttpServer http;
    public final String url;
    public final JSONObject user = new JSONObject();
    public final JSONArray projects = new JSONArray();
    public final Map<String, Field> queries = new ConcurrentHashMap<>();
    public final Map<String, Field> mutations = new ConcurrentHashMap<>();
    /** Counts of what the server was asked to do, by kind ("register", "refresh", "revoke", ...). */
    public final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();
    /** When set, authorize refuses every request with this OAuth error and description. */
    public volatile String[] refusal;
    /** The glTF description each design file is made from, by design id; a missing id answers 404. */
    public final Map<String, JSONObject> designs = new ConcurrentHashMap<>();
    public final StudioHosts hosts;

    private final Map<String, JSONObject> clients = new ConcurrentHashMap<>();
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    private final Map<String, AccessToken> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Grant> grants = new ConcurrentHashMap<>();
    private final byte[] signingKey = new byte[32];

    private StudioServer(HttpServer http) throws JSONException {
        this.http = http;
        this.url = "http://127.0.0.1:" + http.getAddress().getPort();
        RANDOM.nextBytes(signingKey);
        user.put("u_id", "u-1001").put("u_name", "Avery Stone").put("u_email", "avery@studio.example")
                .put("u_profile", "Interior designer").put("u_avatar_gradient", 3).put("u_account_number", 1042);
        addProject("p-lakeside", "Lakeside Cabin", "2025-05-02T09:30:00Z");
        addProject("p-loft", "Loft Renovation", "2025-05-20T16:05:00Z");
        addProject("p-garden", "Garden Studio", "2025-06-11T11:45:00Z");
        queries.put("me", (args, userId) -> user);
        queries.put("projects", (args, userId) -> projects);
        mutations.put("revokeMcpToken", (args, userId) -> revoke(args.optString("jti"), userId));
        hosts = new StudioHosts(this);
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static StudioServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        StudioServer server;
        try {
            server = new StudioServer(http);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "studio-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.createContext("/register", server::register);
        http.createContext("/authorize", server::authorize);
        http.createContext("/token", server::token);
        http.createContext("/graphql", server::graphQl);
        http.createContext("/designs/", server::design);
        http.createContext("/thumbnails/", server::thumbnail);
        http.createContext("/mcp", server::mcp);
        http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public int count(String kind) {
        AtomicInteger count = counts.get(kind);
        return count == null ? 0 : count.get();
    }

    /** Ends every access token issued so far on the server's side, as if their time had run out. */
    public void expireAccessTokens() {
        for (AccessToken token : accessTokens.values()) token.expiresAt = 0;
    }

    private void addProject(String id, String name, String updatedAt) throws JSONException {
        projects.put(new JSONObject().put("p_id", id).put("p_name", name)
                .put("p_thumbnail", url + "/thumbnails/" + id + ".png").put("glb_snapshot", url + "/designs/" + id + ".glb")
                .put("updatedAt", updatedAt));
        designs.put(id, room(name));
    }

    /** A room: a floor, a sofa and a table (one unit box mesh) under "floorplan", with two lights in its extras. */
    public static JSONObject room(String name) throws JSONException {
        return new JSONObject(String.format(Locale.US, """
                {"asset": {"version": "2.0"}, "scene": 0, "scenes": [{"name": %s, "nodes": [0]}],
                 "nodes": [{"name": "floorplan", "children": [1, 2, 3], "extras": {"archentra": {"version": 1, "lights": [
                     {"id": "l1", "name": "Ceiling", "type": "point", "position": [0, 2.4, 0], "color": "#FFE4C4", "intensity": 800, "range": 8},
                     {"id": "l2", "name": "Corner", "type": "point", "position": [1.5, 2.2, -1.5], "color": "#FFFFFF", "intensity": 300}]}}},
                   {"name": "floor", "mesh": 0, "translation": [0, -0.05, 0], "scale": [4, 0.05, 4]},
                   {"name": "sofa", "mesh": 0, "translation": [-1, 0, -1], "scale": [1.8, 0.8, 0.8]},
                   {"name": "table", "mesh": 0, "translation": [0.6, 0, 0.4], "scale": [0.9, 0.45, 0.6]}],
                 "meshes": [{"primitives": [{"attributes": {"POSITION": 0}, "indices": 1}]}],
                 "accessors": [
                   {"bufferView": 0, "componentType": 5126, "count": 8, "type": "VEC3", "min": [-0.5, 0, -0.5], "max": [0.5, 1, 0.5]},
                   {"bufferView": 1, "componentType": 5123, "count": 36, "type": "SCALAR"}],
                 "bufferViews": [{"buffer": 0, "byteLength": 96}, {"buffer": 0, "byteOffset": 96, "byteLength": 72}],
                 "buffers": [{"byteLength": 168}]}""", JSONObject.quote(name)));
    }

    private void counted(String kind) {
        counts.computeIfAbsent(kind, k -> new AtomicInteger()).incrementAndGet();
    }

    private Object revoke(String jti, String userId) {
        for (AccessToken token : accessTokens.values()) {
            if (token.jti.equals(jti) && token.grant.userId.equals(userId)) {
                token.grant.revoked = true;
                counted("revoke");
                return true;
            }
        }
        return false;
    }

    // OAuth

    private void register(HttpExchange exchange) throws IOException {
        try {
            JSONObject request = new JSONObject(body(exchange));
            JSONArray redirects = request.optJSONArray("redirect_uris");
            if (!"POST".equals(exchange.getRequestMethod()) || redirects == null || redirects.length() == 0) {
                send(exchange, 400, error("invalid_redirect_uri", "redirect_uris are required"));
                return;
            }
            if (!"none".equals(request.optString("token_endpoint_auth_method", "none"))) {
                send(exchange, 400, error("invalid_client_metadata", "Only public clients can register"));
                return;
            }
            String clientId = "client-" + randomToken(12);
            JSONObject client = new JSONObject(request.toString()).put("client_id", clientId)
                    .put("client_id_issued_at", System.currentTimeMillis() / 1000).put("token_endpoint_auth_method", "none");
            clients.put(clientId, client);
            counted("register");
            send(exchange, 201, client);
        } catch (JSONException e) {
            send(exchange, 400, error("invalid_client_metadata", "The request is not JSON"));
        }
    }

    private void authorize(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        JSONObject client = clients.get(String.valueOf(query.get("client_id")));
        String redirectUri = query.get("redirect_uri");
        if (client == null) {
            send(exchange, 400, error("invalid_client", "This app is not registered with the studio."));
            return;
        }
        if (!contains(client.optJSONArray("redirect_uris"), redirectUri)) {
            send(exchange, 400, error("invalid_request", "The redirect URI is not registered for this app."));
            return;
        }
        Map<String, String> answer = new LinkedHashMap<>();
        String challenge = query.get("code_challenge");
        String method = query.getOrDefault("code_challenge_method", "plain");
        if (!"code".equals(query.get("response_type"))) {
            answer.put("error", "unsupported_response_type");
        } else if (challenge == null || !(method.equals("S256") || method.equals("plain"))) {
            answer.put("error", "invalid_request");
            answer.put("error_description", "A PKCE code challenge is required.");
        } else if (refusal != null) {
            answer.put("error", refusal[0]);
            answer.put("error_description", refusal[1]);
        } else {
            String code = randomToken(24);
            codes.put(code, new Code(client.optString("client_id"), redirectUri, query.get("scope"), challenge, method));
            counted("authorize");
            answer.put("code", code);
        }
        if (query.get("state") != null) answer.put("state", query.get("state"));
        exchange.getResponseHeaders().set("Location", redirectUri + (redirectUri.contains("?") ? "&" : "?") + formBody(answer));
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(body(exchange));
        String clientId = form.get("client_id");
        if (clientId == null || !clients.containsKey(clientId)) {
            send(exchange, 401, error("invalid_client", "Unknown client."));
            return;
        }
        Grant grant;
        String grantType = String.valueOf(form.get("grant_type"));
        if (grantType.equals("authorization_code")) {
            Code code = form.get("code") == null ? null : codes.remove(form.get("code"));
            if (code == null || !code.clientId.equals(clientId) || code.expiresAt < System.currentTimeMillis()) {
                send(exchange, 400, error("invalid_grant", "The authorization code is not valid."));
                return;
            }
            if (!code.redirectUri.equals(form.get("redirect_uri"))) {
                send(exchange, 400, error("invalid_grant", "The redirect URI does not match."));
                return;
            }
            if (!pkceMatches(code, form.get("code_verifier"))) {
                send(exchange, 400, error("invalid_grant", "The PKCE code verifier does not match."));
                return;
            }
            grant = new Grant(clientId, user.optString("u_id"), code.scope);
            grants.put(grant.refreshToken, grant);
        } else if (grantType.equals("refresh_token")) {
            grant = form.get("refresh_token") == null ? null : grants.get(form.get("refresh_token"));
            if (grant == null || grant.revoked || !grant.clientId.equals(clientId)) {
                send(exchange, 400, error("invalid_grant", "The refresh token is not valid."));
                return;
            }
            counted("refresh");
        } else {
            send(exchange, 400, error("unsupported_grant_type", null));
            return;
        }
        AccessToken token = new AccessToken(grant, System.currentTimeMillis() + ACCESS_TOKEN_SECONDS * 1000);
        String jwt = jwt(token);
        accessTokens.put(jwt, token);
        try {
            send(exchange, 200, new JSONObject().put("access_token", jwt).put("token_type", "Bearer")
                    .put("expires_in", ACCESS_TOKEN_SECONDS).put("refresh_token", grant.refreshToken).put("scope", grant.scope));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean pkceMatches(Code code, String verifier) {
        if (verifier == null) return false;
        if (code.method.equals("plain")) return verifier.equals(code.challenge);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return base64Url(digest).equals(code.challenge);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String jwt(AccessToken token) {
        try {
            JSONObject claims = new JSONObject().put("iss", url).put("sub", token.grant.userId).put("aud", token.grant.clientId)
                    .put("jti", token.jti).put("scope", token.grant.scope).put("exp", token.expiresAt / 1000);
            String unsigned = base64Url("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                    + base64Url(claims.toString().getBytes(StandardCharsets.UTF_8));
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            return unsigned + "." + base64Url(mac.doFinal(unsigned.getBytes(StandardCharsets.US_ASCII)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // GraphQL

    private void graphQl(HttpExchange exchange) throws IOException {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        AccessToken token = header != null && header.startsWith("Bearer ") ? accessTokens.get(header.substring(7)) : null;
        if (token == null) {
            send(exchange, 401, errors("Authentication required.", "UNAUTHENTICATED"));
            return;
        }
        if (token.grant.revoked || token.expiresAt < System.currentTimeMillis()) {
            send(exchange, 200, errors("The access token has expired or was revoked.", "UNAUTHENTICATED"));
            return;
        }
        counted("graphql");
        try {
            JSONObject request = new JSONObject(body(exchange));
            JSONObject variables = request.optJSONObject("variables");
            Parser parser = new Parser(request.getString("query"), variables == null ? new JSONObject() : variables);
            String operation = parser.operationType();
            if (operation.equals("subscription")) {
                Selection selection = parser.selectionSet().get(0);
                if (!selection.name.equals("remoteEvents")) {
                    throw new GraphQlError("Cannot query field \"" + selection.name + "\" on type \"Subscription\".", "GRAPHQL_VALIDATION_FAILED");
                }
                stream(exchange, selection.alias, hosts.subscribe(selection.args.optString("hostId")));
                return;
            }
            Map<String, Field> fields = operation.equals("mutation") ? mutations : queries;
            JSONObject data = new JSONObject();
            for (Selection selection : parser.selectionSet()) {
                Field field = fields.get(selection.name);
                if (field == null) {
                    throw new GraphQlError("Cannot query field \"" + selection.name + "\" on type \""
                            + (operation.equals("mutation") ? "Mutation" : "Query") + "\".", "GRAPHQL_VALIDATION_FAILED");
                }
                data.put(selection.alias, project(field.resolve(selection.args, token.grant.userId), selection.children));
            }
            send(exchange, 200, new JSONObject().put("data", data));
        } catch (GraphQlError e) {
            send(exchange, 200, errors(e.getMessage(), e.code));
        } catch (JSONException | IllegalArgumentException e) {
            send(exchange, 400, errors("Syntax Error: " + e.getMessage(), "GRAPHQL_PARSE_FAILED"));
        }
    }

    /** Sends each event of a subscription as a "next" server-sent event until the client goes away. */
    private void stream(HttpExchange exchange, String field, BlockingQueue<JSONObject> events) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            while (true) {
                JSONObject event = events.poll(1, TimeUnit.SECONDS);
                String text = event == null ? ":\n\n"
                        : "event: next\ndata: " + new JSONObject().put("data", new JSONObject().put(field, event)) + "\n\n";
                out.write(text.getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (InterruptedException | JSONException e) {
            Thread.currentThread().interrupt();
        } finally {
            hosts.unsubscribe(events);
        }
    }

    /** The MCP plan renderer: JSON-RPC tools/call of render_plan, behind a bearer token. */
    private void mcp(HttpExchange exchange) throws IOException {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        AccessToken token = header != null && header.startsWith("Bearer ") ? accessTokens.get(header.substring(7)) : null;
        if (token == null || token.grant.revoked || token.expiresAt < System.currentTimeMillis()) {
            send(exchange, 401, error("invalid_token", "Authentication required."));
            return;
        }
        try {
            JSONObject call = new JSONObject(body(exchange));
            JSONObject params = call.optJSONObject("params");
            JSONObject answer = new JSONObject().put("jsonrpc", "2.0").put("id", call.opt("id"));
            // Only tools/call of render_plan is answered; initialize, tools/list and every other
            // MCP method get -32601 here, where an MCP server answers them, and a notification
            // without an id still gets a reply, which JSON-RPC never sends.
            if (!"tools/call".equals(call.optString("method")) || params == null || !"render_plan".equals(params.optString("name"))) {
                answer.put("error", new JSONObject().put("code", -32601).put("message", "Unknown tool."));
            } else {
                counted("render_plan");
                JSONObject arguments = params.optJSONObject("arguments");
                answer.put("result", hosts.renderPlan(arguments == null ? new JSONObject() : arguments));
            }
            send(exchange, 200, answer);
        } catch (JSONException e) {
            send(exchange, 400, error("invalid_request", "The request is not JSON-RPC."));
        }
    }

    /** Keeps the selected fields of a value, as GraphQL answers with. */
    private static Object project(Object value, List<Selection> selections) throws JSONException {
        if (value == null) return JSONObject.NULL;
        if (selections == null) return value;
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            JSONArray out = new JSONArray();
            for (int i = 0; i < array.length(); i++) out.put(project(array.get(i), selections));
            return out;
        }
        JSONObject object = (JSONObject) value;
        JSONObject out = new JSONObject();
        // A field the value lacks comes back as null, __typename included, which a GraphQL server
        // answers with the type's name.
        for (Selection selection : selections) out.put(selection.alias, project(object.opt(selection.name), selection.children));
        return out;
    }

    private static final class Selection {
        String alias;
        String name;
        JSONObject args = new JSONObject();
        List<Selection> children;
    }

    /** Reads one GraphQL operation: its type and its selections with their arguments. */
    private static final class Parser {
        private static final Pattern TOKEN = Pattern.compile("[\\s,]+|#[^\\n]*|(\\.\\.\\.|[{}()\\[\\]:!$=@])"
                + "|([_A-Za-z][_0-9A-Za-z]*)|(-?\\d+(?:\\.\\d+)?(?:[eE][+-]?\\d+)?)|(\"(?:\\\\.|[^\"\\\\])*\")");

        private final List<String> tokens = new ArrayList<>();
        private final JSONObject variables;
        private int pos;

        Parser(String text, JSONObject variables) {
            this.variables = variables;
            Matcher matcher = TOKEN.matcher(text);
            for (int at = 0; at < text.length(); at = matcher.end()) {
                if (!matcher.region(at, text.length()).lookingAt()) {
                    throw new IllegalArgumentException("Unexpected character \"" + text.charAt(at) + "\"");
                }
                for (int group = 1; group <= 4; group++) {
                    if (matcher.group(group) != null) tokens.add(matcher.group(group));
                }
            }
        }

        private String peek() {
            if (pos >= tokens.size()) throw new IllegalArgumentException("Unexpected end of document");
            return tokens.get(pos);
        }

        private String next() {
            String token = peek();
            pos++;
            return token;
        }

        private void expect(String token) {
            if (!next().equals(token)) throw new IllegalArgumentException("Expected \"" + token + "\" before \"" + tokens.get(pos - 1) + "\"");
        }

        /**
         * Reads past the operation name and any variable definitions without using them, so a
         * declared default value is never applied and only the first operation in the document
         * runs; GraphQL applies defaults for variables not sent and picks the operation by
         * operationName.
         */
        String operationType() {
            if (peek().equals("{")) return "query";
            String type = next();
            if (!peek().equals("{") && !peek().equals("(")) next();
            if (peek().equals("(")) {
                for (int depth = 0; ; ) {
                    String token = next();
                    if (token.equals("(")) depth++;
                    if (token.equals(")") && --depth == 0) break;
                }
            }
            return type;
        }

        /**
         * Fragment spreads, inline fragments, directives and block strings are not supported: a
         * "..." or "@" token is taken as a field name, where GraphQL expands fragments and applies
         * directives.
         */
        List<Selection> selectionSet() throws JSONException {
            expect("{");
            List<Selection> selections = new ArrayList<>();
            while (!peek().equals("}")) {
                Selection selection = new Selection();
                selection.alias = selection.name = next();
                if (peek().equals(":")) {
                    next();
                    selection.name = next();
                }
                if (peek().equals("(")) {
                    next();
                    while (!peek().equals(")")) {
                        String name = next();
                        expect(":");
                        selection.args.put(name, value());
                    }
                    next();
                }
                if (pos < tokens.size() && peek().equals("{")) selection.children = selectionSet();
                selections.add(selection);
            }
            next();
            return selections;
        }

        private Object value() throws JSONException {
            String token = next();
            switch (token) {
                // A variable that was not sent reads as null, and org.json's put then drops the
                // argument altogether; GraphQL reports a missing required variable as an error
                // instead.
                case "$": return variables.opt(next());
                case "true": return true;
                case "false": return false;
                case "null": return JSONObject.NULL;
                case "[": {
                    JSONArray array = new JSONArray();
                    while (!peek().equals("]")) array.put(value());
                    next();
                    return array;
                }
                case "{": {
                    JSONObject object = new JSONObject();
                    while (!peek().equals("}")) {
                        String name = next();
                        expect(":");
                        object.put(name, value());
                    }
                    next();
                    return object;
                }
                default:
                    return token.startsWith("\"") || Character.isDigit(token.charAt(token.length() - 1))
                            ? new JSONTokener(token).nextValue() : token;
            }
        }
    }

    // Design files

    private void thumbnail(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String id = path.endsWith(".png") ? path.substring(12, path.length() - 4) : "";
        if (!designs.containsKey(id)) {
            send(exchange, 404, error("not_found", "No design at " + path));
            return;
        }
        counted("thumbnail");
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D graphics = image.createGraphics();
        graphics.setColor(java.awt.Color.getHSBColor((id.hashCode() & 0xff) / 255f, 0.35f, 0.85f));
        graphics.fillRect(0, 0, 96, 96);
        graphics.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(png.toByteArray());
        }
    }

    private void design(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JSONObject gltf = path.endsWith(".glb") ? designs.get(path.substring(9, path.length() - 4)) : null;
        if (gltf == null) {
            send(exchange, 404, error("not_found", "No design at " + path));
            return;
        }
        counted("design");
        byte[] json = gltf.toString().getBytes(StandardCharsets.UTF_8);
        int jsonLength = (json.length + 3) / 4 * 4;
        ByteBuffer glb = ByteBuffer.allocate(28 + jsonLength + 168).order(ByteOrder.LITTLE_ENDIAN);
        glb.putInt(0x46546C67).putInt(2).putInt(glb.capacity()).putInt(jsonLength).putInt(0x4E4F534A).put(json);
        while (glb.position() < 20 + jsonLength) glb.put((byte) ' ');
        glb.putInt(168).putInt(0x004E4942);
        // The unit box: corner i has x, y, z from its bits 0, 1, 2; then two triangles per face
        for (int i = 0; i < 8; i++) {
            glb.putFloat((i & 1) == 0 ? -0.5f : 0.5f).putFloat((i & 2) == 0 ? 0f : 1f).putFloat((i & 4) == 0 ? -0.5f : 0.5f);
        }
        for (int[] face : new int[][]{{0, 4, 6, 2}, {1, 3, 7, 5}, {0, 1, 5, 4}, {2, 6, 7, 3}, {0, 2, 3, 1}, {4, 5, 7, 6}}) {
            for (int corner : new int[]{0, 1, 2, 0, 2, 3}) glb.putShort((short) face[corner]);
        }
        exchange.getResponseHeaders().set("Content-Type", "model/gltf-binary");
        exchange.sendResponseHeaders(200, glb.capacity());
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(glb.array());
        }
    }

    // HTTP

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JSONObject error(String error, String description) {
        try {
            JSONObject json = new JSONObject().put("error", error);
            return description == null ? json : json.put("error_description", description);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject errors(String message, String code) {
        try {
            return new JSONObject().put("errors", new JSONArray().put(new JSONObject().put("message", message)
                    .put("extensions", new JSONObject().put("code", code))));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> form = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return form;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static String formBody(Map<String, String> form) {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : form.entrySet()) {
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), StandardCharsets.UTF_8));
        }
        return body.toString();
    }

    private static boolean contains(JSONArray array, String value) {
        for (int i = 0; array != null && i < array.length(); i++) {
            if (array.optString(i).equals(value)) return true;
        }
        return false;
    }

    private static String randomToken(int bytes) {
        byte[] random = new byte[bytes];
        RANDOM.nextBytes(random);
        return base64Url(random);
    }

    private static String base64Url(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}

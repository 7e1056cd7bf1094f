// Stand-in for the ordering backend (the app's server), run by the tests and the start: a small
// HTTP server on a free loopback port that answers the app's JSON requests (and serves the legal
// texts as web pages), doing the backend's work on its own data file, backend-data.json. Each area
// adds its routes: Accounts, Stores, Laws, Menus, Checkout.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class BackendStandIn {

    /** Answers one request. */
    public interface Route {
        JsonObject answer(Call call);
    }

    /** An answer given with an HTTP status other than 200, ending the request. */
    static final class Reply extends RuntimeException {
        final int status;
        final JsonObject body;

        Reply(int status, JsonObject body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    /** A web page given instead of a JSON answer, ending the request. */
    static final class Page extends RuntimeException {
        final String html;

        Page(String html) {
            super(null, null, false, false);
            this.html = html;
        }
    }

    private record Session(String email, long since) {}

    private static BackendStandIn running;

    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    final Gson gson = new Gson();
    JsonObject data;
    /** The e-mail addresses a password reset mail went to. */
    final List<String> passwordResets = new ArrayList<>();
    /** The e-mail addresses a verification mail went to. */
    final List<String> verificationMails = new ArrayList<>();

    /** Starts the stand-in once; later calls reload its data and return the same one. */
    public static synchronized BackendStandIn start() throws IOException {
        if (running == null) running = new BackendStandIn();
        running.reset();
        return running;
    }

    private BackendStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::serve);
        Accounts.register(this);
        Stores.register(this);
        Laws.register(this);
        Menus.register(this);
        Checkout.register(this);
        server.start();
    }

    /** The base URL the app is pointed at. */
    public String url() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    /** Goes back to the data file as it is, with no sessions and no mails sent. */
    public synchronized void reset() {
        try (var in = new InputStreamReader(getClass().getResourceAsStream("/backend-data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        sessions.clear();
        passwordResets.clear();
        verificationMails.clear();
    }

    public synchronized List<String> passwordResets() {
        return new ArrayList<>(passwordResets);
    }

    public synchronized List<String> verificationMails() {
        return new ArrayList<>(verificationMails);
    }

    /** The account with [email], or null. */
    public synchronized JsonObject account(String email) {
        for (JsonElement account : data.getAsJsonArray("accounts")) {
            if (account.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) return account.getAsJsonObject();
        }
        return null;
    }

    /** Adds a route; "*" in [path] stands for any one last segment. */
    void on(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    String openSession(String email) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, new Session(email, System.currentTimeMillis()));
        return token;
    }

    /** Lets every open session run out, as if sessionMinutes had passed: the next request asks for an auto sign-in. */
    public synchronized void expireSessions() {
        sessions.replaceAll((token, session) -> new Session(session.email(), 0));
    }

    void closeSessions(String email) {
        sessions.values().removeIf(session -> session.email().equals(email));
    }

    /** One request as the routes see it. */
    public final class Call {
        public final List<String> path;
        private final Map<String, String> query = new HashMap<>();
        public final JsonObject body;
        final String token;

        Call(HttpExchange exchange) throws IOException {
            path = Arrays.stream(exchange.getRequestURI().getPath().split("/")).filter(s -> !s.isEmpty()).toList();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
                }
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        }

        public String query(String name) {
            return query.get(name);
        }

        public String text(String name) {
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        /**
         * The signed-in account. Without a session the answer asks for a manual login; a token
         * the backend never gave (or took back) is turned down with 401; an expired one asks for
         * an auto sign-in.
         */
        public JsonObject account() {
            if (token == null) throw new Reply(200, flag("needsManualLogin"));
            Session session = sessions.get(token);
            JsonObject account = session == null ? null : BackendStandIn.this.account(session.email());
            if (account == null) throw new Reply(401, error("Your session has ended. Please sign in again."));
            long minutes = data.get("sessionMinutes").getAsLong();
            if (System.currentTimeMillis() - session.since() > minutes * 60_000) throw new Reply(200, flag("needsAutoLogin"));
            return account;
        }

        /** The signed-in account, or null when the request has no valid session. */
        public JsonObject accountOrNull() {
            try {
                return account();
            } catch (Reply reply) {
                return null;
            }
        }
    }

    static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("containsError", false);
        return answer;
    }

    static JsonObject error(String visible) {
        JsonObject answer = new JsonObject();
        answer.addProperty("containsError", true);
        answer.add("error", message(visible));
        return answer;
    }

    static JsonObject message(String visible) {
        JsonObject message = new JsonObject();
        message.addProperty("visible", visible);
        return message;
    }

    static JsonObject flag(String name) {
        JsonObject answer = ok();
        answer.addProperty(name, true);
        return answer;
    }

    static JsonArray array(JsonObject object, String name) {
        JsonArray array = object.getAsJsonArray(name);
        return array == null ? new JsonArray() : array;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer = null;
        String page = null;
        try {
            Call call = new Call(exchange);
            String method = exchange.getRequestMethod();
            String exact = method + " /" + String.join("/", call.path);
            Route route = routes.get(exact);
            if (route == null && !call.path.isEmpty()) route = routes.get(exact.substring(0, exact.lastIndexOf('/')) + "/*");
            if (route == null) throw new Reply(404, error("Not found: " + exact));
            synchronized (this) {
                answer = route.answer(call);
            }
        } catch (Reply reply) {
            status = reply.status;
            answer = reply.body;
        } catch (Page html) {
            page = html.html;
        } catch (RuntimeException e) {
            status = 400;
            answer = error("Bad request: " + e.getMessage());
        }
        byte[] bytes = (page != null ? page : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", page != null ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

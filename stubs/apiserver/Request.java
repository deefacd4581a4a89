// Stand-in for the code-hosting service's REST API (not the real service): parsed request and auth helpers.
package apiserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import java.io.UnsupportedEncodingException;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.Matcher;

public class Request {
    private final ApiServer server;
    private final HttpExchange exchange;
    private final Matcher match;
    private final Map<String, String> query;
    private final String body;

    Request(ApiServer server, HttpExchange exchange, Matcher match) {
        this.server = server;
        this.exchange = exchange;
        this.match = match;
        this.query = parseForm(exchange.getRequestURI().getRawQuery());
        Scanner in = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
        this.body = in.hasNext() ? in.next() : "";
    }

    /** A capturing group of the route's path regex. */
    public String group(int i) {
        return match.group(i);
    }

    /** Absolute URL of the path as sent (with any /api/v3 prefix), without the query. */
    public String url() {
        return server.url() + exchange.getRequestURI().getPath().substring(1);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String query(String name) {
        return query.get(name);
    }

    public Map<String, String> queryParams() {
        return query;
    }

    public int intQuery(String name, int fallback) {
        return String.valueOf(query(name)).matches("\\d{1,9}") ? Integer.parseInt(query(name)) : fallback;
    }

    private boolean isJson() {
        return body.trim().matches("(?s)[{\\[].*");
    }

    /** The JSON body; null when empty or a form; throws 400 when malformed. */
    public JsonElement json() {
        if (body.trim().isEmpty() || !isJson() && String.valueOf(header("Content-Type")).contains("form-urlencoded")) {
            return null;
        }
        try {
            return new JsonParser().parse(body);
        } catch (JsonParseException e) {
            throw Response.error(400, "Problems parsing JSON");
        }
    }

    /** The JSON body as an object (empty when none). */
    public JsonObject jsonObject() {
        JsonElement j = json();
        return j != null && j.isJsonObject() ? j.getAsJsonObject() : new JsonObject();
    }

    /** The body parsed as application/x-www-form-urlencoded. */
    public Map<String, String> form() {
        return parseForm(body);
    }

    /** A field of the JSON or form body, else a query param. */
    public String field(String name) {
        if (isJson()) {
            JsonElement v = jsonObject().get(name);
            return v == null || v.isJsonNull() ? null : v.getAsString();
        }
        return form().containsKey(name) ? form().get(name) : query(name);
    }

    /** The login of valid token or Basic credentials, else null. */
    public String login() {
        return authLogin(false);
    }

    /** The login of valid Basic (login:password) credentials only, else null. */
    public String basicLogin() {
        return authLogin(true);
    }

    /** The login of valid credentials; throws 401 otherwise. */
    public String requireLogin() {
        String login = login();
        if (login == null) {
            throw Response.error(401, "Bad credentials");
        }
        return login;
    }

    private String authLogin(boolean basicOnly) {
        String[] auth = String.valueOf(header("Authorization")).trim().split(" +", 2);
        String scheme = auth[0].toLowerCase(Locale.ROOT);
        if (auth.length == 2 && scheme.equals("basic")) {
            try {
                String[] pair = new String(Base64.getDecoder().decode(auth[1]), StandardCharsets.UTF_8).split(":", 2);
                return pair.length < 2 ? null : server.store().checkPassword(pair[0], pair[1]);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return auth.length == 2 && !basicOnly && scheme.matches("token|bearer") ? server.store().tokens.get(auth[1]) : null;
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            if (!kv[0].isEmpty()) {
                out.putIfAbsent(dec(kv[0]), kv.length < 2 ? "" : dec(kv[1]));
            }
        }
        return out;
    }

    static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}

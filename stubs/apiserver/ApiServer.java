// Stand-in for the code-hosting service's REST API (not the real service): HTTP server and routing table.
package apiserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;

/** In-memory API server on 127.0.0.1; each route area registers itself in the constructor. */
public class ApiServer {
    /** Returns a Response, or throws one (Response is an unchecked exception) to answer at once. */
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Store store = new Store();
    private final Map<Pattern, Handler> routes = new LinkedHashMap<>(); // pattern of "METHOD /path"

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        UserRoutes.register(this);
        ProfileRoutes.register(this);
        IssueRoutes.register(this);
        NotificationRoutes.register(this);
        MainRoutes.register(this);
        RepoRoutes.register(this);
        GistRoutes.register(this);
        ProjectRoutes.register(this);
        CodeRoutes.register(this);
        PullRoutes.register(this);
        CommitRoutes.register(this);
    }

    /** Starts a server on the port (0 = any free port). */
    public static ApiServer start(int port) {
        try {
            ApiServer server = new ApiServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** e.g. http://127.0.0.1:8080/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    /** Adds an API route, served at the root and under /api/v3/; the regex matches the whole path. */
    public void route(String method, String pathRegex, Handler handler) {
        webRoute(method, "(?:/api/v3)?" + pathRegex, handler);
    }

    /** Adds a route served at the root only (web pages such as sign-in). */
    public void webRoute(String method, String pathRegex, Handler handler) {
        routes.put(Pattern.compile(method + " " + pathRegex + "/?"), handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response res = Response.notFound();
        try {
            String key = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            for (Map.Entry<Pattern, Handler> route : routes.entrySet()) {
                Matcher m = route.getKey().matcher(key);
                if (m.matches()) {
                    res = route.getValue().handle(new Request(this, exchange, m));
                    break;
                }
            }
        } catch (Response thrown) {
            res = thrown;
        } catch (Exception e) {
            res = Response.error(500, String.valueOf(e));
        }
        byte[] bytes = res.body == null ? new byte[0] : GSON.toJson(res.body).getBytes(StandardCharsets.UTF_8);
        if (res.body != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        res.headers.forEach(exchange.getResponseHeaders()::set);
        exchange.sendResponseHeaders(res.status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** Runs by hand: java -cp gson.jar:. apiserver.ApiServer [port] */
    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }
}

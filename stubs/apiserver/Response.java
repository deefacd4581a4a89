// Stand-in for the code-hosting service's REST API (not the real service): response and list paging helper.
package apiserver;

import com.google.gson.*;
import java.util.*;

/** Status, JSON body (null for none) and extra headers; may be thrown to answer at once. */
public class Response extends RuntimeException {
    public final int status;
    public final JsonElement body;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public Response(int status, JsonElement body) {
        super(null, null, false, false);
        this.status = status;
        this.body = body;
    }

    public Response header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public static Response json(int status, JsonElement body) {
        return new Response(status, body);
    }

    public static Response status(int status) {
        return new Response(status, null);
    }

    /** {"message": message} */
    public static Response error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return new Response(status, o);
    }

    public static Response notFound() {
        return error(404, "Not Found");
    }

    public static Response redirect(String location) {
        return status(302).header("Location", location);
    }

    /** A page of the list by page/per_page params, with a Link header (next, last) when more follow. */
    public static Response page(Request request, JsonArray all) {
        int per = Math.max(1, Math.min(100, request.intQuery("per_page", 30)));
        int last = Math.max(1, (all.size() + per - 1) / per);
        int page = Math.max(1, Math.min(last + 1, request.intQuery("page", 1)));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(all.size(), page * per); i++) {
            out.add(all.get(i));
        }
        Response res = json(200, out);
        return page >= last ? res : res.header("Link", "<" + pageUrl(request, page + 1) + ">; rel=\"next\", <"
                + pageUrl(request, last) + ">; rel=\"last\"");
    }

    private static String pageUrl(Request request, int page) {
        Map<String, String> params = new LinkedHashMap<>(request.queryParams());
        params.put("page", String.valueOf(page));
        StringBuilder sb = new StringBuilder(request.url());
        params.forEach((k, v) -> sb.append(sb.indexOf("?") < 0 ? '?' : '&').append(Request.enc(k)).append('=').append(Request.enc(v)));
        return sb.toString();
    }
}

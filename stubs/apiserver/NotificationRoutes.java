// Stand-in for the code-hosting service's REST API (not the real service): notification threads, their read state and subscriptions, in-app notices.
package apiserver;

import com.google.gson.*;
import java.time.Instant;
import java.util.*;

/**
 * Seed "notifications" are v3 threads plus two keys of the stand-in's own, never sent: "login" (whose
 * thread it is) and "subscription" (set by the subscription route). Seed "notices" are the app's
 * notices (title, body, type, date), a plain stand-in for its push source.
 */
final class NotificationRoutes {
    static void register(ApiServer server) {
        Store store = server.store();

        server.route("GET", "/notifications", r -> {
            boolean all = "true".equals(r.query("all"));
            List<JsonObject> threads = threads(store, r.requireLogin());
            threads.sort(Comparator.comparing((JsonObject t) -> t.get("updated_at").getAsString()).reversed());
            JsonArray out = new JsonArray();
            threads.stream().filter(t -> all || t.get("unread").getAsBoolean()).forEach(t -> out.add(shown(t)));
            return Response.page(r, out);
        });

        server.route("PATCH", "/notifications/threads/([^/]+)", r -> {
            markRead(thread(store, r.requireLogin(), r.group(1)));
            return Response.status(205);
        });

        server.route("PUT", "/repos/([^/]+)/([^/]+)/notifications", r -> {
            String fullName = r.group(1) + "/" + r.group(2);
            threads(store, r.requireLogin()).stream()
                    .filter(t -> t.getAsJsonObject("repository").get("full_name").getAsString().equalsIgnoreCase(fullName))
                    .forEach(NotificationRoutes::markRead);
            return Response.status(205);
        });

        server.route("PUT", "/notifications", r -> {
            threads(store, r.requireLogin()).forEach(NotificationRoutes::markRead);
            return Response.status(205);
        });

        server.route("PUT", "/notifications/threads/([^/]+)/subscription", r -> {
            JsonObject thread = thread(store, r.requireLogin(), r.group(1));
            boolean ignored = r.jsonObject().has("ignored") && r.jsonObject().get("ignored").getAsBoolean();
            JsonObject subscription = new JsonObject();
            subscription.addProperty("subscribed", !ignored);
            subscription.addProperty("ignored", ignored);
            subscription.addProperty("created_at", Instant.now().toString().replaceAll("\\.\\d+", ""));
            subscription.addProperty("thread_url", server.url() + "notifications/threads/" + r.group(1));
            thread.add("subscription", subscription);
            return Response.json(200, subscription);
        });

        server.route("GET", "/notices", r -> {
            r.requireLogin();
            return Response.page(r, store.array("notices"));
        });
    }

    private static List<JsonObject> threads(Store store, String login) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement t : store.array("notifications")) {
            if (t.getAsJsonObject().get("login").getAsString().equalsIgnoreCase(login)) out.add(t.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject thread(Store store, String login, String id) {
        return threads(store, login).stream().filter(t -> t.get("id").getAsString().equals(id)).findFirst()
                .orElseThrow(Response::notFound);
    }

    private static void markRead(JsonObject thread) {
        if (!thread.get("unread").getAsBoolean()) return;
        thread.addProperty("unread", false);
        thread.addProperty("last_read_at", Instant.now().toString().replaceAll("\\.\\d+", ""));
    }

    /** The thread as the API sends it, without the stand-in's own keys. */
    private static JsonObject shown(JsonObject thread) {
        JsonObject out = thread.deepCopy();
        out.remove("login");
        out.remove("subscription");
        return out;
    }
}

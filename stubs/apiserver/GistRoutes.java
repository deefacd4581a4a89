// Stand-in for the code-hosting service's REST API (not the real service): gists, their stars, forks and comments.
package apiserver;

import com.google.gson.*;
import java.util.*;
import java.util.function.Predicate;

/**
 * Seed keys: "gists" (v3 gist JSON, files with their content), "gist_stars" (pairs [login, gist id]),
 * "gist_comments" (v3 comment JSON plus "gist_id"). Lists leave the files' content out, as the
 * service does; a single gist carries it.
 */
final class GistRoutes {
    static void register(ApiServer server) {
        Store store = server.store();

        server.route("GET", "/gists", r -> {
            String login = r.requireLogin();
            return list(store, r, gist -> owner(gist).equalsIgnoreCase(login));
        });
        server.route("GET", "/gists/starred", r -> {
            String login = r.requireLogin();
            return list(store, r, gist -> starred(store, login, id(gist)));
        });
        server.route("GET", "/users/([^/]+)/gists", r -> {
            r.requireLogin();
            return list(store, r, gist -> owner(gist).equalsIgnoreCase(r.group(1)) && gist.get("public").getAsBoolean());
        });

        server.route("GET", "/gists/([^/]+)", r -> {
            r.requireLogin();
            return Response.json(200, gist(store, r.group(1)));
        });

        // description: the new one; files: {name: {"content", "filename"}} adds or changes a file,
        // {name: null} removes it.
        server.route("PATCH", "/gists/([^/]+)", r -> {
            JsonObject gist = own(store, r.requireLogin(), r.group(1));
            JsonObject body = r.jsonObject();
            if (body.has("description")) {
                gist.addProperty("description", IssueRoutes.text(body, "description"));
            }
            JsonObject files = gist.getAsJsonObject("files").deepCopy();
            if (body.has("files")) {
                for (Map.Entry<String, JsonElement> change : body.getAsJsonObject("files").entrySet()) {
                    if (change.getValue().isJsonNull()) {
                        files.remove(change.getKey());
                        continue;
                    }
                    JsonObject old = files.has(change.getKey()) ? files.getAsJsonObject(change.getKey()) : new JsonObject();
                    String name = change.getValue().getAsJsonObject().has("filename")
                            ? IssueRoutes.text(change.getValue().getAsJsonObject(), "filename") : change.getKey();
                    String content = change.getValue().getAsJsonObject().has("content")
                            ? IssueRoutes.text(change.getValue().getAsJsonObject(), "content") : IssueRoutes.text(old, "content");
                    files.remove(change.getKey());
                    files.add(name, file(gist, name, content, old));
                }
            }
            if (files.size() == 0) {
                return Response.error(422, "Validation Failed");
            }
            gist.add("files", files);
            gist.addProperty("updated_at", IssueRoutes.now());
            return Response.json(200, gist);
        });

        server.route("DELETE", "/gists/([^/]+)", r -> {
            JsonObject gist = own(store, r.requireLogin(), r.group(1));
            store.array("gists").remove(gist);
            return Response.status(204);
        });

        server.route("GET", "/gists/([^/]+)/star", r -> {
            String login = r.requireLogin();
            return Response.status(starred(store, login, id(gist(store, r.group(1)))) ? 204 : 404);
        });
        server.route("PUT", "/gists/([^/]+)/star", r -> {
            String login = r.requireLogin();
            String id = id(gist(store, r.group(1)));
            if (!starred(store, login, id)) {
                JsonArray pair = new JsonArray();
                pair.add(login);
                pair.add(id);
                store.array("gist_stars").add(pair);
            }
            return Response.status(204);
        });
        server.route("DELETE", "/gists/([^/]+)/star", r -> {
            String login = r.requireLogin();
            String id = id(gist(store, r.group(1)));
            JsonArray stars = store.array("gist_stars");
            for (int i = stars.size() - 1; i >= 0; i--) {
                JsonArray pair = stars.get(i).getAsJsonArray();
                if (pair.get(0).getAsString().equalsIgnoreCase(login) && pair.get(1).getAsString().equals(id)) {
                    stars.remove(i);
                }
            }
            return Response.status(204);
        });

        server.route("POST", "/gists/([^/]+)/forks", r -> {
            String login = r.requireLogin();
            JsonObject source = gist(store, r.group(1));
            if (owner(source).equalsIgnoreCase(login)) {
                return Response.error(422, "Validation Failed");
            }
            JsonObject fork = source.deepCopy();
            String id = store.randomHex(10);
            fork.addProperty("id", id);
            fork.add("owner", IssueRoutes.author(store, login));
            fork.addProperty("comments", 0);
            fork.addProperty("html_url", server.url() + "gist/" + id);
            fork.addProperty("created_at", IssueRoutes.now());
            fork.addProperty("updated_at", IssueRoutes.now());
            JsonObject files = new JsonObject();
            for (Map.Entry<String, JsonElement> file : source.getAsJsonObject("files").entrySet()) {
                files.add(file.getKey(), file(fork, file.getKey(), IssueRoutes.text(file.getValue().getAsJsonObject(), "content"),
                        file.getValue().getAsJsonObject()));
            }
            fork.add("files", files);
            fork.addProperty("fork_of", id(source));
            store.array("gists").add(fork);
            return Response.json(201, fork);
        });

        // --- comments

        server.route("GET", "/gists/([^/]+)/comments", r -> {
            r.requireLogin();
            String id = id(gist(store, r.group(1)));
            JsonArray out = new JsonArray();
            for (JsonElement comment : store.array("gist_comments")) {
                if (comment.getAsJsonObject().get("gist_id").getAsString().equals(id)) {
                    out.add(shown(comment.getAsJsonObject()));
                }
            }
            return Response.page(r, out);
        });
        server.route("POST", "/gists/([^/]+)/comments", r -> {
            String login = r.requireLogin();
            JsonObject gist = gist(store, r.group(1));
            String text = IssueRoutes.text(r.jsonObject(), "body");
            if (text.trim().isEmpty()) {
                return Response.error(422, "Validation Failed");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", store.nextId());
            comment.addProperty("gist_id", id(gist));
            comment.addProperty("body", text);
            comment.add("user", IssueRoutes.author(store, login));
            comment.addProperty("created_at", IssueRoutes.now());
            comment.addProperty("updated_at", IssueRoutes.now());
            store.array("gist_comments").add(comment);
            gist.addProperty("comments", gist.get("comments").getAsInt() + 1);
            return Response.json(201, shown(comment));
        });
        server.route("PATCH", "/gists/([^/]+)/comments/(\\d+)", r -> {
            JsonObject comment = ownComment(store, r.requireLogin(), r.group(1), Long.parseLong(r.group(2)));
            String text = IssueRoutes.text(r.jsonObject(), "body");
            if (text.trim().isEmpty()) {
                return Response.error(422, "Validation Failed");
            }
            comment.addProperty("body", text);
            comment.addProperty("updated_at", IssueRoutes.now());
            return Response.json(200, shown(comment));
        });
        server.route("DELETE", "/gists/([^/]+)/comments/(\\d+)", r -> {
            JsonObject comment = ownComment(store, r.requireLogin(), r.group(1), Long.parseLong(r.group(2)));
            store.array("gist_comments").remove(comment);
            JsonObject gist = gist(store, r.group(1));
            gist.addProperty("comments", Math.max(0, gist.get("comments").getAsInt() - 1));
            return Response.status(204);
        });
    }

    /** The matching gists, newest first, without the files' content. */
    private static Response list(Store store, Request r, Predicate<JsonObject> filter) {
        List<JsonObject> gists = new ArrayList<>();
        for (JsonElement e : store.array("gists")) {
            if (filter.test(e.getAsJsonObject())) {
                gists.add(e.getAsJsonObject());
            }
        }
        gists.sort(Comparator.comparing((JsonObject g) -> g.get("created_at").getAsString()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject gist : gists) {
            JsonObject copy = gist.deepCopy();
            for (Map.Entry<String, JsonElement> file : copy.getAsJsonObject("files").entrySet()) {
                file.getValue().getAsJsonObject().remove("content");
            }
            out.add(copy);
        }
        return Response.page(r, out);
    }

    private static JsonObject file(JsonObject gist, String name, String content, JsonObject old) {
        JsonObject file = new JsonObject();
        file.addProperty("filename", name);
        file.add("type", old.has("type") ? old.get("type") : new JsonPrimitive("text/plain"));
        file.add("language", old.has("language") ? old.get("language") : JsonNull.INSTANCE);
        file.addProperty("raw_url", gist.get("html_url").getAsString() + "/raw/" + name);
        file.addProperty("size", content.getBytes(java.nio.charset.StandardCharsets.UTF_8).length);
        file.addProperty("truncated", false);
        file.addProperty("content", content);
        return file;
    }

    /** The stored gist; throws 404 when there is none. */
    private static JsonObject gist(Store store, String id) {
        for (JsonElement e : store.array("gists")) {
            if (id(e.getAsJsonObject()).equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw Response.notFound();
    }

    /** The gist when the login owns it; throws 404 otherwise, as the service hides others' gists from edits. */
    private static JsonObject own(Store store, String login, String id) {
        JsonObject gist = gist(store, id);
        if (!owner(gist).equalsIgnoreCase(login)) {
            throw Response.notFound();
        }
        return gist;
    }

    /** The gist's comment when the login wrote it; 404 when there is none, 403 when another wrote it. */
    private static JsonObject ownComment(Store store, String login, String gistId, long id) {
        for (JsonElement e : store.array("gist_comments")) {
            JsonObject comment = e.getAsJsonObject();
            if (comment.get("id").getAsLong() == id && comment.get("gist_id").getAsString().equals(gistId)) {
                if (!comment.getAsJsonObject("user").get("login").getAsString().equalsIgnoreCase(login)) {
                    throw Response.error(403, "Must be the comment's author.");
                }
                return comment;
            }
        }
        throw Response.notFound();
    }

    /** The comment as the API shows it (without the stand-in's gist_id). */
    private static JsonObject shown(JsonObject comment) {
        JsonObject out = comment.deepCopy();
        out.remove("gist_id");
        return out;
    }

    private static boolean starred(Store store, String login, String id) {
        for (JsonElement e : store.array("gist_stars")) {
            JsonArray pair = e.getAsJsonArray();
            if (pair.get(0).getAsString().equalsIgnoreCase(login) && pair.get(1).getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static String id(JsonObject gist) {
        return gist.get("id").getAsString();
    }

    private static String owner(JsonObject gist) {
        return gist.getAsJsonObject("owner").get("login").getAsString();
    }
}

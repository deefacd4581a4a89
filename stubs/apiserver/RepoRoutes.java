// Stand-in for the code-hosting service's REST API (not the real service): repositories, stars, watching, forks, releases, contributors, license.
package apiserver;

import com.google.gson.*;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Base64;

/**
 * Repositories live in "repos" (keys starting with "_" are kept back: "_parent" names a fork's
 * parent, "_license_text" is the license file); "stars" and "subscriptions" hold {login, repo}
 * pairs; "releases" and "contributors" rows name their repository in "_repo". Counts are worked
 * out from those on every answer.
 */
final class RepoRoutes {
    private static final String REPO = "/repos/([^/]+)/([^/]+)";

    static void register(ApiServer server) {
        Store store = server.store();

        server.route("GET", REPO, r -> Response.json(200, repoJson(store, require(store, r).get("full_name").getAsString())));

        server.route("GET", "/user/starred/([^/]+)/([^/]+)", r -> Response.status(
                find(store, "stars", r.requireLogin(), fullName(r)) != null ? 204 : 404));
        server.route("PUT", "/user/starred/([^/]+)/([^/]+)", r -> toggle(store, "stars", r, true, null));
        server.route("DELETE", "/user/starred/([^/]+)/([^/]+)", r -> toggle(store, "stars", r, false, null));

        server.route("GET", REPO + "/subscription", r -> {
            JsonObject subscription = find(store, "subscriptions", r.requireLogin(), fullName(r));
            return subscription == null ? Response.notFound() : Response.json(200, subscription(r, subscription));
        });
        server.route("PUT", REPO + "/subscription", r -> {
            // The body's ignored field is never read, and the answer always reports subscribed
            // true and ignored false, unlike the service, which can mark a repository ignored.
            JsonElement subscribed = r.jsonObject().get("subscribed");
            return toggle(store, "subscriptions", r, subscribed == null || subscribed.getAsBoolean(), r);
        });
        server.route("DELETE", REPO + "/subscription", r -> toggle(store, "subscriptions", r, false, null));

        // Forking again answers the fork made before, as the service does.
        server.route("POST", REPO + "/forks", r -> {
            // The fork always goes to the caller's account under the parent's name. The service's
            // organization, name and default_branch_only fields are not read.
            String login = r.requireLogin();
            JsonObject parent = require(store, r);
            String name = parent.get("name").getAsString();
            if (repo(store, login + "/" + name) == null) {
                JsonObject fork = parent.deepCopy();
                fork.remove("_license_text");
                fork.addProperty("id", store.nextId());
                fork.addProperty("full_name", login + "/" + name);
                fork.add("owner", owner(store.profile(login)));
                fork.addProperty("html_url", r.url().replaceAll("(/api/v3)?/repos/.*", "/" + login + "/" + name));
                fork.addProperty("fork", true);
                fork.addProperty("_parent", parent.get("full_name").getAsString());
                String now = Instant.now().toString().replaceAll("\\.\\d+", "");
                fork.addProperty("created_at", now);
                fork.addProperty("updated_at", now);
                store.array("repos").add(fork);
            }
            return Response.json(202, repoJson(store, login + "/" + name));
        });

        server.route("GET", REPO + "/releases", r -> Response.page(r, rowsOf(store, "releases", require(store, r))));

        server.route("GET", REPO + "/contributors", r -> {
            JsonArray out = new JsonArray();
            // Contributors come in stored order, while the service sorts them by contribution
            // count, highest first.
            for (JsonElement row : rowsOf(store, "contributors", require(store, r))) {
                JsonObject user = owner(store.profile(row.getAsJsonObject().get("login").getAsString()));
                user.add("contributions", row.getAsJsonObject().get("contributions"));
                out.add(user);
            }
            return Response.page(r, out);
        });

        server.route("GET", REPO + "/license", r -> {
            JsonObject repo = require(store, r);
            if (!repo.has("_license_text")) {
                return Response.notFound();
            }
            JsonObject out = new JsonObject();
            // Name and path are always LICENSE, whatever the license file is called. Fields the
            // service returns, such as sha, size and download_url, are left out.
            out.addProperty("name", "LICENSE");
            out.addProperty("path", "LICENSE");
            out.addProperty("type", "file");
            out.addProperty("encoding", "base64");
            out.addProperty("content", Base64.getMimeEncoder().encodeToString(
                    repo.get("_license_text").getAsString().getBytes(StandardCharsets.UTF_8)));
            out.add("license", repo.get("license"));
            return Response.json(200, out);
        });
    }

    private static String fullName(Request r) {
        return r.group(1) + "/" + r.group(2);
    }

    private static JsonObject repo(Store store, String fullName) {
        for (JsonElement repo : store.array("repos")) {
            if (repo.getAsJsonObject().get("full_name").getAsString().equalsIgnoreCase(fullName)) {
                return repo.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject require(Store store, Request r) {
        JsonObject repo = repo(store, fullName(r));
        if (repo == null) {
            throw Response.notFound();
        }
        return repo;
    }

    private static int count(Store store, String key, String field, String value) {
        int count = 0;
        for (JsonElement row : store.array(key)) {
            JsonElement v = row.getAsJsonObject().get(field);
            count += v != null && v.getAsString().equalsIgnoreCase(value) ? 1 : 0;
        }
        return count;
    }

    /** The repository as the API shows it: stored fields, counts, and a fork's parent and source. */
    private static JsonObject repoJson(Store store, String fullName) {
        JsonObject repo = repo(store, fullName);
        JsonObject out = new JsonObject();
        repo.entrySet().stream().filter(e -> !e.getKey().startsWith("_")).forEach(e -> out.add(e.getKey(), e.getValue()));
        String name = repo.get("full_name").getAsString();
        int stars = count(store, "stars", "repo", name);
        out.addProperty("stargazers_count", stars);
        out.addProperty("watchers_count", stars);
        out.addProperty("subscribers_count", count(store, "subscriptions", "repo", name));
        out.addProperty("forks_count", count(store, "repos", "_parent", name));
        out.addProperty("forks", count(store, "repos", "_parent", name));
        if (repo.has("_parent")) {
            JsonObject parent = repoJson(store, repo.get("_parent").getAsString());
            out.add("parent", parent);
            out.add("source", parent.has("source") ? parent.get("source") : parent);
        }
        return out;
    }

    private static JsonObject owner(JsonObject profile) {
        JsonObject out = new JsonObject();
        for (String key : new String[] {"login", "id", "avatar_url", "html_url", "type"}) {
            out.add(key, profile.get(key));
        }
        return out;
    }

    private static JsonObject find(Store store, String key, String login, String fullName) {
        for (JsonElement row : store.array(key)) {
            JsonObject o = row.getAsJsonObject();
            if (o.get("login").getAsString().equalsIgnoreCase(login) && o.get("repo").getAsString().equalsIgnoreCase(fullName)) {
                return o;
            }
        }
        return null;
    }

    /** Adds or removes the user's {login, repo} pair; answers the subscription for a watch, else 204. */
    private static Response toggle(Store store, String key, Request r, boolean on, Request answer) {
        String login = r.requireLogin();
        String name = require(store, r).get("full_name").getAsString();
        JsonObject row = find(store, key, login, name);
        if (on && row == null) {
            row = new JsonObject();
            row.addProperty("login", login);
            row.addProperty("repo", name);
            row.addProperty("created_at", Instant.now().toString().replaceAll("\\.\\d+", ""));
            store.array(key).add(row);
        } else if (!on && row != null) {
            store.array(key).remove(row);
        }
        return answer != null && row != null ? Response.json(200, subscription(answer, row)) : Response.status(204);
    }

    private static JsonObject subscription(Request r, JsonObject row) {
        JsonObject out = new JsonObject();
        out.addProperty("subscribed", true);
        out.addProperty("ignored", false);
        out.add("reason", JsonNull.INSTANCE);
        out.add("created_at", row.get("created_at"));
        out.addProperty("url", r.url());
        out.addProperty("repository_url", r.url().replaceAll("/subscription/?$", ""));
        return out;
    }

    /** The rows of a list that belong to the repository, without their "_repo" key. */
    private static JsonArray rowsOf(Store store, String key, JsonObject repo) {
        JsonArray out = new JsonArray();
        for (JsonElement row : store.array(key)) {
            JsonObject o = row.getAsJsonObject();
            if (o.get("_repo").getAsString().equalsIgnoreCase(repo.get("full_name").getAsString())) {
                JsonObject copy = o.deepCopy();
                copy.remove("_repo");
                out.add(copy);
            }
        }
        return out;
    }
}

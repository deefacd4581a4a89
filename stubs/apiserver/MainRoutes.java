// Stand-in for the code-hosting service's REST API (not the real service): received events, issue and pull request search, trending repositories.
package apiserver;

import com.google.gson.*;
import java.util.regex.Pattern;

final class MainRoutes {
    static void register(ApiServer server) {
        Store store = server.store();

        // The stand-in keeps no follow or watch lists: a user receives the events of everyone else.
        server.route("GET", "/users/([^/]+)/received_events", r -> {
            r.requireLogin();
            if (store.user(r.group(1)) == null) {
                return Response.notFound();
            }
            JsonArray received = new JsonArray();
            for (JsonElement event : store.array("events")) {
                if (!login(event.getAsJsonObject().get("actor")).equalsIgnoreCase(r.group(1))) {
                    received.add(event);
                }
            }
            return Response.page(r, received);
        });

        // Issues and pull requests (issues with a "pull_request" object) matching every term of q.
        server.route("GET", "/search/issues", r -> {
            r.requireLogin();
            String q = r.query("q");
            if (q == null || q.trim().isEmpty()) {
                return Response.error(422, "Validation Failed");
            }
            JsonArray found = new JsonArray();
            for (JsonElement issue : store.array("issues")) {
                if (matches(issue.getAsJsonObject(), q.trim().split("\\s+"))) {
                    found.add(issue);
                }
            }
            Response page = Response.page(r, found);
            JsonObject out = new JsonObject();
            out.addProperty("total_count", found.size());
            out.addProperty("incomplete_results", false);
            out.add("items", page.body);
            Response res = Response.json(200, out);
            page.headers.forEach(res::header);
            return res;
        });

        // Trending repositories of a period, of one language or (empty) all.
        server.route("GET", "/trending", r -> {
            String language = r.query("language") == null ? "" : r.query("language");
            String since = r.query("since") == null ? "daily" : r.query("since");
            if (!since.matches("daily|weekly|monthly")) {
                return Response.error(422, "since must be daily, weekly or monthly");
            }
            JsonArray out = new JsonArray();
            for (JsonElement repo : store.array("trending")) {
                JsonObject o = repo.getAsJsonObject();
                if (since.equals(text(o, "since")) && (language.isEmpty() || language.equalsIgnoreCase(text(o, "language")))) {
                    out.add(o);
                }
            }
            return Response.json(200, out);
        });
    }

    /** Qualifiers author:, assignee:, mentions:, type:issue|pr, is:open|closed|issue|pr, state:, repo:; other terms are text. */
    private static boolean matches(JsonObject issue, String[] terms) {
        boolean isPr = issue.has("pull_request") && !issue.get("pull_request").isJsonNull();
        for (String term : terms) {
            String[] kv = term.split(":", 2);
            String value = kv.length == 2 ? kv[1].toLowerCase() : "";
            boolean ok;
            switch (kv.length == 2 ? kv[0] : "") {
                case "author":
                    ok = login(issue.get("user")).equalsIgnoreCase(value);
                    break;
                case "assignee":
                    ok = false;
                    for (JsonElement user : issue.getAsJsonArray("assignees")) {
                        ok |= login(user).equalsIgnoreCase(value);
                    }
                    break;
                case "mentions":
                    ok = Pattern.compile("(?i)(^|\\W)@" + Pattern.quote(value) + "\\b").matcher(text(issue, "body")).find();
                    break;
                case "type":
                    ok = value.equals("pr") == isPr;
                    break;
                case "is":
                    ok = value.matches("pr|issue") ? value.equals("pr") == isPr : value.equals(text(issue, "state"));
                    break;
                case "state":
                    ok = value.equals(text(issue, "state"));
                    break;
                case "repo":
                    ok = text(issue, "repository_url").toLowerCase().endsWith("/repos/" + value);
                    break;
                default:
                    ok = (text(issue, "title") + " " + text(issue, "body")).toLowerCase().contains(term.toLowerCase());
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    private static String login(JsonElement user) {
        return user == null || user.isJsonNull() ? "" : text(user.getAsJsonObject(), "login");
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}

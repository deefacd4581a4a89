// Stand-in for the code-hosting service's REST API (not the real service): profiles, organisations, follow, repository lists and search.
package apiserver;

import com.google.gson.*;
import java.time.LocalDate;
import java.util.*;
import java.util.stream.*;


/**
 * Seed keys: "repos" (v3 repository JSON); "stars" ({login, repo}, shared with RepoRoutes); pairs
 * [a, b]: "follows" [follower, followed], "pinned" [login, full name], "org_members" [org, login]; "teams" (v3 team JSON
 * plus "org" and "repos", the full names); "contributions" ({login, date, count}).
 */
final class ProfileRoutes {
    static void register(ApiServer server) {
        Store store = server.store();

        server.route("GET", "/orgs/([^/]+)", r -> {
            r.requireLogin();
            JsonObject org = store.profile(r.group(1));
            return org == null || !"Organization".equals(org.get("type").getAsString()) ? Response.notFound() : Response.json(200, org);
        });

        server.route("GET", "/user/following/([^/]+)", r -> Response.status(has(seconds(store, "follows", r.requireLogin()), r.group(1)) ? 204 : 404));
        server.route("PUT", "/user/following/([^/]+)", r -> follow(store, r.requireLogin(), r.group(1), true));
        server.route("DELETE", "/user/following/([^/]+)", r -> follow(store, r.requireLogin(), r.group(1), false));

        server.route("GET", "/users/([^/]+)/followers", r -> {
            r.requireLogin();
            return Response.page(r, array(firsts(store, "follows", r.group(1)).stream().map(store::profile)));
        });
        server.route("GET", "/users/([^/]+)/following", r -> {
            r.requireLogin();
            return Response.page(r, array(seconds(store, "follows", r.group(1)).stream().map(store::profile)));
        });

        server.route("GET", "/users/([^/]+)/orgs", r -> {
            r.requireLogin();
            return Response.page(r, array(firsts(store, "org_members", r.group(1)).stream().map(org -> orgSummary(store.profile(org)))));
        });

        // type: owner (default), member (repositories of the user's organisations), all; sort: full_name
        // (default, ascending), created, updated, pushed (descending); direction: asc, desc.
        server.route("GET", "/users/([^/]+)/repos", r -> {
            r.requireLogin();
            String login = r.group(1);
            String type = r.query("type") == null ? "owner" : r.query("type");
            List<String> orgs = firsts(store, "org_members", login);
            Stream<JsonObject> repos = repos(store).filter(repo -> {
                String owner = owner(repo);
                boolean own = owner.equalsIgnoreCase(login);
                boolean member = has(orgs, owner);
                return type.equals("member") ? member : type.equals("all") ? own || member : own;
            });
            String sort = r.query("sort") == null ? "full_name" : r.query("sort");
            String key = sort.equals("full_name") ? "full_name" : sort + "_at";
            Comparator<JsonObject> order = Comparator.comparing(repo -> repo.get(key).getAsString().toLowerCase(Locale.ROOT));
            boolean asc = r.query("direction") != null ? r.query("direction").equals("asc") : sort.equals("full_name");
            return Response.page(r, array(repos.sorted(asc ? order : order.reversed())));
        });

        server.route("GET", "/users/([^/]+)/starred", r -> {
            r.requireLogin();
            List<String> starred = new ArrayList<>();
            for (JsonElement star : store.array("stars")) {
                if (star.getAsJsonObject().get("login").getAsString().equalsIgnoreCase(r.group(1))) starred.add(star.getAsJsonObject().get("repo").getAsString());
            }
            // Starred repositories come in store order and the sort and direction params are
            // ignored, whereas the service sorts by star time, newest first, by default.
            return Response.page(r, array(starred.stream().map(name -> repo(store, name)).filter(Objects::nonNull)));
        });

        // The repositories the user shows on the profile: counts of stars, forks, open issues and open
        // pull requests (from the seeded "pulls", when there are any).
        server.route("GET", "/users/([^/]+)/pinned", r -> {
            r.requireLogin();
            JsonArray out = new JsonArray();
            for (String name : seconds(store, "pinned", r.group(1))) {
                JsonObject repo = repo(store, name);
                if (repo == null) continue;
                JsonObject pin = new JsonObject();
                pin.add("name", repo.get("name"));
                pin.addProperty("owner", owner(repo));
                pin.add("language", repo.get("language"));
                pin.add("stars", repo.get("stargazers_count"));
                pin.add("forks", repo.get("forks_count"));
                pin.add("issues", repo.get("open_issues_count"));
                pin.addProperty("pull_requests", StreamSupport.stream(store.array("pulls").spliterator(), false).map(JsonElement::getAsJsonObject)
                        .filter(p -> "open".equals(string(p, "state")) && name.equals(p.getAsJsonObject("base").getAsJsonObject("repo").get("full_name").getAsString()))
                        .count());
                out.add(pin);
            }
            return Response.json(200, out);
        });

        // The contribution calendar: one entry per day from the first seeded day to the last, days
        // without contributions counted 0.
        server.route("GET", "/users/([^/]+)/contributions", r -> {
            r.requireLogin();
            TreeMap<String, Integer> counts = new TreeMap<>();
            for (JsonElement e : store.array("contributions")) {
                JsonObject d = e.getAsJsonObject();
                if (r.group(1).equalsIgnoreCase(string(d, "login"))) counts.merge(string(d, "date"), d.get("count").getAsInt(), Integer::sum);
            }
            JsonArray out = new JsonArray();
            if (counts.isEmpty()) return Response.json(200, out);
            LocalDate last = LocalDate.parse(counts.lastKey());
            for (LocalDate day = LocalDate.parse(counts.firstKey()); !day.isAfter(last); day = day.plusDays(1)) {
                JsonObject entry = new JsonObject();
                entry.addProperty("date", day.toString());
                entry.addProperty("count", counts.getOrDefault(day.toString(), 0));
                out.add(entry);
            }
            return Response.json(200, out);
        });

        server.route("GET", "/orgs/([^/]+)/teams", r -> {
            r.requireLogin();
            return Response.page(r, array(teams(store).filter(t -> r.group(1).equalsIgnoreCase(string(t, "org"))).map(ProfileRoutes::team)));
        });
        server.route("GET", "/teams/(\\d+)/repos", r -> {
            r.requireLogin();
            JsonObject team = teams(store).filter(t -> t.get("id").getAsString().equals(r.group(1))).findFirst().orElseThrow(Response::notFound);
            return Response.page(r, array(StreamSupport.stream(team.getAsJsonArray("repos").spliterator(), false)
                    .map(name -> repo(store, name.getAsString())).filter(Objects::nonNull)));
        });

        // q: words matched in name or description, user:LOGIN, fork:true (forks too) or fork:only; forks
        // are left out otherwise.
        server.route("GET", "/search/repositories", r -> {
            r.requireLogin();
            String user = null, fork = "false";
            List<String> words = new ArrayList<>();
            // A missing q is not rejected with 422 as the service does: String.valueOf turns it
            // into the word null, which is then searched for. Qualifiers other than user: and
            // fork:, such as language: or stars:, are matched as plain words in the name and
            // description.
            for (String token : String.valueOf(r.query("q")).trim().split("\\s+")) {
                if (token.startsWith("user:")) user = token.substring(5);
                else if (token.startsWith("fork:")) fork = token.substring(5);
                else if (!token.isEmpty()) words.add(token.toLowerCase(Locale.ROOT));
            }
            String owner = user, forks = fork;
            // Results come in full_name order and any sort or order params are ignored, unlike the
            // service, which ranks by best match unless told otherwise.
            JsonArray found = array(repos(store).filter(repo -> owner == null || owner(repo).equalsIgnoreCase(owner))
                    .filter(repo -> forks.equals("true") || repo.get("fork").getAsBoolean() == forks.equals("only"))
                    .filter(repo -> words.stream().allMatch(w -> (string(repo, "name") + " " + string(repo, "description")).toLowerCase(Locale.ROOT).contains(w)))
                    .sorted(Comparator.comparing(repo -> string(repo, "full_name"))));
            Response page = Response.page(r, found);
            JsonObject out = new JsonObject();
            out.addProperty("total_count", found.size());
            out.addProperty("incomplete_results", false);
            out.add("items", page.body);
            Response res = Response.json(200, out);
            page.headers.forEach(res::header);
            return res;
        });
    }

    private static Response follow(Store store, String me, String login, boolean follow) {
        JsonObject target = store.user(login);
        if (target == null || me.equalsIgnoreCase(login)) return Response.notFound();
        synchronized (store) {
            JsonArray follows = store.array("follows");
            if (has(seconds(store, "follows", me), login) != follow) {
                if (follow) follows.add(pair(me, target.get("login").getAsString()));
                else for (int i = 0; i < follows.size(); i++) {
                    JsonArray pair = follows.get(i).getAsJsonArray();
                    if (pair.get(0).getAsString().equalsIgnoreCase(me) && pair.get(1).getAsString().equalsIgnoreCase(login)) follows.remove(i--);
                }
                int step = follow ? 1 : -1;
                target.addProperty("followers", target.get("followers").getAsInt() + step);
                store.user(me).addProperty("following", store.user(me).get("following").getAsInt() + step);
            }
        }
        return Response.status(204);
    }

    private static JsonArray pair(String a, String b) {
        JsonArray pair = new JsonArray();
        pair.add(a);
        pair.add(b);
        return pair;
    }

    /** The b of the seed array's pairs [a, b] whose a is the given one. */
    private static List<String> seconds(Store store, String key, String first) {
        return pairs(store, key, 0, first);
    }

    /** The a of the seed array's pairs [a, b] whose b is the given one. */
    private static List<String> firsts(Store store, String key, String second) {
        return pairs(store, key, 1, second);
    }

    private static List<String> pairs(Store store, String key, int index, String value) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : store.array(key)) {
            JsonArray pair = e.getAsJsonArray();
            if (pair.get(index).getAsString().equalsIgnoreCase(value)) out.add(pair.get(1 - index).getAsString());
        }
        return out;
    }

    private static boolean has(List<String> logins, String login) {
        return logins.stream().anyMatch(login::equalsIgnoreCase);
    }

    private static Stream<JsonObject> repos(Store store) {
        return StreamSupport.stream(store.array("repos").spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    private static JsonObject repo(Store store, String fullName) {
        return repos(store).filter(repo -> fullName.equalsIgnoreCase(string(repo, "full_name"))).findFirst().orElse(null);
    }

    private static String owner(JsonObject repo) {
        return repo.getAsJsonObject("owner").get("login").getAsString();
    }

    private static Stream<JsonObject> teams(Store store) {
        return StreamSupport.stream(store.array("teams").spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    /** The v3 team JSON: the seed's team without its stand-in keys. */
    private static JsonObject team(JsonObject seeded) {
        JsonObject out = seeded.deepCopy();
        out.remove("org");
        out.remove("repos");
        return out;
    }

    private static JsonObject orgSummary(JsonObject org) {
        JsonObject out = new JsonObject();
        for (String key : new String[] {"login", "id", "url", "avatar_url", "description"}) if (org.has(key)) out.add(key, org.get(key));
        return out;
    }

    private static JsonArray array(Stream<JsonObject> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}

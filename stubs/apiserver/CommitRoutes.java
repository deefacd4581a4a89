// Stand-in for the code-hosting service's REST API (not the real service): commits, their files and comments.
package apiserver;

import com.google.gson.*;

/**
 * Seed keys: "commits" (v3 commit JSON with stats and files, plus "_repo": full name; CodeRoutes adds
 * one per file change), "commit_comments" (v3 commit comment JSON plus "_repo"). A branch's commits
 * follow the first parent from its head ("branches", served by CodeRoutes).
 */
final class CommitRoutes {
    private static final String REPO = "/repos/([^/]+)/([^/]+)";

    static void register(ApiServer server) {
        Store store = server.store();

        server.route("GET", REPO + "/commits", r -> {
            r.requireLogin();
            String repo = repo(store, r);
            String sha = r.query("sha") == null || r.query("sha").isEmpty()
                    ? RepoRoutes.require(store, r).get("default_branch").getAsString() : r.query("sha");
            for (JsonElement branch : rows(store, "branches", repo)) {
                if (branch.getAsJsonObject().get("name").getAsString().equals(sha)) {
                    sha = branch.getAsJsonObject().getAsJsonObject("commit").get("sha").getAsString();
                }
            }
            JsonArray out = new JsonArray();
            for (JsonObject commit = commit(store, repo, sha); commit != null; ) {
                JsonObject row = shown(commit);
                row.remove("files");
                row.remove("stats");
                out.add(row);
                JsonArray parents = commit.getAsJsonArray("parents");
                commit = parents.size() == 0 ? null : commit(store, repo, parents.get(0).getAsJsonObject().get("sha").getAsString());
            }
            if (out.size() == 0) throw Response.notFound();
            return Response.page(r, out);
        });
        server.route("GET", REPO + "/commits/([0-9a-f]+)", r -> {
            r.requireLogin();
            JsonObject commit = commit(store, repo(store, r), r.group(3));
            if (commit == null) throw Response.notFound();
            return Response.json(200, shown(commit));
        });
        server.route("GET", REPO + "/commits/([0-9a-f]+)/comments", r -> {
            r.requireLogin();
            JsonArray out = new JsonArray();
            for (JsonElement c : rows(store, "commit_comments", repo(store, r))) {
                if (c.getAsJsonObject().get("commit_id").getAsString().equals(r.group(3))) out.add(shown(c.getAsJsonObject()));
            }
            return Response.page(r, out);
        });
        server.route("POST", REPO + "/commits/([0-9a-f]+)/comments", r -> {
            String login = r.requireLogin();
            String repo = repo(store, r);
            JsonObject commit = commit(store, repo, r.group(3));
            String text = IssueRoutes.text(r.jsonObject(), "body");
            if (commit == null) throw Response.notFound();
            if (text.trim().isEmpty()) return Response.error(422, "Validation Failed");
            JsonObject comment = new JsonObject();
            comment.addProperty("id", store.nextId());
            comment.addProperty("_repo", repo);
            comment.addProperty("commit_id", r.group(3));
            comment.addProperty("body", text);
            comment.add("user", IssueRoutes.author(store, login));
            comment.addProperty("created_at", IssueRoutes.now());
            comment.addProperty("updated_at", IssueRoutes.now());
            store.array("commit_comments").add(comment);
            JsonObject git = commit.getAsJsonObject("commit");
            git.addProperty("comment_count", git.get("comment_count").getAsInt() + 1);
            return Response.json(201, shown(comment));
        });
        server.route("PATCH", REPO + "/comments/(\\d+)", r -> {
            JsonObject comment = own(store, r);
            String text = IssueRoutes.text(r.jsonObject(), "body");
            if (text.trim().isEmpty()) return Response.error(422, "Validation Failed");
            comment.addProperty("body", text);
            comment.addProperty("updated_at", IssueRoutes.now());
            return Response.json(200, shown(comment));
        });
        server.route("DELETE", REPO + "/comments/(\\d+)", r -> {
            JsonObject comment = own(store, r);
            store.array("commit_comments").remove(comment);
            JsonObject git = commit(store, comment.get("_repo").getAsString(), comment.get("commit_id").getAsString()).getAsJsonObject("commit");
            git.addProperty("comment_count", Math.max(0, git.get("comment_count").getAsInt() - 1));
            return Response.status(204);
        });
    }

    private static String repo(Store store, Request r) {
        return RepoRoutes.require(store, r).get("full_name").getAsString();
    }

    private static JsonArray rows(Store store, String key, String repo) {
        JsonArray out = new JsonArray();
        for (JsonElement row : store.array(key)) {
            if (row.getAsJsonObject().get("_repo").getAsString().equalsIgnoreCase(repo)) out.add(row);
        }
        return out;
    }

    private static JsonObject commit(Store store, String repo, String sha) {
        for (JsonElement commit : rows(store, "commits", repo)) {
            if (commit.getAsJsonObject().get("sha").getAsString().equals(sha)) return commit.getAsJsonObject();
        }
        return null;
    }

    /** The caller's own commit comment of the repository; 404 for another's or a missing one. */
    private static JsonObject own(Store store, Request r) {
        String login = r.requireLogin();
        for (JsonElement c : rows(store, "commit_comments", repo(store, r))) {
            JsonObject comment = c.getAsJsonObject();
            if (comment.get("id").getAsString().equals(r.group(3))
                    && comment.getAsJsonObject("user").get("login").getAsString().equalsIgnoreCase(login)) return comment;
        }
        throw Response.notFound();
    }

    private static JsonObject shown(JsonObject row) {
        JsonObject copy = row.deepCopy();
        copy.remove("_repo");
        copy.remove("_branch");
        return copy;
    }
}

// Stand-in for the code-hosting service's REST API (not the real service): pull requests, merging, reviews.
package apiserver;

import com.google.gson.*;
import java.time.Instant;

/**
 * Pull requests live in "pulls" (their repository is base.repo), their changed files in "_files";
 * the issue row of the same id in "issues" follows a merge's state. Reviews go to "reviews", their
 * line comments to "review_comments", both naming their pull request in "_repo" and "_number".
 * Commit statuses live in "statuses" ("_repo", "sha", "state", "context", "description").
 */
final class PullRoutes {
    private static final String PULLS = "/repos/([^/]+)/([^/]+)/pulls";

    static void register(ApiServer server) {
        Store store = server.store();

        server.route("GET", PULLS, r -> {
            // Only state filters the list here. The service's head, base, sort and direction
            // parameters are ignored, and rows keep their stored order.
            String state = r.query("state") == null ? "open" : r.query("state");
            JsonArray out = new JsonArray();
            for (JsonElement pull : store.array("pulls")) {
                if (inRepo(pull.getAsJsonObject(), r) && state.matches("all|" + pull.getAsJsonObject().get("state").getAsString())) {
                    out.add(shown(pull.getAsJsonObject()));
                }
            }
            return Response.page(r, out);
        });

        server.route("GET", PULLS + "/(\\d+)", r -> Response.json(200, shown(require(store, r))));

        server.route("GET", PULLS + "/(\\d+)/files", r -> {
            JsonObject pull = require(store, r);
            return Response.page(r, pull.has("_files") ? pull.getAsJsonArray("_files") : new JsonArray());
        });
        server.route("GET", PULLS + "/(\\d+)/reviews", r -> Response.page(r, ofPull(store, "reviews", require(store, r), r)));
        server.route("GET", PULLS + "/(\\d+)/comments", r -> Response.page(r, ofPull(store, "review_comments", require(store, r), r)));

        server.route("DELETE", PULLS + "/comments/(\\d+)", r -> {
            String login = r.requireLogin();
            JsonObject comment = reviewComment(store, r, r.group(3));
            if (!comment.getAsJsonObject("user").get("login").getAsString().equalsIgnoreCase(login)) throw Response.notFound();
            store.array("review_comments").remove(comment);
            return Response.status(204);
        });

        // closes or reopens an unmerged pull request
        server.route("PATCH", PULLS + "/(\\d+)", r -> {
            r.requireLogin();
            JsonObject pull = require(store, r);
            // Only state can change here, and a body without a state is refused with 422. The
            // service also edits title, body and base, with state optional.
            if (pull.get("merged").getAsBoolean() || !String.valueOf(r.field("state")).matches("open|closed")) {
                return Response.error(422, "Validation Failed");
            }
            pull.addProperty("state", r.field("state"));
            state(store, pull);
            return Response.json(200, shown(pull));
        });

        // the combined status: failure when a check's latest status failed or errored, pending while one is pending or none exists
        server.route("GET", "/repos/([^/]+)/([^/]+)/commits/([^/]+)/status", r -> {
            java.util.Map<String, JsonObject> latest = new java.util.LinkedHashMap<>();
            for (JsonElement e : store.array("statuses")) {
                JsonObject status = e.getAsJsonObject();
                // A commit is matched only by its exact stored sha, while the service also accepts
                // a branch or tag name in that place.
                if (status.get("_repo").getAsString().equalsIgnoreCase(r.group(1) + "/" + r.group(2)) && status.get("sha").getAsString().equals(r.group(3))) {
                    latest.put(status.get("context").getAsString(), shown(status));
                }
            }
            JsonArray statuses = new JsonArray();
            String state = latest.isEmpty() ? "pending" : "success";
            for (JsonObject status : latest.values()) {
                statuses.add(status);
                String one = status.get("state").getAsString();
                if (one.matches("failure|error")) state = "failure";
                else if (one.equals("pending") && state.equals("success")) state = "pending";
            }
            JsonObject out = new JsonObject();
            out.addProperty("state", state);
            out.addProperty("sha", r.group(3));
            out.addProperty("total_count", statuses.size());
            out.add("statuses", statuses);
            return Response.json(200, out);
        });

        server.route("PUT", PULLS + "/(\\d+)/merge", r -> {
            String login = r.requireLogin();
            JsonObject pull = require(store, r);
            String method = r.field("merge_method") == null ? "merge" : r.field("merge_method");
            // Only a caller whose login equals the owner segment of the path may merge, whereas
            // the service lets anyone with push access merge. The service's optional head sha
            // check (409 on mismatch) is not read here.
            if (!login.equalsIgnoreCase(r.group(1))) {
                return Response.error(403, "Must have push access to repository");
            } else if (!method.matches("merge|squash|rebase")) {
                return Response.error(422, "merge_method must be merge, squash or rebase");
            } else if (!pull.get("mergeable").getAsBoolean()) {
                return Response.error(405, "Pull Request is not mergeable");
            }
            JsonObject out = new JsonObject();
            out.addProperty("sha", store.randomHex(20));
            out.addProperty("merged", true);
            out.addProperty("message", "Pull Request successfully merged");
            pull.addProperty("state", "closed");
            pull.addProperty("merged", true);
            pull.addProperty("mergeable", false);
            pull.addProperty("merged_at", now());
            pull.addProperty("closed_at", now());
            pull.add("merge_commit_sha", out.get("sha"));
            pull.add("merged_by", store.profile(login));
            pull.addProperty("_merge_method", method);
            pull.addProperty("_commit_title", r.field("commit_title"));
            state(store, pull);
            return Response.json(200, out);
        });

        server.route("POST", PULLS + "/(\\d+)/reviews", r -> {
            String login = r.requireLogin();
            JsonObject pull = require(store, r);
            JsonObject body = r.jsonObject();
            String event = body.has("event") ? body.get("event").getAsString() : "";
            JsonArray comments = body.has("comments") ? body.getAsJsonArray("comments") : new JsonArray();
            for (JsonElement comment : comments) {
                // Each comment must carry path and position; the service also accepts line and
                // side instead of position.
                if (!comment.getAsJsonObject().has("path") || !comment.getAsJsonObject().has("position")) {
                    return Response.error(422, "A review comment needs path and position");
                }
            }
            // A missing event is refused here, whereas the service keeps such a review as PENDING.
            // A body is not required for REQUEST_CHANGES or COMMENT here, unlike the service.
            if (!event.matches("APPROVE|REQUEST_CHANGES|COMMENT")) {
                return Response.error(422, "event must be APPROVE, REQUEST_CHANGES or COMMENT");
            }
            JsonObject review = new JsonObject();
            review.addProperty("id", store.nextId());
            review.add("user", store.profile(login));
            review.addProperty("body", body.has("body") ? body.get("body").getAsString() : "");
            review.addProperty("state", event.equals("APPROVE") ? "APPROVED" : event.equals("COMMENT") ? "COMMENTED" : "CHANGES_REQUESTED");
            // The review is always tied to the head sha, and a commit_id in the body is ignored,
            // unlike the service.
            review.add("commit_id", pull.getAsJsonObject("head").get("sha"));
            review.addProperty("submitted_at", now());
            review.addProperty("_repo", r.group(1) + "/" + r.group(2));
            review.add("_number", pull.get("number"));
            for (JsonElement c : comments) {
                JsonObject comment = c.getAsJsonObject();
                comment.addProperty("id", store.nextId());
                comment.add("pull_request_review_id", review.get("id"));
                comment.add("user", review.get("user"));
                comment.add("created_at", review.get("submitted_at"));
                comment.add("_repo", review.get("_repo"));
                comment.add("_number", review.get("_number"));
                comment.add("commit_id", review.get("commit_id"));
                comment.addProperty("diff_hunk", hunk(pull, comment.get("path").getAsString(), comment.get("position").getAsInt()));
                store.array("review_comments").add(comment);
            }
            store.array("reviews").add(review);
            return Response.json(200, shown(review));
        });
    }

    private static boolean inRepo(JsonObject pull, Request r) {
        return pull.getAsJsonObject("base").getAsJsonObject("repo").get("full_name").getAsString().equalsIgnoreCase(r.group(1) + "/" + r.group(2));
    }

    private static JsonArray ofPull(Store store, String key, JsonObject pull, Request r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.array(key)) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("_repo").getAsString().equalsIgnoreCase(r.group(1) + "/" + r.group(2)) && row.get("_number").equals(pull.get("number"))) {
                out.add(shown(row));
            }
        }
        return out;
    }

    /** The file's patch from the hunk header above the diff position down to it, as the API's diff_hunk. */
    private static String hunk(JsonObject pull, String path, int position) {
        for (JsonElement f : pull.has("_files") ? pull.getAsJsonArray("_files") : new JsonArray()) {
            if (!f.getAsJsonObject().get("filename").getAsString().equals(path)) continue;
            String[] lines = f.getAsJsonObject().get("patch").getAsString().split("\n", -1);
            int end = Math.min(position, lines.length - 1);
            int start = end;
            while (start > 0 && !lines[start].startsWith("@@")) start--;
            return String.join("\n", java.util.Arrays.copyOfRange(lines, start, end + 1));
        }
        return "";
    }

    /** The issue row of the same id follows the pull request's state. */
    private static void state(Store store, JsonObject pull) {
        for (JsonElement issue : store.array("issues")) {
            if (issue.getAsJsonObject().get("id").equals(pull.get("id"))) issue.getAsJsonObject().add("state", pull.get("state"));
        }
    }

    /** The repository's stored review comment of that id; throws 404 when there is none. */
    static JsonObject reviewComment(Store store, Request r, String id) {
        for (JsonElement c : store.array("review_comments")) {
            JsonObject comment = c.getAsJsonObject();
            if (comment.get("id").getAsString().equals(id) && comment.get("_repo").getAsString().equalsIgnoreCase(r.group(1) + "/" + r.group(2))) {
                return comment;
            }
        }
        throw Response.notFound();
    }

    private static JsonObject require(Store store, Request r) {
        for (JsonElement pull : store.array("pulls")) {
            if (inRepo(pull.getAsJsonObject(), r) && pull.getAsJsonObject().get("number").getAsString().equals(r.group(3))) {
                return pull.getAsJsonObject();
            }
        }
        throw Response.notFound();
    }

    private static String now() {
        return Instant.now().toString().replaceAll("\\.\\d+", "");
    }

    /** The row without the stand-in's own "_" keys. */
    private static JsonObject shown(JsonObject pull) {
        JsonObject out = new JsonObject();
        pull.entrySet().stream().filter(e -> !e.getKey().startsWith("_")).forEach(e -> out.add(e.getKey(), e.getValue()));
        return out;
    }
}

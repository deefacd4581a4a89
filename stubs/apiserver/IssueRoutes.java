// Stand-in for the code-hosting service's REST API (not the real service): issues, labels, milestones, assignees, issue comments, events, reactions, image uploads.
package apiserver;

import com.google.gson.*;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.*;

/**
 * Issues ("issues") and their comments ("comments") of any repository, told apart by repository_url / issue_url;
 * "issue_events" (v3 event JSON plus "issue_url"); "reactions" (v3 reaction JSON plus "subject": "issue/{id}",
 * "comment/{id}" or "review_comment/{id}"), whose counts the subject's "reactions" rollup keeps.
 */
final class IssueRoutes {
    static void register(ApiServer server) {
        Store store = server.store();

        // --- issues

        // The repository's issues with its pull requests, as the service lists them.
        server.route("GET", "/repos/([^/]+)/([^/]+)/issues", r -> {
            RepoRoutes.require(store, r);
            // Only state, sort and direction are read here. The service's labels, assignee,
            // creator, mentioned, milestone and since filters are ignored, so every issue of the
            // state comes back.
            String state = r.query("state") == null ? "open" : r.query("state");
            JsonArray out = new JsonArray();
            for (JsonElement issue : store.array("issues")) {
                JsonObject o = issue.getAsJsonObject();
                if (inRepo(o, r.group(1), r.group(2)) && (state.equals("all") || state.equals(text(o, "state")))) {
                    out.add(o);
                }
            }
            return Response.page(r, sorted(out, r.query("sort") == null ? "created" : r.query("sort"), !"asc".equals(r.query("direction"))));
        });

        server.route("GET", "/repos/([^/]+)/([^/]+)/labels", r -> Response.page(r, rows(store, r, "labels", "all")));

        server.route("GET", "/repos/([^/]+)/([^/]+)/milestones", r ->
                Response.page(r, rows(store, r, "milestones", r.query("state") == null ? "open" : r.query("state"))));

        // The stand-in keeps no collaborators: the owner and the contributors can be assigned.
        server.route("GET", "/repos/([^/]+)/([^/]+)/assignees", r -> {
            Set<String> logins = new LinkedHashSet<>();
            logins.add(r.group(1));
            for (JsonElement row : rows(store, r, "contributors", "all")) {
                logins.add(text(row.getAsJsonObject(), "login"));
            }
            JsonArray out = new JsonArray();
            logins.stream().filter(login -> store.user(login) != null).forEach(login -> out.add(author(store, login)));
            return Response.page(r, out);
        });

        // Only title and body are read from the request. Labels, assignees and milestone, which
        // the service accepts on create, are ignored, and the new issue always starts with empty
        // labels and assignees.
        server.route("POST", "/repos/([^/]+)/([^/]+)/issues", r -> {
            String login = r.requireLogin();
            JsonObject body = r.jsonObject();
            if (text(body, "title").isEmpty()) {
                return Response.error(422, "Validation Failed");
            }
            int number = 0;
            for (JsonElement issue : store.array("issues")) {
                if (inRepo(issue.getAsJsonObject(), r.group(1), r.group(2))) {
                    number = Math.max(number, issue.getAsJsonObject().get("number").getAsInt());
                }
            }
            JsonObject issue = new JsonObject();
            issue.addProperty("id", store.nextId());
            issue.addProperty("number", number + 1);
            issue.addProperty("title", text(body, "title"));
            issue.addProperty("body", text(body, "body"));
            issue.addProperty("state", "open");
            issue.add("user", author(store, login));
            issue.addProperty("comments", 0);
            issue.addProperty("created_at", now());
            issue.addProperty("updated_at", now());
            issue.addProperty("repository_url", server.url() + repoPath(r.group(1), r.group(2)).substring(1));
            issue.addProperty("html_url", server.url() + r.group(1) + "/" + r.group(2) + "/issues/" + (number + 1));
            issue.add("labels", new JsonArray());
            issue.add("assignees", new JsonArray());
            store.array("issues").add(issue);
            return Response.json(201, issue);
        });

        server.route("GET", "/repos/([^/]+)/([^/]+)/issues/(\\d+)", r -> {
            r.requireLogin();
            return Response.json(200, issue(store, r.group(1), r.group(2), Integer.parseInt(r.group(3))));
        });

        server.route("PATCH", "/repos/([^/]+)/([^/]+)/issues/(\\d+)", r -> {
            String login = r.requireLogin();
            JsonObject issue = issue(store, r.group(1), r.group(2), Integer.parseInt(r.group(3)));
            JsonObject body = r.jsonObject();
            String state = text(issue, "state");
            // Only title, body and state are applied; labels, assignees, milestone and
            // state_reason are ignored. A state other than open or closed is stored as given,
            // where the service answers 422.
            for (String field : new String[] {"title", "body", "state"}) {
                if (body.has(field)) {
                    issue.addProperty(field, text(body, field));
                }
            }
            if (!state.equals(text(issue, "state"))) {
                boolean closed = text(issue, "state").equals("closed");
                issue.add("closed_at", closed ? new JsonPrimitive(now()) : JsonNull.INSTANCE);
                issue.add("closed_by", closed ? author(store, login) : JsonNull.INSTANCE);
                event(store, issue, login, closed ? "closed" : "reopened");
            }
            issue.addProperty("updated_at", now());
            return Response.json(200, issue);
        });

        for (String method : new String[] {"PUT", "DELETE"}) {
            server.route(method, "/repos/([^/]+)/([^/]+)/issues/(\\d+)/lock", r -> {
                String login = r.requireLogin();
                JsonObject issue = issue(store, r.group(1), r.group(2), Integer.parseInt(r.group(3)));
                // The request body, where the service takes an optional lock_reason, is not read,
                // and the issue gets no active_lock_reason.
                issue.addProperty("locked", method.equals("PUT"));
                event(store, issue, login, method.equals("PUT") ? "locked" : "unlocked");
                return Response.status(204);
            });
        }

        server.route("GET", "/repos/([^/]+)/([^/]+)/issues/(\\d+)/events", r -> {
            r.requireLogin();
            String url = issueUrl(issue(store, r.group(1), r.group(2), Integer.parseInt(r.group(3))));
            JsonArray out = new JsonArray();
            for (JsonElement e : store.array("issue_events")) {
                if (text(e.getAsJsonObject(), "issue_url").equals(url)) {
                    out.add(without(e.getAsJsonObject(), "issue_url"));
                }
            }
            return Response.page(r, out);
        });

        // --- issue comments

        server.route("POST", "/repos/([^/]+)/([^/]+)/issues/(\\d+)/comments", r -> {
            String login = r.requireLogin();
            JsonObject issue = issue(store, r.group(1), r.group(2), Integer.parseInt(r.group(3)));
            String text = text(r.jsonObject(), "body");
            if (text.trim().isEmpty()) {
                return Response.error(422, "Validation Failed");
            }
            int id = store.nextId();
            JsonObject comment = new JsonObject();
            comment.addProperty("id", id);
            comment.addProperty("body", text);
            comment.add("user", author(store, login));
            comment.addProperty("created_at", now());
            comment.addProperty("updated_at", now());
            comment.addProperty("issue_url", issueUrl(issue));
            comment.addProperty("html_url", issue.get("html_url").getAsString() + "#issuecomment-" + id);
            store.array("comments").add(comment);
            // Only the comment count changes. The issue's updated_at stays as it was, whereas the
            // service updates it when a comment is added.
            issue.addProperty("comments", issue.get("comments").getAsInt() + 1);
            return Response.json(201, comment);
        });

        server.route("PATCH", "/repos/([^/]+)/([^/]+)/issues/comments/(\\d+)", r -> {
            String login = r.requireLogin();
            JsonObject comment = comment(store, r.group(1), r.group(2), Long.parseLong(r.group(3)));
            String text = text(r.jsonObject(), "body");
            // Only the comment's author may edit it here; the service also lets users with write
            // access to the repository edit others' comments.
            if (!comment.getAsJsonObject("user").get("login").getAsString().equalsIgnoreCase(login)) {
                return Response.error(403, "Must have admin rights to Repository.");
            }
            if (text.trim().isEmpty()) {
                return Response.error(422, "Validation Failed");
            }
            comment.addProperty("body", text);
            comment.addProperty("updated_at", now());
            return Response.json(200, comment);
        });

        server.route("GET", "/repos/([^/]+)/([^/]+)/issues/(\\d+)/comments", r -> {
            r.requireLogin();
            String url = issueUrl(issue(store, r.group(1), r.group(2), Integer.parseInt(r.group(3))));
            JsonArray out = new JsonArray();
            for (JsonElement e : store.array("comments")) {
                if (text(e.getAsJsonObject(), "issue_url").equals(url)) {
                    out.add(e);
                }
            }
            return Response.page(r, out);
        });

        server.route("DELETE", "/repos/([^/]+)/([^/]+)/issues/comments/(\\d+)", r -> {
            String login = r.requireLogin();
            JsonObject comment = comment(store, r.group(1), r.group(2), Long.parseLong(r.group(3)));
            // As with editing, only the author may delete here, unlike the service, which also
            // allows it to users with write access.
            if (!comment.getAsJsonObject("user").get("login").getAsString().equalsIgnoreCase(login)) {
                return Response.error(403, "Must have admin rights to Repository.");
            }
            store.array("comments").remove(comment);
            for (JsonElement e : store.array("issues")) {
                if (issueUrl(e.getAsJsonObject()).equals(text(comment, "issue_url"))) {
                    e.getAsJsonObject().addProperty("comments", e.getAsJsonObject().get("comments").getAsInt() - 1);
                }
            }
            return Response.status(204);
        });

        // --- reactions of an issue, an issue comment or a review comment; adding one the user has already made answers 200 with it

        String reactions = "/repos/([^/]+)/([^/]+)/(issues|issues/comments|pulls/comments)/(\\d+)/reactions";
        server.route("GET", reactions, r -> {
            r.requireLogin();
            String subject = subject(store, r);
            JsonArray out = new JsonArray();
            for (JsonElement e : store.array("reactions")) {
                JsonObject reaction = e.getAsJsonObject();
                if (text(reaction, "subject").equals(subject) && (r.query("content") == null || text(reaction, "content").equals(r.query("content")))) {
                    out.add(without(reaction, "subject"));
                }
            }
            return Response.page(r, out);
        });

        server.route("POST", reactions, r -> {
            String login = r.requireLogin();
            String subject = subject(store, r);
            String content = text(r.jsonObject(), "content");
            if (!content.matches("\\+1|-1|laugh|confused|heart|hooray|rocket|eyes")) {
                return Response.error(422, "Validation Failed");
            }
            for (JsonElement e : store.array("reactions")) {
                JsonObject reaction = e.getAsJsonObject();
                if (text(reaction, "subject").equals(subject) && text(reaction, "content").equals(content)
                        && reaction.getAsJsonObject("user").get("login").getAsString().equalsIgnoreCase(login)) {
                    return Response.json(200, without(reaction, "subject"));
                }
            }
            JsonObject reaction = new JsonObject();
            reaction.addProperty("id", store.nextId());
            reaction.add("user", author(store, login));
            reaction.addProperty("content", content);
            reaction.addProperty("created_at", now());
            reaction.addProperty("subject", subject);
            store.array("reactions").add(reaction);
            rollup(store, r, subject);
            return Response.json(201, without(reaction, "subject"));
        });

        server.route("DELETE", reactions + "/(\\d+)", r -> {
            String login = r.requireLogin();
            String subject = subject(store, r);
            for (JsonElement e : store.array("reactions")) {
                JsonObject reaction = e.getAsJsonObject();
                if (text(reaction, "subject").equals(subject) && reaction.get("id").getAsString().equals(r.group(5))
                        && reaction.getAsJsonObject("user").get("login").getAsString().equalsIgnoreCase(login)) {
                    store.array("reactions").remove(e);
                    rollup(store, r, subject);
                    return Response.status(204);
                }
            }
            throw Response.notFound();
        });

        // --- image uploads for markdown bodies (the stand-in's own shape): {"url": ...}

        server.route("POST", "/uploads", r -> {
            r.requireLogin();
            JsonObject upload = new JsonObject();
            upload.addProperty("id", store.nextId());
            upload.addProperty("content_type", r.header("Content-Type"));
            upload.addProperty("size", r.header("Content-Length") == null ? 0 : Integer.parseInt(r.header("Content-Length")));
            upload.addProperty("url", r.url() + "/" + upload.get("id").getAsInt());
            store.array("uploads").add(upload);
            JsonObject out = new JsonObject();
            out.add("url", upload.get("url"));
            return Response.json(201, out);
        });
    }

    /** The repository's rows of a "_repo" keyed list, of the state (or all), without "_repo". */
    private static JsonArray rows(Store store, Request r, String key, String state) {
        String repo = RepoRoutes.require(store, r).get("full_name").getAsString();
        JsonArray out = new JsonArray();
        for (JsonElement row : store.array(key)) {
            JsonObject o = row.getAsJsonObject();
            if (text(o, "_repo").equalsIgnoreCase(repo) && (state.equals("all") || !o.has("state") || state.equals(text(o, "state")))) {
                JsonObject copy = o.deepCopy();
                copy.remove("_repo");
                out.add(copy);
            }
        }
        return out;
    }

    /** Issues ordered by created (or updated, falling back to created) date or by comments. */
    static JsonArray sorted(JsonArray issues, String sort, boolean descending) {
        List<JsonObject> list = new ArrayList<>();
        issues.forEach(issue -> list.add(issue.getAsJsonObject()));
        Comparator<JsonObject> order = Comparator.comparing(issue -> sort.equals("comments") ? String.format("%09d", issue.get("comments").getAsInt())
                : text(issue, sort.equals("updated") && issue.has("updated_at") ? "updated_at" : "created_at"));
        list.sort(descending ? order.reversed() : order);
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    /** "/repos/{owner}/{repo}", the tail of the repository_url of the repo's issues. */
    static String repoPath(String owner, String repo) {
        return "/repos/" + owner + "/" + repo;
    }

    static boolean inRepo(JsonObject issue, String owner, String repo) {
        return issue.get("repository_url").getAsString().toLowerCase().endsWith(repoPath(owner, repo).toLowerCase());
    }

    /** The stored issue; throws 404 when there is none. */
    static JsonObject issue(Store store, String owner, String repo, int number) {
        for (JsonElement e : store.array("issues")) {
            JsonObject issue = e.getAsJsonObject();
            if (inRepo(issue, owner, repo) && issue.get("number").getAsInt() == number) {
                return issue;
            }
        }
        throw Response.notFound();
    }

    /** The stored comment on one of the repo's issues; throws 404 when there is none. */
    static JsonObject comment(Store store, String owner, String repo, long id) {
        for (JsonElement e : store.array("comments")) {
            JsonObject comment = e.getAsJsonObject();
            if (comment.get("id").getAsLong() == id && comment.get("issue_url").getAsString().toLowerCase()
                    .contains(repoPath(owner, repo).toLowerCase() + "/issues/")) {
                return comment;
            }
        }
        throw Response.notFound();
    }

    /** The issue, comment or review comment a reactions path names. */
    private static JsonObject target(Store store, Request r) {
        return r.group(3).startsWith("pulls") ? PullRoutes.reviewComment(store, r, r.group(4))
                : r.group(3).endsWith("comments") ? comment(store, r.group(1), r.group(2), Long.parseLong(r.group(4)))
                : issue(store, r.group(1), r.group(2), Integer.parseInt(r.group(4)));
    }

    /** "issue/{id}", "comment/{id}" or "review_comment/{id}": the stored id of what a reactions path names. */
    private static String subject(Store store, Request r) {
        String kind = r.group(3).startsWith("pulls") ? "review_comment/" : r.group(3).endsWith("comments") ? "comment/" : "issue/";
        return kind + target(store, r).get("id").getAsString();
    }

    /** Recounts the "reactions" rollup of the subject. */
    private static void rollup(Store store, Request r, String subject) {
        JsonObject counts = new JsonObject();
        int total = 0;
        for (String content : new String[] {"+1", "-1", "laugh", "hooray", "confused", "heart", "rocket", "eyes"}) {
            int count = 0;
            for (JsonElement e : store.array("reactions")) {
                if (text(e.getAsJsonObject(), "subject").equals(subject) && text(e.getAsJsonObject(), "content").equals(content)) {
                    count++;
                }
            }
            counts.addProperty(content, count);
            total += count;
        }
        counts.addProperty("total_count", total);
        // The rollup carries the eight counts and total_count but no url key, which the service's
        // reaction rollup has.
        target(store, r).add("reactions", counts);
    }

    static String issueUrl(JsonObject issue) {
        return issue.get("repository_url").getAsString() + "/issues/" + issue.get("number").getAsInt();
    }

    /** Records a timeline event of the issue by the login. */
    private static void event(Store store, JsonObject issue, String login, String name) {
        JsonObject event = new JsonObject();
        event.addProperty("id", store.nextId());
        event.add("actor", author(store, login));
        event.addProperty("event", name);
        event.addProperty("created_at", now());
        event.addProperty("issue_url", issueUrl(issue));
        store.array("issue_events").add(event);
    }

    /** A copy without the stand-in's own bookkeeping field. */
    private static JsonObject without(JsonObject object, String field) {
        JsonObject copy = object.deepCopy();
        copy.remove(field);
        return copy;
    }

    /** The user summary that issues and comments carry. */
    static JsonObject author(Store store, String login) {
        JsonObject user = store.profile(login);
        JsonObject out = new JsonObject();
        for (String field : new String[] {"login", "id", "avatar_url", "html_url", "type"}) {
            out.add(field, user.get(field));
        }
        return out;
    }

    static String text(JsonObject body, String field) {
        JsonElement value = body.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }
}

// Stand-in for the code-hosting service's REST API (not the real service): project boards, their columns and cards.
package apiserver;

import com.google.gson.*;
import java.time.Instant;

/**
 * "projects" rows name their owner in "_owner" (a repository's full name or an organisation's
 * login), "project_columns" their project in "_project", "project_cards" their column in "_column".
 */
final class ProjectRoutes {
    static void register(ApiServer server) {
        Store store = server.store();

        server.route("GET", "/repos/([^/]+/[^/]+)/projects", r -> projects(store, r));
        server.route("GET", "/orgs/([^/]+)/projects", r -> projects(store, r));

        server.route("GET", "/projects/(\\d+)/columns", r -> {
            r.requireLogin();
            return Response.page(r, rows(store, "project_columns", "_project", require(store, "projects", r.group(1))));
        });

        server.route("GET", "/projects/columns/(\\d+)/cards", r -> {
            r.requireLogin();
            return Response.page(r, rows(store, "project_cards", "_column", require(store, "project_columns", r.group(1))));
        });

        // New cards go to the top of the column.
        server.route("POST", "/projects/columns/(\\d+)/cards", r -> {
            r.requireLogin();
            JsonObject column = require(store, "project_columns", r.group(1));
            // The card gets only id, note, timestamps and its column link. Fields the service
            // adds, such as url and creator, are not set here.
            JsonObject card = new JsonObject();
            card.addProperty("id", store.nextId());
            // The service also accepts content_id and content_type instead of a note, to make a
            // card from an issue or pull request; this stub always demands a note and answers 422
            // without one.
            card.addProperty("note", required(r, "note"));
            card.addProperty("created_at", now());
            card.addProperty("updated_at", now());
            card.add("_column", column.get("id"));
            JsonArray cards = store.array("project_cards");
            JsonArray rest = new JsonArray();
            rest.addAll(cards);
            while (cards.size() > 0) cards.remove(0);
            cards.add(card);
            cards.addAll(rest);
            return Response.json(201, visible(card));
        });

        server.route("PATCH", "/projects/columns/(\\d+)", r -> {
            r.requireLogin();
            JsonObject column = require(store, "project_columns", r.group(1));
            column.addProperty("name", required(r, "name"));
            column.addProperty("updated_at", now());
            return Response.json(200, visible(column));
        });

        server.route("DELETE", "/projects/columns/(\\d+)", r -> {
            r.requireLogin();
            JsonObject column = require(store, "project_columns", r.group(1));
            store.array("project_columns").remove(column);
            JsonArray cards = store.array("project_cards");
            for (int i = cards.size() - 1; i >= 0; i--) {
                if (cards.get(i).getAsJsonObject().get("_column").equals(column.get("id"))) cards.remove(i);
            }
            return Response.status(204);
        });
    }

    /** The owner's projects in the state asked for: open (default), closed or all. */
    private static Response projects(Store store, Request r) {
        r.requireLogin();
        String state = r.query("state") == null ? "open" : r.query("state");
        JsonArray out = new JsonArray();
        for (JsonElement row : store.array("projects")) {
            JsonObject project = row.getAsJsonObject();
            if (project.get("_owner").getAsString().equalsIgnoreCase(r.group(1))
                    && (state.equals("all") || project.get("state").getAsString().equals(state))) {
                out.add(visible(project));
            }
        }
        return Response.page(r, out);
    }

    private static JsonObject require(Store store, String key, String id) {
        for (JsonElement row : store.array(key)) {
            if (row.getAsJsonObject().get("id").getAsString().equals(id)) {
                return row.getAsJsonObject();
            }
        }
        throw Response.notFound();
    }

    /** The rows whose link field holds the parent's id, without the "_" keys. */
    private static JsonArray rows(Store store, String key, String link, JsonObject parent) {
        JsonArray out = new JsonArray();
        for (JsonElement row : store.array(key)) {
            if (row.getAsJsonObject().get(link).equals(parent.get("id"))) {
                out.add(visible(row.getAsJsonObject()));
            }
        }
        return out;
    }

    private static JsonObject visible(JsonObject row) {
        JsonObject out = new JsonObject();
        row.entrySet().stream().filter(e -> !e.getKey().startsWith("_")).forEach(e -> out.add(e.getKey(), e.getValue()));
        return out;
    }

    /** The body field, refused with 422 when missing or blank. */
    private static String required(Request r, String field) {
        String value = r.field(field);
        if (value == null || value.trim().isEmpty()) {
            throw Response.error(422, "Validation Failed: " + field + " can't be blank");
        }
        return value;
    }

    private static String now() {
        return Instant.now().toString().replaceAll("\\.\\d+", "");
    }
}

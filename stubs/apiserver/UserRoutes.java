// Stand-in for the code-hosting service's REST API (not the real service): users, token authorizations, web sign-in.
package apiserver;

import com.google.gson.*;

/**
 * Registers the user, token and web sign-in routes on the server, all sharing its in-memory store.
 * Unlike the real service, authorize shows no sign-in page and checks no client: it redirects at
 * once with a code for the named or first user, and the code exchange ignores client_id and
 * client_secret.
 */
final class UserRoutes {
    static void register(ApiServer server) {
        Store store = server.store();

        server.route("GET", "/user", r -> Response.json(200, store.profile(r.requireLogin())));

        server.route("GET", "/users/([^/]+)", r -> {
            JsonObject profile = store.profile(r.group(1));
            return profile == null ? Response.notFound() : Response.json(200, profile);
        });

        server.route("POST", "/authorizations", r -> {
            String login = r.basicLogin();
            if (login == null) {
                return Response.error(401, "Bad credentials");
            }
            JsonElement otp = store.user(login).get("otp");
            if (otp != null && !otp.isJsonNull() && !otp.getAsString().equals(r.header("X-GitHub-OTP"))) {
                return Response.error(401, "Must specify two-factor authentication OTP code.")
                        .header("X-GitHub-OTP", "required; app");
            }
            JsonObject body = r.jsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("id", store.nextId());
            out.addProperty("token", store.newToken(login));
            out.add("note", body.get("note"));
            out.add("scopes", body.has("scopes") ? body.get("scopes") : new JsonArray());
            return Response.json(201, out);
        });

        // Web sign-in: redirects back with a one-time code for the user named by ?login= (default: first user).
        server.webRoute("GET", "/login/oauth/authorize", r -> {
            String redirect = r.query("redirect_uri");
            String login = r.query("login") != null ? r.query("login")
                    : store.array("users").get(0).getAsJsonObject().get("login").getAsString();
            if (redirect == null || store.user(login) == null) {
                return Response.error(400, "Unknown redirect_uri or login");
            }
            String code = store.randomHex(10);
            store.codes.put(code, new String[] {store.user(login).get("login").getAsString(),
                    r.query("scope") != null ? r.query("scope") : ""});
            String state = r.query("state");
            return Response.redirect(redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code
                    + (state == null ? "" : "&state=" + Request.enc(state)));
        });

        // Answers 200 even for a bad code, as the real protocol does.
        server.webRoute("POST", "/login/oauth/access_token", r -> {
            String code = r.field("code");
            String[] grant = code == null ? null : store.codes.remove(code);
            JsonObject out = new JsonObject();
            if (grant == null) {
                out.addProperty("error", "bad_verification_code");
                out.addProperty("error_description", "The code passed is incorrect or expired.");
            } else {
                out.addProperty("access_token", store.newToken(grant[0]));
                out.addProperty("token_type", "bearer");
                out.addProperty("scope", grant[1]);
            }
            return Response.json(200, out);
        });
    }
}

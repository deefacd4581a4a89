// Stand-in for the code-hosting service's REST API (not the real service): in-memory data loaded from seed.json.
package apiserver;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** One per server, freshly loaded, so tests share no state. */
public class Store {
    private final JsonObject data = new JsonParser().parse(new InputStreamReader(
            ApiServer.class.getResourceAsStream("seed.json"), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final SecureRandom random = new SecureRandom();
    /** token -> login */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** one-time sign-in code -> {login, scope} */
    public final Map<String, String[]> codes = new ConcurrentHashMap<>();

    Store() {
        data.getAsJsonObject("tokens").entrySet().forEach(t -> tokens.put(t.getKey(), t.getValue().getAsString()));
    }

    /** A top-level seed array ("users", "repos", ...), created empty when missing. */
    public synchronized JsonArray array(String key) {
        if (!data.has(key)) {
            data.add(key, new JsonArray());
        }
        return data.getAsJsonArray(key);
    }

    public int nextId() {
        return ids.incrementAndGet();
    }

    public String randomHex(int bytes) {
        return String.format("%0" + bytes * 2 + "x", new BigInteger(bytes * 8, random));
    }

    /** The stored user record (with password/otp), or null. */
    public JsonObject user(String login) {
        for (JsonElement u : array("users")) {
            if (u.getAsJsonObject().get("login").getAsString().equalsIgnoreCase(login)) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /** The public profile (no password/otp), or null. */
    public JsonObject profile(String login) {
        JsonObject user = user(login);
        JsonObject out = new JsonObject();
        if (user == null) {
            return null;
        }
        user.entrySet().stream().filter(e -> !e.getKey().matches("password|otp")).forEach(e -> out.add(e.getKey(), e.getValue()));
        return out;
    }

    /** The login when the password matches, else null. */
    public String checkPassword(String login, String password) {
        JsonObject user = user(login);
        return user != null && user.has("password") && user.get("password").getAsString().equals(password) ? user.get("login").getAsString() : null;
    }

    /** Creates and stores a new token for the login. */
    public String newToken(String login) {
        String token = randomHex(20);
        tokens.put(token, login);
        return token;
    }
}

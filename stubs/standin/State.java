// Part of the server stand-in for the app's backends (which can't be had here):
// its in-memory state, seeded from stubs/standin/seed-<part>.json.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in's state: named tables of JSON rows, named JSON documents, and users by mobile number.
 * Loaded from the seed files on first use; reset() throws everything away and loads them again.
 *
 * Seed file (all sections optional):
 *   { "tables": { "<table>": [ {row}, ... ] },
 *     "keys":   { "<table>": "<key field>" },     // default "id"; "users" is keyed by "mobile"
 *     "docs":   { "<doc>": any JSON } }
 */
public final class State {

    public static final String SEED_DIR_PROPERTY = "standin.seed.dir";
    public static final String DEFAULT_SEED_DIR = "stubs/standin";

    private static final Map<String, Table> tables = new ConcurrentHashMap<>();
    private static final Map<String, String> keys = new ConcurrentHashMap<>();
    private static final Map<String, JsonElement> docs = new ConcurrentHashMap<>();
    private static volatile boolean loaded;

    private State() {
    }

    // ---- tables ----

    /** The table of that name, made empty on first use, keyed by "id" (or the key its seed named). */
    public static Table table(String name) {
        ensureLoaded();
        return tables.computeIfAbsent(name, n -> new Table(n, keyFor(n)));
    }

    /** The table of that name keyed by the given field (used when it is made). */
    public static Table table(String name, String keyField) {
        ensureLoaded();
        keys.putIfAbsent(name, keyField);
        return tables.computeIfAbsent(name, n -> new Table(n, keyFor(n)));
    }

    // ---- users ----

    /** All users, keyed by their normalised mobile number in the field "mobile". */
    public static Table users() {
        return table("users", "mobile");
    }

    /** The user with that mobile number (any format: +91..., spaces), or null. */
    public static JsonObject user(String mobile) {
        return users().get(Sms.normalize(mobile));
    }

    /** The user with that mobile number, made (with just "mobile") if there is none. */
    public static synchronized JsonObject userOrCreate(String mobile) {
        String m = Sms.normalize(mobile);
        JsonObject u = users().get(m);
        if (u == null) {
            u = new JsonObject();
            u.addProperty("mobile", m);
            u = users().insert(u);
        }
        return u;
    }

    /** Changes the stored user in place; returns it, or null if there is none. */
    public static JsonObject updateUser(String mobile, java.util.function.Consumer<JsonObject> change) {
        return users().update(Sms.normalize(mobile), change);
    }

    // ---- documents ----

    /** A copy of the named document, or null. */
    public static JsonElement doc(String name) {
        ensureLoaded();
        JsonElement d = docs.get(name);
        return d == null ? null : d.deepCopy();
    }

    public static void putDoc(String name, JsonElement value) {
        ensureLoaded();
        docs.put(name, value.deepCopy());
    }

    // ---- loading ----

    /** Throws all state away (and the codes sent) and loads the seed files again. For tests. */
    public static synchronized void reset() {
        tables.clear();
        keys.clear();
        docs.clear();
        Sms.clear();
        loaded = true;
        load();
    }

    static void ensureLoaded() {
        if (!loaded) {
            synchronized (State.class) {
                if (!loaded) {
                    reset();
                }
            }
        }
    }

    /** The folder the seed files are read from. */
    public static File seedDir() {
        return new File(System.getProperty(SEED_DIR_PROPERTY, DEFAULT_SEED_DIR));
    }

    private static void load() {
        File dir = seedDir();
        File[] files = dir.listFiles((d, n) -> n.startsWith("seed-") && n.endsWith(".json"));
        if (files == null) {
            StandIn.log("no seed folder at " + dir.getAbsolutePath() + "; starting empty");
            return;
        }
        Arrays.sort(files);
        for (File f : files) {
            loadFile(f);
        }
    }

    private static void loadFile(File f) {
        JsonObject seed;
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("[standin] bad seed file " + f + ": " + e, e);
        }
        if (seed.has("keys")) {
            for (Map.Entry<String, JsonElement> k : seed.getAsJsonObject("keys").entrySet()) {
                keys.put(k.getKey(), k.getValue().getAsString());
            }
        }
        StringBuilder summary = new StringBuilder();
        if (seed.has("tables")) {
            for (Map.Entry<String, JsonElement> t : seed.getAsJsonObject("tables").entrySet()) {
                Table table = tables.computeIfAbsent(t.getKey(), n -> new Table(n, keyFor(n)));
                for (JsonElement row : t.getValue().getAsJsonArray()) {
                    JsonObject r = row.getAsJsonObject();
                    if (t.getKey().equals("users") && r.has("mobile")) {
                        r.addProperty("mobile", Sms.normalize(r.get("mobile").getAsString()));
                    }
                    table.insert(r);
                }
                summary.append(' ').append(t.getKey()).append('(').append(t.getValue().getAsJsonArray().size())
                        .append(')');
            }
        }
        if (seed.has("docs")) {
            for (Map.Entry<String, JsonElement> d : seed.getAsJsonObject("docs").entrySet()) {
                docs.put(d.getKey(), d.getValue().deepCopy());
                summary.append(" doc:").append(d.getKey());
            }
        }
        StandIn.log("seeded from " + f.getName() + ":" + summary);
    }

    private static String keyFor(String table) {
        String k = keys.get(table);
        if (k != null) {
            return k;
        }
        return table.equals("users") ? "mobile" : "id";
    }
}

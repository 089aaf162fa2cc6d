// Part of the server stand-in for the app's backends (which can't be had here):
// one in-memory collection of JSON rows.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Rows (JSON objects) keyed by one field ("id" unless named otherwise), in insertion order.
 * Thread-safe; rows go in and come out as copies, so change a stored row only through update().
 */
public final class Table {

    public final String name;
    public final String key;
    private final Map<String, JsonObject> rows = new LinkedHashMap<>();
    private long nextId = 1;

    Table(String name, String key) {
        this.name = name;
        this.key = key;
    }

    /** The row with that key (a number or a string alike), or null. */
    public synchronized JsonObject get(Object id) {
        JsonObject r = id == null ? null : rows.get(String.valueOf(id));
        return r == null ? null : r.deepCopy();
    }

    public synchronized boolean has(Object id) {
        return id != null && rows.containsKey(String.valueOf(id));
    }

    public synchronized List<JsonObject> all() {
        return where(r -> true);
    }

    public synchronized List<JsonObject> where(Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows.values()) {
            if (test.test(r)) {
                out.add(r.deepCopy());
            }
        }
        return out;
    }

    /** Rows whose field, read as a string, equals the value's string. */
    public List<JsonObject> where(String field, Object value) {
        return where(r -> matches(r, field, value));
    }

    /** The first row whose field equals the value, or null. */
    public synchronized JsonObject first(String field, Object value) {
        for (JsonObject r : rows.values()) {
            if (matches(r, field, value)) {
                return r.deepCopy();
            }
        }
        return null;
    }

    /** Adds a row; if it has no key, a new numeric one is given. Returns the stored row. */
    public synchronized JsonObject insert(JsonObject row) {
        JsonObject r = row.deepCopy();
        if (keyOf(r) == null) {
            while (rows.containsKey(String.valueOf(nextId))) {
                nextId++;
            }
            r.addProperty(key, nextId++);
        }
        noteId(keyOf(r));
        rows.put(keyOf(r), r);
        return r.deepCopy();
    }

    /** Adds or replaces the row with the same key (the row must carry its key). */
    public synchronized JsonObject put(JsonObject row) {
        if (keyOf(row) == null) {
            throw new IllegalArgumentException("row of " + name + " has no " + key + ": " + row);
        }
        return insert(row);
    }

    /** Changes the stored row in place; returns the changed row, or null if there is none. */
    public synchronized JsonObject update(Object id, Consumer<JsonObject> change) {
        JsonObject r = id == null ? null : rows.get(String.valueOf(id));
        if (r == null) {
            return null;
        }
        change.accept(r);
        return r.deepCopy();
    }

    /** Sets one field of the stored row; returns the changed row, or null if there is none. */
    public JsonObject set(Object id, String field, Object value) {
        return update(id, r -> r.add(field, Response.GSON.toJsonTree(value)));
    }

    public synchronized boolean remove(Object id) {
        return id != null && rows.remove(String.valueOf(id)) != null;
    }

    public synchronized int size() {
        return rows.size();
    }

    public synchronized void clear() {
        rows.clear();
        nextId = 1;
    }

    private String keyOf(JsonObject r) {
        JsonElement k = r.get(key);
        return k == null || k.isJsonNull() || !k.isJsonPrimitive() ? null : k.getAsString();
    }

    private void noteId(String id) {
        try {
            nextId = Math.max(nextId, Long.parseLong(id) + 1);
        } catch (NumberFormatException ignored) {
            // string keys don't move the counter
        }
    }

    private static boolean matches(JsonObject r, String field, Object value) {
        JsonElement e = r.get(field);
        if (e == null || e.isJsonNull()) {
            return value == null;
        }
        return value != null && e.isJsonPrimitive() && e.getAsString().equals(String.valueOf(value));
    }
}

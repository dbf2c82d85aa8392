// Stand-in for the app's backend (its REST services, content API, sign-in and payment page can't be had): the
// in-memory data store behind BackendServer. Collections of JSON documents with real ids; runs and tests seed it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Named collections of JSON documents. Each collection keys its documents by one id field ("id" unless
 * {@link #idField(String, String)} names another); a document put without an id gets a generated one. Documents
 * are copied on the way in and out, so callers never share state with the store.
 */
public final class Store {

    /** What tests may read: copies only. */
    public interface View {
        List<JsonObject> all(String collection);

        JsonObject get(String collection, String id);

        List<JsonObject> find(String collection, Map<String, String> equals);
    }

    private final Map<String, LinkedHashMap<String, JsonObject>> collections = new HashMap<>();
    private final Map<String, String> idFields = new HashMap<>();

    public synchronized void idField(String collection, String field) {
        idFields.put(collection, field);
    }

    public synchronized String idFieldOf(String collection) {
        return idFields.getOrDefault(collection, "id");
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }

    /** Seeds from a JSON object whose keys are collection names and whose values are arrays of documents. */
    public synchronized void seed(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) {
                throw new IllegalArgumentException("seed: " + e.getKey() + " must be an array of documents");
            }
            for (JsonElement doc : e.getValue().getAsJsonArray()) {
                put(e.getKey(), doc.getAsJsonObject());
            }
        }
    }

    /** Drops every document (the collections' id fields stay). */
    public synchronized void clear() {
        collections.clear();
    }

    /** Adds or replaces a document; returns the stored copy (with its id). */
    public synchronized JsonObject put(String collection, JsonObject doc) {
        JsonObject copy = doc.deepCopy();
        String idField = idFieldOf(collection);
        String id = string(copy, idField);
        if (id == null || id.isEmpty()) {
            id = newId();
            copy.addProperty(idField, id);
        }
        collections.computeIfAbsent(collection, k -> new LinkedHashMap<>()).put(id, copy);
        return copy.deepCopy();
    }

    public synchronized JsonObject get(String collection, String id) {
        JsonObject doc = id == null ? null : coll(collection).get(id);
        return doc == null ? null : doc.deepCopy();
    }

    /** Merges the given fields into a stored document (objects merge deeply, anything else is replaced). */
    public synchronized JsonObject patch(String collection, String id, JsonObject changes) {
        JsonObject doc = coll(collection).get(id);
        if (doc == null) {
            return null;
        }
        merge(doc, changes);
        doc.addProperty(idFieldOf(collection), id);
        return doc.deepCopy();
    }

    public synchronized boolean delete(String collection, String id) {
        return coll(collection).remove(id) != null;
    }

    public synchronized List<JsonObject> all(String collection) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject doc : coll(collection).values()) {
            out.add(doc.deepCopy());
        }
        return out;
    }

    /** Documents whose fields (dotted paths allowed) equal the given values as text; null values are skipped. */
    public synchronized List<JsonObject> find(String collection, Map<String, String> equals) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject doc : coll(collection).values()) {
            if (matches(doc, equals)) {
                out.add(doc.deepCopy());
            }
        }
        return out;
    }

    public synchronized JsonObject findFirst(String collection, Map<String, String> equals) {
        List<JsonObject> found = find(collection, equals);
        return found.isEmpty() ? null : found.get(0);
    }

    public View view() {
        Store store = this;
        return new View() {
            @Override public List<JsonObject> all(String collection) { return store.all(collection); }
            @Override public JsonObject get(String collection, String id) { return store.get(collection, id); }
            @Override public List<JsonObject> find(String collection, Map<String, String> equals) {
                return store.find(collection, equals);
            }
        };
    }

    private Map<String, JsonObject> coll(String name) {
        Map<String, JsonObject> c = collections.get(name);
        return c == null ? Collections.emptyMap() : c;
    }

    static boolean matches(JsonObject doc, Map<String, String> equals) {
        for (Map.Entry<String, String> e : equals.entrySet()) {
            if (e.getValue() == null) {
                continue;
            }
            JsonElement value = path(doc, e.getKey());
            if (value == null || value.isJsonNull()) {
                return false;
            }
            if (value.isJsonArray()) {
                boolean any = false;
                for (JsonElement item : value.getAsJsonArray()) {
                    any |= item.isJsonPrimitive() && item.getAsString().equals(e.getValue());
                }
                if (!any) {
                    return false;
                }
            } else if (!value.isJsonPrimitive() || !value.getAsString().equals(e.getValue())) {
                return false;
            }
        }
        return true;
    }

    /** The element at a dotted path ("a.b.c"), or null. */
    public static JsonElement path(JsonObject doc, String dotted) {
        JsonElement cur = doc;
        for (String part : dotted.split("\\.")) {
            if (cur == null || !cur.isJsonObject()) {
                return null;
            }
            cur = cur.getAsJsonObject().get(part);
        }
        return cur;
    }

    public static String string(JsonObject doc, String dotted) {
        JsonElement e = path(doc, dotted);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    public static void merge(JsonObject target, JsonObject changes) {
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            JsonElement old = target.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                target.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    public static JsonArray array(List<JsonObject> docs) {
        JsonArray out = new JsonArray();
        docs.forEach(out::add);
        return out;
    }

    public static JsonObject parse(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }
}

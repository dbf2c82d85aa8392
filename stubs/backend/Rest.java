// Stand-in for the app's backend (its REST services can't be had): the generic collection handlers the endpoint
// groups share (one document, a filtered list, merge-patch, create with a generated id, delete).
package backend;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Rest {

    private Rest() {
    }

    /** A filter from name/value pairs; null values are left out. */
    static Map<String, String> where(String... pairs) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                m.put(pairs[i], pairs[i + 1]);
            }
        }
        return m;
    }

    /** GET of one document by a path parameter. */
    static Router.Handler one(Store store, String collection, String param) {
        return req -> {
            JsonObject doc = store.get(collection, req.param(param));
            return doc == null ? Router.notFound(collection + " " + req.param(param)) : Router.json(doc);
        };
    }

    /** GET of a list {"wrapper": [...]} filtered by path parameters and query parameters of the same name. */
    static Router.Handler list(Store store, String collection, String wrapper, String... fields) {
        return req -> Router.json(wrap(wrapper, store.find(collection, fromRequest(req, fields))));
    }

    /** PATCH/PUT merging the body into the document named by a path parameter; answers the merged document. */
    static Router.Handler patch(Store store, String collection, String param) {
        return req -> {
            JsonObject doc = store.patch(collection, req.param(param), req.json());
            return doc == null ? Router.notFound(collection + " " + req.param(param)) : Router.json(doc);
        };
    }

    /** GET of a per-owner document (settings, sitrep ...); {} until the first write. */
    static Router.Handler oneOrEmpty(Store store, String collection, String param) {
        return req -> {
            JsonObject doc = store.get(collection, req.param(param));
            return Router.json(doc == null ? new JsonObject() : doc);
        };
    }

    /** PATCH of a per-owner document (settings, sitrep ...): made on first write. */
    static Router.Handler upsert(Store store, String collection, String param) {
        return req -> Router.json(upsert(store, collection, req.param(param), req.json()));
    }

    static JsonObject upsert(Store store, String collection, String id, JsonObject changes) {
        JsonObject doc = store.patch(collection, id, changes);
        if (doc == null) {
            JsonObject created = changes.deepCopy();
            created.addProperty(store.idFieldOf(collection), id);
            doc = store.put(collection, created);
        }
        return doc;
    }

    /** DELETE of the document named by a path parameter. */
    static Router.Handler delete(Store store, String collection, String param) {
        return req -> store.delete(collection, req.param(param)) ? Router.noContent()
                : Router.notFound(collection + " " + req.param(param));
    }

    static JsonObject wrap(String field, List<JsonObject> docs) {
        JsonObject out = new JsonObject();
        out.add(field, Store.array(docs));
        return out;
    }

    static Map<String, String> fromRequest(Router.Request req, String... fields) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String f : fields) {
            m.put(f, req.param(f) != null ? req.param(f) : req.query(f));
        }
        return m;
    }

    private static final java.time.format.DateTimeFormatter API_DATE =
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC);

    /** A moment in the app's API date format (yyyy-MM-dd'T'HH:mm:ss.SSS'Z', UTC). */
    static String date(java.time.Instant instant) {
        return API_DATE.format(instant);
    }

    static String now() {
        return date(java.time.Instant.now());
    }

    static String inOneYear() {
        return date(java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).plusYears(1).toInstant());
    }

    static int intField(JsonObject doc, String path) {
        String s = Store.string(doc, path);
        return s == null ? 0 : (int) Double.parseDouble(s);
    }

    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof Number) {
                o.addProperty((String) pairs[i], (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) pairs[i], (Boolean) v);
            } else if (v instanceof com.google.gson.JsonElement) {
                o.add((String) pairs[i], (com.google.gson.JsonElement) v);
            } else if (v != null) {
                o.addProperty((String) pairs[i], v.toString());
            }
        }
        return o;
    }
}

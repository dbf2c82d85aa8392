// Stand-in for the app's headless content service (its Content Delivery API can't be had): the CDA paths the app's
// content client calls (space, locales, content types, entries, assets), in the CDA JSON shape, built from the store.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Store collections: "entries" ({"id", "contentType", "fields": {...}, "localized": {"fr-CA": {field overrides}}}),
 * "assets" ({"id", "fields": {"title", "file": {"url", "contentType", "fileName"}}}) and "locales" ({"code",
 * "name", "default"}; en-CA and fr-CA when none are seeded). Links inside fields are CDA links
 * ({"sys": {"type": "Link", "linkType": "Entry" | "Asset", "id": ...}}). Content types are derived from the entries.
 */
final class Contentful {

    static final String ENTRIES = "entries";
    static final String ASSETS = "assets";
    static final String LOCALES = "locales";
    private static final Set<String> RESERVED = Set.of("content_type", "locale", "include", "limit", "skip", "order",
            "select");
    private static final String STARTED = Rest.now();

    private Contentful() {
    }

    static void register(Router r, BackendServer server) {
        Store store = server.data();
        store.idField(LOCALES, "code");
        r.get("/spaces/{space}", req -> Router.json(space(req.param("space"), store)));
        r.get("/spaces/{space}/environments/{env}/locales", req -> Router.json(array(locales(store), 0, 1000)));
        r.get("/spaces/{space}/environments/{env}/content_types", req -> {
            JsonArray types = new JsonArray();
            contentTypes(store, req).forEach(types::add);
            return Router.json(array(types, 0, 1000));
        });
        r.get("/spaces/{space}/environments/{env}/entries", req -> Router.json(query(store, req, ENTRIES)));
        r.get("/spaces/{space}/environments/{env}/assets", req -> Router.json(query(store, req, ASSETS)));
    }

    private static JsonObject query(Store store, Router.Request req, String collection) {
        String locale = req.query("locale") != null ? req.query("locale") : defaultLocale(store);
        String type = req.query("content_type");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject doc : store.all(collection)) {
            JsonObject res = render(doc, collection, locale, req);
            if ((type == null || type.equals(Store.string(doc, "contentType"))) && filtersMatch(res, req)) {
                items.add(res);
            }
        }
        String order = req.query("order");
        if (order != null) {
            List<String> keys = Arrays.asList(order.split(","));
            items.sort(comparator(keys));
        }
        int skip = parse(req.query("skip"), 0);
        int limit = Math.min(parse(req.query("limit"), 100), 1000);
        JsonArray page = new JsonArray();
        items.stream().skip(skip).limit(limit).forEach(page::add);
        JsonObject out = array(page, skip, limit);
        out.addProperty("total", items.size());
        out.add("includes", includes(store, page, Math.min(parse(req.query("include"), 1), 10), locale, req));
        return out;
    }

    /** Resolves links from the page's items to the given depth; each linked resource appears once. */
    private static JsonObject includes(Store store, JsonArray page, int depth, String locale, Router.Request req) {
        Map<String, JsonObject> seen = new LinkedHashMap<>();
        page.forEach(item -> seen.put(key(item.getAsJsonObject()), null));
        JsonArray entries = new JsonArray();
        JsonArray assets = new JsonArray();
        List<JsonObject> level = new ArrayList<>();
        page.forEach(item -> level.add(item.getAsJsonObject()));
        for (int d = 0; d < depth && !level.isEmpty(); d++) {
            List<JsonObject> next = new ArrayList<>();
            for (JsonObject res : level) {
                for (JsonObject link : links(res.get("fields"))) {
                    String linkType = Store.string(link, "sys.linkType");
                    String id = Store.string(link, "sys.id");
                    String k = linkType + ":" + id;
                    if (seen.containsKey(k)) {
                        continue;
                    }
                    String coll = "Asset".equals(linkType) ? ASSETS : ENTRIES;
                    JsonObject doc = store.get(coll, id);
                    seen.put(k, doc);
                    // A link whose target is not stored is simply left out of includes, whereas
                    // the Content Delivery API also lists it under an errors array as
                    // notResolvable.
                    if (doc != null) {
                        JsonObject target = render(doc, coll, locale, req);
                        (coll.equals(ASSETS) ? assets : entries).add(target);
                        next.add(target);
                    }
                }
            }
            level.clear();
            level.addAll(next);
        }
        JsonObject out = new JsonObject();
        out.add("Entry", entries);
        out.add("Asset", assets);
        return out;
    }

    private static List<JsonObject> links(JsonElement e) {
        List<JsonObject> out = new ArrayList<>();
        Deque<JsonElement> todo = new ArrayDeque<>();
        if (e != null) {
            todo.add(e);
        }
        while (!todo.isEmpty()) {
            JsonElement cur = todo.pop();
            if (cur.isJsonArray()) {
                cur.getAsJsonArray().forEach(todo::add);
            } else if (cur.isJsonObject()) {
                JsonObject o = cur.getAsJsonObject();
                if ("Link".equals(Store.string(o, "sys.type"))) {
                    out.add(o);
                } else {
                    o.entrySet().forEach(en -> todo.add(en.getValue()));
                }
            }
        }
        return out;
    }

    /** A stored entry or asset as the CDA sends it for one locale. */
    private static JsonObject render(JsonObject doc, String collection, String locale, Router.Request req) {
        String space = req.param("space");
        String env = req.param("env");
        JsonObject sys = new JsonObject();
        sys.add("space", link("Space", space));
        sys.add("environment", link("Environment", env));
        sys.addProperty("id", Store.string(doc, "id"));
        sys.addProperty("type", collection.equals(ASSETS) ? "Asset" : "Entry");
        sys.addProperty("createdAt", or(Store.string(doc, "createdAt"), STARTED));
        sys.addProperty("updatedAt", or(Store.string(doc, "updatedAt"), STARTED));
        // Every resource reports revision 1, where the Content Delivery API gives each published
        // resource its own revision count.
        sys.addProperty("revision", 1);
        if (collection.equals(ENTRIES)) {
            sys.add("contentType", link("ContentType", Store.string(doc, "contentType")));
        }
        sys.addProperty("locale", locale);
        JsonObject fields = doc.has("fields") ? doc.getAsJsonObject("fields").deepCopy() : new JsonObject();
        JsonElement localized = Store.path(doc, "localized");
        // Only an override stored for exactly the asked locale is merged; the Content Delivery API
        // also follows a locale's fallbackCode chain and takes locale=* to return every locale,
        // which here just matches no override and yields the base fields.
        if (localized != null && localized.isJsonObject() && localized.getAsJsonObject().has(locale)) {
            Store.merge(fields, localized.getAsJsonObject().getAsJsonObject(locale));
        }
        JsonElement file = fields.get("file");
        if (file != null && file.isJsonObject()) {
            String url = Store.string(file.getAsJsonObject(), "url");
            // Root-relative URLs are made absolute against this server; protocol-relative URLs, as
            // the Content Delivery API sends them, pass through unchanged.
            if (url != null && url.startsWith("/") && !url.startsWith("//")) {
                file.getAsJsonObject().addProperty("url", req.baseUrl().replaceAll("/$", "") + url);
            }
        }
        JsonObject res = new JsonObject();
        res.add("sys", sys);
        res.add("fields", fields);
        return res;
    }

    private static boolean filtersMatch(JsonObject res, Router.Request req) {
        for (Map.Entry<String, List<String>> q : req.query.entrySet()) {
            String key = q.getKey();
            // Parameters other than fields.* and sys.* are skipped, so a full-text query= search
            // or a tag filter changes nothing here, and fields.* filters are accepted without
            // content_type, which the Content Delivery API refuses.
            if (RESERVED.contains(key) || !(key.startsWith("fields.") || key.startsWith("sys."))) {
                continue;
            }
            String op = "";
            int bracket = key.indexOf('[');
            if (bracket > 0) {
                op = key.substring(bracket + 1, key.length() - 1);
                key = key.substring(0, bracket);
            }
            JsonElement value = Store.path(res, key);
            String wanted = q.getValue().get(0);
            if (!test(value, op, wanted)) {
                return false;
            }
        }
        return true;
    }

    private static boolean test(JsonElement value, String op, String wanted) {
        List<String> have = new ArrayList<>();
        if (value != null && value.isJsonArray()) {
            value.getAsJsonArray().forEach(v -> have.add(v.isJsonPrimitive() ? v.getAsString() : v.toString()));
        } else if (value != null && !value.isJsonNull()) {
            have.add(value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        List<String> list = Arrays.asList(wanted.split(","));
        switch (op) {
            case "":
                return have.contains(wanted);
            case "ne":
                return !have.contains(wanted);
            case "in":
                return have.stream().anyMatch(list::contains);
            case "nin":
                return have.stream().noneMatch(list::contains);
            case "exists":
                return Boolean.parseBoolean(wanted) != have.isEmpty();
            // match is a case-insensitive substring test here, not the word-based full-text match
            // of the Content Delivery API.
            case "match":
                String w = wanted.toLowerCase(Locale.ROOT);
                return have.stream().anyMatch(h -> h.toLowerCase(Locale.ROOT).contains(w));
            default:
                // Operators such as lt, lte, gt, gte and all, which the Content Delivery API
                // supports, throw here.
                throw new IllegalArgumentException("unsupported search operator [" + op + "]");
        }
    }

    private static Comparator<JsonElement> comparator(List<String> keys) {
        Comparator<JsonElement> c = (a, b) -> 0;
        for (String k : keys) {
            boolean desc = k.startsWith("-");
            String path = desc ? k.substring(1) : k;
            // Values are compared as strings, with a missing value as the empty string, so numbers
            // sort by text: "10" comes before "9", unlike the Content Delivery API.
            Comparator<JsonElement> one = Comparator.comparing(
                    e -> or(Store.string(e.getAsJsonObject(), path), ""));
            c = c.thenComparing(desc ? one.reversed() : one);
        }
        return c;
    }

    /** One content type per contentType seen in the entries, its fields typed from their values. */
    private static List<JsonObject> contentTypes(Store store, Router.Request req) {
        Map<String, Map<String, JsonObject>> types = new LinkedHashMap<>();
        for (JsonObject doc : store.all(ENTRIES)) {
            Map<String, JsonObject> fields = types.computeIfAbsent(Store.string(doc, "contentType"),
                    k -> new LinkedHashMap<>());
            if (doc.has("fields")) {
                doc.getAsJsonObject("fields").entrySet().forEach(f -> {
                    JsonObject known = fields.get(f.getKey());
                    // An empty list types nothing: a later entry's non-empty list gives the items' type.
                    boolean fromEmptyList = known != null && f.getValue().isJsonArray()
                            && f.getValue().getAsJsonArray().size() > 0 && "Symbol".equals(Store.string(known, "items.type"));
                    if ((known == null || fromEmptyList) && !f.getValue().isJsonNull()) {
                        fields.put(f.getKey(), fieldType(f.getKey(), f.getValue()));
                    }
                });
            }
        }
        List<JsonObject> out = new ArrayList<>();
        types.forEach((id, fields) -> {
            JsonObject sys = new JsonObject();
            sys.add("space", link("Space", req.param("space")));
            sys.add("environment", link("Environment", req.param("env")));
            sys.addProperty("id", id);
            sys.addProperty("type", "ContentType");
            sys.addProperty("revision", 1);
            JsonObject type = new JsonObject();
            type.add("sys", sys);
            type.addProperty("name", id);
            type.addProperty("description", "");
            type.addProperty("displayField", fields.containsKey("title") ? "title" : null);
            JsonArray list = new JsonArray();
            fields.values().forEach(list::add);
            type.add("fields", list);
            out.add(type);
        });
        return out;
    }

    private static JsonObject fieldType(String id, JsonElement value) {
        JsonObject f = new JsonObject();
        f.addProperty("id", id);
        f.addProperty("name", id);
        // These flags are fixed false for every field whatever the content, unlike real content
        // types, which carry each field's own settings.
        f.addProperty("localized", false);
        f.addProperty("required", false);
        f.addProperty("disabled", false);
        f.addProperty("omitted", false);
        JsonObject t = typeOf(value);
        t.entrySet().forEach(e -> f.add(e.getKey(), e.getValue()));
        if (value.isJsonArray()) {
            f.addProperty("type", "Array");
            JsonArray a = value.getAsJsonArray();
            f.add("items", a.size() == 0 ? typeNamed("Symbol") : typeOf(a.get(0)));
        }
        return f;
    }

    private static JsonObject typeOf(JsonElement v) {
        if (v.isJsonPrimitive()) {
            JsonPrimitive p = v.getAsJsonPrimitive();
            if (p.isBoolean()) {
                return typeNamed("Boolean");
            }
            if (p.isNumber()) {
                return typeNamed(p.getAsString().matches("-?\\d+") ? "Integer" : "Number");
            }
            return typeNamed(p.getAsString().length() > 255 ? "Text" : "Symbol");
        }
        if (v.isJsonObject()) {
            JsonObject o = v.getAsJsonObject();
            if ("Link".equals(Store.string(o, "sys.type"))) {
                JsonObject t = typeNamed("Link");
                t.addProperty("linkType", Store.string(o, "sys.linkType"));
                return t;
            }
            return typeNamed(o.has("nodeType") ? "RichText" : o.has("lat") && o.has("lon") ? "Location" : "Object");
        }
        return typeNamed("Object");
    }

    private static JsonObject typeNamed(String name) {
        JsonObject t = new JsonObject();
        t.addProperty("type", name);
        return t;
    }

    private static JsonArray locales(Store store) {
        JsonArray out = new JsonArray();
        List<JsonObject> seeded = store.all(LOCALES);
        if (seeded.isEmpty()) {
            seeded = List.of(locale("en-CA", "English (Canada)", true), locale("fr-CA", "French (Canada)", false));
        }
        for (JsonObject l : seeded) {
            JsonObject copy = l.deepCopy();
            JsonObject sys = new JsonObject();
            sys.addProperty("id", Store.string(l, "code"));
            sys.addProperty("type", "Locale");
            copy.add("sys", sys);
            copy.addProperty("default", Boolean.parseBoolean(Store.string(l, "default")));
            copy.addProperty("fallbackCode", Store.string(l, "fallbackCode"));
            out.add(copy);
        }
        return out;
    }

    private static JsonObject locale(String code, String name, boolean isDefault) {
        JsonObject l = new JsonObject();
        l.addProperty("code", code);
        l.addProperty("name", name);
        l.addProperty("default", isDefault);
        return l;
    }

    private static String defaultLocale(Store store) {
        for (JsonElement l : locales(store)) {
            if (l.getAsJsonObject().get("default").getAsBoolean()) {
                return Store.string(l.getAsJsonObject(), "code");
            }
        }
        return "en-CA";
    }

    private static JsonObject space(String id, Store store) {
        JsonObject sys = new JsonObject();
        sys.addProperty("id", id);
        sys.addProperty("type", "Space");
        JsonObject space = new JsonObject();
        space.add("sys", sys);
        // The space's name is its id here, not a name of its own.
        space.addProperty("name", id);
        space.add("locales", locales(store));
        return space;
    }

    private static JsonObject array(JsonArray items, int skip, int limit) {
        JsonObject sys = new JsonObject();
        sys.addProperty("type", "Array");
        JsonObject out = new JsonObject();
        out.add("sys", sys);
        out.addProperty("total", items.size());
        out.addProperty("skip", skip);
        out.addProperty("limit", limit);
        out.add("items", items);
        return out;
    }

    static JsonObject link(String linkType, String id) {
        JsonObject sys = new JsonObject();
        sys.addProperty("type", "Link");
        sys.addProperty("linkType", linkType);
        sys.addProperty("id", id);
        JsonObject link = new JsonObject();
        link.add("sys", sys);
        return link;
    }

    private static String key(JsonObject res) {
        return Store.string(res, "sys.type") + ":" + Store.string(res, "sys.id");
    }

    private static int parse(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("not a number: " + s);
        }
    }

    private static String or(String a, String b) {
        return a != null ? a : b;
    }
}

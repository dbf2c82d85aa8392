// Stand-in for the app's backend (its content services can't be had): page content, member messages (list, dismiss),
// marketing and points tiles, and the contact forms (schemas and submissions).
package backend;

import com.google.gson.JsonObject;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Documents carry the "memberId" (or "page") they are for and, when they are in one language only, "language";
 * a document without "language" serves every language. "messages", "marketingTiles" and "pointsTiles" hold one
 * message or tile each (no "memberId" = for every member); "contents" hold a content page ({"page", "sections"}). "formSchemas" are keyed by file "name" (contact-us.json,
 * live-chat.json, missing-points.json) and hold the form JSON under "schema"; a schema's submissionPath should
 * point under "forms/", where submissions are stored in "formSubmissions".
 */
final class ContentEndpoints {

    private ContentEndpoints() {
    }

    static void register(Router r, BackendServer server) {
        Store s = server.data();
        s.idField("formSchemas", "name");
        r.get("loyalty/v1/content", req -> firstFor(s, "contents", "page", req.query("page"), req));
        r.get("loyalty/content-api/v1/member/messages", req ->
                Router.json(Rest.wrap("messages", forMember(s, "messages", req))));
        r.delete("loyalty/content-api/v1/member/messages/{messageId}", req -> {
            JsonObject m = s.get("messages", req.param("messageId"));
            if (m == null || !String.valueOf(req.query("memberId")).equals(Store.string(m, "memberId"))) {
                return Router.notFound("message");
            }
            s.delete("messages", req.param("messageId"));
            return Router.noContent();
        });
        r.get("/loyalty/content-api/v1/member/marketing", req ->
                Router.json(Rest.wrap("tiles", forMember(s, "marketingTiles", req))));
        r.get("/loyalty/content-api/v1/member/dashboard", req ->
                Router.json(Rest.wrap("tiles", forMember(s, "pointsTiles", req))));

        r.get("/schemas/{name}", req -> {
            JsonObject doc = s.get("formSchemas", req.param("name"));
            return doc == null || !doc.has("schema") ? Router.notFound("form " + req.param("name"))
                    : Router.json(doc.get("schema"));
        });
        r.post("/forms/{form...}", req -> {
            JsonObject submission = Rest.obj("form", req.param("form"), "fields", req.jsonElement(),
                    "submittedAt", Rest.now());
            s.put("formSubmissions", submission);
            return Router.noContent();
        });
    }

    /** The documents for the member, and those with no "memberId" (for everyone), in the language asked for. */
    private static List<JsonObject> forMember(Store s, String collection, Router.Request req) {
        return s.all(collection).stream()
                .filter(d -> Store.string(d, "memberId") == null
                        || Store.string(d, "memberId").equals(req.query("memberId")))
                .filter(d -> inLanguage(d, req.query("language")))
                .collect(Collectors.toList());
    }

    private static Router.Response firstFor(Store s, String collection, String field, String value,
            Router.Request req) {
        if (value == null) {
            return Router.error(400, "INVALID_PARAMETERS", field + " is required");
        }
        return s.find(collection, Rest.where(field, value)).stream()
                .filter(d -> inLanguage(d, req.query("language")))
                .findFirst().map(Router::json).orElse(Router.notFound(collection));
    }

    private static boolean inLanguage(JsonObject doc, String language) {
        String own = Store.string(doc, "language");
        return own == null || language == null || own.equalsIgnoreCase(language);
    }
}

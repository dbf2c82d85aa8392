// Stand-in for the app's backend (the click-tracking redirector, the font/file host and the analytics collector can't
// be had): redirects, stored files and collected events, from the store.
package backend;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * "redirects" are keyed by "path" (e.g. "/c/spring-offer") and hold the "location" a tracked link leads to; each
 * visit counts in "clicks". "files" are keyed by "path" and hold "contentType" and "text" or "base64" (fonts,
 * flyer SFML ...). Events posted to the collector are kept in "collectorEvents".
 */
final class MiscEndpoints {

    private MiscEndpoints() {
    }

    static void register(Router r, BackendServer server) {
        Store s = server.data();
        s.idField("redirects", "path");
        s.idField("files", "path");
        r.post("/collector/{event...}", req -> {
            s.put("collectorEvents", Rest.obj("path", req.param("event"), "body", req.body,
                    "receivedAt", Rest.now()));
            return Router.json(Rest.obj("received", true));
        });
        r.get("/collector/{event...}", req -> {
            s.put("collectorEvents", Rest.obj("path", req.param("event"), "query", req.rawQuery,
                    "receivedAt", Rest.now()));
            return Router.noContent();
        });
        // Catch-all, so it goes last: a GET that no endpoint answers may be a tracked link or a stored file.
        r.get("/{path...}", req -> {
            String path = "/" + req.param("path");
            JsonObject redirect = s.get("redirects", path);
            if (redirect != null) {
                s.patch("redirects", path, Rest.obj("clicks", Rest.intField(redirect, "clicks") + 1));
                return Router.redirect(Store.string(redirect, "location"));
            }
            JsonObject file = s.get("files", path);
            if (file == null) {
                return null;
            }
            String text = Store.string(file, "text");
            byte[] bytes = text != null ? text.getBytes(StandardCharsets.UTF_8)
                    : Base64.getDecoder().decode(String.valueOf(Store.string(file, "base64")));
            String type = Store.string(file, "contentType");
            return Router.bytes(type == null ? "application/octet-stream" : type, bytes);
        });
    }
}

// Stand-in for the app's backend (its REST services, content API, sign-in and payment page can't be had): a small
// router of path templates ("/loyalty/v1/members/{memberId}/profile") over the JDK's HTTP server.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes requests by verb and path template. The app reaches some services under a prefix of the one base URL
 * (gateway/, rapid-delivery/, address/, flyers/, stores/): a path that matches nothing is tried again without such a
 * prefix, so each service answers wherever the app's settings put it.
 */
public final class Router {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final List<String> SERVICE_PREFIXES =
            List.of("/gateway", "/rapid-delivery", "/address", "/flyers", "/stores", "/content");

    /** One request as the app sent it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String rawQuery;
        public final Map<String, List<String>> query;
        public final Map<String, String> headers;
        public final String body;
        final Map<String, String> params = new LinkedHashMap<>();
        String baseUrl;

        Request(String method, String path, String rawQuery, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.rawQuery = rawQuery;
            this.query = parseForm(rawQuery);
            this.headers = headers;
            this.body = body;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public List<String> queryAll(String name) {
            return query.getOrDefault(name, Collections.emptyList());
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        public JsonObject json() {
            if (body == null || body.isBlank()) {
                return new JsonObject();
            }
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        public JsonElement jsonElement() {
            return body == null || body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
        }

        /** Form fields of a form-encoded body. */
        public Map<String, List<String>> form() {
            return parseForm(body);
        }

        public String formField(String name) {
            List<String> values = form().get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** The server's base URL as this request reached it (ends with "/"). */
        public String baseUrl() {
            return baseUrl;
        }

        @Override
        public String toString() {
            return method + " " + path + (rawQuery == null ? "" : "?" + rawQuery);
        }
    }

    /** A reply: status, content type, headers and body. */
    public static final class Response {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public Response header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** Answers a request; null passes it on to the next route that matches (catch-all routes). */
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;
        final boolean catchAll;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.catchAll = pattern.pattern().startsWith("\\Q/\\E(.*)");
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /**
     * Adds a route. "{name}" matches one path segment, "{name...}" the rest of the path. A leading "/" is optional.
     */
    public Router on(String method, String template, Handler handler) {
        String t = template.startsWith("/") ? template : "/" + template;
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{([^}]+)}").matcher(t);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(t.substring(last, m.start())));
            String name = m.group(1);
            if (name.endsWith("...")) {
                names.add(name.substring(0, name.length() - 3));
                regex.append("(.*)");
            } else {
                names.add(name);
                regex.append("([^/]+)");
            }
            last = m.end();
        }
        regex.append(Pattern.quote(t.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex + "/?"), names, handler));
        return this;
    }

    public Router get(String template, Handler h) { return on("GET", template, h); }
    public Router post(String template, Handler h) { return on("POST", template, h); }
    public Router put(String template, Handler h) { return on("PUT", template, h); }
    public Router patch(String template, Handler h) { return on("PATCH", template, h); }
    public Router delete(String template, Handler h) { return on("DELETE", template, h); }

    Response dispatch(Request request) throws Exception {
        List<String> candidates = new ArrayList<>(List.of(request.path));
        for (String prefix : SERVICE_PREFIXES) {
            if (request.path.startsWith(prefix + "/")) {
                candidates.add(request.path.substring(prefix.length()));
            }
        }
        for (String path : candidates) {
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!route.method.equals(request.method) || !m.matches()) {
                    continue;
                }
                request.params.clear();
                for (int i = 0; i < route.names.size(); i++) {
                    request.params.put(route.names.get(i), decode(m.group(i + 1)));
                }
                Response response = route.handler.handle(request);
                if (response != null) {
                    return response;
                }
            }
        }
        for (String path : candidates) {
            for (Route route : routes) {
                if (!route.catchAll && route.pattern.matcher(path).matches()) {
                    // A real HTTP server must send an Allow header listing the permitted methods
                    // with a 405 reply, but this stub sends the error JSON without one.
                    return error(405, "METHOD_NOT_ALLOWED", request.method + " " + request.path);
                }
            }
        }
        return error(404, "NOT_FOUND", "No endpoint for " + request.method + " " + request.path);
    }

    // ---- replies

    public static Response json(Object body) {
        return json(200, body);
    }

    public static Response json(int status, Object body) {
        String text = body instanceof JsonElement ? GSON.toJson((JsonElement) body) : GSON.toJson(body);
        return new Response(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static Response text(int status, String contentType, String body) {
        return new Response(status, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    public static Response bytes(String contentType, byte[] body) {
        return new Response(200, contentType, body);
    }

    public static Response noContent() {
        return new Response(204, null, new byte[0]);
    }

    public static Response redirect(String location) {
        return new Response(302, null, new byte[0]).header("Location", location);
    }

    /** An error in the shape the app's error mapping reads (ApiError): {"error": CODE, "error_description": text}. */
    public static Response error(int status, String code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", code);
        body.addProperty("error_description", message);
        body.add("error_details", new com.google.gson.JsonArray());
        return json(status, body);
    }

    public static Response notFound(String what) {
        return error(404, "NOT_FOUND", what + " not found");
    }

    // ---- plumbing

    static Request read(HttpExchange exchange) throws IOException {
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), String.join(",", v)));
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return new Request(exchange.getRequestMethod().toUpperCase(), exchange.getRequestURI().getRawPath(),
                exchange.getRequestURI().getRawQuery(), headers, body);
    }

    static void write(HttpExchange exchange, Response r) throws IOException {
        if (r.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", r.contentType);
        }
        r.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        boolean empty = r.body.length == 0 || "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(r.status, empty ? -1 : r.body.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(r.body);
            }
        }
        exchange.close();
    }

    static Map<String, List<String>> parseForm(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}

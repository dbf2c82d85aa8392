// Stand-in for the app's sign-in service (an OAuth 2 authorization server that can't be had): the authorization-code
// flow with PKCE that the web sign-in client runs: authorize (a plain sign-in page), token (code exchange and refresh),
// the key set. ID and access tokens are JWTs signed RS256 with a key pair made at start.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Users are the documents of the "users" collection, keyed by "username" (an email), with "password", "pcid" (made
 * when missing), "email" and optional "mfa". A user's pcid is the sub and pcid claim of the tokens issued to them.
 */
public final class SignIn {

    /** The issuer the app's token validator expects. */
    public static final String ISSUER = "https://identity.oraclecloud.com/";
    static final String USERS = "users";

    private static final class Grant {
        String clientId;
        String redirectUri;
        String challenge;
        String scope;
        String nonce;
        String username;
        long expiresAt;
    }

    private final BackendServer server;
    private final KeyPair keys;
    private final String kid = Store.newId();
    private final Map<String, Grant> codes = new HashMap<>();
    private final Map<String, Grant> refreshTokens = new HashMap<>();
    private final Set<String> liveAccessTokens = new HashSet<>();
    private long tokenLifetimeSeconds = 3600;

    SignIn(BackendServer server) {
        this.server = server;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    void register(Router r) {
        server.data().idField(USERS, "username");
        r.get("/oauth2/v1/authorize", this::authorizePage);
        r.post("/oauth2/v1/authorize", this::authorize);
        r.post("/oauth2/v1/token", this::token);
        r.get("/admin/v1/SigningCert/jwk", req -> Router.json(keySet()));
    }

    // ---- test helpers

    /**
     * Does what a person does on the sign-in page the app opened: posts the user's credentials with the parameters
     * of {@code authorizeUrl} (the URL the app's web view loaded) and returns the redirect the browser would follow
     * (the app's redirect_uri with code and state), or throws when the server shows the page again.
     */
    public String authorizeRedirect(String authorizeUrl, String username, String password) throws IOException {
        String query = authorizeUrl.substring(authorizeUrl.indexOf('?') + 1);
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, List<String>> e : Router.parseForm(query.replace(" ", "%20")).entrySet()) {
            form.append(enc(e.getKey())).append('=').append(enc(e.getValue().get(0))).append('&');
        }
        form.append("username=").append(enc(username)).append("&password=").append(enc(password));
        HttpURLConnection c = (HttpURLConnection) URI.create(server.baseUrl() + "oauth2/v1/authorize").toURL()
                .openConnection();
        c.setInstanceFollowRedirects(false);
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        String location = c.getHeaderField("Location");
        int status = c.getResponseCode();
        c.disconnect();
        if (status != 302 || location == null) {
            throw new IOException("sign-in refused (" + status + ")");
        }
        return location;
    }

    /** As above, with the password seeded for the user. */
    public String authorizeRedirect(String authorizeUrl, String username) throws IOException {
        JsonObject user = server.data().get(USERS, username);
        if (user == null) {
            throw new IOException("no seeded user " + username);
        }
        return authorizeRedirect(authorizeUrl, username, Store.string(user, "password"));
    }

    /** Issues tokens for a seeded user without the web flow: the token endpoint's JSON reply. */
    public JsonObject issueTokens(String username, String clientId, String audience) {
        Grant g = new Grant();
        g.username = username;
        g.clientId = clientId;
        g.scope = "openid " + audience + "session offline_access";
        return tokenReply(g, false);
    }

    /** Makes every access token issued so far invalid (the next API call gets 401; refresh tokens still work). */
    public void revokeAccessTokens() {
        synchronized (liveAccessTokens) {
            liveAccessTokens.clear();
        }
    }

    public void setTokenLifetimeSeconds(long seconds) {
        tokenLifetimeSeconds = seconds;
    }

    /** Forgets every code and token issued (the key pair stays, so the app's cached key set still fits). */
    void reset() {
        synchronized (codes) {
            codes.clear();
        }
        synchronized (refreshTokens) {
            refreshTokens.clear();
        }
        revokeAccessTokens();
        tokenLifetimeSeconds = 3600;
    }

    // ---- endpoints

    private Router.Response authorizePage(Router.Request req) {
        String problem = checkAuthorizeParams(req.query);
        // Bad or missing authorize parameters get a 400 HTML page here. OAuth 2 shows such a page
        // only when client_id or redirect_uri is missing or invalid. For other failures, such as a
        // wrong response_type or a missing code_challenge, it redirects to redirect_uri with
        // error=invalid_request and the state.
        return problem != null ? page(400, problem, req.query, null) : page(200, null, req.query, null);
    }

    private Router.Response authorize(Router.Request req) {
        Map<String, List<String>> form = req.form();
        String problem = checkAuthorizeParams(form);
        if (problem != null) {
            return page(400, problem, form, null);
        }
        String username = first(form, "username");
        String password = first(form, "password");
        JsonObject user = username == null ? null : server.data().get(USERS, username);
        if (user == null && "register".equals(first(form, "action")) && username != null && password != null) {
            JsonObject created = new JsonObject();
            created.addProperty("username", username);
            created.addProperty("email", username);
            created.addProperty("password", password);
            user = server.data().put(USERS, created);
        }
        if (user == null || password == null || !password.equals(Store.string(user, "password"))) {
            return page(200, null, form, "Incorrect email or password.");
        }
        user = ensurePcid(user);
        Grant g = new Grant();
        g.clientId = first(form, "client_id");
        g.redirectUri = first(form, "redirect_uri");
        g.challenge = first(form, "code_challenge");
        g.scope = first(form, "scope");
        g.nonce = first(form, "nonce");
        g.username = Store.string(user, "username");
        g.expiresAt = System.currentTimeMillis() + 300_000;
        String code = Store.newId();
        synchronized (codes) {
            codes.put(code, g);
        }
        String redirect = g.redirectUri + (g.redirectUri.contains("?") ? "&" : "?") + "code=" + enc(code)
                + "&state=" + enc(first(form, "state"));
        String intent = intentOf(first(form, "state"));
        return Router.redirect(intent == null ? redirect : redirect + "&lastOp=" + enc(intent));
    }

    private Router.Response token(Router.Request req) throws Exception {
        String grantType = req.formField("grant_type");
        String clientId = req.formField("client_id");
        Grant g;
        boolean withNonce;
        if ("authorization_code".equals(grantType)) {
            synchronized (codes) {
                g = codes.remove(req.formField("code") == null ? "" : req.formField("code"));
            }
            if (g == null || g.expiresAt < System.currentTimeMillis()) {
                return oauthError("invalid_grant", "unknown or expired code");
            }
            String verifier = req.formField("code_verifier");
            if (verifier == null || !s256(verifier).equals(g.challenge)) {
                return oauthError("invalid_grant", "code_verifier does not match code_challenge");
            }
            withNonce = true;
        } else if ("refresh_token".equals(grantType)) {
            synchronized (refreshTokens) {
                // A refresh request's scope parameter is ignored, so the new tokens always carry
                // the grant's original scope. OAuth 2 lets a client ask for a narrower scope on
                // refresh.
                g = refreshTokens.remove(req.formField("refresh_token") == null ? "" : req.formField("refresh_token"));
            }
            if (g == null) {
                return oauthError("invalid_grant", "unknown refresh token");
            }
            withNonce = false;
        } else {
            return oauthError("unsupported_grant_type", String.valueOf(grantType));
        }
        // The code exchange never compares the redirect_uri form field with g.redirectUri. OAuth 2
        // requires the server to check that the two are identical whenever the authorize request
        // carried one.
        if (clientId != null && !clientId.equals(g.clientId)) {
            return oauthError("invalid_client", "client_id does not match the grant");
        }
        return Router.json(tokenReply(g, withNonce));
    }

    private JsonObject tokenReply(Grant g, boolean withNonce) {
        JsonObject user = server.data().get(USERS, g.username);
        if (user == null) {
            throw new IllegalArgumentException("no user " + g.username);
        }
        user = ensurePcid(user);
        List<String> scopes = Arrays.asList(g.scope == null ? new String[0] : g.scope.split(" "));
        long now = System.currentTimeMillis() / 1000;
        JsonObject reply = new JsonObject();
        JsonObject access = claims(user, audienceOf(scopes), now);
        if (withNonce && g.nonce != null) {
            access.addProperty("nonce", g.nonce);
        }
        access.addProperty("scope", g.scope);
        access.addProperty("client_id", g.clientId);
        String jti = Store.newId();
        access.addProperty("jti", jti);
        synchronized (liveAccessTokens) {
            liveAccessTokens.add(jti);
        }
        reply.addProperty("access_token", sign(access));
        reply.addProperty("token_type", "Bearer");
        reply.addProperty("expires_in", tokenLifetimeSeconds);
        if (scopes.contains("openid")) {
            JsonObject id = claims(user, g.clientId, now);
            if (withNonce && g.nonce != null) {
                id.addProperty("nonce", g.nonce);
            }
            reply.addProperty("id_token", sign(id));
        }
        if (scopes.contains("offline_access")) {
            String refresh = Store.newId();
            synchronized (refreshTokens) {
                refreshTokens.put(refresh, g);
            }
            reply.addProperty("refresh_token", refresh);
        }
        reply.addProperty("scope", g.scope);
        return reply;
    }

    private JsonObject claims(JsonObject user, String audience, long now) {
        JsonObject c = new JsonObject();
        c.addProperty("iss", ISSUER);
        c.addProperty("sub", Store.string(user, "pcid"));
        JsonArray aud = new JsonArray();
        aud.add(audience == null ? server.baseUrl() + "gateway/" : audience);
        c.add("aud", aud);
        c.addProperty("iat", now);
        c.addProperty("exp", now + tokenLifetimeSeconds);
        c.addProperty("pcid", Store.string(user, "pcid"));
        c.addProperty("email", Store.string(user, "email"));
        c.addProperty("MFA", Boolean.parseBoolean(Store.string(user, "mfa")));
        return c;
    }

    /** The resource audience of the requested scopes ("<audience><sub-scope>", e.g. ".../gateway/session"). */
    private String audienceOf(List<String> scopes) {
        for (String s : scopes) {
            if (s.contains("://")) {
                return s.substring(0, s.lastIndexOf('/') + 1);
            }
        }
        return server.baseUrl() + "gateway/";
    }

    private JsonObject keySet() {
        RSAPublicKey pub = (RSAPublicKey) keys.getPublic();
        JsonObject key = new JsonObject();
        key.addProperty("kty", "RSA");
        key.addProperty("kid", kid);
        key.addProperty("use", "sig");
        key.addProperty("alg", "RS256");
        key.addProperty("n", b64(unsigned(pub.getModulus())));
        key.addProperty("e", b64(unsigned(pub.getPublicExponent())));
        JsonArray list = new JsonArray();
        list.add(key);
        JsonObject set = new JsonObject();
        set.add("keys", list);
        return set;
    }

    // ---- tokens on API calls

    /** True when a request carries a bearer JWT that this server did not issue, that expired or was revoked. */
    boolean rejectsToken(Router.Request req) {
        if (req.path.startsWith("/oauth2/") || req.path.startsWith("/admin/")) {
            return false;
        }
        String token = bearer(req);
        if (token == null || token.split("\\.").length != 3) {
            return false;
        }
        JsonObject claims = verified(token);
        if (claims == null || claims.get("exp").getAsLong() < System.currentTimeMillis() / 1000) {
            return true;
        }
        synchronized (liveAccessTokens) {
            return claims.has("jti") && !liveAccessTokens.contains(claims.get("jti").getAsString());
        }
    }

    /** The signed-in user's pcid from the request's access token, or null. */
    public String pcidOf(Router.Request req) {
        return pcidOfToken(bearer(req));
    }

    /** The pcid claim of a token this server signed (ID or access token), or null. */
    public String pcidOfToken(String token) {
        JsonObject claims = token == null || token.split("\\.").length != 3 ? null : verified(token);
        return claims == null ? null : Store.string(claims, "pcid");
    }

    private static String bearer(Router.Request req) {
        String auth = req.header("Authorization");
        return auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
    }

    private JsonObject verified(String token) {
        try {
            String[] parts = token.split("\\.");
            Signature v = Signature.getInstance("SHA256withRSA");
            v.initVerify(keys.getPublic());
            v.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
            if (!v.verify(Base64.getUrlDecoder().decode(parts[2]))) {
                return null;
            }
            return Store.parse(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    private String sign(JsonObject claims) {
        try {
            JsonObject header = new JsonObject();
            header.addProperty("alg", "RS256");
            header.addProperty("typ", "JWT");
            header.addProperty("kid", kid);
            String input = b64(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                    + b64(claims.toString().getBytes(StandardCharsets.UTF_8));
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initSign(keys.getPrivate());
            s.update(input.getBytes(StandardCharsets.US_ASCII));
            return input + "." + b64(s.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers

    private JsonObject ensurePcid(JsonObject user) {
        if (Store.string(user, "pcid") == null) {
            JsonObject change = new JsonObject();
            change.addProperty("pcid", Store.newId());
            user = server.data().patch(USERS, Store.string(user, "username"), change);
        }
        return user;
    }

    private static String checkAuthorizeParams(Map<String, List<String>> p) {
        // A request without state is turned away here, though OAuth 2 only recommends state and a
        // real server accepts a request that lacks it.
        if (first(p, "client_id") == null || first(p, "redirect_uri") == null || first(p, "state") == null) {
            return "client_id, redirect_uri and state are required";
        }
        if (!"code".equals(first(p, "response_type"))) {
            return "response_type must be code";
        }
        if (first(p, "code_challenge") == null || !"S256".equals(first(p, "code_challenge_method"))) {
            return "a S256 code_challenge is required";
        }
        return null;
    }

    /** The sign-in page: the authorize parameters ride along as hidden fields. */
    private static Router.Response page(int status, String problem, Map<String, List<String>> params, String error) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>Sign in</title></head><body>");
        if (problem != null) {
            html.append("<h1>Sign-in request not valid</h1><p>").append(esc(problem)).append("</p></body></html>");
            return Router.text(status, "text/html; charset=utf-8", html.toString());
        }
        html.append("<h1>Sign in</h1>");
        if (error != null) {
            html.append("<p role=\"alert\">").append(esc(error)).append("</p>");
        }
        html.append("<form method=\"post\" action=\"/oauth2/v1/authorize\">");
        params.forEach((k, v) -> {
            if (!k.equals("username") && !k.equals("password") && !k.equals("action")) {
                html.append("<input type=\"hidden\" name=\"").append(esc(k)).append("\" value=\"")
                        .append(esc(v.get(0))).append("\">");
            }
        });
        html.append("<label>Email <input name=\"username\" type=\"email\" required></label>"
                + "<label>Password <input name=\"password\" type=\"password\" required></label>"
                + "<button name=\"action\" value=\"login\">Sign in</button>"
                + "<button name=\"action\" value=\"register\">Create account</button></form></body></html>");
        return Router.text(status, "text/html; charset=utf-8", html.toString());
    }

    /** The "intent" of the client's base64url JSON state (login / register), if it has one. */
    private static String intentOf(String state) {
        try {
            return Store.string(Store.parse(new String(Base64.getUrlDecoder().decode(state), StandardCharsets.UTF_8)),
                    "intent");
        } catch (Exception e) {
            return null;
        }
    }

    private static Router.Response oauthError(String code, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("error", code);
        body.addProperty("error_description", description);
        return Router.json(400, body);
    }

    static String s256(String verifier) throws NoSuchAlgorithmException {
        return b64(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
    }

    private static byte[] unsigned(BigInteger n) {
        byte[] b = n.toByteArray();
        return b.length > 1 && b[0] == 0 ? Arrays.copyOfRange(b, 1, b.length) : b;
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String first(Map<String, List<String>> p, String k) {
        List<String> v = p.get(k);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    static String enc(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}

// Stand-in for the app's backend (its REST services, the content API, the sign-in service and the membership
// payment page can't be had): a small working HTTP server on this machine, answering from an in-memory store that
// a run or a test seeds. Start: `java ... backend.BackendServer [--port N] [--seed file.json ...]`.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend stand-in. {@link #start()} binds a free loopback port; {@link #baseUrl()} is the value for the app's
 * environment setting (system property {@value #BASE_URL_PROPERTY}, set by {@link #useAsAppBackend()}). Every
 * service the app calls answers under that one base URL (see Router for the service prefixes).
 */
public final class BackendServer {

    public static final String BASE_URL_PROPERTY = "backend.base.url";

    private final Store store = new Store();
    private final Router router = new Router();
    private final SignIn signIn = new SignIn(this);
    private final List<Router.Request> requests = new ArrayList<>();
    private HttpServer http;
    private ExecutorService executor;
    private String baseUrl;
    private volatile boolean paymentsAccepted;

    public BackendServer() {
        signIn.register(router);
        Contentful.register(router, this);
        MemberEndpoints.register(router, this);
        OfferEndpoints.register(router, this);
        IdentityEndpoints.register(router, this);
        HouseholdEndpoints.register(router, this);
        ContentEndpoints.register(router, this);
        ShoppingListEndpoints.register(router, this);
        MembershipEndpoints.register(router, this);
        DonationEndpoints.register(router, this);
        PlaceEndpoints.register(router, this);
        PlacesSearchEndpoints.register(router, this);
        MiscEndpoints.register(router, this);
    }

    /** Starts on a free local port. */
    public static BackendServer start() throws IOException {
        return start(0);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer();
        server.listen(port);
        return server;
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", exchange -> {
            Router.Request request = Router.read(exchange);
            request.baseUrl = baseUrl;
            synchronized (requests) {
                requests.add(request);
            }
            Router.Response response;
            try {
                response = signIn.rejectsToken(request) ? Router.error(401, "INVALID_TOKEN", "Access token not valid")
                        : router.dispatch(request);
            } catch (Exception e) {
                boolean bad = e instanceof IllegalArgumentException || e instanceof com.google.gson.JsonParseException
                        || e instanceof IllegalStateException;
                response = Router.error(bad ? 400 : 500, bad ? "BAD_REQUEST" : "SERVER_ERROR", String.valueOf(e));
            }
            Router.write(exchange, response);
        });
        http.start();
        // Named by localhost, the host the manifest routes to the app: the app's own links are this server's.
        baseUrl = "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    /** The base URL every service answers under, ending with "/". */
    public String baseUrl() {
        return baseUrl;
    }

    /** Points the app's environment setting at this server. */
    public BackendServer useAsAppBackend() {
        System.setProperty(BASE_URL_PROPERTY, baseUrl);
        return this;
    }

    /**
     * Adds the documents of a seed: {"collection": [documents...], ...}, given as JSON text or as the name of a class
     * path resource (e.g. "backend/seed.json", from src/test/resources). "{base}" in the seed stands for
     * {@link #baseUrl()} (links to files the server serves).
     */
    public BackendServer seed(String jsonOrResource) {
        String json = jsonOrResource;
        if (!jsonOrResource.trim().startsWith("{")) {
            try (java.io.InputStream in = BackendServer.class.getClassLoader().getResourceAsStream(jsonOrResource)) {
                if (in == null) {
                    throw new IllegalArgumentException("No seed resource " + jsonOrResource);
                }
                json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        store.seed(Store.parse(baseUrl == null ? json : json.replace("{base}", baseUrl)));
        return this;
    }

    public BackendServer seed(Path file) throws IOException {
        return seed(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    /** Back to a clean start: empty store, no requests logged, no codes or tokens issued, payments declined. */
    public BackendServer reset() {
        store.clear();
        clearRequests();
        signIn.reset();
        paymentsAccepted = false;
        return this;
    }

    /**
     * The payment page and the subscription charge decline every card (the stand-in answers unpaid) until a run or a
     * test turns acceptance on with this call.
     */
    public BackendServer acceptPayments(boolean accepted) {
        paymentsAccepted = accepted;
        return this;
    }

    boolean paymentsAccepted() {
        return paymentsAccepted;
    }

    /** Adds one document to a collection; returns it with its id. */
    public JsonObject seed(String collection, JsonObject doc) {
        return store.put(collection, doc);
    }

    /** A read-only view of the store (copies). */
    public Store.View store() {
        return store.view();
    }

    /** The requests received so far, oldest first. */
    public List<Router.Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void clearRequests() {
        synchronized (requests) {
            requests.clear();
        }
    }

    /** The sign-in part: sign-in redirect helper, token revocation for tests. */
    public SignIn signIn() {
        return signIn;
    }

    Store data() {
        return store;
    }

    /** Start command: [--port N] [--seed file.json]... ; runs until stopped. */
    public static void main(String[] args) throws Exception {
        int port = 8080;
        List<Path> seeds = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            if ("--port".equals(args[i])) {
                port = Integer.parseInt(args[++i]);
            } else if ("--seed".equals(args[i])) {
                seeds.add(Path.of(args[++i]));
            } else {
                throw new IllegalArgumentException("usage: BackendServer [--port N] [--seed file.json]...");
            }
        }
        BackendServer server = start(port);
        for (Path seed : seeds) {
            server.seed(seed);
        }
        System.out.println("Backend stand-in at " + server.baseUrl() + " (set -D" + BASE_URL_PROPERTY + "="
                + server.baseUrl() + ")");
        Thread.currentThread().join();
    }
}

/*
 * A static store that decrypts a natively supplied block on first use and serves named string
 * values from the JSON object it contains. getSecrets() returns a ConfigSource backed by
 * getString2. The first lookup runs getJson(), which parses getContent(). getContent() calls
 * ensureLoaded() to fetch the block through getBlock() and then decodes it with SecretDecryptor.
 * The block, the decoded text and the parsed JSON are each kept in static fields after they are
 * first built.
 */
package com.allelin.secret;

import androidx.annotation.Keep;

import app.auth.ConfigSource;
import logging.Logger;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class SecureSecretManager {
    private static Object[] block;
    private static String decodedContent;
    private static JSONObject json;
    private static Logger logger;

    private SecureSecretManager() {
        throw new UnsupportedOperationException("Do not create instance");
    }

    // Supplies the hex-encoded key, payload and cipher algorithm.
    @Keep
    private static native Object[] getBlock();

    private static void ensureLoaded() {
        // Only the native fetch runs under the class lock. The check after the lock turns a null
        // return from getBlock() into an IllegalStateException that names the resource.
        if (block == null) {
            synchronized (SecureSecretManager.class) {
                if (block == null) {
                    block = getBlock();
                }
            }
        }
        if (block == null) {
            throw new IllegalStateException("Unable to load data from " + getResourceName());
        }
    }

    private static JSONObject getJson() {
        // The cache is read and written without a lock. A top-level JSON value that is not an
        // object fails with ClassCastException rather than JSONException.
        JSONObject cached = json;
        if (cached != null) {
            return cached;
        }
        try {
            Object value = new JSONTokener(getContent()).nextValue();
            json = (JSONObject) value;
            return (JSONObject) value;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    private static <T> T requireNonNull(T obj, String message) {
        if (obj == null) {
            throw new IllegalArgumentException(message);
        }
        return obj;
    }

    public static String getResourceName() {
        return "secure-secret";
    }

    public static String getContent() {
        // Once the decoded text is cached, later calls return it without fetching or decoding
        // again. Fetch and decode times are measured on each first build, but they are logged only
        // when logger is non-null.
        String content = decodedContent;
        if (content != null) {
            return content;
        }
        long t0 = System.nanoTime();
        ensureLoaded();
        long t1 = System.nanoTime();
        decodedContent = new SecretDecryptor(block).decode();
        long t2 = System.nanoTime();
        if (logger != null) {
            log("Total time to fetch content is " + TimeUnit.NANOSECONDS.toMicros(t1 - t0) + "µs");
            log("Total time to decode content is " + TimeUnit.NANOSECONDS.toMicros(t2 - t1) + "µs <or> " + TimeUnit.NANOSECONDS.toMillis(t2 - t1) + "ms");
        }
        return decodedContent;
    }

    public static String getString2(String name) {
        // A null name throws IllegalArgumentException. An absent name surfaces as a
        // RuntimeException that wraps the JSONException.
        try {
            return getJson().getString(requireNonNull(name, "Key cannot be null"));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The secret store as a lookup by name; nothing is loaded or decoded until the first lookup.
     */
    public static ConfigSource getSecrets() {
        return SecureSecretManager::getString2;
    }

    private static void log(String msg) {
        Logger current = logger;
        if (current != null) {
            current.log(msg);
        }
    }
}

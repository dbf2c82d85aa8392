// Stand-in for the APIGuard bot-protection SDK (proprietary, not served): a plain stand-in that lets the app's
// interceptor run. It adds no headers of its own and keeps the last response it was shown.
package com.apiguard3;

import android.app.Application;

import java.security.cert.Certificate;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Returns no headers from generateHeaders and only records the last response given to
 * analyzeResponse, while the APIGuard SDK generates protection headers for each request.
 */
public class APIGuard {
    private static final APIGuard SHARED = new APIGuard();

    private InitializationCallback callback;
    private String lastAnalyzedUrl;
    private int lastAnalyzedCode;

    public interface InitializationCallback {
        void checkCertificates(List<Certificate> certificates, String host);

        void log(String message);

        void onInitializationFailure(String reason);

        void onInitializationSuccess();
    }

    public static APIGuard getSharedInstance() {
        return SHARED;
    }

    public synchronized void initialize(Application application, InitializationCallback callback, String apiKey,
                                        String environment) {
        this.callback = callback;
        if (callback != null) {
            callback.log("APIGuard stand-in initialized for " + environment);
            callback.onInitializationSuccess();
        }
    }

    public Map<String, String> generateHeaders(String url, String method, Map<String, List<String>> headers,
                                               byte[] body) {
        return Collections.emptyMap();
    }

    public synchronized void analyzeResponse(String url, Map<String, List<String>> headers, byte[] body, int code) {
        lastAnalyzedUrl = url;
        lastAnalyzedCode = code;
    }

    public synchronized String getLastAnalyzedUrl() {
        return lastAnalyzedUrl;
    }

    public synchronized int getLastAnalyzedCode() {
        return lastAnalyzedCode;
    }
}

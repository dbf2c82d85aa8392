// Stand-in for the Adobe mobile SDK (com.adobe.marketing.mobile, not served): a plain stand-in that records what it is
// given (registered extensions, tracked actions and states, identities) in memory and sends nothing.
package com.adobe.marketing.mobile;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Target {
    private static final Map<String, String> CONTENT = new ConcurrentHashMap<>();

    private Target() {
    }

    public static void registerExtension() {
        MobileCore.registerExtension("Target");
    }

    /** No content server here: each request gets the content a run set for its location, else its default. */
    public static void retrieveLocationContent(List<TargetRequest> requests, TargetParameters parameters) {
        for (TargetRequest request : requests) {
            if (request.callback != null) request.callback.call(CONTENT.getOrDefault(request.location, request.defaultContent));
        }
    }

    /** Sets (or, with null, clears) the content a location answers with, as an activity set up on the server would. */
    public static void setLocationContent(String location, String content) {
        if (content == null) CONTENT.remove(location); else CONTENT.put(location, content);
    }
}

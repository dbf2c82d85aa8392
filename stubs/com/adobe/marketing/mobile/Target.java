// Stand-in for the Adobe mobile SDK (com.adobe.marketing.mobile, not served): a plain stand-in that records what it is
// given (registered extensions, tracked actions and states, identities) in memory and sends nothing.
package com.adobe.marketing.mobile;

import java.util.List;

public final class Target {
    private Target() {
    }

    public static void registerExtension() {
        MobileCore.registerExtension("Target");
    }

    /** No content server here: each request gets its default content. */
    public static void retrieveLocationContent(List<TargetRequest> requests, TargetParameters parameters) {
        for (TargetRequest request : requests) {
            if (request.callback != null) request.callback.call(request.defaultContent);
        }
    }
}

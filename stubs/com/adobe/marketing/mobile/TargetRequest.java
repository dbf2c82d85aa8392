// Stand-in for the Adobe mobile SDK (com.adobe.marketing.mobile, not served): a plain stand-in that records what it is
// given (registered extensions, tracked actions and states, identities) in memory and sends nothing.
package com.adobe.marketing.mobile;

public class TargetRequest {
    final String location;
    final TargetParameters parameters;
    final String defaultContent;
    final AdobeCallback<String> callback;

    public TargetRequest(String location, TargetParameters parameters, String defaultContent,
                         AdobeCallback<String> callback) {
        this.location = location;
        this.parameters = parameters;
        this.defaultContent = defaultContent;
        this.callback = callback;
    }
}

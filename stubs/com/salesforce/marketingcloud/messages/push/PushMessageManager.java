// Stand-in for the Salesforce Marketing Cloud push SDK (not served): a plain stand-in that keeps what it is given
// (configuration, push on/off, contact key, attributes) in memory; it registers with no server and receives nothing.
package com.salesforce.marketingcloud.messages.push;

public final class PushMessageManager {
    private volatile boolean pushEnabled;

    public void enablePush() {
        pushEnabled = true;
    }

    public void disablePush() {
        pushEnabled = false;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }
}

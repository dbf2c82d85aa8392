// Stand-in for the Salesforce Marketing Cloud push SDK (not served): a plain stand-in that keeps what it is given
// (configuration, push on/off, contact key, attributes) in memory; it registers with no server and receives nothing.
package com.salesforce.marketingcloud.notifications;

import java.io.Serializable;

/** A received push message: its id, text and the URL it opens (may be null). */
public final class NotificationMessage implements Serializable {
    private final String id;
    private final String alert;
    private final String url;

    public NotificationMessage(String id, String alert, String url) {
        this.id = id;
        this.alert = alert;
        this.url = url;
    }

    public String id() {
        return id;
    }

    public String alert() {
        return alert;
    }

    public String url() {
        return url;
    }
}

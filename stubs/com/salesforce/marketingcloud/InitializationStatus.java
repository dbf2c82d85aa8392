// Stand-in for the Salesforce Marketing Cloud push SDK (not served): a plain stand-in that keeps what it is given
// (configuration, push on/off, contact key, attributes) in memory; it registers with no server and receives nothing.
package com.salesforce.marketingcloud;

public final class InitializationStatus {
    private final boolean usable;

    InitializationStatus(boolean usable) {
        this.usable = usable;
    }

    public boolean isUsable() {
        return usable;
    }
}

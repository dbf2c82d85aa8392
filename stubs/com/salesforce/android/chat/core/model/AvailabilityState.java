// Stand-in for the Salesforce embedded chat SDK (not served): a plain stand-in with no chat server. Agents count as
// offline unless ChatCore.setAgentsOnline(true) is called; a started session then connects, else it ends at once.
package com.salesforce.android.chat.core.model;

public class AvailabilityState {
    public enum Status { AgentsAvailable, NoAgentsAvailable, Unknown }

    private final Status status;

    public AvailabilityState(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}

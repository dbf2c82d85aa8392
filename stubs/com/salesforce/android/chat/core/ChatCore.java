// Stand-in for the Salesforce embedded chat SDK (not served): a plain stand-in with no chat server. Agents count as
// offline unless ChatCore.setAgentsOnline(true) is called; a started session then connects, else it ends at once.
package com.salesforce.android.chat.core;

import android.content.Context;

import com.salesforce.android.service.common.utilities.control.Async;

public class ChatCore {
    static volatile boolean agentsOnline;

    private final ChatConfiguration configuration;

    private ChatCore(ChatConfiguration configuration) {
        this.configuration = configuration;
    }

    /** Whether agents answer; false until set. */
    public static void setAgentsOnline(boolean online) {
        agentsOnline = online;
    }

    public static AgentAvailabilityClient configureAgentAvailability(ChatConfiguration configuration) {
        return new AgentAvailabilityClient(configuration);
    }

    public static ChatCore configureClient(ChatConfiguration configuration) {
        return new ChatCore(configuration);
    }

    public Async<ChatClient> startSession(Context context) {
        return Async.completed(new ChatClient(configuration));
    }
}

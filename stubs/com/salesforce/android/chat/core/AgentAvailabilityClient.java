// Stand-in for the Salesforce embedded chat SDK (not served): a plain stand-in with no chat server. Agents count as
// offline unless ChatCore.setAgentsOnline(true) is called; a started session then connects, else it ends at once.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.service.common.utilities.control.Async;

public class AgentAvailabilityClient {
    final ChatConfiguration configuration;

    AgentAvailabilityClient(ChatConfiguration configuration) {
        this.configuration = configuration;
    }

    public Async<AvailabilityState> check() {
        return Async.completed(new AvailabilityState(ChatCore.agentsOnline
                ? AvailabilityState.Status.AgentsAvailable : AvailabilityState.Status.NoAgentsAvailable));
    }
}

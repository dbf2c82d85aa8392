// Stand-in for the Salesforce embedded chat SDK (not served): a plain stand-in with no chat server. Agents count as
// offline unless ChatCore.setAgentsOnline(true) is called; a started session then connects, else it ends at once.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

public interface SessionStateListener {
    void onSessionStateChange(ChatSessionState state);

    void onSessionEnded(ChatEndReason endReason);
}

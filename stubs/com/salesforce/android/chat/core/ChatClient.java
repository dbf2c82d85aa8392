// Stand-in for the Salesforce embedded chat SDK (not served): a plain stand-in with no chat server. Agents count as
// offline unless ChatCore.setAgentsOnline(true) is called; a started session then connects, else it ends at once.
package com.salesforce.android.chat.core;

import android.os.Handler;
import android.os.Looper;

import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A chat session; its state changes are told to the listeners on the main thread. */
public class ChatClient {
    public final ChatConfiguration configuration;
    private final List<SessionStateListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private ChatSessionState state = ChatSessionState.Connecting;
    private boolean ended;

    ChatClient(ChatConfiguration configuration) {
        this.configuration = configuration;
        main.post(() -> {
            if (ChatCore.agentsOnline) changeState(ChatSessionState.Connected);
            else end(ChatEndReason.NoAgentsAvailable);
        });
    }

    public ChatClient addSessionStateListener(SessionStateListener listener) {
        listeners.add(listener);
        return this;
    }

    public ChatClient removeSessionStateListener(SessionStateListener listener) {
        listeners.remove(listener);
        return this;
    }

    public ChatSessionState getCurrentSessionState() {
        return state;
    }

    public void endChatSession() {
        main.post(() -> end(ChatEndReason.EndedByClient));
    }

    private void changeState(ChatSessionState next) {
        state = next;
        for (SessionStateListener l : listeners) l.onSessionStateChange(next);
    }

    private void end(ChatEndReason reason) {
        if (ended) return;
        ended = true;
        changeState(ChatSessionState.Disconnected);
        for (SessionStateListener l : listeners) l.onSessionEnded(reason);
    }
}

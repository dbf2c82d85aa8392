/*
 * Keeps at most one live chat. startChat builds a chat configuration from the pre-chat data, and
 * start opens a session whose client is stored once the SDK returns it. The class registers itself
 * as that session's listener, so sessionState tracks the agent connection. onSessionEnded clears
 * the client, records why the chat ended and emits the reason. retry reuses the stored
 * configuration, but only after a chat ended with a network error.
 */
package rendavan

import android.app.Activity
import android.content.Context
import com.salesforce.android.chat.core.ChatClient
import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.core.ChatCore
import com.salesforce.android.chat.core.SessionStateListener
import com.salesforce.android.chat.core.model.ChatEndReason
import com.salesforce.android.chat.core.model.ChatSessionState
import livechat.PreChatData
import rx.Observable
import rx.subjects.PublishSubject

/** [RendaVan] over the chat SDK: one chat at a time, its state kept from the SDK's session events. */
class RendaVanImpl(private val context: Context) : RendaVan, SessionStateListener {
    /**
     * A PublishSubject, so a subscriber sees only the ends emitted after it subscribes.
     */
    private val chatEnds = PublishSubject.create<ChatEndReason>()
    private var client: ChatClient? = null
    private var sessionState: ChatSessionState? = null
    private var lastConfiguration: ChatConfiguration? = null
    private var lastEndReason: ChatEndReason? = null

    override fun isAvailable(): Boolean = sessionState == ChatSessionState.Connected

    /**
     * Active means a client was received and its session has not ended yet.
     */
    override fun isChatActive(): Boolean = client != null

    override fun startChat(activity: Activity, preChatData: PreChatData) {
        if (isChatActive()) return
        val settings = preChatData.organizationSettings
        val configuration = ChatConfiguration.Builder(
            settings.organizationId,
            settings.buttonId,
            settings.deploymentId,
            settings.rendaVanPodUrl,
        )
            .chatUserDisplayName(preChatData.memberFirstName)
            .preChatFields(preChatData.preChatFields)
            .preChatEntities(preChatData.preChatEntities)
            .build()
        start(configuration, activity)
    }

    override fun observeChatEnd(): Observable<ChatEndReason> = chatEnds.asObservable()

    override fun retry() {
        val configuration = lastConfiguration ?: return
        // A chat that is still running, or that ended for any other reason, is not restarted; the
        // restart uses the context given at construction, not an activity.
        if (!isChatActive() && lastEndReason == ChatEndReason.NetworkError) start(configuration, context)
    }

    private fun start(configuration: ChatConfiguration, startContext: Context) {
        lastConfiguration = configuration
        // With the end reason cleared, retry does nothing until this new session ends with a
        // network error.
        lastEndReason = null
        ChatCore.configureClient(configuration).startSession(startContext).onResult { _, chatClient ->
            client = chatClient
            chatClient.addSessionStateListener(this)
        }
    }

    override fun onSessionStateChange(state: ChatSessionState) {
        sessionState = state
    }

    override fun onSessionEnded(endReason: ChatEndReason) {
        client = null
        sessionState = null
        lastEndReason = endReason
        chatEnds.onNext(endReason)
    }
}

package rendavan

import android.app.Activity
import com.salesforce.android.chat.core.model.ChatEndReason
import livechat.PreChatData
import rx.Observable

/** The app's live chat with a support agent. */
interface RendaVan {
    /** True while an agent is connected to the running chat. */
    fun isAvailable(): Boolean

    /** True from the start of a chat until it ends. */
    fun isChatActive(): Boolean

    /** Starts a chat with [preChatData]'s form, unless one is running already. */
    fun startChat(activity: Activity, preChatData: PreChatData)

    /** Emits the reason each chat ended. */
    fun observeChatEnd(): Observable<ChatEndReason>

    /** Starts the last chat again if it was cut off by the network. */
    fun retry()
}

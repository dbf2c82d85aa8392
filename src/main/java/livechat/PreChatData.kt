package livechat

import com.salesforce.android.chat.core.model.PreChatEntity
import com.salesforce.android.chat.core.model.PreChatField

/** What a live chat is started with: who asks, where it goes and the pre-chat form it sends. */
interface PreChatData {
    val memberFirstName: String
    val organizationSettings: OrganizationSettings
    val preChatFields: List<PreChatField>
    val preChatEntities: List<PreChatEntity>
}

/*
 * Immutable value holder pairing a name with a wallet id, compared by value.
 */
package app.assistant.model

data class VirtualAssistantMetaDataVo(
    val name: String,
    val walletId: String,
)

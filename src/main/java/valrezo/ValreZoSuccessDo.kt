/*
 * Immutable success entry pairing a campaign id with its description.
 */
package valrezo

data class ValreZoSuccessDo(
    val campaignId: String,
    val description: String
)

/*
 * Immutable error entry tied to a campaign id, with code and description.
 */
package valrezo

data class ValreZoErrorDo(
    val campaignId: String,
    val code: String,
    val errorDescription: String
)

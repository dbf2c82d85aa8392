/*
 * Pairs a CTA's URI with the name of its store.
 */
package app.superapp.model

data class MemberStoreCtaClicked(
    val uri: String,
    val storeName: String
)

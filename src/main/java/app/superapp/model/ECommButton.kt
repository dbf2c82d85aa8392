/*
 * Pairs a button's icon URL and label with its CTA link object.
 */
package app.superapp.model

import app.contentful.BlockCtaLinkDo

data class ECommButton(
    val iconUrl: String,
    val title: String,
    val linkDo: BlockCtaLinkDo
)

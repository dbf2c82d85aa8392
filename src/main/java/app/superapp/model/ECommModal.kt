/*
 * Modal text, background URL and CTA strings; ctaAlly and exitCta are private.
 */
package app.superapp.model

data class ECommModal constructor(
    val title: String,
    val description: String,
    val backgroundUrl: String,
    val cta: String,
    private val ctaAlly: String,
    val ctaUrl: String,
    private val exitCta: String
)

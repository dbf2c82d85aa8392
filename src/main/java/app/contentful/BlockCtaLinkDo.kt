/*
 * Call-to-action link value where only title must be given and the other properties default to
 * null.
 */
package app.contentful

data class BlockCtaLinkDo(
        val theme: BlockStyleLinkDo? = null,
        val title: String,
        val mobileExternalUrl: String? = null,
        val deeplinkUrl: String? = null,
        val a11yLabel: String? = null,
)

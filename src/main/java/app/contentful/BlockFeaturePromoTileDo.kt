/*
 * Immutable promo tile that is also a ContentItem. Only id is non-null, and because no property
 * has a default, callers must pass every argument, including explicit nulls.
 */
package app.contentful

data class BlockFeaturePromoTileDo(
        val id: String,
        val layout: BlockTemplateTile?,
        val title: BlockSimpleTextDo?,
        val copy: BlockSimpleTextDo?,
        val subCopy: BlockSimpleTextDo?,
        val button: BlockCtaLinkDo?,
        val footerCopy: BlockSimpleTextDo?,
        val mainImage: String?,
        val secondaryImage: String?,
        val countdownTimer: CountdownTimerDo?,
        val featureFlag: FeatureFlagModalDo?,
): ContentItem

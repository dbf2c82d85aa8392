/*
 * Extension functions turn the Realm-style models built by ContentfulMapper into data objects,
 * mapping each nested value with its own converter. Nested parts are reached through nullable
 * reads, so a missing style, asset or image size becomes null in the result.
 */
package app.contentful2

import app.contentful.AssetImageRealm
import app.contentful.AssetWithAltTextRealm
import app.contentful.BlockStyleBackgroundColorDo
import app.contentful.BlockStyleTextColorDo
import app.contentful.ContentfulHyperlinkDo
import app.contentful.ContentfulHyperlinkRealm
import app.contentful.ContentfulImageAssetDo
import app.contentful.ContentfulImageSetDo
import app.contentful.ContentfulStyleDo
import app.contentful.DamAssetDo
import app.contentful.ImageAsset
import app.contentful.ImageSetRealm
import app.contentful.TextStyleRealm
import app.contentful.UrlRealm

fun TextStyleRealm.toAttributeData(): BlockStyleBackgroundColorDo {
    return BlockStyleBackgroundColorDo(
        readId(),
        readValue(),
        readEndValue(),
        readOpacity(),
        readAttribute()
    )
}

fun ContentfulStyleDo.toTextData(): BlockStyleTextColorDo = BlockStyleTextColorDo(
    value = value
)

/**
 * Only the asset URL is carried into DamAssetDo; the alt text is not mapped.
 */
fun AssetWithAltTextRealm.toImageData(): DamAssetDo = DamAssetDo(
    imageAsset = asset?.toLinkData()
)

fun ContentfulHyperlinkRealm.toStyledLinkData(): ContentfulHyperlinkDo = ContentfulHyperlinkDo(
    title = readTitle(),
    uri = readUri(),
    a11yLabel = readA11yLabel(),
    backgroundBaseColorStyle = readBackgroundBaseColorStyle()?.toAttributeData(),
    textColorStyle = readTextColorStyle()?.toTextData()
)

/**
 * A DAM asset with an asset link takes precedence. The image set is used only when that link is
 * absent, and the result is null when neither is present.
 */
fun AssetImageRealm.toMediaData(): ImageAsset?  = run {
    getDamAsset()?.asset?.toLinkData() ?: getImageSet()?.toImageSetData()
}

fun UrlRealm.toLinkData(): ContentfulImageAssetDo =
    ContentfulImageAssetDo(url = getUrl())

fun ImageSetRealm.toImageSetData(): ContentfulImageSetDo =
    ContentfulImageSetDo(
        small = getSmall()?.toImageData(),
        medium = getMedium()?.toImageData(),
        large = getLarge()?.toImageData()
    )

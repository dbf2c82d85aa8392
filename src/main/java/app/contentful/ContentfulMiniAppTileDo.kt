/*
 * A mini-app tile's required tag, card, config and feature flag; the nested wrapper lets a tile
 * list act as a ContentItem.
 */
package app.contentful

data class ContentfulMiniAppTileDo(
    val tag: String,
    val card: CtaCardTileDo,
    val miniAppConfig: MiniAppConfigurationDo,
    val rapidFeatureFlag: RapidFeatureFlag,
) {
    data class ContentfulMiniAppTilesDo(
        val tiles: List<ContentfulMiniAppTileDo>
    ) : ContentItem
}

/*
 * Realm-stored container whose nullable slots each hold one kind of tile content, either as a
 * single object or as a RealmList. Nothing here requires exactly one slot to be set, so any
 * combination can be stored, including none.
 */
package app.contentful

import io.realm.RealmList
import io.realm.RealmObject

open class HomeTiles (
    featureTile: FeaturePromoTileRealm? = null,
    headerTile: ContentfulHeaderTileRealm? = null,
    ctaCardTile: RealmList<RealmCtaCardTile>? = null,
    ctaModal: RealmList<RealmCtaModal>? = null,
    heroPromoBlockTile: HeroPromoBlockTile? = null,
    flyerDealsTitle: FlyerDealsTitleRealm? = null,
    miniAppTiles: RealmList<ContentfulCardTileDo>? = null,
    valreZoPage: ValreZoPageRealm? = null,
) : RealmObject() {
        var featureTile: FeaturePromoTileRealm? = featureTile
        var headerTile: ContentfulHeaderTileRealm? = headerTile
        /**
         * For these list slots, null and an empty list are different states, and readers must
         * handle both.
         */
        var ctaCardTile: RealmList<RealmCtaCardTile>? = ctaCardTile
        var ctaModal: RealmList<RealmCtaModal>? = ctaModal
        var heroPromoBlockTile: HeroPromoBlockTile? = heroPromoBlockTile
        var flyerDealsTitle: FlyerDealsTitleRealm? = flyerDealsTitle
        var miniAppTiles: RealmList<ContentfulCardTileDo>? = miniAppTiles
        var valreZoPage: ValreZoPageRealm? = valreZoPage
}

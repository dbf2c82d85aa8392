/*
 * Lists the inputs the screen's logic accepts. These are setup with a page and scroll target, and
 * content updates for the header, page and offers. It also covers selection changes, tile presses,
 * connectivity changes, wallet-load results, and the reload and dismiss actions.
 */
package app.valrezo.ui

import app.contentful.ContentfulHeaderTileDo
import app.contentful.ValreZoPageDo
import com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases.LoadOfferToWalletVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferVo

sealed class ValreZoEvent {
    data class Init(val page: String?, val scrollToId: String?) : ValreZoEvent()
    data class UpdateHeader(val valreZoHeader: ContentfulHeaderTileDo?) : ValreZoEvent()
    data class UpdateValreZoPage(val valreZoPage: ValreZoPageDo?) : ValreZoEvent()
    /**
     * Uses the same nullable pair list type as ValreZoState.offers.
     */
    data class UpdateOffers(val offers: List<Pair<OfferVo, Boolean>>?) : ValreZoEvent()
    /**
     * Carries only a position and the new checked value, not the offer itself.
     */
    data class OfferSelected(val position: Int, val checked: Boolean) : ValreZoEvent()
    data class SelectAllPressed(val checked: Boolean) : ValreZoEvent()
    data class OfferTilePressed(val offer: OfferVo, val selected: Boolean, val position: Int) : ValreZoEvent()
    data class OnNetworkConnectionUpdate(val hasConnection: Boolean) : ValreZoEvent()
    data class UpdateLoadedOffersStatus(val loadOfferToWalletVo: LoadOfferToWalletVo) : ValreZoEvent()
    /**
     * Reload and Dismiss are singleton objects with no payload, so every use of each refers to the
     * same instance.
     */
    object Reload : ValreZoEvent()
    object Dismiss : ValreZoEvent()
}

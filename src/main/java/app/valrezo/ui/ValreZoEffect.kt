/*
 * Names the one-shot commands the screen may emit. These are: scroll to a position, open an
 * offer's details, go back, or show a wallet-load result as a snackbar, either on its own or after
 * moving to offers.
 */
package app.valrezo.ui

import com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases.LoadOfferToWalletVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferDetailsVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferVo

/**
 * One-off outputs of the screen, kept apart from the lasting ValreZoState.
 */
sealed class ValreZoEffect {
    /**
     * This and NavigateToOfferDetails are plain classes rather than data classes, so two instances
     * with the same values are not equal.
     */
    class ScrollToPosition(val position: Int) : ValreZoEffect()
    data class NavigateToOffersAndShowSnackbar(val loadOfferToWalletVo: LoadOfferToWalletVo) : ValreZoEffect()
    data class ShowSnackbar(val loadOfferToWalletVo: LoadOfferToWalletVo) : ValreZoEffect()
    class NavigateToOfferDetails(val offerDetails: OfferDetailsVo, val offer: OfferVo, val selected: Boolean, val position: Int) :
        ValreZoEffect()
    object NavigateBack: ValreZoEffect()
}

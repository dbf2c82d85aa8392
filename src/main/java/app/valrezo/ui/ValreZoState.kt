/*
 * Holds the whole render state of the screen as one immutable value: content text, banner and
 * logos, the offer list with a selection flag per offer, and visibility or enabled flags for each
 * section. Every field has a default, so ValreZoState() shows only the top and bottom sections.
 * Nullable fields start null, other flags start false, and the select-all label starts as the
 * select_all_offers string resource.
 */
package app.valrezo.ui

import android.net.Uri
import app.contentful.ImageAsset
import com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases.LoadOfferToWalletVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferVo
import com.sap.mdc.loblaw.nativ.R

/**
 * As a data class it is changed through copy(), which keeps every field not named in the call.
 */
data class ValreZoState(
    val header: String? = null,
    val body: String? = null,
    val campaignHeader: String? = null,
    val campaignBody: String? = null,
    val bannerUri: Uri? = null,
    val logos: List<ImageAsset>? = null,
    val offers: List<Pair<OfferVo, Boolean>>? = null,
    val ctaText: String? = null,
    val ctaIsVisible: Boolean = false,
    val isSelectAllCheckboxState: Boolean = false,
    val isNoOffersViewVisible: Boolean = false,
    val isSelectAllCheckboxVisible: Boolean = false,
    val selectAllCheckboxText: Int = R.string.select_all_offers,
    val isTopSectionVisible: Boolean = true,
    val isBottomSectionVisible: Boolean = true,
    val isErrorViewVisible: Boolean = false,
    val isContinueEnabled: Boolean = false,
    val isNetworkConnected: Boolean = false,
    val scrollToId: String? = null,
    val loadOfferToWalletVo: LoadOfferToWalletVo? = null,
)

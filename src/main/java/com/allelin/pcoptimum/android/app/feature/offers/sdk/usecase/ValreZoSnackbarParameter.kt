/*
 * Pairs the span options for the snackbar's styled phrases with the wallet load result that
 * supplies its counts and message.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases.LoadOfferToWalletVo

data class ValreZoSnackbarParameter(
    val textAttributeSet: SpanOptions,
    val valreZoWalletVo: LoadOfferToWalletVo
)

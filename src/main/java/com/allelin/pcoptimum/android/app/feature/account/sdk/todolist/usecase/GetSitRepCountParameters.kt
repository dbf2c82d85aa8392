package com.allelin.pcoptimum.android.app.feature.account.sdk.todolist.usecase

import ca.ld.pco.core.sdk.common.OfferState

/**
 * Parameters for [GetSitRepCountUseCase].
 *
 * @param status The [OfferState] items should have to be counted.
 * @param includeCasl If YES, CASL items will be counted, otherwise NO CASL items will be counted.
 */
data class GetSitRepCountParameters(
    val status: OfferState,
    val includeCasl: Boolean,
)

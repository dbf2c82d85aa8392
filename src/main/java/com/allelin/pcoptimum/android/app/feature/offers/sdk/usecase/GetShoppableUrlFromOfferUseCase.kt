/*
 * Turns the offers stream into a single value. Each emitted offer list is searched by id.
 * Emissions whose match is missing or has a blank shoppable URL are dropped, and the first one
 * that passes ends the observable.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOffersUseCase
import app.rx.flowAsObservable
import rx.Observable

/**
 * This use case fetches all the offers, searches the one with [GetShoppableUrlFromOfferParameters.offerId],
 * then makes sure the offer has a non-blank shoppableUrl.
 */

class GetShoppableUrlFromOfferUseCase(
    private val getOffersUseCase: GetOffersUseCase
) :
    UseCase<GetShoppableUrlFromOfferParameters, Observable<GetShoppableUrlFromOfferResult>> {

    override fun execute(parameters: GetShoppableUrlFromOfferParameters): Observable<GetShoppableUrlFromOfferResult> =
        getOffersUseCase.execute(Repository.FetchMode.STANDARD)
            .unwrapSuccess()
            .flowAsObservable()
            .map { offers -> offers.findOfferResult(parameters) }
            .filter { it.offer?.details?.shoppableUrl.isNullOrBlank().not() }
            .first()

    companion object {
        private fun List<OfferDo>.findOfferResult(parameters: GetShoppableUrlFromOfferParameters): GetShoppableUrlFromOfferResult {
            val offer = firstOrNull { it.offerId == parameters.offerId }
            // Gives -1 when no offer matches, which becomes index 0. A match at position 0 becomes
            // index 1.
            val index = indexOf(offer)
            return GetShoppableUrlFromOfferResult(
                offer,
                index + 1
            )
        }
    }
}

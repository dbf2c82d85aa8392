/*
 * Reads a location's experiment content as feature-flag JSON, turns its variant into an ordinal
 * and stores it in the shared IntValueHolder. It also sends initial-offer-to-wallet requests
 * through OffersApi with the token manager's user id and id token. The Rx variant path falls back
 * to the NOTHING variant on any error. The Flow variant path has no such fallback. Failed offer
 * requests have their HTTP error code sent to analytics.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.repository.internal

import app.onboarding.callback.InitialOffersCallback
import app.auth.TokenManager
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import ca.ld.pco.core.sdk.storage.common.FeatureFlag
import ca.ld.pco.core.sdk.storage.common.safeOrdinal
import com.google.gson.Gson
import commonlib.omniture.OmnitureLocationSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.util2.LocaleHelper
import app.diagnostics.ErrorReporter
import app.location.feature.IntValueHolder
import app.location.feature.LocationFeatureRepository
import rx.Observable
import retrofit2.HttpException
import rx.schedulers.Schedulers
import offers.ErrorResponse
import offers.InitialOfferToWalletRequest
import offers.InitialOfferToWalletResponse
import offers.OffersApi

internal class DefaultOnboardingRepository(
    private val gson: Gson,
    private val errorLogger: ErrorReporter,
    private val onboardingSharedPrefs: IntValueHolder,
    private val initialOfferWalletService: OffersApi,
    private val tokenManager: TokenManager,
    private val analytics: InitialOffersCallback,
    private val omnitureExperimentationManager: OmnitureLocationSource,
    private val networkErrorHandler: NetworkErrorHandler
) : LocationFeatureRepository {

    /**
     * A null variant throws here, and getLocationCount's error handling then turns that into the
     * fallback value.
     */
    private fun fetchVariant(res: String): Int =
        gson.fromJson(res, FeatureFlag::class.java).variant!!
            .safeOrdinal()

    /**
     * Sends the same analytics event for every failure; the throwable is not inspected.
     */
    private fun logAdobeNotFound(t: Throwable) {
        analytics.onError("adobe-target-call", "notfound")
    }


    /**
     * Turns any upstream failure into NOTHING's ordinal, so subscribers get a value instead of an
     * error.
     */
    private fun nothingVariantOnError(t: Throwable): Int =
        FeatureFlag.Variant.NOTHING.safeOrdinal()

    private fun saveVariant(int: Int) {
        onboardingSharedPrefs.value = int
    }

    /**
     * doOnError comes before onErrorReturn so the failure is still reported. doOnNext comes after
     * it so the fallback ordinal is saved too. Work runs on the io scheduler.
     */
    override fun getLocationCount(locationId: String): Observable<Int> {
        return omnitureExperimentationManager.getLocationContent(locationId)
            .map(::fetchVariant)
            .doOnError(::logAdobeNotFound)
            .onErrorReturn(::nothingVariantOnError)
            .doOnNext(::saveVariant)
            .subscribeOn(Schedulers.io())
    }

    companion object {

    }

    // Sends the error code from an HTTP error body to analytics; any failure while doing so is logged.
    private fun reportApiError(t: Throwable) {
        try {
            if (t is HttpException) {
                val body = t.response()?.errorBody()
                val obj =
                    gson.fromJson(body?.charStream(), ErrorResponse::class.java)

                // For example, an error code "OFFER_NOT_FOUND" becomes "offer-not-found".
                val errorCode = obj
                    .errorCode()
                    .replace("_", "-")
                    .lowercase(LocaleHelper.locale)

                analytics.onError("l2c-api-call", errorCode)
            }
        } catch (e: Throwable) {
            // A missing body or unparsable JSON is logged here and not thrown to the caller.
            errorLogger.logException(e)
        }

    }

    override fun addRequest(
        requestAdd: InitialOfferToWalletRequest
    ): Flow<InitialOfferToWalletResponse> {

        val flow =
            networkErrorHandler.networkChainAsFlow(true, "DefaultOnboardingRepository::addInitialOfferToWalletAsFlow") {
                initialOfferWalletService.fetchOffers(
                    requestAdd,
                    tokenManager.userId,
                    tokenManager.idToken,
                    true
                )
            }

        // catch reports the error and does not rethrow it, so collectors see the flow complete
        // with no item.
        return flow.catch { reportApiError(it) }

    }

    /**
     * Returns null on any failure except cancellation.
     */
    override suspend fun addRequestSuspend(requestAdd: InitialOfferToWalletRequest): InitialOfferToWalletResponse? {
        return try {
            initialOfferWalletService.fetchOffers(
                requestAdd,
                tokenManager.userId,
                tokenManager.idToken,
                true
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled coroutine is not turned into a null
            // result.
            throw e
        } catch (e: Throwable) {
            reportApiError(e)
            // HTTP errors go to analytics, and every non-cancellation error is also logged.
            errorLogger.logException(e)
            null
        }
    }


    /**
     * Unlike getLocationCount, bad JSON or a null variant fails the flow. Each variant that is
     * emitted is saved first as its ordinal.
     */
    override fun observeVariant(locationId: String): Flow<FeatureFlag.Variant> {
        return omnitureExperimentationManager.getLocationContentAsFlow(locationId)
            .map { gson.fromJson(it, FeatureFlag::class.java).variant!! }
            .onEach { onboardingSharedPrefs.value = it.safeOrdinal() }
    }

}

/*
 * Backs the donation review screen. Initialize fills the state with the charity name and two
 * texts, one for the point count and one for its dollar value, and tracks the screen view.
 * OnSendDonation disables the send button and calls the repository. On success it emits a message
 * built from the stored charity name and logs analytics based on a fresh point balance. On failure
 * it logs the error, closes the screen and tracks the failure. OnCancel only emits Dismissed.
 * Screen texts come from string templates whose placeholders are filled through the resource
 * loader.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.diagnostics.ErrorReporter
import app.donate.DonateRepository
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.InvalidateAndGetPcoPointUseCase
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.account.sdk.qualatra.model.DonateRequest
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.managers.analytics.AnalyticsEvent
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import qualatra.DonateConfirmationEffect
import qualatra.DonateConfirmationIntent
import qualatra.DonateConfirmationState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class DonateConfirmationViewModel(
    private val charityManager: DonateRepository,
    private val invalidateAndGetPcoPointUseCase: InvalidateAndGetPcoPointUseCase,
    private val pcoAnalyticsManager: IPcoAnalyticsManager,
    private val errorLogger: ErrorReporter,
    private val resourceLoader: AndroidResourceLoader
) : StatefulViewModel<DonateConfirmationIntent, DonateConfirmationEffect, DonateConfirmationState>(
    DonateConfirmationState()
) {

    override fun DonateConfirmationIntent.reduce(): DonateConfirmationState =
        when (this) {
            is DonateConfirmationIntent.Initialize -> reduceConfirmation(donateRequest)
            is DonateConfirmationIntent.OnSendDonation -> reduceOnSendDonation(donateRequest)
            DonateConfirmationIntent.OnCancel -> reduceDismiss()
        }

    /**
     * Returns the current state unchanged so callers can copy onto it. The tracking itself happens
     * later, on IO, after a 1000 ms delay.
     */
    private fun logScreenViewAnalytics(): DonateConfirmationState {
        viewModelScope.launch(dispatchers.io) {
            delay(1000)
            pcoAnalyticsManager.trackDonateReview()
        }
        return state.value
    }

    /**
     * POINTS_DONATED is tracked right away, while the confirmation event waits until the refreshed
     * balance is collected inside the coroutine. Null points count as 0 and a null charity as an
     * empty string.
     */
    private fun logSendDonationSuccessAnalytics(donateRequest: DonateRequest) {
        viewModelScope.launch {
            invalidateAndGetPcoPointUseCase.invoke(Unit).collectSuccess { pcoPoint ->
                val points = donateRequest.points ?: 0
                // Share of the balance that was donated, as a whole percent
                val percentage = if (pcoPoint.balance == 0) {
                    // A zero balance takes this branch and skips the division.
                    0.0f
                } else {
                    (points.toFloat() / pcoPoint.balance * 100).roundToInt()
                }
                pcoAnalyticsManager.trackQualaTraConfirmation(
                    pointsDonated = points.toString(),
                    percentageOfPointsDonated = percentage.toString(),
                    charityName = donateRequest.charity ?: ""
                )
            }
        }
        pcoAnalyticsManager.trackEvent(AnalyticsEvent.POINTS_DONATED)
    }

    private fun reduceConfirmation(donateRequest: DonateRequest): DonateConfirmationState =
        logScreenViewAnalytics().copy(
            charityDisplayName = donateRequest.charityDisplayName ?: "",
            pointsText = buildPointsCountMessage(donateRequest),
            dollarValueText = buildPointsMessage(donateRequest)
        )

    private fun reduceDismiss(): DonateConfirmationState {
        sendEvent(DonateConfirmationEffect.Dismissed)
        return state.value
    }

    private fun reduceOnSendDonation(donateRequest: DonateRequest): DonateConfirmationState {
        // catch only handles errors thrown upstream of it. The collect block runs
        // handleDonationSuccess once for every value the donate flow emits.
        viewModelScope.launch(dispatchers.io) {
            charityManager.donate(donateRequest)
                .catch { error ->
                    handleError(error)
                }.collect {
                    handleDonationSuccess(donateRequest)
                }
        }

        // The button is disabled before the request finishes. Nothing in this class sets
        // isSendDonationEnabled back to true, and the error path closes the screen instead.
        return state.value.copy(isSendDonationEnabled = false)
    }

    /**
     * Reads charityDisplayName from the current state, which Initialize filled through
     * reduceConfirmation, rather than from the request.
     */
    private fun buildCharityMessage(): String {
        val template = resourceLoader.getFormattedString(R.string.charitabledonations_qualatra_charityselection_end_success)
        return resourceLoader.replacePlaceholder(PLACEHOLDER_CHARITY, state.value.charityDisplayName, template)
    }

    private fun buildPointsMessage(donateRequest: DonateRequest): String {
        // Points are divided by 1000 before formatting, so 5000 points (or null, taken as 0) give
        // 5.0 (or 0.0).
        val currency = MarkupReplacer.formatCurrency((donateRequest.points ?: 0) / 1000.0, true)
        val template = resourceLoader.getFormattedString(R.string.charitabledonations_qualatra_charityselection_end_content5)
        return resourceLoader.replacePlaceholder(PLACEHOLDER_POINTS_IN_DOLLARS, currency, template)
    }

    /**
     * Null points show as "0".
     */
    private fun buildPointsCountMessage(donateRequest: DonateRequest): String {
        val points = (donateRequest.points ?: 0).toString()
        val template = resourceLoader.getFormattedString(R.string.charitabledonations_qualatra_charityselection_end_content4)
        return resourceLoader.replacePlaceholder(PLACEHOLDER_NUMBER_POINTS, points, template)
    }

    private fun handleError(error: Throwable) {
        // The error is logged before the Closed effect, and the failure is tracked last.
        errorLogger.logException(error)
        sendEvent(DonateConfirmationEffect.Closed)
        pcoAnalyticsManager.trackDonateFailure()
    }

    private fun handleDonationSuccess(donateRequest: DonateRequest) {
        sendEvent(DonateConfirmationEffect.SendDonationSuccess(buildCharityMessage()))
        logSendDonationSuccessAnalytics(donateRequest)
    }

    /**
     * Each constant names a placeholder token that replacePlaceholder substitutes in the matching
     * string template.
     */
    companion object {
        private const val PLACEHOLDER_CHARITY = "charity"
        private const val PLACEHOLDER_POINTS_IN_DOLLARS = "points_in_dollars"
        private const val PLACEHOLDER_NUMBER_POINTS = "number_points"
    }

    class DonateConfirmationViewModelFactory(
        private val charityManager: DonateRepository,
        private val invalidateAndGetPcoPointUseCase: InvalidateAndGetPcoPointUseCase,
        private val pcoAnalyticsManager: IPcoAnalyticsManager,
        private val errorLogger: ErrorReporter,
        private val resourceLoader: AndroidResourceLoader
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The parameter types must appear in the same order as the ViewModel's primary
            // constructor, and the instances are passed to newInstance in that order too.
            return modelClass.getConstructor(
                DonateRepository::class.java,
                InvalidateAndGetPcoPointUseCase::class.java,
                IPcoAnalyticsManager::class.java,
                ErrorReporter::class.java,
                AndroidResourceLoader::class.java
            )
                .newInstance(charityManager, invalidateAndGetPcoPointUseCase, pcoAnalyticsManager, errorLogger, resourceLoader)
        }
    }
}

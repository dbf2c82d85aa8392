/*
 * Turns the member's account info into a short subscription label for the account landing screen.
 * Each account info the source emits is mapped to a success state holding the label, so the label
 * follows later changes to the account.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase

import app.dispatchers.PcoDispatchers
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.FlowUseCase
import com.allelin.pcoptimum.android.app.managers.member.BrivoVanAccountSource
import com.allelin.pcoptimum.android.app.model.BrivoVanAccountInfo
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetPcInsidersSubscriptionStringUseCase(
    private val memberRepository: BrivoVanAccountSource,
    private val resourceLoader: AndroidResourceLoader,
    private val pcoDispatchers: PcoDispatchers,
) : FlowUseCase<Unit, String> {

    override val dispatcher: PcoDispatchers get() = pcoDispatchers

    override fun execute(parameters: Unit): Flow<UiState<String>> = memberRepository
        .getAccountInfo()
        .map { UiState.Success(subscriptionText(it)) }

    /**
     * Both annual types share the annual string and monthly has its own; any other subscription
     * type gives an empty label rather than an error.
     */
    private fun subscriptionText(accountInfo: BrivoVanAccountInfo): String = when (accountInfo.getSubscriptionType()) {
        BrivoVanAccountInfo.SubscriptionType.ANNUAL, BrivoVanAccountInfo.SubscriptionType.ANNUAL_PCO -> resourceLoader.getFormattedString(
            R.string.pcinsiders_subscription_annual,
        )

        BrivoVanAccountInfo.SubscriptionType.MONTHLY -> resourceLoader.getFormattedString(
            R.string.pcinsiders_subscription_monthly,
        )

        else -> ""
    }
}

package com.allelin.pcoptimum.android.app.feature.account.sdk.todolist.usecase

import ca.ld.pco.core.sdk.common.OfferState
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.usecase.contract.FlowUseCase
import app.dispatchers.PcoDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.crypto.PreferenceStore
import app.auth.SessionStateStore
import qualevia.InvalidateAndGetQualeViaUseCase
import twofactor.TwoFactorAuthManager

/**
 * This use case returns an integer representing the number of items in the Situation Report
 * of a specific status.
 * In some case there are locally stored items like theme and 2FA that will need to be
 * counted as well.
 *
 * This use case is reactive; any change in Situation Report data source will be reflect in the output.
 */
class GetSitRepCountUseCase(
    private val pcoSharedPrefs: PreferenceStore,
    private val remoteConfigManager: SessionStateStore,
    private val twoFactorAuthManager: TwoFactorAuthManager,
    private val invalidateAndGetQualeViaUseCase: InvalidateAndGetQualeViaUseCase,
    private val pcoDispatchers: PcoDispatchers
) : FlowUseCase<GetSitRepCountParameters, Int> {

    override val dispatcher: PcoDispatchers
        get() = pcoDispatchers

    /**
     * Adds at most one item. Signed out it is 0. Signed in, the two-step state decides which
     * status gets the 1: COMPLETE when enabled, AVAILABLE when not. ACKNOWLEDGED never gets it.
     */
    private fun countCaslItems(status: OfferState): Int {
        val isLoggedIn = remoteConfigManager.isLoggedIn()
        val twoStepVerificationEnabled = twoFactorAuthManager.isTwoFactorAuthEnabled()
        return when {
            !isLoggedIn -> 0
            twoStepVerificationEnabled && status == OfferState.COMPLETE -> 1
            !twoStepVerificationEnabled && status == OfferState.AVAILABLE -> 1
            else -> 0
        }
    }

    override fun execute(parameters: GetSitRepCountParameters): Flow<UiState<Int>> {
        val (status, includeCasl) = parameters
        // Theme, login and two-step state are read once, when the flow is built. Later emissions
        // reuse these values, so only Situation Report changes update the output.
        val themeCount = if (pcoSharedPrefs.getTheme() == status) 1 else 0
        val caslCount = countCaslItems(status)

        // Example: two matching report items, a matching theme and a signed-in user without
        // two-step, asking for AVAILABLE, gives 2 + 1 + 1 = 4.
        return createCountFlow(status, includeCasl)
            .map { UiState.Success(it + themeCount + caslCount) }
    }

    private fun createCountFlow(status: OfferState, includeCasl: Boolean): Flow<Int> {
        return invalidateAndGetQualeViaUseCase(Unit)
            .unwrapSuccess()
            .map {
                // Four report fields, or five with includeCasl, so this part of the count ranges
                // from 0 to 5.
                buildList {
                    if (includeCasl) {
                        add(it.caslOptIn)
                    }
                    add(it.activateLoyaltyCard)
                    add(it.profileComplete)
                    add(it.linkPcf)
                    add(it.setupHousehold)
                }
            }
            .map { list -> list.count { it == status } }
    }
}

/*
 * Drives the screen for editing a card's earn/redeem setting by reducing actions into
 * EditCardState. An InitAction records the card id and starts loading the identity, and each
 * successful load comes back as IdentityUpdated, which fills in the card label, image and toggle.
 * Toggling the switch records the chosen status and enables submitting only when it differs from
 * the loaded one. IdleAction sends that status to the update use case and, on success, reports
 * analytics and emits ClearEffect. The id, the loaded identity and the chosen status live in
 * private fields beside the state, so InitAction has to come before a save.
 */
package com.allelin.pcoptimum.android.app.feature.pcfcard.ui.editpcf.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import ca.ld.pco.core.sdk.common.collectSuccess
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.GetIdentityByIdUseCase
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.UpdateIdentityUseCase
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import app.account.state.AccountAction
import app.account.state.AccountEffect
import app.account.state.EditCardState
import app.identity.editcard.EditPcFinancialCardUseCases
import app.util2.StringUtils
import id.IdentityRequest
import kotlinx.coroutines.launch

class EditPcFinancialViewModel(
    private val useCase: EditPcFinancialCardUseCases,
    private val androidResourceLoader: AndroidResourceLoader,
    private val pcoAnalyticsManager: IPcoAnalyticsManager,
) : StatefulViewModel<AccountAction, AccountEffect, EditCardState>(EditCardState()) {

    /**
     * Last identity delivered by the load; until then it is null, so any toggle counts as a
     * change.
     */
    private var currentIdentity: IdentityDo? = null
    /**
     * Status name sent on save; it is set from the loaded permission and overwritten by each
     * toggle.
     */
    private var earnType: String? = null
    /**
     * Set by InitAction and reused as the target of the update request.
     */
    private var identityId = ""

    override fun AccountAction.reduce() = when (this) {
        is AccountAction.InitAction -> reduceInit(this.identityId)
        is AccountAction.IdentityUpdated -> reduceIdentityUpdated(this.identityDo)
        is AccountAction.EarnRedeemSwitchChecked -> reduceEarnToggle(this.isChecked)
        // In this reducer IdleAction is the save path.
        AccountAction.IdleAction -> reduceSaveCardNameButtonClicked()
    }

    /**
     * Checked maps to EARNONLY and unchecked to EARNBURN. For example, checking while the stored
     * permission is EARNONLY leaves the button disabled, and unchecking it enables the button.
     */
    private fun reduceEarnToggle(checked: Boolean): EditCardState {
        val earnRedeemType =
            if (checked) IdentityDo.IdentityStatus.EARNONLY.name else IdentityDo.IdentityStatus.EARNBURN.name

        earnType = earnRedeemType

        // Submitting is only allowed when the selection differs from the stored permission
        val changed = earnRedeemType != currentIdentity?.permissions?.name

        return state.value.copy(
            isEarnOnly = checked,
            isSubmitButtonEnabled = changed
        )
    }

    private fun reduceIdentityUpdated(identityDo: IdentityDo): EditCardState {
        currentIdentity = identityDo

        val last4Digits = StringUtils.getLastFourChars(identityDo.identifier)
        val cardLastFourDigits = androidResourceLoader.getReplacedString(
            R.string.key_card,
            last4Digits,
            R.string.account_manage_cards_ending_in
        )

        // PCFCREDITCARD gets its own image, and every other identity type gets the other one.
        val imageId = when (identityDo.type) {
            IdentityDo.IdentityType.PCFCREDITCARD -> R.drawable.ic_pcf_card_red
            else -> R.drawable.ic_phx_card_red
        }

        // Reset here so that a save without touching the toggle resends the stored status.
        earnType = identityDo.permissions.name

        // Only EARNONLY turns the switch on; every other permission shows it off.
        val earnOnly = identityDo.permissions.name == IdentityDo.IdentityStatus.EARNONLY.name

        return state.value.copy(
            nickName = identityDo.nickname,
            cardLastFourDigits = cardLastFourDigits,
            isEarnOnly = earnOnly,
            imageResourceId = imageId
        )
    }

    private fun reduceInit(id: String): EditCardState {
        pcoAnalyticsManager.trackPcfCardsEditPage()

        identityId = id

        // The load runs asynchronously, so this reducer returns the unchanged state and the result
        // arrives later as IdentityUpdated. Each success the flow emits dispatches again.
        viewModelScope.launch {
            useCase.identityByIdUseCase(
                GetIdentityByIdUseCase.GetIdentityByIdParameters(
                    identityId = id
                )
            ).collectSuccess { identityDo ->
                dispatch(AccountAction.IdentityUpdated(identityDo))
            }
        }

        return state.value
    }

    private fun reduceSaveCardNameButtonClicked(): EditCardState {
        // Nickname and image id are sent as null; only earnRedeemStatus carries a value.
        viewModelScope.launch {
            useCase.updateIdentityUseCase(
                UpdateIdentityUseCase.UpdateIdentityParameters(
                    identityId,
                    IdentityRequest(
                        nickname = null,
                        cardImageId = null,
                        earnRedeemStatus = earnType
                    )
                )
            ).collectSuccess {
                // Reads the toggle as it stands when the update completes.
                pcoAnalyticsManager.trackPcfCardsEditDone(state.value.isEarnOnly)
                sendEvent(AccountEffect.ClearEffect)
            }
        }

        return state.value
    }

    class EditPcFinancialViewModelFactory(
        private val useCase: EditPcFinancialCardUseCases,
        private val androidResourceLoader: AndroidResourceLoader,
        private val pcoAnalyticsManager: IPcoAnalyticsManager,

    ) : ViewModelProvider.Factory {
        /**
         * Looks up a public constructor with exactly these three parameter types in this order, so
         * it must match the view model's constructor; a class without such a constructor makes
         * getConstructor throw.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getConstructor(
                EditPcFinancialCardUseCases::class.java,
                AndroidResourceLoader::class.java,
                IPcoAnalyticsManager::class.java,

            )
                .newInstance(
                    useCase,
                    androidResourceLoader,
                    pcoAnalyticsManager,
                )
    }
}

/*
 * Runs the PC Financial cards screen by reducing each IdentityAction to the next
 * ManagePcFinancialCardState. IdentityEmpty records a screen-viewed analytics event and starts an
 * asynchronous identity load. Each successful result comes back as IdentityVoUpdated and is
 * filtered to the six types in pcfIdentityTypes. OnCardClicked keeps the state and sends a
 * navigation event to the edit card screen, passing the clicked identity id. The nested factory
 * builds the view model by reflection from the use case and the analytics manager.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.managepcf.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.identity.ui.IdentityAction
import app.identity.ui.ManagePcFinancialCardState
import app.identity.ui.NavigationAction
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository.FetchMode
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.GetIdentitiesUseCase
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.managepcf.ManagePcFinancialCardsViewDirections
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import kotlinx.coroutines.launch

class ManagePcfCardViewModel(
    private val getIdentitiesUseCase: GetIdentitiesUseCase,
    private val analyticsManager: IPcoAnalyticsManager
) : StatefulViewModel<IdentityAction, NavigationAction, ManagePcFinancialCardState>(
    ManagePcFinancialCardState()
) {
    override fun IdentityAction.reduce(): ManagePcFinancialCardState {
        return when (val action = this) {
            is IdentityAction.IdentityVoUpdated -> filterPcfIdentities(action.identityDo)
            is IdentityAction.IdentityEmpty -> reduceInit()
            is IdentityAction.OnCardClicked -> openCardView(action.identityId)
        }
    }

    // Tracks the screen, then loads the identities and feeds each successful result back as an update action
    private fun reduceInit(): ManagePcFinancialCardState {
        // Every IdentityEmpty dispatch tracks the view again and launches one more load with its
        // own collector, so dispatching it twice gives two tracking calls and two result streams.
        analyticsManager.trackManagePcfCardsViewed()
        viewModelScope.launch {
            getIdentitiesUseCase(FetchMode.STANDARD)
                .collectSuccess {
                    dispatch(IdentityAction.IdentityVoUpdated(it))
                }
        }
        return state.value
    }


    private fun filterPcfIdentities(identities: List<IdentityDo>): ManagePcFinancialCardState {
        // Example: identities of type PCF, ESSOAPP and PCFCREDITCARD leave two cards, in their
        // input order, and an empty input gives an empty pcfCards.
        val list = identities.filter { it.type in pcfIdentityTypes }
        return state.value.copy(
            pcfCards = list
        )
    }

    /**
     * Unlike the Esso screen, the id here is non-null, so a card without an id cannot reach this
     * navigation.
     */
    private fun openCardView(identityId: String): ManagePcFinancialCardState {
        val action =
            ManagePcFinancialCardsViewDirections.actionToEditPcFinancialCardView(
                identityId
            )
        sendEvent(NavigationAction.NavigateTo(action))
        return state.value
    }

    class ManagePcfViewModelFactory(
        private val useCase: GetIdentitiesUseCase,
        private val analyticsManager: IPcoAnalyticsManager
    ) : ViewModelProvider.Factory {
        /**
         * The parameter types must match the constructor's order, GetIdentitiesUseCase and then
         * IPcoAnalyticsManager, or getConstructor throws NoSuchMethodException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass
            .getConstructor(
                GetIdentitiesUseCase::class.java,
                IPcoAnalyticsManager::class.java,
            ).newInstance(useCase, analyticsManager)
    }

    companion object {
        /**
         * Only identity types in this list reach pcfCards, so any other type is dropped from the
         * screen.
         */
        private val pcfIdentityTypes = listOf(
            IdentityDo.IdentityType.PCFCONVENIENCE,
            IdentityDo.IdentityType.PCF,
            IdentityDo.IdentityType.PCFDEBITCARD,
            IdentityDo.IdentityType.PCFPRODUCT,
            IdentityDo.IdentityType.PCFCREDITCARD,
            IdentityDo.IdentityType.PCFBNKGCARD
        )
    }
}

/*
 * Drives the manage-cards landing screen, where each RenteDorAction passes through reduce to a
 * private handler that returns the next RenteDorLandingState. Some handlers also emit one-off
 * navigation events through sendEvent instead of changing state. Initialize starts a coroutine
 * that collects the menu flow and dispatches each value back as UpdateMenu, so menu data reaches
 * state only through the reducer. Menu clicks map resource ids to NavDirections, and an unmapped
 * id is reported to the error reporter rather than crashing. The nested factory builds the view
 * model reflectively from its three dependencies.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.diagnostics.ErrorReporter
import summary.ManageCardsLandingUseCases
import ca.ld.pco.core.sdk.common.collectSuccess
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.RenteDorLandingViewDirections
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.utils.FeatureFlags
import com.sap.mdc.loblaw.nativ.R
import app.rentedor.RenteDorAction
import app.rentedor.RenteDorLandingState
import app.rentedor.RenteDorNavigation
import app.menu.MenuVo
import kotlinx.coroutines.launch

class RenteDorLandingViewModel(
    private val renteDorLandingUseCases: ManageCardsLandingUseCases,
    private val pcoAnalyticsManager: IPcoAnalyticsManager,
    private val errorLogger: ErrorReporter
) : StatefulViewModel<RenteDorAction, RenteDorNavigation, RenteDorLandingState>(
    RenteDorLandingState()
) {

    /**
     * Runs in viewModelScope, so the collection stops when the view model is cleared; each value
     * that collectSuccess hands over is dispatched rather than written to state directly, keeping
     * all state changes inside reduce.
     */
    private fun launchMenuCollection() {
        viewModelScope.launch {
            renteDorLandingUseCases.getMenu(Unit).collectSuccess { menuVo ->
                dispatch(RenteDorAction.UpdateMenu(menuVo))
            }
        }
    }

    /**
     * Both add-card entries that reach the credentials screens pass isOnboarding false. Any id not
     * listed here throws IllegalArgumentException, which onMenuItemClicked catches.
     */
    private fun getMenuAction(menuItemId: Int): NavDirections = when (menuItemId) {

        R.id.block_pc_optimum_cards -> RenteDorLandingViewDirections.managePcOptimumCardsAction()
        R.id.block_pc_financial_cards -> RenteDorLandingViewDirections.managePcFinancialCardsAction()
        R.id.block_esso_mobil_cards -> RenteDorLandingViewDirections.manageEssoSpeedpassCardsAction()
        R.id.block_wholesale_accounts -> RenteDorLandingViewDirections.manageWholesaleAccountsAction()
        R.id.block_transferred_accounts -> RenteDorLandingViewDirections.manageTransferredAccountsAction()
        R.id.block_connected_devices -> RenteDorLandingViewDirections.manageConnectedDevicesAction()
        R.id.add_pco_card -> RenteDorLandingViewDirections.actionEnterPcOptimumCard().setIsOnboarding(false)
        R.id.add_pcf_card -> RenteDorLandingViewDirections.actionEnterPcFinancialCredentials().setIsOnboarding(false)
        R.id.add_pcp_card -> RenteDorLandingViewDirections.linkPcPlusInstructionAction()
        R.id.add_so_card -> RenteDorLandingViewDirections.linkOptimumInstructionAction()
        R.id.add_esso_speedpass -> RenteDorLandingViewDirections.linkEssoSpeedpassAction()
        else -> throw IllegalArgumentException("Cannot navigate to menu item with id: $menuItemId")
    }

    /**
     * Each Initialize starts another menu collector and tracks the page again, so it should be
     * dispatched only once per view model. The Esso flag is read from FeatureFlags at this moment
     * and is not refreshed later.
     */
    private fun reduceInit(): RenteDorLandingState {
        launchMenuCollection()
        pcoAnalyticsManager.trackRenteDorPage()
        return state.value.copy(shouldShowEssoSpeedpass = FeatureFlags.enabled)
    }

    /**
     * State is returned unchanged because navigation is a side effect. For an unmapped id, nothing
     * is sent and the exception is only logged.
     */
    private fun onMenuItemClicked(menuItem: Int): RenteDorLandingState {
        try {
            sendEvent(RenteDorNavigation.Navigate(getMenuAction(menuItem)))
        } catch (e: IllegalArgumentException) {
            errorLogger.logException(e)
        }

        return state.value
    }

    private fun setMenuOpen(menuOpen: Boolean) = state.value.copy(menuIsOpen = menuOpen)

    /**
     * A Dismissed action closes an open menu without leaving the screen; if the menu is already
     * closed, it sends Back. For example, menuIsOpen true gives false with no navigation, and a
     * second Dismissed then navigates back.
     */
    private fun toggleMenu() = if (state.value.menuIsOpen) {
        state.value.copy(menuIsOpen = false)
    } else {
        sendEvent(RenteDorNavigation.Back)
        state.value
    }

    /**
     * The Opened action only records analytics and leaves state as it is.
     */
    private fun trackScreenView(): RenteDorLandingState {
        pcoAnalyticsManager.trackActionSheet()
        return state.value
    }

    /**
     * Every menu update from the collector records the card counts (loyalty cards, bank cards,
     * connected devices; household cards 0) and replaces the stored menuVo.
     */
    private fun onMenuVoSelected(menuVo: MenuVo): RenteDorLandingState {
        pcoAnalyticsManager.trackCardsCounts(menuVo.pcOptimumCount, menuVo.pcFinancialCount, menuVo.connectedDevicesCount, 0)
        return state.value.copy(menuVo = menuVo)
    }

    /**
     * The when is exhaustive over RenteDorAction, so adding an action type requires adding a
     * branch here.
     */
    override fun RenteDorAction.reduce() = when (val action = this) {
        is RenteDorAction.Initialize -> reduceInit()
        is RenteDorAction.UpdateMenu -> onMenuVoSelected(action.menuVo)
        is RenteDorAction.MenuItemClicked -> onMenuItemClicked(action.menuItem)
        is RenteDorAction.MenuOpened -> setMenuOpen(action.menuOpen)
        is RenteDorAction.Opened -> trackScreenView()
        is RenteDorAction.Dismissed -> toggleMenu()
    }

    class RenteDorLandingViewModelFactory(
        private val renteDorLandingUseCases: ManageCardsLandingUseCases,
        private val pcoAnalyticsManager: IPcoAnalyticsManager,
        private val errorLogger: ErrorReporter
    ) :
        ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The target class must have a public constructor taking exactly these three types in
            // this order, or getConstructor throws NoSuchMethodException.
            return modelClass.getConstructor(
                ManageCardsLandingUseCases::class.java,
                IPcoAnalyticsManager::class.java,
                ErrorReporter::class.java,
            ).newInstance(renteDorLandingUseCases, pcoAnalyticsManager, errorLogger)
        }
    }
}

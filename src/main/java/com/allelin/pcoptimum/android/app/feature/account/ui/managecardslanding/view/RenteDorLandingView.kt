/*
 * Shows a landing screen of card-group blocks with an add-card menu, driven by
 * RenteDorLandingViewModel in an MVI loop. Taps and lifecycle events become RenteDorAction
 * dispatches, each state comes back through render, and navigation comes back through handleEvent.
 * render sets block visibility and subtitles from state.menuVo, and it shows or hides the shade
 * and menu from menuIsOpen. The binding exists only between onViewCreated and onDestroyView.
 * Injection in onAttach must run before the view model is first read.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.component.AppComponentHolder
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import app.databinding.AddCardsBinding
import com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.RenteDorLandingViewModel
import app.rentedor.RenteDorAction
import app.rentedor.RenteDorLandingState
import app.rentedor.RenteDorNavigation
import com.sap.mdc.loblaw.nativ.R
import javax.inject.Inject

class RenteDorLandingView :
    MviFragment<RenteDorAction, RenteDorNavigation, RenteDorLandingState, RenteDorLandingViewModel>() {


    /**
     * Null outside the view's lifetime: set in onViewCreated and cleared in onDestroyView so the
     * fragment does not hold the destroyed view hierarchy.
     */
    private var binding: AddCardsBinding? = null

    @Inject
    lateinit var factory: RenteDorLandingViewModel.RenteDorLandingViewModelFactory

    /**
     * Created lazily on first access from the injected factory, so reading it before onAttach has
     * run injection would hit an uninitialised lateinit factory and throw.
     */
    override val viewModel: RenteDorLandingViewModel by viewModels { factory }

    override val containerId: Int = R.layout.layout_manage_cards_landing

    override val layoutId: Int = R.string.account_manage_cards_title

    override val isFragmentVisible: Boolean = false

    /**
     * Throws when called before onViewCreated or after onDestroyView, for example if render ran
     * while the fragment has no view.
     */
    private fun requireBinding(): AddCardsBinding = binding ?: throw IllegalStateException("View has been destroyed")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is built from the coordinator child found inside the inflated view, not from
        // the root view passed in.
        binding = AddCardsBinding.bind(view.findViewById(R.id.coordinator))
        setupToolbar()
        updateToolbarForMember()
        // The listeners read the binding, so this call must come after the bind above.
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Dispatched on every resume, not only on first creation, so coming back from a pushed
        // screen sends Initialize again.
        viewModel.dispatch(RenteDorAction.Initialize)
    }

    /**
     * Always reports the back press as handled and leaves the decision to the view model's
     * Dismissed handling, which can answer with RenteDorNavigation.Back.
     */
    override fun onBackPressed(): Boolean = true.also {
        viewModel.dispatch(RenteDorAction.Dismissed)
    }

    fun initialize() {}

    override fun handleEvent(event: RenteDorNavigation) {
        when (event) {
            is RenteDorNavigation.Back -> navigationManager.navigateBack()
            is RenteDorNavigation.Navigate -> navigateToDirections(event.directions)
        }
    }

    override fun render(state: RenteDorLandingState) {
        // When menuVo is null this whole section is skipped, so the blocks keep the visibility and
        // subtitles they last had; only the Speedpass button and the menu and shade below are
        // updated.
        state.menuVo?.run {
            requireBinding().blockConnectedDevices.apply {
                setSubTitle(connectedDevicesSubtitle)
                visibility = if (showConnectedDevices) View.VISIBLE else View.GONE
            }

            requireBinding().blockPcOptimumCards.apply {
                setSubTitle(pcOptimumSubtitle)
                visibility = if (showPcOptimum) View.VISIBLE else View.GONE
            }

            requireBinding().blockPcFinancialCards.apply {
                setSubTitle(pcFinancialSubtitle)
                visibility = if (showPcFinancial) View.VISIBLE else View.GONE
            }

            // The add button is offered only while no PC Financial card is shown
            requireBinding().addPcfCardButton.visibility = if (showPcFinancial) View.GONE else View.VISIBLE

            requireBinding().blockTransferredAccounts.apply {
                setSubTitle(transferredSubtitle)
                visibility = if (showTransferred) View.VISIBLE else View.GONE
            }

            requireBinding().blockWholesaleAccounts.apply {
                setSubTitle(wholesaleSubtitle)
                visibility = if (showWholesale) View.VISIBLE else View.GONE
            }

            requireBinding().blockEssoMobilCards.visibility = if (showEssoMobil) View.VISIBLE else View.GONE
            requireBinding().blockEssoMobilCards.setSubTitle(essoMobilSubtitle)
        }

        // Sits outside the menuVo block, so it is applied even when menuVo is null.
        requireBinding().addEssoSpeedpassButton.visibility = if (state.shouldShowEssoSpeedpass) View.VISIBLE else View.GONE

        // This branch never opens the menu itself; it only adds the shade. When the menu is
        // closed, both the shade and the menu are hidden again on every render.
        if (state.menuIsOpen) {
            // Tapping the shade closes the add-card menu
            showShade {
                requireBinding().addCardMenu.hideMenu()
            }
        } else {
            hideShade()
            requireBinding().addCardMenu.hideMenu()
        }
    }

    /**
     * Every card block sends MenuItemClicked with the tapped view's id, so the view model tells
     * blocks apart by view id. The add-card menu instead passes the item value it reports.
     */
    private fun setupListeners() = requireBinding().run {
        blockConnectedDevices.setOnClickListener {
            viewModel.dispatch(RenteDorAction.MenuItemClicked(it.id))
        }

        blockPcOptimumCards.setOnClickListener {
            viewModel.dispatch(RenteDorAction.MenuItemClicked(it.id))
        }

        blockPcFinancialCards.setOnClickListener {
            viewModel.dispatch(RenteDorAction.MenuItemClicked(it.id))
        }

        blockTransferredAccounts.setOnClickListener {
            viewModel.dispatch(RenteDorAction.MenuItemClicked(it.id))
        }

        blockWholesaleAccounts.setOnClickListener {
            viewModel.dispatch(RenteDorAction.MenuItemClicked(it.id))
        }

        blockEssoMobilCards.setOnClickListener {
            viewModel.dispatch(RenteDorAction.MenuItemClicked(it.id))
        }

        addCardMenu.run {
            setOnMenuClickedListener { menuItem ->
                viewModel.dispatch(RenteDorAction.MenuItemClicked(menuItem))
                // Closes the menu right after the choice is dispatched, without waiting for a new
                // state.
                requireBinding().addCardMenu.hideMenu()
            }

            // Reports each open or close so the view model can update menuIsOpen, which render
            // then uses to show or hide the shade.
            setOnMenuVisibilityChangedListener { open ->
                viewModel.dispatch(RenteDorAction.MenuOpened(open))
            }

            setOnFabClickListener {
                viewModel.dispatch(RenteDorAction.Opened)
            }
        }
    }
}

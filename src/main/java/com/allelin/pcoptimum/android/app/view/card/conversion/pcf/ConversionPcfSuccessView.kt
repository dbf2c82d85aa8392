/*
 * Drives a screen through ClaimPcfAccountSuccessViewModel. User actions go to the view model as
 * ClaimEvent values, each ClaimPcfAccountSuccessState is drawn by render, and NavigationEvent
 * values come back through handleEvent. The fragment arguments supply the points value and card
 * number, which onViewCreated sends in Init. The binding and summary holder exist only between
 * onViewCreated and onDestroyView, and safeBinding throws outside that window.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.pcf

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel.ClaimPcfAccountSuccessViewModel
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationManagerImpl
import com.allelin.pcoptimum.android.app.view.card.conversion.PcfPointsSummaryViewHolder
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import app.databinding.ConversionSuccessBinding
import javax.inject.Inject
import pco.offers.views.BottomSheetItem
import pco.offers.views.PcoBottomSheet
import app.claim.state.ClaimEvent
import app.claim.state.ClaimPcfAccountSuccessState
import app.claim.state.NavigationEvent

class ConversionPcfSuccessView : MviFragment<ClaimEvent, NavigationEvent, ClaimPcfAccountSuccessState, ClaimPcfAccountSuccessViewModel>() {

    @Inject
    lateinit var factory: ClaimPcfAccountSuccessViewModel.ViewModelFactory
    override val layoutId = R.string.conversion_pcf_title
    override val containerId = R.layout.layout_pcf_conversion_success
    /**
     * viewModels is lazy, so factory is read on first access; onAttach must inject it before then.
     */
    override val viewModel: ClaimPcfAccountSuccessViewModel by viewModels { factory }
    override val isFragmentVisible = true
    private var binding: ConversionSuccessBinding? = null
    private var summaryHolder: PcfPointsSummaryViewHolder? = null
    /**
     * The bundle is parsed once, and the value falls back to 0 when the fragment has no arguments.
     */
    private val pointsValue by lazy {
        this.arguments?.let {
            ConversionPcfSuccessViewArgs.fromBundle(it).pointsValue
        } ?: 0
    }

    /**
     * Falls back to an empty string when there are no arguments; the cardNumber argument is passed
     * on unchanged.
     */
    private val lastFourDigits by lazy {
        this.arguments?.let {
            ConversionPcfSuccessViewArgs.fromBundle(it).cardNumber
        } ?: ""
    }

    /**
     * This throws whenever binding is null, which is any time before onViewCreated assigns it or
     * after onDestroyView clears it.
     */
    private val safeBinding: ConversionSuccessBinding
        get() = binding ?: throw IllegalStateException("View has been destroyed")

    override fun handleEvent(event: NavigationEvent) {
        // Back opens the bottom sheet for linking another card instead of leaving the screen.
        // Close resets navigation to the offers root.
        when (event) {
            is NavigationEvent.NavigateTo -> navigateToDirections(event.navDirections)
            is NavigationEvent.Back -> showAnotherCardDialog()
            NavigationEvent.Close -> navigateToGalbeTor()
        }
    }

    override fun onComplete() {
        // Called by the base class; here it only records an analytics event.
        this.analyticsManager.trackConversionLinkPcfSuccess()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onBackPressed(): Boolean {
        // Returning true consumes the back press, and the view model decides the outcome through
        // Refreshed.
        viewModel.dispatch(ClaimEvent.Refreshed)
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        MenuInflater(this.context).inflate(R.menu.menu_close, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Close only dispatches Idle. The super call runs for every item, and its result is what
        // gets returned.
        if (item.itemId == R.id.close) {
            viewModel.dispatch(ClaimEvent.Idle)
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the child with id container, not the root. This must come before setupToolbar and
        // the summary holder, because both go through safeBinding.
        this.binding = ConversionSuccessBinding.bind(view.findViewById(R.id.container))
        this.setupToolbar()
        // Points value
        summaryHolder = PcfPointsSummaryViewHolder(pointsValue, this.safeBinding.conversionPointSummary.root)
        bindClicks()
        // Init is dispatched last, after clicks are wired, so the views are already bound when the
        // first state is rendered.
        viewModel.dispatch(ClaimEvent.Init(pointsValue, lastFourDigits))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references are cleared so the destroyed views are not held. render must not run
        // after this, because safeBinding then throws.
        summaryHolder = null
        binding = null
    }

    /**
     * Here layoutId holds the title's string resource, so getString(layoutId) gives the toolbar
     * title.
     */
    override fun setupToolbar() {
        // Toolbar
        setActivityToolbar(this.safeBinding.toolbarLayout.toolbar)
        // Set title
        setActivityTitle(getString(this.layoutId))
    }

    private fun bindClicks() {
        // Each control sends one ClaimEvent, and the view model decides what each one leads to.
        this.safeBinding.addAnotherCard.setOnClickListener { viewModel.dispatch(ClaimEvent.Started) }
        this.safeBinding.setupHouseholdButton.setOnClickListener { viewModel.dispatch(ClaimEvent.Loaded) }
        // The points summary (the binding has no separate button) opens the points display.
        this.safeBinding.conversionPointSummary.root.setOnClickListener { viewModel.dispatch(ClaimEvent.Failed) }
        this.safeBinding.showOffersButton.setOnClickListener { viewModel.dispatch(ClaimEvent.Completed) }
    }

    private fun showAnotherCardDialog() {
        val bottomSheet = PcoBottomSheet.PcoBottomSheetBuilder(requireContext())
            .setTitle(getString(R.string.conversion_link_another_title))
            .setItems(offerItems()) { _, which ->
            when (which) {
                // which is the item's index in offerItems(), so these branches must follow that
                // list's order: 0 is the pco item and 3 is the pcf item.
                0 -> viewModel.dispatch(ClaimEvent.Retry)
                1 -> viewModel.dispatch(ClaimEvent.Submitted)
                2 -> viewModel.dispatch(ClaimEvent.Cancelled)
                3 -> viewModel.dispatch(ClaimEvent.Dismissed)
            }
        }.build()

        bottomSheet.show()
    }

    private fun offerItems(): List<BottomSheetItem> {
        // The order of these four items sets the indexes handled in showAnotherCardDialog.
        return listOf(
            BottomSheetItem(
                getString(R.string.conversion_link_another_pco),
                getString(R.string.conversion_link_another_pco_acc),
                R.drawable.ic_pco_card_pink
            ),
            BottomSheetItem(
                getString(R.string.conversion_link_another_pcp),
                getString(R.string.conversion_link_another_pcp_acc),
                R.drawable.ic_pcp_card
            ),
            BottomSheetItem(
                getString(R.string.conversion_link_another_so),
                getString(R.string.conversion_link_another_so_acc),
                R.drawable.ic_so_card
            ),
            BottomSheetItem(
                getString(R.string.conversion_link_another_pcf),
                getString(R.string.conversion_link_another_pcf_acc),
                R.drawable.ic_pcf_card
            )
        )
    }

    override fun render(state: ClaimPcfAccountSuccessState) {
        // summaryHolder is null-checked because it is only set while the view exists. The
        // household section shows only when the state is not a first-time user.
        summaryHolder?.updateBalance(state.householdPoints)
        this.safeBinding.householdSection.isVisible = !state.isFirstTimeUser
        this.safeBinding.pcfCardNumber.text = state.cardNumber
    }

    private fun navigateToGalbeTor() {
        // The reset waits for onReady. The back stack is cleared and the offers root is set before
        // the navigation runs, so the target opens from that cleared root.
        navigationManager.onReady {
            navigationManager.clearBackStack()
            navigationManager.setCurrentDestination(NavigationManagerImpl.RootIndex.OFFERS_ROOT)
            navigateToDirections(
                ConversionPcfSuccessViewDirections.toGalbeTorView()
            )
        }
    }
}

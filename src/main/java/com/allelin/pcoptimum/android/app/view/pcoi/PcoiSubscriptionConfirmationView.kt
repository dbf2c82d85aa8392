/*
 * Shows the confirmation page after subscribing: it asks the injected view model to refresh
 * pricing, renders the resulting state as a header item followed by one item per benefits tile,
 * and turns tile clicks into analytics plus navigation. The toolbar close item and the back button
 * share one exit path, which depends on whether the flow began in account settings. Injection in
 * onAttach must happen before onViewCreated, which binds the layout and attaches the adapter
 * before it starts loading and observing.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import app.analytics.pcoi.PcoiSubscriptionAnalytics
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.allelin.pcoptimum.android.app.model.DeepLink
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionBenefitsTile
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import com.sap.mdc.loblaw.nativ.R
import app.databinding.PcoiSubscriptionConfirmationBinding
import app.component.AppComponentHolder
import app.ui.view.detachFragmentViewModel
import javax.inject.Inject
import ui.ToolbarHost
import app.subscription.SubscriptionViewModel

/**
 * Fragment containing the Confirmation Page of Pcoi Subscription.
 */
class PcoiSubscriptionConfirmationView : BaseFragment() {

    @Inject
    lateinit var viewModel: PcoiViewModel

    @Inject
    lateinit var analyticsSender: PcoiSubscriptionAnalytics

    override val layoutId = 0

    override val isFragmentVisible = true

    /**
     * Reading this before onViewCreated assigns it throws; it is reassigned, not cleared, each
     * time the view is recreated.
     */
    lateinit var binding: PcoiSubscriptionConfirmationBinding

    val showsToolbar = true

    /**
     * Created lazily once per fragment instance, so it outlives view recreation and is reattached
     * to each new list.
     */
    private val adapter: PcoiValuePropsAdapter by lazy { PcoiValuePropsAdapter() }

    override val containerId = R.layout.pcoi_subscription_confirmation_layout

    override val shouldBlockScreenShot = true

    override val toolbarColorResId: Int
        get() = R.color.ds_primary_1b

    override val router: SubscriptionViewModel
        get() = viewModel

    override fun onComplete() {
    }

    private val isFromAccountSettings: Boolean
        get() = PcoiSubscriptionConfirmationViewArgs.fromBundle(requireArguments()).isFromAccountSettings

    private val isReEnrolment: Boolean
        get() = PcoiSubscriptionConfirmationViewArgs.fromBundle(requireArguments()).isReEnrolment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_close, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.close) {
            (activity as? ToolbarHost)?.clearTitle()
            navigateBackOnClose()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Uses the same exit as the close item, but unlike it does not clear the toolbar title.
     */
    override fun onBackPressed(): Boolean {
        navigateBackOnClose()
        return true
    }

    private fun navigateBackOnClose() {
        if (isFromAccountSettings) {
            // Pop screens until the account settings landing page is on top, in one step: pops are
            // queued, so a loop reading the top screen after each pop never sees it change
            navigationManager.navigateById(R.id.pcoiAccountSettingsLandingView, null, true, true, R.id.pcoiAccountSettingsLandingView)
        } else {
            navigationManager.onReady(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarWithNavigation(true)
        binding = PcoiSubscriptionConfirmationBinding.bind(view.findViewById(R.id.root))
        // Gives the layout the uiState LiveData; the lifecycleOwner set next lets the layout
        // observe updates.
        binding.setOffers(viewModel.uiState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.subscriptionList.layoutManager = LinearLayoutManager(context)
        binding.subscriptionList.adapter = adapter
        // Loading starts before the observer attaches; LiveData still delivers the latest state
        // once it does.
        viewModel.refreshPricing(isReEnrolment)
        observeViewModel()
        observeTileClicks()
    }

    private fun observeViewModel() {
        viewModel.uiState.observe(viewLifecycleOwner) { renderState(it) }
    }

    private fun renderState(it: PcoiSubscriptionInfoState) {
        // Rebuilds the whole list on each state. The header (title, body and a fixed subtitle)
        // comes first, then each tile in order, so three tiles yield four items.
        adapter.submitList(
            mutableListOf(
                PcoiValuePropsAdapter.PcoiPageData(
                    it.pageCopy.title,
                    it.pageCopy.body,
                    resources.getString(R.string.pcoi_confirmation_start_exploring_subtitle)
                )
            ).apply {
                addAll(it.pageCopy.benefitsTiles.map {
                    PcoiValuePropsAdapter.PcoiPageData(
                        benefitsTile = it
                    )
                })
            }
        )
    }

    private fun observeTileClicks() {
        adapter.tileClicks.subscribe {
            onTileClicked(it)
        }.detachFragmentViewModel(this)
    }

    private fun onTileClicked(tile: PcoiSubscriptionBenefitsTile) {
        val currentState = viewModel.uiState.value
        // The position is found by equality in the current state. A null state, or a tile no
        // longer in the list (index -1), skips analytics but still navigates. For example, the
        // second tile reports position 1.
        currentState?.pageCopy?.benefitsTiles?.indexOf(tile)?.let {
            if (it != -1) analyticsSender.trackBenefitTileClick(tile, it)
        }

        // Valid absolute URLs go to IntentUtils.openUrl. Anything else is treated as a path on the
        // fixed web host and opened as a deep link, so a ctaUri of "/offers" becomes that host
        // followed by "/offers".
        if (URLUtil.isValidUrl(tile.ctaUri)) {
            IntentUtils.openUrl(binding.confirmationContainer.context, tile.ctaUri)
        } else {
            navigationManager.openDeepLink(
                DeepLink(
                    Uri.parse("https://www.rewards-app.example${tile.ctaUri}"),
                    null
                ),
                true
            )
        }
    }
}

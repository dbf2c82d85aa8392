/*
 * Shows a list of stores with flyers inside a parent fragment, driven by a state flow that it
 * shares with that parent. Each shared-state emission is forwarded to this screen's own view
 * model, pushed into the list adapter and used to relabel the filter button. render turns each
 * FlyersListState into empty-state and filter-button visibility. Clicks on rows and buttons become
 * actions sent either to the local view model or to the shared one. The binding exists only
 * between onViewCreated and onDestroyView, so every helper that touches views must run inside that
 * window.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.ui.view.flyerslist

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import ca.ld.pco.core.sdk.network.common.ApiError
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.core.ui.view.views.NpaLinearLayoutManager
import app.databinding.EmptyStateBinding
import app.component.AppComponentHolder
import com.allelin.pcoptimum.android.app.feature.flyers.ui.viewmodel.FlyersStoresViewModel
import com.allelin.pcoptimum.android.app.feature.flyers.ui.viewmodel.FlyersViewModel
import app.flyers.FlyersListState
import app.flyers.FlyersMapEvent
import app.flyers.FlyersNavigationAction
import app.flyers.FlyersStoreAction
import app.flyers.FlyersViewState
import com.allelin.pcoptimum.android.app.managers.analytics.AnalyticsEvent
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyersStoresData
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import com.allelin.pcoptimum.android.app.view.adapters.StoreListAdapter
import com.sap.mdc.loblaw.nativ.R
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pco.offers.views.PcOptimumTextView

class FlyersListView :
    MviFragment<FlyersStoreAction, FlyersNavigationAction, FlyersListState, FlyersStoresViewModel>() {

    override val containerId = R.layout.layout_flyers_landing
    override val isFragmentVisible = true
    override val layoutId = R.string.nav_flyer

    @Inject
    lateinit var factory: FlyersStoresViewModel.Factory

    /**
     * The delegate reads factory on first access, so injection in onAttach must already have
     * happened by then.
     */
    override val viewModel: FlyersStoresViewModel by viewModels {
        factory
    }

    /**
     * Scoped to the parent fragment, so this instance is shared with the parent and any sibling
     * using the same owner; requireParentFragment throws if this fragment is not nested.
     */
    private val sharedViewModel: FlyersViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Nullable so that onDestroyView can drop it and the fragment does not keep views alive after
     * they are destroyed.
     */
    private var binding: EmptyStateBinding? = null

    /**
     * Assigned in setupRecycler; showStores and updateFilterLabel depend on it, which holds
     * because setupViews runs before the state collection starts.
     */
    private lateinit var flyersAdapter: StoreListAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must come before any access to viewModel, whose delegate needs factory.
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.logEvents(AnalyticsEvent.FLYER_VIEWED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the child with id container rather than the fragment's root view.
        binding = EmptyStateBinding.bind(view.findViewById(R.id.container))
        setupViews()
        // Collects only while the view lifecycle is at least STARTED and pauses below it.
        sharedViewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEachSharedStateUpdate()
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Order per emission: the local view model is told about the new data first, then the adapter
     * gets the stores, then the filter label gets the count of selected filters.
     */
    private fun Flow<FlyersViewState>.onEachSharedStateUpdate() =
        onEach { viewState ->
            viewModel.dispatch(FlyersStoreAction.OnFlyerListUpdated(viewState.flyersStoresData))
            showStores(viewState.flyersStoresData)
            updateFilterLabel(viewState.selectedFilters.size)
        }

    /**
     * Throws IllegalStateException if called before onViewCreated or after onDestroyView.
     */
    private fun requireBinding() = binding ?: error("View has been destroyed")

    private fun createRetryHandler(): (Unit) -> Unit = {
        sharedViewModel.dispatch(FlyersMapEvent.OnMapReady)
    }

    private fun createRefreshHandler(): (Unit) -> Unit = {
        sharedViewModel.dispatch(FlyersMapEvent.OnBackToListClicked)
    }

    private fun createStoreSelectHandler(): (Store) -> Unit = {
        viewModel.dispatch(FlyersStoreAction.OnViewFlyerClicked(it))
    }

    private fun createStoreFilterHandler(): (Store) -> Unit = {
        viewModel.dispatch(FlyersStoreAction.OnViewFlyerListClicked(it))
    }

    private fun createStoreDetailHandler(): (Store) -> Unit = {
        viewModel.dispatch(FlyersStoreAction.OnViewStoreDetailClicked(it))
    }

    private fun setupRecycler() {
        requireBinding().flyersSearchResults.apply {
            layoutManager = NpaLinearLayoutManager(context)
            // Keeps an adapter the RecyclerView already has, and creates one only when it has
            // none. Load-next-page clicks dispatch OnBackToListClicked and the in-list filter
            // button dispatches OnMapReady, both to the shared view model.
            adapter = adapter ?: StoreListAdapter(
                onLoadNextPageClicked = createRefreshHandler(),
                onViewFlyerClicked = createStoreSelectHandler(),
                onViewFlyerListClicked = createStoreFilterHandler(),
                onViewStoreDetailClicked = createStoreDetailHandler(),
                onFlyerListFilterButtonClicked = createRetryHandler()
            ).apply {
                // Kept so that later updates can reach the adapter without casting
                // recycler.adapter.
                flyersAdapter = this
            }
            // No pooled views for view type 0
            recycledViewPool.setMaxRecycledViews(0, 0)
        }
    }

    private fun setEmptyStateVisible(emptyStateVisible: Boolean) =
        with(requireBinding()) {
            emptyStateImage.isVisible = emptyStateVisible
            emptyStateTitle.isVisible = emptyStateVisible
            emptyStateSubText.isVisible = emptyStateVisible
            // The list and the empty state are mutually exclusive: showing one hides the other.
            flyersSearchResults.isGone = emptyStateVisible
        }

    private fun showHomeStoreEmptyState() =
        with(requireBinding()) {
            emptyStateTitle.text = getString(R.string.flyers_homestore_empty_state_header)
            emptyStateSubText.text = getString(R.string.flyers_homestore_empty_state_content)
            // The texts are set before the views are shown, so the old message never flashes.
            setEmptyStateVisible(true)
        }

    private fun showSearchEmptyState() =
        with(requireBinding()) {
            emptyStateTitle.text = getString(R.string.flyers_search_empty_state_header)
            emptyStateSubText.text = getString(R.string.flyers_search_empty_state_content)
            setEmptyStateVisible(true)
        }

    private fun setupFilterClick() {
        requireBinding().filterButton.setOnClickListener {
            // Sends the same event as the adapter's filter button handler.
            sharedViewModel.dispatch(FlyersMapEvent.OnMapReady)
        }
    }

    private fun setupViews() {
        setupRecycler()
        setupFilterClick()
        underlineFilterButton()
    }

    private fun underlineFilterButton() {
        with(requireBinding().filterButton) {
            // ORs the flag in, so any paint flags already set are kept.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

    }

    override fun render(state: FlyersListState) {
        renderEmptyState(state.showHomeStoreEmptyState, state.showSearchEmptyState)
        setFilterButtonVisible(state.showFilter)
    }

    private fun renderEmptyState(showHomeStoreEmptyState: Boolean, showSearchEmptyState: Boolean) {
        // The home-store case wins when both flags are true; for example, true and true shows the
        // home-store texts and never the search texts.
        when {
            showHomeStoreEmptyState -> showHomeStoreEmptyState()
            showSearchEmptyState -> showSearchEmptyState()
            else -> setEmptyStateVisible(false)
        }
    }

    private fun setFilterButtonVisible(visible: Boolean) {
        requireBinding().filterButton.isVisible = visible
    }

    private fun updateFilterLabel(currentAppliedFilters: Int) {
        val context = requireContext()
        updateFilterText(context, currentAppliedFilters, requireBinding().filterButton)
        // The adapter receives the raw count, e.g. 2 for two selected filters.
        flyersAdapter.filterState = currentAppliedFilters
    }

    override fun handleEvent(event: FlyersNavigationAction) {
        // NavigateTo is the only case handled.
        when (event) {
            is FlyersNavigationAction.NavigateTo -> navigateToDirections(event.direction)
        }
    }

    override fun onComplete() { }

    private fun showStores(data: FlyersStoresData) {
        flyersAdapter.submitList(data.stores)
    }

    /**
     * Returns true for every ApiError and does nothing else.
     */
    override fun handleError(error: ApiError): Boolean = true

    companion object {

        /**
         * Static so it can be used with any context and PcOptimumTextView. With a count of 3, the
         * key_filters_applied placeholder in the applied label is replaced with the text 3 and the
         * colour becomes orangered. With 0 or a negative count, the plain label is shown in dark
         * grey.
         */
        fun updateFilterText(context: Context, currentAppliedFilters: Int, filterView: PcOptimumTextView) {
            if (currentAppliedFilters > 0) {
                val map = hashMapOf<String, SpannableProvider>(
                    context.getString(R.string.key_filters_applied) to PlainTextSpannable(currentAppliedFilters.toString())
                )
                filterView.text =
                    MarkupReplacer.buildSpannable(context, context.getString(R.string.storelocator_filter_applied_label), map)
                filterView.setTextColor(context.resources.getColor(R.color.orangered, null))
            } else {
                filterView.setTextColor(context.resources.getColor(R.color.dark_grey, null))
                filterView.text = context.getString(R.string.storelocator_filter_acc_label)
            }
        }
    }
}

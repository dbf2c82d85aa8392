/*
 * Fragment that shows marketing campaign offers grouped by category and is connected to its view
 * model through the MVI base class. onViewCreated binds the layout, builds the list with its
 * adapter and scroll listener, starts the scroll analytics stream and hooks up the close button.
 * It then dispatches the initial load action. render applies each state by submitting the adapter
 * source and switching between the spinner and the list. handleEvent turns one-off events into
 * navigation, opening a link or showing a snackbar. User input such as category taps, close and
 * back is sent to the view model as actions instead of being handled here.
 */
package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import coil.ImageLoader
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.mvi.MarketingCampaignCategorizedOffersAction
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.mvi.MarketingCampaignCategorizedOffersEvent
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.mvi.MarketingCampaignCategorizedOffersState
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.view.adapter.MarketingCampaignCategorizedOffersAdapter
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.viewmodel.MarketingCampaignCategoryOffersViewModel
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import com.sap.mdc.loblaw.nativ.R
import app.databinding.CategorizedOffersBinding
import app.component.AppComponentHolder
import javax.inject.Inject
import app.ui.view.detachFragmentViewModel

class MarketingCampaignCategorizedOffersView :
    MviFragment<
            MarketingCampaignCategorizedOffersAction,
            MarketingCampaignCategorizedOffersEvent,
            MarketingCampaignCategorizedOffersState,
            MarketingCampaignCategoryOffersViewModel
            >() {
    // Set by injection in onAttach; the viewModels delegate reads it only when viewModel is first
    // accessed, so viewModel must not be touched before then.
    @Inject
    lateinit var factory: MarketingCampaignCategoryOffersViewModel.Factory
    override val viewModel: MarketingCampaignCategoryOffersViewModel by viewModels { factory }

    private var _binding: CategorizedOffersBinding? = null
    // Valid only between onViewCreated and onDestroyView; outside that window the getter throws
    // instead of returning a stale view.
    val binding get() = _binding ?: error("View has been destroyed")

    // Assigned in setupOffersList, which render depends on, so a state rendered before
    // onViewCreated would hit an uninitialized property.
    lateinit var adapter: MarketingCampaignCategorizedOffersAdapter

    @Inject
    lateinit var coilImageLoader: ImageLoader

    override val layoutId: Int = 0
    override val isFragmentVisible: Boolean = true
    override val containerId: Int = R.layout.layout_marketing_campaign_categorized_offers

    // Created lazily after injection. setupOffersList and subscribeToScrollEvents share it, so the
    // listener attached to the list is the same one whose stream is observed.
    private val offerListScrollAnalyticsTrackingListener by lazy { MarketingCampaignCategorizedOffersScrollListener(viewModel) }

    private fun navigateToOfferDetails(selectedRecordId: String, showFilteredOffers: Boolean, offerTileType: String) {
        // Passes false as the second argument, marks the destination to show categorized offers
        // and keeps this view underneath it.
        MarketingCampaignCategorizedOffersViewDirections.actionMarketingCampaignCategorizedOffersViewToOfferDetailsListView(selectedRecordId, false, showFilteredOffers)
            .setOfferTileType(offerTileType)
            .setShowCategorizedOffers(true).also { navigateToDestinationKeepPreviousView(it) }
    }

    private fun setupOffersList() = binding.marketingCampaignCategorizedOffers.run {
        // A category tap becomes a FilterOffersByCategory action; the filtered list comes back
        // through render, not from the adapter itself.
        this@MarketingCampaignCategorizedOffersView.adapter = MarketingCampaignCategorizedOffersAdapter(
            { marketingCampaignOfferCategory ->
                viewModel.dispatch(MarketingCampaignCategorizedOffersAction.FilterOffersByCategory(marketingCampaignOfferCategory))
            },
            coilImageLoader
        )
        layoutManager = LinearLayoutManager(context)
        // The qualified name is needed because inside run a plain adapter refers to the
        // RecyclerView's own property.
        adapter = this@MarketingCampaignCategorizedOffersView.adapter
        addOnScrollListener(offerListScrollAnalyticsTrackingListener)
    }

    private fun setupCloseButton() {
        binding.addButton.setOnClickListener {
            viewModel.dispatch(
                MarketingCampaignCategorizedOffersAction.Close
            )
        }
    }

    private fun subscribeToScrollEvents() {
        // When this subscription is unsubscribed, the listener dispatches the deepest scroll
        // bucket reached, so its lifetime sets when scroll analytics are logged.
        offerListScrollAnalyticsTrackingListener.observeMaxPercentScrolled()
            .subscribe()
            .detachFragmentViewModel(this@MarketingCampaignCategorizedOffersView)
    }

    private fun showSnackbar(event: MarketingCampaignCategorizedOffersEvent.ShowSnackbarEvent) {
        val snackbarText = requireContext().getString(event.snackbarString)
        showDsSnackbar(snackbarText, null, null, 0)
    }

    override fun handleEvent(
        event: MarketingCampaignCategorizedOffersEvent
    ) {
        when (event) {
            // The button and onBackPressed both dispatch Close; navigation happens only when the
            // view model answers with this event.
            MarketingCampaignCategorizedOffersEvent.Close -> navigationManager.navigateBack()
            is MarketingCampaignCategorizedOffersEvent.NavigateToOfferDetail -> navigateToOfferDetails(
                event.offerId,
                true,
                OffersAdapter.OfferAdapterCellEnum.FEATURED_CAMPAIGN_OFFER_CAROUSEL.name
            )
            is MarketingCampaignCategorizedOffersEvent.NavigateToShopOffer -> {
                IntentUtils.openUrl(context, event.uri)
            }
            is MarketingCampaignCategorizedOffersEvent.ShowSnackbarEvent -> showSnackbar(event)
        }
    }

    override fun render(
        state: MarketingCampaignCategorizedOffersState
    ) = binding.run {
        // Each state carries the whole list, and submitList works out the changes from the
        // previous one.
        adapter.submitList(state.adapterSource)

        // The spinner and the list are never visible together: loading shows only the spinner,
        // otherwise only the list.
        loadingSpinner.visibility = if (state.loading) View.VISIBLE else View.GONE
        marketingCampaignCategorizedOffers.visibility = if (state.loading) View.GONE else View.VISIBLE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.getFeatureComponent().inject(this)
    }

    override fun onBackPressed(): Boolean {
        viewModel.dispatch(MarketingCampaignCategorizedOffersAction.Close)
        // Returning true consumes the back press, so leaving is left to the Close event coming
        // back from the view model.
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter lets the RecyclerView release it before the binding is dropped,
        // since the fragment keeps the adapter in a field.
        binding.marketingCampaignCategorizedOffers.adapter = null
        _binding = null
    }

    override fun onComplete() {}

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        _binding = CategorizedOffersBinding.bindView(view.findViewById(R.id.parent))
        setupOffersList()
        subscribeToScrollEvents()
        setupCloseButton()

        // Dispatched last, once the list and scroll subscription exist, so the first loaded states
        // have an adapter to render into.
        viewModel.dispatch(MarketingCampaignCategorizedOffersAction.LoadHeaderAndOffers)
    }
}

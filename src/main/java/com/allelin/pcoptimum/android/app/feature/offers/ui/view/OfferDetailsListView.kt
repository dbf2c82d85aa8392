/*
 * Fragment hosting a ViewPager of detail pages for offers, quest offers, featured campaign offers
 * and marketing tiles. The injected view model loads data for the navigation args and publishes
 * OffersUiModel snapshots. onUiModel keeps only detail cell types and re-finds the page to show by
 * record id, so a refresh does not move the pager to another record. Adapter observables and the
 * view model's single events lead to navigation, external URLs, snackbars, and offer status
 * updates or deletions. Injection in onAttach must finish before onViewCreated reads any injected
 * field.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.component.AppComponentHolder
import app.ui.view.detachFragmentViewModel
import butterknife.BindView
import butterknife.OnClick
import com.allelin.pcoptimum.android.app.common.sdk.offer.UpdateOfferRequestDto
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.DeleteOfferParams
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.DeleteOfferUseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.UpdateOfferParameters
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.UpdateOfferUseCase
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateFeaturedMarketingCampaignDetailsVoUseCase
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateOfferDetailsVoUseCase
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateQuestOfferDetailsVoUseCase
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OfferDetailsListAdapter
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter.OfferAdapterCellEnum
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter.OfferAdapterSource
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.util.OfferDetailsPageTransformer
import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OfferDetailsViewModel
import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OffersUiModel
import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OffersViewSingleEvent
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import com.sap.mdc.loblaw.nativ.R
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Swipeable pager of offer, quest offer, featured campaign offer and marketing tile details,
 * opened on the record given by [OfferDetailsListViewArgs.getSelectedRecordId].
 */
class OfferDetailsListView : BaseFragment() {

    @BindView(R.id.offers_pager)
    lateinit var offerPager: ViewPager

    @BindView(R.id.offer_details_title)
    lateinit var offerDetailsTitle: TextView

    @Inject
    lateinit var createQuestOfferDetailsVoUseCase: CreateQuestOfferDetailsVoUseCase

    @Inject
    lateinit var createOfferDetailsVoUseCase: CreateOfferDetailsVoUseCase

    @Inject
    lateinit var createFeaturedMarketingCampaignDetailsVoUseCase: CreateFeaturedMarketingCampaignDetailsVoUseCase

    @Inject
    lateinit var viewModel: OfferDetailsViewModel

    @Inject
    lateinit var deleteOfferUseCase: DeleteOfferUseCase

    @Inject
    lateinit var updateOfferUseCase: UpdateOfferUseCase

    private lateinit var args: OfferDetailsListViewArgs

    private lateinit var offerDetailsListAdapter: OfferDetailsListAdapter

    /** Until the selected record is shown the pager seeks it; then it keeps the record shown as sections arrive. */
    private var hasSelectedRecord = false

    override val containerId: Int = R.layout.offer_details

    override val layoutId: Int = 0

    override val isFragmentVisible: Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        args = OfferDetailsListViewArgs.fromBundle(requireArguments())
        // This is reset for each new view, so a recreated view seeks args.selectedRecordId again
        // instead of an old pager position.
        hasSelectedRecord = false

        // A new adapter is made for each view. observeAdapterEvents subscribes to this adapter, so
        // it must run after this assignment; otherwise reading the lateinit property throws.
        offerDetailsListAdapter = OfferDetailsListAdapter(
            createOfferDetailsVoUseCase,
            createQuestOfferDetailsVoUseCase,
            createFeaturedMarketingCampaignDetailsVoUseCase
        )
        offerPager.adapter = offerDetailsListAdapter
        offerPager.setPageTransformer(false, OfferDetailsPageTransformer())

        observeAdapterEvents()
        observeSingleEvents()
        viewModel.getUiModelLiveData().observe(viewLifecycleOwner, ::onUiModel)
        viewModel.loadForArgs(args)
    }

    @OnClick(R.id.close)
    fun closeClicked() {
        navigationManager.navigateBack()
    }

    /**
     * Pages are the model's cells whose type is in DETAIL_CELL_TYPES.
     */
    private fun onUiModel(uiModel: OffersUiModel) {
        val pages = uiModel.dataSource.filter { it.cellType in DETAIL_CELL_TYPES }
        // The record to keep is read before the data source is replaced, because afterwards
        // currentItem would index the new list. Before the first match, the target is the record
        // chosen in the args.
        val shown = if (hasSelectedRecord) offerDetailsListAdapter.dataSource.getOrNull(offerPager.currentItem)?.recordId() else args.selectedRecordId
        offerDetailsListAdapter.dataSource = pages
        // For example, with pages [A, B, C] and the pager on C at 2, a model giving [B, C] finds C
        // at 1 and moves the pager there without animation. If the target is missing, the index is
        // -1 and the pager is not moved.
        val selected = pages.indexOfFirst { it.recordId() == shown }
        // hasSelectedRecord flips only on a match. Until the selected record arrives, each new
        // model keeps seeking it.
        if (selected != -1) {
            hasSelectedRecord = true
            offerPager.setCurrentItem(selected, false)
        }
    }

    private fun observeAdapterEvents() {
        offerDetailsListAdapter.seeQuestObjectivesClickedObservable
            .subscribe { parentOfferId ->
                navigateToDirections(
                    OfferDetailsListViewDirections.actionToQuestOfferChildDetailsListView(parentOfferId, null)
                )
            }
            .detachFragmentViewModel(this)

        // Only the tile half of the pair is used. A tile without a learn-more URL does nothing.
        offerDetailsListAdapter.openMarketingTileUrlObservable
            .subscribe { tileAndIndex ->
                tileAndIndex.first.learnMoreLinkUrl?.let { IntentUtils.openUrl(context, it) }
            }
            .detachFragmentViewModel(this)

        // The pair carries the offer id and the chosen status action.
        offerDetailsListAdapter.deleteOfferClickedObservable
            .subscribe { offerAndStatus -> onOfferStatusChosen(offerAndStatus.first, offerAndStatus.second) }
            .detachFragmentViewModel(this)

        // The last page is gone: nothing is left to show.
        offerDetailsListAdapter.emptyListObservable
            .subscribe { closeClicked() }
            .detachFragmentViewModel(this)
    }

    /**
     * A cancelled offer is deleted; any other status is sent to the offer as an update.
     */
    private fun onOfferStatusChosen(offerId: String, status: UpdateOfferRequestDto.OfferStatusAction) {
        // This runs in the fragment's lifecycleScope, not the view's, so a request can continue
        // after the view is destroyed while the fragment lives. Emissions are collected and
        // discarded.
        lifecycleScope.launch {
            if (status == UpdateOfferRequestDto.OfferStatusAction.CANCELLED) {
                deleteOfferUseCase(DeleteOfferParams(offerId)).collect { }
            } else {
                updateOfferUseCase(UpdateOfferParameters(offerId, status)).collect { }
            }
        }
    }

    private fun observeSingleEvents() {
        // Collection runs in the view's scope through flowWithLifecycle, so events are handled
        // only while the view lifecycle is at least STARTED, the default. Event types without a
        // branch are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getSingleEventFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { event ->
                    when (event) {
                        is OffersViewSingleEvent.NavigationEvent -> navigateToDirections(event.directions)
                        is OffersViewSingleEvent.OpenExternalUrlEvent -> IntentUtils.openUrl(context, event.url)
                        is OffersViewSingleEvent.ShowSnackbarEvent -> showSnackbar(getString(event.messageResId), null, true)
                        is OffersViewSingleEvent.NavigateToOfferDetails -> showRecord(event.offerId)
                        else -> Unit
                    }
                }
        }
    }

    /**
     * Moves the pager to the record with the default ViewPager scroll. An id not among the current
     * pages is ignored, and hasSelectedRecord is not changed.
     */
    private fun showRecord(recordId: String) {
        val index = offerDetailsListAdapter.dataSource.indexOfFirst { it.recordId() == recordId }
        if (index != -1) offerPager.currentItem = index
    }

    /**
     * Gives the id used to match pages across refreshes. Offers and featured campaigns use the
     * offer id, quest offers use the id of their inner offer, and marketing tiles use the tile id.
     * Other cell types give null.
     */
    private fun OfferAdapterSource.recordId(): String? = when (cellType) {
        OfferAdapterCellEnum.OFFER, OfferAdapterCellEnum.FEATURED_CAMPAIGN_OFFER_CAROUSEL -> offerVo.pcoOffer.offerId
        OfferAdapterCellEnum.QUEST_OFFER -> questOffer.offerDo.offerId
        OfferAdapterCellEnum.MARKETING_TILE -> marketingTile.id
        else -> null
    }

    companion object {
        /**
         * Only these cell types become pages. Each has its own branch in recordId, so every page
         * can be found again by id.
         */
        private val DETAIL_CELL_TYPES = setOf(
            OfferAdapterCellEnum.OFFER,
            OfferAdapterCellEnum.QUEST_OFFER,
            OfferAdapterCellEnum.MARKETING_TILE,
            OfferAdapterCellEnum.FEATURED_CAMPAIGN_OFFER_CAROUSEL
        )
    }
}

/*
 * Drives the offer details list by turning loaded data into OffersAction values pushed onto one
 * subject; the offer reducer observes that subject, and each state it produces is passed to
 * setUiModel. loadForArgs first wires up the reducer, the content-section feed and the shopping
 * list. It then loads either one offer, a featured campaign carousel, or the weekly, exclusive,
 * special and marketing tile sections. Each section stream emits an action for its list, filtering
 * the three offer lists first, and then reports the selected record's position to analytics on the
 * main thread. The private emit, filter and track helpers take the view model as a parameter, and
 * every caller passes this same instance.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel

import app.contentful.PageSections
import app.marketing.campaign.MarketingCampaignCarouselVo
import app.rx.flowAsObservable
import app.ui.view.detachViewModel
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.hasEnded
import com.allelin.pcoptimum.android.app.common.sdk.offer.isEndingSoon
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListItemDo
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.ShoppingListUseCases
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.OffersContentfulRepository
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateFeaturedMarketingCampaignVoParameters
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetMarketingCampaignOffersParameters
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetOfferByIdParameters
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.OfferUseCases
import com.allelin.pcoptimum.android.app.feature.offers.sdk.util.OfferActionListener
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.FeaturedOfferCampaignVo
import com.allelin.pcoptimum.android.app.feature.offers.ui.OfferReducer
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.OfferDetailsListViewArgs
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

/**
 * shoppingListUseCases is only handed to the base class, while the other dependencies are also
 * kept here for loading, analytics, state reduction and content sections.
 */
open class OfferDetailsViewModel internal constructor(
    private val offerUseCases: OfferUseCases,
    shoppingListUseCases: ShoppingListUseCases,
    private val offersFeedAnalyticsSender: OffersFeedAnalyticsSender,
    private val offerReducer: OfferReducer,
    private val offersContentfulRepository: OffersContentfulRepository
) : BaseOfferViewModel(offerUseCases, shoppingListUseCases, offersFeedAnalyticsSender) {

    /**
     * This is the single action stream for the reducer. As a PublishSubject it passes on only
     * actions emitted after an observer has subscribed, so subscribeToOffers must run before any
     * load, which loadForArgs ensures.
     */
    private val actionSubject: PublishSubject<OffersAction> = PublishSubject.create()
    // Subscribe to changes to the offers state and update the UI
    fun subscribeToOffers() {
        // Offer actions raised through the reducer's listener are routed back into this view
        // model's own onOfferAction.
        offerReducer.observeState(actionSubject, true, object : OfferActionListener {
            override fun onOfferAction(offerAction: OfferActionListener.OfferAction) {
                this@OfferDetailsViewModel.onOfferAction(offerAction)
            }
        })
            .subscribe(::setUiModel)
            .detachViewModel(this)

        // Content sections describing the feed arrangement enter the same action stream as
        // OfferArrangementUpdated actions.
        offersContentfulRepository.getOfferFeedSections()
            .subscribe { emitOfferArrangementUpdated(this, it) }
            .detachViewModel(this)

        // Shopping list items that later arrive through onShoppingListItemsLoaded are also turned
        // into actions on this stream.
        refreshShoppingList()
    }

    /**
     * This calls subscribeToOffers itself, so calling both would register the reducer and section
     * subscriptions twice.
     */
    fun loadForArgs(args: OfferDetailsListViewArgs) {
        subscribeToOffers()
        // showSelectedOnly wins over showFilteredOffers. With both true, only the single selected
        // offer is loaded, and the full sections load only when both are false.
        if (args.showSelectedOnly) {
            loadOfferById(args.selectedRecordId, args.offerTileType)
        } else if (args.showFilteredOffers) {
            loadFeaturedCampaignOffers(args.offerTileType, showCategorizedOffers = args.showCategorizedOffers)
        } else {
            loadOffersForRecord(args.selectedRecordId)
        }
    }

    /**
     * The carousel action is emitted in doOnNext, ahead of observeOn, so it is pushed on whichever
     * thread the use case emits on; the empty subscribe only starts the chain.
     */
    fun loadFeaturedCampaignOffers(offerTileType: String, showCategorizedOffers: Boolean) {
        // Only the featured campaign carousel tile type loads anything here; for any other value
        // the call does nothing.
        if (offerTileType == OffersAdapter.OfferAdapterCellEnum.FEATURED_CAMPAIGN_OFFER_CAROUSEL.name) {
            // The details flavour: only ongoing campaign offers are returned.
            offerUseCases.marketingCampaignOffersUseCase(GetMarketingCampaignOffersParameters(isOfferDetails = true))
                .map { selectFeaturedOffers(showCategorizedOffers, this, it) }
                .doOnNext { emitMarketingCarouselOffers(this, it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
                .detachViewModel(this)
        }
    }

    /**
     * Loads each section of offers to the UI and tracks the position of the selected record within it
     */
    fun loadOffersForRecord(selectedRecordId: String) {
        // Track the weekly offer that the user selected previously
        offerUseCases.weeklyOffersUseCase.invoke(Unit)
            .unwrapSuccess()
            .flowAsObservable()
            .map { filterWeeklyOffers(this, it) }
            .doOnNext { emitWeeklyOffers(this, it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { trackWeeklyOfferPosition(this, selectedRecordId, it) }
            .detachViewModel(this)

        // Track the exclusive offer that the user selected previously
        offerUseCases.exclusiveOffersUserCase.invoke(Unit)
            .unwrapSuccess()
            .flowAsObservable()
            .map { filterExclusiveOffers(this, it) }
            .doOnNext { emitExclusiveOffers(this, it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { trackExclusiveOfferPosition(this, selectedRecordId, it) }
            .detachViewModel(this)

        // Track the special offer that the user selected previously
        offerUseCases.specialOffersUseCase.invoke(Unit)
            .map { filterMyOffers(this, it) }
            .doOnNext { emitSpecialOffers(this, it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { trackSpecialOfferPosition(this, selectedRecordId, it) }
            .detachViewModel(this)

        // Track the marketing tile that the user selected previously
        offerUseCases.marketingTilesUseCase.invoke(Repository.FetchMode.STANDARD)
            .unwrapSuccess()
            .flowAsObservable()
            .doOnNext { emitMarketingTiles(this, it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { trackMarketingTileSelection(this, selectedRecordId, it) }
            .detachViewModel(this)
    }

    /**
     * Hook from the base class: the loaded shopping list is wrapped as an action so the reducer
     * receives it on the same stream as the offer data.
     */
    override fun onShoppingListItemsLoaded(shoppingList: List<ShoppingListItemDo>) {
        actionSubject.onNext(OffersAction.ShoppingListUpdated(shoppingList))
    }

    /**
     * The single offer is routed by tile type in emitOfferByTileType. With no observeOn here, that
     * action is emitted on the use case's thread.
     */
    private fun loadOfferById(selectedRecordId: String, offerTileType: String) {
        offerUseCases.offerByIdUseCase.invoke(GetOfferByIdParameters(offerId = selectedRecordId))
            .unwrapSuccess()
            .flowAsObservable()
            .subscribe { emitOfferByTileType(offerTileType, this, it) }
            .detachViewModel(this)
    }

    private fun trackOfferPosition(selectedRecordId: String, offers: List<OfferDo>) {
        // indexOfFirst returns the first match, or -1 when the id is absent or the list is empty;
        // -1 is turned into null so nothing is tracked.
        var offerIndex: Int? = offers.indexOfFirst { it.offerId == selectedRecordId }
        if (offerIndex == -1) {
            offerIndex = null
        }
        if (offerIndex != null) {
            // Analytics positions are one-based, so a match at index 2 is reported as position 3.
            // This runs on every emission of the source list that still contains the selected id.
            offersFeedAnalyticsSender.trackOfferView(position = offerIndex + 1, offer = offers[offerIndex])
        }
    }

    private fun trackMarketingTilePosition(selectedRecordId: String, marketingTiles: List<MarketingTileDo>) {
        // This uses the same lookup as trackOfferPosition but matches tiles by id: a tile at index
        // 0 is reported as position 1, and a missing id reports nothing.
        var marketingTileIndex: Int? = marketingTiles.indexOfFirst { it.id == selectedRecordId }
        if (marketingTileIndex == -1 ) {
            marketingTileIndex = null
        }
        if (marketingTileIndex != null) {
            offersFeedAnalyticsSender.trackMarketingTileView(position = marketingTileIndex + 1, tile = marketingTiles[marketingTileIndex])
        }
    }

    /**
     * Keeps only the campaigns whose pcoOffer is flagged as a categorized featured marketing
     * campaign offer.
     */
    private fun filterFeaturedCampaignOffers(offers: List<FeaturedOfferCampaignVo>): List<FeaturedOfferCampaignVo> {
        return offers.filter { it.pcoOffer.isCategorizedFeaturedMarketingCampaignOffer }
    }

    private fun filterActiveOffers(offers : List<OfferDo>) : List<OfferDo> {
        // Redeemed offers are always dropped. Otherwise an offer stays if it has not ended, or if
        // it has ended but isEndingSoon still reports true.
        return offers.filter { (it.isEndingSoon() || !it.hasEnded()) && (it.status != OfferDo.Status.REDEEMED) }
    }

    private fun emitOfferArrangementUpdated(viewModel: OfferDetailsViewModel, page: PageSections) {
        viewModel.actionSubject.onNext(OffersAction.OfferArrangementUpdated(page))
    }

    /**
     * The two branches split the list between them: for [A categorized, B not], true returns [A]
     * and false returns [B].
     */
    private fun selectFeaturedOffers(showCategorizedOffers: Boolean, viewModel: OfferDetailsViewModel, offers: List<FeaturedOfferCampaignVo>): List<FeaturedOfferCampaignVo> {
        if (showCategorizedOffers) {
            return viewModel.filterFeaturedCampaignOffers(offers)
        } else {
            return offers.filterNot { it.pcoOffer.isCategorizedFeaturedMarketingCampaignOffer }
        }
    }

    /**
     * Wraps the selected campaign offers in one carousel value object, so the reducer receives one
     * MarketingCarouselOffersUpdated action per emission.
     */
    private fun emitMarketingCarouselOffers(viewModel: OfferDetailsViewModel, offers: List<FeaturedOfferCampaignVo>) {
        viewModel.actionSubject.onNext(OffersAction.MarketingCarouselOffersUpdated(MarketingCampaignCarouselVo(offers = offers)))
    }

    /**
     * Exclusive and special offers use the same index lookup as weekly offers; only the source
     * list differs.
     */
    private fun trackExclusiveOfferPosition(
        viewModel: OfferDetailsViewModel,
        selectedRecordId: String,
        offers: List<OfferDo>
    ) = viewModel.trackOfferPosition(selectedRecordId, offers)

    /**
     * Special, weekly and exclusive offers all go through the same active-offer filter, while
     * marketing tiles are emitted unfiltered.
     */
    private val filterMyOffers: (viewModel: OfferDetailsViewModel, List<OfferDo>) -> List<OfferDo> = { viewModel, unfilteredList ->
        viewModel.filterActiveOffers(unfilteredList)
    }

    private fun emitSpecialOffers(viewModel: OfferDetailsViewModel, offers: List<OfferDo>) {
        viewModel.actionSubject.onNext(OffersAction.SpecialOffersUpdated(offers))
    }

    private fun trackSpecialOfferPosition(
        viewModel: OfferDetailsViewModel,
        selectedRecordId: String,
        offers: List<OfferDo>
    ) = viewModel.trackOfferPosition(selectedRecordId, offers)

    private val emitMarketingTiles: (viewModel: OfferDetailsViewModel, marketingTiles: List<MarketingTileDo>) -> Unit = { viewModel, tiles ->
        viewModel.actionSubject.onNext(OffersAction.MarketingTilesUpdated(tiles))
    }

    /**
     * Runs on the main thread after observeOn and reports the selected tile's one-based position,
     * if the tile is present.
     */
    private val trackMarketingTileSelection: (viewModel: OfferDetailsViewModel, selectedRecordId: String, marketingTiles: List<MarketingTileDo>) -> Unit = { viewModel, selectedRecordId, marketingTiles ->
        viewModel.trackMarketingTilePosition(selectedRecordId, marketingTiles)
    }

    private val filterWeeklyOffers : (viewModel: OfferDetailsViewModel, List<OfferDo>) -> List<OfferDo> = { viewModel, unfilteredList ->
        viewModel.filterActiveOffers(unfilteredList)
    }

    private val emitWeeklyOffers : (viewModel: OfferDetailsViewModel, offers: List<OfferDo>) -> Unit = { viewModel, offers ->
        viewModel.actionSubject.onNext(OffersAction.WeeklyOffersUpdated(offers))
    }

    private val trackWeeklyOfferPosition : (viewModel: OfferDetailsViewModel, selectedRecordId: String, offers: List<OfferDo>) -> Unit = { viewModel, selectedRecordId, offers ->
        viewModel.trackOfferPosition(selectedRecordId, offers)
    }

    private val filterExclusiveOffers : (viewModel: OfferDetailsViewModel, List<OfferDo>) -> List<OfferDo> = { viewModel, unfilteredList ->
        viewModel.filterActiveOffers(unfilteredList)
    }

    private val emitExclusiveOffers: (viewModel: OfferDetailsViewModel, offers: List<OfferDo>) -> Unit = { viewModel, offers ->
        viewModel.actionSubject.onNext(OffersAction.ExclusiveOffersUpdated(offers))
    }

    /**
     * For the featured carousel tile type, the single offer is turned into a campaign value
     * object, built with an empty list and null for the other parameters, which gives a carousel
     * of one.
     */
    private val emitOfferByTileType : (offerTileType: String, viewModel: OfferDetailsViewModel, offer: OfferDo) -> Unit = { offerTileType, viewModel, offer ->
        if (offerTileType == OffersAdapter.OfferAdapterCellEnum.FEATURED_CAMPAIGN_OFFER_CAROUSEL.name) {
            viewModel.actionSubject.onNext(
                OffersAction.MarketingCarouselOffersUpdated(
                    MarketingCampaignCarouselVo(offers = listOf(viewModel.offerUseCases.createFeaturedMarketingCampaignVoUseCase.execute(
                        CreateFeaturedMarketingCampaignVoParameters(offer, emptyList(), null)
                    )))
                )
            )
        } else {
            // Any other tile type value shows the offer as a one-item weekly offers list.
            viewModel.actionSubject.onNext(OffersAction.WeeklyOffersUpdated(listOf(offer)))
        }
    }
}

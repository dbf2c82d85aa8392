/*
 * Drives a screen of marketing-campaign offers that can be filtered by category, on an
 * action/reduce model where each action returns the next state and may also start coroutines, send
 * one-off events or dispatch further actions. Loading fetches the page header, then the offers,
 * and feeds both back as DataLoaded, which stores header, offers and categories in private fields.
 * buildAdapterSources reads those fields to build the list the view shows, so the fields must be
 * set before any rebuild. Click, shop and shopping-list actions look offers up among the items
 * currently in state and compute positions within the selected category. Shopping-list changes
 * send snackbar events, record analytics and refresh the list, which comes back as
 * ShoppingListUpdated and rebuilds the items.
 */
package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.contentful.BlockFeaturePromoTileDo
import app.rx.flowAsObservable
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.getOrElse
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.UpdateOfferRequestDto
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListItemDo
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.AddShoppingListItem
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.RemoveShoppingListItem
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.ShoppingListUseCases
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.analytics.contract.MarketingCampaignCategorizedOfferAnalytics
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.repository.vo.MarketingCampaignOffersCategory
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.repository.vo.MarketingCampaignOffersCategoryVo
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.repository.vo.findCategoryByTag
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.usecase.GetMarketingCampaignCategorizedOffersPageUseCase
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.mvi.MarketingCampaignCategorizedOffersAction
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.mvi.MarketingCampaignCategorizedOffersEvent
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.mvi.MarketingCampaignCategorizedOffersState
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.view.adapter.MarketingCampaignCategorizedOffersAdapterSource
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateOfferVoParameters
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateOfferVoUseCase
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetMarketingCampaignCategorizedOffersUseCase
import com.allelin.pcoptimum.android.app.feature.offers.sdk.util.OfferActionListener
import com.sap.mdc.loblaw.nativ.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

/**
 * The five dependencies and their order must match the constructor that Factory.create looks up by
 * reflection, so any change here needs the same change there.
 */
class MarketingCampaignCategoryOffersViewModel(
    private val createOfferVoUseCase: CreateOfferVoUseCase,
    private val getMarketingCampaignCategorizedOffersUseCase: GetMarketingCampaignCategorizedOffersUseCase,
    private val marketingCampaignCategorizedOfferAnalyticsSender: MarketingCampaignCategorizedOfferAnalytics,
    private val shoppingListUseCases: ShoppingListUseCases,
    private val getMarketingCampaignCategorizedOffersPageUseCase: GetMarketingCampaignCategorizedOffersPageUseCase
) : StatefulViewModel<MarketingCampaignCategorizedOffersAction, MarketingCampaignCategorizedOffersEvent, MarketingCampaignCategorizedOffersState>(
    initialState = MarketingCampaignCategorizedOffersState()
) {

    /**
     * Replaced on every DataLoaded and null after a failed page load. It survives reloads, so the
     * loading state built by reduceHeaderAndOffers still shows the previous header until new data
     * arrives.
     */
    private var header: BlockFeaturePromoTileDo? = null

    /**
     * Makes buildAdapterSources emit ErrorState instead of the filter bar and offers. It is set
     * only by reduceDataLoaded and cleared at the start of each load, and it must be assigned
     * before the build that reads it.
     */
    private var showError: Boolean = false

    /**
     * The full, unfiltered list from the last DataLoaded. Filtering derives subsets from it and
     * never replaces it.
     */
    private var offers: List<OfferDo> = emptyList()

    /**
     * Category selection lives here, not in the view state. createCategories puts ALL first and
     * marks it selected, and a filter action marks the entries whose tag matches.
     */
    private var categories: List<MarketingCampaignOffersCategoryVo> = emptyList()

    /**
     * Latest list from ShoppingListUpdated, passed into every offer's CreateOfferVoParameters. It
     * stays empty until the first refresh returns.
     */
    private var shoppingListItems: List<ShoppingListItemDo> = emptyList()

    /**
     * Branches that only cause side effects return state.value unchanged. The visible state
     * changes only for loading, data, filter and shopping-list updates.
     */
    override fun MarketingCampaignCategorizedOffersAction.reduce(): MarketingCampaignCategorizedOffersState {
        return when (this) {
            is MarketingCampaignCategorizedOffersAction.LoadHeaderAndOffers -> {
                reduceHeaderAndOffers()
            }
            is MarketingCampaignCategorizedOffersAction.DataLoaded -> {
                reduceDataLoaded(this.header, this.offers)
            }
            is MarketingCampaignCategorizedOffersAction.FilterOffersByCategory -> {
                reduceFilterOffersByCategory(this.category)
            }
            is MarketingCampaignCategorizedOffersAction.OfferClicked -> {
                reduceOfferClicked(this.offerId)
            }
            is MarketingCampaignCategorizedOffersAction.OfferShop -> {
                reduceOfferShop(this.offerId)
            }
            is MarketingCampaignCategorizedOffersAction.AddToShoppingList -> {
                reduceAddToShoppingList(this.campaignReferenceId)
            }
            is MarketingCampaignCategorizedOffersAction.RemoveFromShoppingList -> {
                reduceRemoveFromShoppingList(this.campaignReferenceId)
            }
            is MarketingCampaignCategorizedOffersAction.ShoppingListUpdated -> {
                reduceShoppingListUpdated(this.shoppingList)
            }
            is MarketingCampaignCategorizedOffersAction.LogOffersLoadedAnalytics -> {
                reduceLogOffersLoadedAnalytics()
            }
            is MarketingCampaignCategorizedOffersAction.LogPageScrolledAnalytics -> {
                reduceLogPageScrolledAnalytics(this.positionScrolled)
            }
            is MarketingCampaignCategorizedOffersAction.LogErrorAnalytics -> {
                reduceLogErrorAnalytics()
            }
            // Close is matched by equality rather than a type check, so it is a single object, not
            // a class with data.
            MarketingCampaignCategorizedOffersAction.Close -> {
                reduceClose()
            }
        }
    }

    /**
     * Returns the current state at once, and the result arrives later in the coroutine. Every
     * emission that is not UiState.Success, whatever its kind, shows the list-full message.
     * Success shows the added snackbar with the view-list action text and length -1, records
     * analytics and refreshes the list.
     */
    private fun reduceAddToShoppingList(campaignReferenceId: String): MarketingCampaignCategorizedOffersState {
        viewModelScope.launch {
            shoppingListUseCases.addOfferToShoppingListUseCase.invoke(AddShoppingListItem(campaignReferenceId)).collect { result ->
                if (result is UiState.Success) {
                    sendEvent(
                        event = MarketingCampaignCategorizedOffersEvent.ShowSnackbarEvent(R.string.shopping_list_item_added, R.string.shopping_list_title_view_list, -1)
                    )
                    updateOfferStatus(
                        offerId = campaignReferenceId,
                        offerStatus = UpdateOfferRequestDto.OfferStatusAction.SHOPPING_LIST_ADDED
                    )
                    refreshShoppingList()
                } else {
                    sendEvent(event = MarketingCampaignCategorizedOffersEvent.ShowSnackbarEvent(R.string.shopping_list_error_full))
                }
            }
        }
        return state.value
    }

    private fun reduceClose(): MarketingCampaignCategorizedOffersState {
        sendEvent(MarketingCampaignCategorizedOffersEvent.Close)
        return state.value
    }

    /**
     * The fields are assigned first because buildAdapterSources and the analytics reducers read
     * them rather than these parameters. Rebuilding categories resets the selection to ALL, so the
     * first build shows all offers. Both a header and at least one offer are needed. For example,
     * a header with zero offers gives showError = true and an adapter list of [HeaderItem,
     * ErrorState].
     */
    private fun reduceDataLoaded(
        header: BlockFeaturePromoTileDo?,
        offers: List<OfferDo>
    ): MarketingCampaignCategorizedOffersState {
        this.header = header
        this.offers = offers
        categories = createCategories(offers = offers)
        return state.value.run {
            if (header != null && offers.isNotEmpty()) {
                // Set before buildAdapterSources runs below, so the rebuild reads the updated
                // flag.
                showError = false
                refreshShoppingList()
                dispatch(MarketingCampaignCategorizedOffersAction.LogOffersLoadedAnalytics)
                copy(
                    loading = false,
                    adapterSource = buildAdapterSources(offers = offers)
                )
            } else {
                showError = true
                copy(
                    loading = false,
                    adapterSource = buildAdapterSources()
                )
            }
        }
    }

    private fun reduceLogErrorAnalytics(): MarketingCampaignCategorizedOffersState {
        marketingCampaignCategorizedOfferAnalyticsSender.trackOfferLoadError()
        return state.value
    }

    /**
     * Selection is matched by tag, so the argument need not be an instance from this list. The
     * previously selected name is read before categories is replaced. For example, with [ALL
     * selected, X], choosing X reports ALL's name as the prior category and X's name as the
     * filter.
     */
    private fun reduceFilterOffersByCategory(selectedCategory: MarketingCampaignOffersCategoryVo): MarketingCampaignCategorizedOffersState {
        val updatedCategories = categories.map {
            MarketingCampaignOffersCategoryVo(
                category = it.category,
                selected = it.category.tag == selectedCategory.category.tag
            )
        }
        val previousSelectedCategory = categories.firstOrNull { it.selected }?.category?.name
        marketingCampaignCategorizedOfferAnalyticsSender.trackFilterApplied(
            categoryTag = previousSelectedCategory,
            filterCategory = selectedCategory.category.name
        )
        categories = updatedCategories
        // Uses the argument directly, so the shown offers follow the tapped tag even if no
        // category in the list has that tag.
        val selectedOffers = offersForCategory(selectedCategory)
        return state.value.copy(
            adapterSource = buildAdapterSources(offers = selectedOffers)
        )
    }

    /**
     * Immediately returns a loading state holding at most the retained header. The coroutine first
     * collects the page use case. Each successful page emission then collects the offers use case
     * and dispatches DataLoaded for every offers emission. A failed offers result becomes an empty
     * list, which DataLoaded turns into the error state. Any non-success page emission dispatches
     * DataLoaded with no header and no offers.
     */
    private fun reduceHeaderAndOffers(): MarketingCampaignCategorizedOffersState {
        viewModelScope.launch {
            getMarketingCampaignCategorizedOffersPageUseCase.invoke(Unit).collect { uiState ->
                if (uiState is UiState.Success) {
                    getMarketingCampaignCategorizedOffersUseCase.invoke(Unit).collect { offersState ->
                        val offers = offersState.getOrElse(emptyList())
                        dispatch(
                            MarketingCampaignCategorizedOffersAction.DataLoaded(
                                header = uiState.data,
                                offers = offers
                            )
                        )
                    }
                } else {
                    dispatch(
                        MarketingCampaignCategorizedOffersAction.DataLoaded(
                            header = null,
                            offers = emptyList()
                        )
                    )
                }
            }
        }
        // Must come before buildAdapterSources below. Otherwise a reload after an error would
        // rebuild ErrorState and dispatch another error analytics action.
        showError = false
        return state.value.copy(
            loading = true,
            adapterSource = buildAdapterSources()
        )
    }

    /**
     * Covers all loaded offers regardless of filter, with 1-based positions, and appends a comma
     * after every entry. For example, two offers give "a,b," with a trailing comma. When
     * dispatched from DataLoaded, the selected category is ALL.
     */
    private fun reduceLogOffersLoadedAnalytics(): MarketingCampaignCategorizedOffersState {
        val offersLoadedAnalyticsData = StringBuilder()
        offers.forEachIndexed { index, offer ->
            val offerLoadedAnalyticsData = marketingCampaignCategorizedOfferAnalyticsSender.getOfferAnalyticsData(offer, index + 1)
            offersLoadedAnalyticsData.append(offerLoadedAnalyticsData)
            offersLoadedAnalyticsData.append(",")
        }
        val selectedCategory = categories.firstOrNull { it.selected }?.category?.name
        marketingCampaignCategorizedOfferAnalyticsSender.trackScreenView(
            analyticsData = offersLoadedAnalyticsData.toString(),
            categoryTag = selectedCategory
        )
        return state.value
    }

    /**
     * The scroll position is forwarded unchanged, tagged with the currently selected category
     * name.
     */
    private fun reduceLogPageScrolledAnalytics(positionScrolled: Int): MarketingCampaignCategorizedOffersState {
        val selectedCategory = categories.firstOrNull { it.selected }?.category?.name
        marketingCampaignCategorizedOfferAnalyticsSender.trackOfferImpression(
            position = positionScrolled,
            categoryTag = selectedCategory
        )
        return state.value
    }

    /**
     * Only offers present as OfferItems in the current state can be found, so an id that is not
     * displayed does nothing. The position is 1-based within the selected category's offers. For
     * example, the third filtered offer reports 3, and an offer missing from that list reports 0.
     */
    private fun reduceOfferClicked(offerId: String): MarketingCampaignCategorizedOffersState {
        val offer = offerItemOffers().firstOrNull { it.offerId == offerId }
        offer?.let {
            val selectedCategory = categories.firstOrNull { it.selected }
            val category = selectedCategory?.category?.name
            val position = offersForCategory(selectedCategory).indexOf(offer) + 1
            marketingCampaignCategorizedOfferAnalyticsSender.trackOfferLoaded(
                offer = it,
                categoryTag = category,
                position = position
            )
            sendEvent(MarketingCampaignCategorizedOffersEvent.NavigateToOfferDetail(offerId = it.offerId))
        }
        return state.value
    }

    /**
     * Does nothing unless the offer is displayed and has a shoppableUrl. Analytics and navigation
     * both happen only inside that branch.
     */
    private fun reduceOfferShop(offerId: String): MarketingCampaignCategorizedOffersState {
        val offer = offerItemOffers().firstOrNull { it.offerId == offerId }
        offer?.let {
            val selectedCategory = categories.firstOrNull { category -> category.selected }
            it.details.shoppableUrl?.let { url ->
                val category = selectedCategory?.category?.name
                val position = offersForCategory(selectedCategory).indexOf(offer) + 1
                marketingCampaignCategorizedOfferAnalyticsSender.trackOfferCtaClick(
                    offer = it,
                    categoryTag = category,
                    position = position
                )
                sendEvent(MarketingCampaignCategorizedOffersEvent.NavigateToShopOffer(url))
            }
        }
        return state.value
    }

    /**
     * Each value that unwrapSuccess passes through shows the removed snackbar with length -1 and
     * records the removal. The list is refreshed only through updateOfferStatus, that is, only
     * when the offer is displayed.
     */
    private fun reduceRemoveFromShoppingList(campaignReferenceId: String): MarketingCampaignCategorizedOffersState {
        viewModelScope.launch {
            shoppingListUseCases.deleteItemByItemDetailIdUseCase.invoke(RemoveShoppingListItem(campaignReferenceId)).unwrapSuccess()
                .collect {
                    sendEvent(
                        event = MarketingCampaignCategorizedOffersEvent.ShowSnackbarEvent(
                            snackbarString = R.string.shopping_list_item_removed,
                            length = -1
                        )
                    )
                    updateOfferStatus(
                        offerId = campaignReferenceId,
                        offerStatus = UpdateOfferRequestDto.OfferStatusAction.SHOPPING_LIST_REMOVED
                    )
                }
        }
        return state.value
    }

    /**
     * Rebuilds from the selected category's offers so the active filter is kept. The rebuilt items
     * pick up the new shoppingListItems.
     */
    private fun reduceShoppingListUpdated(shoppingList: List<ShoppingListItemDo>): MarketingCampaignCategorizedOffersState {
        this.shoppingListItems = shoppingList
        return state.value.copy(
            adapterSource = buildAdapterSources(offers = offersForCategory(categories.firstOrNull { it.selected }))
        )
    }

    /**
     * Forces a remote fetch, converts the flow to an Rx observable and dispatches
     * ShoppingListUpdated for each emitted list. A new subscription is made on every call.
     */
    private fun refreshShoppingList() {
        shoppingListUseCases.getShoppingListUseCase.invoke(Repository.FetchMode.FORCE_REFRESH)
            .unwrapSuccess()
            .flowAsObservable()
            .subscribe { shoppingList ->
                dispatch(MarketingCampaignCategorizedOffersAction.ShoppingListUpdated(shoppingList))
            }
    }

    /**
     * ALL returns every offer. Any other tag keeps the offers whose offerCategory equals it. With
     * no selection, category is null, so only offers whose offerCategory is null are kept.
     */
    private fun offersForCategory(selectedCategory: MarketingCampaignOffersCategoryVo?): List<OfferDo> {
        val category = selectedCategory?.category

        return if (category?.tag == MarketingCampaignOffersCategory.ALL.tag) {
            offers
        } else {
            offers.filter { it.offerCategory == category?.tag }
        }
    }

    /**
     * Acts only when the offer is among the displayed items. It tracks the action with the
     * selected category name and 1-based position, then refreshes the shopping list.
     */
    private fun updateOfferStatus(
        offerId: String,
        offerStatus: UpdateOfferRequestDto.OfferStatusAction
    ) {
        offerItemOffers().firstOrNull { it.offerId == offerId }?.let { offer ->
            val selectedCategory = categories.firstOrNull { it.selected }
            val category = selectedCategory?.category?.name
            val position = offersForCategory(selectedCategory).indexOf(offer) + 1
            marketingCampaignCategorizedOfferAnalyticsSender.trackShoppingListAction(
                offer = offer,
                categoryTag = category,
                position = position,
                shoppingListAction = offerStatus
            )
            refreshShoppingList()
        }
    }

    /**
     * Turns callbacks from offer items into actions so they pass through reduce like every other
     * input. Other action kinds are ignored.
     */
    private fun handleOfferAction(action: OfferActionListener.OfferAction) {
        when (action) {
            is OfferActionListener.OfferAction.LinkClicked ->
                dispatch(MarketingCampaignCategorizedOffersAction.OfferShop(action.offerId))
            is OfferActionListener.OfferAction.OfferClicked ->
                dispatch(MarketingCampaignCategorizedOffersAction.OfferClicked(action.offerId))
            is OfferActionListener.OfferAction.AddToShoppingList ->
                dispatch(MarketingCampaignCategorizedOffersAction.AddToShoppingList(action.campaignReferenceId))
            is OfferActionListener.OfferAction.RemoveFromShoppingList ->
                dispatch(MarketingCampaignCategorizedOffersAction.RemoveFromShoppingList(action.campaignReferenceId))
            else -> Unit
        }
    }

    /**
     * Reflects what is on screen, so it is empty while loading or in the error state and holds
     * only the filtered offers after a filter.
     */
    private fun offerItemOffers(): List<OfferDo> =
        state.value.adapterSource
            .filterIsInstance<MarketingCampaignCategorizedOffersAdapterSource.OfferItem>()
            .map { it.offer.pcoOffer }

    /**
     * Starts with ALL marked selected, then adds each distinct non-null offer tag that
     * findCategoryByTag resolves, sorted by enum ordinal. Unresolved tags get no filter entry, but
     * their offers still appear under ALL. For example, tags [B, null, A, B] give [ALL, A, B] when
     * A's ordinal is lower than B's.
     */
    fun createCategories(offers: List<OfferDo>): List<MarketingCampaignOffersCategoryVo> {
        val categories = mutableListOf(MarketingCampaignOffersCategoryVo(category = MarketingCampaignOffersCategory.ALL, selected = true))
        categories.addAll(
            offers.mapNotNull { offer -> offer.offerCategory }
                .distinct()
                .mapNotNull { tag -> tag.findCategoryByTag() }
                .map { MarketingCampaignOffersCategoryVo(it) }
                .sortedWith { categoryA, categoryB ->
                    compareValues(categoryA.category.ordinal, categoryB.category.ordinal)
                }
        )
        return categories
    }

    /**
     * The order is the header if present, then either ErrorState or the filter bar followed by one
     * OfferItem per offer. With no error and no offers, only the header is added. One listener is
     * created per build and shared by all its items.
     */
    fun buildAdapterSources(offers: List<OfferDo> = emptyList()): List<MarketingCampaignCategorizedOffersAdapterSource> = arrayListOf<MarketingCampaignCategorizedOffersAdapterSource>().apply {
        header?.let {
            add(MarketingCampaignCategorizedOffersAdapterSource.HeaderItem(it))
        }
        when {
            showError -> {
                add(MarketingCampaignCategorizedOffersAdapterSource.ErrorState)
                // Every rebuild while showError is set dispatches another error analytics action.
                // A new load clears the flag before its loading rebuild.
                dispatch(MarketingCampaignCategorizedOffersAction.LogErrorAnalytics)
            }
            offers.isNotEmpty() -> {
                // Receives the current categories, so the list reflects the selection made before
                // this rebuild.
                add(MarketingCampaignCategorizedOffersAdapterSource.CategoryFilterItem(categories = categories))
                val offerActionListener = object : OfferActionListener {
                    override fun onOfferAction(action: OfferActionListener.OfferAction) {
                        handleOfferAction(action)
                    }
                }
                // Each offer is converted with the current shoppingListItems, which is why a list
                // refresh must trigger a rebuild to update the items.
                val offersVo = offers.map { offer ->
                    createOfferVoUseCase.invoke(
                        parameters = CreateOfferVoParameters(
                            pcoOffer = offer,
                            shoppingListItems = shoppingListItems,
                            actionListener = offerActionListener
                        )
                    )
                }
                addAll(offersVo.map { MarketingCampaignCategorizedOffersAdapterSource.OfferItem(offer = it) })
            }
        }
    }

    /**
     * Creates the ViewModel by reflection, looking up a public constructor with exactly these five
     * parameter types. A modelClass without that constructor makes getConstructor throw
     * NoSuchMethodException.
     */
    class Factory(
        private val createOfferVoUseCase: CreateOfferVoUseCase,
        private val getMarketingCampaignCategorizedOffersUseCase: GetMarketingCampaignCategorizedOffersUseCase,
        private val marketingCampaignCategorizedOfferAnalyticsSender: MarketingCampaignCategorizedOfferAnalytics,
        private val shoppingListUseCases: ShoppingListUseCases,
        private val getMarketingCampaignCategorizedOffersPageUseCase: GetMarketingCampaignCategorizedOffersPageUseCase
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked because newInstance returns the requested class T, so it holds
            // for whatever class the caller passes in.
            @Suppress("UNCHECKED_CAST")
            return modelClass.getConstructor(
                CreateOfferVoUseCase::class.java,
                GetMarketingCampaignCategorizedOffersUseCase::class.java,
                MarketingCampaignCategorizedOfferAnalytics::class.java,
                ShoppingListUseCases::class.java,
                GetMarketingCampaignCategorizedOffersPageUseCase::class.java
            ).newInstance(
                createOfferVoUseCase,
                getMarketingCampaignCategorizedOffersUseCase,
                marketingCampaignCategorizedOfferAnalyticsSender,
                shoppingListUseCases,
                getMarketingCampaignCategorizedOffersPageUseCase
            )
        }
    }
}

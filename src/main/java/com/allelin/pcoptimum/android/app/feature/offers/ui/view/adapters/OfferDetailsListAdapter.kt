/*
 * Serves offer detail pages to a ViewPager, building one view per position from `dataSource`
 * according to each entry's cell type. Offers, featured campaign offers and quest offers become
 * `OfferDetailsViewContainer`s built from use-case output, and marketing tiles become
 * `MarketingTileDetailsView`s. Built views are cached in `viewMap` by position until the pager
 * destroys them or new data is set. User actions leave the adapter as Rx subjects: quest objective
 * taps emit an offer id, and learn-more taps emit a tile with its index among tiles. An empty
 * signal fires when the last item is destroyed.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters

import android.content.Context
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.UpdateOfferRequestDto
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateFeaturedMarketingCampaignDetailsVoUseCase
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateOfferDetailsVoUseCase
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateQuestOfferDetailsVoUseCase
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferDetailsVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.QuestOfferVo
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter.OfferAdapterCellEnum.FEATURED_CAMPAIGN_OFFER_CAROUSEL
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter.OfferAdapterCellEnum.MARKETING_TILE
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter.OfferAdapterCellEnum.OFFER
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter.OfferAdapterCellEnum.QUEST_OFFER
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter.OfferAdapterSource
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.views.MarketingTileDetailsView
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.views.OfferDetailsViewContainer
import rx.subjects.PublishSubject
import java.util.WeakHashMap

class OfferDetailsListAdapter(
    private val createOfferDetailsVoUseCase: CreateOfferDetailsVoUseCase,
    private val createQuestOfferDetailsVoUseCase: CreateQuestOfferDetailsVoUseCase,
    private val createFeaturedMarketingCampaignDetailsVoUseCase: CreateFeaturedMarketingCampaignDetailsVoUseCase
) : PagerAdapter() {

    /**
     * Setting new data drops every cached view before notifying. Together with `getItemPosition`
     * returning `POSITION_NONE`, this makes the pager destroy and rebuild every page from the new
     * list.
     */
    var dataSource: List<OfferAdapterSource> = mutableListOf()
        set(value) {
            field = value
            // Clear viewMap to ensure recreated views when different data is set
            viewMap.clear()
            notifyDataSetChanged()
        }

    private val deleteOfferClicked = PublishSubject.create<Pair<String, UpdateOfferRequestDto.OfferStatusAction>>()
    val deleteOfferClickedObservable = deleteOfferClicked.asObservable()

    /**
     * Emitted from `destroyItem` once `count` is 0, for example after an empty list is set and the
     * pager tears down its remaining pages.
     */
    private val emptyList = PublishSubject.create<Void>()
    val emptyListObservable = emptyList.asObservable()

    /**
     * Carries the tapped tile together with its index counted among marketing tiles only, not its
     * pager position.
     */
    private val openMarketingTileUrl = PublishSubject.create<Pair<MarketingTileDo, Int>>()
    val openMarketingTileUrlObservable = openMarketingTileUrl.asObservable()

    private val seeQuestObjectivesClicked = PublishSubject.create<String>()
    val seeQuestObjectivesClickedObservable = seeQuestObjectivesClicked.asObservable()

    /**
     * Cache of built views keyed by pager position. Entries are added in `getViewForPosition` and
     * removed in `destroyItem` or when `dataSource` is replaced.
     */
    private val viewMap = WeakHashMap<Int, View>()

    /**
     * Returns null when `pos` is at or past the end of the list, or when that entry has no
     * marketing tile.
     */
    private fun getMarketingTileAt(pos: Int): MarketingTileDo? =
        dataSource
            .takeIf { it.size > pos }
            ?.get(pos)?.marketingTile

    /**
     * The result is the tile's rank among `MARKETING_TILE` entries, matched by id. For [OFFER,
     * tile a, OFFER, tile b], tile b gives 1 rather than 3, and an id not present gives null.
     */
    private fun indexOfMarketingTile(marketingTileDo: MarketingTileDo): Int? {
        // This method is a bit heavier but will only be executed when a user taps the marketing tile link
        val index = dataSource
            .filter { it.cellType == MARKETING_TILE }
            .indexOfFirst { it.marketingTile?.id == marketingTileDo.id }
        return index.takeIf { it != -1 }
    }

    private fun getOfferAt(pos: Int?): OfferVo? =
        pos?.takeIf { dataSource.size > it }
            ?.let { dataSource[it].offerVo }

    private fun getQuestOfferAt(pos: Int?): QuestOfferVo? =
            pos?.takeIf { dataSource.size > it }
                    ?.let { dataSource[it].questOffer }

    /**
     * Returns the cached view for `position`, or builds, caches and returns it. The check
     * `position + 1 > count` means `position >= count`, so with 3 items position 3 gives null. A
     * missing payload for the entry's cell type throws instead of returning null.
     */
    fun getViewForPosition(containerContext: Context, position: Int): View? {
        if (position < 0 || position + 1 > count) {
            return null
        } else if (!viewMap.containsKey(position)) {
            when (dataSource[position].cellType) {
                FEATURED_CAMPAIGN_OFFER_CAROUSEL -> {
                    val featuredCampaignOffer = getOfferAt(position)
                        ?: throw NullPointerException("FeaturedCampaignOffer is null for position $position for item count $count")

                    // The use-case result is cast to `OfferDetailsVo` to build the container, so
                    // the cast fails at run time if another type comes back.
                    val contentVo = createFeaturedMarketingCampaignDetailsVoUseCase.execute(featuredCampaignOffer) as OfferDetailsVo
                    val offerView = OfferDetailsViewContainer(containerContext, contentVo).apply {
                        // The view's tag is the offer id, which lets a view be matched back to its
                        // offer.
                        tag = featuredCampaignOffer.pcoOffer.offerId
                    }
                    viewMap[position] = offerView
                }
                OFFER -> {
                    val offer = getOfferAt(position)
                        ?: throw NullPointerException("Offer is null for position $position for item count $count")

                    val contentVo = createOfferDetailsVoUseCase.execute(offer) as OfferDetailsVo
                    val offerView = OfferDetailsViewContainer(containerContext, contentVo).apply {
                        tag = offer.pcoOffer.offerId
                    }

                    viewMap[position] = offerView
                }
                QUEST_OFFER -> {
                    val questOfferVo = getQuestOfferAt(position)
                            ?: throw NullPointerException("QuestOffer is null for position $position for item count $count")

                    // The lambda passed in runs when the user asks to see quest objectives and
                    // pushes this quest's offer id to `seeQuestObjectivesClicked`.
                    val contentVo = createQuestOfferDetailsVoUseCase.execute(CreateQuestOfferDetailsVoUseCase.Parameters(questOfferVo) { seeQuestObjectivesClicked.onNext(questOfferVo.offerDo.offerId) })
                    val offerView = OfferDetailsViewContainer(containerContext, contentVo).apply {
                        tag = questOfferVo.offerDo.offerId
                    }
                    viewMap[position] = offerView
                }
                MARKETING_TILE -> {
                    val marketingTile = getMarketingTileAt(position)
                        ?: throw NullPointerException("MarketingTile is null for position $position for item count $count")

                    // Create the MarketingTileDetailsView with the MarketingTileDo data
                    MarketingTileDetailsView(containerContext, null).apply {
                        setTitle(marketingTile.title)
                        setSubTitle(marketingTile.description)
                        setAdditionalInfo(marketingTile.additionalInfo)
                        // The image is set only when a URL is present, so a null `imageUrl` leaves
                        // the view's default image.
                        marketingTile.imageUrl?.let { setImageUrl(it) }
                        // add image icon tag name
                        setImageContentDescription(marketingTile.imageAltText)
                        loadLogo(marketingTile.logoUrl, marketingTile.logoAltText)
                        // add the marketing tile theme
                        setTheme(MarketingTileTheme.resIdFromName(marketingTile.theme))
                        setExpirationText(marketingTile.endDate)
                        bindLearnMoreLink(
                            marketingTile.learnMoreText,
                            marketingTile.learnMoreLinkUrl,
                            marketingTile.learnMoreLinkAltText) {
                            // Only the position is captured, so the tile is looked up again in
                            // `dataSource` when the link is tapped.
                            onMarketingTileClick(position, it)
                        }

                        // The tag is the marketing tile id, mirroring the offer id used on offer
                        // views.
                        tag = getMarketingTileAt(position)?.id
                        viewMap[position] = this
                    }
                }
                else -> {
                    // WE SHOULD NEVER GO HERE
                }
            }

        }

        // For a cell type that no branch handles, nothing is cached, so this is null and
        // `instantiateItem` throws.
        return viewMap[position]
    }

    /*
    Overrides
    */

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Remove the view from the container to trigger it onDetachedFromWindow
        (obj as? OfferDetailsViewContainer)?.also { container.removeView(it) }
        (obj as? MarketingTileDetailsView)?.also { container.removeView(it) }

        // Also remove it from our viewMap
        viewMap.remove(position)
        // `count` reflects the current `dataSource`, so this fires only when the list is empty at
        // destroy time, not when the pager merely pages away.
        if (count == 0) {
            emptyList.onNext(null)
        }
    }

    override fun getCount(): Int = dataSource.size

    /**
     * The returned view doubles as the page key object, which `isViewFromObject` compares by
     * identity.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = getViewForPosition(container.context, position)
            ?: throw NullPointerException("View is null for position $position for item count $count")

        // In case this adapter is for viewPager, the view needs to be added to the parent container
        // The add action triggers onAttachToWindow whenever the view is displayed
        if (view is OfferDetailsViewContainer) {
            container.addView(view)
        } else if (view is MarketingTileDetailsView){
            container.addView(view)
        }
        // Views of other types would be returned without being added, but only the two added types
        // are built above.
        return view
    }

    override fun getItemPosition(obj: Any): Int {
        // Always force view recreation
        return POSITION_NONE
    }

    /**
     * Each page's key object is its view itself, as returned by `instantiateItem`.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    /*
        Helpers
     */
    private fun onMarketingTileClick(position: Int, view: View) {
        getMarketingTileAt(position)?.let {
            indexOfMarketingTile(it)?.let { index ->
                openMarketingTileUrl.onNext(Pair(it, index))
            }
        }
    }
}

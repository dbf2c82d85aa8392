/*
 * Turns an OffersUiModel into the ordered list of adapter cells for the offers feed, and gathers
 * analytics events for what it lays out. buildOfferDataSource resets its per-build state, can add
 * a top curved header, then walks the page sections from getArrangements and sends each to an add
 * method chosen by section type. Those methods pick the data, decide whether a section shows
 * offers or an empty-state cell, and hand off to buildFeed, which adds an optional section title
 * and one cell per item. While this runs, the loggers append event strings, each followed by a
 * comma, into the shared eventData buffer, which is sent once at the end. The hasNoData flag is
 * set when an all-empty cell is placed and makes every later buildFeed call in that build add
 * nothing.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel

import app.marketing.campaign.MarketingCampaignCarouselVo
import com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListItemDo
import com.allelin.pcoptimum.android.app.core.sdk.inspiration.analytics.internal.InspirationAnalyticsModel
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.analytics.FlyerDealsAnalytics
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.model.FlyerDeals
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.model.FlyerDealsCarousel
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.contentToInspirationEvent
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.toInspirationEvent
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateOfferVoParameters
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateOfferVoUseCase
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateQuestOfferVoParameters
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateQuestOfferVoUseCase
import com.allelin.pcoptimum.android.app.feature.offers.sdk.util.OfferActionListener
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter.OfferAdapterCellEnum
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter.OfferAdapterCellEnum.EMPTY_ALL_OFFER
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter.OfferAdapterCellEnum.EMPTY_DEFERRED_OFFER
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter.OfferAdapterCellEnum.FEATURED_CAMPAIGN_OFFER_CAROUSEL
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter.OfferAdapterCellEnum.FEATURE_TILE
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter.OfferAdapterCellEnum.HERO_PROMO_TILE
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter.OfferAdapterCellEnum.MARKETING_TILE
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter.OfferAdapterCellEnum.OFFER
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter.OfferAdapterCellEnum.QUEST_OFFER
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter.OfferAdapterCellEnum.TARGETED_HERO_PROMO_TILE
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter.OfferAdapterCellEnum.TOP_CURVED_HEADER
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter.OfferAdapterSource
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersTopCurve
import com.sap.mdc.loblaw.nativ.R
import app.contentful.BlockFeaturePromoTileDo
import app.contentful.ContentfulFeatureTileDo
import app.contentful.ContentfulPageSection
import app.contentful.HomeSectionType
import app.feed.Carousel
import app.feed.FeedCell
import app.feed.VideoTile
import sections.SectionHeader
import app.inspiration2.InspirationAnalytics
import kotlin.math.max
import app.diagnostics.logFine
import app.rx.hasText
import app.ui.view.isNotNullOrEmpty

/**
 * Holds two pieces of state shared by the private helpers of one build, hasNoData and eventData.
 * Both are reset only at the start of buildOfferDataSource and are then filled by the helpers it
 * calls.
 */
internal class OfferDataSourceManager(
    private val createOfferVoUseCase: CreateOfferVoUseCase,
    private val createQuestOfferVoUseCase: CreateQuestOfferVoUseCase,
    private val offersFeedAnalyticsSender: OffersFeedAnalyticsSender,
    private val flyerDealsAnalytics: FlyerDealsAnalytics,
    private val inspirationAnalytics: InspirationAnalytics
) : IOfferDataSourceManager {

    /**
     * Set once an EMPTY_ALL_OFFER cell is added. From then on both buildFeed overloads return
     * early. Inspiration feeds bypass buildFeed but are skipped by their own isEmptyFeed check, so
     * no further cells follow the empty-state cell.
     */
    private var hasNoData: Boolean = false
    /**
     * Comma-separated analytics payload: each logger appends one event string and a trailing
     * comma. buildOfferDataSource strips the final comma and sends the result only when
     * logAnalytics is true.
     */
    private val eventData = StringBuilder()
    /**
     * Empty-state cell types that render a single placeholder item instead of offer view objects.
     * addOfferSection checks this list to swap in listOf(Any()), because the offers list is empty
     * in those cases.
     */
    private val allowedEmptySections = listOf(EMPTY_DEFERRED_OFFER, EMPTY_ALL_OFFER)
    /**
     * Wraps the item with its cell type and appends it. Every cell except section titles, which
     * addSectionTitle adds directly, goes through here.
     */
    override fun addOffersToDataSource(source: MutableCollection<OfferAdapterSource>, type: OfferAdapterCellEnum, item: Any) {
        source.add(OfferAdapterSource(type, item))
    }

    /**
     * True when at least one of the six lists has an item, including marketing campaign offers and
     * flyer deals.
     */
    private fun hasAnyOffers(
        deferredOffers: List<OfferDo>,
        exclusiveOffers: List<OfferDo>,
        weeklyOffers: List<OfferDo>,
        specialOffers: List<OfferDo>,
        marketingCampaignOffers: List<OfferDo>,
        flyerDeals: List<FlyerDeals>,
    ): Boolean {
        return !isAllEmpty(deferredOffers, exclusiveOffers, weeklyOffers, specialOffers, marketingCampaignOffers, flyerDeals)
    }

    /**
     * Null sources count as empty lists. Marketing campaign offers are unwrapped to their pcoOffer
     * so that all six lists can go to isDeferredEmptyState.
     */
    private fun isDeferredOfferEmpty(source: OffersUiModel): Boolean {
        val deferredOffers = source.deferredOffers ?: emptyList()
        val exclusiveOffers = source.exclusiveOffers ?: emptyList()
        val weeklyOffers = source.weeklyOffers ?: emptyList()
        val specialOffers = source.specialOffers ?: emptyList()
        val marketingCampaignOffers = source.marketingCampaignCarousel?.offers?.map { it.pcoOffer } ?: emptyList()
        val flyerDeals = source.flyerDeals?.flyerDeals ?: emptyList()

        return isDeferredEmptyState(deferredOffers, exclusiveOffers, weeklyOffers, specialOffers, marketingCampaignOffers, flyerDeals)
    }

    /**
     * True only when three things hold: the feed has something to show, the deferred list is
     * empty, and at least one of exclusive, weekly or suggested has an item. Example: with
     * deferred empty, flyer deals present and the other lists empty, the result is false, because
     * isDeferredOnly does not look at flyer deals or campaign offers.
     */
    private fun isDeferredEmptyState(
        deferredOffers: List<OfferDo>,
        exclusiveOffers: List<OfferDo>,
        weeklyOffers: List<OfferDo>,
        suggestedOffers: List<OfferDo>,
        marketingCampaignOffers: List<OfferDo>,
        flyerDeals: List<FlyerDeals>,
    ): Boolean = when {
        hasAnyOffers(
            deferredOffers,
            exclusiveOffers,
            weeklyOffers,
            suggestedOffers,
            marketingCampaignOffers,
            flyerDeals
        ) -> isDeferredOnly(exclusiveOffers, weeklyOffers, suggestedOffers, deferredOffers)

        else -> false
    }

    /**
     * Resets hasNoData and eventData first, so flags and events from an earlier build do not carry
     * over. The returned list follows section order and starts with the top curve, except in offer
     * details.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun buildOfferDataSource(
        source: OffersUiModel,
        logAnalytics: Boolean,
        isOfferDetails: Boolean,
        actionListener: OfferActionListener?,
    ): MutableList<OfferAdapterSource> {
        val dataSource: MutableList<OfferAdapterSource> = ArrayList()
        // Reset before any section runs, because buildFeed checks hasNoData and every logger
        // appends to eventData.
        hasNoData = false
        eventData.clear()

        if (!isOfferDetails) {
            // The header receives getOfferCount's value wrapped in OffersTopCurve. That value is
            // one of two color resources, picked by the membership flag. The header is left out of
            // offer details.
            insertOffers(dataSource, getOfferCount(source.isBrivoVanMember))
        }

        // Sections are handled in arrangement order, so the order of cells and of analytics events
        // follows the page sections. An empty arrangement yields only the header.
        for (arrangement in getArrangements(source)) {
            addSection(arrangement, source, dataSource, logAnalytics, isOfferDetails, actionListener)
        }

        // Drop the trailing comma of the last appended event
        if (eventData.isNotEmpty()) eventData.deleteCharAt(eventData.length - 1)

        // Debug logging of the final cell sequence; it does not change the result.
        dataSource.forEach {
            logFine("Cell Type: ${it.cellType}")
        }

        // Sent whenever logAnalytics is set, even if no section appended an event and the string
        // is empty.
        if (logAnalytics) {
            offersFeedAnalyticsSender.sendOffersEvents(eventData.toString())
        }
        return dataSource
    }

    /**
     * Parameters:
     *   - a @param[exclusiveOffers]:[List] of [OfferDo]
     *   - a @param[weeklyOffers]:[List] of [OfferDo]
     *   - a @param[suggestedOffers]:[List] of [OfferDo]
     *   - a @param[deferredOffers]:[List] of [OfferDo]
     */
    private fun isDeferredOnly(
        exclusiveOffers: List<OfferDo>,
        weeklyOffers: List<OfferDo>,
        suggestedOffers: List<OfferDo>,
        deferredOffers: List<OfferDo>
    ): Boolean = when {
        // The deferred list must be empty and at least one of the three offer lists must have an
        // item. Marketing and flyer lists are not consulted here.
        deferredOffers.isEmpty() && !areOffersEmpty(exclusiveOffers, weeklyOffers, suggestedOffers) -> true
        else -> false
    }

    /**
     * Parameters:
     *   - a @param[source]:[OffersUiModel]
     */
    private fun getArrangements(source: OffersUiModel): List<ContentfulPageSection> {
        // Copied into a mutable list so the hero section can be swapped without changing the
        // model. A null arrangement or null page sections gives an empty list, and so no sections.
        val arrangements = source.arrangement?.pageSections?.toMutableList() ?: return emptyList()

        // Special handling for the targeted hero promo tile.
        // In the source list, find the untyped page section whose first content is a promo tile.
        val heroPromoIndex = arrangements.indexOfFirst { it.sectionType == null && it.content.firstOrNull() is BlockFeaturePromoTileDo }
        // Only the first matching section is considered. When targetedHeroPromoTile is null the
        // untyped section stays in place, and addSection's else branch ignores it because it has
        // no section type.
        if (heroPromoIndex > -1) {
            // The section is only replaced if there is a targeted hero promo tile.
            source.targetedHeroPromoTile?.let { tile ->
                arrangements.removeAt(heroPromoIndex)
                // Inserted at the same index so the targeted tile takes the promo tile's place.
                // Its TARGETED_HERO_TILE type routes it to addTargetedHeroPromo.
                arrangements.add(
                    heroPromoIndex, ContentfulPageSection(
                        "", "", sectionType = HomeSectionType.TARGETED_HERO_TILE, content = listOf(tile)
                    )
                )
            }
        }

        return arrangements
    }

    /**
     * Parameters:
     *   - a @param[deferredOffers]:[List] of [OfferDo]
     *   - a @param[exclusiveOffers]:[List] of [OfferDo]
     *   - a @param[weeklyOffers]:[List] of [OfferDo]
     *   - a @param[specialOffers]:[List] of [OfferDo]
     *   - a @param[marketingCampaignOffers]:[List] of [OfferDo]
     *   - a @param[flyerDeals]:[List] of [FlyerDeals]
     */
    private fun isAllEmpty(
        deferredOffers: List<OfferDo>,
        exclusiveOffers: List<OfferDo>,
        weeklyOffers: List<OfferDo>,
        specialOffers: List<OfferDo>,
        marketingCampaignOffers: List<OfferDo>,
        flyerDeals: List<FlyerDeals>,
    ): Boolean = areOffersEmpty(exclusiveOffers, weeklyOffers, specialOffers) && marketingCampaignOffers.isEmpty() && deferredOffers.isEmpty() && flyerDeals.isEmpty()

    /**
     * Parameters:
     *   - a @param[exclusiveOffers]:[List] of [OfferDo]
     *   - a @param[weeklyOffers]:[List] of [OfferDo]
     *   - a @param[specialOffers]:[List] of [OfferDo]
     */
    private fun areOffersEmpty(
        exclusiveOffers: List<OfferDo>,
        weeklyOffers: List<OfferDo>,
        specialOffers: List<OfferDo>,
    ): Boolean = exclusiveOffers.isEmpty() && weeklyOffers.isEmpty() && specialOffers.isEmpty()

    /**
     * Parameters:
     *   - a @param[source]:[OffersUiModel]
     */
    fun isEmptyFeed(source: OffersUiModel) = isAllEmpty(
        deferredOffers = source.deferredOffers ?: emptyList(),
        exclusiveOffers = source.exclusiveOffers ?: emptyList(),
        weeklyOffers = source.weeklyOffers ?: emptyList(),
        specialOffers = source.specialOffers ?: emptyList(),
        marketingCampaignOffers = source.marketingCampaignCarousel?.offers?.map { it.pcoOffer } ?: emptyList(),
        flyerDeals = source.flyerDeals?.flyerDeals ?: emptyList()
    )
    /**
     * Parameters:
     *   - a @param[shouldInspectAllFeedItems]:[Boolean]
     *   - a @param[type]:[OfferAdapterCellEnum]
     */
    private fun shouldSkipSection(shouldInspectAllFeedItems: Boolean, type: OfferAdapterCellEnum?) =
        shouldInspectAllFeedItems && type != OFFER && type != QUEST_OFFER && type != MARKETING_TILE && type != FEATURED_CAMPAIGN_OFFER_CAROUSEL && type != HERO_PROMO_TILE
    /**
     * Parameters:
     *   - a @param[carousel]:[MarketingCampaignCarouselVo]
     */
    private fun logFeaturedCampaignEvents(carousel: MarketingCampaignCarouselVo) = carousel.offers?.map { it.pcoOffer }?.forEachIndexed { index, offer ->
        // Stand-alone offers are always tracked at position 1; other offers are tracked by their position starting at 1.
        val indexToTrack = if (offer.isStandAloneFeaturedMarketingCampaignOffer) 1 else index + 1
        // Example: a carousel of three ordinary offers is tracked at positions 1, 2 and 3. If the
        // second offer were stand-alone, it would be tracked at 1 instead of 2.
        eventData.append(offersFeedAnalyticsSender.buildOfferEvent(offer, indexToTrack)).append(",")
    }

    /**
     * Parameters:
     *   - a @param[section]:[ContentfulPageSection]
     *   - a @param[source]:[OffersUiModel]
     *   - a @param[dataSource]:[List] of [OfferAdapterSource]
     *   - a @param[logAnalytics]:[Boolean]
     *   - a @param[isOfferDetails]:[Boolean]
     *   - a @param[actionListener]:[OfferActionListener]
     */
    private fun addSection(section: ContentfulPageSection, source: OffersUiModel, dataSource: MutableList<OfferAdapterSource>, logAnalytics: Boolean, isOfferDetails: Boolean, actionListener: OfferActionListener?) {
        // Each section type maps to one add path. Feature tile sections can end the call early
        // through return. Types not listed here, including the untyped hero section that
        // getArrangements may leave, add nothing.
        when (section.sectionType) {
            // The four offer lists share one path, and addOfferSection picks the list by the same
            // section type. Here and in the calls below, isOfferDetails is passed in the
            // shouldInspectAllFeedItems position.
            HomeSectionType.SPECIAL_OFFERS, HomeSectionType.EXCLUSIVE_OFFERS, HomeSectionType.WEEKLY_OFFERS, HomeSectionType.SAVED_OFFERS -> addOfferSection(section, dataSource, source, isOfferDetails, logAnalytics, actionListener)
            HomeSectionType.TARGETED_HERO_TILE -> addTargetedHeroPromo(section, dataSource, source, isOfferDetails, logAnalytics)
            HomeSectionType.FEATURED_CAMPAIGN_OFFERS -> addFeaturedCampaign(source, section, dataSource, isOfferDetails, logAnalytics, actionListener)
            HomeSectionType.FEATURED_CAMPAIGN -> addHeroPromoTile(section, dataSource, source, isOfferDetails, logAnalytics)
            HomeSectionType.HOT_TIP, HomeSectionType.SHOP_THE_FLYER -> {
                // These sections carry their feature tile in the section content.
                section.content.filterIsInstance<ContentfulFeatureTileDo>().firstOrNull()?.let { feature ->
                    source.featureTileExperiment?.let { experiment ->
                        // a feature tile is skipped if its experiment is inactive and targets this feature tile id
                        if (!experiment.isActive && experiment.entryId.equals(feature.id, true)) {
                            // Returning from addSection drops the whole section, including its
                            // analytics event. A null experiment or a different entryId lets the
                            // tile through.
                            return
                        }
                    }
                    // Only the first feature tile in the section content is used; a section
                    // without one adds nothing.
                    addFeatureTile(section, dataSource, feature, source, isOfferDetails, logAnalytics)
                }
            }
            // Adds one placeholder cell so the adapter can draw the banner. In offer details,
            // shouldSkipSection drops FLYER_DEALS_HEADER.
            HomeSectionType.DEALS_FOR_YOU_HEADER -> if (source.showFlyerDealsBanner) buildFeed(section, dataSource, listOf(Any()), OfferAdapterCellEnum.FLYER_DEALS_HEADER, isOfferDetails, false)
            HomeSectionType.DEALS_FOR_YOU -> source.flyerDeals?.let {
                // The title and subtitle must both have text and the deals list must have items;
                // otherwise the section adds neither cells nor events.
                if (it.title.hasText() && it.subTitle.hasText() && !it.flyerDeals.isNullOrEmpty()) {
                    buildFeed(section, dataSource, it.flyerDeals, OfferAdapterCellEnum.FLYER_DEALS, isOfferDetails, false)
                    // Each tile's position restarts at 1 within its own FlyerDeals group, so two
                    // groups of two tiles are tracked as 1, 2, 1, 2.
                    if (logAnalytics) it.flyerDeals.forEach { flyerDeals ->
                        flyerDeals.tiles.forEachIndexed { index, tile -> appendFlyerCarouselEvent(tile, index + 1, eventData) }
                    }
                }
            }
            HomeSectionType.MARKETING_TILES -> {
                // buildFeed returns early for a null or empty list. Logging does not depend on
                // whether cells were added: whenever logAnalytics is set, it runs for every tile
                // in the list.
                buildFeed(section, dataSource, source.marketingTiles, OfferAdapterCellEnum.MARKETING_TILE, isOfferDetails, false)
                if (logAnalytics) logMarketingTiles(source.marketingTiles)
            }
            // All three feed sections read the same inspirationSections list, and sliceData gives
            // each one a single item by position.
            HomeSectionType.INSPIRATION_FEED_1, HomeSectionType.INSPIRATION_FEED_2, HomeSectionType.INSPIRATION_FEED_3 -> addInspirationFeed(section, dataSource, source, isOfferDetails, logAnalytics)
            else -> { // ignore sections we don't support
            }
        }
    }
    /**
     * Parameters:
     *   - a @param[dataSource]:[List] of [OfferAdapterSource]
     *   - a @param[count]:[Int]
     */
    override fun insertOffers(dataSource: MutableList<OfferAdapterSource>, count: Int) = addOffersToDataSource(dataSource, TOP_CURVED_HEADER, OffersTopCurve(count))
    /**
     * Parameters:
     *   - a @param[isActiveBrivoVan]:[Boolean]
     */
    override fun getOfferCount(isActiveBrivoVan: Boolean): Int = if (isActiveBrivoVan) R.color.ds_primary_2b else R.color.ds_primary_3a
    /**
     * Parameters:
     *   - a @param[source]:[OffersUiModel]
     */
    override fun hasOffers(source: OffersUiModel): Boolean = (source.deferredOffers == null ||
        source.exclusiveOffers == null ||
        source.weeklyOffers == null ||
        source.specialOffers == null ||
        source.marketingCampaignCarousel?.offers == null)
    /**
     * Parameters:
     *   - a @param[section]:[ContentfulPageSection]
     *   - a @param[data]:[List] of [T]
     */
    private fun <T> sliceData(section: ContentfulPageSection, data: List<T>?): List<T> = when {
        // Null or empty data gives an empty list before any slicing.
        data.isNullOrEmpty() -> emptyList()
        else -> getArrangementCounts(section)?.let {
            val (count, offset) = it
            when {
                // Example: INSPIRATION_FEED_2 has count 1 and offset 1, so with three items it
                // returns subList(1, 2), the second item. With one item, 1 + 1 > 1, so it returns
                // nothing rather than a shorter slice.
                count + offset <= data.size -> data.subList(offset, count + offset)
                else -> emptyList()
            }
        } ?: data
    }

    /**
     * Parameters:
     *   - a @param[section]:[ContentfulPageSection]
     */
    private fun getArrangementCounts(section: ContentfulPageSection): Pair<Int, Int>? = when (section.sectionType) {
        // Count, Offset
        HomeSectionType.INSPIRATION_FEED_1 -> 1 to 0
        // Feed 2 takes the second item and needs at least two items.
        HomeSectionType.INSPIRATION_FEED_2 -> 1 to 1
        // Feed 3 takes the third item and needs at least three items.
        HomeSectionType.INSPIRATION_FEED_3 -> 1 to 2
        else -> null
    }

    /**
     * Parameters:
     *   - a @param[tile]:[FlyerDealsCarousel]
     *   - a @param[tilePosition]:[Int]
     *   - a @param[eventData]:[StringBuilder]
     */
    private fun appendFlyerCarouselEvent(tile: FlyerDealsCarousel, tilePosition: Int, eventData: StringBuilder): StringBuilder {
        // Builds one tile event for the given 1-based position and appends it plus a comma to the
        // builder passed in. The only caller passes eventData. Returns that same builder.
        val event = flyerDealsAnalytics.buildTileEventString(tile, tilePosition, false)
        eventData
            .append(event)
            .append(",")
        return eventData
    }

    /**
     * Parameters:
     *   - a @param[vo]:[ContentfulPageSection]
     *   - a @param[data]:[List]
     *   - a @param[source]:[OffersUiModel]
     */
    private fun getCellType(vo: ContentfulPageSection, data: List<*>?, source: OffersUiModel): OfferAdapterCellEnum {
        // Null data does not count as empty here because the comparison with true fails. A null
        // list therefore maps to OFFER, and buildFeed later skips it for having no items.
        val isEmpty = data?.isEmpty() == true
        return when {
            // DO NOT move this ↓ before... Order of these checks matters!
            vo.sectionType == HomeSectionType.SAVED_OFFERS && isEmpty && isDeferredOfferEmpty(source) -> EMPTY_DEFERRED_OFFER
            // For a section other than SAVED_OFFERS, an empty list yields an empty-state cell only
            // when the whole feed is empty. Otherwise the type stays OFFER and the section adds
            // nothing.
            isEmpty && isEmptyFeed(source) -> EMPTY_ALL_OFFER
            else -> OFFER
        }
    }

    /**
     * Parameters:
     *   - a @param[section]:[ContentfulPageSection]
     *   - a @param[dataSource]:[List] of [OfferAdapterSource]
     *   - a @param[source]:[OffersUiModel]
     *   - a @param[shouldInspectAllFeedItems]:[Boolean]
     *   - a @param[logAnalytics]:[Boolean]
     */
    private fun addInspirationFeed(section: ContentfulPageSection, dataSource: MutableList<OfferAdapterSource>, source: OffersUiModel, shouldInspectAllFeedItems: Boolean, logAnalytics: Boolean) {
        // Guarded by isEmptyFeed rather than hasNoData because these cells bypass buildFeed. An
        // empty offers feed shows no inspiration content.
        if (!isEmptyFeed(source)) {
            // Each of the three feed sections takes its one item from the shared list through
            // sliceData.
            val data = sliceData(section, source.inspirationSections)
            if (!shouldInspectAllFeedItems && data.isNotEmpty()) {
                addSectionTitle(dataSource, section)
            }
            // Each FeedCell supplies its own cellType, so carousels and videos keep their adapter
            // types. shouldSkipSection is not applied on this path.
            for (t in data) {
                addOffersToDataSource(dataSource, t.cellType, t)
            }
            // Analytics re-slice the full list for the same section, so only the item shown in
            // this slot is logged.
            if (logAnalytics) addCarouselSection(section, source.inspirationSections ?: emptyList())
        }
    }
    /**
     * Parameters:
     *   - a @param[section]:[ContentfulPageSection]
     *   - a @param[rawData]:[List] of [FeedCell]
     */
    private fun addCarouselSection(section: ContentfulPageSection, rawData: List<FeedCell>) {
        val data = sliceData(section, rawData)
        // Only carousels and videos in the slice produce events; other FeedCell kinds are ignored.
        val carousels = data.filterIsInstance<Carousel>()
        val videos = data.filterIsInstance<VideoTile>()
        logInspirationEvents(carousels)
        logInspirationVideos(carousels.size, videos)
    }
    /**
     * Parameters:
     *   - a @param[carousels]:[List] of [Carousel]
     */
    private fun logInspirationEvents(carousels: List<Carousel>) {
        // Carousels still in loading mode are skipped. Tiles of the rest are updated in place with
        // a 1-based carousel index and position before their events are built.
        for (carousel in carousels.filter { !it.loadingMode }) {
            carousel.tiles.forEachIndexed { index, carouselTile ->
                carouselTile.carouselIndex = carousel.index + 1
                carouselTile.trackedPosition = index + 1
                // The event reads the two fields just set, so those assignments have to stay
                // before this line.
                val event = InspirationAnalyticsModel.contentToInspirationEvent(carouselTile)
                val eventString = inspirationAnalytics.buildInspirationAnalytics(event)
                eventData.append(eventString).append(",")
            }
        }
    }
    /**
     * Parameters:
     *   - a @param[offset]:[Int]
     *   - a @param[videos]:[List] of [VideoTile]
     */
    private fun logInspirationVideos(offset: Int, videos: List<VideoTile>) {
        // The offset is the number of carousels in the slice, and video positions start from it
        // without adding 1. Example: with two carousels and one video, the video gets
        // trackedPosition 0 + 2 = 2.
        videos.forEachIndexed { index, video ->
            video.trackedPosition = index + offset
            val eventString = inspirationAnalytics.buildInspirationAnalytics(InspirationAnalyticsModel.contentToInspirationEvent(video))
            eventData.append(eventString).append(",")
        }
    }

    /**
     * Parameters:
     *   - a @param[source]:[OffersUiModel]
     *   - a @param[section]:[ContentfulPageSection]
     *   - a @param[dataSource]:[List] of [OfferAdapterSource]
     *   - a @param[shouldInspectAllFeedItems]:[Boolean]
     *   - a @param[logAnalytics]:[Boolean]
     *   - a @param[actionListener]:[OfferActionListener]
     */
    private fun addFeaturedCampaign(source: OffersUiModel, section: ContentfulPageSection, dataSource: MutableList<OfferAdapterSource>, shouldInspectAllFeedItems: Boolean, logAnalytics: Boolean, actionListener: OfferActionListener?) {
        // Skipped for an empty feed or a null carousel; the null check also lets the property be
        // used as non-null below.
        if (!isEmptyFeed(source) && source.marketingCampaignCarousel != null) {
            // Outside offer details the whole carousel becomes one cell. In offer details each
            // campaign offer becomes its own view object.
            val dataSet = if (!shouldInspectAllFeedItems) {
                listOf(source.marketingCampaignCarousel)
            } else {
                val offers = source.marketingCampaignCarousel.offers?.map { it.pcoOffer } ?: emptyList()
                // The type list is all FEATURED_CAMPAIGN_OFFER_CAROUSEL, so createOfferVos uses
                // the regular offer use case for every offer. With no offers it returns an empty
                // list, and buildFeed adds nothing.
                createOfferVos(
                    offers,
                    List(max(offers.size, 1)) { FEATURED_CAMPAIGN_OFFER_CAROUSEL },
                    source.shoppingListItems,
                    actionListener
                )
            }
            // The final true means a typed section gets no title. FEATURED_CAMPAIGN_OFFER_CAROUSEL
            // passes shouldSkipSection, so this section still shows in offer details.
            buildFeed(section, dataSource, dataSet, FEATURED_CAMPAIGN_OFFER_CAROUSEL, shouldInspectAllFeedItems, true)
            // Logs the campaign offers in either mode, using the positions assigned by
            // logFeaturedCampaignEvents.
            if (logAnalytics) logFeaturedCampaignEvents(source.marketingCampaignCarousel)
        }
    }
    /**
     * Parameters:
     *   - a @param[tiles]:[List] of [MarketingTileDo]
     */
    private fun logMarketingTiles(tiles: List<MarketingTileDo>?) {
        // Positions are 1-based in list order; a null list logs nothing.
        tiles?.forEachIndexed { index, marketingTileDo ->
            eventData.append(offersFeedAnalyticsSender.buildMarketingTileEvent(marketingTileDo, index + 1)).append(",")
        }
    }
    /**
     * Parameters:
     *   - a @param[section]:[ContentfulPageSection]
     *   - a @param[dataSource]:[List] of [OfferAdapterSource]
     *   - a @param[source]:[OffersUiModel]
     *   - a @param[shouldInspectAllFeedItems]:[Boolean]
     *   - a @param[logAnalytics]:[Boolean]
     *   - a @param[actionListener]:[OfferActionListener]
     */
    private fun addOfferSection(section: ContentfulPageSection, dataSource: MutableList<OfferAdapterSource>, source: OffersUiModel, shouldInspectAllFeedItems: Boolean, logAnalytics: Boolean, actionListener: OfferActionListener?) {
        // Picks the list by the same section type that addSection dispatched on; any other type
        // yields null.
        val data = when (section.sectionType) {
            HomeSectionType.WEEKLY_OFFERS -> source.weeklyOffers
            HomeSectionType.SPECIAL_OFFERS -> source.specialOffers
            HomeSectionType.EXCLUSIVE_OFFERS -> source.exclusiveOffers
            HomeSectionType.SAVED_OFFERS -> source.deferredOffers
            else -> null
        }

        // Decides whether the section shows real offers or a single empty-state cell.
        val cellType = getCellType(section, data, source)
        // Example: an empty SAVED_OFFERS list with weekly offers present gives
        // [EMPTY_DEFERRED_OFFER]. max keeps the list at one or more entries, so buildFeed can read
        // first().
        val cellTypes = if (data.isNullOrEmpty() || cellType != OFFER) {
            List(max(data?.size ?: 0, 1)) { cellType }
        } else {
            // Per-offer types, so quest offers get their own cell type and view object.
            data.map { if (it.isQuestOffer) QUEST_OFFER else OFFER }
        }

        // Index-aligned with cellTypes: the type at each index picks the quest or the regular use
        // case. An empty or null list gives no view objects.
        val offers = createOfferVos(data, cellTypes, source.shoppingListItems, actionListener)

        // Empty-state types get a single placeholder item so buildFeed has one cell to add.
        // cellTypes then gives each added cell its type by index.
        buildFeed(
            section,
            dataSource,
            if (allowedEmptySections.contains(cellType)) {
                listOf(Any())
            } else {
                offers
            },
            cellTypes,
            shouldInspectAllFeedItems,
            false
        )
        // Set after buildFeed so that the empty-state cell itself is added. Every later buildFeed
        // call in this build then returns early.
        if (cellType == EMPTY_ALL_OFFER) hasNoData = true

        // Logs the raw offers rather than the view objects, and only for a non-null list; an empty
        // list logs nothing.
        if (logAnalytics && data != null) logOffers(data)
    }

    /**
     * Parameters:
     *   - a @param[offers]:[List] of [OfferDo]
     */
    private fun logOffers(offers: List<OfferDo>) {
        // Each offer's event uses its 1-based position. Offers with enriched content add a second,
        // inspiration event, which is built from the zero-based index.
        offers.forEachIndexed { index, offer ->
            eventData.append(offersFeedAnalyticsSender.buildOfferEvent(offer, index + 1)).append(",")
            offer.enrichedContent?.let {
                eventData.append(inspirationAnalytics.buildInspirationAnalytics(InspirationAnalyticsModel.toInspirationEvent(offer, index))).append(",")
            }
        }
    }

    private fun createOfferVos(
        offers: List<OfferDo>?,
        cellTypes: List<OfferAdapterCellEnum>,
        shoppingListItems: List<ShoppingListItemDo>?,
        actionListener: OfferActionListener?
    ): List<Any> {
        // A missing cell type at an index falls back to the regular use case, as does every
        // non-quest type. Shopping list items default to empty and go only to regular offers.
        return offers?.mapIndexed { index, offer ->
            when (cellTypes.getOrNull(index)) {
                QUEST_OFFER -> createQuestOfferVoUseCase.execute(CreateQuestOfferVoParameters(offer, actionListener))
                else -> createOfferVoUseCase.execute(CreateOfferVoParameters(offer, shoppingListItems ?: emptyList(), actionListener))
            }
        } ?: emptyList()
    }

    /**
     * Parameters:
     *   - a @param[section]:[ContentfulPageSection]
     *   - a @param[dataSource]:[List] of [OfferAdapterSource]
     *   - a @param[source]:[OffersUiModel]
     *   - a @param[shouldInspectAllFeedItems]:[Boolean]
     *   - a @param[logAnalytics]:[Boolean]
     */
    private fun addTargetedHeroPromo(section: ContentfulPageSection, dataSource: MutableList<OfferAdapterSource>, source: OffersUiModel, shouldInspectAllFeedItems: Boolean, logAnalytics: Boolean) {
        // Runs only outside offer details and only when a targeted tile exists; getArrangements
        // creates this section type only in that case as well.
        if (source.targetedHeroPromoTile != null && !shouldInspectAllFeedItems) {
            buildFeed(section, dataSource, listOf(source.targetedHeroPromoTile), TARGETED_HERO_PROMO_TILE, false, false)
            if (logAnalytics) {
                eventData.append(offersFeedAnalyticsSender.buildHeroPromoEvent(source.targetedHeroPromoTile)).append(",")
            }
        }
    }
    /**
     * Parameters:
     *   - a @param[section]:[ContentfulPageSection]
     *   - a @param[dataSource]:[List] of [OfferAdapterSource]
     *   - a @param[tile]:[ContentfulFeatureTileDo]
     *   - a @param[source]:[OffersUiModel]
     *   - a @param[shouldInspectAllFeedItems]:[Boolean]
     *   - a @param[logAnalytics]:[Boolean]
     */
    private fun addFeatureTile(section: ContentfulPageSection, dataSource: MutableList<OfferAdapterSource>, tile: ContentfulFeatureTileDo, source: OffersUiModel, shouldInspectAllFeedItems: Boolean, logAnalytics: Boolean) {
        // Feature tiles are hidden when the feed is empty. Passing true suppresses the title for
        // these typed sections, and shouldSkipSection also drops FEATURE_TILE in offer details.
        if (!isEmptyFeed(source)) {
            buildFeed(section, dataSource, listOf(tile), FEATURE_TILE, shouldInspectAllFeedItems, true)
            if (logAnalytics) logFeatureTileEvent(tile)
        }
    }
    /**
     * Parameters:
     *   - a @param[tile]:[ContentfulFeatureTileDo]
     */
    private fun logFeatureTileEvent(tile: ContentfulFeatureTileDo) {
        // A feature tile is always reported at position 1, since each section contributes one
        // tile.
        eventData.append(offersFeedAnalyticsSender.buildFeatureTileEvent(tile.id, tile.title, 1)).append(",")
    }
    /**
     * Parameters:
     *   - a @param[section]:[ContentfulPageSection]
     *   - a @param[dataSource]:[List] of [OfferAdapterSource]
     *   - a @param[source]:[OffersUiModel]
     *   - a @param[shouldInspectAllFeedItems]:[Boolean]
     *   - a @param[logAnalytics]:[Boolean]
     */
    private fun addHeroPromoTile(section: ContentfulPageSection, dataSource: MutableList<OfferAdapterSource>, source: OffersUiModel, shouldInspectAllFeedItems: Boolean, logAnalytics: Boolean) {
        // Same rules as the targeted hero tile, but uses heroPromoTile for FEATURED_CAMPAIGN
        // sections.
        if (source.heroPromoTile != null && !shouldInspectAllFeedItems) {
            buildFeed(section, dataSource, listOf(source.heroPromoTile), HERO_PROMO_TILE, false, false)
            if (logAnalytics) {
                eventData.append(offersFeedAnalyticsSender.buildHeroPromoEvent(source.heroPromoTile)).append(",")
            }
        }
    }

    /**
     * Parameters:
     *   - a @param[section]:[ContentfulPageSection]
     *   - a @param[dataSource]:[List] of [OfferAdapterSource]
     *   - a @param[items]:[List]
     *   - a @param[cellType]:[OfferAdapterCellEnum]
     *   - a @param[shouldInspectAllFeedItems]:[Boolean]
     *   - a @param[isOfferDetails]:[Boolean]
     */
    private fun buildFeed(
        section: ContentfulPageSection,
        dataSource: MutableList<OfferAdapterSource>,
        items: List<*>?,
        cellType: OfferAdapterCellEnum,
        shouldInspectAllFeedItems: Boolean,
        isOfferDetails: Boolean
    ) {
        // Returns early in three cases. The first is no items. The second is a cell type not
        // allowed in offer details; only OFFER, QUEST_OFFER, MARKETING_TILE,
        // FEATURED_CAMPAIGN_OFFER_CAROUSEL and HERO_PROMO_TILE pass there. The third is an
        // empty-state cell already placed in this build.
        if (items.isNullOrEmpty() || shouldSkipSection(shouldInspectAllFeedItems, cellType) || hasNoData) {
            return
        }

        // isOfferDetails here is the caller's literal flag, not the screen mode. When it is set,
        // only untyped sections may get a title. The EMPTY_ALL_OFFER cell never gets one.
        val shouldSkipExW = isOfferDetails && section.sectionType != null
        if (!shouldInspectAllFeedItems && !shouldSkipExW && cellType != EMPTY_ALL_OFFER) {
            addSectionTitle(dataSource, section)
        }
        // Null items in the slice are skipped rather than added.
        val data = sliceData(section, items)
        for (offer in data) {
            if (offer != null) {
                addOffersToDataSource(dataSource, cellType, offer)
            }
        }
    }
    /**
     * Parameters:
     *   - a @param[section]:[ContentfulPageSection]
     *   - a @param[dataSource]:[List] of [OfferAdapterSource]
     *   - a @param[items]:[List]
     *   - a @param[cellTypes]:[List] of [OfferAdapterCellEnum]
     *   - a @param[shouldInspectAllFeedItems]:[Boolean]
     *   - a @param[isOfferDetails]:[Boolean]
     */
    private fun buildFeed(
        section: ContentfulPageSection,
        dataSource: MutableList<OfferAdapterSource>,
        items: List<*>?,
        cellTypes: List<OfferAdapterCellEnum>,
        shouldInspectAllFeedItems: Boolean,
        isOfferDetails: Boolean
    ) {
        // Reads the first type for the skip and title checks. Callers pass at least one type, and
        // empty-state sections pass exactly one.
        val cellType = cellTypes.first()
        if (items.isNullOrEmpty() || shouldSkipSection(shouldInspectAllFeedItems, cellType) || hasNoData) {
            return
        }

        val shouldSkipExW = isOfferDetails && section.sectionType != null
        if (!shouldInspectAllFeedItems && !shouldSkipExW && cellType != EMPTY_ALL_OFFER) {
            addSectionTitle(dataSource, section)
        }

        val data = sliceData(section, items)
        // cellTypes is indexed by position in the slice. Offer sections are never sliced, so each
        // item lines up with the type computed for it, and a placeholder item takes the single
        // empty-state type.
        data.forEachIndexed { index, offer ->
            if (offer != null) {
                addOffersToDataSource(dataSource, cellTypes[index], offer)
            }
        }
    }
    /**
     * Parameters:
     *   - a @param[dataSource]:[List] of [OfferAdapterSource]
     *   - a @param[section]:[ContentfulPageSection]
     */
    private fun addSectionTitle(dataSource: MutableList<OfferAdapterSource>, section: ContentfulPageSection) {
        // A title cell is added only when the title or the description has text; if both are
        // empty, no header is added.
        if (section.title.isNotEmpty() || section.description.isNotEmpty()) {
            val header = SectionHeader(
                title = section.title,
                subTitle = section.description
            )
            dataSource.add(
                OfferAdapterSource(
                    cellType = OfferAdapterCellEnum.SECTION_TITLE,
                    source = header
                )
            )
        }
    }

}

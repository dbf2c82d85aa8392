/*
 * Builds analytics payloads for dashboard tiles and sends them through IPcoAnalyticsManager.
 * Click, dismiss, scroll and link handlers each build one interaction event and track it at once.
 * Impression handlers (showItems, setTiles, handleError, onResult) instead append product entries
 * to one shared StringBuilder. refresh later trims that buffer and sends it once as a "loaded"
 * section event, followed by a page-data event. clearSelection empties the buffer and lets the
 * next refresh send again, so impressions should be appended before refresh is called.
 */
package dashboard.analytics

import analytics.PageName
import analytics.PageSection
import app.contentful.BlockFeaturePromoTileDo
import app.contentful.CtaCardTileDo
import app.feed.CarouselTile
import app.feed.FeatureTileClickEvent
import app.feed.TrackedOffer
import app.feed.VideoTile
import app.inspiration2.InspirationAnalytics
import app.rx.hasText
import app.rx.toSlug
import app.superapp.model.MessageVo
import app.superapp.model.TopPick
import app.ui.tiles.TileActionListener
import com.allelin.pcoptimum.android.app.core.sdk.inspiration.analytics.internal.InspirationAnalyticsModel
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import commonlib.omniture.TrackingEvent

class DashboardAnalyticsTracker(
    private val pcoAnalyticsManager: IPcoAnalyticsManager,
    private val inspirationAnalytics: InspirationAnalytics,
) : TileActionListener {

    /**
     * Set by refresh after it sends the loaded event, so later refresh calls send nothing until
     * clearSelection resets it.
     */
    private var loadedSent = false

    /**
     * Buffer of impression product entries shared by appendEventData, appendInspirationAnalytics
     * and onResult, and read and trimmed by refresh.
     */
    private val eventData = StringBuilder()

    /**
     * Returns the same manager passed to the constructor; buildEventData reaches the manager
     * through both this getter and the field.
     */
    val analyticsManager: IPcoAnalyticsManager
        get() = pcoAnalyticsManager

    /**
     * Every entry is built with isLast = false because more entries may follow in the buffer
     * before refresh sends it.
     */
    private fun appendInspirationAnalytics(
        list: List<InspirationAnalyticsModel>
    ) {
        list.forEach {
            eventData.append(
                inspirationAnalytics.buildInspirationAnalytics(
                    analyticsModel = it,
                    isLast = false
                )
            )
        }
    }

    /**
     * Resets both pieces of impression state together, so the next round of appends starts from an
     * empty buffer and can be sent again.
     */
    override fun clearSelection() {
        loadedSent = false
        eventData.clear()
    }

    /**
     * Reports a click on an offer tile; the position is zero-based and is stored one-based, so
     * position 0 becomes "1". A null title becomes an empty name.
     */
    override fun updateItem(tileClicked: CtaCardTileDo, position: Int) {

        val analyticsModel = DashboardAnalyticsModel(
            tileId = tileClicked.id,
            tileCategory = "your-offers",
            tileTemplate = "your-offers",
            tileName = tileClicked.title ?: "",
            tilePosition = (position + 1).toString()
        )

        trackTileClick(
            eventName = "your-offers",
            products = buildClickEventData(analyticsModel)
        )

    }

    /**
     * Tracks a home-store shop button click, with the banner name formatted by the manager and
     * placed after "shop-cta-click|" in the event detail.
     */
    override fun showMessage(bannerName: String) {
        val eventBuilder = pcoAnalyticsManager.createInteractionEvent(
            "dashboard", "your-home-stores"
        ).setEventName("your-home-stores")
            .setEventLocation("your-pco")
            .setEventDetail("shop-cta-click|${pcoAnalyticsManager.formatAnalyticsValue(bannerName)}")
            .setEventResult("click")
        pcoAnalyticsManager.trackEvent(eventBuilder)

    }

    /**
     * Tracks a message tile click; trackTileClick adds the "your-pco" screen section because the
     * event name is "your-messages".
     */
    override fun updateTileAt(tileClicked: MessageVo, position: Int) {
        trackTileClick(
            eventName = "your-messages",
            products = buildClickEventData(
                buildMessageTileModel(tileClicked, position)
            )
        )
    }

    /**
     * Appends one impression entry per offer tile to the shared buffer, numbering positions from 1
     * in list order; nothing is sent until refresh.
     */
    override fun showItems(offersTiles: List<CtaCardTileDo>) {
        val bannerModels = arrayListOf<DashboardAnalyticsModel>()

        offersTiles.forEachIndexed { index, tile ->
            bannerModels.add(
                DashboardAnalyticsModel(
                    tileId = tile.id,
                    tileCategory = "your-offers",
                    tileTemplate = "your-offers",
                    tileName = tile.title ?: "",
                    tilePosition = (index + 1).toString()
                )
            )
        }
        appendEventData(bannerModels)

    }

    /**
     * Tracks a message dismissal as an event73 interaction built by buildDismissAction, using the
     * same one-based position as a click.
     */
    override fun selectTileAt(tileClicked: MessageVo, position: Int) {
        val analyticsModel =
            buildMessageTileModel(tileClicked, position)
        pcoAnalyticsManager.trackEvent(
            buildDismissAction(
                analyticsModel
            )
        )

    }

    /**
     * Tracks a hero promo button click as event72, with the product string built by
     * buildHeroPromoData.
     */
    override fun openDetails(event: FeatureTileClickEvent) {
        val dataVariable = buildHeroPromoData(event)
        val eventBuilder = pcoAnalyticsManager.createInteractionEvent(
            "dashboard", "hero-promo"
        ).setEventName("hero-promo")
            .setScreenSection("your-pco")
            .setProducts(dataVariable)
            .setEvents("event72")
            .setEventLocation("your-pco")
            .setEventDetail("hero-promo-cta-click")
            .setEventResult("click")
            .setAppAction("hero-promo-cta-click")
        pcoAnalyticsManager.trackEvent(eventBuilder)

    }

    /**
     * Collects impression models from the hero videos and from every tile of every carousel, then
     * appends them to the shared buffer. Either list may be null and is then skipped. Positions
     * come from each tile's trackedPosition, not from list order.
     */
    override fun handleError(topPick: TopPick) {
        val list = mutableListOf<InspirationAnalyticsModel>()
        topPick.videoTile?.forEach {
            list.add(
                InspirationAnalyticsModel(
                    tileId = it.id,
                    tileCategory = "your-pco-content",
                    tileTemplate = "hero-video",
                    tileName = it.trackedTitle,
                    tileRestriction = it.trackedRestrictions,
                    tileSponsorship = it.trackedSponsored,
                    tileClassifier = it.trackedClassifiers,
                    tilePuid = it.trackedPuid,
                    tilePosition = it.trackedPosition.toString()
                )
            )
        }
        // Carousel tiles are tagged with template "inspo", while hero videos above are tagged
        // "hero-video".
        topPick.carousel?.forEach {
            it.tiles.forEach { tile ->
                list.add(
                    InspirationAnalyticsModel(
                        tileId = tile.id,
                        tileCategory = "your-pco-content",
                        tileTemplate = "inspo",
                        tileName = tile.trackedTitle,
                        tileRestriction = tile.trackedRestrictions,
                        tileSponsorship = tile.trackedSponsored,
                        tileClassifier = tile.trackedClassifiers,
                        tilePuid = tile.trackedPuid,
                        tilePosition = tile.trackedPosition.toString()
                    )
                )
            }
        }
        appendInspirationAnalytics(list)
    }

    /**
     * Tracks an ecommerce link opening a mini app, with the formatted link name placed after
     * "your-pco|" in the event location.
     */
    override fun navigateTo(data: String) {
        val eventLocation = "your-pco|${pcoAnalyticsManager.formatAnalyticsValue(data)}"
        val eventBuilder = pcoAnalyticsManager.createInteractionEvent(
            "dashboard", "ecomm-links"
        )
            .setEventName("ecomm-links")
            .setEventLocation(eventLocation)
            .setEvents("event72")
            .setEventDetail("open-mini-app")
            .setEventResult("click")
        pcoAnalyticsManager.trackEvent(eventBuilder)

    }

    /**
     * Sends a content click through InspirationAnalytics instead of the manager, using the tile's
     * own subcategory as the template.
     */
    override fun <T : TrackedOffer> onTileClicked(tileClicked: T) {
        val model: InspirationAnalyticsModel = when(tileClicked) {
            is VideoTile -> {
                InspirationAnalyticsModel(
                    tileId = tileClicked.id,
                    tileCategory = "your-pco-content",
                    tileTemplate = tileClicked.trackedSubCategory,
                    tileName = tileClicked.trackedTitle,
                    tileRestriction = tileClicked.trackedRestrictions,
                    tileSponsorship = tileClicked.trackedSponsored,
                    tileClassifier =  tileClicked.trackedClassifiers,
                    tilePuid = tileClicked.trackedPuid,
                    tileModel = tileClicked.trackedModel,
                    tilePosition = tileClicked.trackedPosition.toString()
                )
            }
            else -> {
                // Every type other than VideoTile is cast to CarouselTile, so callers are expected
                // to pass only these two TrackedOffer types.
                with(tileClicked as CarouselTile) {
                    InspirationAnalyticsModel(
                        tileId = id,
                        tileCategory = "your-pco-content",
                        tileTemplate = trackedSubCategory,
                        tileName = trackedTitle,
                        tileRestriction = trackedRestrictions,
                        tileSponsorship = trackedSponsored,
                        tileClassifier = trackedClassifiers,
                        tilePuid = trackedPuid,
                        tileModel = trackedModel,
                        tilePosition = trackedPosition.toString()
                    )
                }
            }
        }
        // screen "dashboard", action and event name "your-pco-content", location "your-pco"
        inspirationAnalytics.logInspirationContentClicked(
            model,
            "dashboard",
            "your-pco-content",
            "your-pco-content",
            "your-pco"
        )
    }

    /**
     * Sends nothing when the buffer is empty, so an empty dashboard never marks the load as sent.
     */
    override fun refresh() {
        if (!loadedSent && eventData.isNotEmpty()) {
            loadedSent = true
            // drop the trailing separator
            eventData.deleteCharAt(eventData.length - 1)
            // The buffered entries go out together as the products of a single event79 "loaded"
            // section event.
            val eventBuilder = pcoAnalyticsManager.createSectionScreenLog(
                "dashboard", "your-pco"
            )
                .setProducts(eventData.toString())
                .setEvents("event79")
                .setEventName("your-pco")
                .setEventLocation("your-pco")
                .setEventDetail("loaded")
                .setEventResult("loaded")
            pcoAnalyticsManager.trackEvent(eventBuilder)
            // A page-data event for the dashboard's your-pco section is tracked right after the
            // loaded event, and only on the same single pass.
            val event = pcoAnalyticsManager.createPageData(
                PageName.PAGE_NAME_DASHBOARD.pagePath,
                PageSection.PAGE_SECTION_YOUR_PCO.screenSection
            )
            pcoAnalyticsManager.trackEvent(event)
        }

    }

    /**
     * Appends message tile impressions to the shared buffer with one-based positions, so the first
     * message gets "1".
     */
    override fun setTiles(messages: MutableList<MessageVo>) {
        val list = arrayListOf<DashboardAnalyticsModel>()
        messages.forEachIndexed { index, messageVo ->
            list.add(buildMessageTileModel(messageVo, index))
        }
        appendEventData(list)
    }

    /**
     * Writes the hero promo impression straight into the shared buffer as event79. It carries the
     * same eVar pairs as buildHeroPromoData: the tile id, a campaign tag, template
     * "hero-promo-tile", a fixed position "1" and the formatted title.
     */
    override fun onResult(data: BlockFeaturePromoTileDo) {
        eventData.append(
            pcoAnalyticsManager.buildBaseEvent(
                sku = data.id,
                event = "event79"
            )
        )
        pcoAnalyticsManager.buildEventPair(
            eventData,
            "eVar81",
            data.id
        )
        pcoAnalyticsManager.buildEventPair(
            eventData,
            "eVar82",
            getCampaignTag(
                data.featureFlag?.flagName
            )
        )
        pcoAnalyticsManager.buildEventPair(
            eventData,
            "eVar83",
            "hero-promo-tile"
        )
        pcoAnalyticsManager.buildEventPair(
            eventData,
            "eVar84",
            "1"
        )
        pcoAnalyticsManager.buildEventPair(
            eventData,
            "eVar87",
            pcoAnalyticsManager.formatAnalyticsValue(data.title?.value ?: "")
        )
        // eVar108 is written with an empty value as the final pair of this entry.
        pcoAnalyticsManager.appendEventPair(
            eventData,
            "eVar108",
            "",
            true
        )

    }

    /**
     * Returns a new map on each call holding fixed UTM query parameters, so a caller may change it
     * without affecting later calls.
     */
    override fun getParams(): MutableMap<String, String> {
        return mutableMapOf(
            Pair("utm_source", "pco"),
            Pair("utm_medium", "internal-referral"),
            Pair("utm_campaign", "your-pco-ecomm-link")
        )
    }

    /**
     * Tracks a scroll impression whose event detail is the scrolled position string passed in.
     */
    override fun showToast(positionScrolled: String) {
        val eventBuilder = pcoAnalyticsManager.createInteractionEvent(
            "dashboard", "scroll"
        ).setEventName("scroll")
            .setEventLocation("your-pco")
            .setEventDetail(positionScrolled)
            .setEventResult("impression")
        pcoAnalyticsManager.trackEvent(eventBuilder)


    }

    /**
     * Tracks an ecommerce link click with a caller-supplied detail; the location is built the same
     * way as in navigateTo, but no event72 is set.
     */
    override fun showDialog(bannerName: String, eventDetail: String) {
        val location = "your-pco|${pcoAnalyticsManager.formatAnalyticsValue(bannerName)}"
        val eventBuilder = pcoAnalyticsManager.createInteractionEvent(
            "dashboard", "ecomm-links"
        )
            .setEventName("ecomm-links")
            .setEventLocation(location)
            .setEventDetail(eventDetail)
            .setEventResult("click")
        pcoAnalyticsManager.trackEvent(eventBuilder)
    }

    /**
     * Message tiles use the message type as the template and the message text as the name. The
     * zero-based position becomes one-based, so index 2 becomes "3".
     */
    private fun buildMessageTileModel(tileClicked: MessageVo, position: Int): DashboardAnalyticsModel {
        return DashboardAnalyticsModel(
            tileId = tileClicked.id,
            tileCategory = "your-messages",
            tileTemplate = tileClicked.type,
            tileName = tileClicked.message,
            tilePosition = (position + 1).toString()
        )
    }

    /**
     * Builds the click product string for a hero promo tile. The campaign tag comes from
     * getCampaignTag, and the position is always "1" whatever the tile's place.
     */
    private fun buildHeroPromoData(event: FeatureTileClickEvent): String {
        return buildString {
            append(
                pcoAnalyticsManager.buildBaseEvent(
                    sku = event.tileId,
                    event = "event72"
                )
            )
            pcoAnalyticsManager.buildEventPair(
                this,
                "eVar81",
                event.tileId
            )
            pcoAnalyticsManager.buildEventPair(
                this,
                "eVar82",
                getCampaignTag(
                    event.featureFlag
                )
            )
            pcoAnalyticsManager.buildEventPair(
                this,
                "eVar83",
                "hero-promo-tile"
            )
            pcoAnalyticsManager.buildEventPair(
                this,
                "eVar84",
                "1"
            )
            pcoAnalyticsManager.buildEventPair(
                this,
                "eVar87",
                pcoAnalyticsManager.formatAnalyticsValue(
                    event.title ?: ""
                )
            )
        }
    }

    /**
     * Builds a complete event72 entry and trims its trailing separator, ready to be used as the
     * products of a single click event.
     */
    fun buildClickEventData(dashboardAnalyticsModel: DashboardAnalyticsModel): String {
        return buildEventData(
            dashboardAnalyticsModel,
            isLastItem = true,
            eventType = "event72"
        )
    }

    /**
     * Writes a base event for the tile id, then eVar81 to eVar83 (id, category, template), an
     * optional eVar84 position and eVar87 for the formatted name. isLastItem is passed to the
     * final pair and decides whether the separator is trimmed. The local buildString result
     * shadows the shared buffer, so this method never changes it.
     */
    private fun buildEventData(
        dashboardAnalyticsModel: DashboardAnalyticsModel,
        isLastItem: Boolean,
        eventType: String,
    ): String {
        val eventData = buildString {
            append(
                pcoAnalyticsManager.buildBaseEvent(
                    sku = dashboardAnalyticsModel.tileId,
                    event = eventType
                )
            )
            analyticsManager.buildEventPair(
                this,
                "eVar81",
                dashboardAnalyticsModel.tileId
            )
            analyticsManager.buildEventPair(
                this,
                "eVar82",
                dashboardAnalyticsModel.tileCategory
            )
            analyticsManager.buildEventPair(
                this,
                "eVar83",
                dashboardAnalyticsModel.tileTemplate
            )
            // eVar84 is skipped when tilePosition is null. Every model built in this class sets a
            // position, so only other callers' models can omit it.
            dashboardAnalyticsModel.tilePosition?.let {
                analyticsManager.buildEventPair(this, "eVar84", it)
            }
            analyticsManager.appendEventPair(
                this,
                "eVar87",
                this@DashboardAnalyticsTracker.analyticsManager.formatAnalyticsValue(
                    dashboardAnalyticsModel.tileName
                ),
                isLastItem
            )
            // Only a final entry is trimmed; entries for the shared buffer keep their ending, and
            // appendEventData adds a comma after each one.
            if (isLastItem) {
                analyticsManager.removeTrailingSeparator(this)
            }

        }

        return eventData
    }

    /**
     * Each entry is followed by a comma. refresh later deletes the last character of the buffer,
     * which removes the comma after the final entry when this method appended last.
     */
    fun appendEventData(dashboardAnalyticsModel: List<DashboardAnalyticsModel>) {
        dashboardAnalyticsModel.forEach {
            eventData.append(
                buildEventData(
                    it,
                    isLastItem = false,
                    eventType = "event79"
                )
            ).append(",")
        }
    }

    /**
     * Returns the dismiss event without tracking it; selectTileAt is what sends it.
     */
    fun buildDismissAction(model: DashboardAnalyticsModel): TrackingEvent {

        val dataVariable = buildEventData(model, isLastItem = true, eventType = "event73")

        return pcoAnalyticsManager.createInteractionEvent(
            "dashboard", "your-messages-dismiss"
        )
            .setProducts(dataVariable)
            .setEvents("event73")
            .setScreenSection("your-pco")
            .setEventName("your-messages")
            .setEventLocation("your-pco")
            .setEventDetail("dismiss")
            .setEventResult("success")
            .setAppAction("your-messages-dismiss")

    }

    /**
     * Sends a single event72 click interaction with the given products, using eventName as both
     * the action and the event name.
     */
    fun trackTileClick(
        eventName: String,
        products: String
    ) {
        val eventBuilder = pcoAnalyticsManager.createInteractionEvent(
            "dashboard", eventName
        )
            .setProducts(products)
            .setEvents("event72")
            .setEventName(eventName)
            .setEventLocation("your-pco")
            .setEventDetail("cta-click")
            .setEventResult("click")
        // Only message tile clicks carry a screen section; offer clicks through this method have
        // none.
        if (eventName == "your-messages") {
            eventBuilder.setScreenSection("your-pco")
        }
        pcoAnalyticsManager.trackEvent(eventBuilder)

    }

    companion object {
        /**
         * Returns "marketing-campaign-hero" when the flag has no text (null included), and
         * otherwise that prefix followed by a colon and the flag's slug from toSlug.
         */
        fun getCampaignTag(featureFlag: String?): String {
            val flagExtension = if (featureFlag.hasText()) {
                ":${featureFlag.toSlug()}"
            } else {
                ""
            }
            return "marketing-campaign-hero$flagExtension"
        }
    }

}

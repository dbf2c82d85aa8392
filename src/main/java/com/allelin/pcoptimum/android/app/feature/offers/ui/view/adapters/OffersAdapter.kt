/*
 * Shows a mixed offers screen in a RecyclerView. Each row is an OfferAdapterSource that pairs a
 * cell-type enum with an untyped payload. The enum's ordinal is used as the view type, which tells
 * onCreateViewHolder which holder to build and onBindViewHolder how to fill it. submitItems
 * rebuilds the whole list through the view model and hands it to ListAdapter, and the DiffUtil
 * callback at the bottom decides which rows move or rebind. Taps inside rows are pushed into
 * private PublishSubjects, and callers subscribe through the get...() Observable methods, so a
 * subscriber only receives events raised after it subscribed.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.marketing.campaign.MarketingCampaignCarouselVo
import app.marketing.campaign.MarketingCampaignOfferCta
import carousel.MarketingCampaignViewHolder
import coil.ImageLoader
import com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileDo
import app.feed.Carousel
import app.feed.FeatureTile
import app.feed.FeatureTileClickEvent
import app.feed.FeedCell
import app.feed.VideoTile
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.model.FlyerDeals
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.model.FlyerTileCta
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.model.SuperDeal
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.view.adapter.FlyerDealsHeaderViewHolder
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.view.adapter.FlyerDealsViewHolder
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.QuestOfferVo
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.viewholder.CoachMarkViewHolder
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.viewholder.ConvergenceTileViewHolder
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.viewholder.FeatureTileViewHolder
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.viewholder.MarketingTileViewHolder
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.viewholder.OffersTopCurvedItemViewHolder
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.viewholder.QuestOfferViewHolder
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.viewholder.SwipeOfferViewHolder
import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OfferListViewModel
import com.allelin.pcoptimum.android.app.model.meals.ConvergenceTile
import com.allelin.pcoptimum.android.app.view.adapters.viewholders.SectionTitleViewHolder
import sections.SectionHeader
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import app.contentful.BlockFeaturePromoTileDo
import app.contentful.ContentfulFeatureTileDo
import app.databinding.AdapterInspirationVideoBinding
import app.databinding.FeatureTileBinding
import app.databinding.FlyerDealsBinding
import app.databinding.FlyerDealsHeaderBinding
import app.databinding.HeroPromoTileBinding
import app.databinding.MarketingCampaignBinding
import app.databinding.OfferTopCurvedHeaderBinding
import app.feed.viewholder.InspirationFeedViewHolder
import app.feed.viewholder.InspirationVideoViewHolder
import app.feed.viewholder.PromoTileViewHolder
import app.offers.ui.QuestOfferBinding
import app.offers.ui.QuestSwipeOfferBinding
import app.identity.cards.PlaceholderViewHolder
import rx.Observable
import rx.subjects.PublishSubject

/**
 * The view model fills each new list in submitItems and supplies the video view model for video
 * rows. The resource loader goes only to feature tiles, the Coil loader only to promo tiles, and
 * the hero promo callback is passed to every PromoTileViewHolder, so both hero promo cell types
 * share it.
 */
class OffersAdapter constructor(
        private val viewModel: OfferListViewModel,
        private val androidResourceLoader: AndroidResourceLoader,
        private val heroPromoFeatureTileClicked: (FeatureTileClickEvent) -> Unit,
        private val coilImageLoader: ImageLoader
) : ListAdapter<OffersAdapter.OfferAdapterSource, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * This subject and openMarketingTileUrl are handed to every MarketingTileViewHolder. Their
     * public streams add the tile's index among marketing tiles before emitting.
     */
    private val marketingTileClickedEvent = PublishSubject.create<MarketingTileDo>()
    private val openMarketingTileUrl = PublishSubject.create<MarketingTileDo>()
    /**
     * Passed to each ConvergenceTileViewHolder at bind time and exposed unchanged through
     * getConvergenceClicks.
     */
    private val convergenceClicked = PublishSubject.create<ConvergenceTile>()

    /**
     * Fed by FeatureTileViewHolder clicks; in this file only feature tile rows are given it.
     */
    private val flyerTileClicked = PublishSubject.create<FeatureTile>()
    /**
     * Emits null once the diff started by submitItems has been committed, so subscribers can act
     * on the rows actually on screen.
     */
    private val offersLoaded = PublishSubject.create<Void>()
    /**
     * Despite its name, this fires when a video holder is detached from the window, not when it is
     * recycled.
     */
    private val videoTileRecycled = PublishSubject.create<InspirationVideoViewHolder>()
    /**
     * Handed to each MarketingCampaignViewHolder when it is created, not when it is bound.
     */
    private val marketingCampaignOfferClicked = PublishSubject.create<MarketingCampaignOfferCta>()
    private val flyerDealsHeaderClicked = PublishSubject.create<Unit>()
    /**
     * These three subjects receive the flyer-deal callbacks wrapped into SuperDeal in
     * bindFlyerDealsViewHolder.
     */
    private val flyerDealFlyerCtaListener = PublishSubject.create<String>()
    private val flyerDealShopNowCtaListener = PublishSubject.create<FlyerTileCta>()
    private val flyerDealScrollListener = PublishSubject.create<Unit>()

    /**
     * getItemViewType returns the ordinal of these values, and onCreateViewHolder turns it back
     * with values()[viewType]. Both sides use the same order, so reordering entries is consistent
     * within this class, but every entry must have a branch in onCreateViewHolder's exhaustive
     * when.
     */
    enum class OfferAdapterCellEnum {
        TOP_CURVED_HEADER,
        SECTION_TITLE,
        INSPIRATION_CAROUSEL,
        INSPIRATION_VIDEO,
        OFFER,
        QUEST_OFFER,
        MARKETING_TILE,
        COACH_MARK,
        CONVERGENCE,
        FEATURE_TILE,
        EMPTY_DEFERRED_OFFER,
        EMPTY_ALL_OFFER,
        FLYER_DEALS_HEADER,
        FLYER_DEALS,
        HERO_PROMO_TILE,
        TARGETED_HERO_PROMO_TILE,
        FEATURED_CAMPAIGN_OFFER_CAROUSEL
    }

    /**
     * The payload is stored as Any, and every accessor below is an unchecked cast. Reading an
     * accessor that does not match cellType, for example offerVo on a MARKETING_TILE row, throws
     * ClassCastException. Callers must read only the accessor that matches the type.
     */
    class OfferAdapterSource(val cellType: OfferAdapterCellEnum, private val source: Any) {
        val carousel: Carousel
            get() = source as Carousel

        val convergenceTile: ConvergenceTile
            get() = source as ConvergenceTile

        val featureTile: ContentfulFeatureTileDo
            get() = source as ContentfulFeatureTileDo

        val flyerDeals: FlyerDeals
            get() = source as FlyerDeals

        val blockFeaturePromoTile: BlockFeaturePromoTileDo
            get() = source as BlockFeaturePromoTileDo

        val videoTile: VideoTile
            get() = source as VideoTile

        val featuredCampaign: MarketingCampaignCarouselVo
            get() = source as MarketingCampaignCarouselVo

        val marketingTile: MarketingTileDo
            get() = source as MarketingTileDo

        val offerVo: OfferVo
            get() = source as OfferVo

        val topCurve: OffersTopCurve
            get() = source as OffersTopCurve

        val questOffer: QuestOfferVo
            get() = source as QuestOfferVo

        val sectionHeader: SectionHeader
            get() = source as SectionHeader
    }

    /**
     * Each position getter returns null for -1, which is RecyclerView.NO_POSITION, so holders that
     * look up their item while detached get null instead of a crash. Any other out-of-range
     * position still throws from getItem.
     */
    private fun getCarousel(position: Int): Carousel? {
        return if (position == -1) null else getItem(position).carousel
    }

    private fun getConvergenceTile(position: Int): ConvergenceTile? {
        return if (position == -1) null else getItem(position).convergenceTile
    }

    private fun getFeatureTile(position: Int): ContentfulFeatureTileDo? {
        return if (position == -1) null else getItem(position).featureTile
    }

    private fun getFlyerDeals(position: Int): FlyerDeals? {
        return if (position == -1) null else getItem(position).flyerDeals
    }

    private fun getHeaderTitle(position: Int): SectionHeader? {
        return if (position == -1) null else getItem(position).sectionHeader
    }

    private fun getMarketingTile(position: Int): MarketingTileDo? {
        return if (position == -1) null else getItem(position).marketingTile
    }

    /**
     * The index counts only MARKETING_TILE rows, not adapter positions. With rows [header, offer,
     * tile A, offer, tile B], tile B gives 1. It returns -1 when no tile with that id is in the
     * current list.
     */
    private fun indexOfMarketingTile(marketingTile: MarketingTileDo): Int {
        return currentList.filter { it.cellType == OfferAdapterCellEnum.MARKETING_TILE }
                .indexOfFirst {
                    it.marketingTile.id == marketingTile.id
                }
    }

    private fun getOffer(position: Int): OfferVo? {
        return if (position == -1) null else getItem(position).offerVo
    }

    private fun getQuestOffer(position: Int): QuestOfferVo? {
        return if (position == -1) null else getItem(position).questOffer
    }

    private fun getInspirationVideo(position: Int): VideoTile? {
        return if (position == -1) null else getItem(position).videoTile
    }

    /**
     * Inflates with attachToRoot false, as RecyclerView requires, so the parent only supplies
     * layout params.
     */
    private fun inflateView(@LayoutRes resource: Int, parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(resource, parent, false)
    }

    /**
     * The holder receives a position lookup instead of the tile itself, so it can resolve the
     * current item from its own position when it needs it.
     */
    private fun bindConvergenceTileViewHolder(holder: ConvergenceTileViewHolder) {
        holder.bindConvergenceTile({ getConvergenceTile(it) }, convergenceClicked)
    }

    private fun bindFlyerDealsViewHolder(holder: FlyerDealsViewHolder, position: Int) {
        // Nothing is bound when the position is -1. Otherwise the deals are wrapped with three
        // callbacks that forward flyer CTA, shop-now CTA and scroll events into their subjects.
        getFlyerDeals(position)?.run {
            holder.bind(SuperDeal(this,
                    { flyerDealFlyerCtaListener.onNext(it) },
                    { flyerDealShopNowCtaListener.onNext(it) },
                    { flyerDealScrollListener.onNext(Unit) }
            ))
        }
    }

    private fun bindFeatureTileViewHolder(holder: FeatureTileViewHolder, position: Int) {
        holder.bindFeatureTile(getFeatureTile(position), flyerTileClicked)
    }

    private fun bindHeroPromoTileViewHolder(holder: PromoTileViewHolder, position: Int) {
        // Serves both HERO_PROMO_TILE and TARGETED_HERO_PROMO_TILE rows, since both create a
        // PromoTileViewHolder.
        holder.bind(getItem(position).blockFeaturePromoTile, heroPromoFeatureTileClicked)
    }

    private fun bindInspirationFeedViewHolder(holder: InspirationFeedViewHolder) {
        // Passes a reference to getCarousel so the holder looks up its carousel by position.
        holder.bindCarousel(::getCarousel)
    }

    private fun bindInspirationVideoViewHolder(holder: InspirationVideoViewHolder, position: Int) {
        // Can pass null when the position is -1. The same call is repeated in
        // onViewAttachedToWindow so a reattached video holder is rebound.
        holder.bind(getInspirationVideo(position))
    }

    private fun bindFeaturedCampaignViewHolder(holder: MarketingCampaignViewHolder, position: Int) {
        holder.bindCarousel(getItem(position).featuredCampaign)
    }

    private fun bindMarketingTileViewHolder(holder: MarketingTileViewHolder) {
        // The holder gets a lookup and both subjects. The index is added later, in
        // getMarketingTileClicks and getOpenMarketingTileUrlEvents.
        holder.bindMarketingTile({ getMarketingTile(it) }, marketingTileClickedEvent, openMarketingTileUrl)
    }

    private fun bindTopCurvedItemViewHolder(holder: OffersTopCurvedItemViewHolder, position: Int) {
        holder.bindCurve(getItem(position).topCurve)
    }

    private fun bindQuestOfferViewHolder(holder: QuestOfferViewHolder, position: Int) {
        // A position of -1 makes getQuestOffer return null, and the holder is then left as it was.
        getQuestOffer(position)?.run {
            holder.bind(this)
        }
    }

    private fun bindSwipeOfferViewHolder(holder: SwipeOfferViewHolder, position: Int) {

        getOffer(position)?.run {
            holder.bind(this)
        }
    }

    private fun bindSectionTitleViewHolder(holder: SectionTitleViewHolder) {
        holder.bind(::getHeaderTitle)
    }

    fun getFlyerDealsHeaderClicks(): Observable<Unit> {
        return flyerDealsHeaderClicked.asObservable()
    }

    fun getMarketingCampaignOfferClicks(): Observable<MarketingCampaignOfferCta> {
        return marketingCampaignOfferClicked.asObservable()
    }

    /**
     * Pairs each clicked tile with its index among marketing tiles at the moment of the click.
     * Tiles no longer in currentList get -1 and are dropped, so a click on a tile removed by a
     * newer list emits nothing.
     */
    fun getMarketingTileClicks(): Observable<Pair<MarketingTileDo, Int>> {
        return marketingTileClickedEvent.asObservable()
                .map { Pair(it, indexOfMarketingTile(it)) }
                .filter {
                    it.second != -1
                }
    }

    fun getOffersLoadedEvents(): Observable<Void> = offersLoaded.asObservable()

    fun getFlyerDealScrollEvents(): Observable<Unit> = flyerDealScrollListener.asObservable()

    fun getFlyerDealFlyerCtaEvents(): Observable<String> = flyerDealFlyerCtaListener.asObservable()

    fun getFlyerDealShopNowCtaEvents(): Observable<FlyerTileCta> = flyerDealShopNowCtaListener.asObservable()

    /**
     * Same mapping and filtering as getMarketingTileClicks, applied to URL-open events.
     */
    fun getOpenMarketingTileUrlEvents(): Observable<Pair<MarketingTileDo, Int>> {
        return openMarketingTileUrl.asObservable()
                .map { Pair(it, indexOfMarketingTile(it)) }
                .filter { it.second != -1 }
    }

    /**
     * Synchronized so two overlapping calls cannot build their lists at once. Every call builds a
     * fresh list rather than editing the current one, and ListAdapter diffs it against what is
     * shown.
     */
    @Synchronized fun submitItems(loadingView: List<FeedCell>) {
        val list = mutableListOf<OfferAdapterSource>()
        // Reuse the current header colour, or fall back to the brand colour when there is none
        val curveColor = runCatching {
            // getItem(0) throws when the list is empty, and the cast throws when the first row is
            // not a top curve. runCatching turns both cases into null, so the first load, or a
            // list without a header first, uses R.color.ds_brand_tertiary.
            getItem(0).topCurve.backgroundColour
        }.getOrNull() ?: R.color.ds_brand_tertiary

        // The view model receives the still-empty list together with the colour, before any feed
        // cell is added to it.
        viewModel.setDataSource(list, curveColor)

        // Each feed cell is passed to the view model with its own cellType, and the view model
        // adds rows to the same list in order.
        loadingView.forEach { viewModel.updateOfferAdapterSource(list, it.cellType, it) }

        // The callback runs once the new list is committed, which is what drives
        // getOffersLoadedEvents.
        submitList(list) { offersLoaded.onNext(null) }
    }

    fun getVideoTileRecycledEvents(): Observable<InspirationVideoViewHolder> = videoTileRecycled.asObservable()

    fun getConvergenceClicks(): Observable<ConvergenceTile> {
        return convergenceClicked.asObservable()
    }

    fun getFlyerTileClicks(): Observable<FeatureTile> {
        return flyerTileClicked.asObservable()
    }

    override fun getItemViewType(position: Int): Int {
        // Returns the enum ordinal, which onCreateViewHolder maps back to an OfferAdapterCellEnum.
        return getItem(position).cellType.ordinal
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // Dispatches on the holder class, not the view type. This is how both hero promo types
        // reach bindHeroPromoTileViewHolder, and both empty-state types reach
        // PlaceholderViewHolder, which needs no binding.
        when (viewHolder) {
            is SwipeOfferViewHolder -> bindSwipeOfferViewHolder(viewHolder, i)
            is QuestOfferViewHolder -> bindQuestOfferViewHolder(viewHolder, i)
            is MarketingTileViewHolder -> bindMarketingTileViewHolder(viewHolder)
            is ConvergenceTileViewHolder -> bindConvergenceTileViewHolder(viewHolder)
            is InspirationFeedViewHolder -> bindInspirationFeedViewHolder(viewHolder)
            is SectionTitleViewHolder -> bindSectionTitleViewHolder(viewHolder)
            is InspirationVideoViewHolder -> bindInspirationVideoViewHolder(viewHolder, i)
            is FeatureTileViewHolder -> bindFeatureTileViewHolder(viewHolder, i)
            is PlaceholderViewHolder -> Unit
            is CoachMarkViewHolder -> Unit
            is OffersTopCurvedItemViewHolder -> bindTopCurvedItemViewHolder(viewHolder, i)
            is FlyerDealsViewHolder -> bindFlyerDealsViewHolder(viewHolder, i)
            is FlyerDealsHeaderViewHolder -> viewHolder.bindHeaderClick(flyerDealsHeaderClicked)
            is PromoTileViewHolder -> bindHeroPromoTileViewHolder(viewHolder, i)
            is MarketingCampaignViewHolder -> bindFeaturedCampaignViewHolder(viewHolder, i)
            else -> throw IllegalStateException("Invalid View type ${viewHolder::class.java.name}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The when covers every enum value, so it needs no else branch. A new enum value without a
        // branch here fails to compile.
        return when (OfferAdapterCellEnum.values()[viewType]) {
            OfferAdapterCellEnum.TOP_CURVED_HEADER -> {
                val binding = OfferTopCurvedHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OffersTopCurvedItemViewHolder(binding)
            }

            // Both empty-state types share PlaceholderViewHolder and differ only in the layout
            // inflated.
            OfferAdapterCellEnum.EMPTY_DEFERRED_OFFER -> {
                PlaceholderViewHolder(inflateView(R.layout.adapter_offer_deferred_empty, parent))
            }
            OfferAdapterCellEnum.EMPTY_ALL_OFFER -> {
                PlaceholderViewHolder(inflateView(R.layout.adapter_offer_all_empty, parent))
            }
            OfferAdapterCellEnum.OFFER -> {
                val binding = QuestSwipeOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SwipeOfferViewHolder(binding)
            }
            OfferAdapterCellEnum.QUEST_OFFER -> {
                val binding = QuestOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                QuestOfferViewHolder(binding)
            }
            OfferAdapterCellEnum.SECTION_TITLE -> {
                SectionTitleViewHolder(inflateView(R.layout.adapter_offer_section_title, parent))
            }
            OfferAdapterCellEnum.MARKETING_TILE -> {
                MarketingTileViewHolder(inflateView(R.layout.adapter_marketing_tile, parent))
            }
            OfferAdapterCellEnum.COACH_MARK -> {
                CoachMarkViewHolder(inflateView(R.layout.adapter_coach_mark, parent))
            }
            OfferAdapterCellEnum.CONVERGENCE -> {
                ConvergenceTileViewHolder(inflateView(R.layout.adapter_convergence_tile, parent))
            }
            OfferAdapterCellEnum.INSPIRATION_CAROUSEL -> {
                InspirationFeedViewHolder(inflateView(R.layout.adapter_inspiration_feed, parent))
            }
            OfferAdapterCellEnum.INSPIRATION_VIDEO -> {
                val binding = AdapterInspirationVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                // Each video holder gets its view model from the adapter's view model at creation
                // time.
                InspirationVideoViewHolder(binding = binding, viewModel = viewModel.getInspirationVideoViewModel())
            }
            OfferAdapterCellEnum.FEATURE_TILE -> {
                val binding = FeatureTileBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                FeatureTileViewHolder(binding, androidResourceLoader)
            }
            OfferAdapterCellEnum.FLYER_DEALS -> {
                FlyerDealsViewHolder(FlyerDealsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            OfferAdapterCellEnum.FLYER_DEALS_HEADER -> {
                FlyerDealsHeaderViewHolder(FlyerDealsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            OfferAdapterCellEnum.HERO_PROMO_TILE -> {
                val binding = HeroPromoTileBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                PromoTileViewHolder(binding, coilImageLoader)
            }
            // Built the same way as HERO_PROMO_TILE. The two types still differ as view types and
            // in the diff callback.
            OfferAdapterCellEnum.TARGETED_HERO_PROMO_TILE -> {
                val binding = HeroPromoTileBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                PromoTileViewHolder(binding, coilImageLoader)
            }
            OfferAdapterCellEnum.FEATURED_CAMPAIGN_OFFER_CAROUSEL -> {
                // The click subject is wired at creation, so the holder keeps it through every
                // later rebind.
                MarketingCampaignViewHolder(MarketingCampaignBinding.inflate(LayoutInflater.from(parent.context), parent, false), marketingCampaignOfferClicked)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        if (holder is InspirationVideoViewHolder) {
            // The holder's adapterPosition can be -1 while the item is being removed, and
            // getInspirationVideo then passes null to bind.
            holder.bind(getInspirationVideo(holder.adapterPosition))
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        // Clears any running animation on the row so it does not continue after the row leaves the
        // window.
        holder.itemView.clearAnimation()

        if (holder is InspirationVideoViewHolder) {
            // Subscribers of getVideoTileRecycledEvents receive the holder itself each time it is
            // detached.
            videoTileRecycled.onNext(holder)
        }
    }

    companion object {
        /**
         * DiffUtil calls areItemsTheSame first and calls areContentsTheSame only for pairs it
         * reported as the same item.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<OfferAdapterSource>() {
            override fun areItemsTheSame(oldItem: OfferAdapterSource, newItem: OfferAdapterSource): Boolean {
                return compareItems(oldItem, newItem)
            }

            // Rows of matching type are matched by id or by equality. Offer, quest offer and
            // marketing tile ids are compared ignoring case, so "ABC" and "abc" count as the same
            // offer. Any other pair matches on type alone, so two COACH_MARK rows, or one
            // placeholder row replacing another of the same type, count as the same item.
            private fun compareItems(oldItem: OfferAdapterSource, newItem: OfferAdapterSource): Boolean {
                return when {
                    newItem.cellType == OfferAdapterCellEnum.OFFER && oldItem.cellType == OfferAdapterCellEnum.OFFER -> {
                        oldItem.offerVo.pcoOffer.offerId.equals(newItem.offerVo.pcoOffer.offerId, true)
                    }

                    newItem.cellType == OfferAdapterCellEnum.QUEST_OFFER && oldItem.cellType == OfferAdapterCellEnum.QUEST_OFFER -> {
                        oldItem.questOffer.offerDo.offerId.equals(newItem.questOffer.offerDo.offerId, true)
                    }

                    newItem.cellType == OfferAdapterCellEnum.MARKETING_TILE && oldItem.cellType == OfferAdapterCellEnum.MARKETING_TILE -> {
                        oldItem.marketingTile.id.equals(newItem.marketingTile.id, true)
                    }

                    newItem.cellType == OfferAdapterCellEnum.INSPIRATION_CAROUSEL && oldItem.cellType == OfferAdapterCellEnum.INSPIRATION_CAROUSEL -> {
                        oldItem.carousel.id == newItem.carousel.id
                    }

                    newItem.cellType == OfferAdapterCellEnum.SECTION_TITLE && oldItem.cellType == OfferAdapterCellEnum.SECTION_TITLE -> {
                        oldItem.sectionHeader == newItem.sectionHeader
                    }
                    newItem.cellType == OfferAdapterCellEnum.INSPIRATION_VIDEO && oldItem.cellType == OfferAdapterCellEnum.INSPIRATION_VIDEO -> {
                        newItem.videoTile.id == oldItem.videoTile.id
                    }
                    newItem.cellType == OfferAdapterCellEnum.TOP_CURVED_HEADER && oldItem.cellType == OfferAdapterCellEnum.TOP_CURVED_HEADER -> {
                        // The top header is matched by its colour, so a colour change makes
                        // DiffUtil treat it as a remove plus an insert rather than an in-place
                        // update.
                        newItem.topCurve.backgroundColour == (oldItem.topCurve.backgroundColour)
                    }
                    newItem.cellType == OfferAdapterCellEnum.HERO_PROMO_TILE && oldItem.cellType == OfferAdapterCellEnum.HERO_PROMO_TILE -> {
                        // Promo, campaign, flyer and feature rows are matched by full equality, so
                        // any change in their data also counts as a different item.
                        oldItem.blockFeaturePromoTile == newItem.blockFeaturePromoTile
                    }
                    newItem.cellType == OfferAdapterCellEnum.TARGETED_HERO_PROMO_TILE && oldItem.cellType == OfferAdapterCellEnum.TARGETED_HERO_PROMO_TILE -> {
                        oldItem.blockFeaturePromoTile == newItem.blockFeaturePromoTile
                    }
                    newItem.cellType == OfferAdapterCellEnum.FEATURED_CAMPAIGN_OFFER_CAROUSEL && oldItem.cellType == OfferAdapterCellEnum.FEATURED_CAMPAIGN_OFFER_CAROUSEL -> {
                        oldItem.featuredCampaign == newItem.featuredCampaign
                    }
                    newItem.cellType == OfferAdapterCellEnum.FLYER_DEALS && oldItem.cellType == OfferAdapterCellEnum.FLYER_DEALS -> {
                        newItem.flyerDeals == oldItem.flyerDeals
                    }
                    newItem.cellType == OfferAdapterCellEnum.FEATURE_TILE && oldItem.cellType == OfferAdapterCellEnum.FEATURE_TILE -> {
                        newItem.featureTile == oldItem.featureTile
                    }
                    else -> newItem.cellType == oldItem.cellType
                }
            }

            // For types without their own branch, this falls back to compareItems. SECTION_TITLE
            // and FLYER_DEALS therefore compare by equality, while rows matched on type alone
            // always count as unchanged.
            override fun areContentsTheSame(oldItem: OfferAdapterSource, newItem: OfferAdapterSource): Boolean {
                return when {
                    newItem.cellType == OfferAdapterCellEnum.TOP_CURVED_HEADER && oldItem.cellType == OfferAdapterCellEnum.TOP_CURVED_HEADER ->
                        newItem.topCurve.backgroundColour == oldItem.topCurve.backgroundColour

                    newItem.cellType == OfferAdapterCellEnum.OFFER && oldItem.cellType == OfferAdapterCellEnum.OFFER -> {
                        // Offers compare their toString output ignoring case. Only fields that
                        // appear in that string can trigger a rebind, and a change in letter case
                        // alone does not.
                        oldItem.offerVo.toString().equals(newItem.offerVo.toString(), true)
                    }
                    newItem.cellType == OfferAdapterCellEnum.QUEST_OFFER && oldItem.cellType == OfferAdapterCellEnum.QUEST_OFFER -> {
                        // The whole quest offer is compared, so a change to any of its fields
                        // triggers a rebind.
                        oldItem.questOffer == newItem.questOffer
                    }
                    newItem.cellType == OfferAdapterCellEnum.MARKETING_TILE && oldItem.cellType == OfferAdapterCellEnum.MARKETING_TILE -> {
                        // Uses the same toString comparison, ignoring case, as offers.
                        oldItem.marketingTile.toString().equals(newItem.marketingTile.toString(), true)
                    }
                    newItem.cellType == OfferAdapterCellEnum.INSPIRATION_VIDEO && oldItem.cellType == OfferAdapterCellEnum.INSPIRATION_VIDEO -> {
                        newItem.videoTile == oldItem.videoTile
                    }
                    newItem.cellType == OfferAdapterCellEnum.INSPIRATION_CAROUSEL && oldItem.cellType == OfferAdapterCellEnum.INSPIRATION_CAROUSEL -> {
                        oldItem.carousel == newItem.carousel
                    }
                    newItem.cellType == OfferAdapterCellEnum.HERO_PROMO_TILE && oldItem.cellType == OfferAdapterCellEnum.HERO_PROMO_TILE -> {
                        oldItem.blockFeaturePromoTile == newItem.blockFeaturePromoTile
                    }
                    newItem.cellType == OfferAdapterCellEnum.TARGETED_HERO_PROMO_TILE && oldItem.cellType == OfferAdapterCellEnum.TARGETED_HERO_PROMO_TILE -> {
                        oldItem.blockFeaturePromoTile == newItem.blockFeaturePromoTile
                    }
                    newItem.cellType == OfferAdapterCellEnum.FEATURED_CAMPAIGN_OFFER_CAROUSEL && oldItem.cellType == OfferAdapterCellEnum.FEATURED_CAMPAIGN_OFFER_CAROUSEL -> {
                        oldItem.featuredCampaign == newItem.featuredCampaign
                    }
                    newItem.cellType == OfferAdapterCellEnum.FEATURE_TILE && oldItem.cellType == OfferAdapterCellEnum.FEATURE_TILE -> {
                        // Feature tile contents are always treated as unchanged
                        true
                    }
                    else -> compareItems(oldItem, newItem)
                }
            }
        }
    }
}

/*
 * A ConstraintLayout that, on each bindCarousel call, inflates its layout again and fills two
 * horizontal snapping lists from a campaign's offers: offers not flagged standalone go to the main
 * carousel, standalone ones to a second list. The title, the HTML subtitle and an error section
 * are shown or hidden depending on their content. A label above the carousel follows the campaign
 * offer that is first on screen. It is set from item 0 at bind time, then refreshed whenever
 * scrolling comes to rest through an Rx subscription held in a composite. Detaching clears those
 * subscriptions and drops the binding, so requireBinding throws until bindCarousel runs again.
 */
package com.allelin.pcoptimum.android.app.view.marketingcampaign.view

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import app.databinding.MarketingCampaignViewBinding
import app.marketing.campaign.MarketingCampaignCarouselVo
import app.marketing.campaign.MarketingCampaignOfferCta
import rxviews.RecyclerViewEvents
import app.rx.hasContent
import rx.subscriptions.CompositeSubscription
import carousel.FeaturedOfferAdapter
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.FeaturedOfferCampaignVo
import rx.subjects.PublishSubject

class MarketingCampaignView
    @JvmOverloads
    constructor(
        context: Context,
        val attrs: AttributeSet,
    ) : ConstraintLayout(context, attrs) {
        // Null before the first bindCarousel and after detach; requireBinding throws in both
        // cases.
        private var binding: MarketingCampaignViewBinding? = null
        // Holds the scroll-state subscriptions; onDetachedFromWindow clears them.
        private val disposables = CompositeSubscription()
        private lateinit var standaloneOffersAdapter: FeaturedOfferAdapter
        // Assigned in bindCarousel and read by updateTitle; the cast fails if the layout's
        // carousel RecyclerView has no LinearLayoutManager.
        private lateinit var layoutManager: LinearLayoutManager
        private val requireBinding: MarketingCampaignViewBinding
            get() = requireNotNull(binding) { "View has been destroyed" }
        // Lateinit, so updateTitle throws if it runs before bindOffersHolder has assigned this.
        private lateinit var marketingOffersAdapter: FeaturedOfferAdapter

        fun bindCarousel(
            marketingCampaignCarousel: MarketingCampaignCarouselVo,
            onTileClicked: PublishSubject<MarketingCampaignOfferCta>,
        ) {
            // Inflation must come first so that requireBinding and every view used below belong to
            // the new layout.
            inflateBinding()
            layoutManager =
                requireBinding.marketingCampaignOffersHolder.layoutManager as LinearLayoutManager
            // Each list snaps the nearest item to its centre when a fling ends.
            LinearSnapHelper().attachToRecyclerView(requireBinding.marketingCampaignOffersHolder)
            LinearSnapHelper().attachToRecyclerView(requireBinding.marketingCampaignStandaloneOffersHolder)

            requireBinding.let { binding ->
                // Offers that are not standalone go into the campaign carousel, the rest into the standalone list.
                val (campaignOffers, standaloneOffers) =
                    marketingCampaignCarousel.offers
                        ?.partition { !it.pcoOffer.isStandAloneFeaturedMarketingCampaignOffer }
                        ?: Pair(
                            emptyList<FeaturedOfferCampaignVo>(),
                            emptyList<FeaturedOfferCampaignVo>(),
                        )
                // Example: offers of three items with one standalone give a carousel of two and a
                // standalone list of one; null offers give two empty lists.
                binding.title.text = marketingCampaignCarousel.title
                binding.title.visibility =
                    if (marketingCampaignCarousel.title.hasContent()) View.VISIBLE else View.GONE
                binding.campaignSubCopy.text =
                    Html.fromHtml(marketingCampaignCarousel.subTitle)
                binding.campaignSubCopy.visibility =
                    if (marketingCampaignCarousel.subTitle.hasContent()) View.VISIBLE else View.GONE
                // Makes links inside the HTML subtitle clickable.
                binding.campaignSubCopy.movementMethod = LinkMovementMethod.getInstance()

                // With no campaign offers, the error section shows and both lists hide, even when
                // standalone offers exist.
                binding.errorSection.root.visibility =
                    if (campaignOffers.isEmpty()) View.VISIBLE else View.GONE
                binding.marketingCampaignOffersHolder.visibility =
                    if (campaignOffers.isNotEmpty()) View.VISIBLE else View.GONE
                // The standalone list is only shown while the campaign offers holder is visible.
                binding.marketingCampaignStandaloneOffersHolder.visibility =
                    if (binding.marketingCampaignOffersHolder.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                bindOffersHolder(
                    view = binding.marketingCampaignOffersHolder,
                    offers = campaignOffers,
                    onTileClicked = onTileClicked,
                )
                bindStandaloneOffers(
                    view = binding.marketingCampaignStandaloneOffersHolder,
                    standaloneOffers = standaloneOffers,
                    onTileClicked = onTileClicked,
                )
            }
        }

        private fun bindOffersHolder(
            view: RecyclerView,
            offers: List<FeaturedOfferCampaignVo>,
            onTileClicked: PublishSubject<MarketingCampaignOfferCta>,
        ) {
            marketingOffersAdapter =
                FeaturedOfferAdapter(
                    offers,
                    onTileClicked,
                )
            view.adapter = marketingOffersAdapter
            // Uses item 0 directly because findFirstVisibleItemPosition returns -1 before the list
            // has been laid out.
            updateTitle(isInitial = true)
            disposables.add(
                RecyclerViewEvents
                    .scrollStateChanges(view)
                    .filter { it == 0 }
                    .subscribe {
                        updateTitle()
                    },
            )
        }

        private fun bindStandaloneOffers(
            view: RecyclerView,
            standaloneOffers: List<FeaturedOfferCampaignVo>,
            onTileClicked: PublishSubject<MarketingCampaignOfferCta>,
        ) {
            standaloneOffersAdapter =
                FeaturedOfferAdapter(
                    standaloneOffers,
                    onTileClicked,
                )
            view.adapter = standaloneOffersAdapter
        }

        private fun inflateBinding() {
            // A copy from an earlier bind is removed first, so one copy of the layout shows.
            removeAllViews()
            // Passing true attaches the inflated views to this layout.
            MarketingCampaignViewBinding.inflate(
                LayoutInflater.from(context),
                this,
                true,
            ).also {
                binding = it
            }
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            // clear() unsubscribes all subscriptions but leaves the composite usable for a later
            // bind.
            disposables.clear()
            binding = null
        }

        private fun updateTitle(isInitial: Boolean = false) {
            // An empty carousel leaves the label unchanged.
            if (marketingOffersAdapter.itemCount > 0) {
                val position = if (isInitial) {
                    0
                } else {
                    layoutManager.findFirstVisibleItemPosition()
                }

                // Skips -1 (nothing laid out). Example: if scrolling stops with item 2 leftmost on
                // screen, the label shows item 2's headerLabel.
                if (position >= 0) {
                    val item =
                        marketingOffersAdapter
                            .data[position]
                    requireBinding.offerLabel.text = item.headerLabel
                }
            }
        }
    }

/*
 * Binds one featured offer into a carousel tile and reports taps as MarketingCampaignOfferCta
 * events on the PublishSubject passed in by the adapter. bind fills the text fields and the badge,
 * starts an asynchronous background image load and wires the tile and footer-button clicks. It
 * also posts a description line cap that runs after layout. Both click paths emit the offer with a
 * one-based position, and only the footer path carries a URL.
 */
package carousel

import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.databinding.MarketingCampaignTileBinding
import app.marketing.campaign.MarketingCampaignOfferCta

import com.allelin.pcoptimum.android.app.common.sdk.offer.startsSoon
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.FeaturedOfferCampaignVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferCtaButton
import com.sap.mdc.loblaw.nativ.R

class OfferTileViewHolder(val binding: MarketingCampaignTileBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        private const val MAX_LINE_COUNT = 5
        // Caps the description at the lines that fit its laid-out height, at most MAX_LINE_COUNT
        private fun limitDescriptionLines(binding: MarketingCampaignTileBinding) {
            // Integer division drops a partly fitting line: a 130 px view with 40 px lines gives
            // 3, while 300 px gives 7, which is then cut to 5. A zero height, as for a GONE view,
            // gives zero lines.
            val availableLines = binding.description.height / binding.description.lineHeight
            val maxLines = minOf(availableLines, MAX_LINE_COUNT)
            binding.description.maxLines = maxLines
        }
        /**
         * Emits a tile tap with a one-based position and no URL, so the first tile reports 1; the
         * view argument is ignored.
         */
        private fun dispatchTileClick(
            onOfferTileClicked: rx.subjects.PublishSubject<MarketingCampaignOfferCta>,
            offer: FeaturedOfferCampaignVo,
            position: Int,
            @Suppress("UNUSED_PARAMETER") view: View
        ) {
            onOfferTileClicked.onNext(
                MarketingCampaignOfferCta(offer.pcoOffer, position + 1, null, offer.pcoOffer.isStandAloneFeaturedMarketingCampaignOffer)
            )
        }
        /**
         * Has an empty body, so taps on the card are consumed but nothing is emitted.
         */
        private fun onNoOpClick(view: View) {
        }
        /**
         * Emits the same event as a tile tap, but carrying the link button's URL.
         */
        private fun dispatchCtaClick(
            onOfferTileClicked: rx.subjects.PublishSubject<MarketingCampaignOfferCta>,
            offer: FeaturedOfferCampaignVo,
            position: Int,
            button: OfferCtaButton.ExternalLink,
            @Suppress("UNUSED_PARAMETER") view: View
        ) {
            onOfferTileClicked.onNext(
                MarketingCampaignOfferCta(
                    offer.pcoOffer,
                    position + 1,
                    button.url,
                    offer.pcoOffer.isStandAloneFeaturedMarketingCampaignOffer
                )
            )
        }
    }

    fun bind(
        offer: FeaturedOfferCampaignVo,
        position: Int,
        onOfferTileClicked: rx.subjects.PublishSubject<MarketingCampaignOfferCta>
    ) {
        itemView.tag = offer.pcoOffer.offerId

        binding.points.text = offer.rewardText
        binding.points.setTextColor(ContextCompat.getColor(binding.root.context, offer.rewardTextColor))
        binding.title.text = offer.description
        // A null text hides its view, and assigning null still clears any earlier text.
        binding.description.visibility = if (offer.discoveryText != null) VISIBLE else GONE
        binding.description.text = offer.discoveryText
        binding.validity.visibility = if (offer.stateText == null) GONE else VISIBLE
        binding.validity.text = offer.stateText

        // Posted so the cap runs after the pending layout pass, once the description has a
        // measured height; run directly, it could read zero and cap the text at zero lines.
        binding.root.post {
            limitDescriptionLines(binding)
        }
        loadBackground(binding, offer)
        bindTileClick(binding, offer, onOfferTileClicked, position)
        bindCtaButton(binding, offer, onOfferTileClicked, position)
        bindBadge(binding, offer)
    }

    private fun bindBadge(binding: MarketingCampaignTileBinding, vo: FeaturedOfferCampaignVo) {
        // Visibility is set in both cases, while text and colours are set only when a badge
        // exists.
        binding.offerBadge.visibility = if (vo.badge == null) GONE else VISIBLE
        vo.badge?.run {
            binding.offerBadge.text = badgeText
            binding.offerBadge.setTextColor(ContextCompat.getColor(binding.root.context, badgeTextColor))
            binding.offerBadge.setBackgroundColor(ContextCompat.getColor(binding.root.context, badgeColor))
        }
    }

    private fun loadBackground(binding: MarketingCampaignTileBinding, vo: FeaturedOfferCampaignVo) {
        val backgroundImage = binding.background
        // Coil loads the image asynchronously into the ImageView; if the load fails, the warm_grey
        // colour resource is shown instead.
        val imageLoader = coil.Coil.imageLoader(backgroundImage.context)
        val requestBuilder = coil.request.ImageRequest.Builder(backgroundImage.context).data(vo.imageUrl).target(backgroundImage)
        requestBuilder.error(R.color.warm_grey)
        imageLoader.enqueue(requestBuilder.build())
    }

    private fun bindTileClick(
        binding: MarketingCampaignTileBinding,
        vo: FeaturedOfferCampaignVo,
        onOfferTileClicked: rx.subjects.PublishSubject<MarketingCampaignOfferCta>,
        position: Int
    ) {
        // A null onOfferClicked still gets a no-op listener. An offer that starts soon gets no
        // listener from this method, so no tile event is emitted for it here.
        if (vo.onOfferClicked == null) {
            binding.productCard.setOnClickListener { view -> onNoOpClick(view) }
        } else if (!vo.pcoOffer.startsSoon()) {
            binding.productCard.setOnClickListener { view -> dispatchTileClick(onOfferTileClicked, vo, position, view) }
        }
    }

    private fun bindCtaButton(
        binding: MarketingCampaignTileBinding,
        vo: FeaturedOfferCampaignVo,
        onOfferTileClicked: rx.subjects.PublishSubject<MarketingCampaignOfferCta>,
        position: Int
    ) {
        // INVISIBLE rather than GONE keeps the space of the footer line and button in the layout
        // when there is no button.
        binding.bottomLine.visibility = if (vo.footerCtaButton == null) INVISIBLE else VISIBLE
        binding.shopNow.visibility = if (vo.footerCtaButton == null) INVISIBLE else VISIBLE
        val footerCtaButton = vo.footerCtaButton
        // Only an ExternalLink button gets its text and a click handler; any other button type is
        // made visible without either being set here.
        if (footerCtaButton != null && footerCtaButton !is OfferCtaButton.CartToggle &&
            footerCtaButton is OfferCtaButton.ExternalLink
        ) {
            binding.shopNow.text = footerCtaButton.ctaText
            binding.shopNow.setOnClickListener { view ->
                dispatchCtaClick(
                    onOfferTileClicked,
                    vo,
                    position,
                    footerCtaButton,
                    view
                )
            }
        }
    }
}

/*
 * Renders one offer card in a RecyclerView list from an OfferVo, resetting every optional section
 * on each bind so a recycled holder shows nothing from its previous offer. bindOffer is the single
 * entry point; it calls private helpers that show or hide parts by whether their fields are null.
 * The banner and progress bar are inflated fresh into holder layouts that are cleared first, while
 * the other sections reuse views in ViewOfferBinding. Long press opens a bottom sheet built from
 * the offer's actions, and a selected row maps back to its action by index.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.viewholder

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.offers.ui.OfferBannerExclusiveBinding
import app.offers.ui.OfferBannerHeroBinding
import app.offers.ui.ViewOfferBinding
import app.offers.ui.ViewOfferProgressBarSegmentedBinding
import app.offers.ui.ViewOffersProgressBarBinding
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.EnrichedContentVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferBannerVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferBottomSheetActions
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferCtaButton
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferVo
import com.allelin.pcoptimum.android.app.utils.setDebouncedClickListener
import com.sap.mdc.loblaw.nativ.R
import com.squareup.picasso.Picasso
import pco.offers.views.BottomSheetItem
import pco.offers.views.PcoBottomSheet
import pco.offers.views.ShoppingListToggleView

/**
 * The binding is public and fixed for the holder's life; each new offer arrives through bindOffer
 * rather than a new holder.
 */
class OfferViewHolder(val binding: ViewOfferBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Runs once per holder, because the delegate on root stays in place across rebinds and its
        // labels do not depend on the offer.
        setupAccessibility()
    }

    /**
     * Inflates the hero layout straight into bannerHolder, so it relies on bindBanner having
     * emptied the holder first. The exclusive strip inside it and the hero image are each filled
     * only when their data is non-null; the layout is new on every call, so nothing is left over
     * to clear.
     */
    private fun bindOfferBanner(binding: ViewOfferBinding, bannerVo: OfferBannerVo, imageUrl: String?) {
        val layoutInflater = LayoutInflater.from(binding.root.context)
        val offerBannerBinding =
            OfferBannerHeroBinding.inflate(layoutInflater, binding.bannerHolder, true).apply {

                val bannerExclusiveVo = bannerVo.exclusiveSectionVo
                // Visibility is set before the let block, so a hero banner with no exclusive
                // section hides the strip.
                layoutOfferBannerExclusive.isVisible = bannerExclusiveVo != null
                bannerExclusiveVo?.let { offerBannerVo ->
                    layoutOfferBannerExclusive.setBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            offerBannerVo.backgroundColor
                        )
                    )
                    offerBannerExclusiveTitle.text = offerBannerVo.title
                    // A null title still goes to text, which clears it, and the view is then
                    // hidden.
                    offerBannerExclusiveTitle.isVisible = offerBannerVo.title != null

                    offerBannerExclusiveImg.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            offerBannerVo.imageResId
                        )
                    )
                    offerBannerExclusiveImg.contentDescription = offerBannerVo.imageAltText
                }

                // Picasso shows the warm_grey colour while loading and offer_placeholder_hero if
                // the load fails.
                imageUrl?.let { imageUrl ->
                    Picasso.get()
                        .load(imageUrl)
                        .fit().centerCrop()
                        .placeholder(R.color.warm_grey)
                        .error(R.drawable.offer_placeholder_hero)
                        .into(ivBannerOfferImage)
                }

            }
    }

    /**
     * Builds the same exclusive strip as the hero layout, but alone. If exclusiveSectionVo is null
     * nothing is inflated, and bannerHolder stays empty even though bindBanner made it visible.
     */
    private fun bindExclusiveBanner(binding: ViewOfferBinding, bannerVo: OfferBannerVo) {
        bannerVo.exclusiveSectionVo?.let { offerBannerVo ->
            val layoutInflater = LayoutInflater.from(binding.root.context)
            val offerBannerBinding =
                OfferBannerExclusiveBinding.inflate(layoutInflater, binding.bannerHolder, true).apply {
                    layoutOfferBannerExclusive.setBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            offerBannerVo.backgroundColor
                        )
                    )
                    offerBannerExclusiveTitle.text = offerBannerVo.title
                    offerBannerExclusiveTitle.isVisible = offerBannerVo.title != null

                    offerBannerExclusiveImg.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            offerBannerVo.imageResId
                        )
                    )
                    offerBannerExclusiveImg.contentDescription = offerBannerVo.imageAltText
                }
        }
    }


    /**
     * Runs the offer's callback when one is set; when onOfferClicked is null a tap does nothing.
     */
    private fun invokeOfferClick(offerVo: OfferVo, view: View) {
        offerVo.onOfferClicked?.invoke()
    }

    /**
     * Visibility comes from the badge's nullity before the let block, so an offer with no badge
     * hides the badge left by a previous bind. badgeTextColor and badgeColor are colour resource
     * IDs, resolved through the root's context.
     */
    private fun bindOfferBadge(binding: ViewOfferBinding, offerVo: OfferVo) {
        binding.tvOfferBadge.isVisible = offerVo.badge != null
        offerVo.badge?.let { offerBadgeVo ->
            binding.tvOfferBadge.text = offerBadgeVo.badgeText
            binding.tvOfferBadge.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    offerBadgeVo.badgeTextColor
                )
            )
            binding.tvOfferBadge.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    offerBadgeVo.badgeColor
                )
            )
        }
    }

    private fun bindBanner(binding: ViewOfferBinding, offerVo: OfferVo) {
        // Children are inflated with attach set to true on every bind, so without this step a
        // recycled holder would stack banners.
        binding.bannerHolder.removeAllViews()

        binding.bannerHolder.isVisible = offerVo.banner != null

        offerVo.banner?.let { offerBannerVo ->
            binding.bannerHolder.alpha = offerBannerVo.bannerAlpha

            // A hero banner also gets the offer's imageUrl; bindOfferImage then hides the main
            // image so the picture appears only once.
            if (offerBannerVo.isHeroBanner) {
                bindOfferBanner(
                    binding = binding,
                    bannerVo = offerBannerVo,
                    imageUrl = offerVo.imageUrl
                )
            } else {
                bindExclusiveBanner(
                    binding = binding,
                    bannerVo = offerBannerVo
                )
            }
        }
    }


    /**
     * The listener returns whatever showBottomSheet returns, so a long press counts as handled
     * only when a sheet was opened.
     */
    private fun bindLongClick(binding: ViewOfferBinding, offerVo: OfferVo) {
        binding.root.setOnLongClickListener { view ->
            showBottomSheet(offerVo, binding, view)
        }
    }


    /**
     * Returns false without showing anything when bottomSheetActions is null. An empty list still
     * opens a sheet, just with no rows.
     */
    private fun showBottomSheet(offerVo: OfferVo, binding: ViewOfferBinding, view: View): Boolean {
        val context: Context = binding.root.context
        val options = offerVo.bottomSheetActions ?: return false

        // map keeps the order of options, which onBottomSheetItemSelected needs in order to turn a
        // row index back into an action. Because when is used as a value here, it must cover every
        // subtype, so a new action type will not compile until it gets a row.
        val items: List<BottomSheetItem> = options.map { action ->
            when (action) {
                is OfferBottomSheetActions.ExternalLink -> BottomSheetItem(
                    context.getString(R.string.shoppable_offer_shop_now),
                    context.getString(R.string.shoppable_offer_shop_now),
                    R.drawable.ds_system_functional_external_link,
                    true
                )

                is OfferBottomSheetActions.AddToCart -> BottomSheetItem(
                    context.getString(R.string.shopping_list_add_to_list),
                    context.getString(R.string.shopping_list_add_to_list),
                    R.drawable.ds_system_functional_add_to_list,
                    true
                )

                is OfferBottomSheetActions.RemoveFromCart -> BottomSheetItem(
                    context.getString(R.string.shopping_list_acc_remove_from_list),
                    context.getString(R.string.shopping_list_acc_remove_from_list),
                    R.drawable.ic_offer_details_shopping_list_minus_icon,
                    true
                )

                is OfferBottomSheetActions.DontShowAgain -> BottomSheetItem(
                    context.getString(R.string.offers_offerfeed_footer_dismiss),
                    context.getString(R.string.offers_offerfeed_footer_dismiss_acc),
                    R.drawable.ds_system_functional_hide,
                    true
                )

                is OfferBottomSheetActions.SaveForNextWeek -> BottomSheetItem(
                    context.getString(R.string.offers_offerfeed_footer_savefornextweek),
                    context.getString(R.string.offers_offerfeed_footer_savefornextweek_acc),
                    R.drawable.ds_system_functional_calendar,
                    true
                )
            }
        }

        // The listener captures the same options list used to build the rows, so each index points
        // back to the action for that row.
        PcoBottomSheet.PcoBottomSheetBuilder(context)
            .setItems(
                items,
                DialogInterface.OnClickListener { dialog, index ->
                    onBottomSheetItemSelected(options, dialog, index)
                })
            .setTitle(binding.root.context.getString(R.string.offers_bottom_sheet_title))
            .build()
            .show()

        // Consumes the long press so no plain click follows it.
        return true
    }

    private fun onBottomSheetItemSelected(
        options: List<OfferBottomSheetActions>,
        dialog: DialogInterface,
        index: Int
    ) {
        // Depends on the rows and options sharing one order; an index outside options would throw.
        val action = options[index]
        // Each branch calls the onClick declared on its own subtype, so any new subtype needs its
        // own branch.
        when (action) {
            is OfferBottomSheetActions.ExternalLink -> action.onClick()
            is OfferBottomSheetActions.AddToCart -> action.onClick()
            is OfferBottomSheetActions.RemoveFromCart -> action.onClick()
            is OfferBottomSheetActions.DontShowAgain -> action.onClick()
            is OfferBottomSheetActions.SaveForNextWeek -> action.onClick()
        }
    }


    private fun bindEnrichedContent(binding: ViewOfferBinding, offerVo: OfferVo) {
        // Set before the apply block so that an offer with no enriched content hides the section
        // shown for a previous offer.
        binding.includeEnrichedOfferContent.root.isVisible = offerVo.enrichedContent != null
        binding.includeEnrichedOfferContent.apply {
            offerVo.enrichedContent?.let { enrichedContent ->
                enrichedTitle.text = enrichedContent.title
                enrichedLink.text = enrichedContent.linkText
                enrichedLink.contentDescription = enrichedContent.linkAltText

                includeSponsoredLabel.sponsoredLabel.isVisible = enrichedContent.isSponsored

                enrichedThumbnail.contentDescription = enrichedContent.thumbnailAltText

                // Unlike the offer and hero images, this load sets no placeholder or error
                // drawable.
                Picasso.get()
                    .load(enrichedContent.thumbnailUrl)
                    .fit().centerCrop()
                    .into(enrichedThumbnail)

                // The listener is replaced on each bind, so it always points to the current
                // enrichedContent.
                enrichedShadowCard.setOnClickListener { view ->
                    invokeEnrichedClick(enrichedContent, view)
                }
            }
        }
    }

    private fun invokeEnrichedClick(enrichedContent: EnrichedContentVo, view: View) {
        enrichedContent.onClick()
    }

    private fun bindFooterCta(binding: ViewOfferBinding, offerVo: OfferVo) {
        // The footer has a URL link and a shopping-list toggle. Each branch sets both, so at most
        // one is active and nothing carries over from a recycled bind.
        when(val cta = offerVo.footerCtaButton)
        {
            null -> {
                // With no CTA, the link is hidden and the toggle gets EMPTY_ACTION.
                binding.includeFooter.offerShoppableUrlContainer.isVisible = false
                binding.includeFooter.shoppingListToggleViewFooter.setAction(ShoppingListToggleView.Action.EMPTY_ACTION)
            }
            is OfferCtaButton.ExternalLink -> {
                binding.includeFooter.shoppingListToggleViewFooter.setAction(ShoppingListToggleView.Action.EMPTY_ACTION)
                binding.includeFooter.offerShoppableUrlContainer.isVisible = true
                binding.includeFooter.offerClickableUrl.text = cta.ctaText
                binding.includeFooter.offerShoppableUrlContainer.setOnClickListener { view->
                    invokeExternalLinkClick(cta, view)
                }

            }
            is OfferCtaButton.CartToggle -> {
                // Clicks go through setDebouncedClickListener with 1000L rather than a plain
                // listener; the toggle then shows cta.action.
                binding.includeFooter.shoppingListToggleViewFooter.setDebouncedClickListener(1000L) {
                    cta.onClick()
                }
                binding.includeFooter.shoppingListToggleViewFooter.setAction(cta.action)
                binding.includeFooter.offerShoppableUrlContainer.isVisible = false

            }
        }
    }

    /**
     * Called only from the ExternalLink branch, so the cast holds there. Any other subtype passed
     * in would throw ClassCastException.
     */
    private fun invokeExternalLinkClick(cta: OfferCtaButton, view: View) {
        (cta as OfferCtaButton.ExternalLink).onClick()
    }

    private fun bindOfferImage(binding: ViewOfferBinding, offerVo: OfferVo) {
        // hasHero is true only when a banner exists and isHeroBanner is set. For example, an
        // imageUrl with a hero banner hides ivOfferImage, while the same URL with an exclusive
        // banner or no banner shows it.
        val hasHero = offerVo.banner?.isHeroBanner == true
        val hasImage = offerVo.imageUrl != null && !hasHero
        binding.ivOfferImage.isVisible = hasImage
        // Alpha is applied even when the view ends up hidden.
        binding.ivOfferImage.alpha = offerVo.imageAlpha
        // The load runs whenever imageUrl is non-null, including when hasHero has just hidden the
        // view.
        offerVo.imageUrl?.let { imageUrl ->
            Picasso.get()
                .load(imageUrl)
                .fit().centerInside()
                .placeholder(R.color.warm_grey)
                .error(R.drawable.offer_placeholder_product)
                .into(binding.ivOfferImage)
        }
    }

    private fun bindProgressBar(binding: ViewOfferBinding, offerVo: OfferVo) {
        // Cleared on every bind for the same reason as bannerHolder: the bar layout is inflated
        // and attached each time.
        binding.progressBarHolder.removeAllViews()
        binding.progressBarHolder.isVisible = offerVo.progressBar != null
        offerVo.progressBar?.let { offerProgressBarVo ->
            if (offerProgressBarVo.isProgressBarSegmented) {
                val progressBinding = ViewOfferProgressBarSegmentedBinding
                    .inflate(
                        LayoutInflater.from(binding.root.context),
                        binding.progressBarHolder,
                        true
                    )
                // In the segmented layout, max is set before progress, and the ratio label is
                // hidden when its text is null.
                progressBinding.offerProgressBarSegmented.max = offerProgressBarVo.maxProgress
                progressBinding.offerProgressBarSegmented.progress =
                    offerProgressBarVo.currentProgress
                progressBinding.offerProgressRatio.text = offerProgressBarVo.progressRatioText
                progressBinding.offerProgressRatio.isVisible =
                    offerProgressBarVo.progressRatioText != null
            } else {
                val progressBinding = ViewOffersProgressBarBinding
                    .inflate(
                        LayoutInflater.from(binding.root.context),
                        binding.progressBarHolder,
                        true
                    )
                // Same steps as the segmented branch, applied to the plain bar layout.
                progressBinding.offerProgressBar.max = offerProgressBarVo.maxProgress
                progressBinding.offerProgressBar.progress =
                    offerProgressBarVo.currentProgress
                progressBinding.offerProgressRatio.text = offerProgressBarVo.progressRatioText
                progressBinding.offerProgressRatio.isVisible =
                    offerProgressBarVo.progressRatioText != null
            }
        }
    }

    private fun bindShadowCard(binding: ViewOfferBinding, offerVo: OfferVo) {
        // The margins below are set the opposite way: 0 when the shadow shows, and the
        // ds_spacing_tiny offset when it does not.
        if (offerVo.hasDropShadow) {
            binding.shadowCard.showShadow()
        } else {
            binding.shadowCard.hideShadow()
        }

        // Update top and bottom margin based on shadow visibility
        val marginPx =
            if (!offerVo.hasDropShadow) binding.root.context.resources.getDimensionPixelOffset(R.dimen.ds_spacing_tiny)
            else 0

        (binding.shadowCard.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
            params.topMargin = marginPx
            params.bottomMargin = marginPx
            // Assigning layoutParams back makes the view re-lay out with the new margins. If the
            // params are not FrameLayout.LayoutParams, the margins are left unchanged.
            binding.shadowCard.layoutParams = params
        }
    }

    private fun setupAccessibility() {
        // Marks the root as important so screen readers focus the whole card, and the delegate
        // below adds labelled click and long-click actions. Those actions trigger the root
        // listeners that bindOffer installs.
        binding.root.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

        ViewCompat.setAccessibilityDelegate(binding.root, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                view: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(view, info)

                // Add click action
                info?.addAction(
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        binding.root.context.getString(R.string.offer_feed_card_click_acc)
                    )
                )

                // Add long click action
                info?.addAction(
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_LONG_CLICK,
                        binding.root.context.getString(R.string.offers_offerfeed_long_click_acc)
                    )
                )
            }
        })
    }

    /**
     * Call on every bind. Each step either sets or clears its views, so no state from an earlier
     * offer survives. The root click and long-click listeners are replaced here, so they always
     * capture the current offerVo.
     */
    fun bindOffer(offerVo: OfferVo) {
        with(binding) {
            // Setup root click listener
            root.setOnClickListener { view -> invokeOfferClick(offerVo, view) }

            // Drop shadow
            bindShadowCard(binding, offerVo)

            // Enriched content
            bindEnrichedContent(binding, offerVo)

            // Banner holder
            bindBanner(binding, offerVo)

            // Offer Image
            bindOfferImage(binding, offerVo)

            // Offer badge
            bindOfferBadge(binding, offerVo)

            // Reward text
            tvOfferReward.text = offerVo.rewardText
            // rewardTextColor is a colour resource ID, resolved here through the root's context.
            tvOfferReward.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    offerVo.rewardTextColor
                )
            )

            // Description
            tvOfferDescription.text = offerVo.description

            // Progress bar holder
            bindProgressBar(binding, offerVo)

            // Subcopy text
            tvOfferSubcopy.isVisible = offerVo.subcopy != null
            // A null subcopy clears the text as well as hiding the view.
            tvOfferSubcopy.text = offerVo.subcopy

            // Footer section
            includeFooter.tvOfferState.text = offerVo.stateText
            // The state label is hidden when stateText is null, matching how subcopy is handled.
            includeFooter.tvOfferState.isVisible = offerVo.stateText != null

            // Sets up the footer link or toggle, and always resets the other one.
            bindFooterCta(binding, offerVo)

            // Offer Long Click
            bindLongClick(binding, offerVo)
        }
    }

}

/*
 * Renders one offer-details object into an inflated details layout that is held inside a
 * FrameLayout. Construction inflates the layout and adds it as this view's child. bind then fills
 * the hero image area, cart toggle, progress bar, quest button, text fields, optional text rows
 * and bottom buttons from the object. bind can run again with a new object: the progress bar
 * holder and the optional text list are emptied before they are refilled, and most visibility
 * flags and click listeners are reset from the new object. The dismiss and save-for-next-week
 * buttons each open a confirmation dialog, and the object's callback runs only from that dialog's
 * positive button.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.OfferDetailsOptionalText
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferCtaButton
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferDetailsVo
import com.allelin.pcoptimum.android.app.utils.setDebouncedClickListener
import com.sap.mdc.loblaw.nativ.R
import com.squareup.picasso.Picasso
import app.offers.ui.OfferBannerHeroBinding
import app.offers.ui.OptionalTextBinding
import app.offers.ui.ViewOfferDetailsBinding
import app.offers.ui.ViewOfferOptionalTextBinding
import app.offers.ui.ViewOfferProgressBarSegmentedBinding
import app.offers.ui.ViewOffersProgressBarBinding
import pco.offers.views.DialogRegistry
import pco.offers.views.ShoppingListToggleView

/**
 * Container View for the offer details
 * Initialize with @see OfferDetailsViewContainer#OfferDetailsViewContainer(Context, OfferDetailsVo)
 * and call @see OfferDetailsViewContainer#bind(OfferDetailsVo) to bind a new VO.
 */
class OfferDetailsViewContainer constructor(
    context: Context
) : FrameLayout(context) {

    /**
     * Holds the inflated layout. It is assigned in initBinding during construction.
     */
    private var _binding: ViewOfferDetailsBinding? = null

    /**
     * Non-null accessor for the layout. It throws IllegalStateException when the backing field is
     * null, so binding code fails at once instead of skipping views.
     */
    private val binding: ViewOfferDetailsBinding
        get() {
            return _binding ?: throw IllegalStateException("View has been destroyed")
        }

    /**
     * Runs before the secondary constructor body, so the layout already exists when that
     * constructor calls bind.
     */
    init {
        initBinding(context)
    }

    /**
     * Delegates to the primary constructor, which inflates the layout through init, and then binds
     * the given object immediately.
     */
    constructor(context: Context, offerDetailsVo: OfferDetailsVo) : this(context) {
        bind(offerDetailsVo)
    }
    private fun initBinding(context: Context) {
        // Inflated without a parent, so the root gets no layout params from its XML here; addView
        // then attaches it with FrameLayout's default params.
        _binding = ViewOfferDetailsBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    fun bind(offerDetailsVo: OfferDetailsVo) = with(binding) {
        bindOfferImageArea(offerImageArea, offerDetailsVo)
        bindCartButton(binding, offerDetailsVo)
        bindProgressBar(binding, offerDetailsVo)
        bindQuestButton(binding, offerDetailsVo)
        // rewardTextColor is a color resource id, not a color value, so it is resolved against the
        // root context before use.
        tvOfferReward.text = offerDetailsVo.rewardText
        tvOfferReward.setTextColor(
            ContextCompat.getColor(
                root.context,
                offerDetailsVo.rewardTextColor
            )
        )
        tvOfferDescription.text = offerDetailsVo.description
        // Subcopy is hidden only when it is null; an empty string still shows the view. Setting
        // null text clears any old text.
        tvOfferSubcopy.isVisible = offerDetailsVo.subcopy != null
        tvOfferSubcopy.text = offerDetailsVo.subcopy
        // The discovery line collapses when there is no discovery text.
        this.includeOfferDetailsInfo.tvDiscovery.isGone = offerDetailsVo.discoveryText == null
        this.includeOfferDetailsInfo.tvDiscovery.text = offerDetailsVo.discoveryText
        this.includeOfferDetailsInfo.tvStartDate.text = offerDetailsVo.startDate
        this.includeOfferDetailsInfo.tvEndDate.text = offerDetailsVo.endDate
        // Optional text rows are rebuilt on every bind and sit between the date lines and the
        // legal terms.
        bindOptionalText(this.includeOfferDetailsInfo, offerDetailsVo.optionalText)
        this.includeOfferDetailsInfo.tvLegalTerms.text = offerDetailsVo.legalText
        bindBottomButtons(binding, offerDetailsVo)
    }

    private fun bindOfferImageArea(
        binding: OfferBannerHeroBinding,
        vo: OfferDetailsVo
    ) = with(binding) {
        topPadding.isVisible = vo.shouldHaveTopPadding
        // Hides the exclusive section when there is no banner. When a banner exists, the block
        // below overrides this according to whether the banner has an exclusive section.
        layoutOfferBannerExclusive.isVisible = vo.banner != null
        vo.banner?.let {
            layoutOfferBannerExclusive.isVisible = it.exclusiveSectionVo != null
            // Background color and image are resource ids resolved through ContextCompat. The
            // title view is hidden when the title is null.
            it.exclusiveSectionVo?.let { exclusiveSectionVo ->
                layoutOfferBannerExclusive.setBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        exclusiveSectionVo.backgroundColor
                    )
                )
                offerBannerExclusiveTitle.text = exclusiveSectionVo.title
                offerBannerExclusiveTitle.isVisible = exclusiveSectionVo.title != null
                offerBannerExclusiveImg.setImageDrawable(
                    ContextCompat.getDrawable(
                        root.context,
                        exclusiveSectionVo.imageResId
                    )
                )
                offerBannerExclusiveImg.contentDescription =
                    exclusiveSectionVo.imageAltText
            }
        }
        // A local copy lets the nullable property smart-cast. With a null URL no request is made,
        // so the image view keeps whatever it showed before.
        val imageUrl = vo.imageUrl
        if (imageUrl != null) {
            // fit() sizes the decoded image to the target view's measured size, so a scale mode
            // must follow.
            val imageRequest = Picasso.get()
                .load(imageUrl)
                .fit()
            // Example: a banner with isHeroBanner true gives centerCrop, which fills the view and
            // crops the edges. A false flag or no banner at all (null) gives centerInside, which
            // shows the whole image.
            val finalRequest = when (vo.banner?.isHeroBanner) {
                true -> imageRequest.centerCrop()
                else -> imageRequest.centerInside()
            }
            // Warm grey fills the view while the image loads and when loading fails.
            finalRequest
                .placeholder(R.color.warm_grey)
                .error(R.color.warm_grey)
                .into(ivBannerOfferImage)
        }
    }

    private fun bindProgressBar(
        binding: ViewOfferDetailsBinding,
        vo: OfferDetailsVo
    ) = with(binding) {
        // Emptied first so that repeated binds do not stack several bars in the holder.
        progressBarHolder.removeAllViews()
        progressBarHolder.isVisible = vo.progressBar != null
        // Each branch inflates its layout straight into the holder (attach true). max is set
        // before progress because ProgressBar clamps progress to the current max. For example,
        // with max 200 and progress 150, setting progress first under the default max of 100 would
        // clamp it to 100.
        vo.progressBar?.let { progressBarVo ->
            if (progressBarVo.isProgressBarSegmented) {
                val progressBarSegmentedBinding = ViewOfferProgressBarSegmentedBinding.inflate(
                    LayoutInflater.from(root.context),
                    progressBarHolder,
                    true
                )
                progressBarSegmentedBinding.offerProgressBarSegmented.max =
                    progressBarVo.maxProgress
                progressBarSegmentedBinding.offerProgressBarSegmented.progress =
                    progressBarVo.currentProgress
                progressBarSegmentedBinding.offerProgressRatio.text = progressBarVo.progressRatioText
                progressBarSegmentedBinding.offerProgressRatio.isVisible =
                    progressBarVo.progressRatioText != null
            } else {
                val progressBarBinding = ViewOffersProgressBarBinding.inflate(
                    LayoutInflater.from(root.context),
                    progressBarHolder,
                    true
                )
                progressBarBinding.offerProgressBar.max =
                    progressBarVo.maxProgress
                progressBarBinding.offerProgressBar.progress =
                    progressBarVo.currentProgress
                progressBarBinding.offerProgressRatio.text = progressBarVo.progressRatioText
                progressBarBinding.offerProgressRatio.isVisible =
                    progressBarVo.progressRatioText != null
            }
        }
    }

    private fun bindQuestButton(
        binding: ViewOfferDetailsBinding,
        vo: OfferDetailsVo
    ) = with(binding) {
        // The button shows only when a callback exists. The safe call makes a click do nothing if
        // the callback is null.
        btnSeeQuestObjectives.isVisible = vo.onSeeQuestObjectivesClicked != null
        btnSeeQuestObjectives.setOnClickListener { vo.onSeeQuestObjectivesClicked?.invoke() }
    }

    private fun bindCartButton(
        binding: ViewOfferDetailsBinding,
        vo: OfferDetailsVo
    ) = with(binding) {
        // When footerCtaButton is null nothing here runs and the toggle keeps its previous action
        // and listener. Any button type other than CartToggle gets the empty action.
        vo.footerCtaButton?.let {
            when (it) {
                is OfferCtaButton.CartToggle -> {
                    shoppingListToggleView.setAction(it.action)
                    shoppingListToggleView.updateIconSizes()
                    // Clicks pass through the debounced listener with a 1000 ms interval before
                    // the button's onClick runs.
                    shoppingListToggleView.setDebouncedClickListener(intervalMillis = 1000L) {
                        it.onClick()
                    }
                }
                else -> shoppingListToggleView.setAction(ShoppingListToggleView.Action.EMPTY_ACTION)
            }
        }
    }

    private fun bindBottomButtons(
        binding: ViewOfferDetailsBinding,
        vo: OfferDetailsVo
    ) = with(binding) {
        // Each bottom button's visibility comes from its flag. Its click opens a confirmation
        // dialog instead of calling the object's callback directly.
        buttonDontShowAgain.root.isVisible = vo.isDontShowAgainEnabled
        buttonDontShowAgain.root.setOnClickListener {
            showDismissPopup {
                vo.onDontShowAgainClicked?.invoke()
            }
        }

        buttonSaveForNextWeek.root.isVisible = vo.isSaveForNextWeekEnabled
        buttonSaveForNextWeek.root.setOnClickListener {
            showSaveForNextWeekPopup {
                vo.onSaveForNextWeekClicked?.invoke()
            }
        }

        // Toggle the visibility of the bottom button container
        bottomButtons.isVisible = buttonDontShowAgain.root.isVisible ||
                buttonSaveForNextWeek.root.isVisible
    }

    /**
     * The positive button runs the given callback. The negative handler is empty and no cancel
     * listener is set, so only the positive choice has any effect.
     */
    private fun showDismissPopup(onDontShowAgainClicked: () -> Unit) {
        DialogRegistry.createDialog(binding.root.context)
            .setPositiveButton(R.string.offers_offerfeed_dismiss_popup_cta) { _, _ ->
                onDontShowAgainClicked()
            }
            .setNegativeButton(R.string.offers_offerfeed_dismiss_popup_cancel) { _, _ -> }
            .setCancelListener(null)
            .setTitle(binding.root.context.getString(R.string.offers_offerfeed_dismiss_popup_headline))
            .setMessage(binding.root.context.getString(R.string.offers_offerfeed_dismiss_popup_copy))
            .setIcon(R.drawable.ic_offers_hide_circle_red)
            .show()
    }

    /**
     * Same dialog pattern as the dismiss popup, with the save-for-next-week texts and icon.
     */
    private fun showSaveForNextWeekPopup(onSaveForNextWeekClicked: () -> Unit) {
        DialogRegistry.createDialog(binding.root.context)
            .setPositiveButton(R.string.offers_save_offer_confirmation_popup_cta) { _, _ ->
                onSaveForNextWeekClicked()
            }
            .setNegativeButton(R.string.offers_save_offer_confirmation_popup_cancel) { _, _ -> }
            .setCancelListener(null)
            .setTitle(binding.root.context.getString(R.string.offers_save_offer_confirmation_popup_headline))
            .setMessage(binding.root.context.getString(R.string.offers_save_offer_confirmation_popup_copy))
            .setIcon(R.drawable.ic_offers_defer_red_circle)
            .show()
    }

    private fun bindOptionalText(
        optionalTextBinding: OptionalTextBinding,
        optionalTextVo: OfferDetailsOptionalText
    ) {
        // Emptied first so rebinding does not duplicate rows. Rows are added in a fixed order:
        // progress, good-for, explanation, then accelerator, and null entries are skipped. For
        // example, if only goodFor and pcfAccelerator are set, two rows appear in that order.
        optionalTextBinding.llOptionalText.removeAllViews()
        optionalTextVo.progressText?.let { addOptionalText(optionalTextBinding, it) }
        optionalTextVo.goodForText?.let { addOptionalText(optionalTextBinding, it) }
        optionalTextVo.offerExplanationText?.let { addOptionalText(optionalTextBinding, it) }
        optionalTextVo.pcfAcceleratorText?.let { addOptionalText(optionalTextBinding, it) }
    }

    private fun addOptionalText(
        optionalTextBinding: OptionalTextBinding,
        builder: SpannableStringBuilder
    ) {
        // Each row is inflated without a parent and then appended to the list. Spans carried by
        // the builder are kept as styled text in the row.
        val binding = ViewOfferOptionalTextBinding.inflate(LayoutInflater.from(optionalTextBinding.root.context))
        binding.tvOptionalText.text = builder
        optionalTextBinding.llOptionalText.addView(binding.root)
    }
}

/*
 * A collapsing app bar that inflates its own layout and shows the member's points in one of three
 * header states. It swaps the collapsed title in and out as the bar collapses and expands, and
 * plays a two-stage offers-count animation. Points arrive through the overridden onPointsChanged,
 * which picks the empty, plain or threshold header, while updateState retints icons and text for
 * PCI and default members. The count animation runs from setUpLoadsOffersAnimation to
 * postCountAnimation, and when the loading Lottie clip ends it runs updateCountText and
 * startLayoutFade. Every view access goes through the nullable _binding, so once the view is
 * detached these methods do nothing.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.views

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OffersCountAnimationDo
import com.allelin.pcoptimum.android.app.ui.appbar.CollapsingPointsAppBarLayout
import com.allelin.pcoptimum.android.app.utils.RewardPointsFormatter
import com.sap.mdc.loblaw.nativ.R
import app.databinding.OffersAppbarBinding
import app.ui.view.applyColorFilter
import app.ui.view.isLinearLayoutAnimating
import app.ui.view.isLottieAnimating
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import rx.subjects.PublishSubject
import ui.ToolbarTextStyle

/**
 * OffersAppBarLayout is responsible for controlling appbar layout.
 */
class OffersAppBarLayout(
    context: Context,
    attrs: AttributeSet?,
) : CollapsingPointsAppBarLayout(context, attrs) {

    /**
     * Set in init and cleared in onDetachedFromWindow; because every use goes through ?. or ?.run,
     * a call made while it is null is silently skipped.
     */
    private var _binding: OffersAppbarBinding? = null

    /**
     * A PublishSubject delivers only to current subscribers, so a click made before anyone
     * subscribes to shoppingListClicked is lost.
     */
    private val shoppingListClickedSubject = PublishSubject.create<Unit>()

    /** Observable to notify when Shopping list is clicked. */
    val shoppingListClicked = shoppingListClickedSubject.asObservable()

    private val pointsNavigationClickSubject = PublishSubject.create<Unit>()

    /** Observable to notify when points navigation is clicked. */
    val pointsNavigationClicked = pointsNavigationClickSubject.asObservable()

    /**
     * inflateBinding must run first, because every later step reads _binding and would otherwise
     * do nothing; setPoints is called with 0 before any real balance arrives.
     */
    init {
        inflateBinding()
        applyToolbarTypeface()
        setPoints(0)
        attachListener()

        setupPointsNavClick()
        setupShoppingListClick()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the binding turns later calls such as updateState or setUpLoadsOffersAnimation
        // into no-ops.
        _binding = null
    }

    /**
     * Returns null once the view has been detached.
     */
    override val toolbar: CollapsingToolbarLayout?
        // Implementation to provide the toolbar to the parent class
        get() = _binding?.collapsingToolbar

    override fun onCollapsed() {
        _binding?.let {
            // Shows the collapsed title and exposes it to accessibility services; onExpanded
            // reverses all three settings.
            it.collapsingToolbar.title = collapsedTitle
            it.collapsingToolbar.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            it.toolbar.visibility = View.VISIBLE
        }
    }

    override fun onExpanded() {
        _binding?.let {
            // While expanded, the toolbar title is emptied, hidden from accessibility and its
            // toolbar removed, so only the expanded header content is visible.
            it.collapsingToolbar.title = ""
            it.collapsingToolbar.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            it.toolbar.visibility = View.GONE
        }
    }

    /**
     * Evaluated on every read, so after updateState changes isPciMember the next read returns the
     * matching pair of styles.
     */
    override val typeFace
        get() = if (isPciMember) {
            ToolbarTextStyle(
                R.style.PcoOfferToolbarTitle_Pci,
                R.style.PcoOfferToolbarTitle_Pci_Expanded,
            )
        } else {
            ToolbarTextStyle(
                R.style.PcoOfferToolbarTitle_Default,
                R.style.PcoOfferToolbarTitle_Default_Expanded,
            )
        }

    /** Called when user points changes */
    override fun onPointsChanged(points: Int?) {
        // A null value leaves the header as it is. For example, if points_threshold were 1000: 0
        // shows the empty state, 999 shows the plain points header and 1000 or more shows the
        // threshold header; a negative value also falls into the plain header branch.
        points?.let {
            val minPoints = resources.getInteger(R.integer.points_threshold)
            when {
                points == 0 -> showEmptyState()
                points < minPoints -> showPointsHeader(points)
                else -> showThresholdHeader(points)
            }
        }
    }

    /** Formats the collapsed title for the given number of points */
    override fun formatTitle(points: Int?) =
        if (points == null) {
            ""
        } else if (points > 0) {
            // For example, 1500 is formatted by formatNumber and put in place of the placeholder;
            // zero and negative values take the else branch and get the zero-points string.
            val formattedPoints = MarkupReplacer.formatNumber(points)
            val rawString = resources.getString(R.string.offers_points_header_collapsed)
            val keyValue = resources.getString(R.string.key_value)
            // The placeholder is the key_value string wrapped in braces; if the template lacks it,
            // the template is returned unchanged.
            rawString.replace("{$keyValue}", formattedPoints)
        } else {
            resources.getString(R.string.offers_zero_points_header_collapsed)
        }

    /** Transitions views to be transparent/opaque according to [opacity] */
    override fun setViewsOpacity(opacity: Float) {
        _binding?.run {
            // The same alpha goes to all three header texts, whichever of them are currently
            // visible.
            balanceText.alpha = opacity
            subtitleText.alpha = opacity
            pointsText.alpha = opacity
        }
    }

    override fun setPointsNavHighlight(callBack: (View) -> Unit) {
        _binding?.let { binding ->
            if (binding.closeButton.isVisible) {
                // The callback runs only when the close button is visible; otherwise nothing is
                // passed.
                callBack(binding.closeButton)
            }
        }
    }

    private fun startLayoutFade(view: LottieAnimationView, ocad: OffersCountAnimationDo) {
        _binding?.run {
            val layout = contentLayout
            val fadeAnimation = createFadeAnimation(
                ocad.fadeInDuration,
                ocad.fadeOutStartOffset,
                ocad.fadeOutDuration,
            )
            layout.visibility = View.VISIBLE
            // The listener is set right after startAnimation through layout.animation; the
            // animation only begins on the next draw, so onAnimationStart is still delivered.
            layout.startAnimation(fadeAnimation)
            layout.animation.setAnimationListener(
                object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation) {
                        // no-op
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        // At the end the layout is hidden again, and both the title and the Lottie
                        // view take the loaded colour.
                        titleText.setTextColor(ocad.loadedColor)
                        layout.visibility = View.GONE
                        view.setColorFilter(ocad.loadedColor)
                    }

                    override fun onAnimationStart(animation: Animation) {
                        titleText.setTextColor(ocad.textColorWhenBgAnimating)
                        layout.visibility = View.VISIBLE
                    }
                },
            )
        }
    }

    /**
     * Create an AnimationSet that fades in and then fades out using its provided durations
     * @param fadeInDuration Duration of the fade-in animation, uses a DecelerateInterpolator
     * @param fadeOutStartOffset Delay before starting the fade-out animation
     * @param fadeOutDuration Duration of the fade-out animation, uses an AccelerateInterpolator
     */
    private fun createFadeAnimation(
        fadeInDuration: Long,
        fadeOutStartOffset: Long,
        fadeOutDuration: Long,
    ) =
        AlphaAnimation(0.0f, 1.0f).apply {
            // The fade-in decelerates from transparent to opaque over fadeInDuration.
            interpolator = DecelerateInterpolator()
            setDuration(fadeInDuration)
        }.run {
            val fadeOut =
                AlphaAnimation(1.0f, 0.0f).apply {
                    interpolator = AccelerateInterpolator()
                    // The offset counts from the start of the whole set, not from the end of the
                    // fade-in: with a fade-in of 300 ms and an offset of 1000 ms, the layout stays
                    // opaque for about 700 ms before fading out.
                    startOffset = fadeOutStartOffset
                    duration = fadeOutDuration
                }

            // false lets each child keep its own interpolator instead of sharing the set's.
            AnimationSet(false).apply {
                // this@run is the fade-in AlphaAnimation built above.
                addAnimation(this@run)
                addAnimation(fadeOut)
            }
        }

    private fun postCountAnimation(
        view: LottieAnimationView,
        ocad: OffersCountAnimationDo,
    ) {
        // start the loading animation on the next animation frame
        view.postOnAnimation {
            // Runs on the next animation frame: it shows the Lottie view, loads the loading clip
            // and sets the title and content description to the loading text.
            view.visibility = View.VISIBLE
            view.setAnimation(ocad.loadingAnimationId)
            view.contentDescription = ocad.loadingOfferText

            _binding?.titleText?.run {
                text = ocad.loadingOfferText
                setTextColor(ocad.loadingColor)
            }
            view.applyColorFilter(ocad.loadingColor)
            // Caps playback at loadingProgress, so the loading clip ends there and fires the
            // listener's onAnimationEnd, which starts the loaded stage.
            view.setMaxProgress(ocad.loadingProgress)
            view.playAnimation()
        }
    }

    private fun updateCountText(view: LottieAnimationView, ocad: OffersCountAnimationDo) {
        // Works on a copy: for example, "{count} offers" with filteredOffersSize 12 becomes "12
        // offers"; a null text stays null, and the caller's object is not changed.
        ocad.copy(
            loadedOfferText =
            ocad.loadedOfferText?.replace(
                "{count}",
                ocad.filteredOffersSize.toString(),
            ),
        ).run {
            _binding?.titleText?.let { textView ->
                textView.text = this.loadedOfferText
            }

            // switch to the loaded animation on the next animation frame
            view.postOnAnimation {
                // Removes the listener added in setUpLoadsOffersAnimation, so the end of the
                // loaded clip does not start updateCountText and the fade again.
                view.removeAllAnimatorListeners()
                view.setAnimation(this.loadedAnimationId)
                view.playAnimation()

                // The loaded tint is applied only when isPciMember is exactly false.
                if (this.isPciMember == false) {
                    view.applyColorFilter(this.loadedColor)
                }

                view.contentDescription = this.loadedOfferText
            }
        }
    }

    private fun inflateBinding() {
        // attachToRoot is true, so the inflated views become children of this layout.
        _binding = OffersAppbarBinding.inflate(LayoutInflater.from(context), this@OffersAppBarLayout, true)
    }

    private fun showEmptyState() {
        _binding?.run {
            // The empty state shows only balanceText; the two texts used for a positive balance
            // are hidden.
            balanceText.visibility = View.VISIBLE
            subtitleText.visibility = View.GONE
            pointsText.visibility = View.GONE
        }
    }

    private fun showThresholdHeader(points: Int) {
        val styledBalanceTemplateRaw = resources.getString(R.string.offers_header_subtitle_greater_than_threshold)
        val keyValue = resources.getString(R.string.key_value)
        // The subtitle template gets a currency value built from the rounded points, while the
        // balance line shows the exact points.
        val formattedValue = MarkupReplacer.formatCurrency(RewardPointsFormatter.roundPoints(points))
        val paddedPoints = MarkupReplacer.formatNumber(points)
        val styledBalanceTemplate = styledBalanceTemplateRaw.replace("{$keyValue}", formattedValue)
        showHeaderText(
            balance = paddedPoints,
            subtitle = styledBalanceTemplate,
        )
    }

    private fun showPointsHeader(points: Int) {
        val formattedPoints = MarkupReplacer.formatNumber(points)
        val pointsHeader = resources.getString(R.string.offers_points_header)
        showHeaderText(
            balance = formattedPoints,
            subtitle = pointsHeader,
        )
    }

    private fun showHeaderText(balance: String, subtitle: String) {
        _binding?.run {
            // The balance string goes into subtitleText and the subtitle into pointsText;
            // balanceText is hidden because it is used only in the empty state.
            balanceText.visibility = View.GONE
            subtitleText.visibility = View.VISIBLE
            subtitleText.text = balance
            pointsText.visibility = View.VISIBLE
            pointsText.text = subtitle
        }
    }

    private fun shouldAnimateLayout(): Boolean {
        // Returns false when the binding is gone, so no animation starts after detach; it returns
        // true only when neither the content layout nor the Lottie view is animating.
        return _binding?.let { binding ->
            !binding.contentLayout.isLinearLayoutAnimating() && !binding.lottieView.isLottieAnimating()
        } ?: false
    }

    /** Set the frameLayout to be visible and play the loading animation of the lottieView.
     * Once the lottieView animation ends, the count text and the loaded animation are set
     * and the content layout fades in and then fades out.
     */
    fun setUpLoadsOffersAnimation(
        offersCountAnimationDo: OffersCountAnimationDo,
    ) {
        // Do not start the loading animation again while the layout or the lottie view is still animating
        if (!shouldAnimateLayout()) return

        _binding?.run {
            val frameContainer = frameContainer
            val lottieView = lottieView
            // A listener is added on each call that passes the guard and is removed later inside
            // updateCountText's posted block.
            frameContainer?.visibility = View.VISIBLE
            lottieView?.addAnimatorListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        updateCountText(lottieView, offersCountAnimationDo)
                        startLayoutFade(lottieView, offersCountAnimationDo)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // nothing to do
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        // nothing to do
                    }
                },
            )

            // The listener is registered before playback is posted, so it is in place when the
            // loading clip ends.
            postCountAnimation(view = lottieView, ocad = offersCountAnimationDo)
        }
    }

    private fun setupPointsNavClick() {
        _binding?.run {
            closeButton.setOnClickListener {
                pointsNavigationClickSubject.onNext(Unit)
            }
        }
    }

    private fun setupShoppingListClick() {
        _binding?.run {
            // The dot starts hidden; setShoppingListDotVisibility shows it later, and helpButton
            // is the control that emits shopping-list clicks.
            logoImage.visibility = View.GONE
            helpButton.setOnClickListener {
                shoppingListClickedSubject.onNext(Unit)
            }
        }
    }

    fun updateState(showShoppingDot: Boolean, isPciMember: Boolean) {
        // isPciMember must be set first, because the apply methods and the typeFace getter all
        // read it.
        this.isPciMember = isPciMember
        setShoppingListDotVisibility(showShoppingDot)
        applyIconTint()
        applyTitleAppearance()
        applyTextColors()
    }

    private fun applyIconTint() {
        // Icons use the same colour that applyTextColors gives the balance text.
        val iconColor = if (isPciMember) R.color.ds_primary_3a else R.color.ds_primary_2a
        val color = ContextCompat.getColor(context, iconColor)

        _binding?.apply {
            shareButton.setColorFilter(color)
            backButton.setColorFilter(color)
            helpButton.setColorFilter(color)
            closeButton.setColorFilter(color)
        }
    }

    private fun applyTextColors() {
        val textColorRes = if (isPciMember) R.color.ds_primary_3a else R.color.ds_primary_2a
        val balanceColor = ContextCompat.getColor(context, textColorRes)
        // For PCI members all three texts share one colour; otherwise pointsText uses
        // ds_primary_1a.
        val pointsColor = if (isPciMember) balanceColor else ContextCompat.getColor(context, R.color.ds_primary_1a)

        _binding?.apply {
            balanceText.setTextColor(balanceColor)
            subtitleText.setTextColor(balanceColor)
            pointsText.setTextColor(pointsColor)
        }
    }

    private fun setShoppingListDotVisibility(visible: Boolean) {
        _binding?.logoImage?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun hideHighlightFrame() {
        // Hides the frame container that setUpLoadsOffersAnimation makes visible.
        _binding?.frameContainer?.visibility = GONE
    }
}

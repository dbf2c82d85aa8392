/*
 * A collapsing dashboard app bar that inflates its own header, fills it from a DashboardHeader,
 * and keeps one of two offset listeners attached depending on whether a point count is known. The
 * constructor inflates the binding and assigns the error listener before setPoints(null) attaches
 * it, so the bar starts in the no-points state. setHeader sets the PCI flag and title appearance
 * first, then points, texts, visibility and colours in that order. The binding is dropped on
 * detach, after which every method that goes through requireBinding throws.
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.databinding.DashboardAppbarBinding
import app.databinding.GreetingHeaderBinding
import app.superapp.model.DashboardHeader
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.allelin.pcoptimum.android.app.ui.appbar.CollapsingPointsAppBarLayout
import com.sap.mdc.loblaw.nativ.R
import ui.ToolbarTextStyle

class DashboardAppBarLayout : CollapsingPointsAppBarLayout {

    private var binding: DashboardAppbarBinding? = null
    /**
     * Throws IllegalStateException whenever binding is null, which is before inflation and after
     * onDetachedFromWindow; the toolbar getter returns null in those cases instead of throwing.
     */
    private val requireBinding get() = binding ?: throw IllegalStateException("View has been destroyed")

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflation must come first because the toolbar getter and every later step read the
        // binding; attachErrorScrollListener must precede setPoints(null), which adds
        // onErrorScrollListener.
        initBinding()
        applyToolbarTypeface()
        attachListener()
        attachErrorScrollListener()
        setPoints(null)
    }

    override val toolbar: CollapsingToolbarLayout?
        get() = binding?.collapsingToolbar

    override var hidesAt: Int = 69
    /**
     * PCI members get separate collapsed and expanded title styles; everyone else gets the same
     * default style for both states.
     */
    override val typeFace
        get() = if (isPciMember) ToolbarTextStyle(
            titleStyle = R.style.PcoOfferToolbarTitle_Pci,
            titleExpandedStyle = R.style.PcoOfferToolbarTitle_Pci_Expanded
        ) else ToolbarTextStyle(
            titleStyle = R.style.DashboardToolbarTitle_Default,
            titleExpandedStyle = R.style.DashboardToolbarTitle_Default
        )

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Nothing re-inflates the binding, so after a detach any call that uses requireBinding
        // throws.
        binding = null
    }

    private fun initBinding() {
        binding = DashboardAppbarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun attachErrorScrollListener() {
        // In the no-points state the scroll offset is only turned into a percentage and emitted
        // through percentageScrolled, with no title or opacity handling here.
        onErrorScrollListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val percentage = getScrollPercentage(verticalOffset)
            percentageScrolled.onNext(percentage)
        }
    }

    // -----------------------------------------------------------------------------------------------------------------
    // region -- Public methods
    // -----------------------------------------------------------------------------------------------------------------

    fun setShoppingListClickListener(onShoppingListClicked: () -> Unit) {
        requireBinding.header.shoppingListButton.setOnClickListener { onShoppingListClicked() }
    }

    fun setHeader(header: DashboardHeader) = with(header) {
        // The PCI flag must be set before applyTitleAppearance, because typeFace reads
        // isPciMember.
        isPciMember = header.isPcoi
        applyTitleAppearance()

        // Swaps the offset listeners before any text is written, so a header with null points
        // leaves the error listener attached.
        setPoints(header.points?.points)
        requireBinding.header.run {
            greetingText.text = header.greeting
            quoteText.text = header.quote

            pointsContainer.run {
                val headerPoints = header.points
                // A count of zero is handled like a missing count: for example 0 points goes to
                // the else branch and shows only the error text.
                if (headerPoints != null && headerPoints.points > 0) {
                    // Set accurate values
                    points.text = MarkupReplacer.formatNumber(headerPoints.points)
                    pointsRedeem.text = headerPoints.redeemable
                    pointsStart.text = headerPoints.from
                    pointsEnd.text = headerPoints.to
                    progress.progress = headerPoints.currentProgress

                    currencyStart.text = headerPoints.fromDollar
                    currencyEnd.text = headerPoints.toDollar

                    requireBinding.header.pointsContainer.apply {
                        // These container descriptions give accessibility services the point total
                        // and progress as whole phrases.
                        containerAccPoints.contentDescription = headerPoints.pointsAcc
                        containerAccProgress.contentDescription = headerPoints.progressAcc
                    }
                } else {
                    // When pointError is null the redeem text is cleared; otherwise it becomes
                    // that string resource.
                    pointsRedeem.text = header.pointError?.let { textRes -> resources.getString(textRes) }
                    header.pointError?.let { textRes ->
                        pointsRedeem.text = resources.getString(textRes)
                    }
                }
            }
        }

        requireBinding.header.run {
            // Uses the same points > 0 test as above, so the views hidden there are exactly those
            // left unfilled by the else branch.
            applyHeaderVisibility(this, header)
        }
        applyHeaderColours(header)
    }

    fun setPointNavClickListener(onPointsNavClicked: () -> Unit) {
        requireBinding.header.apply {
            pointsNavButton.setOnClickListener { onPointsNavClicked() }
        }
    }

    override fun onPointsChanged(points: Int?) {}

    /**
     * Removing one listener before adding the other means exactly one of the two stays attached,
     * whichever order setPoints is called in.
     */
    override fun setPoints(points: Int?) {
        super.setPoints(points)
        if (points == null) {
            removeOnOffsetChangedListener(listener)
            addOnOffsetChangedListener(onErrorScrollListener)
        } else {
            removeOnOffsetChangedListener(onErrorScrollListener)
            addOnOffsetChangedListener(listener)
        }
    }
    // -----------------------------------------------------------------------------------------------------------------
    // endregion -- Public methods
    // -----------------------------------------------------------------------------------------------------------------

    private fun applyHeaderColours(header: DashboardHeader) {
        // The quote colour also tints both icon buttons, so they match the quote text rather than
        // the greeting.
        val quoteTextColor = ContextCompat.getColor(context, header.quoteColour)
        val greetingTextColor = ContextCompat.getColor(context, header.greetingColour)

        requireBinding.header.run {
            quoteText.setTextColor(quoteTextColor)
            pointsNavButton.setColorFilter(quoteTextColor)
            shoppingListButton.setColorFilter(quoteTextColor)
            greetingText.setTextColor(greetingTextColor)

            setScrimColor(header.appBarColour)
            setHeaderIcon(header.backgroundRes)

        }
    }

    private fun setHeaderIcon(iconRes: Int) {
        with(requireBinding.header.backgroundImage) {
            setImageResource(iconRes)

            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
            // Bottom padding is half the points container's height, e.g. 120 px gives 60 px;
            // before the container is laid out its height is 0, so the padding is 0.
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                requireBinding.header.pointsContainer.root.height / 2
            )

            setLayoutParams(layoutParams)
        }
    }

    private fun setScrimColor(colorRes: Int) {
        val color = ContextCompat.getColor(context, colorRes)
        requireBinding.collapsingToolbar.setContentScrimColor(color)
    }

    /**
     * While loading, only the loading group shows; the point views below are toggled regardless of
     * loading.
     */
    private fun applyHeaderVisibility(binding: GreetingHeaderBinding, header: DashboardHeader) {

        binding.run {
            headerGroup.isVisible = !header.loading
            headerLoadingGroup.isVisible = header.loading
            pointsContainer.run {
                val headerPoints = header.points
                val isVisible = headerPoints != null && headerPoints.points > 0
                points.isVisible = isVisible
                pointsStart.isVisible = isVisible
                pointsEnd.isVisible = isVisible
                progress.isVisible = isVisible
                currencyStart.isVisible = isVisible
                currencyEnd.isVisible = isVisible
            }
        }
    }

    /**
     * Null yields an empty title; a positive count replaces the "{" + key_value + "}" placeholder
     * in the collapsed header string with the formatted number; zero or negative uses the
     * zero-points string.
     */
    override fun formatTitle(points: Int?): String {
        return when {
            points == null -> ""
            points > 0 -> {
                resources.getString(R.string.offers_points_header_collapsed).replace(
                    "${'\u007B'}${resources.getString(R.string.key_value)}${'\u007D'}",
                    MarkupReplacer.formatNumber(points.toInt())
                )
            }
            else -> {
                resources.getString(R.string.offers_zero_points_header_collapsed)
            }
        }
    }

    override fun onCollapsed() {
        requireBinding.apply {
            // collapsedTitle comes from the inherited layout and is shown only once the bar is
            // fully collapsed.
            collapsingToolbar.title = collapsedTitle
            toolbar.isVisible = true
        }
    }

    override fun onExpanded() {
        requireBinding.apply {
            // Clearing the title keeps the collapsing toolbar from drawing it over the expanded
            // header.
            collapsingToolbar.title = ""
            toolbar.isVisible = false
        }
    }

    /**
     * Only greeting, quote and point views fade; the two icon buttons and the header image keep
     * full opacity.
     */
    override fun setViewsOpacity(alpha: Float) {
        requireBinding.header.apply {
            greetingText.alpha = alpha
            quoteText.alpha = alpha
            pointsContainer.run {
                points.alpha = alpha
                pointsRedeem.alpha = alpha
                pointsStart.alpha = alpha
                pointsEnd.alpha = alpha
                currencyStart.alpha = alpha
                currencyEnd.alpha = alpha
                progress.alpha = alpha
            }
        }
    }

    override fun setPointsNavHighlight(callBack: (View) -> Unit) {
        requireBinding.header.pointsNavButton.apply {
            // The callback runs only when the points button is visible, so a hidden button is
            // never highlighted.
            if (isVisible) {
                callBack.invoke(this)
            }
        }
    }

    companion object
}

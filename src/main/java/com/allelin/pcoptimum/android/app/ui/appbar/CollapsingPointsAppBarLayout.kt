/*
 * Turns the app bar's vertical offset into an integer scroll percentage, switches between expanded
 * and collapsed states when it crosses hidesAt, fades subclass views, and publishes each
 * percentage through a PublishSubject. Subclasses supply the toolbar, text styles, title
 * formatting and the expand, collapse and points callbacks. attachListener must run before the
 * listener exists. setPoints writes the formatted title into collapsedTitle and then replays
 * offset 0 through the listener, with updatesAvailable raised, to force the expanded state and
 * restyle the title.
 */
package com.allelin.pcoptimum.android.app.ui.appbar

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import rx.subjects.PublishSubject
import ui.ToolbarTextStyle

abstract class CollapsingPointsAppBarLayout constructor(
    context: Context,
    attrs: AttributeSet?
) : AppBarLayout(context, attrs) {

    /**
     * Emits each scrolled percentage from the offset listener; scrollListener exposes it with
     * onBackpressureDrop, so values a slow subscriber cannot take are dropped.
     */
    protected val percentageScrolled: PublishSubject<Int> = PublishSubject.create()
    val scrollListener
        get() = percentageScrolled.onBackpressureDrop()

    abstract val toolbar: CollapsingToolbarLayout?
    abstract val typeFace: ToolbarTextStyle
    abstract fun setPointsNavHighlight(action: (View) -> Unit)
    abstract fun setViewsOpacity(opacity: Float)
    abstract fun formatTitle(points: Int?): String
    abstract fun onExpanded()
    abstract fun onCollapsed()
    abstract fun onPointsChanged(points: Int?)

    lateinit var listener: AppBarLayout.OnOffsetChangedListener
    var onErrorScrollListener: AppBarLayout.OnOffsetChangedListener? = null
    val collapsedTitle = SpannableStringBuilder()

    var isPciMember: Boolean = false
    private var updatesAvailable = true
    /**
     * Percentage at which the listener switches between expanded and collapsed; subclasses may
     * override the default of 56.
     */
    protected open val hidesAt = WHERE_EXPANDED_CONTENT_HIDES

    /**
     * Integer percentage of the collapse range: an offset of -150 with a range of 300 gives 50,
     * and a zero range returns 0 instead of dividing by it.
     */
    fun getScrollPercentage(offset: Int) =
        if (totalScrollRange == 0) totalScrollRange else Math.abs(offset) * 100 / totalScrollRange

    fun attachListener() {
        listener = object : AppBarLayout.OnOffsetChangedListener {
            private val collapsed = 0
            private val expanded = 1
            private var state = collapsed
            /**
             * Switches state when the scrolled percentage crosses hidesAt, or always while points are being updated,
             * and fades the views out as the bar collapses.
             */
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val percentage = getScrollPercentage(verticalOffset)
                var changed = false
                if (updatesAvailable || state == collapsed && percentage < hidesAt) {
                    state = expanded
                    changed = true
                    onExpanded()
                } else if (updatesAvailable || state == expanded && percentage >= hidesAt) {
                    state = collapsed
                    changed = true
                    onCollapsed()
                }
                // The integer percentage is divided by 100 and scaled by 1.4, so the views fade
                // faster than the bar moves: 50 gives 1 - 0.7 = 0.3.
                val opacity = 1 - (percentage / PERCENTAGE * OPACITY_SPEED)
                setViewsOpacity(opacity)
                // Title styles are reapplied only on a state switch, not on every offset.
                if (changed) applyTitleAppearance()
                percentageScrolled.onNext(percentage)
            }
        }.also { addOnOffsetChangedListener(it) }
    }

    fun applyToolbarTypeface() {
        val typeface = TypefaceProvider.getTypeface(TypefaceProvider.FontName.Noir, context)
        toolbar?.apply {
            expandedTitleGravity = Gravity.CENTER
            collapsedTitleGravity = Gravity.CENTER
            setCollapsedTitleTypeface(typeface)
            setExpandedTitleTypeface(typeface)
        }
    }

    fun applyTitleAppearance() {
        val typeFace = typeFace
        val toolbar = toolbar
        toolbar?.setCollapsedTitleTextAppearance(typeFace.titleStyle)
        toolbar?.setExpandedTitleTextAppearance(typeFace.titleExpandedStyle)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnOffsetChangedListener(listener)
        removeOnOffsetChangedListener(onErrorScrollListener)
    }

    /**
     * Stores the formatted title in collapsedTitle, then replays offset 0 through the listener
     * with updatesAvailable set, which forces the expanded branch, title restyling and full
     * opacity; the replay is skipped if attachListener has not run yet.
     */
    open fun setPoints(points: Int?) {
        val title = formatTitle(points)
        collapsedTitle.clear()
        collapsedTitle.append(title)
        onPointsChanged(points)
        updatesAvailable = true
        if (::listener.isInitialized) listener.onOffsetChanged(this, 0)
        updatesAvailable = false
    }

    companion object {
        private const val WHERE_EXPANDED_CONTENT_HIDES = 56
        private const val PERCENTAGE = 100f
        private const val OPACITY_SPEED = 1.4f
    }
}

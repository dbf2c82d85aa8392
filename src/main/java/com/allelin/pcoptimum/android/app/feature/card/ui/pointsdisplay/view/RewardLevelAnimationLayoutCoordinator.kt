/*
 * Drives a points display: from a balance it works out tier bounds and fill fractions, writes the
 * progression and balance texts, sizes the meter overlay under the header, then animates the gauge
 * and meter fill upward from zero over one second. When the fill ends, it shows the text bubble,
 * sends an Idle event to the view model if one is found, and lays out the bubble view with the
 * gauge's fill area and both fill values. setPointsAmount runs the helpers in a fixed order
 * because later steps read the tier and fill fields that computeLevels sets. Callers can stop the
 * animation or swap in a fresh bubble view.
 */
package com.allelin.pcoptimum.android.app.feature.card.ui.pointsdisplay.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.pcoptimum.allelin.com.rewardlevel.RewardLevelBubbleView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.points.PointsEvent
import app.resources.FilterTransforms
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import app.util2.AccessibilityUtils
import app.util2.StringUtils
import butterknife.BindView
import butterknife.ButterKnife
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.jakewharton.rxbinding.view.RxView
import com.allelin.pcoptimum.android.app.feature.card.ui.pointsdisplay.viewmodel.PointsDisplayViewModel
import com.sap.mdc.loblaw.nativ.R
import rx.Observable
import java.util.HashMap

/**
 * The layout is inflated and bound in init, so every lateinit view field is set before any public
 * method can be called.
 */
class RewardLevelAnimationLayoutCoordinator(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    @BindView(R.id.opengl_container)
    lateinit var rewardLevelBubbleView: RewardLevelBubbleView

    @BindView(R.id.layout_points_display_top)
    lateinit var pointsHeader: View

    @BindView(R.id.eyebrow_header)
    lateinit var eyebrowHeader: TextView

    @BindView(R.id.point_display_title)
    lateinit var title: TextView

    @BindView(R.id.close)
    lateinit var close: ImageButton

    @BindView(R.id.tv_points_progression)
    lateinit var pointsProgressionText: TextView

    @BindView(R.id.points_display_gauge)
    lateinit var pointsGauge: PcOptimumPointsGauge

    @BindView(R.id.bubble_meter_overlay_container)
    lateinit var bubbleMeterOverlayContainer: ViewGroup

    @BindView(R.id.layout_points_display_text_bubble_view)
    lateinit var textBubbleView: BubbleTextView

    @BindView(R.id.layout_points_display_bubble_meter_view)
    lateinit var bubbleMeterView: BubbleMeterView

    private var pointsAmount = 0
    private var nextTierPoints = 0
    /**
     * Meter percentage returned by bubbleMeterView.scaleGaugeFill; it is the animation target and
     * the text bubble's final top margin.
     */
    private var scaledFill = 0F
    private var bottomTier = 0
    private var topTier = 0
    /**
     * Whole tiers plus the fraction of the current tier, e.g. 25000 points gives 2.5.
     */
    private var gaugeFill = 0F
    /**
     * Fraction of the visible range: equals gaugeFill below the first tier, otherwise mapped into
     * 0.5..1.
     */
    private var bubbleFill = 0F
    private var hasBottomTier = false

    /**
     * Kept so a new fill or cancelRewardAnimation can stop a running animation before anything
     * else writes to the same views.
     */
    private var rewardAnimator: ValueAnimator? = null

    /**
     * Looked up on each use, so dispatches are skipped only while no owner is found.
     */
    private val viewModel
        get() = findViewTreeViewModelStoreOwner()?.let {
            ViewModelProvider(it).get(PointsDisplayViewModel::class.java)
        }

    init {
        initView(context)
    }

    val closeClickedAsObservable: Observable<Void>
        get() = RxView.clicks(close)

    /**
     * ValueAnimator.cancel also fires onAnimationEnd, so the end listener still shows the text
     * bubble, dispatches Idle and lays out the bubble before reset runs.
     */
    fun cancelRewardAnimation() {
        rewardAnimator?.cancel()
        rewardLevelBubbleView.reset()
    }

    fun refreshBubbleIfNeeded() {
        if (rewardLevelBubbleView.needsRecreate()) {
            recreateRewardBubble()
        }
    }

    /**
     * Order matters: the progression text, the overlay labels and the fill all read the fields set
     * by computeLevels.
     */
    fun setPointsAmount(pointsAmount: Int) {
        this.pointsAmount = pointsAmount
        computeLevels(this.pointsAmount)
        updatePointsProgression()
        setPointsTextBubble(this.pointsAmount)
        pointsGauge.visibility = VISIBLE
        layoutBubbleOverlay()
        updateFill()
    }

    private fun animateFill(toPercentage: Float) {
        // Each fill starts again from 0, so a previous animator is cancelled first to keep two
        // animators from driving the gauge at once.
        rewardAnimator?.cancel()
        val valueAnimator = ValueAnimator.ofFloat(0f, toPercentage)
        valueAnimator.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Float
            pointsGauge.setGaugeFillPercentHeight(animatedValue)
            bubbleMeterView.setCenterFillLineHeightPercent(animatedValue)
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The text bubble is placed and shown only once the fill reaches its target, so it
                // sits at the final level.
                textBubbleView.setTopMarginPercent(toPercentage)
                textBubbleView.visibility = View.VISIBLE
                viewModel?.dispatch(PointsEvent.Idle)
                // The bubble view is laid out after the fill ends, using the gauge area and fill
                // values set by computeLevels.
                layoutBubble()
            }
        })
        valueAnimator.duration = 1000
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator.start()
        rewardAnimator = valueAnimator
    }

    // Every 10000 points make one tier, each tier worth 10 more than the one below.
    private fun computeLevels(pointsValue: Int) {
        // Example: 25000 gives topVal 2, bottomVal 20000, nextTierPoints 30000, fraction 0.5,
        // bottomTier 20, topTier 30, gaugeFill 2.5, bubbleFill 0.75.
        val topVal = pointsValue / 10000
        if (topVal > 0) {
            val bottomVal = topVal * 10000
            nextTierPoints = bottomVal + 10000
            val floatCustFill: Float =
                (pointsValue - bottomVal).toFloat() / 10000
            bottomTier = topVal * 10
            gaugeFill = topVal + floatCustFill
            // Above the first tier, the bottom half of the meter stands for the tiers already
            // passed, so the current tier's fraction fills only the top half.
            bubbleFill = 0.5f * floatCustFill + 0.5f
            hasBottomTier = true
        } else {
            // Below 10000, e.g. 7500: nextTierPoints 10000, gaugeFill and bubbleFill 0.75,
            // bottomTier 0, topTier 10.
            nextTierPoints = 10000
            gaugeFill = pointsValue.toFloat() / 10000
            bubbleFill = gaugeFill
            bottomTier = 0
            hasBottomTier = false
        }
        topTier = bottomTier + 10
        // The gauge is resized and relaid out because its fill area, read later by layoutBubble,
        // depends on the new levels.
        pointsGauge.resizeGaugeMainLayout()
        pointsGauge.requestLayout()
    }

    private fun initView(context: Context) {
        orientation = VERTICAL
        // The layout is attached to this view, so the bound views are its children.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_reward_level_animation, this, true)
        ButterKnife.bind(this, view)
        title.text = StringUtils.applySuperscript(title.text.toString())
        val closeText = eyebrowHeader.text.toString()
        // The close label read from the eyebrow header is turned into a click action for
        // accessibility; a second action from a formatted resource is then added to the same
        // button.
        Observable.just(closeText)
            .compose(FilterTransforms.replaceTextObservable(getContext(), R.string.key_name, R.string.navbar_default_close_acc_label))
            .subscribe { spannable ->
                AccessibilityUtils.addClickAction(getContext(), close, spannable.toString())
            }
        // Raises the close button above its siblings, which the overlay and bubble views would
        // otherwise cover.
        close.bringToFront()
        AccessibilityUtils.addClickAction(
            getContext(),
            close,
            MarkupReplacer.formatResource(
                getContext(),
                R.string.key_name,
                eyebrowHeader.text.toString(),
                R.string.navbar_default_close_acc
            ).toString()
        )
    }

    private fun recreateRewardBubble() {
        // The new view goes into the same parent at the same index, so sibling order and drawing
        // order stay as they were.
        val viewGroup = rewardLevelBubbleView.parent as ViewGroup
        val index = viewGroup.indexOfChild(rewardLevelBubbleView)
        viewGroup.removeView(rewardLevelBubbleView)
        val bubbleView = RewardLevelBubbleView(context)
        viewGroup.addView(bubbleView, index)
        // The field is repointed so later cancel, reset and layout calls act on the new view.
        rewardLevelBubbleView = bubbleView
        layoutBubble()
    }

    private fun updatePointsProgression() {
        // Points still needed for the next tier, e.g. 30000 − 25000 = 5000.
        val pointProgression = nextTierPoints - pointsAmount
        val options = HashMap<String, SpannableProvider?>()
        val style = SpanOptions.Builder(context).setFont(TypefaceProvider.FontName.NoirBold, false).build()
        val foldKeyNormal = resources.getString(R.string.key_points_earned)
        // Each key is a placeholder name from resources; buildSpannable puts the bold formatted
        // number in its place in the template.
        options[foldKeyNormal] = PlainTextSpannable(
            "${MarkupReplacer.formatNumber(pointProgression)}",
            style
        )
        val foldKeyTotal = resources.getString(R.string.key_points_total)
        options[foldKeyTotal] = PlainTextSpannable(
            "${MarkupReplacer.formatNumber(nextTierPoints)}",
            style
        )
        val text = resources.getString(R.string.pointsworth_copy_status)
        val spannable =
            MarkupReplacer.buildSpannable(context, text,  options )
        pointsProgressionText.text = spannable
        pointsProgressionText.visibility = VISIBLE
    }

    private fun layoutBubbleOverlay() {
        bubbleMeterView.setGaugeTopTierText(MarkupReplacer.formatCurrency(topTier))
        if (hasBottomTier) {
            bubbleMeterView.setGaugeBottomTierText(MarkupReplacer.formatCurrency(bottomTier))
            bubbleMeterView.setGaugeBottomTierVisible(true)
        } else {
            bubbleMeterView.setGaugeBottomTierVisible(false)
        }
        // Offset is everything above the overlay, e.g. header 200 + text 60 + margins 16 + 16 =
        // 292 px, so the overlay gets the rest of this view's height. Heights read here are zero
        // before the first layout pass.
        val params = pointsProgressionText.layoutParams as MarginLayoutParams
        var offset = pointsHeader.height + pointsProgressionText.height
        offset += params.bottomMargin + params.topMargin
        val height = height - offset
        // -1 is MATCH_PARENT, so the overlay spans the full width.
        val overlayParams = FrameLayout.LayoutParams(-1, height)
        overlayParams.setMargins(0, offset, 0, 0)
        bubbleMeterOverlayContainer.layoutParams = overlayParams
        bubbleMeterView.visibility = VISIBLE
        bubbleMeterOverlayContainer.requestLayout()
    }

    private fun updateFill() {
        scaledFill = bubbleMeterView.scaleGaugeFill(bubbleFill, hasBottomTier)
        animateFill(scaledFill)
    }

    private fun layoutBubble() {
        // The bubble view fills the full width and this view's current height.
        val params = FrameLayout.LayoutParams(-1, height)
        rewardLevelBubbleView.layoutParams = params
        rewardLevelBubbleView.setLevel(pointsGauge.getGaugeFillArea(), gaugeFill, bubbleFill)
        rewardLevelBubbleView.visibility = VISIBLE
        rewardLevelBubbleView.requestLayout()
    }

    private fun setPointsTextBubble(balance: Int) {
        textBubbleView.setBalanceText(MarkupReplacer.formatNumber(balance))
        // bottomTier is nonzero only from 10000 points up; e.g. 25000 shows 20 as a superscripted
        // currency amount in the redeemable line, and below that the line is hidden.
        if (bottomTier != 0) {
            val options = HashMap<String, SpannableProvider?>()
            val style = SpanOptions.Builder(context).setFont(TypefaceProvider.FontName.NoirBold, false).build()
            val foldKeyValue = resources.getString(R.string.key_value)
            options[foldKeyValue] = PlainTextSpannable(
                StringUtils.applySuperscript(MarkupReplacer.formatCurrency(bottomTier)),
                style
            )
            textBubbleView.setRedeemableText(MarkupReplacer.buildSpannable(context, resources.getString(
                R.string.pointsworth_copy_redeemable)
            ,  options))
            textBubbleView.setRedeemableAmountHidden(false)
        } else {
            textBubbleView.setRedeemableAmountHidden(true)
        }
    }

    companion object
}

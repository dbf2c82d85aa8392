/*
 * Shows a speech bubble with a points balance and an optional redeemable amount, with an arrow
 * above or below it. setTopMarginPercent moves the bubble against its parent's height to track a
 * fill level. It flips the bubble and its arrow to one side of that point or the other. The
 * default is the down arrow, which matches the placement for low fill levels.
 */
package com.allelin.pcoptimum.android.app.feature.card.ui.pointsdisplay.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.allelin.pcoptimum.android.app.utils.DimensionUtils
import com.sap.mdc.loblaw.nativ.R
import pco.offers.views.PcOptimumTextView

class BubbleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Extra gap in pixels between the bubble and the point it marks, set to 10 dp at init.
     */
    private var arrowOffsetPx = 0

    @BindView(R.id.tv_points_display_above_bubble_points)
    lateinit var pointsBalanceTextView: PcOptimumTextView

    @BindView(R.id.tv_points_display_above_bubble_redeemable)
    lateinit var redeemableAmountTextView: PcOptimumTextView

    @BindView(R.id.up_arrow)
    lateinit var upArrow: ImageView

    @BindView(R.id.down_arrow)
    lateinit var downArrow: ImageView

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        ButterKnife.bind(this,
            LayoutInflater.from(context).inflate(
                R.layout.view_points_display_text_bubble,
                this,
                true
            ))
        // Stacks the inflated content vertically.
        orientation = VERTICAL
        upArrow.visibility = View.GONE
        downArrow.visibility = View.VISIBLE
        arrowOffsetPx = DimensionUtils.dpToPx(context,10f)
    }

    /**
     * Only one arrow is shown at a time, and the hidden one is GONE so it takes no space.
     */
    private fun updateArrows(showUp : Boolean) {
        if (showUp) {
            upArrow.visibility = View.VISIBLE
            downArrow.visibility = View.GONE
        } else {
            upArrow.visibility = View.GONE
            downArrow.visibility = View.VISIBLE
        }
    }

    /**
     * GONE collapses the row, so the bubble becomes shorter. Call this before setTopMarginPercent,
     * because that method reads the current height.
     */
    fun setRedeemableAmountHidden(hidden: Boolean) {
        redeemableAmountTextView.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    fun setBalanceText(string: String?) {
        pointsBalanceTextView.text = string
    }

    fun setRedeemableText(spannableString: SpannableStringBuilder?) {
        redeemableAmountTextView.text = spannableString
    }

    /**
     * Needs a laid-out parent that is a View and MarginLayoutParams on this view, otherwise the
     * casts throw. The distance from the top to the fill point is parentHeight * (1 - percent).
     * Above 0.6 the bubble hangs below that point and points up. With parent 1000 px and percent
     * 0.7, topMargin = 300 + offset. At 0.4 the bubble sits above the point and points down: 600 -
     * height - offset.
     */
    fun setTopMarginPercent(percent: Float) {
        val parentHeight = (parent as View).height
        val params = layoutParams as ViewGroup.MarginLayoutParams
        val topMargin: Int
        topMargin = if (percent > 0.6f) {
            (parentHeight - parentHeight * percent).toInt() + arrowOffsetPx
        } else {
            (parentHeight - parentHeight * percent).toInt() - height - arrowOffsetPx
        }
        if(percent > 0.6f) updateArrows(true) else updateArrows(false)
        params.setMargins(params.leftMargin, topMargin, params.rightMargin, params.bottomMargin)
        // Reassigning the params makes sure the changed margin takes effect on the next layout.
        layoutParams = params
        requestLayout()
    }

    companion object
}

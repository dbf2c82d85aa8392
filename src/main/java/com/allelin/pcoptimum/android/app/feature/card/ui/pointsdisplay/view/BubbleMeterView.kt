/*
 * Draws a vertical meter with tier labels at the top and bottom and a fill line whose height is
 * set by moving a guideline. The layout is inflated into the view itself, so the bound fields can
 * be used once construction ends. Callers turn a raw fill fraction into a drawn height with
 * scaleGaugeFill and pass the result to setCenterFillLineHeightPercent.
 */
package com.allelin.pcoptimum.android.app.feature.card.ui.pointsdisplay.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.util2.StringUtils
import butterknife.BindView
import butterknife.ButterKnife
import com.sap.mdc.loblaw.nativ.R

class BubbleMeterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    @BindView(R.id.tv_points_display_gauge_toptier)
    lateinit var gaugeTopTierText: TextView

    @BindView(R.id.tv_points_display_gauge_bottomtier)
    lateinit var gaugeBottomTierText: TextView

    @BindView(R.id.points_display_gauge_fill_line)
    lateinit var centerFillLine: View

    @BindView(R.id.guideline_points_view_fill_line)
    lateinit var fillGuideline: Guideline

    init {
        inflateAndBind(context)
    }

    private fun inflateAndBind(context: Context) {
        ButterKnife.bind(
            this,
            LayoutInflater.from(context).inflate(
                R.layout.view_points_display_meter_view,
                this,
                true
            )
        )
    }

    /**
     * Caps the fill at 90% of the meter. When the top tier is hidden from the fill, it also leaves
     * room for half of the top label. For example, a 40 px label on a 400 px view gives top =
     * 0.05, so 0.5 becomes 0.5 * 0.85 = 0.425, or 0.45 with showAllTiers. Both heights are 0
     * before layout, and a zero view height makes the float division infinite or NaN.
     */
    fun scaleGaugeFill(gaugePercentFull : Float, showAllTiers : Boolean) : Float {
        val top = (gaugeTopTierText.height.toFloat() / this.height.toFloat()) / 2
        return if (showAllTiers) gaugePercentFull * 0.9f else gaugePercentFull * (.9f - top )
    }

    fun setGaugeBottomTierVisible(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the label's space, so the rest of the constraints don't
        // move.
        gaugeBottomTierText.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setCenterFillLineHeightPercent(percent: Float) {
        // The fraction is inverted, so a fill of 0.3 puts the guideline at 0.7 from the start
        // edge.
        fillGuideline.setGuidelinePercent(1 - percent)
    }

    fun setGaugeBottomTierText(string: String?) {
        gaugeBottomTierText.text = StringUtils.applySuperscript(string)
    }

    fun setGaugeTopTierText(string: String?) {
        gaugeTopTierText.text = StringUtils.applySuperscript(string)
    }
}

/*
 * Provides the gauge body whose fill area grows from the bottom as a guideline moves. Callers can
 * stretch the main layout to take the remaining vertical space and read the pixel area of the fill
 * region. The fill height is set as a fraction of the gauge.
 */
package com.allelin.pcoptimum.android.app.feature.card.ui.pointsdisplay.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import butterknife.BindView
import butterknife.ButterKnife
import com.sap.mdc.loblaw.nativ.R

class PcOptimumPointsGauge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    @BindView(R.id.layout_points_display_gauge_main)
    lateinit var gaugeMainLayout : ConstraintLayout

    @BindView(R.id.points_display_gauge_fill_area)
    lateinit var pointsDisplayGaugeFillArea: View

    @BindView(R.id.guideline_points_gauge_fill)
    lateinit var fillGuideline: Guideline

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        orientation = VERTICAL
        ButterKnife.bind(
            this,
            LayoutInflater.from(context).inflate(
                R.layout.view_points_display_gauge,
                this,
                true
            )
        )
    }

    fun resizeGaugeMainLayout(){
        // Height 0 with weight 1 makes the main layout fill whatever vertical space this
        // LinearLayout has left. Any margins it had before are replaced.
        val linearParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f)
        gaugeMainLayout.layoutParams = linearParams
        gaugeMainLayout.requestLayout()
    }

    /**
     * Returns width times height in pixels, which is 0 until the fill area has been laid out.
     */
    fun getGaugeFillArea() : Float{
        return (pointsDisplayGaugeFillArea.width.toFloat() * pointsDisplayGaugeFillArea.height.toFloat())
    }

    fun setGaugeFillPercentHeight(percent: Float) {
        // Inverts the fraction, so 0.25 puts the guideline at 0.75 from the start edge, leaving a
        // quarter for the fill.
        fillGuideline.setGuidelinePercent(1 - percent)
    }
}

/*
 * Five-segment progress indicator for a subscription flow. It inflates its binding into itself
 * and, during init, reads a step from the PcoiSubscriptionProgressView styleable. It then paints
 * each segment up to and including that step with the active drawable and the rest with the
 * inactive one. The label below shows that step's string resource.
 */
package com.allelin.pcoptimum.android.app.ui.pcoi

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.databinding.SubscriptionProgressBinding
import app.ui.view.identity
import com.sap.mdc.loblaw.nativ.R

class PcoiSubscriptionProgressView(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * This initializer is declared above the init block, so Kotlin runs it first; init calls
     * setProgress, which needs the binding to exist.
     */
    val binding:SubscriptionProgressBinding = SubscriptionProgressBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.PcoiSubscriptionProgressView,
            0, 0)

        try {
            // Attribute index 0, defaulting to 0, is used as an enum ordinal, so 0 selects STEP_1
            // and 4 selects STEP_5; values outside 0 to 4 throw ArrayIndexOutOfBoundsException.
            setProgress(ProgressStep.values()[a.getInt(0, 0)])
        } finally {
            // Recycling in finally returns the TypedArray even when the lookup or setProgress
            // throws.
            a.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private fun getStepDrawable(progress: ProgressStep, stepToCheck: ProgressStep): Drawable? {
        // The >= test makes every step at or before the current one active; for example, with
        // STEP_3, segments 1 to 3 are active and 4 and 5 are inactive.
        return if (progress.progress >= stepToCheck.progress) {
            ContextCompat.getDrawable(context, R.drawable.pcoi_subscription_progress_rectangle_active)
        } else {
            ContextCompat.getDrawable(context, R.drawable.pcoi_subscription_progress_rectangle_inactive)
        }
    }

    private fun setProgress(step: ProgressStep) {
        binding.progressIndicator1.setBackground(getStepDrawable(step, ProgressStep.STEP_1))
        binding.progressIndicator2.setBackground(getStepDrawable(step, ProgressStep.STEP_2))
        binding.progressIndicator3.setBackground(getStepDrawable(step, ProgressStep.STEP_3))
        binding.progressIndicator4.setBackground(getStepDrawable(step, ProgressStep.STEP_4))
        binding.progressIndicator5.setBackground(getStepDrawable(step, ProgressStep.STEP_5))

        binding.progressText.text = when (step) {
            ProgressStep.STEP_1 -> context.getString(R.string.pcoi_step_1).identity()
            ProgressStep.STEP_2 -> context.getString(R.string.pcoi_step_2).identity()
            ProgressStep.STEP_3 -> context.getString(R.string.pcoi_step_3).identity()
            ProgressStep.STEP_4 -> context.getString(R.string.pcoi_step_4).identity()
            ProgressStep.STEP_5 -> context.getString(R.string.pcoi_step_5).identity()
        }
    }

    /**
     * progress is the 1-based position used in the comparison, which is always the ordinal plus
     * one.
     */
    private enum class ProgressStep(val progress:Int) {
        STEP_1(1),
        STEP_2(2),
        STEP_3(3),
        STEP_4(4),
        STEP_5(5)
    }
}

/*
 * Shows one icon beside one line of text. Both come from XML attributes when the view is created,
 * and setIcon and setText can replace them later.
 */
package com.allelin.pcoptimum.android.app.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.sap.mdc.loblaw.nativ.R

/**
 * A view that shows a validation icon and text.
 */
class PcOptimumValidationLevelView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    @BindView(R.id.validation_icon)
    lateinit var validationIcon: ImageView

    @BindView(R.id.validation_text)
    lateinit var validationText: TextView

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Inflates into this view, so the bound children exist before ButterKnife looks them up.
        inflate(context, R.layout.view_pc_optimum_validation_level, this)

        ButterKnife.bind(this)

        attrs?.let { optAttrs ->
            val typedArray =
                context.obtainStyledAttributes(optAttrs, R.styleable.PcOptimumValidationLevelView)

            // A missing icon attribute gives 0, which clears the image instead of setting one. A
            // missing text attribute gives null, which leaves an empty label.
            val resourceId = typedArray.getResourceId(0, 0)
            validationIcon.setImageResource(resourceId)
            validationText.text = typedArray.getString(1)

            typedArray.recycle()
        }
    }

    fun setIcon(pco_icon: Int) {
        validationIcon.setImageResource(pco_icon)
    }

    fun setText(pco_validation_text: SpannableStringBuilder?) {
        validationText.text = pco_validation_text
    }
}

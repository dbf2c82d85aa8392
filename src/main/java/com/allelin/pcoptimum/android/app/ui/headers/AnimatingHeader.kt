/*
 * Shows a header made of two circles and a dot inflated from a layout, with the image views bound
 * by ButterKnife. During construction the views are bound and their starting vertical translations
 * are saved. setPcoiInsidersMemberHeader can later swap all three images between two asset sets.
 */
package com.allelin.pcoptimum.android.app.ui.headers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import com.sap.mdc.loblaw.nativ.R

class AnimatingHeader(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    @BindView(R.id.circle)
    lateinit var circle: ImageView

    @BindView(R.id.circle2)
    lateinit var circle2: ImageView

    @BindView(R.id.dot)
    lateinit var dot: ImageView

    /**
     * Filled in by initialize from the layout's own translations, not from these zero defaults.
     */
    private var circleTranslationY = 0f
    private var circle2TranslationY = 0f
    private var dotTranslationY = 0f
    private val initialRotation = -45f


    var animationUpper = 256

    init {
        initialize(context)
    }



    /**
     * The views must be bound before their translations are read, because the lateinit fields are
     * not set until ButterKnife.bind runs.
     */
    private fun initialize(context: Context) {
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_animating_header, this, true)
        ButterKnife.bind(this, view)

        circleTranslationY = circle.translationY
        circle2TranslationY = circle2.translationY
        dotTranslationY = dot.translationY
    }


    /**
     * Each branch sets all three images, so calling this again fully switches between the two
     * asset sets.
     */
    fun setPcoiInsidersMemberHeader(isInsidersMember: Boolean) {
        if (isInsidersMember) {
            //light assets
            circle.setImageResource(R.drawable.pcoi_insider_circle_light)
            circle2.setImageResource(R.drawable.pcoi_insider_circle_light)
            dot.setImageResource(R.drawable.svg_dot_medium_pcoi)
        } else {
            circle.setImageResource(R.drawable.pco_circle_light)
            circle2.setImageResource(R.drawable.pco_circle_light)
            dot.setImageResource(R.drawable.svg_dot_medium)
        }
    }


}

/*
 * Builds one labelled menu entry by inflating a text-and-image layout into itself and binding the
 * two views. The title and icon come from the FloatingActionMenuButton styleable when the view is
 * created from XML.
 */
package com.allelin.pcoptimum.android.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife


import com.sap.mdc.loblaw.nativ.R

import pco.offers.views.PcOptimumTextView

class FloatingActionMenuButton(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @BindView(R.id.float_action_menu_button_text) lateinit var titleView: PcOptimumTextView
    @BindView(R.id.floating_action_menu_button_image) lateinit var imageButton: ImageView

    init {
        setupAttributes(context, attrs)
    }

    fun setupAttributes(context: Context, attrs: AttributeSet?) {
        // Inflation must come before ButterKnife.bind, which looks up the inflated views; the
        // lateinit fields are unset until then.
        LayoutInflater.from(context).inflate(R.layout.floating_action_menu_button, this, true)
        ButterKnife.bind(this)
        gravity = Gravity.CENTER_VERTICAL or Gravity.END
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.FloatingActionMenuButton).let {
                // Index 1 of the styleable array holds the title and index 0 the icon resource.
                titleView.text = it.getString(1)
                imageButton.setImageDrawable(ContextCompat.getDrawable(context, it.getResourceId(0, 0)))
                it.recycle()
            }
        }
    }

    /**
     * Replaces the title read from XML after construction.
     */
    fun setTitle(tittle: String?) = titleView.setText(tittle)
}

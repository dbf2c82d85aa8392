/*
 * Toolbar whose title lives in its own inflated text view rather than in the platform title, with
 * a second text view for an action. The constructor inflates and binds these views, and the title
 * and color overrides send their values there.
 */
package com.allelin.pcoptimum.android.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.ButterKnife

import com.sap.mdc.loblaw.nativ.R

import pco.offers.views.PcOptimumTextView

class PcOptimumBasicToolbar : Toolbar {

    @BindView(R.id.basic_toolbar_root)
    lateinit var toolbar: Toolbar

    @BindView(R.id.toolbar_title)
    lateinit var title: PcOptimumTextView

    @BindView(R.id.toolbar_action)
    lateinit var toolbarAction: PcOptimumTextView

    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet) {
        inflateLayout(context)
    }

    fun inflateLayout(context: Context) {
        View.inflate(context, R.layout.layout_basic_toolbar, this)
        ButterKnife.bind(this)
    }

    /**
     * The title and the action text both take the color, so the two always match.
     */
    override fun setTitleTextColor(color: Int) {
        title.setTextColor(color)
        toolbarAction.setTextColor(color)
    }

    override fun setTitle(title: CharSequence) {
        this.title.setText(title.toString())
    }

    /**
     * Resolves the string resource and passes it to the CharSequence overload, so both paths end
     * in the inner title view.
     */
    override fun setTitle(resId: Int) {
        setTitle(context.getString(resId))
    }
}

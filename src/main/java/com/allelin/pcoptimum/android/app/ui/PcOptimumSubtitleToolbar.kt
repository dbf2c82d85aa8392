/*
 * Toolbar that inflates its own layout and binds two text views. Its title and subtitle setters
 * then write into those views instead of the Toolbar's built-in title.
 */
package com.allelin.pcoptimum.android.app.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import com.sap.mdc.loblaw.nativ.R
import pco.offers.views.PcOptimumTextView

class PcOptimumSubtitleToolbar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs) {
    init {
        inflate(context, R.layout.layout_subtitle_toolbar, this)
        // Binding must come after inflate, because the bound views exist only once the layout is
        // attached.
        ButterKnife.bind(this)
    }

    @BindView(R.id.toolbar_title)
    lateinit var title: PcOptimumTextView

    @BindView(R.id.toolbar_subtitle)
    lateinit var subTitle: PcOptimumTextView

    /**
     * A null sequence clears the text.
     */
    override fun setSubtitle(sequence: CharSequence?) {
        subTitle.text = sequence?.toString()
    }

    override fun setSubtitle(resId: Int) {
        subTitle.text = context.getString(resId)
    }

    override fun setTitle(sequence: CharSequence?) {
        title.text = sequence?.toString()
    }

    override fun setTitle(resId: Int) {
        title.text = context.getString(resId)
    }
}

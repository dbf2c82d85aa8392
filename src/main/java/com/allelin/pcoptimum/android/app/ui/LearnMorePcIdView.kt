/*
 * Frame layout whose children can never take focus, so focus stops at the frame itself rather than
 * at the inner text view.
 */
package com.allelin.pcoptimum.android.app.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import butterknife.BindView

import pco.offers.views.PcOptimumTextView
import com.sap.mdc.loblaw.nativ.R

class LearnMorePcIdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    @BindView(R.id.pc_id_learn_more) lateinit var textView: PcOptimumTextView

    override fun getDescendantFocusability(): Int = FOCUS_BLOCK_DESCENDANTS
}

/*
 * Shows a fixed fragment layout whose close button clears the navigation back stack. When the view
 * is created, it makes the status bar white and gives the close button an accessibility click
 * action whose label is built from the eyebrow header text.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.activate

import app.util2.AccessibilityUtils
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.sap.mdc.loblaw.nativ.R

class FindPcOptimumCardNumberView : BaseFragment() {

    override val containerId = R.layout.layout_find_pco_number
    override val isFragmentVisible = true
    override val layoutId = 0

    @BindView(R.id.close) lateinit var close: ImageButton
    @BindView(R.id.help_copy) lateinit var copy: TextView
    @BindView(R.id.eyebrow_header) lateinit var eyebrow: TextView

    override fun onComplete() {
        // do nothing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(R.color.white)

        // Accessibility
        val value = MarkupReplacer.formatSpannable(
            view.context,
            this.eyebrow.text.toString(),
            R.string.key_name,
            R.string.navbar_default_close_acc,
            null
        )
        // The spannable built above is reduced to plain text with toString before it becomes the
        // action label. The header text is read at this point, so it must already come from the
        // layout.
        AccessibilityUtils.addClickAction(context, close,
            value.toString()
        )
    }

    @OnClick(R.id.close)
    fun closeClicked() {
        // Clearing the whole back stack, rather than popping one entry, is how this screen closes.
        navigationManager.clearBackStack()
    }
}

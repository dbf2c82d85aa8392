/*
 * Shows a fixed fragment layout whose close button clears the navigation back stack. When the view
 * is created, it makes the status bar white and labels the close button's accessibility click
 * action with text built from the header and two string resources.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.pcf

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

class FindPcFinancialNumberView : BaseFragment() {

    override val containerId = R.layout.layout_find_pcf_number
    override val isFragmentVisible = true
    override val layoutId = 0

    @BindView(R.id.close) lateinit var close: ImageButton
    @BindView(R.id.eyebrow_header) lateinit var header: TextView

    @OnClick(R.id.close)
    fun onCloseClicked() {
        navigationManager.clearBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(R.color.white)
        // The formatted spannable is reduced to plain text with toString before it becomes the
        // action label. The header text must already be set by the layout, because it is read
        // here.
        AccessibilityUtils.addClickAction(
            requireContext(),
            close,
            MarkupReplacer.formatSpannable(
                requireContext(), // context
                header.text.toString(), // text
                R.string.key_name,
                R.string.navbar_default_close_acc,
                null
            ).toString()
        )
    }

    override fun onComplete() {
    }
}

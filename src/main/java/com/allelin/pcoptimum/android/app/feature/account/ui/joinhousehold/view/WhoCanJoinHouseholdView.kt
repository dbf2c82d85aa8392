/*
 * Serves as the help modal explaining who can join a household. BaseFragment reads the overridden
 * layout properties to build it. Once the view exists, the body text is filled from a string
 * resource and the close button gets an accessibility click action. Tapping close navigates back
 * through navigationManager.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.joinhousehold.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.sap.mdc.loblaw.nativ.R
import app.util2.AccessibilityUtils
import pco.offers.views.PcoImageButton

class WhoCanJoinHouseholdView : BaseFragment() {

    @BindView(R.id.join_who_can_join_title)
    lateinit var title: TextView

    @BindView(R.id.join_who_can_join_text)
    lateinit var joinHouseholdText: TextView

    @BindView(R.id.join_who_can_join_close)
    lateinit var close: PcoImageButton

    /**
     * ButterKnife wires this click handler to the close button, so it needs no listener set in
     * code.
     */
    @OnClick(R.id.join_who_can_join_close)
    fun closeModal() {
        navigationManager.navigateBack()
    }

    override val containerId: Int
        get() = R.layout.layout_join_household_help

    override val isFragmentVisible: Boolean
        get() = true

    override val layoutId: Int
        get() = 0

    fun setupView() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set in code after super.onViewCreated, once the bound views exist.
        joinHouseholdText.text = getString(R.string.account_household_join_who_can_join_content1)

        // The close button's spoken label is derived from the title's current text with
        // MarkupReplacer, so it follows whatever title the layout shows.
        val contentDescription = MarkupReplacer.formatSpannable(requireContext(), title.text.toString(),
            R.string.key_name, R.string.navbar_default_close_acc).toString()
        AccessibilityUtils.addClickAction(requireContext(), close, contentDescription)
    }
}

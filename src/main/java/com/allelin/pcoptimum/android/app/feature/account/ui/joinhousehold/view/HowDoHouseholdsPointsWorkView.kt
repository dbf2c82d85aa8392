/*
 * Shows a help screen about household points with a close button that navigates back. After the
 * view is created, it gives the close button an accessibility click action. The action's label
 * comes from the close-navigation string, filled in with the screen title's current text under the
 * name key.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.joinhousehold.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.util2.AccessibilityUtils
import butterknife.BindView
import butterknife.OnClick
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.sap.mdc.loblaw.nativ.R
import pco.offers.views.PcoImageButton

class HowDoHouseholdsPointsWorkView : BaseFragment() {

    val toolbarVisible: Boolean = true
    override val containerId: Int = R.layout.layout_join_household_points_help
    override val layoutId: Int = R.string.account_household_join_how_do_points_work_title
    override val isFragmentVisible = true

    @BindView(R.id.close)
    lateinit var close: PcoImageButton

    @BindView(R.id.title)
    lateinit var title: TextView

    /**
     * ButterKnife routes taps on the close view here, and the tap pops the back stack through
     * navigationManager.
     */
    @OnClick(R.id.close)
    fun closeModal() {
        navigationManager.navigateBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This reads title.text when the view is created, so the label reflects whatever the title
        // holds at that moment.
        val description: String = MarkupReplacer.formatSingle(
            requireContext(),
            getString(R.string.key_name),
            getString(R.string.navbar_default_close_acc),
            title.text.toString()
        ).toString()

        AccessibilityUtils.addClickAction(requireContext(), close, description)
    }

    /**
     * Left empty on purpose, so this screen does nothing on completion.
     */
    override fun onComplete() { }
}

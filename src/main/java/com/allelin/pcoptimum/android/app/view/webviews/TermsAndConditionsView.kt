/*
 * Shows the terms and conditions page from the auth realm URL, optionally narrowed to a section
 * passed in the navigation arguments.
 */
package com.allelin.pcoptimum.android.app.view.webviews

import android.os.Bundle
import android.view.View
import com.sap.mdc.loblaw.nativ.R

class TermsAndConditionsView : BaseWebViewFragment() {

    override val isFragmentVisible = true

    private var section: WebSection? = null

    /**
     * Appends "&section=" followed by the section's query value. When no section was passed,
     * nothing is appended.
     */
    override val extraQuery: String
        get() = section?.let { "&section=${section!!.query}" } ?: ""

    /**
     * Unlike the other pages, the base URL is the auth realm from the environment constants, not a
     * string resource.
     */
    override val baseUrl get() = environmentConstantsRepository.getAuthRealm()

    override val layoutId get() = R.string.terms_and_conditions_title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            TermsAndConditionsViewArgs.fromBundle(requireArguments()).section?.let {
                // The section name must match a WebSection constant, or valueOf throws. Until
                // onViewCreated runs, section is null and extraQuery adds nothing.
                section = WebSection.valueOf(it)
            }
        }
    }

    override fun onComplete() {
        analyticsManager.trackTermsAndConditionsPage()
    }
}

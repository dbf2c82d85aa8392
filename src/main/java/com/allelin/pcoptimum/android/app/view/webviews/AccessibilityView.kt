/*
 * Shows the accessibility page in a web view fragment, loading its URL from a string resource and
 * recording an accessibility analytics event on completion.
 */
package com.allelin.pcoptimum.android.app.view.webviews

import com.sap.mdc.loblaw.nativ.R

class AccessibilityView : BaseWebViewFragment() {

    override val isFragmentVisible = true

    override fun onComplete() {
        analyticsManager.trackAccessibilityPage()
    }

    override val baseUrl: String get() {
        return getString(R.string.accessibility_url)
    }

    override val layoutId: Int get() {
        return R.string.accessibility_policy_title
    }
}

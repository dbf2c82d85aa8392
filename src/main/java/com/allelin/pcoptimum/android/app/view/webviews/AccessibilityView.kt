package com.allelin.pcoptimum.android.app.view.webviews

import com.sap.mdc.loblaw.nativ.R

/**
 * Shows the accessibility page from the URL held in the accessibility_url string resource.
 */
class AccessibilityView : BaseWebViewFragment() {

    override val isFragmentVisible = true

    override fun onComplete() {
        analyticsManager.trackAccessibilityPage()
    }

    override fun getBaseUrl(): String {
        return getString(R.string.accessibility_url)
    }

    override fun getLayoutId(): Int {
        return R.string.accessibility_policy_title
    }
}

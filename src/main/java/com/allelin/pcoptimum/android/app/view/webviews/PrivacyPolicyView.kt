/*
 * Shows the privacy policy page in a web view fragment, loading its URL from a string resource and
 * recording a privacy policy analytics event on completion.
 */
package com.allelin.pcoptimum.android.app.view.webviews

import com.sap.mdc.loblaw.nativ.R

class PrivacyPolicyView : BaseWebViewFragment() {

    override val isFragmentVisible = true

    override fun onComplete() {
        analyticsManager.trackPrivacyPolicyPage()
    }

    override val baseUrl: String get() {
        return getString(R.string.privacy_policy_url)
    }

    override val layoutId: Int get() {
        return R.string.privacy_policy_title
    }
}

/*
 * Shows the charity selection website in a web view and opens links to any other host outside the
 * app.
 */
package com.allelin.pcoptimum.android.app.view.webviews

import android.content.Context
import android.net.Uri
import com.sap.mdc.loblaw.nativ.R

class PcChildrensCharityWebview : BaseWebViewFragment() {

    override val isFragmentVisible = true

    override fun onComplete() {}

    override val baseUrl: String get() {
        return getString(R.string.charitabledonations_qualatra_charityselection1_website_url)
    }

    override val layoutId get() = R.string.default_webview_title

    override fun onAttach(context: Context) {
        super.onAttach(context)
        webLinkHandler = CharityClient(context, this)
    }

    class CharityClient(context: Context, private val webview: PcChildrensCharityWebview) :
        WebLinkHandler(context) {

        override fun handleUri(uri: Uri): Boolean {
            // A URI whose host differs from the charity base URL resource is opened externally and
            // returns true. Matching hosts return false.
            return (!webview.matchesCharityHost(uri)).also { target ->
                if (target) {
                    openExternally(uri)
                }
            }
        }
    }

    private fun matchesCharityHost(uri: Uri): Boolean {
        // With no context, the right side is false, which never equals a host, so every URI is
        // treated as foreign.
        return uri.host == (context?.getString(R.string.deeplink_pccc_base_url) ?: false)
    }
}

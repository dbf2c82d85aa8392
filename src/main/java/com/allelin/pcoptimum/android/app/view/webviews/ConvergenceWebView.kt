/*
 * Shows a web page from the navigation arguments, filling the URI's walletid, client and pcid
 * placeholders from the token manager, and uses the argument title for the action bar. onAttach
 * installs a link handler that sends non-app hosts to an external app, subscribes to page-finished
 * events and reads the arguments. onViewCreated then applies the title. The subscription is held
 * in a SubscriptionViewModel, which is also exposed as the router.
 */
package com.allelin.pcoptimum.android.app.view.webviews

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.subscription.SubscriptionViewModel
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.sap.mdc.loblaw.nativ.R

class ConvergenceWebView : BaseWebViewFragment() {

    companion object {}

    override val isFragmentVisible = true

    private var pageUri: Uri? = null
    private var pageTitle: String? = null
    private var walletId: String? = null
    /**
     * Holds the page-finished subscription made in onAttach and is handed to the base class
     * through router.
     */
    private val events = SubscriptionViewModel()

    override val router
        get() = events

    override val baseUrl: String get() {
        // Query replacements for walletId and customer details
        val replacements = mapOf<String, SpannableProvider>(
            "walletid" to PlainTextSpannable(tokenManager.getIdToken()),
            "client" to PlainTextSpannable("android"),
            "pcid" to PlainTextSpannable(tokenManager.getUserId())
        )

        // Replace dynamic variables
        return pageUri?.let {
            // Each read rebuilds the URL from the current tokens. Without a URI in the arguments,
            // the result is an empty string.
            MarkupReplacer.buildSpannable(requireContext(), it.toString(), replacements).toString()
        } ?: ""
    }

    override val layoutId get() = R.string.default_webview_title

    override fun onAttach(context: Context) {
        super.onAttach(context)
        webLinkHandler = ConvergenceWebViewClient(context)
        events.addSubscription(observePageFinished().subscribe { onWalletIdChanged(it) })

        arguments?.let {
            ConvergenceWebViewArgs.fromBundle(it).run {
                pageUri = uri
                pageTitle = webviewTitle
                walletId = tileId
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ((activity as MainActivity?)?.supportActionBar)?.also { toolbar ->
            pageTitle?.also { toolbar.title = it }
        }
    }

    override fun onComplete() {}

    /**
     * The emitted value is not used. The tile id from the arguments is tracked instead, and a
     * missing id is tracked as the text "null" because of toString().
     */
    private fun onWalletIdChanged(walletId: String) {
        analyticsManager.trackOffersTileWebsiteLoaded(
            this.walletId.toString()
        )
    }

    class ConvergenceWebViewClient(context: Context) : WebLinkHandler(context) {

        /**
         * Opens any URI whose host is not an app host externally and returns true. App-host URIs
         * return false.
         */
        override fun handleUri(uri: Uri): Boolean {
            return (!isAppHost(uri)).also {
                if (it) {
                    openExternally(uri)
                }
            }
        }
    }
}

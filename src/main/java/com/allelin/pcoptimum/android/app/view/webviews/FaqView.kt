/*
 * Shows an FAQ page chosen by a section name in the navigation arguments, falling back to the
 * general FAQ page. The section is resolved once, lazily, from the arguments, and the toolbar
 * theme follows the member flag. A link handler installed in onAttach turns contact-us links into
 * an in-app form when the user is signed in.
 */
package com.allelin.pcoptimum.android.app.view.webviews

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.rx.hasContent
import com.allelin.pcoptimum.android.app.model.formschematic.EntryPoint
import com.sap.mdc.loblaw.nativ.R

class FaqView : BaseWebViewFragment() {

    companion object {
        private const val QUERY_SUFFIX = ""
    }

    /**
     * Resolved on first access and then cached. Missing arguments, or a section failing
     * hasContent, give UNKNOWN, while a name that matches no WebSection constant makes valueOf
     * throw.
     */
    private val sectionLazy: Lazy<WebSection> = lazy {
        arguments?.let { args ->
            FaqViewArgs.fromBundle(args).section?.takeIf { it.hasContent() }?.let {
                WebSection.valueOf(it)
            } ?: WebSection.UNKNOWN
        } ?: WebSection.UNKNOWN
    }

    private val section: WebSection
        get() = sectionLazy.value


    override val layoutId: Int get() {
        return R.string.FAQ_title
    }

    override val isFragmentVisible = true

    override val extraQuery: String
        get() = QUERY_SUFFIX

    /**
     * Each WebSection maps to its own FAQ URL resource, and UNKNOWN uses the general one. For
     * example, a section argument of "HOUSEHOLD" selects url_faq_household.
     */
    override val baseUrl get() = when (section) {

        WebSection.HOUSEHOLD -> {
            getString(R.string.url_faq_household)
        }

        WebSection.PCID_SECURITY_ENHANCEMENTS -> {
            getString(R.string.url_faq_pcid_security_enhancements)
        }

        WebSection.TWO_STEP_VERIFICATION -> {
            getString(R.string.url_faq_two_step_verification)
        }

        WebSection.UNKNOWN -> {
            getString(R.string.url_faq)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        webLinkHandler = ContactUsClient(context, this)
    }

    override fun onComplete() {
        analyticsManager.trackFaqPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            applyToolbarTheme((FaqViewArgs.fromBundle(it).isPcoiMember))
        }
    }

    class ContactUsClient(context: Context, private val fragmentView: FaqView) :
        WebLinkHandler(context) {

        override fun handleUri(uri: Uri): Boolean {
            // Only a contact-us path with an authenticated user is taken over: it navigates to the
            // form schematic with a contact-us entry point and returns true. Every other URI
            // returns false.
            return if (uri.path?.contains("help-and-support/contact-us") == true && tokenManager.isAuthenticated()
            ) {
                fragmentView.navigateToDirections(
                    WebViewDirections.toFormSchematic(
                        EntryPoint.createContactUs()
                    )
                )
                true
            } else {
                false
            }
        }
    }
}

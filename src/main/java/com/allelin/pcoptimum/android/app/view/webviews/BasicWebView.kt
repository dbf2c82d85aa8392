/*
 * Shows a web page whose URI comes from the navigation arguments, with an option that also takes
 * over back handling. onViewCreated reads the arguments before it builds the toolbar, so the flag
 * is already set when the toolbar and onBackPressed use it.
 */
package com.allelin.pcoptimum.android.app.view.webviews

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.sap.mdc.loblaw.nativ.R

class BasicWebView : BaseWebViewFragment() {

    override val isFragmentVisible = true

    private var pageUri: Uri? = null
    private var interceptBack = false

    /**
     * Null until onViewCreated reads the arguments, and stays null when no arguments were passed.
     */
    override val baseUrl: String? get() = pageUri?.toString()

    override val layoutId: Int get() = R.string.default_webview_title

    override fun onComplete() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            pageUri = BasicWebViewArgs.fromBundle(it).uri
            interceptBack = BasicWebViewArgs.fromBundle(it).disableToolbarNavigation
        }

        setupToolbarWithNavigation(interceptBack)
    }

    /**
     * When interceptBack is set, back goes to the default destination and returns true instead of
     * deferring to the base behaviour.
     */
    override fun onBackPressed(): Boolean {
        return if (interceptBack) {
            navigationManager.setCurrentDestination(navigationManager.defaultDestination)
            true
        } else {
            super.onBackPressed()
        }
    }
}

/*
 * Payment-details update screen. Pressing the form's action button disables the form and asks the
 * view model for the billing address. The view model then emits encoded parameters, which are
 * substituted into a URL template and loaded into a JavaScript-enabled WebView. Page callbacks
 * reach this fragment through a bridge registered as "Android". They switch between showing the
 * web page and showing the form, and pass a returned reference id back to the view model. Cancel
 * and reset events either show the form again or clear state and navigate back. The WebView is
 * released before the binding is dropped.
 */
package com.allelin.pcoptimum.android.app.view.pcoi.account.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import ca.ld.pco.core.sdk.network.common.NetworkConfig
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.google.gson.Gson
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.allelin.pcoptimum.android.app.model.pcoi.ZuoraResponse
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiPaymentEvent
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionViewModel
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionViewModel.PageType
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import app.databinding.UpdatePaymentDetailsBinding
import extensions.exhaustive
import javax.inject.Inject
import app.subscription.SubscriptionViewModel
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import ui.ToolbarHost
import app.util2.LocaleHelper
import app.webbridge.PcoiJavascriptBridge

class PcoiUpdatePaymentDetailsView : BaseFragment() {

    @get:LayoutRes
    override val containerId = R.layout.pcoi_update_payment_details

    @get:StringRes
    override val layoutId = R.string.pcoi_payment_details_title

    override val isFragmentVisible: Boolean
        get() = true

    @Inject
    lateinit var viewModel: PcoiSubscriptionViewModel

    @Inject
    lateinit var environmentConstantsRepository: NetworkConfig

    private var binding: UpdatePaymentDetailsBinding? = null

    val safeBinding: UpdatePaymentDetailsBinding
        get() = checkNotNull(binding) { "View has been destroyed" }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onDestroyView() {
        // Must run before binding is nulled, since safeBinding throws once it is null.
        val webView = safeBinding.webView
        releaseWebView(webView)
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        notifyHostActivity()
        binding = UpdatePaymentDetailsBinding.bind(view.findViewById(R.id.root)).apply {
            paymentForm.actionButton.setOnClickListener {
                // Stays disabled until showLoadingState(true) re-enables it.
                paymentForm.setEnabled(false)
                viewModel.loadBillingAddress()
            }
            setPaymentDetails(viewModel.state)
            lifecycleOwner = viewLifecycleOwner
        }
        // Starts the view model in update mode before its navigation LiveData is observed below.
        viewModel.start(PageType.UPDATE)
        observeViewState()
        val webView = safeBinding.webView
        // Color value 0 is fully transparent, letting the fragment background show through the
        // page.
        webView.setBackgroundColor(0)
        // The bridge is registered before JavaScript is enabled, and no URL loads until the view
        // model emits its encoded parameters.
        setupJavascriptInterface(webView)
        webView.settings.javaScriptEnabled = true
    }

    // Exposes the payment page callbacks to the page's JavaScript as "Android"
    private fun setupJavascriptInterface(view: WebView) {
        // JavaScript bridge callbacks do not arrive on the main thread, so each view change is
        // posted with runOnUiThread. The first callback shows the web page, the next two show the
        // form again, and the last receives JSON.
        view.addJavascriptInterface(
            PcoiJavascriptBridge({ requireActivity().runOnUiThread { showLoadingState(false) } },
                 { requireActivity().runOnUiThread { showLoadingState(true) } },
                 { requireActivity().runOnUiThread { showLoadingState(true) } },
                 {
                     // Gson throws on malformed JSON; the parsed refId is forwarded so the view
                     // model can load the update page.
                     val zuoraResponse = Gson().fromJson(it, ZuoraResponse::class.java)
                     viewModel.loadPage(zuoraResponse.refId, PageType.UPDATE)
                 }), "Android")
    }

    private fun releaseWebView(view: WebView) {
        // The name must match the one used in setupJavascriptInterface.
        view.removeJavascriptInterface("Android")
        view.destroy()
        viewModel.cancelRequest()
    }

    private fun loadPaymentUrl(value1: String, value2: String) {
        // Placeholder keys come from string resources. The locale value is fr_CA when the app is
        // in French and en otherwise.
        val map = hashMapOf<String, SpannableProvider>(
            getString(R.string.key_value) to PlainTextSpannable(value1),
            getString(R.string.key_value2) to PlainTextSpannable(value2),
            "locale" to PlainTextSpannable(if (LocaleHelper.instance.isFrench) "fr_CA" else "en"))
        // The settings host string acts as a template whose placeholders are replaced by the map
        // values, then flattened to a plain URL string.
        val url = MarkupReplacer.buildSpannable(requireContext(),
                              environmentConstantsRepository.getSettingsHost(),
                              map).toString()
        safeBinding.webView.loadUrl(url)
    }

    /**
     * true hides the WebView (INVISIBLE keeps its space) and shows and enables the form, while
     * false shows the WebView and removes and disables the form. Either way the pending view model
     * request is cancelled.
     */
    private fun showLoadingState(loading: Boolean) {
        binding?.apply {
            when (loading) {
                true -> webView.visibility = View.INVISIBLE
                false -> webView.visibility = View.VISIBLE
            }
            paymentForm.container.visibility = if (loading) View.VISIBLE else View.GONE
            paymentForm.setEnabled(loading)
        }
        viewModel.cancelRequest()
    }

    override val router: SubscriptionViewModel
        get() = viewModel

    override fun onComplete() {}

    override val toolbarColorResId = R.color.ds_primary_1b

    /**
     * Does nothing when the host activity is not a ToolbarHost.
     */
    private fun notifyHostActivity() = (activity as? ToolbarHost)?.hideKeyboard()

    private fun observeViewState() {
        viewModel.navigation
            .observe(viewLifecycleOwner) {
                when (it) {
                    is PcoiPaymentEvent.ZuoraEncodedParamsUpdated -> {
                        // Marks a request as started before the page loads; it is cancelled by
                        // showLoadingState or by releaseWebView.
                        viewModel.startRequest()
                        loadPaymentUrl(it.encodedSignature, it.encodedBillingAddress)
                    }
                    is PcoiPaymentEvent.PaymentCancelled -> showLoadingState(true)
                    is PcoiPaymentEvent.PaymentReset -> {
                        // Clears activity-held state before going back, so the previous screen
                        // does not see leftover payment data.
                        clearActivityState()
                        navigationManager.navigateBack()
                    }
                }.exhaustive
            }
    }

    companion object

}

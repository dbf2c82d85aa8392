/*
 * A fragment for the payment-details step of a subscription flow, which hosts a payment page in a
 * JavaScript-enabled WebView. On view creation it binds the layout, starts the view model as
 * RE_ENROL or SUBSCRIBE according to the navigation arguments, and adds a bridge named "Android"
 * to the WebView. Tapping the footer button asks the view model for the billing address. When the
 * navigation LiveData then emits ZuoraEncodedParamsUpdated, the fragment builds a URL from the
 * settings host with the signature, address and locale, and loads it. The page calls back through
 * the bridge to toggle the error state or, with a result JSON, to hand its refId to the view model
 * and move on to review details.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import app.analytics.pcoi.PcoiSubscriptionAnalytics
import app.component.AppComponentHolder
import app.databinding.PcoiPaymentDetailsBinding
import app.subscription.SubscriptionViewModel
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import app.ui.view.identity
import app.util2.LocaleHelper
import app.webbridge.PcoiJavascriptBridge
import ca.ld.pco.core.sdk.network.common.NetworkConfig
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.google.gson.Gson
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.allelin.pcoptimum.android.app.model.pcoi.ZuoraResponse
import com.sap.mdc.loblaw.nativ.R
import javax.inject.Inject

class PcoiPaymentDetailsView : BaseFragment() {
    /**
     * Filled by the injection in onAttach, so this is unusable before onAttach.
     */
    @Inject
    lateinit var viewModel: PcoiSubscriptionViewModel

    @Inject
    lateinit var pcoiSubscriptionAnalyticsSender: PcoiSubscriptionAnalytics

    /**
     * Supplies the settings host that loadPaymentUrl turns into the payment URL.
     */
    @Inject
    lateinit var environmentConstantsRepository: NetworkConfig
    /**
     * Throws between onDestroyView and the next onViewCreated.
     */
    val requireBinding: PcoiPaymentDetailsBinding
        get() = requireNotNull(binding) { "View has been destroyed" }
    val backEnabled = true
    override val containerId = R.layout.pcoi_payment_details_layout
    override val layoutId = 0
    override val isFragmentVisible = true
    val menuId = 0
    val analyticsEnabled = true
    private var binding: PcoiPaymentDetailsBinding? = null
    /**
     * Kept so that onPause can dismiss the leave dialog.
     */
    private var dialog: AlertDialog? = null
    /**
     * Reads the isFromAccountSettings argument on each access and passes it to the review screen;
     * requireArguments throws if the fragment has no arguments.
     */
    private val isSubscriptionFlow: Boolean
        get() {
            return PcoiPaymentDetailsViewArgs.fromBundle(requireArguments()).isFromAccountSettings
        }
    private val isReEnrollment: Boolean
        get() = PcoiPaymentDetailsViewArgs.fromBundle(requireArguments()).isReEnrolment

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        AppComponentHolder.getFeatureComponent().inject(this)
    }

    /**
     * Stores isFromPaymentDetails = true in the navigation manager before the default back
     * handling, as the toolbar navigation click also does.
     */
    override fun onBackPressed(): Boolean {
        markFromPaymentDetails()
        return super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_close, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        // Runs before the binding is nulled, because releaseWebView needs the WebView from the
        // binding.
        releaseWebView(requireBinding.webView)
        super.onDestroyView()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.close) {
            // The close item opens the leave dialog; the superclass still handles the item
            // afterwards.
            dialog =
                PcoiValuePropsView.showLeaveDialog(
                    requireActivity(),
                    navigationManager,
                )
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Binds to the root view inside the fragment's view instead of to the view itself.
        binding = PcoiPaymentDetailsBinding.bind(view.findViewById(R.id.root))
        with(requireBinding) {
            footerSection.actionButton.setOnClickListener {
                // The button stays disabled until showErrorState turns the footer back on.
                footerSection.setEnabled(false)
                viewModel.loadBillingAddress()
            }
            setStateLiveData(viewModel.state)
            // Lets LiveData-backed binding expressions update for as long as the view lifecycle
            // lasts.
            lifecycleOwner = viewLifecycleOwner
        }
        // The same page-type choice is repeated when the bridge delivers a result.
        viewModel.start(if (isReEnrollment) PcoiSubscriptionViewModel.PageType.RE_ENROL else PcoiSubscriptionViewModel.PageType.SUBSCRIBE)
        observeViewState()
        setupToolbarNavigation()

        // The bridge and JavaScript are both set up before any loadUrl, which happens only after
        // ZuoraEncodedParamsUpdated.
        requireBinding.webView.apply {
            setBackgroundColor(Color.TRANSPARENT)
            addJavascriptBridge(this)
            settings.javaScriptEnabled = true
        }
    }

    private fun addJavascriptBridge(webView: WebView) {
        // JavascriptInterface methods run on a WebView background thread, so each callback moves
        // its UI work onto the main thread. The first callback shows the page, the next two show
        // the error state, and the last parses the result and navigates.
        webView.addJavascriptInterface(
            PcoiJavascriptBridge(
                { requireActivity().runOnUiThread { showErrorState(false) } },
                { requireActivity().runOnUiThread { showErrorState(true) } },
                { requireActivity().runOnUiThread { showErrorState(true) } },
                { resultJson ->
                    Gson().fromJson(resultJson, ZuoraResponse::class.java).apply {
                        viewModel.loadPage(
                            refId,
                            if (isReEnrollment) PcoiSubscriptionViewModel.PageType.RE_ENROL else PcoiSubscriptionViewModel.PageType.SUBSCRIBE,
                        )
                    }
                    requireActivity().runOnUiThread { navigateToPaymentDetails() }
                },
            ),
            "Android",
        )
    }

    private fun releaseWebView(webView: WebView) {
        webView.removeJavascriptInterface("Android")
        webView.destroy()
        // Cancels any request still running, after the WebView is gone.
        viewModel.cancelRequest()
    }

    private fun loadPaymentUrl(
        signature: String,
        address: String,
    ) {
        // Two keys come from string resources; the locale value is "fr_CA" when the app is French
        // and "en" otherwise.
        val replacements =
            hashMapOf<String, SpannableProvider>(
                getString(R.string.key_value) to PlainTextSpannable(signature),
                getString(R.string.key_value2) to PlainTextSpannable(address),
                "locale" to
                    PlainTextSpannable(
                        if (LocaleHelper.instance.isFrench) "fr_CA" else "en",
                    ),
            )
        // MarkupReplacer combines the settings host with these replacements, and the result is
        // loaded as a plain string.
        val paymentUrl =
            MarkupReplacer.buildSpannable(
                requireContext(),
                environmentConstantsRepository.getSettingsHost(),
                replacements,
            )

        requireBinding.webView.loadUrl(paymentUrl.toString())
    }

    companion object

    private fun navigateToPaymentDetails() {
        navigateToDirections(
            PcoiPaymentDetailsViewDirections
                .actionToPcoiReviewDetailsView()
                .setFromAccountSettings(isSubscriptionFlow)
                .setReEnrolment(isReEnrollment),
        )
    }

    /**
     * true hides the page but keeps its layout space, and shows and enables the footer so the user
     * can retry. false shows the page and removes the footer. Both cancel the request; after
     * onDestroyView only the cancel happens.
     */
    private fun showErrorState(isVisible: Boolean) {
        binding?.apply {
            webView.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
            footerSection.container.visibility = if (isVisible) View.VISIBLE else View.GONE
            footerSection.setEnabled(isVisible)
        }
        viewModel.cancelRequest()
    }

    private fun markFromPaymentDetails() = navigationManager.putArgument("isFromPaymentDetails", true)

    private fun setupToolbarNavigation() {
        // Does nothing when there is no view or no toolbar in it.
        view?.let {
            val toolbar = it.findViewById<Toolbar>(R.id.toolbar)
            toolbar?.let {
                toolbar.setNavigationOnClickListener {
                    markFromPaymentDetails()
                    clearActivityState()
                    navigationManager.navigateBack()
                }
            }
        }
    }

    private fun observeViewState() {
        viewModel.navigation.observe(viewLifecycleOwner) {
            // Calling identity() on the when makes it an expression, so it must cover every event
            // type.
            when (it) {
                    is PcoiPaymentEvent.ZuoraEncodedParamsUpdated -> {
                        // Starts the request before loading; showErrorState or releaseWebView
                        // later cancels it.
                        viewModel.startRequest()
                        loadPaymentUrl(it.encodedSignature, it.encodedBillingAddress)
                    }
                    is PcoiPaymentEvent.PaymentCancelled -> showErrorState(true)
                    is PcoiPaymentEvent.PaymentReset -> Unit
            }.identity()
        }
    }

    override fun onComplete() {
        pcoiSubscriptionAnalyticsSender.trackScreen("pcoi|subscription-3-payment-details")
    }

    /**
     * The injected view model also acts as the base fragment's router.
     */
    override val router: SubscriptionViewModel get() = viewModel

    override val toolbarColorResId: Int
        get() = R.color.ds_primary_1b
}

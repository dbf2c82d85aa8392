/*
 * Hosts a PCID login web page inside a fragment and passes the result to the login view model.
 * When the view is created, it binds the layout, styles the toolbar and builds a scope and a
 * web-view configuration from the injected network settings and the intent in the navigation
 * arguments. It then starts the login page through PCIDWebViewClient, which reports back through
 * the listener callbacks in this class. A successful login dispatches the tokens and pcid as
 * HandleIntent, and a failed login logs analytics and shows a generic error. Injection in onAttach
 * has to happen before the view model or configuration is used, and the binding exists only
 * between onViewCreated and onDestroyView.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import app.component.AppComponentHolder
import app.contracts.DialogConfig
import app.databinding.WebViewProgressBinding
import app.diagnostics.logFine
import app.login.state.CiamWebState
import app.login.state.LoginState
import app.util2.LocaleHelper
import ca.ld.pco.core.sdk.network.common.ApiError
import ca.ld.pco.core.sdk.network.common.NetworkConfig
import ca.allelin.pcid.login.PCIDClient
import ca.allelin.pcid.login.PCIDWebViewClient
import ca.allelin.pcid.login.PcidLoginWebViewConfiguration
import ca.allelin.pcid.login.factory.FailedToLoadPageResult
import ca.allelin.pcid.login.factory.FailedToLoginResult
import ca.allelin.pcid.login.factory.LoginSuccessResult
import ca.allelin.pcid.login.factory.PcidLoginWebViewListener
import ca.allelin.pcid.login.internal.PcidAdditionalScope
import ca.allelin.pcid.login.internal.PcidIntent
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.viewmodel.LoginRegistrationViewModel
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.viewmodel.LoginRegistrationViewModel.LoginRegistrationViewModelFactory
import com.allelin.pcoptimum.android.app.managers.analytics.AnalyticsErrorEvent
import com.sap.mdc.loblaw.nativ.R
import javax.inject.Inject

class CiamWebView :
    MviFragment<LoginState, Unit, CiamWebState, LoginRegistrationViewModel>(),
    PcidLoginWebViewListener {

    /**
     * Read only in onViewCreated to pick the sub-scope name. A non-null config with a title
     * selects customer-secure, and anything else, including null, selects pco-secure.
     */
    var dialogConfig: DialogConfig? = null

    @Inject
    lateinit var environmentConstantsRepository: NetworkConfig

    @Inject
    lateinit var factory: LoginRegistrationViewModelFactory

    /**
     * Lazy, so the factory injected in onAttach is already set when viewModel is first read.
     */
    private val viewModelLazy: kotlin.Lazy<LoginRegistrationViewModel> =
        viewModels { factory }

    override val viewModel: LoginRegistrationViewModel
        get() = viewModelLazy.value

    override val layoutId: Int = R.string.sign_in_title

    override val containerId: Int = R.layout.layout_ciam_login

    override val isFragmentVisible: Boolean = true

    /**
     * Read from the fragment arguments on first access. requireArguments throws if the fragment
     * was created without arguments.
     */
    val pcidIntent: PcidIntent by lazy {
        CiamWebViewArgs.fromBundle(requireArguments()).intent
    }

    private var binding: WebViewProgressBinding? = null

    /**
     * Throws rather than returning null, so any access outside the view's lifetime fails at once.
     */
    private fun requireBinding(): WebViewProgressBinding {
        return binding
            ?: throw IllegalStateException("View has been destroyed")
    }

    fun onResetState() {
    }

    /**
     * Sends a pcid_error analytics event with the given message as its error_description
     * attribute.
     */
    private fun logAnalyticsError(msg: String) {
        analyticsManager.trackEvent(
            AnalyticsErrorEvent(
                eventName = "pcid_error",
                attributes = hashMapOf(Pair("error_description", msg)),
            )
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here, before onViewCreated runs, means the factory and network config are
        // ready when the configuration and view model are built.
        injectDependencies()
    }

    private fun injectDependencies() {
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun handleEvent(event: Unit) {
    }

    override fun render(state: CiamWebState) {
        setActivityTitle(state.toolbarTitle)
    }

    override fun onDestroyView() {
        // The web view is removed, cleared and destroyed before super runs. The binding is nulled
        // last so these calls can still reach it.
        requireBinding().webViewContainer.removeAllViews()
        requireBinding().pcidWebView.clearCache(false)
        requireBinding().pcidWebView.destroy()
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is taken from the webview_container view, and every later requireBinding
        // call depends on this assignment.
        binding = WebViewProgressBinding.bind(view.findViewById(R.id.webview_container))

        setStatusBarColor(R.color.white)

        requireBinding().toolbarLayout.toolbar.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.ds_primary_3a,
                null
            )
        )

        requireBinding().toolbarLayout.toolbar.setTitleTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.ds_primary_2a,
                null
            )
        )

        setupToolbar()
        applyToolbarTint(ResourcesCompat.getColor(resources, R.color.ds_primary_2a, null))

        // For example, a dialogConfig whose hasTitle() returns true gives "customer-secure", while
        // a null dialogConfig gives "pco-secure".
        val clientName = if (dialogConfig?.hasTitle() == true) {
            "customer-secure"
        } else {
            "pco-secure"
        }

        // The gateway URL is used both as this scope's audience and as the configuration's
        // audience.
        val additionalScope = PcidAdditionalScope(
            audience = environmentConstantsRepository.getCiamGatewayUrl(),
            subScopes = listOf(clientName)
        )

        val configuration = PcidLoginWebViewConfiguration(
            baseUrl = environmentConstantsRepository.getCiamBaseUrl(),
            redirectUri = "",
            audience = environmentConstantsRepository.getCiamGatewayUrl(),
            clientId = environmentConstantsRepository.getCiamClientId(),
            clientSecret = environmentConstantsRepository.getCiamClientSecret(),
            relyingParty = environmentConstantsRepository.getContentfulUrl(),
            pcidIntent = pcidIntent,
            language = LocaleHelper.language2,
            browserColor = 0,
            keepMeSignedIn = true,
        )

        requireBinding().pcidWebView.webChromeClient = object : WebChromeClient() {
            // Keeps the spinner in step with loading: progress 40 shows it and progress 100 hides
            // it.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                requireBinding().progressSpinner.visibility =
                    if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }

        // This fragment is passed as the listener, so the callbacks below report the outcome of
        // this page load.
        PCIDWebViewClient(requireBinding().pcidWebView, configuration, this)
            .loadLoginPage(additionalScope.formatScope())

        // Init carries the same intent used for the web configuration, and it is dispatched right
        // after the load is started.
        viewModel.dispatch(LoginState.Init(pcidIntent))
    }

    override fun onPageLoadFailed(result: FailedToLoadPageResult) {
        logFine("loginWebViewDidFailToLoadPage - $result")
    }

    override fun onLoginClientCreated(loginClient: PCIDClient) {
        logFine("loginWebViewDidLoadPage")
    }

    /**
     * Returns true only for MEMBERS_NOT_ENROLLED, which is ignored. Any other error navigates back
     * and returns false.
     */
    override fun handleError(error: ApiError): Boolean {
        when (error.errorType) {
            ApiError.ErrorCode.MEMBERS_NOT_ENROLLED -> {
                // Do nothing
                return true
            }
            else -> {
                navigationManager.navigateBack()
            }
        }
        return false
    }

    override fun onLoginFailed(result: FailedToLoginResult) {
        logAnalyticsError(result.toString())
        logFine("loginWebViewDidFailToLogin - $result")
        // The error is shown only while the fragment still has a context, because getString needs
        // one.
        context?.let {
            showError(getString(R.string.error_general_unknown_error))
        }
    }

    override fun onLoginSuccess(result: LoginSuccessResult) {
        logFine("loginWebViewDidLogin - $result")
        logFine("pcid - ${result.pcid}")
        logFine("lastOp - ${result.lastOp?.value}")

        // A missing refresh token or pcid is sent as an empty string, while the access token and
        // lastOp are passed through unchanged.
        viewModel.dispatch(
            LoginState.HandleIntent(
                intent = pcidIntent,
                lastOp = result.lastOp,
                accessToken = result.accessToken,
                refreshToken = result.refreshToken.orEmpty(),
                pcid = result.pcid.orEmpty()
            )
        )
    }

    companion object
}

/*
 * Fragment that shows the account's email and MFA status and opens an account-details web page on
 * request. onAttach injects the factory, and the lazily created view model is built from it on
 * first use. Each resume dispatches OnResume. The view model's resulting states reach render,
 * which fills the two text fields. A button tap is dispatched as an action, and the view model
 * sends an event back. handleEvent then opens the URL, so the tap reaches the browser only through
 * the view model.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.ciamsettings.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.account.ui.ciamsettings.viewmodel.CiamSettingsViewModel
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import app.component.AppComponentHolder
import app.cyvelor.CiamSettingsAction
import ciam.CiamSettingsEvent
import app.cyvelor.CiamSettingsState
import app.databinding.CiamFormBinding
import app.diagnostics.logFine
import com.sap.mdc.loblaw.nativ.R
import javax.inject.Inject

class CiamSettingsView :
    MviFragment<
        CiamSettingsAction,
        CiamSettingsEvent,
        CiamSettingsState,
        CiamSettingsViewModel,
    >() {

    /**
     * Set by the injection in onAttach, which must run before viewModel is first read, or this
     * lateinit field throws.
     */
    @Inject
    lateinit var factory: CiamSettingsViewModel.Factory
    override val viewModel by viewModels<CiamSettingsViewModel>(
        ownerProducer = { this },
        factoryProducer = { factory }
    )

    /**
     * Null until onViewCreated; the binding getter throws with its message when read before then.
     */
    private var _binding: CiamFormBinding? = null

    private val backEnabled: Boolean = true

    private val binding get() = _binding ?: error("View has been destroyed")

    override val containerId = R.layout.ciam_settings
    override val layoutId = R.string.account_settings_pcid_account_details_title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the form to the child view with id container rather than to the fragment's root
        // view.
        _binding = CiamFormBinding.bind(view.findViewById(R.id.container))
        setupToolbar()
        bindClickListeners()
    }

    private fun openAccountDetailsUrl() {
        IntentUtils.openUrl(
            context,
            getString(R.string.account_settings_pcid_account_details_cta_url)
        )
    }

    private fun bindClickListeners() {
        // The click only dispatches an action, so the view model can track analytics before the
        // fragment opens the URL.
        binding.submitButton.setOnClickListener(::onDetailsClick)
    }

    private fun onDetailsClick(view: View) {
        viewModel.dispatch(CiamSettingsAction.OnDetailsTapped)
    }

    /**
     * Called for each state; both fields are overwritten each time, so a blank email in state
     * blanks the field.
     */
    override fun render(state: CiamSettingsState) {
        binding.mfaStatusValue.setText(state.mfaStatus)
        logFine(state.email)
        binding.emailValue.setText(state.email)
    }

    override val isFragmentVisible: Boolean
        get() = backEnabled

    /**
     * The when covers the one event case and opens the account-details URL through IntentUtils.
     */
    override fun handleEvent(event: CiamSettingsEvent) {
        when (event) {
            is CiamSettingsEvent.OnDetailsTapped -> openAccountDetailsUrl()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach but before any view model access, since the viewModels
        // delegate is lazy.
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads the account details and tracks another view.
        viewModel.dispatch(CiamSettingsAction.OnResume)
    }

    override fun onComplete() {
        // no-op
    }
}

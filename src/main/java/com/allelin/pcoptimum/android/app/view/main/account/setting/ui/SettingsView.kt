/*
 * Shows the account settings screen and turns each settings row tap into an action sent to the
 * view model. Injection in onAttach supplies the factory that the lazy viewModel delegate needs.
 * The view is then bound, the toolbar is set up and LoadSettings is dispatched. The view model
 * sends back state, which render uses to show the version text, and Navigation events, which
 * handleEvent forwards to navigateToDirections. The binding exists only between onViewCreated and
 * onDestroyView.
 */
package com.allelin.pcoptimum.android.app.view.main.account.setting.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.SettingsBinding
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import javax.inject.Inject
import app.settings.contract.SettingsAction
import app.settings.contract.SettingsEvent
import app.settings.contract.SettingsState
import app.settings.SettingsViewModel

class SettingsView : MviFragment<SettingsAction, SettingsEvent, SettingsState, SettingsViewModel>() {

    /**
     * Set in onAttach, and read lazily by the viewModels delegate, so viewModel must not be
     * accessed before onAttach has run.
     */
    @Inject
    lateinit var factory: SettingsViewModel.ViewModelFactory

    private var binding: SettingsBinding? = null
    /**
     * Non-null accessor for the view lifetime: it throws IllegalStateException once the binding
     * has been cleared, instead of returning null.
     */
    private val _binding: SettingsBinding
        get() = binding ?: throw IllegalStateException("View has been destroyed")
    override val viewModel: SettingsViewModel by viewModels { factory }
    override val layoutId: Int = R.string.account_settings_title
    val showNavigationIcon: Boolean = false
    override val containerId: Int = R.layout.layout_settings
    override val isFragmentVisible: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before anything touches viewModel, otherwise reading the lateinit factory
        // throws UninitializedPropertyAccessException.
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment keeps no views after teardown, and later _binding
        // reads fail fast.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be set before bindClickListeners and render use _binding, which is why
        // this comes first in the method.
        binding = SettingsBinding.bind(view.findViewById(R.id.container))
        setupToolbar()
        updateToolbarForMember()
        // Asks the view model for the settings data that render later shows.
        viewModel.dispatch(SettingsAction.LoadSettings)
        bindClickListeners()
    }

    override fun onComplete() {
        analyticsManager.trackAccountSettingsPage()
    }

    private fun bindClickListeners() {
        _binding.apply {
            blockCiamAccountInformation.setOnClickListener { viewModel.dispatch(SettingsAction.CiamSettings) }
            blockEditInfo.setOnClickListener { viewModel.dispatch(SettingsAction.UpdatePersonalInfo) }
            blockNotifications.setOnClickListener { viewModel.dispatch(SettingsAction.NotificationSettings) }
            blockTermsConditions.setOnClickListener { viewModel.dispatch(SettingsAction.TermsAndConditions) }
            blockPrivacy.setOnClickListener { viewModel.dispatch(SettingsAction.PrivacyPolicy) }
            blockSettingsFeedback.setOnClickListener { viewModel.dispatch(SettingsAction.ContactUs) }
            blockSettingsRate.setOnClickListener { viewModel.dispatch(SettingsAction.OpenPlayStore) }
            blockVideoAutoPlay.setOnClickListener { viewModel.dispatch(SettingsAction.AutoPlayPreferences) }
            blockAccessibility.setOnClickListener { viewModel.dispatch(SettingsAction.Accessibility) }
        }
    }

    /**
     * Shows only the version number and its accessibility description. The rows are static and are
     * not driven by state.
     */
    override fun render(state: SettingsState) {
        _binding.run {
            versionDate.text = state.versionNumber
            versionDate.contentDescription = state.appContentDescription
        }
    }

    /**
     * Navigation is the only event case, and it passes its directions straight to the navigator.
     */
    override fun handleEvent(event: SettingsEvent) {
        when (event) {
            is SettingsEvent.Navigation -> navigateToDirections(event.directions)
        }
    }
}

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
import settingsmvi.SettingsAction
import settingsmvi.SettingsEvent
import settingsmvi.SettingsState
import app.settings.SettingsViewModel

class SettingsView : MviFragment<SettingsAction, SettingsEvent, SettingsState, SettingsViewModel>() {

    @Inject
    lateinit var factory: SettingsViewModel.ViewModelFactory

    private var binding: SettingsBinding? = null
    /**
     * Throws between onDestroyView and the next onViewCreated, so view access after destruction
     * fails loudly instead of touching a stale view.
     */
    private val _binding: SettingsBinding
        get() = binding ?: throw IllegalStateException("View has been destroyed")
    override val viewModel: SettingsViewModel by viewModels { factory }
    override val titleRes: Int = R.string.account_settings_title
    override val showNavigationIcon: Boolean = false
    override val layoutRes: Int = R.layout.layout_settings

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first read, because the viewModels delegate builds the
        // ViewModel with the injected factory.
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to stop it holding the
        // destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the container child rather than the fragment's root view.
        binding = SettingsBinding.bind(view.findViewById(R.id.container))
        setupToolbar()
        updateToolbarForMember()
        viewModel.dispatch(SettingsAction.ScreenLoaded)
        bindClickListeners()
    }

    override fun onScreenExit() {
        analyticsManager.trackSettingsScreenExit()
    }

    private fun bindClickListeners() {
        // Each block only dispatches an action; navigation comes back through handleEvent.
        _binding.apply {
            blockCiamAccountInformation.setOnClickListener { viewModel.dispatch(SettingsAction.CiamAccountInformationClicked) }
            blockEditInfo.setOnClickListener { viewModel.dispatch(SettingsAction.EditInfoClicked) }
            blockNotifications.setOnClickListener { viewModel.dispatch(SettingsAction.NotificationsClicked) }
            blockTermsConditions.setOnClickListener { viewModel.dispatch(SettingsAction.TermsAndConditionsClicked) }
            blockPrivacy.setOnClickListener { viewModel.dispatch(SettingsAction.PrivacyClicked) }
            blockSettingsFeedback.setOnClickListener { viewModel.dispatch(SettingsAction.FeedbackClicked) }
            blockSettingsRate.setOnClickListener { viewModel.dispatch(SettingsAction.RateClicked) }
            blockVideoAutoPlay.setOnClickListener { viewModel.dispatch(SettingsAction.VideoAutoPlayClicked) }
            blockAccessibility.setOnClickListener { viewModel.dispatch(SettingsAction.AccessibilityClicked) }
        }
    }

    override fun renderState(state: SettingsState) {
        _binding.run {
            // The version text and its spoken description both come from state, so a screen reader
            // never reads stale text.
            versionDate.text = state.versionText
            versionDate.contentDescription = state.versionContentDescription
        }
    }

    override fun handleEvent(event: SettingsEvent) {
        when (event) {
            is SettingsEvent.NavigateToDirections -> navigateToDirections(event.directions)
        }
    }
}

/*
 * A fragment that draws NotificationSettingsState onto a checkbox, two switches and two language
 * radio buttons, and turns each user change into an intent for NotificationSettingsViewModel. The
 * view model answers with effects that either show the saved settings, open the opt-back-in dialog
 * or navigate. The factory is injected in onAttach, and the view model is built from it only on
 * first access. The binding exists only between onViewCreated and onDestroyView, and every
 * listener and render call goes through it.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.notificationsettings.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import app.component.AppComponentHolder
import app.databinding.NotificationSettingsBinding
import app.notifications.NotificationSettingsEffect
import app.notifications.NotificationSettingsIntent
import app.notifications.NotificationSettingsState
import com.allelin.pcoptimum.android.app.api.settings.UpdateNotificationsRequest
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.account.ui.notificationsettings.viewmodel.NotificationSettingsViewModel
import com.allelin.pcoptimum.android.app.model.NotificationSettings
import com.sap.mdc.loblaw.nativ.R
import pco.offers.views.DialogRegistry

/**
 * Updates user notifications.
 */
class NotificationSettingsView : MviFragment<NotificationSettingsIntent, NotificationSettingsEffect, NotificationSettingsState, NotificationSettingsViewModel>() {

    /**
     * Set in onAttach. The viewModels delegate reads it lazily, so viewModel must not be touched
     * before onAttach or the lateinit access throws.
     */
    @javax.inject.Inject
    lateinit var factory: NotificationSettingsViewModel.ViewModelFactory

    override val viewModel: NotificationSettingsViewModel by viewModels { factory }
    /**
     * Non-null only between onViewCreated and onDestroyView, so the fragment keeps no views after
     * they are destroyed.
     */
    private var _binding: NotificationSettingsBinding? = null

    override val containerId: Int = R.layout.layout_settings_notifications
    override val isFragmentVisible = true
    override val layoutId: Int = R.string.account_settings_notification_settings_title

    /**
     * Any access outside that window throws instead of returning null.
     */
    private val binding: NotificationSettingsBinding
        get() = _binding ?: throw IllegalStateException("View has been destroyed")

    private fun navigateTo(destination: NavDirections) {
        navigateToDirections(destination)
    }

    override fun handleEvent(event: NotificationSettingsEffect) {
        when (event) {
            is NotificationSettingsEffect.OnSuccessfulUpdate -> {
                showSavedSettings(event.settings)
            }
            is NotificationSettingsEffect.Dismissed -> {
                showOptBackInDialog()
            }
            is NotificationSettingsEffect.NavigateTo ->
                navigateTo(event.destination)
        }
    }

    /**
     * Stores the accepted-communications flag in preferences, navigates back, then shows the
     * success snackbar.
     */
    private fun showSavedSettings(settings: NotificationSettings) {
        pcOptimumPreferences.setCommunicationAccepted(settings.getAcceptCommunications())
        navigationManager.navigateBack()
        val message = getString(R.string.account_settings_notification_settings_success)
        showSnackbar(message, 0)
    }

    /**
     * Calling setChecked on the switches and radio buttons fires their checked-change listeners
     * when the value differs, so rendering can dispatch intents back to the view model.
     */
    override fun render(state: NotificationSettingsState) {
        binding.apply {
            saveChangesButton.isEnabled = state.continueEnabled
            caslCheckBox.isChecked = state.acceptCommunications
            surveysSwitch.setChecked(state.allowSurvey)
            pushSwitch.setChecked(state.allowPushNotifications)
            // The state string is compared with EN's toString(). With "EN", English is checked.
            // Any other value, including FR or an unexpected string, checks French.
            when (state.languagePref == UpdateNotificationsRequest.LanguagePreference.EN.toString()) {
                true -> {
                    englishRadioButton.setChecked(true)
                    frenchRadioButton.setChecked(false)
                }
                false -> {
                    frenchRadioButton.setChecked(true)
                    englishRadioButton.setChecked(false)
                }
            }
            // The language choice is shown only while communications are accepted.
            notificationLanguageLayout.visibility =
                if (state.acceptCommunications) View.VISIBLE else View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.featureComponent.inject(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the coordinator child, not to the fragment's root view.
        _binding = NotificationSettingsBinding.bind(view.findViewById(R.id.coordinator))

        bindListeners()
        setupToolbar()

        // Consume drag gestures so the switch only reacts to taps.
        binding.surveysSwitch.setOnTouchListener { _, event ->
            event.actionMasked == MotionEvent.ACTION_MOVE
        }
        // Dispatched after the binding and listeners are set up, so effects arriving from it can
        // use them.
        viewModel.dispatch(NotificationSettingsIntent.Back)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Bind listeners to UX elements.
     */
    private fun bindListeners() {
        binding.apply {
            // The survey switch has both a click listener and a checked-change listener. On a tap,
            // the checked change is delivered first and the click listener runs after it.
            surveysSwitch.setOnClickListener(::onOptInClicked)
            surveysSwitch.setOnCheckedChangeListener(::onEmailToggled)
            pushSwitch.setOnCheckedChangeListener(::onSmsToggled)
            caslCheckBox.pcoCheckbox
                .setOnCheckedChangeListener(::onMarketingToggled)
            englishRadioButton.setOnCheckedChangeListener(::onEnglishSelected)
            frenchRadioButton.setOnCheckedChangeListener(::onFrenchSelected)
            caslCheckBox.binding.pcoCheckboxTextDesc.setOnClickListener(::onInfoClicked)
            saveChangesButton.setOnClickListener(::onSaveClicked)
        }
    }

    private fun onSaveClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.dispatch(NotificationSettingsIntent.Dismiss)
    }

    /**
     * For example, with the checkbox unchecked, a tap that turns surveys on first dispatches
     * AllowSurveysChecked(true). This method then unchecks the switch, which dispatches
     * AllowSurveysChecked(false), and shows the error snackbar.
     */
    private fun onOptInClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        val isChecked = binding.surveysSwitch.isChecked
        if (isChecked && !binding.caslCheckBox.isChecked) {
            binding.surveysSwitch.isChecked = false
            val message =
                getString(R.string.account_settings_notification_settings_casl_error)
            showSnackbar(message, 2)
        }
    }

    /**
     * Forwards the survey switch's new checked state.
     */
    private fun onEmailToggled(@Suppress("UNUSED_PARAMETER") button: CompoundButton, isChecked: Boolean) {
        viewModel.dispatch(NotificationSettingsIntent.AllowSurveysChecked(isChecked))
    }

    /**
     * Forwards the push switch's new checked state.
     */
    private fun onSmsToggled(@Suppress("UNUSED_PARAMETER") button: CompoundButton, isChecked: Boolean) {
        viewModel.dispatch(NotificationSettingsIntent.PushNotificationsChecked(isChecked))
    }

    private fun onMarketingToggled(@Suppress("UNUSED_PARAMETER") button: CompoundButton, isChecked: Boolean) {
        viewModel.dispatch(NotificationSettingsIntent.AcceptCommunicationsChecked(isChecked))
    }

    /**
     * Only the radio that becomes checked dispatches. The one being unchecked stays silent, so
     * each language change yields one intent.
     */
    private fun onEnglishSelected(@Suppress("UNUSED_PARAMETER") button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            viewModel.dispatch(
                NotificationSettingsIntent.LanguagePrefToggled(UpdateNotificationsRequest.LanguagePreference.EN)
            )
        }
    }

    private fun onFrenchSelected(@Suppress("UNUSED_PARAMETER") button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            viewModel.dispatch(
                NotificationSettingsIntent.LanguagePrefToggled(UpdateNotificationsRequest.LanguagePreference.FR)
            )
        }
    }

    /**
     * A tap on the checkbox's description text dispatches Cancel.
     */
    private fun onInfoClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.dispatch(NotificationSettingsIntent.Cancel)
    }

    /**
     * Records the page view once the base fragment reports completion.
     */
    override fun onComplete() {
        analyticsManager.trackNotificationSettingsPage()
    }

    /**
     * Shows a dialog asking a user who had previously opted out to opt back in.
     */
    private fun showOptBackInDialog() {
        val context = context
        // The positive button re-checks the communications checkbox. The negative button does
        // nothing.
        DialogRegistry.createDialog(context)
            .setPositiveButton(R.string.account_settings_notification_settings_opt_back_in_CTA, ::onOptBackInConfirmed)
            .setNegativeButton(R.string.account_settings_notification_settings_missing_out_no_thanks, ::onNoThanksClicked)
            .setTitle(getString(R.string.acount_settings_notification_settings_missing_out_title))
            .setMessage(getString(R.string.account_settings_notification_settings_missing_out_description))
            .setIconAndBackground(R.drawable.ic_offers_hide_circle_red, 0)
            .show()
    }

    /**
     * Checks the communications checkbox again when the user opts back in.
     */
    private fun onOptBackInConfirmed(@Suppress("UNUSED_PARAMETER") dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") whichButton: Int) {
        binding.caslCheckBox.isChecked = true
    }

    /**
     * Declining to opt back in leaves the settings as they are.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onNoThanksClicked(dialog: DialogInterface, whichButton: Int) {
    }
}

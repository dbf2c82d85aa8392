/*
 * An MVI fragment for the enrollment form. The form's widgets send FormEvents to EnrollViewModel,
 * and render draws each EnrollState it gets back. The order is set: onAttach injects the factory,
 * the viewModels delegate first reads it when onViewCreated dispatches Init, and bindListeners
 * then wires the widgets. Navigation arrives apart from state, through handleEvent, and every back
 * press is consumed.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel.EnrollViewModel
import com.sap.mdc.loblaw.nativ.R
import app.databinding.FormBinding
import app.claim.state.EnrollState
import app.claim.state.FormEvent
import app.claim.state.NavigationTarget
import app.component.AppComponentHolder
import javax.inject.Inject

class EnrollView :
    MviFragment<FormEvent, NavigationTarget, EnrollState, EnrollViewModel>() {

    val hasToolbar: Boolean = true
    override val containerId: Int = R.layout.layout_enroll
    override val layoutId: Int = R.string.enroll_title
    override val isFragmentVisible: Boolean = true

    /**
     * Set in onViewCreated and cleared in onDestroyView. Reading binding outside that window
     * throws.
     */
    private var _binding: FormBinding? = null
    private val binding: FormBinding
        get() = _binding ?: throw IllegalStateException("View has been destroyed")

    val consumesBackPress: Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must come before the first read of viewModel, because the viewModels factory lambda
        // reads the lateinit factory. onAttach runs before onViewCreated, where the view model is
        // first used.
        AppComponentHolder.featureComponent.inject(this)
    }

    @Inject
    lateinit var factory: EnrollViewModel.EnrollViewModelFactory
    override val viewModel: EnrollViewModel by viewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the enrollView child found inside the fragment's view, not to the root view
        // itself.
        _binding = FormBinding.bind(view.findViewById(R.id.enrollView))

        setupToolbarWithNavigation(true)
        setStatusBarColor(R.color.white)
        binding.toolbarLayout.toolbar.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.ds_primary_3a,
                null
            )
        )
        binding.toolbarLayout.toolbar.setTitleTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.ds_primary_2a,
                null
            )
        )

        // Runs before the view is attached, which works only because CASLCheckBox's binding is
        // non-null from construction.
        binding.caslCheckBox.pcoCheckbox.setButtonColors(
            R.color.ds_secondary_2, R.color.ds_secondary_1a
        )
        // Dispatched every time the view is created, including when the fragment comes back from
        // the back stack, and it carries the terms flag from the arguments.
        viewModel.dispatch(FormEvent.Init(isFromEnrollArgs))

        bindListeners()
    }

    /**
     * Computed once per fragment instance; without arguments the flag is false.
     */
    private val isFromEnrollArgs by lazy {
        arguments?.let { bundle ->
            EnrollViewArgs.fromBundle(bundle).showTermsAndConditions
        } ?: false
    }

    /**
     * Runs after every checkbox toggle, so neither name field keeps focus once a checkbox is used.
     */
    private fun clearNameFocus() {
        binding.firstNameInput.clearFocus()
        binding.lastNameInput.clearFocus()
        clearActivityState()
    }

    private fun bindListeners() {
        with(binding) {
            termsAndConditions.pcoCheckBox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.dispatch(FormEvent.TermsAndConditionsChecked(isChecked))
                clearNameFocus()
            }
            // A name is sent only when its field loses focus, so text typed without leaving the
            // field is not validated until focus moves, for example through clearNameFocus.
            firstNameInput.setFocusListener { hasFocus ->
                if (!hasFocus) {
                    viewModel.dispatch(FormEvent.FirstNameEntered(firstNameInput.text))
                }
            }
            lastNameInput.setFocusListener { hasFocus ->
                if (!hasFocus) {
                    viewModel.dispatch(FormEvent.LastNameEntered(lastNameInput.text))
                }
            }
            pushOptInNotificationCheckbox.pcoCheckBox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.dispatch(FormEvent.AllowOptInNotificationChecked(isChecked))
                clearNameFocus()
            }
            signInButton.setOnClickListener {
                viewModel.dispatch(FormEvent.Submit)
            }
            // Tapping the CASL label dispatches Next, which is separate from toggling its
            // checkbox. Toggling dispatches AllowEmailChecked below.
            caslCheckBox.binding.pcoCheckboxText.setOnClickListener {
                viewModel.dispatch(FormEvent.Next)
            }

            caslCheckBox.pcoCheckbox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.dispatch(FormEvent.AllowEmailChecked(isChecked))
                clearNameFocus()
            }
        }
    }

    /**
     * The terms checkbox and its divider share one visibility flag. The terms error text comes
     * from a string resource id held in the state.
     */
    override fun render(state: EnrollState) {
        with(binding) {
            pushOptInNotificationCheckbox.isVisible = state.isPushOptInNotificationCheckboxVisible
            termsAndConditions.isVisible = state.showTermsAndConditions
            termsDivider.isVisible = state.showTermsAndConditions
            signInButton.isEnabled = state.isSubmitButtonEnabled
            firstNameInput.setValidationState(state.firstNameValidationState)
            lastNameInput.setValidationState(state.lastNameValidationState)

            termsAndConditions.setError(
                state.showTermsAndConditionsError,
                getString(state.termsAndConditionsErrorMessage)
            )
            // The background follows isContinueButtonActive, a separate flag from
            // isSubmitButtonEnabled, so each is set on its own.
            updateBackground(state.isContinueButtonActive)
        }
    }

    private fun updateBackground(enabled: Boolean) {
        if (enabled) {
            binding.signInButton.background = ResourcesCompat.getDrawable(
                resources, R.drawable.on_light_green_pr, null
            )
        } else {
            binding.signInButton.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.on_light_grey_pr,
                null
            )
        }
    }

    /**
     * Navigation comes as one-off events from the view model rather than as part of the rendered
     * state.
     */
    override fun handleEvent(event: NavigationTarget) {
        when (event) {
            is NavigationTarget.NavigateTo -> {
                navigateToDirections(event.navDirections)
            }
        }
    }

    /**
     * Returns true for every back press without checking any state, matching consumesBackPress.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    fun onNavigatedAway() {
        // No implementation needed
    }
}

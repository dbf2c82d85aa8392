/*
 * A fragment collects three text inputs, sends each to the injected view model when the input
 * loses focus, and moves on to the shipping details screen when the view model emits an Empty
 * result. onAttach injects the view model and the analytics sender. onViewCreated binds the views,
 * wires the listeners, requests loading, then observes results and state. State emissions push
 * validation onto the inputs, and results drive navigation. The binding exists only between
 * onViewCreated and onDestroyView, and the leave dialog opened from the close item is dismissed on
 * pause.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import app.analytics.pcoi.PcoiSubscriptionAnalytics
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.sap.mdc.loblaw.nativ.R
import app.databinding.PersonalDetailsBinding
import app.component.AppComponentHolder
import javax.inject.Inject
import app.rx.hasContent
import app.subscription.SubscriptionViewModel

class PcoiPersonalDetailsView : BaseFragment() {
    @Inject
    lateinit var viewModel: PersonalDetailsViewModel

    @Inject
    lateinit var pcoiSubscriptionAnalyticsSender: PcoiSubscriptionAnalytics

    private var binding: PersonalDetailsBinding? = null
    private var dialog: AlertDialog? = null

    /**
     * Both readers parse the navigation arguments again on every call, and requireArguments throws
     * if the fragment was created without arguments.
     */
    private fun readFromAccountSettings(): Boolean =
        PcoiPersonalDetailsViewArgs.fromBundle(requireArguments()).isFromAccountSettings
    private fun readReEnrolment(): Boolean = PcoiPersonalDetailsViewArgs.fromBundle(requireArguments()).isReEnrolment

    override val shouldBlockScreenShot = true

    override val layoutId = 0

    override fun onComplete() {
        pcoiSubscriptionAnalyticsSender.trackPersonalDetailsStart()
    }

    override val isFragmentVisible = true

    override val containerId = R.layout.pcoi_personal_details_layout

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish before onViewCreated reads the lateinit fields, or reading them
        // throws UninitializedPropertyAccessException.
        AppComponentHolder.component().inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_close, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the view hierarchy, so any later requireBinding call
        // throws.
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.close) {
            // The dialog is kept so that onPause can dismiss it when the fragment leaves the
            // foreground.
            dialog = PcoiValuePropsView.showLeaveDialog(requireActivity(), navigationManager)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        // Binds to the child with id root rather than to the fragment's own view.
        val binding = PersonalDetailsBinding.bind(view.findViewById(R.id.root))

        with(binding) {
            postalInput.setMaxLength(14, false)
            postalInput.initialize()
            // On focus loss, the field's own text goes to the view model, then onFieldsChanged
            // sends every non-empty field again. For example, leaving emailInput with text while
            // phone is empty and postal holds text calls onEmailChanged twice, onFirstNameChanged
            // once and onPhoneChanged never.
            postalInput.setOnFocusChanged { hasFocus ->
                if (!hasFocus) {
                    viewModel.onFirstNameChanged(postalInput.text)
                    onFieldsChanged()
                }
            }

            emailInput.setMaxLength(100, false)
            emailInput.setOnFocusChanged { hasFocus ->
                if (!hasFocus) {
                    viewModel.onEmailChanged(emailInput.text)
                    onFieldsChanged()
                }
            }

            phoneInput.setMaxLength(100, false)
            phoneInput.setOnFocusChanged { hasFocus ->
                if (!hasFocus) {
                    viewModel.onPhoneChanged(phoneInput.text)
                    onFieldsChanged()
                }
            }

            postalInput.setLabel(
                resources.getString(R.string.pcoi_phone_number_label),
                resources.getColor(R.color.ds_primary_1b)
            )
            emailInput.setLabel(
                resources.getString(R.string.pcoi_first_name_label),
                resources.getColor(R.color.ds_primary_1b)
            )
            phoneInput.setLabel(
                resources.getString(R.string.pcoi_last_name_label),
                resources.getColor(R.color.ds_primary_1b)
            )

            // Requesting focus on the button can pull focus from the field being edited, which
            // runs that field's focus-loss handler. The submit then passes the current texts in
            // the order postal, email, phone.
            submitButton.setOnClickListener {
                submitButton.requestFocus()
                viewModel.submitPersonalDetails(
                    postalInput.text,
                    emailInput.text,
                    phoneInput.text
                )
            }

            setStateData(viewModel.state)

            // Tying data binding to viewLifecycleOwner stops bound updates once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        // The field is set only after wiring, so the listeners above reach the binding through
        // requireBinding only on later user events.
        this.binding = binding
        viewModel.loadPersonalDetails(readReEnrolment())

        observeResults()
        observeState()
    }

    private fun observeResults() {
        viewModel.results.observe(viewLifecycleOwner) { result ->
            handleResult(result)
        }
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            applyValidation(state)
        }
    }

    private fun handleResult(result: PcoiSealedResult) {
        // Only the Empty result navigates, and any other result type is ignored here.
        when (result) {
            is PcoiSealedResult.Empty -> {
                // Both argument flags are forwarded, so the shipping screen sees the same entry
                // context as this one.
                val direction = PcoiPersonalDetailsViewDirections.actionToPcoiShippingDetailsView()
                    .setFromAccountSettings(readFromAccountSettings())
                    .setReEnrolment(readReEnrolment())
                navigateToDirections(direction)
            }
        }
    }

    private fun applyValidation(state: PcoiSubscriptionInfoState) {
        // Runs on every state emission, and observers tied to viewLifecycleOwner stop before
        // onDestroyView clears the binding.
        with (requireBinding()) {
            emailInput.setValidationState(state.personalInfo.firstNameValidation)
            phoneInput.setValidationState(state.personalInfo.lastNameValidation)
            postalInput.setValidationState(state.personalInfo.phoneNumberValidation)
        }
    }

    // Re-submits every field that already holds text.
    private fun onFieldsChanged() {
        // The checks run in the order email, phone, postal, and fields that are null or empty are
        // skipped.
        if (requireBinding().emailInput.text?.hasContent() == true) {
            viewModel.onEmailChanged(requireBinding().emailInput.text)
        }

        if (requireBinding().phoneInput.text?.hasContent() == true) {
            viewModel.onPhoneChanged(requireBinding().phoneInput.text)
        }

        if (requireBinding().postalInput.text?.hasContent() == true) {
            viewModel.onFirstNameChanged(requireBinding().postalInput.text)
        }
    }

    override val router: SubscriptionViewModel
        get() = viewModel

    /**
     * error throws IllegalStateException when this is called before onViewCreated assigns the
     * binding or after onDestroyView clears it.
     */
    fun requireBinding(): PersonalDetailsBinding = binding ?: error("View has been destroyed")

    override val toolbarColorResId = R.color.ds_primary_1b

    companion object
}

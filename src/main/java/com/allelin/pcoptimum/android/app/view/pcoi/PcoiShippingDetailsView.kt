/*
 * Collects a shipping or billing address for a subscription and keeps the form in step with
 * PcoiSubscriptionAddressViewModel. onViewCreated binds the view and wires listeners, then starts
 * the view model with the saved flag and the re-enrolment argument before it observes state and
 * navigation. Each state emission picks the shipping or billing presenter by the current flow,
 * then pushes its values, validation, suggestions and dropdown options into the binding. Edits
 * flow back through focus-loss, text-change and option-click callbacks. Navigation events either
 * toggle parts of the form or move on to the payment details screen.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionInfo
import com.sap.mdc.loblaw.nativ.R
import app.databinding.ShippingDetailsBinding
import app.component.AppComponentHolder
import app.ui.view.identity
import app.rx.hasContent
import app.subscription.SubscriptionViewModel

class PcoiShippingDetailsView : BaseFragment() {

    /**
     * Read in onViewCreated and in back handling, so it must be assigned before either runs;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PcoiSubscriptionAddressViewModel

    private var bindingOrNull: ShippingDetailsBinding? = null
    /**
     * Throws IllegalStateException before bindView runs in onViewCreated or after onDestroyView,
     * so only view-lifetime callbacks may use it.
     */
    private val binding: ShippingDetailsBinding
        get() = bindingOrNull ?: error("View has been destroyed")

    /**
     * Held so that onPause can dismiss the leave dialog opened from the close menu item.
     */
    private var dialog: AlertDialog? = null

    override val containerId = R.layout.pcoi_shipping_details_layout
    override val isFragmentVisible = true
    val hasBackAction = true
    override val layoutId = 0

    private fun hideAutoCompleteSuggestions() {
        binding.line1Input.dismissAutoComplete()
    }

    override val router: SubscriptionViewModel
        get() = viewModel

    override fun onBackPressed(): Boolean {
        // Always consumes the back press, whichever branch of handleBackNavigation runs.
        handleBackNavigation()
        return true
    }

    private fun handleBackNavigation() {
        // In the billing flow, back returns to the shipping flow and stays on this screen; any
        // other flow leaves the screen through navigationManager.
        if (viewModel.getCurrentFlow() == PcoiFormEvent.DetailsType.BILLING) {
            viewModel.startShippingFlow(isReEnrollment())
        } else {
            navigationManager.navigateBack()
        }
    }

    private fun isFromPaymentDetails(): Boolean {
        // Reads the isFromAccountSettings argument. requireArguments throws IllegalStateException
        // when the fragment has no arguments.
        return PcoiShippingDetailsViewArgs.fromBundle(requireArguments()).isFromAccountSettings
    }

    /**
     * onViewCreated passes this to observeSubscription and then stores false. Later view creations
     * therefore read false unless the value is stored again.
     */
    private val savedIsFromPaymentDetails: Boolean?
        get() = navigationManager.getArgument<Boolean>("isFromPaymentDetails")

    private fun isReEnrollment(): Boolean {
        return PcoiShippingDetailsViewArgs.fromBundle(requireArguments()).isReEnrolment
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_close, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.close) {
            // The super call still runs, so the base class decides the returned value.
            dialog = PcoiValuePropsView.showLeaveDialog(requireActivity(), navigationManager)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references. After this, any access through binding throws.
        bindingOrNull = null
    }

    override fun onComplete() {
        // No-op
    }

    private fun observeNavigation() {
        // Bound to viewLifecycleOwner, so the observer stops before bindingOrNull is cleared.
        viewModel.navigation.observe(viewLifecycleOwner) {
            when (it) {
                is PcoiDialogAction.CancelAction -> {
                    // Cancel hides the error, the subtitle and the save checkbox, clears focus and
                    // dismisses open suggestions. Retry shows them again and re-runs the
                    // auto-complete setup.
                    binding.errorText.visibility = View.GONE
                    binding.subtitleText.visibility = View.GONE
                    binding.saveCheckbox.visibility = View.GONE
                    resetFocus()
                    hideAutoCompleteSuggestions()
                }
                is PcoiDialogAction.RetryAction -> {
                    binding.errorText.visibility = View.VISIBLE
                    binding.subtitleText.visibility = View.VISIBLE
                    binding.saveCheckbox.visibility = View.VISIBLE
                    resetFocus()
                    setupAutoComplete()
                }
                is PcoiDialogAction.ConfirmAction -> {
                    // Both the account-settings flag and the re-enrolment flag are carried forward
                    // to the payment details screen.
                    val directions = PcoiShippingDetailsViewDirections
                        .actionToPcoiPaymentDetailsView()
                        .setFromAccountSettings(isFromPaymentDetails())
                        .setReEnrolment(isReEnrollment())
                    navigateToDirections(directions)
                }
            }.identity()
        }
    }

    private fun observeFormState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val presenter = if (viewModel.getCurrentFlow() == PcoiFormEvent.DetailsType.SHIPPING) {
                state.shippingAddress
            } else {
                state.billingAddress
            }

            binding.run {
                setPresenter(presenter)
                setListener(state.pageCopy)

                // Each input receives the validation of the presenter field that its listeners
                // write back to. For example, phoneInput shows postalCodeValidation and feeds
                // setPostalCode.
                line1Input.setValidationState(presenter.addressValidation)
                line2Input.setValidationState(presenter.address2Validation)
                postalInput.setValidationState(presenter.cityValidation)
                countryDropDown.setValidationState(presenter.provinceInfo.provinceValidation)
                phoneInput.setValidationState(presenter.postalCodeValidation)

                // Inverted: when isBillingAddressSameAsShipping is false the box is checked, and
                // when it is true the box is unchecked.
                saveCheckbox.isChecked = !state.isBillingAddressSameAsShipping

                if (presenter.showAddressSuggestions) {
                    line1Input.setAutoCompleteSuggestions(presenter.formattedSuggestions)
                } else {
                    line1Input.setAutoCompleteSuggestions(emptyList())
                }

                // The address text is written only when the presenter asks for it, so other
                // emissions leave line1Input's current text untouched.
                if (presenter.shouldSetAddressText) {
                    line1Input.setText(presenter.address)
                }

                // Lists are compared first, so repeated emissions with equal options do not reset
                // the dropdown.
                if (presenter.countryInfo.validCountries != provinceDropDown.getOptions()) {
                    provinceDropDown.setOptions(presenter.countryInfo.validCountries)
                }

                if (presenter.provinceInfo.validProvinces != countryDropDown.getOptions()) {
                    countryDropDown.setOptions(presenter.provinceInfo.validProvinces)
                }

                // Input rules are reapplied on every emission from the presenter's country.
                applyCountryInputRules(presenter.countryInfo.country)
            }
        }
    }

    private fun resetFocus() {
        binding.run {
            line1Input.clearFocus()
            line2Input.clearFocus()
            postalInput.clearFocus()
            countryDropDown.clearFocus()
            provinceDropDown.clearFocus()
            phoneInput.clearFocus()
            // Scrolls back to the top over 1000 ms.
            scrollView.smoothScrollTo(0, 0, 1000)
        }
    }

    private fun limitInputLengths() {
        binding.run {
            line1Input.setMaxLength(100, false)
            line2Input.setMaxLength(100, false)
            postalInput.setMaxLength(25, false)
        }
    }

    private fun applyCountryInputRules(s: String?) {
        binding.apply {
            // Canada gives capitalised text with at most 7 characters, and the United States gives
            // digits with at most 5. Any other country, or null, leaves the previous type and
            // length in place.
            if (s == PcoiSubscriptionInfo.Country.CANADA.countryName) {
                phoneInput.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS)
                phoneInput.setMaxLength(7, false)
            } else if (s == PcoiSubscriptionInfo.Country.UNITED_STATES.countryName) {
                phoneInput.setInputType(InputType.TYPE_CLASS_NUMBER)
                phoneInput.setMaxLength(5, false)
            }
        }
    }

    private fun setupToolbar3() {
        // view can be null here. The method also returns without effect when the layout has no
        // R.id.toolbar.
        view?.let {
            val toolbar = it.findViewById<Toolbar?>(R.id.toolbar) ?: return
            // The toolbar arrow runs the same back handling as the hardware back button, then
            // clears the activity state.
            toolbar.setNavigationOnClickListener {
                handleBackNavigation()
                clearActivityState()
            }
        }
    }

    /**
     * Order matters: the binding must exist before the setup calls, observeSubscription runs
     * before the observers attach, and the saved flag is reset only after being read on the line
     * before.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        bindingOrNull = ShippingDetailsBinding.bindView(view.findViewById(R.id.root))
        setupViews()
        setupAutoComplete()
        setupToolbar3()
        limitInputLengths()
        setStatusBarColor(R.color.ds_primary_1b)
        viewModel.observeSubscription(savedIsFromPaymentDetails, isReEnrollment())
        observeFormState()
        observeNavigation()
        navigationManager.putArgument("isFromPaymentDetails", false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registers this fragment for network connectivity observation on each attach.
        AppComponentHolder.getFeatureComponent().observeNetworkConnectivity(this)
    }

    private fun setupAutoComplete() {
        binding.apply {
            line1Input.setOnTextChanged {
                // A search starts only at three or more characters. For example, "12" clears the
                // suggestions and "123" calls searchAddress("123").
                if (it.length > 2) {
                    viewModel.searchAddress(it.toString())
                } else {
                    line1Input.setAutoCompleteSuggestions(emptyList())
                }
            }

            line1Input.setAutoCompleteItemOnClickListener { _, _, id, _ ->
                viewModel.selectSuggestion(id)
            }
        }
    }

    private fun setupFocusListeners() {
        binding.apply {
            line1Input.setOnFocusChanged {
                // A value is committed only when focus leaves the field. line2Input uses the same
                // setter with true as its second argument.
                if (!it) viewModel.setAddressLine1(line1Input.text, false)
            }
            line2Input.setOnFocusChanged {
                if (!it) viewModel.setAddressLine1(line2Input.text, true)
            }
        }
    }

    private fun setupViews() {
        binding.apply {
            setupFocusListeners()
            setupCountryWatcher()

            provinceDropDown.setOptionClickedListener {
                // The focused field is committed first, so a pending edit is not lost when the
                // selection produces new state.
                commitChangedFields()
                viewModel.selectCountry(provinceDropDown.getSelectedOptionText())
            }

            postalInput.setOnFocusChanged {
                if (!it) viewModel.setAddressLine2(postalInput.text)
            }

            countryDropDown.setOptionClickedListener {
                val countryText = countryDropDown.getSelectedOptionText()
                // An empty selection is ignored.
                if (countryText.hasContent()) {
                    commitChangedFields()
                    viewModel.setProvince(countryText)
                }
            }

            phoneInput.setOnFocusChanged {
                if (!it) viewModel.setPostalCode(phoneInput.text)
            }

            saveCheckbox.setButtonTintList(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.selector_pcoi_color_checkbox
                )
            )

            submitButton.setOnClickListener {
                // The state is built from the current widget texts, with null texts sent as empty
                // strings.
                viewModel.loadAddress(
                    PcoiAddressState(
                        address = line1Input.text ?: "",
                        address2 = line2Input.text ?: "",
                        countryInfo = PcoiCountryState(country = provinceDropDown.getSelectedOptionText() ?: ""),
                        city = postalInput.text ?: "",
                        provinceInfo = PcoiProvinceState(province = countryDropDown.getSelectedOptionText() ?: ""),
                        postalCode = phoneInput.text ?: ""
                    ),
                    saveCheckbox.isChecked && saveCheckbox.visibility == View.VISIBLE,
                    isReEnrollment()
                )
            }
        }
    }

    private fun setupCountryWatcher() {
        binding.apply {
            phoneInput.setOnTextChanged {
                // The current state is read as a snapshot. When the state is null,
                // existingPostalCode is null, so any typed text counts as different.
                val state = viewModel.state.value
                val currentPresenter = if (viewModel.getCurrentFlow() == PcoiFormEvent.DetailsType.SHIPPING) {
                    state?.shippingAddress
                } else {
                    state?.billingAddress
                }

                // Skips text equal to the stored code, so a value that state rendering wrote into
                // the field is not sent back.
                val existingPostalCode = currentPresenter?.postalCode

                // Only Canadian postal codes are pushed to the view model while typing
                if (provinceDropDown.getSelectedOptionText() == PcoiSubscriptionInfo.Country.CANADA.countryName
                    && it.toString() != existingPostalCode
                ) {
                    viewModel.updatePostalCode(it)
                }
            }
        }
    }

    private fun commitChangedFields() {
        binding.run {
            // Only focused fields are committed here, because their focus-loss handlers have not
            // fired yet. Fields without focus were already saved when they lost focus.
            if (line1Input.isAutoCompleteFocused()) {
                viewModel.setAddressLine1(line1Input.text, false)
            }
            if (line2Input.isAutoCompleteFocused()) {
                viewModel.setAddressLine1(line2Input.text, true)
            }
            if (postalInput.isAutoCompleteFocused()) {
                viewModel.setAddressLine2(postalInput.text)
            }
            if (phoneInput.isAutoCompleteFocused()) {
                viewModel.setPostalCode(phoneInput.text)
            }
        }
    }

    companion object
}

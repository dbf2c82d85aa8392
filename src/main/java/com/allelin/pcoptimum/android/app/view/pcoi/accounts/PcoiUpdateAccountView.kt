/*
 * Shows an account form in three collapsible sections (personal details, shipping address and
 * billing address), each switching between a read-only preview and editable inputs. On view
 * creation it binds the layout to the injected view model's state, starts the view model, wires
 * the listeners for each section and then observes state. Input widgets push single-field values
 * to the view model when they lose focus. Save buttons rebuild a whole PcoiSubscriptionInfoState
 * from the widgets and pass it to updateState. State changes come back through onStateChanged,
 * which sets validation states, dropdown options, address suggestions and postal-code input types.
 * The binding exists only between onViewCreated and onDestroyView.
 */
package com.allelin.pcoptimum.android.app.view.pcoi.accounts

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionInfo
import com.allelin.pcoptimum.android.app.ui.designsystem.PcoiDSDropDown
import com.allelin.pcoptimum.android.app.ui.designsystem.PcoiDSTextInput
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiAddressState
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiCountryState
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiFormEvent
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiProvinceState
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionInfoState
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionPersonalInfoState
import com.sap.mdc.loblaw.nativ.R
import app.databinding.PcoiUpdateAccountBinding
import app.component.AppComponentHolder
import app.rx.hasContent
import javax.inject.Inject
import app.subscription.SubscriptionViewModel

class PcoiUpdateAccountView : BaseFragment() {

    /**
     * Set by injection in onAttach, before onViewCreated reads it; being lateinit, any read before
     * injection throws.
     */
    @Inject
    lateinit var viewModel: AccountsViewModel

    /**
     * Backing field for binding, assigned in onViewCreated and cleared in onDestroyView.
     */
    private var _binding: PcoiUpdateAccountBinding? = null
    /**
     * Throws IllegalStateException while no view exists, so any listener or callback that runs
     * after onDestroyView and touches binding will throw rather than reach a stale view.
     */
    val binding: PcoiUpdateAccountBinding
        get() = _binding
            ?: throw IllegalStateException("View has been destroyed")

    override val containerId = R.layout.fragment_pcoi_update_account_view

    override fun onComplete() {}

    override val isFragmentVisible = true

    /**
     * Hands the same injected view model to BaseFragment as its SubscriptionViewModel, so
     * navigation and form state share one instance.
     */
    override val router: SubscriptionViewModel
        get() = viewModel

    override val toolbarColorResId: Int
        get() = R.color.ds_primary_1b

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run here so that viewModel is set before onViewCreated uses it.
        AppComponentHolder.getFeatureComponent().inject(this)
    }

    override val layoutId: Int = R.string.update_account_title

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to stop it from keeping the
        // destroyed view hierarchy reachable.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the child with id root rather than the fragment view itself. setState hands the
        // view model's LiveData to the layout, and the lifecycle owner lets binding expressions
        // observe it.
        _binding = PcoiUpdateAccountBinding.bind(view.findViewById(R.id.root)).apply {
            setState(viewModel.state)
            setLifecycleOwner(viewLifecycleOwner)
        }
        setupToolbar()
        // start() runs after the binding is set up but before any listener is attached and before
        // the state observer is registered.
        viewModel.start()
        setupPersonalDetails()
        setupShippingDetails()
        setupBillingDetails()
        observeState()
    }

    private fun setupPersonalDetails() {
        binding.apply {
            // Phone input is capped at 14 characters; initialize() is called only on this field.
            phoneNumber.setMaxLength(14, false)
            phoneNumber.initialize()
            // Values reach the view model only when a field loses focus, not on each keystroke.
            // Text still focused when Save is pressed is picked up anyway, because Save reads the
            // widgets directly through buildAccountState.
            phoneNumber.setOnFocusChanged { hasFocus ->
                if (!hasFocus) {
                    viewModel.emitName(phoneNumber.text)
                }
            }

            firstName.setMaxLength(100, false)
            firstName.setOnFocusChanged { hasFocus ->
                if (!hasFocus) {
                    viewModel.emitPhone(firstName.text)
                }
            }

            lastName.setMaxLength(100, false)
            lastName.setOnFocusChanged { hasFocus ->
                if (!hasFocus) viewModel.emitEmail(lastName.text)
            }

            // The section expands only while all three sections are collapsed; while another one
            // is open the click does nothing.
            editSection.setOnClickListener {
                if (binding.isFormValid()) {
                    editSection.expand()
                }
            }
            // The listener gets true when the section shows its preview and false when it is open
            // for editing.
            editSection.addListener { isPreview ->
                applyPersonalVisibility(isPreview)
            }
            // Save sends the state of all three sections, not only this one. The section collapses
            // only if the view model's isFormValid passes, so on failure it stays open and shows
            // the validation states that come back through the observer. That check is distinct
            // from the binding extension of the same name at the bottom.
            personalDetailsSave.setOnClickListener {
                viewModel.updateState(buildAccountState())
                if (viewModel.isFormValid()) {
                    editSection.collapse()
                }
            }
            // Cancel resets only the personal section in the view model and collapses the section
            // whether or not the fields are valid.
            personalDetailsCancel.setOnClickListener {
                viewModel.emitSectionReset(PcoiFormEvent.DetailsType.PERSONAL)
                editSection.collapse()
            }
        }
    }

    /**
     * Wires both address lines to emitAddressLine, with false for the first line and true for the
     * second. Suggestion lookup is wired only when isShipping is true, so billing fields get focus
     * listeners only.
     */
    private fun bindAddressInput(addressInput: PcoiDSTextInput,
                                 secondAddressInput: PcoiDSTextInput,
                                 isShipping: Boolean,
    ) {
        addressInput.setOnFocusChanged { hasFocus ->
            if (!hasFocus) {
                viewModel.emitAddressLine(addressInput.text, isShipping, false)
            }
        }

        secondAddressInput.setOnFocusChanged { hasFocus ->
            if (!hasFocus) {
                viewModel.emitAddressLine(secondAddressInput.text, isShipping, true)
            }
        }

        if (isShipping) {
            // Example: typing "12" (length 2) dismisses the dropdown, while "123" (length 3) posts
            // the query "123". Inside this branch isShipping is true, so the SHIPPING type is
            // sent.
            addressInput.setOnTextChanged { query ->
                if (query.length > 2) {
                    viewModel.postAddress(if (isShipping) PcoiFormEvent.DetailsType.SHIPPING else PcoiFormEvent.DetailsType.BILLING,
                        query.toString())
                } else {
                    addressInput.dismissAutoComplete()
                }
            }

            // Only the clicked position is passed. The view model must map it to the same list it
            // last published as formattedSuggestions, because the fragment keeps no copy.
            addressInput.setAutoCompleteItemOnClickListener { _, _, position, _ ->
                viewModel.selectSuggestion(position, isShipping)
            }
        }
    }

    private fun setupShippingDetails() {
        binding.apply {
            // Address lines are capped at 100 characters and the city at 25.
            shippingAddress.setMaxLength(100, false)
            shippingAddress2.setMaxLength(100, false)
            shippingCity.setMaxLength(25, false)
            // Text in any field still reporting focus is flushed to the view model first, because
            // its focus-loss listener has not fired yet; only then is the new country emitted.
            shippingCountry.setOptionClickedListener {
                onAddressSectionChanged(true)
                viewModel.emitCountry(shippingCountry.getSelectedOptionText(), true)
            }
            shippingCity.setOnFocusChanged { hasFocus ->
                if (!hasFocus) viewModel.emitCity(shippingCity.text, true)
            }
            shippingProvince.setOptionClickedListener {
                val selected = shippingProvince.getSelectedOptionText()
                // An empty selection is neither flushed nor emitted; both calls run only when
                // hasContent is true.
                if (selected.hasContent()) {
                    onAddressSectionChanged(true)
                    viewModel.emitProvince(selected, true)
                }
            }
            setupPostalCodeListeners(shippingPostalCode, shippingCountry, isShippingAddress = true)

            bindAddressInput(shippingAddress, shippingAddress2, true)

            // Opening follows the same gate as the personal section, through the isFormValid
            // binding extension.
            closeSection.setOnClickListener {
                if (binding.isFormValid()) {
                    closeSection.expand()
                }
            }
            closeSection.addListener { isPreview ->
                applyShippingVisibility(isPreview)
            }
            // Same save flow as the personal section, but collapse depends on isShippingValid.
            shippingDetailsSave.setOnClickListener {
                viewModel.updateState(buildAccountState())
                if (viewModel.isShippingValid()) {
                    closeSection.collapse()
                }
            }
            shippingDetailsCancel.setOnClickListener {
                viewModel.emitSectionReset(PcoiFormEvent.DetailsType.SHIPPING)
                closeSection.collapse()
            }
        }
    }

    /**
     * Picks the shipping or billing widgets and emits the current text of each one that reports
     * focus. Fields without focus already reported their value on blur, so they are skipped to
     * avoid emitting twice.
     */
    private fun onAddressSectionChanged(isShipping: Boolean) {
        val field1 = if (isShipping) binding.shippingAddress else binding.billingAddress
        val field2 = if (isShipping) binding.shippingAddress2 else binding.billingAddress2
        val field3 = if (isShipping) binding.shippingCity else binding.billingCity
        val field4 = if (isShipping) binding.shippingPostalCode else binding.billingPostalCode
        if (field1.isAutoCompleteFocused()) {
            viewModel.emitAddressLine(field1.text, isShipping, false)
        }
        if (field2.isAutoCompleteFocused()) {
            viewModel.emitAddressLine(field2.text, isShipping, true)
        }
        if (field3.isAutoCompleteFocused()) {
            viewModel.emitCity(field3.text, isShipping)
        }
        if (field4.isAutoCompleteFocused()) {
            viewModel.emitPostalCode(field4.text, isShipping)
        }
    }

    private fun setupBillingDetails() {
        binding.apply {
            billingAddress.setMaxLength(100, false)
            billingAddress2.setMaxLength(100, false)
            billingCity.setMaxLength(25, false)

            // isShipping is false, so only the two focus listeners are attached here and the
            // billing address gets no suggestion lookup.
            bindAddressInput(billingAddress, billingAddress2, isShipping = false)

            billingCountry.setOptionClickedListener {
                onAddressSectionChanged(false)
                viewModel.emitCountry(billingCountry.getSelectedOptionText(), false)
            }
            billingCity.setOnFocusChanged { hasFocus ->
                if (!hasFocus) viewModel.emitCity(billingCity.text, false)
            }
            billingProvince.setOptionClickedListener {
                val selected = billingProvince.getSelectedOptionText()
                if (selected.hasContent()) {
                    onAddressSectionChanged(false)
                    viewModel.emitProvince(selected, false)
                }
            }
            setupPostalCodeListeners(billingPostalCode, billingCountry, isShippingAddress = false)

            expandingSection.setOnClickListener {
                if (binding.isFormValid()) {
                    expandingSection.expand()
                }
            }
            expandingSection.addListener { isPreview ->
                applyBillingVisibility(isPreview)
            }
            // The section's isCollapsed() result is passed as the preview flag. Visibility is
            // reapplied after emitLoading because applyBillingVisibility reads
            // viewModel.isProcessing().
            sameAsShippingButton.setOnClickListener {
                // When isProcessing reports true, applyBillingVisibility hides the billing inputs,
                // and buildAccountState copies the shipping widgets into the billing address.
                viewModel.emitLoading(true)
                applyBillingVisibility(expandingSection.isCollapsed())
            }
            differentBillingButton.setOnClickListener {
                viewModel.emitLoading(false)
                applyBillingVisibility(expandingSection.isCollapsed())
            }
            // Collapse on save depends on isBillingValid; the state sent still covers all three
            // sections.
            billingDetailsSave.setOnClickListener {
                viewModel.updateState(buildAccountState())
                if (viewModel.isBillingValid()) {
                    expandingSection.collapse()
                }
            }
            billingDetailsCancel.setOnClickListener {
                viewModel.emitSectionReset(PcoiFormEvent.DetailsType.BILLING)
                expandingSection.collapse()
            }
        }
    }

    /**
     * Posts the postal code on blur and, for Canada only, on each text change as well.
     */
    private fun setupPostalCodeListeners(
        postalCodeInput: PcoiDSTextInput,
        countryDropDown: PcoiDSDropDown,
        isShippingAddress: Boolean,
    ) {
        postalCodeInput.setOnFocusChanged { hasFocus ->
            if (!hasFocus) {
                viewModel.emitPostalCode(postalCodeInput.text, isShippingAddress)
            }
        }
        // Example: with a stored postal code of "ABC" and Canada selected, typing "ABCD" emits a
        // change, while editing back to "ABC" does not. If the state has no value yet, the stored
        // code is null, so any text counts as different and is emitted. For other countries
        // nothing is emitted per keystroke, only on blur.
        postalCodeInput.setOnTextChanged { text ->
            val currentState = viewModel.state.value
            val address = if (isShippingAddress) {
                currentState?.shippingAddress
            } else {
                currentState?.billingAddress
            }
            val persistedPostalCode = address?.postalCode
            if (countryDropDown.getSelectedOptionText() == PcoiSubscriptionInfo.Country.CANADA.countryName
                && text.toString() != persistedPostalCode
            ) {
                viewModel.emitPostalCodeChange(text, isShippingAddress)
            }
        }
    }

    private fun observeState() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so binding
        // is never read after it is cleared. Null state values are skipped.
        viewModel.state.observe(viewLifecycleOwner) { it?.let(::onStateChanged) }
    }

    private fun onStateChanged (state: PcoiSubscriptionInfoState) {
        applyPersonalState(state)
        applyShippingState(state)
        applyBillingState(state)
        // Inside apply, this is the country name from state. The postal-code input type is
        // re-applied for both addresses on every state change.
        state.shippingAddress.countryInfo.country.apply {
            applyInputTypeForCountry(this, binding.shippingPostalCode)
        }
        state.billingAddress.countryInfo.country.apply {
            applyInputTypeForCountry(this, binding.billingPostalCode)
        }
    }

    private fun applyPersonalState(state: PcoiSubscriptionInfoState) {
        binding.firstName.setValidationState(state.personalInfo.firstNameValidation)
        binding.lastName.setValidationState(state.personalInfo.lastNameValidation)
        binding.phoneNumber.setValidationState(state.personalInfo.phoneNumberValidation)
    }

    private fun applyShippingState(state: PcoiSubscriptionInfoState) {
        binding.shippingAddress.setValidationState(state.shippingAddress.addressValidation)
        binding.shippingAddress2.setValidationState(state.shippingAddress.address2Validation)
        binding.shippingCity.setValidationState(state.shippingAddress.cityValidation)
        binding.shippingProvince.setValidationState(state.shippingAddress.provinceInfo.provinceValidation)
        binding.shippingPostalCode.setValidationState(state.shippingAddress.postalCodeValidation)
        // Lists are compared by content, so setOptions runs only when the offered countries
        // actually change, not on every state emission.
        if (state.shippingAddress.countryInfo.validCountries != binding.shippingCountry.getOptions()) {
            binding.shippingCountry.setOptions(state.shippingAddress.countryInfo.validCountries)
        }
        if (state.shippingAddress.provinceInfo.validProvinces != binding.shippingProvince.getOptions()) {
            binding.shippingProvince.setOptions(state.shippingAddress.provinceInfo.validProvinces)
        }
        // Suggestions are cleared to an empty list whenever the state flag is off, so a stale
        // dropdown does not linger.
        if (state.shippingAddress.showAddressSuggestions) {
            binding.shippingAddress.setAutoCompleteSuggestions(state.shippingAddress.formattedSuggestions)
        } else {
            binding.shippingAddress.setAutoCompleteSuggestions(emptyList())
        }
        // The address text is overwritten only when the state asks for it. Writing it on every
        // emission would replace what the user is typing.
        if (state.shippingAddress.shouldSetAddressText) {
            binding.shippingAddress.setText(state.shippingAddress.address)
        }
    }

    private fun applyBillingState(state: PcoiSubscriptionInfoState) {
        binding.billingAddress.setValidationState(state.billingAddress.addressValidation)
        binding.billingAddress2.setValidationState(state.billingAddress.address2Validation)
        binding.billingCity.setValidationState(state.billingAddress.cityValidation)
        binding.billingProvince.setValidationState(state.billingAddress.provinceInfo.provinceValidation)
        binding.billingPostalCode.setValidationState(state.billingAddress.postalCodeValidation)

        // While expandingSection is open, neither branch runs and the preview title and lines
        // keep their previous values.
        if (!state.isBillingAddressSameAsShipping && binding.expandingSection.isCollapsed()) {
            // Different billing address: the different-billing label is shown and both detail
            // lines are made visible.
            val title = requireContext().getString(R.string.pcoi_review_details_different_billing_label)
            binding.billingAddress1Preview.setText(title)
            binding.billingAddress2Preview.setVisibility(VISIBLE)
            binding.billingAddress3Preview.setVisibility(VISIBLE)
        } else if (state.isBillingAddressSameAsShipping && binding.expandingSection.isCollapsed()) {
            // Same as shipping: the same-as-shipping label is shown and both detail lines are
            // hidden.
            val title = requireContext().getString(R.string.pcoi_review_details_same_as_shipping_label)
            binding.billingAddress1Preview.setText(title)
            binding.billingAddress2Preview.setVisibility(GONE)
            binding.billingAddress3Preview.setVisibility(GONE)
        }
        if (state.billingAddress.countryInfo.validCountries != binding.billingCountry.getOptions()) {
            binding.billingCountry.setOptions(state.billingAddress.countryInfo.validCountries)
        }
        if (state.billingAddress.provinceInfo.validProvinces != binding.billingProvince.getOptions()) {
            binding.billingProvince.setOptions(state.billingAddress.provinceInfo.validProvinces)
        }
        if (state.billingAddress.showAddressSuggestions) {
            binding.billingAddress.setAutoCompleteSuggestions(state.billingAddress.formattedSuggestions)
        } else {
            binding.billingAddress.setAutoCompleteSuggestions(emptyList())
        }
        if (state.billingAddress.shouldSetAddressText) {
            binding.billingAddress.setText(state.billingAddress.address)
        }
    }

    /**
     * Edit mode (isPreview false) shows the inputs and both buttons; preview mode shows only the
     * preview views.
     */
    private fun applyPersonalVisibility(isPreview: Boolean) {
        binding.phoneNumber.setVisibility(if (!isPreview) VISIBLE else GONE)
        binding.firstName.setVisibility(if (!isPreview) VISIBLE else GONE)
        binding.lastName.setVisibility(if (!isPreview) VISIBLE else GONE)
        binding.personalDetailsSave.setVisibility(if (!isPreview) VISIBLE else GONE)
        binding.personalDetailsCancel.setVisibility(if (!isPreview) VISIBLE else GONE)

        binding.phoneNumberPreview.setVisibility(if (isPreview) VISIBLE else GONE)
        binding.namePreview.setVisibility(if (!isPreview) GONE else VISIBLE)
    }

    private fun applyShippingVisibility(isPreview: Boolean) {
        binding.shippingAddress.setVisibility(if (!isPreview) VISIBLE else GONE)
        binding.shippingAddress2.setVisibility(if (!isPreview) VISIBLE else GONE)
        binding.shippingCity.setVisibility(if (!isPreview) VISIBLE else GONE)
        binding.shippingCountry.setVisibility(if (!isPreview) VISIBLE else GONE)
        binding.shippingProvince.setVisibility(if (!isPreview) VISIBLE else GONE)
        binding.shippingPostalCode.setVisibility(if (!isPreview) VISIBLE else GONE)
        binding.shippingDetailsSave.setVisibility(if (!isPreview) VISIBLE else GONE)
        binding.shippingDetailsCancel.setVisibility(if (!isPreview) VISIBLE else GONE)

        binding.shippingAddress1Preview.setVisibility(if (isPreview) VISIBLE else GONE)
        binding.shippingAddress2Preview.setVisibility(if (!isPreview) GONE else VISIBLE)
    }

    private fun applyBillingVisibility(isPreview: Boolean) {
        // Read once and used both for the input visibility and for the two preview lines. Example:
        // with isProcessing true and isPreview false, the address inputs are hidden while Save,
        // Cancel and the two choice buttons stay visible.
        val isProcessing = viewModel.isProcessing()
        val showBillingInputs = !isProcessing && !isPreview
        binding.billingAddress.setVisibility(if (showBillingInputs) VISIBLE else GONE)
        binding.billingAddress2.setVisibility(if (showBillingInputs) VISIBLE else GONE)
        binding.billingCity.setVisibility(if (showBillingInputs) VISIBLE else GONE)
        binding.billingCountry.setVisibility(if (showBillingInputs) VISIBLE else GONE)
        binding.billingProvince.setVisibility(if (showBillingInputs) VISIBLE else GONE)
        binding.billingPostalCode.setVisibility(if (showBillingInputs) VISIBLE else GONE)
        binding.billingDetailsSave.setVisibility(if (!isPreview) VISIBLE else GONE)
        binding.billingDetailsCancel.setVisibility(if (!isPreview) VISIBLE else GONE)
        binding.sameAsShippingButton.setVisibility(if (!isPreview) VISIBLE else GONE)
        binding.differentBillingButton.setVisibility(if (!isPreview) VISIBLE else GONE)

        binding.billingAddress1Preview.setVisibility(if (isPreview) VISIBLE else GONE)
        // These two lines ignore isPreview and also overwrite whatever visibility
        // applyBillingState last set on the same views; the later call wins.
        binding.billingAddress2Preview.setVisibility(if (!viewModel.hasEmail() ||
            isProcessing) GONE else VISIBLE)
        binding.billingAddress3Preview.setVisibility(if (!viewModel.isAddressComplete() ||
            isProcessing) GONE else VISIBLE)

        // Assumes both preview views sit in a LinearLayout, or the casts throw ClassCastException.
        // Preview mode removes the margins; edit mode indents both lines and adds a top margin to
        // the second line only. Reassigning layoutParams is what makes the new margins take
        // effect.
        if (isPreview) {
            binding.billingAddress2Preview.apply {
                val params = layoutParams as LinearLayout.LayoutParams
                params.marginStart = 0
                params.topMargin = 0
                layoutParams = params
            }
            binding.billingAddress3Preview.apply {
                val params = layoutParams as LinearLayout.LayoutParams
                params.marginStart = 0
                layoutParams = params
            }
        } else {
            binding.billingAddress2Preview.apply {
                val params = layoutParams as LinearLayout.LayoutParams
                params.marginStart = requireContext().resources.getDimensionPixelOffset(R.dimen.ds_spacing_02_medium)
                params.topMargin = requireContext().resources.getDimensionPixelOffset(R.dimen.ds_spacing_small)
                layoutParams = params
            }
            binding.billingAddress3Preview.apply {
                val params = layoutParams as LinearLayout.LayoutParams
                params.marginStart = requireContext().resources.getDimensionPixelOffset(R.dimen.ds_spacing_02_medium)
                layoutParams = params
            }
        }

        // Unlike applyBillingState, this sets the title whether or not the section is collapsed. A
        // null state counts as a different billing address.
        val currentState = viewModel.state.value
        if (currentState?.isBillingAddressSameAsShipping == true) {
            val title = requireContext().getString(R.string.pcoi_review_details_same_as_shipping_label)
            binding.billingAddress1Preview.setText(title)
        } else {
            val title = requireContext().getString(R.string.pcoi_review_details_different_billing_label)
            binding.billingAddress1Preview.setText(title)
        }
    }

    /**
     * Despite the parameter name, the callers pass postal-code inputs. Canada gets upper-case
     * postal-address text, and United States gets digits capped at 5. Any other country leaves the
     * previous type and length as they were, so switching away from Canada keeps the 7-character
     * upper-case setup.
     */
    private fun applyInputTypeForCountry(selectedCountry: String, secondAddressInput: PcoiDSTextInput,
    ) {
        if (selectedCountry == PcoiSubscriptionInfo.Country.CANADA.countryName) {
            secondAddressInput.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or
                    InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS)
            secondAddressInput.setMaxLength(7, false) // accommodate space
        } else if (selectedCountry == PcoiSubscriptionInfo.Country.UNITED_STATES.countryName) {
            secondAddressInput.setInputType(InputType.TYPE_CLASS_NUMBER)
            secondAddressInput.setMaxLength(5, false)
        }
    }

    /**
     * Null widget texts become empty strings. Only personal info and the two addresses are filled
     * from the widgets; other properties of the state, such as isBillingAddressSameAsShipping, are
     * not set here.
     */
    private fun buildAccountState(): PcoiSubscriptionInfoState {
        val firstName = binding.firstName.text.orEmpty()
        val lastName = binding.lastName.text.orEmpty()
        val phone = binding.phoneNumber.text.orEmpty()
        val personalInfoState = PcoiSubscriptionPersonalInfoState(
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phone,
        )

        val shippingAddressState = binding.readShippingAddress()
        // While processing, billing is read from the shipping widgets, so the saved billing
        // address equals the shipping one.
        val billingAddressState = if (viewModel.isProcessing()) {
            binding.readShippingAddress()
        } else {
            binding.readBillingAddress()
        }

        return PcoiSubscriptionInfoState(
            personalInfo = personalInfoState,
            shippingAddress = shippingAddressState,
            billingAddress = billingAddressState,
        )
    }

    /**
     * Only the entered values are filled; validation, suggestion and option fields of
     * PcoiAddressState are left to the constructor.
     */
    private fun PcoiUpdateAccountBinding.readShippingAddress(): PcoiAddressState {
        return PcoiAddressState(
            address = shippingAddress.text.orEmpty(),
            address2 = shippingAddress2.text.orEmpty(),
            countryInfo = PcoiCountryState(country = shippingCountry.getSelectedOptionText().orEmpty()),
            city = shippingCity.text.orEmpty(),
            postalCode = shippingPostalCode.text.orEmpty(),
            provinceInfo = PcoiProvinceState(province = shippingProvince.getSelectedOptionText().orEmpty()),
        )
    }

    /**
     * Same mapping as readShippingAddress, applied to the billing widgets.
     */
    private fun PcoiUpdateAccountBinding.readBillingAddress(): PcoiAddressState {
        return PcoiAddressState(
            address = billingAddress.text.orEmpty(),
            address2 = billingAddress2.text.orEmpty(),
            countryInfo = PcoiCountryState(country = billingCountry.getSelectedOptionText().orEmpty()),
            city = billingCity.text.orEmpty(),
            postalCode = billingPostalCode.text.orEmpty(),
            provinceInfo = PcoiProvinceState(province = billingProvince.getSelectedOptionText().orEmpty()),
        )
    }

    /**
     * True only when all three sections are collapsed. Every expand click is gated on this.
     */
    private fun PcoiUpdateAccountBinding.isFormValid(): Boolean {
        return editSection.isCollapsed() &&
            closeSection.isCollapsed() &&
            expandingSection.isCollapsed()
    }

    companion object
}

/*
 * Shows a review screen for subscription details, split into three collapsible cards for personal
 * info, shipping address and billing address, each of which can be opened for inline editing.
 * Dependencies are injected in onAttach. onViewCreated binds the layout and wires every field
 * listener, then observeViewModel starts the view model and subscribes to its state. Field edits
 * reach AddressFormViewModel when a field loses focus, a dropdown option is picked or text
 * changes. Each subscriptionState emission flows back to render validation, dropdown options and
 * suggestions. The binding exists only between onViewCreated and onDestroyView, and every helper
 * reaches it through getBinding.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import app.analytics.pcoi.PcoiSubscriptionAnalytics
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionInfo
import com.allelin.pcoptimum.android.app.ui.designsystem.PcoiDSDropDown
import com.allelin.pcoptimum.android.app.ui.designsystem.PcoiDSTextInput
import com.sap.mdc.loblaw.nativ.R
import app.databinding.ReviewDetailsBinding
import app.ui.view.identity
import app.component.AppComponentHolder
import app.rx.hasText
import app.subscription.SubscriptionViewModel

class PcoiReviewDetailsView : BaseFragment() {

    /**
     * Set by the injection in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pcoiSubscriptionAnalyticsSender: PcoiSubscriptionAnalytics
    /**
     * Also set by injection in onAttach; it is the single source of form state that every listener
     * writes to and the observers read from.
     */
    lateinit var viewModel: AddressFormViewModel
    /**
     * Kept so onPause can dismiss it; each tap on close replaces it with a new dialog.
     */
    private var dialog: AlertDialog? = null
    /**
     * Nullable because it is assigned in onViewCreated and cleared in onDestroyView, so the
     * fragment holds no view references while it has no view.
     */
    private var binding: ReviewDetailsBinding? = null

    override val containerId: Int = R.layout.pcoi_review_details_layout
    val showsToolbar = true
    override val isFragmentVisible = true
    override val layoutId: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated, which uses both injected fields; Fragment calls onAttach
        // before creating the view.
        AppComponentHolder.featureComponent.inject(this)
    }

    /**
     * Exposes the same view model instance to the base class under the SubscriptionViewModel type.
     */
    override val router: SubscriptionViewModel
        get() = viewModel

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_close, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The close item opens the leave dialog, but the result still comes from super, so this
        // handler does not consume the event itself.
        if (item.itemId == R.id.close) {
            dialog = PcoiValuePropsView.showLeaveDialog(
                requireActivity(),
                navigationManager
            )
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause keeps the dialog from staying up once the screen is no longer in the
        // foreground.
        dialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override val toolbarColorResId: Int
        get() = R.color.ds_primary_1b

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        // Binds to the R.id.root child of the inflated view and hands the layout the LiveData
        // state; viewLifecycleOwner makes the data-bound expressions update only while this view
        // exists.
        val b = ReviewDetailsBinding.bind(view.findViewById(R.id.root))
        b.setReviewState(viewModel.subscriptionState)
        b.setLifecycleOwner(viewLifecycleOwner)
        // Assigned before the setup calls below because each of them reads the binding through
        // getBinding.
        binding = b

        // Action buttons
        setupActionButtons()

        // Inline edit toggles
        setupPersonalDetails()
        setupShippingDetails()
        setupBillingListeners()

        // Observe state changes and events
        observeViewModel()
    }

    /**
     * Throws IllegalStateException if called before onViewCreated or after onDestroyView, for
     * example from a listener that fires late.
     */
    fun getBinding(): ReviewDetailsBinding =
        binding ?: error("View has been destroyed")

    private fun isFromAccountSettings(): Boolean {
        // Parses the navigation arguments again on every call; requireArguments throws if the
        // fragment was created without an arguments bundle.
        val args = PcoiReviewDetailsViewArgs.fromBundle(requireArguments())
        return args.isFromAccountSettings
    }

    private fun isReEnrollment(): Boolean {
        val args = PcoiReviewDetailsViewArgs.fromBundle(requireArguments())
        return args.isReEnrolment
    }

    private fun setupActionButtons() {
        val b = getBinding()
        // Next sends a full snapshot of every field to updateFromState, whether or not any card is
        // open.
        b.nextButton.setOnClickListener {
            viewModel.updateFromState(buildFormState())
        }

        // The footer action only emits idle; the Idle status event handled in observeViewModel is
        // what navigates to checkout.
        b.footer.actionButton.setOnClickListener {
            viewModel.emitIdle()
        }

        b.backButton.setOnClickListener {
            pcoiSubscriptionAnalyticsSender.trackEditDetailsClick("pcoi|subscription-4-review-details")
            navigationManager.navigateBack()
        }
    }

    /**
     * Null field texts and dropdown selections become empty strings, so the submitted state never
     * carries null values.
     */
    private fun buildFormState(): PcoiSubscriptionInfoState {
        val ui = getBinding()
        return PcoiSubscriptionInfoState(
            personalInfo = PcoiSubscriptionPersonalInfoState(
                firstName = ui.firstName.text ?: "",
                lastName = ui.lastName.text ?: "",
                phoneNumber = ui.phoneNumber.text ?: ""
            ),
            shippingAddress = buildShippingAddressForForm(),
            billingAddress = buildBillingAddressState()
        )
    }

    private fun setupPersonalDetails() {
        val ui = getBinding()

        // Phone input is capped at 14 characters. Like every field here, its focus listener pushes
        // the value only when focus is lost (the flag is false), not on each keystroke.
        ui.phoneNumber.setMaxLength(14, false)
        ui.phoneNumber.initialize()

        ui.phoneNumber.setOnFocusChanged {
            if (!it) {
                viewModel.phoneNumberUpdated(ui.phoneNumber.text)
            }
        }
        ui.firstName.setMaxLength(100, false)
        ui.firstName.setOnFocusChanged {
            if (!it) {
                viewModel.firstNameUpdated(ui.firstName.text)
            }
        }

        ui.lastName.setMaxLength(100, false)
        ui.lastName.setOnFocusChanged {
            if (!it) {
                viewModel.lastNameUpdated(ui.lastName.text)
            }
        }

        // The card expands only when all three cards are collapsed, so at most one card is opened
        // for editing at a time; the edit click is tracked only when the card actually opens.
        ui.personalDetailsCard.setOnClickListener {
            if (areAllFormsValid()) {
                ui.personalDetailsCard.expand()

                pcoiSubscriptionAnalyticsSender.trackEditDetailsClick("pcoi|subscription-4-review-details")
            }
        }

        // The card reports its visibility to onPersonalVisibilityChanged, which swaps between the
        // editable fields and the preview rows.
        ui.personalDetailsCard.addListener(::onPersonalVisibilityChanged)

        // Save pushes all three values first and then asks the view model whether they are valid.
        // On failure the card stays open and renderPersonalState shows the validation errors from
        // the next state emission.
        ui.personalDetailsSave.setOnClickListener {
            viewModel.updatePersonalInfo(ui.firstName.text, ui.lastName.text, ui.phoneNumber.text)

            if (viewModel.isPersonalInfoValid()) {
                ui.personalDetailsCard.collapse()
            }
        }

        // Cancel tells the view model which section was abandoned and then collapses the card
        // unconditionally, without checking validity.
        ui.personalDetailsCancel.setOnClickListener {
            viewModel.formDetailsUpdated(
                PcoiFormEvent.DetailsType.PERSONAL
            )

            ui.personalDetailsCard.collapse()
        }
    }

    private fun setupShippingDetails() {
        val ui = getBinding()
        // This flag decides which address half of the state every listener bound below writes to.
        val isShipping = true

        // setMaxLengths is positional: line one, line two, then city.
        setMaxLengths(ui.shippingAddress, ui.shippingAddress2, ui.shippingCity)

        bindAddressListeners(ui.shippingAddress, ui.shippingAddress2, isShipping)

        val countryDropDown = ui.shippingCountry
        bindCountryDropDown(countryDropDown, isShipping)
        bindCityInput(ui.shippingCity, isShipping)

        val provinceDropDown = ui.shippingProvince
        bindProvinceDropDown(provinceDropDown, isShipping)

        // postal code
        bindPostalCodeInput(ui.shippingPostalCode, countryDropDown, isShipping)

        ui.shippingDetailsCard.setOnClickListener {
            onShippingEditClicked()
        }

        ui.shippingDetailsCard.addListener(::onShippingVisibilityChanged)

        ui.shippingDetailsSave.setOnClickListener {
            onShippingSaveClicked()
        }

        ui.shippingDetailsCancel.setOnClickListener {
            onShippingCancelClicked()
        }
    }

    private fun setupBillingListeners() {
        val ui = getBinding()
        val isShipping = false

        setMaxLengths(ui.billingAddress, ui.billingAddress2, ui.billingCity)

        bindAddressListeners(ui.billingAddress, ui.billingAddress2, isShipping)

        val countryDropDown = ui.billingCountry
        bindCountryDropDown(countryDropDown, isShipping)
        bindCityInput(ui.billingCity, isShipping)

        val provinceDropDown = ui.billingProvince
        bindProvinceDropDown(provinceDropDown, isShipping)

        // postal code
        bindPostalCodeInput(ui.billingPostalCode, countryDropDown, isShipping)

        ui.billingDetailsCard.setOnClickListener {
            onBillingEditClicked()
        }

        ui.billingDetailsCard.addListener(::onBillingVisibilityChanged)

        ui.sameAsShippingButton.setOnClickListener {
            onSameAsShippingClicked()
        }

        ui.differentBillingButton.setOnClickListener {
            onDifferentBillingClicked()
        }

        // save
        ui.billingDetailsSave.setOnClickListener {
            onBillingSaveClicked()
        }

        // cancel
        ui.billingDetailsCancel.setOnClickListener {
            onBillingCancelClicked()
        }
    }

    /**
     * Limits go by position: index 0 and 1 get 100 characters and index 2 gets 25. Fewer than
     * three arguments throws ArrayIndexOutOfBoundsException, and any beyond the third are ignored.
     */
    private fun setMaxLengths(
        vararg fields: PcoiDSTextInput
    ) {
        fields[0].setMaxLength(
            100, false
        )
        fields[1].setMaxLength(
            100, false
        )
        fields[2].setMaxLength(
            25, false
        )
    }

    /**
     * The last argument of addressUpdated marks which line changed: false for the first address
     * line, true for the second.
     */
    private fun bindAddressListeners(
        addressField: PcoiDSTextInput,
        address2Field: PcoiDSTextInput,
        isShipping: Boolean
    ) {
        addressField.setOnFocusChanged {
            if (!it) {
                viewModel.addressUpdated(addressField.text, isShipping, false)
            }
        }

        address2Field.setOnFocusChanged {
            if (!it) {
                viewModel.addressUpdated(address2Field.text, isShipping, true)
            }
        }

        // Address search and suggestion clicks are wired only for the shipping address; the
        // billing address fields get only the focus listeners above.
        if (isShipping) {
            addressField.setOnTextChanged {
                // suggestions are searched only once more than two characters are entered
                if (it.length > 2) {
                    viewModel.addressChanged(
                        if (isShipping) {
                            PcoiFormEvent.DetailsType.SHIPPING
                        } else {
                            PcoiFormEvent.DetailsType.BILLING
                        },
                        it.toString()
                    )
                } else {
                    addressField.dismissAutoComplete()
                }
            }
            // The click is forwarded with isShipping so the view model knows which address the
            // chosen suggestion fills.
            addressField.setAutoCompleteItemOnClickListener { parent, view, position, id ->
                onAutoCompleteItemClicked(parent, view, position, id, isShipping)
            }
        }
    }

    private fun bindCountryDropDown(
        dropDown: PcoiDSDropDown,
        isShipping: Boolean
    ) {
        // When a country is picked, the current address fields are re-submitted first and only
        // then is the new country sent.
        dropDown.setOptionClickedListener {
            onAddressValidationRequested(
                isShipping
            )

            viewModel.countryUpdated(dropDown.getSelectedOptionText(), isShipping)
        }
    }

    private fun bindCityInput(
        cityField: PcoiDSTextInput,
        isShipping: Boolean
    ) {
        cityField.setOnFocusChanged {
            if (!it) {
                viewModel.cityUpdated(
                    city = cityField.text,
                    isShipping = isShipping
                )
            }
        }
    }

    private fun bindProvinceDropDown(
        provinceDropDown: PcoiDSDropDown,
        isShipping: Boolean
    ) {
        // An empty selection is ignored: with no text, neither the revalidation nor the province
        // update runs.
        provinceDropDown.setOptionClickedListener {
            val text = provinceDropDown.getSelectedOptionText()
            if (text.hasText()) {
                onAddressValidationRequested(
                    isShipping
                )

                viewModel.provinceUpdated(
                    province = text,
                    isShipping = isShipping
                )
            }
        }
    }

    private fun bindPostalCodeInput(
        field: PcoiDSTextInput,
        countryDropDown: PcoiDSDropDown,
        isShipping: Boolean
    ) {
        field.setOnFocusChanged {
            if (!it) {
                viewModel.updatePostalOrZip(
                    value = field.text,
                    isShipping = isShipping
                )
            }
        }

        // On each keystroke the text is compared with the postal code already held in state for
        // the same address. Formatting is requested only when Canada is selected and the two
        // differ; for any other country, text changes are not sent from here.
        field.setOnTextChanged {
            val lastState = viewModel.subscriptionState.value

            val lastPostalCode = if (isShipping) {
                lastState?.shippingAddress?.postalCode
            } else {
                lastState?.billingAddress?.postalCode
            }

            if (countryDropDown.getSelectedOptionText() == PcoiSubscriptionInfo.Country.CANADA.countryName) {
                if (it.toString() != lastPostalCode) {
                    viewModel.formatPostalCode(it, isShipping)
                }
            }
        }
    }

    /**
     * Uses the same rule as the personal card: billing opens for editing only when every card is
     * collapsed.
     */
    fun onBillingEditClicked() {
        if (areAllFormsValid()) {
            pcoiSubscriptionAnalyticsSender.trackEditDetailsClick("pcoi|subscription-4-review-details")

            getBinding().billingDetailsCard.expand()
        }
    }

    /**
     * Sets the flag and then re-lays out the billing card. The card's collapsed state is passed
     * in, because the flag changes whether the address fields are shown while editing.
     */
    fun onSameAsShippingClicked() {
        viewModel.billingSameAsShippingChanged(
            true
        )

        updateBillingVisibility(
            getBinding().billingDetailsCard.isCollapsed()
        )
    }

    fun onDifferentBillingClicked() {
        viewModel.billingSameAsShippingChanged(
            false
        )

        updateBillingVisibility(
            getBinding().billingDetailsCard.isCollapsed()
        )
    }

    /**
     * The checkbox state goes to the view model along with the fields. The card then collapses
     * when same-as-shipping is checked, even if the billing fields would fail validation;
     * otherwise it collapses only when isBillingValid is true.
     */
    fun onBillingSaveClicked() {
        viewModel.updateBillingAddress(buildBillingAddressForSave(), getBinding().sameAsShippingButton.isChecked)

        if (getBinding().sameAsShippingButton.isChecked || viewModel.isBillingValid()) {
            getBinding().billingDetailsCard.collapse()
        }
    }

    fun onBillingCancelClicked() {
        viewModel.formDetailsUpdated(
            PcoiFormEvent.DetailsType.BILLING
        )

        getBinding().billingDetailsCard.collapse()
    }

    fun onShippingEditClicked() {
        if (areAllFormsValid()) {
            pcoiSubscriptionAnalyticsSender.trackEditDetailsClick("pcoi|subscription-4-review-details")

            getBinding().shippingDetailsCard.expand()
        }
    }

    /**
     * Shipping collapses only when the view model reports the saved address as valid; otherwise it
     * stays open to show errors.
     */
    fun onShippingSaveClicked() {
        viewModel.updateShippingAddress(buildShippingAddressForSave())

        if (viewModel.isShippingValid()) {
            getBinding().shippingDetailsCard.collapse()
        }
    }

    /**
     * Notifies the view model with the SHIPPING type and collapses regardless of field contents.
     */
    fun onShippingCancelClicked() {
        viewModel.formDetailsUpdated(
            PcoiFormEvent.DetailsType.SHIPPING
        )

        getBinding().shippingDetailsCard.collapse()
    }

    private fun observeViewModel() {
        // The view model is started with the re-enrolment flag before any observers are attached.
        viewModel.start(
            isReEnrollment()
        )

        // Each emission re-renders all three sections and resets both postal input types. The
        // observer is tied to viewLifecycleOwner, so LiveData stops calling it once the view is
        // destroyed, before getBinding would throw.
        viewModel.subscriptionState.observe(viewLifecycleOwner) { state ->
            renderPersonalState(state)
            renderShippingState(state)
            renderBillingState(state)

            applyPostalCodeInputType(state.shippingAddress.countryInfo.country, getBinding().shippingPostalCode)
            applyPostalCodeInputType(state.billingAddress.countryInfo.country, getBinding().billingPostalCode)
        }

        viewModel.statusEvents.observe(viewLifecycleOwner) {
            when (it) {
                PcoiStatusEvent.Idle -> {
                    // Idle leads to checkout, forwarding both flags read from this screen's own
                    // navigation arguments.
                    navigateToDirections(
                        PcoiReviewDetailsViewDirections
                            .actionToPcoiSubscriptionCheckoutView()
                            .setFromAccountSettings(isFromAccountSettings())
                            .setReEnrolment(isReEnrollment())
                    )
                }
            }.identity()
        }
    }

    /**
     * Only validation states are applied here; the field texts themselves come from the data-bound
     * layout.
     */
    private fun renderPersonalState(reviewState: PcoiSubscriptionInfoState) {
        val b = getBinding()
        b.firstName.setValidationState(reviewState.personalInfo.firstNameValidation)
        b.lastName.setValidationState(reviewState.personalInfo.lastNameValidation)
        b.phoneNumber.setValidationState(reviewState.personalInfo.phoneNumberValidation)
    }

    private fun renderShippingState(reviewState: PcoiSubscriptionInfoState) {
        val b = getBinding()
        b.shippingAddress.setValidationState(reviewState.shippingAddress.addressValidation)
        b.shippingAddress2.setValidationState(reviewState.shippingAddress.address2Validation)
        b.shippingCity.setValidationState(reviewState.shippingAddress.cityValidation)
        b.shippingProvince.setValidationState(reviewState.shippingAddress.provinceInfo.provinceValidation)
        b.shippingPostalCode.setValidationState(reviewState.shippingAddress.postalCodeValidation)

        // Options are replaced only when the list differs, so an unchanged list is not pushed into
        // the dropdown again on every state emission.
        if (reviewState.shippingAddress.countryInfo.validCountries != b.shippingCountry.getOptions()) {
            b.shippingCountry.setOptions(reviewState.shippingAddress.countryInfo.validCountries)
        }
        if (reviewState.shippingAddress.provinceInfo.validProvinces != b.shippingProvince.getOptions()) {
            b.shippingProvince.setOptions(reviewState.shippingAddress.provinceInfo.validProvinces)
        }

        // Suggestions are shown only when the state asks for them; otherwise an empty list clears
        // any that are showing.
        if (reviewState.shippingAddress.showAddressSuggestions) {
            b.shippingAddress.setAutoCompleteSuggestions(reviewState.shippingAddress.formattedSuggestions)
        } else {
            b.shippingAddress.setAutoCompleteSuggestions(listOf())
        }

        // The address text is overwritten only when the state sets this flag, so other emissions
        // leave what the user typed untouched.
        if (reviewState.shippingAddress.shouldSetAddressText) {
            b.shippingAddress.setText(reviewState.shippingAddress.address)
        }
    }

    private fun renderBillingState(reviewState: PcoiSubscriptionInfoState) {
        val b = getBinding()

        b.billingAddress.setValidationState(reviewState.billingAddress.addressValidation)
        b.billingAddress2.setValidationState(reviewState.billingAddress.address2Validation)
        b.billingCity.setValidationState(reviewState.billingAddress.cityValidation)
        b.billingProvince.setValidationState(reviewState.billingAddress.provinceInfo.provinceValidation)
        b.billingPostalCode.setValidationState(reviewState.billingAddress.postalCodeValidation)

        // The preview label changes only while the card is collapsed. When the card is expanded,
        // neither branch runs and the preview rows keep whatever they last had.
        if (!reviewState.isBillingAddressSameAsShipping && b.billingDetailsCard.isCollapsed()) {
            b.billingAddress1Preview.text =
                requireContext().getString(R.string.pcoi_review_details_different_billing_label)
            b.billingAddress2Preview.visibility = View.VISIBLE
            b.billingAddress3Preview.visibility = View.VISIBLE
        } else if (reviewState.isBillingAddressSameAsShipping && b.billingDetailsCard.isCollapsed()) {
            b.billingAddress1Preview.text =
                requireContext().getString(R.string.pcoi_review_details_same_as_shipping_label)
            b.billingAddress2Preview.visibility = View.GONE
            b.billingAddress3Preview.visibility = View.GONE
        }

        if (reviewState.billingAddress.countryInfo.validCountries != b.billingCountry.getOptions()) {
            b.billingCountry.setOptions(reviewState.billingAddress.countryInfo.validCountries)
        }
        if (reviewState.billingAddress.provinceInfo.validProvinces != b.billingProvince.getOptions()) {
            b.billingProvince.setOptions(reviewState.billingAddress.provinceInfo.validProvinces)
        }

        if (reviewState.billingAddress.showAddressSuggestions) {
            b.billingAddress.setAutoCompleteSuggestions(reviewState.billingAddress.formattedSuggestions)
        } else {
            b.billingAddress.setAutoCompleteSuggestions(listOf())
        }

        if (reviewState.billingAddress.shouldSetAddressText) {
            b.billingAddress.setText(reviewState.billingAddress.address)
        }
    }

    /**
     * Canada gets capitalised text input limited to 7 characters, enough for the six-character
     * code plus a space. The United States gets digits only, limited to 5. Any other country keeps
     * whatever input type and limit were set before.
     */
    private fun applyPostalCodeInputType(country: String, postalCodeInput: PcoiDSTextInput) {
        when (country) {
            PcoiSubscriptionInfo.Country.CANADA.countryName -> {
                postalCodeInput.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS)
                postalCodeInput.setMaxLength(7, false)
            }
            PcoiSubscriptionInfo.Country.UNITED_STATES.countryName -> {
                postalCodeInput.setInputType(InputType.TYPE_CLASS_NUMBER)
                postalCodeInput.setMaxLength(5, false)
            }
        }
    }

    /**
     * Re-submits the chosen address's non-empty fields, so a country or province change is checked
     * against what is already typed; empty fields are not re-sent.
     */
    private fun validateAddressFields(isShipping: Boolean) {
        val b = getBinding()
        val addressField = if (isShipping) b.shippingAddress else b.billingAddress
        val address2Field = if (isShipping) b.shippingAddress2 else b.billingAddress2
        val cityField = if (isShipping) b.shippingCity else b.billingCity
        val postalCodeField = if (isShipping) b.shippingPostalCode else b.billingPostalCode

        if (addressField.text.hasText()) {
            viewModel.addressUpdated(addressField.text, isShipping, false)
        }

        if (address2Field.text.hasText()) {
            viewModel.addressUpdated(address2Field.text, isShipping, true)
        }

        if (cityField.text.hasText()) {
            viewModel.cityUpdated(cityField.text, isShipping)
        }

        if (postalCodeField.text.hasText()) {
            viewModel.updatePostalOrZip(postalCodeField.text, isShipping)
        }
    }

    /**
     * Here true means preview mode and false means editing. Editing fields appear only when
     * editing and billing is not marked same-as-shipping. Save, cancel and the two choice buttons
     * appear whenever editing. For example, editing with same-as-shipping set hides the address
     * fields but still shows save and cancel.
     */
    private fun updateBillingVisibility(isVisible: Boolean) {
        val b = getBinding()
        val isAddressLoading = viewModel.isBillingSameAsShipping()
        val shouldShowFields = !isVisible && !isAddressLoading
        b.billingAddress.visibility = if (shouldShowFields) View.VISIBLE else View.GONE
        b.billingAddress2.visibility = if (shouldShowFields) View.VISIBLE else View.GONE
        b.billingCity.visibility = if (shouldShowFields) View.VISIBLE else View.GONE
        b.billingCountry.visibility = if (shouldShowFields) View.VISIBLE else View.GONE
        b.billingProvince.visibility = if (shouldShowFields) View.VISIBLE else View.GONE
        b.billingPostalCode.visibility = if (shouldShowFields) View.VISIBLE else View.GONE
        b.billingDetailsSave.visibility = if (!isVisible) View.VISIBLE else View.GONE
        b.billingDetailsCancel.visibility = if (!isVisible) View.VISIBLE else View.GONE
        b.sameAsShippingButton.visibility = if (!isVisible) View.VISIBLE else View.GONE
        b.differentBillingButton.visibility = if (!isVisible) View.VISIBLE else View.GONE

        b.billingAddress1Preview.visibility = if (isVisible) View.VISIBLE else View.GONE
        // The second and third preview rows also depend on the view model having billing data, and
        // both stay hidden while billing is marked same-as-shipping.
        b.billingAddress2Preview.visibility =
            if (viewModel.hasBillingAddress() && !isAddressLoading) View.VISIBLE else View.GONE
        b.billingAddress3Preview.visibility =
            if (viewModel.isBillingFieldsFilled() && !isAddressLoading) View.VISIBLE else View.GONE

        // In preview mode the preview rows lose their start margin and the second row loses its
        // top margin. In editing mode both are indented and the second row gets small top spacing.
        if (isVisible) {
            val margins1 = b.billingAddress2Preview.layoutParams as LinearLayout.LayoutParams
            margins1.setMarginStart(0)
            margins1.topMargin = 0
            b.billingAddress2Preview.layoutParams = margins1

            val margins2 = b.billingAddress3Preview.layoutParams as LinearLayout.LayoutParams
            margins2.setMarginStart(0)
            b.billingAddress3Preview.layoutParams = margins2
        } else {
            val margins1 = b.billingAddress2Preview.layoutParams as LinearLayout.LayoutParams
            margins1.setMarginStart(
                requireContext().resources.getDimensionPixelOffset(R.dimen.ds_spacing_02_medium)
            )
            margins1.topMargin = requireContext().resources.getDimensionPixelOffset(R.dimen.ds_spacing_small)
            b.billingAddress2Preview.layoutParams = margins1

            val margins2 = b.billingAddress3Preview.layoutParams as LinearLayout.LayoutParams
            margins2.setMarginStart(
                requireContext().resources.getDimensionPixelOffset(R.dimen.ds_spacing_02_medium)
            )
            b.billingAddress3Preview.layoutParams = margins2
        }

        // refresh display to setup address area properly since addresses can be the same/different
        val reviewState = viewModel.subscriptionState.value
        if (reviewState != null && reviewState.isBillingAddressSameAsShipping) {
            b.billingAddress1Preview.text =
                requireContext().getString(R.string.pcoi_review_details_same_as_shipping_label)
        } else {
            b.billingAddress1Preview.text =
                requireContext().getString(R.string.pcoi_review_details_different_billing_label)
        }
    }

    /**
     * The same true-means-preview rule applies: true shows the phone and name previews and hides
     * the inputs and buttons.
     */
    private fun updatePersonalDetailsVisibility(isVisible: Boolean) {
        val b = getBinding()
        b.phoneNumber.visibility = if (!isVisible) View.VISIBLE else View.GONE
        b.firstName.visibility = if (!isVisible) View.VISIBLE else View.GONE
        b.lastName.visibility = if (!isVisible) View.VISIBLE else View.GONE
        b.personalDetailsSave.visibility = if (!isVisible) View.VISIBLE else View.GONE
        b.personalDetailsCancel.visibility = if (!isVisible) View.VISIBLE else View.GONE

        b.phoneNumberPreview.visibility = if (isVisible) View.VISIBLE else View.GONE
        b.namePreview.visibility = if (!isVisible) View.GONE else View.VISIBLE
    }

    /**
     * Shipping has no same-as-shipping case, so every editing control follows the flag directly.
     */
    private fun updateShippingVisibility(isVisible: Boolean) {
        val b = getBinding()
        b.shippingAddress.visibility = if (!isVisible) View.VISIBLE else View.GONE
        b.shippingAddress2.visibility = if (!isVisible) View.VISIBLE else View.GONE
        b.shippingCity.visibility = if (!isVisible) View.VISIBLE else View.GONE
        b.shippingCountry.visibility = if (!isVisible) View.VISIBLE else View.GONE
        b.shippingProvince.visibility = if (!isVisible) View.VISIBLE else View.GONE
        b.shippingPostalCode.visibility = if (!isVisible) View.VISIBLE else View.GONE
        b.shippingDetailsSave.visibility = if (!isVisible) View.VISIBLE else View.GONE
        b.shippingDetailsCancel.visibility = if (!isVisible) View.VISIBLE else View.GONE

        b.shippingAddress1Preview.visibility = if (isVisible) View.VISIBLE else View.GONE
        b.shippingAddress2Preview.visibility = if (!isVisible) View.GONE else View.VISIBLE
    }

    /**
     * Returns true only when all three cards are collapsed; the edit handlers use it to keep a
     * single card open at a time.
     */
    private fun areAllFormsValid(): Boolean {
        val b = getBinding()
        return b.personalDetailsCard.isCollapsed() &&
            b.shippingDetailsCard.isCollapsed() &&
            b.billingDetailsCard.isCollapsed()
    }

    /**
     * Sends the screen view using the same screen tag as the edit-click events.
     */
    override fun onComplete() {
        pcoiSubscriptionAnalyticsSender.trackScreen("pcoi|subscription-4-review-details")
    }

    /**
     * Builds a PcoiAddressState from the shipping address fields for the submitted form state.
     */
    private fun buildShippingAddressForForm(): PcoiAddressState {
        val b = getBinding()
        return PcoiAddressState(
            address = b.shippingAddress.text ?: "",
            address2 = b.shippingAddress2.text ?: "",
            city = b.shippingCity.text ?: "",
            postalCode = b.shippingPostalCode.text ?: "",
            countryInfo = PcoiCountryState(country = b.shippingCountry.getSelectedOptionText() ?: ""),
            provinceInfo = PcoiProvinceState(province = b.shippingProvince.getSelectedOptionText() ?: "")
        )
    }

    /**
     * Builds a PcoiAddressState from the shipping address fields when saving the shipping address.
     */
    private fun buildShippingAddressForSave(): PcoiAddressState {
        val b = getBinding()
        return PcoiAddressState(
            address = b.shippingAddress.text ?: "",
            address2 = b.shippingAddress2.text ?: "",
            city = b.shippingCity.text ?: "",
            postalCode = b.shippingPostalCode.text ?: "",
            countryInfo = PcoiCountryState(country = b.shippingCountry.getSelectedOptionText() ?: ""),
            provinceInfo = PcoiProvinceState(province = b.shippingProvince.getSelectedOptionText() ?: "")
        )
    }

    /**
     * Builds a PcoiAddressState from the billing address fields for the submitted form state.
     */
    private fun buildBillingAddressState(): PcoiAddressState {
        val b = getBinding()
        return PcoiAddressState(
            address = b.billingAddress.text ?: "",
            address2 = b.billingAddress2.text ?: "",
            city = b.billingCity.text ?: "",
            postalCode = b.billingPostalCode.text ?: "",
            countryInfo = PcoiCountryState(country = b.billingCountry.getSelectedOptionText() ?: ""),
            provinceInfo = PcoiProvinceState(province = b.billingProvince.getSelectedOptionText() ?: "")
        )
    }

    /**
     * Builds a PcoiAddressState from the billing address fields when saving the billing address.
     */
    private fun buildBillingAddressForSave(): PcoiAddressState {
        val b = getBinding()
        return PcoiAddressState(
            address = b.billingAddress.text ?: "",
            address2 = b.billingAddress2.text ?: "",
            city = b.billingCity.text ?: "",
            postalCode = b.billingPostalCode.text ?: "",
            countryInfo = PcoiCountryState(country = b.billingCountry.getSelectedOptionText() ?: ""),
            provinceInfo = PcoiProvinceState(province = b.billingProvince.getSelectedOptionText() ?: "")
        )
    }

    /**
     * Only the position is used, together with isShipping; the other adapter callback arguments
     * are ignored.
     */
    private fun onAutoCompleteItemClicked(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
        isShipping: Boolean
    ) {
        viewModel.selectSuggestion(position, isShipping)
    }

    /**
     * The card visibility callbacks below delegate directly to the matching update method.
     */
    private fun onBillingVisibilityChanged(isVisible: Boolean) {
        updateBillingVisibility(isVisible)
    }

    private fun onPersonalVisibilityChanged(isVisible: Boolean) {
        updatePersonalDetailsVisibility(isVisible)
    }

    private fun onShippingVisibilityChanged(isVisible: Boolean) {
        updateShippingVisibility(isVisible)
    }

    /**
     * Called by the country and province listeners before they send their new selection.
     */
    private fun onAddressValidationRequested(isShipping: Boolean) {
        validateAddressFields(isShipping)
    }

    companion object
}

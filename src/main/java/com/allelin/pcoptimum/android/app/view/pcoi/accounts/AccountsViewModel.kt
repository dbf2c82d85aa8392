/*
 * Collects edits to a subscription checkout form as events on one subject, runs them through
 * processHolder.formState and CheckoutReducer.reducer in a scan, and publishes each resulting
 * PcoiSubscriptionInfoState to stateLiveData. start must run before anything else: it subscribes
 * the pipeline, sets up a debounced address-suggestion stream, then requests static content and
 * resets the sections. The emit functions turn view input into PcoiFormEvent values, while
 * getCountry and the validity checks read the latest state back. updateState re-emits every field
 * from a view snapshot, merges it with the current state and, when all three sections pass,
 * submits it and replaces the state only if the submission reports true.
 */
package com.allelin.pcoptimum.android.app.view.pcoi.accounts

import rx.schedulers.Schedulers

import rx.android.schedulers.AndroidSchedulers

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.subscription.SubscriptionViewModel
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager
import com.allelin.pcoptimum.android.app.model.briverex.AddressSuggestion
import com.allelin.pcoptimum.android.app.model.briverex.AddressSuggestion.NextAddressAction
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionInfo.Country
import com.allelin.pcoptimum.android.app.utils.SingleEventLiveData
import com.allelin.pcoptimum.android.app.view.pcoi.CheckoutReducer
import com.allelin.pcoptimum.android.app.view.pcoi.FieldValidation
import com.allelin.pcoptimum.android.app.view.pcoi.FormUpdate
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiAddressState
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiCountryState
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiFormEvent
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiFormEvent.DetailsType
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiProvinceState
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionInfoState
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionPaymentInfoState
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionPersonalInfoState
import app.ui.view.asLiveData
import app.ui.view.detachViewModel
import app.ui.view.identity
import java.util.concurrent.TimeUnit
import rx.subjects.PublishSubject
import app.rx.hasContent

class AccountsViewModel(private val repository: PcoiManager, private val processHolder: AccountFormViewModel) : SubscriptionViewModel() {
    /**
     * Single input stream for the whole form. A PublishSubject keeps no history, so any event sent
     * before start subscribes the pipeline is dropped.
     */
    private val eventSubject = PublishSubject.create<PcoiFormEvent>()
    /**
     * Raw address queries as (section, text) pairs. They reach eventSubject only after the
     * debounce and change filter set up in start.
     */
    private val addressChangeSubject = PublishSubject.create<Pair<DetailsType, String>>()
    /**
     * Holds the latest reduced state. It stays null until start subscribes, so every check that
     * falls back on a null value takes its default until then.
     */
    private val stateLiveData = MutableLiveData<PcoiSubscriptionInfoState?>()
    val state: LiveData<PcoiSubscriptionInfoState?> = stateLiveData.asLiveData()
    private val eventLiveData = SingleEventLiveData<Any>()

    /**
     * Live data that allows performing an action on one-time basis.
     * See [com.allelin.pcoptimum.android.app.utils.SingleEventLiveData]
     */
    private val events: LiveData<Any> = eventLiveData.asLiveData()

companion object

    /**
     * Applies the reducer to one step of the scan in start. The next state depends only on the
     * current state and the update.
     */
    private fun reduceState(reducer: (PcoiSubscriptionInfoState, FormUpdate) -> PcoiSubscriptionInfoState, currentState: PcoiSubscriptionInfoState, update: FormUpdate): PcoiSubscriptionInfoState = reducer(currentState, update)

    /**
     * Uses setValue, so it must run on the main thread. The scan delivers on whichever thread
     * emits into it.
     */
    private fun postState(it: PcoiSubscriptionInfoState?) {
        stateLiveData.setValue(it)
    }

    /**
     * Compares the query with the stored address line of the same section, ignoring case. Example:
     * "12 Main St" against a stored "12 main st" counts as unchanged. With no state the comparison
     * is against null, which gives false, so the query counts as changed.
     */
    private fun isAddressChanged(it: Pair<DetailsType, String>) = !it.second.equals(state.value?.run { if (it.first == DetailsType.SHIPPING) shippingAddress else billingAddress }?.address, ignoreCase = true)

    /**
     * Turns a debounced query that differs from the stored address into a suggestion request for
     * that section.
     */
    private fun emitAddressChange(it: Pair<DetailsType, String>) {
        eventSubject.onNext(PcoiFormEvent.GetAddressSuggestions(it.first, it.second))
    }

    /**
     * Emits the fields in order: address, address2, city, province, postal code. Country is not
     * emitted, and the province and postal code events pick their country from the state already
     * stored, so the country must have been set earlier through emitCountry.
     */
    private fun emitAddressFields(it: PcoiAddressState, isShipping: Boolean) {
        emitAddressLine(it.address, isShipping, false)
        emitAddressLine(it.address2, isShipping, true)
        emitCity(it.city, isShipping)
        emitProvince(it.provinceInfo.province, isShipping)
        emitPostalCode(it.postalCode, isShipping)
    }

    /**
     * Uses postValue, so it is safe from any thread. When valid is false the state is left as it
     * was.
     */
    private fun applyStateIfValid(viewState: PcoiSubscriptionInfoState?, valid: Boolean) {
        if (valid)
            stateLiveData.postValue(viewState)
    }

    /**
     * Emits update of postal code address for given address type (billing or shipping).
     * */
    private fun emitAddressLine1(postalCode: String?, isShipping: Boolean) {
        // Sends the value under PostalCodeUpdated; a null becomes an empty string. emitPostalCode
        // calls it for Canada.
        eventSubject.onNext(PcoiFormEvent.PostalCodeUpdated(if (isShipping) DetailsType.SHIPPING else DetailsType.BILLING, postalCode ?: ""))
    }

    /**
     * Emits update of zip code for given address type (billing or shipping).
     * */
    private fun emitAddressLine2(zipCode: String?, isShipping: Boolean) {
        // Sends the value under ZipCodeUpdated; a null becomes an empty string. emitPostalCode
        // calls it for the United States.
        eventSubject.onNext(PcoiFormEvent.ZipCodeUpdated(if (isShipping) DetailsType.SHIPPING else DetailsType.BILLING, zipCode ?: ""))
    }

    /**
     * Resets the personal, shipping and billing sections in that order, then sends Idle after all
     * three.
     */
    private fun resetSections() {
        eventSubject.onNext(PcoiFormEvent.FormDetailsUpdated(DetailsType.PERSONAL))
        eventSubject.onNext(PcoiFormEvent.FormDetailsUpdated(DetailsType.SHIPPING))
        eventSubject.onNext(PcoiFormEvent.FormDetailsUpdated(DetailsType.BILLING))
        eventSubject.onNext(PcoiFormEvent.Idle)
    }

    /**
     * Takes the billing address fields and country and province names from viewState. Every other
     * field comes from the current billing state, so validations, suggestions and the valid
     * country list are kept. Without a current state, fresh PcoiCountryState, PcoiProvinceState
     * and PcoiAddressState objects hold just the view values.
     */
    private fun buildAddressState(viewState: PcoiSubscriptionInfoState): PcoiAddressState {
        val state = stateLiveData.value?.billingAddress

        val addressValue = viewState.billingAddress.address
        val address2Value = viewState.billingAddress.address2
        val postalCodeValue = viewState.billingAddress.postalCode
        val cityValue = viewState.billingAddress.city
        val countryInfoValue = state?.countryInfo?.copy(country = viewState.billingAddress.countryInfo.country) ?: PcoiCountryState(
                country = viewState.billingAddress.countryInfo.country)
        val provinceInfoValue = state?.provinceInfo?.copy(province = viewState.billingAddress.provinceInfo.province) ?: PcoiProvinceState(
                province = viewState.billingAddress.provinceInfo.province)

        return state?.copy(
                address = addressValue,
                address2 = address2Value,
                countryInfo = countryInfoValue,
                city = cityValue,
                postalCode = postalCodeValue,
                provinceInfo = provinceInfoValue
        ) ?: PcoiAddressState(
                address = addressValue,
                address2 = address2Value,
                countryInfo = countryInfoValue,
                city = cityValue,
                postalCode = postalCodeValue,
                provinceInfo = provinceInfoValue
        )
    }

    /**
     * Resolves the selected country of given address type; falls back to Canada when unknown.
     * */
    private fun getCountry(isShipping: Boolean): Country {
        // The stored country is a name string matched against each constant's countryName. A null
        // state or null country also lands in the else branch.
        return when (if (isShipping) state.value?.shippingAddress?.countryInfo?.country else state.value?.billingAddress?.countryInfo?.country) {
            Country.CANADA.countryName -> Country.CANADA
            Country.UNITED_STATES.countryName -> Country.UNITED_STATES
            else -> Country.CANADA
        }
    }

    /**
     * Merges a view snapshot into the current state. personalInfo and billingAddress come from
     * builders with matching names, but shippingAddress comes from buildBillingState. Payment
     * details and the same-as-shipping flag are always taken from the current state, and default
     * to an empty PcoiSubscriptionPaymentInfoState and false.
     */
    private fun buildViewState(viewState: PcoiSubscriptionInfoState): PcoiSubscriptionInfoState {
        val state = stateLiveData.value
        return state?.copy(
                personalInfo = buildOptionsState(viewState),
                shippingAddress = buildBillingState(viewState),
                billingAddress = buildAddressState(viewState),
                paymentDetails = stateLiveData.value?.paymentDetails ?: PcoiSubscriptionPaymentInfoState(),
                isBillingAddressSameAsShipping = stateLiveData.value?.isBillingAddressSameAsShipping == true
        ) ?: PcoiSubscriptionInfoState(
                personalInfo = buildOptionsState(viewState),
                shippingAddress = buildBillingState(viewState),
                billingAddress = buildAddressState(viewState),
                paymentDetails = stateLiveData.value?.paymentDetails ?: PcoiSubscriptionPaymentInfoState(),
                isBillingAddressSameAsShipping = stateLiveData.value?.isBillingAddressSameAsShipping == true
        )
    }

    /**
     * Replaces first name, last name and phone number with the view values. The current personal
     * info's other fields, such as validations, are kept.
     */
    private fun buildOptionsState(viewState: PcoiSubscriptionInfoState): PcoiSubscriptionPersonalInfoState {
        val state = stateLiveData.value?.personalInfo
        val firstNameValue = viewState.personalInfo.firstName
        val lastNameValue = viewState.personalInfo.lastName
        val phoneNumber = viewState.personalInfo.phoneNumber
        return state?.copy(
                firstName = firstNameValue,
                lastName = lastNameValue,
                phoneNumber = phoneNumber
        ) ?: PcoiSubscriptionPersonalInfoState(
                firstName = firstNameValue,
                lastName = lastNameValue,
                phoneNumber = phoneNumber
        )
    }

    /**
     * Builds the shipping address in the same way as buildAddressState: view values replace the
     * text fields and the country and province names, and the other current shipping fields are
     * kept.
     */
    private fun buildBillingState(viewState: PcoiSubscriptionInfoState): PcoiAddressState {
        val state = stateLiveData.value?.shippingAddress

        val addressValue = viewState.shippingAddress.address
        val address2Value = viewState.shippingAddress.address2
        val postalCodeValue = viewState.shippingAddress.postalCode
        val cityValue = viewState.shippingAddress.city
        val countryInfoValue = state?.countryInfo?.copy(country = viewState.shippingAddress.countryInfo.country) ?: PcoiCountryState(
                country = viewState.shippingAddress.countryInfo.country)
        val provinceInfoValue = state?.provinceInfo?.copy(province = viewState.shippingAddress.provinceInfo.province) ?: PcoiProvinceState(
                province = viewState.shippingAddress.provinceInfo.province)

        return state?.copy(
                address = addressValue,
                address2 = address2Value,
                countryInfo = countryInfoValue,
                city = cityValue,
                postalCode = postalCodeValue,
                provinceInfo = provinceInfoValue
        ) ?: PcoiAddressState(
                address = addressValue,
                address2 = address2Value,
                countryInfo = countryInfoValue,
                city = cityValue,
                postalCode = postalCodeValue,
                provinceInfo = provinceInfoValue
        )
    }

    /**
     * Checks whether the personal info section of the form is validated.
     * Returns `true` if there is no state yet.
     * */
    fun isFormValid(): Boolean = stateLiveData.value?.run {
        // All three fields must be PositiveValidation; an Untouched field fails here, unlike the
        // address line checks in isShippingValid and isBillingValid.
        personalInfo.firstNameValidation is FieldValidation.PositiveValidation && personalInfo.lastNameValidation is FieldValidation.PositiveValidation && personalInfo.phoneNumberValidation is FieldValidation.PositiveValidation
    } ?: true

    /**
     * Starts observing the form state changes and processing the events and responses.
     */
    fun start() {
        // Builds the update stream. Each call to start subscribes again, so a second call doubles
        // every subscription.
        val state = eventSubject.compose(processHolder.formState)
        // Country choices differ by section: one address state is built with Country.countryNames
        // and the other with Country.defaultCountryNames.
        val shippingAddress = PcoiAddressState(countryInfo = PcoiCountryState(validCountries = Country.countryNames))
        val billingAddress = PcoiAddressState(countryInfo = PcoiCountryState(validCountries = Country.defaultCountryNames))
        val initialState = PcoiSubscriptionInfoState(shippingAddress = billingAddress, billingAddress = shippingAddress)
        val reducer = CheckoutReducer.reducer

        // scan emits initialState first and then each reduced state, so postState receives a
        // non-null state as soon as this subscribes.
        state
                .scan(initialState) { currentState, update -> reduceState(reducer, currentState, update) }
                .subscribe(this::postState).detachViewModel(this)

        // Waits until 500 ms pass with no new query, drops queries that match the stored address,
        // and only then requests suggestions.
        addressChangeSubject.debounce(500, TimeUnit.MILLISECONDS).filter(this::isAddressChanged).subscribe(this::emitAddressChange).detachViewModel(this)

        // Sent after both subscriptions exist, so the event is not lost by the PublishSubject.
        eventSubject.onNext(PcoiFormEvent.FetchStaticContent())

        resetSections()
    }

    /**
     * Checks whether the shipping address section is validated.
     * Returns `true` if there is no state yet.
     * */
    fun isShippingValid(): Boolean = stateLiveData.value?.run {
        (shippingAddress.addressValidation is FieldValidation.PositiveValidation ||
                shippingAddress.addressValidation is FieldValidation.Untouched) && (shippingAddress.address2Validation is FieldValidation.PositiveValidation ||
                shippingAddress.address2Validation is FieldValidation.Untouched) && shippingAddress.provinceInfo.provinceValidation is FieldValidation.PositiveValidation && shippingAddress.cityValidation is FieldValidation.PositiveValidation && shippingAddress.postalCodeValidation is FieldValidation.PositiveValidation
    } ?: true

    /**
     * Emits local UI update of address for given address type (billing or shipping).
     * */
    fun emitAddressLine(address: String?, isShipping: Boolean, isAddress2: Boolean) {
        // A null address becomes an empty string. isAddress2 chooses between the first and second
        // address line.
        eventSubject.onNext(PcoiFormEvent.AddressUpdated(if (isShipping) DetailsType.SHIPPING else DetailsType.BILLING, address ?: "", isAddress2))
    }

    /**
     * Emits update of city for given address type (billing or shipping).
     * */
    fun emitCity(city: String?, isShipping: Boolean) {
        // A null city becomes an empty string.
        eventSubject.onNext(PcoiFormEvent.CityUpdated(if (isShipping) DetailsType.SHIPPING else DetailsType.BILLING, city ?: ""))
    }

    /**
     * Emits update of country for given address type (billing or shipping).
     * Nothing is emitted if the country name is not known.
     * */
    fun emitCountry(country: String?, isShipping: Boolean) {
        // A null name is looked up as an empty string.
        Country.findCountryByName(country.orEmpty())?.let {
            eventSubject.onNext(PcoiFormEvent.CountryUpdated(if (isShipping) DetailsType.SHIPPING else DetailsType.BILLING, it))
        }
    }

    /**
     * Emits update of the first name.
     * */
    fun emitPhone(phone: String?) {
        // Sends FirstNameUpdated; updateState passes the first name here.
        eventSubject.onNext(PcoiFormEvent.FirstNameUpdated(phone ?: ""))
    }

    /**
     * Emits update of the last name.
     * */
    fun emitEmail(email: String?) {
        // Sends LastNameUpdated; updateState passes the last name here.
        eventSubject.onNext(PcoiFormEvent.LastNameUpdated(email ?: ""))
    }

    /**
     * Publishes an update of data from the view.
     *
     * @param viewState The current PcoiState that contains updated data from view.
     */
    fun updateState(viewState: PcoiSubscriptionInfoState) {
        // Sends the personal fields through emitPhone, emitEmail and emitName, which carry first
        // name, last name and phone number respectively.
        emitPhone(viewState.personalInfo.firstName)
        emitEmail(viewState.personalInfo.lastName)
        emitName(viewState.personalInfo.phoneNumber)

        emitAddressFields(viewState.shippingAddress, true)
        emitAddressFields(viewState.billingAddress, false)
        // Merges the snapshot with the state that exists at this point.
        val newState = buildViewState(viewState)
        // All three sections must pass; each check returns true when there is no state yet.
        if (isFormValid() && isShippingValid() && isBillingValid()) {
            // Submits on the io scheduler and handles the Boolean result on the main thread. Only
            // a true result replaces the state with newState. The subscription is tied to this
            // view model through detachViewModel.
            processHolder.submitSubscription(newState).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { applyStateIfValid(newState, it) }.detachViewModel(this)
        }
    }

    /**
     * Emits update of the phone number.
     * */
    fun emitName(phoneNumber: String?) {
        // Sends PhoneNumberUpdated; updateState passes the phone number here.
        eventSubject.onNext(PcoiFormEvent.PhoneNumberUpdated(phoneNumber ?: ""))
    }

    /**
     * Emits update of postal code (Canada) or zip code (United States) for given address type (billing or shipping),
     * depending on the selected country.
     * */
    fun emitPostalCode(postalCode: String?, isShipping: Boolean) {
        // Because the when is the receiver of a call it is an expression, so the compiler requires
        // a branch for every Country. A new Country constant therefore needs a branch here. A null
        // or unknown stored country falls back to Canada, so the value goes out as a postal code.
        when (getCountry(isShipping)) {
            Country.CANADA -> emitAddressLine1(postalCode, isShipping)
            Country.UNITED_STATES -> emitAddressLine2(postalCode, isShipping)
        }.identity()
    }

    /**
     * Emits update of province/state for given address type (billing or shipping).
     * */
    fun emitProvince(province: String?, isShipping: Boolean) {
        // The country sent with the province comes from the stored state, not from the view, and a
        // null province becomes an empty string.
        eventSubject.onNext(PcoiFormEvent.ProvinceUpdated(if (isShipping) DetailsType.SHIPPING else DetailsType.BILLING, province.orEmpty(), getCountry(isShipping)))
    }

    /**
     * Emits the address request for the suggestion at given index and address type (billing or shipping).
     * Either requests further address suggestions or the address details for selected
     * [AddressSuggestion.id].
     * */
    fun selectSuggestion(index: Int, isShipping: Boolean) {
        (if (isShipping) state.value?.shippingAddress else state.value?.billingAddress)?.let { addressInfo ->
            val detailsModule: DetailsType = if (isShipping) DetailsType.SHIPPING else DetailsType.BILLING
            // An index outside the suggestion list yields null and nothing is emitted. The same
            // happens when the section's address state is missing.
            addressInfo.addressSuggestions.getOrNull(index)?.let {
                // fromString may return null for an unrecognised next value; the null branch
                // ignores it, and the call on the when makes it an expression, so every case must
                // be covered.
                when (NextAddressAction.fromString(it.next)) {
                    // A RETREIVE suggestion requests the full address for its id; a FIND
                    // suggestion asks for further suggestions under that id.
                    NextAddressAction.RETREIVE ->
                        eventSubject.onNext(PcoiFormEvent.GetFullAddress(detailsModule, it.id))
                    NextAddressAction.FIND ->
                        eventSubject.onNext(PcoiFormEvent.GetAddressSuggestionsById(detailsModule, it.id))
                    null -> Unit
                }.identity()
            }
        }
    }

    /**
     * Posts an address query for given address type; suggestions are requested after a short delay
     * if the query differs from the current address.
     * */
    fun postAddress(type: DetailsType, query: String) {
        // Only queues the query; the debounce and change filter in start decide whether a request
        // follows.
        addressChangeSubject.onNext(Pair(type, query))
    }

    /**
     * Checks whether country, city, province and postal code of the billing address are filled in.
     * */
    fun isAddressComplete(): Boolean =
            state.value?.billingAddress?.let { address -> address.countryInfo.country.hasContent() && address.city.hasContent() && address.provinceInfo.province.hasContent() && address.postalCode.hasContent() }
                    ?: false

    /**
     * Sends BillingDetailsUpdated carrying the flag as given.
     */
    fun emitLoading(flag: Boolean) {
        eventSubject.onNext(PcoiFormEvent.BillingDetailsUpdated(flag))
    }

    /**
     * Checks whether the billing address section is validated or billing address is the same as shipping.
     * Returns `true` if there is no state yet.
     * */
    fun isBillingValid(): Boolean = stateLiveData.value?.run {
        ((billingAddress.addressValidation is FieldValidation.PositiveValidation ||
                billingAddress.addressValidation is FieldValidation.Untouched) && (billingAddress.address2Validation is FieldValidation.PositiveValidation ||
                billingAddress.address2Validation is FieldValidation.Untouched) && billingAddress.provinceInfo.provinceValidation is FieldValidation.PositiveValidation && billingAddress.cityValidation is FieldValidation.PositiveValidation && billingAddress.postalCodeValidation is FieldValidation.PositiveValidation) || isBillingAddressSameAsShipping
    } ?: true

    /**
     * Notifies state updater that given section `detailsType` in this view model must be reset.
     * */
    fun emitSectionReset(detailsType: DetailsType) {
        // Resets one section, as resetSections does for all three, but without the trailing Idle.
        eventSubject.onNext(PcoiFormEvent.FormDetailsUpdated(detailsType))
    }

    /**
     * Requests formatting of the edited postal code for given address type (billing or shipping).
     * */
    fun emitPostalCodeChange(postalCode: Editable, isShipping: Boolean) {
        // Passes the Editable object itself rather than a String copy of its text.
        eventSubject.onNext(PcoiFormEvent.FormatPostalCode(if (isShipping) DetailsType.SHIPPING else DetailsType.BILLING, postalCode))
    }

    /**
     * Returns the isBillingAddressSameAsShipping flag of the current state, or false when there is
     * no state.
     */
    fun isProcessing(): Boolean = state.value?.isBillingAddressSameAsShipping
            ?: false

    /**
     * True only when the billing address line exists and hasContent accepts it; false with no
     * state.
     */
    fun hasEmail(): Boolean = state.value?.billingAddress?.address?.hasContent() == true
}

/*
 * Holds the state of a subscription address form. Each user edit becomes a PcoiFormEvent pushed
 * into one subject. start() runs that subject through processHolder.rootFlow and folds the results
 * with CheckoutReducer.reducer into a PcoiSubscriptionInfoState, published as subscriptionState.
 * Typed address text goes through a separate debounced stream that turns into suggestion lookups
 * on the same subject. The validity checks and save methods read back the latest published state,
 * so they see only what the reducer has produced by the time they run, and the repository saves
 * happen only after those checks pass.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager
import com.allelin.pcoptimum.android.app.model.briverex.AddressSuggestion
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionInfo
import com.allelin.pcoptimum.android.app.utils.SingleEventLiveData
import app.ui.view.asLiveData
import app.ui.view.detachViewModel
import extensions.exhaustive
import app.rx.hasContent
import app.subscription.SubscriptionViewModel
import java.util.concurrent.TimeUnit
import rx.subjects.PublishSubject

class AddressFormViewModel(
    private val repository: PcoiManager,
    private val processHolder: PcoiSubscriptionViewModelFactory
) : SubscriptionViewModel() {

    /**
     * Single entry point for form events. Because it is a PublishSubject it keeps nothing, so
     * events pushed before start() subscribes are dropped.
     */
    private val actions = PublishSubject.create<PcoiFormEvent>()
    /**
     * Backing store for the folded form state. It stays null until the scan in start() emits its
     * seed.
     */
    private val subscriptionStateData = MutableLiveData<PcoiSubscriptionInfoState>()
    val subscriptionState: LiveData<PcoiSubscriptionInfoState> = subscriptionStateData.asLiveData()

    /**
     * The only status this class posts is Idle, set by updateFromState after a valid save.
     */
    private val pendingStatus: SingleEventLiveData<PcoiStatusEvent> = SingleEventLiveData()
    val statusEvents: LiveData<PcoiStatusEvent> = pendingStatus.asLiveData()

    /**
     * Raw typed address text per section, kept apart from actions so it can be debounced before it
     * becomes a lookup event.
     */
    private val addressChanges = PublishSubject.create<Pair<PcoiFormEvent.DetailsType, String>>()


    /**
     * Runs once per instance, since each call adds another pair of subscriptions to the same
     * subjects. The scan emits initialState() first, then one new state for each item coming out
     * of rootFlow.
     */
    fun start(isReEnrolment: Boolean) {
        //subscribe to state
        actions.compose(processHolder.rootFlow)
            .scan(initialState(), CheckoutReducer.reducer)
            .subscribe { subscriptionStateData.setValue(it) }
            .detachViewModel(this)

        // debounced address lookups, skipped when the text matches the current address
        addressChanges
            .debounce(500, TimeUnit.MILLISECONDS)
            .filter {
                // Debounce keeps only the last text after 500 ms of quiet, so typing "12 Ma" then
                // "12 Main" quickly sends only "12 Main". Text that equals the section's current
                // address ignoring case is dropped. When no state exists yet, addressState is null
                // and any text passes.
                val addressState =
                    if (it.first == PcoiFormEvent.DetailsType.SHIPPING) subscriptionState.value?.shippingAddress else subscriptionState.value?.billingAddress
                it.second.equals(addressState?.address, ignoreCase = true).not()
            }
            .subscribe {
                // Lookups go back into the main action stream, so their results are reduced like
                // any other event.
                actions.onNext(PcoiFormEvent.GetAddressSuggestions(it.first, it.second))
            }
            .detachViewModel(this)

        // The reset and Idle events are sent only after both subscriptions exist, so the reducer
        // receives them.
        resetSections(isReEnrolment)

        emitIdle()
    }

    /**
     * Shipping starts with Country.countryNames as its choices and billing with
     * defaultCountryNames. Every other field takes the state classes' own defaults.
     */
    private fun initialState(): PcoiSubscriptionInfoState = PcoiSubscriptionInfoState(
        shippingAddress = PcoiAddressState(
            countryInfo = PcoiCountryState(
                validCountries = PcoiSubscriptionInfo.Country.countryNames
            )
        ),
        billingAddress = PcoiAddressState(
            countryInfo = PcoiCountryState(
                validCountries = PcoiSubscriptionInfo.Country.defaultCountryNames
            )
        )
    )

    /**
     * Called only from updateBillingAddress when it is asked to refresh instead of save.
     */
    private fun refreshSubscription() {
        repository.refreshSubscriptionInfo().detachViewModel(this)
    }

    private fun selectedCountry(isShipping: Boolean) = selectedCountry(subscriptionState.value, isShipping)

    companion object {
        // Maps the stored country name to a Country. A null state, a null country, or any name
        // matching neither Canada nor the United States gives CANADA, so callers always get one of
        // those two.
        fun selectedCountry(state: PcoiSubscriptionInfoState?, isShipping: Boolean) =
            if (isShipping) {
                when (state?.shippingAddress?.countryInfo?.country) {
                    PcoiSubscriptionInfo.Country.CANADA.countryName -> PcoiSubscriptionInfo.Country.CANADA
                    PcoiSubscriptionInfo.Country.UNITED_STATES.countryName -> PcoiSubscriptionInfo.Country.UNITED_STATES
                    else -> PcoiSubscriptionInfo.Country.CANADA
                }
            } else {
                when (state?.billingAddress?.countryInfo?.country) {
                    PcoiSubscriptionInfo.Country.CANADA.countryName -> PcoiSubscriptionInfo.Country.CANADA
                    PcoiSubscriptionInfo.Country.UNITED_STATES.countryName -> PcoiSubscriptionInfo.Country.UNITED_STATES
                    else -> PcoiSubscriptionInfo.Country.CANADA
                }
            }
    }

    /**
     * Marks all three sections as updated, then picks the review page: REVIEW_DETAILS for a first
     * enrolment, RE_ENROLMENT_REVIEW_DETAILS when re-enrolling.
     */
    private fun resetSections(isReEnrolment: Boolean) {
        actions.onNext(PcoiFormEvent.FormDetailsUpdated(PcoiFormEvent.DetailsType.PERSONAL))
        actions.onNext(PcoiFormEvent.FormDetailsUpdated(PcoiFormEvent.DetailsType.SHIPPING))
        actions.onNext(PcoiFormEvent.FormDetailsUpdated(PcoiFormEvent.DetailsType.BILLING))
        actions.onNext(
            PcoiFormEvent.PageInfoUpdated(
                when {
                    isReEnrolment.not() -> PcoiFormEvent.PcoiPage.REVIEW_DETAILS
                    else -> PcoiFormEvent.PcoiPage.RE_ENROLMENT_REVIEW_DETAILS
                }
            )
        )
    }

    /**
     * A null value is sent as an empty string, as in every updater here, so no event carries null
     * text.
     */
    private fun postalCodeUpdated(postalCode: String?, isShipping: Boolean) {
        actions.onNext(
            PcoiFormEvent.PostalCodeUpdated(
                if (isShipping) {
                    PcoiFormEvent.DetailsType.SHIPPING
                } else {
                    PcoiFormEvent.DetailsType.BILLING
                },
                postalCode ?: "",
            )
        )
    }

    private fun zipCodeUpdated(zipCode: String?, isShipping: Boolean) {
        actions.onNext(
            PcoiFormEvent.ZipCodeUpdated(
                if (isShipping) {
                    PcoiFormEvent.DetailsType.SHIPPING
                } else {
                    PcoiFormEvent.DetailsType.BILLING
                },
                zipCode ?: "",
            )
        )
    }

    /**
     * Both address lines pass when Untouched or positively validated. Province, city and postal
     * code must be PositiveValidation, and any other validation state fails. Before any state
     * exists it returns true.
     */
    fun isShippingValid(): Boolean {
        subscriptionStateData.value?.let { state ->
            with(state.shippingAddress) {
                val addressValid = addressValidation is FieldValidation.PositiveValidation || addressValidation is FieldValidation.Untouched
                val address2Valid = address2Validation is FieldValidation.PositiveValidation || address2Validation is FieldValidation.Untouched
                val provinceValid = provinceInfo.provinceValidation is FieldValidation.PositiveValidation
                val cityValid = cityValidation is FieldValidation.PositiveValidation
                val postalCodeValid = postalCodeValidation is FieldValidation.PositiveValidation

                return addressValid && address2Valid && provinceValid && cityValid && postalCodeValid
            }
        } ?: run {
            return true
        }
    }

    /**
     * Returns true whenever billing is marked the same as shipping, whatever its own fields hold.
     * Otherwise it applies the same rules as isShippingValid.
     */
    fun isBillingValid(): Boolean {
        subscriptionStateData.value?.let { state ->
            with(state.billingAddress) {
                val addressValid = addressValidation is FieldValidation.PositiveValidation || addressValidation is FieldValidation.Untouched
                val address2Valid = address2Validation is FieldValidation.PositiveValidation || address2Validation is FieldValidation.Untouched
                val provinceValid = provinceInfo.provinceValidation is FieldValidation.PositiveValidation
                val cityValid = cityValidation is FieldValidation.PositiveValidation
                val postalCodeValid = postalCodeValidation is FieldValidation.PositiveValidation

                return state.isBillingAddressSameAsShipping || (addressValid && address2Valid && provinceValid && cityValid && postalCodeValid)
            }
        } ?: run {
            return true
        }
    }

    /**
     * All three personal fields must be PositiveValidation. Unlike the address lines, Untouched
     * fails here.
     */
    fun isPersonalInfoValid(): Boolean {
        subscriptionStateData.value?.let { state ->
            with(state.personalInfo) {
                val firstNameValid = firstNameValidation is FieldValidation.PositiveValidation
                val lastNameValid = lastNameValidation is FieldValidation.PositiveValidation
                val phoneNumberValid = phoneNumberValidation is FieldValidation.PositiveValidation

                return firstNameValid && lastNameValid && phoneNumberValid
            }
        } ?: run {
            return true
        }
    }

    /**
     * One failing section fails the whole form. For example, valid personal and shipping details
     * with a bad billing city give false, unless billing matches shipping.
     */
    private fun isFormValid(): Boolean {
        return isPersonalInfoValid() && isShippingValid() && isBillingValid()
    }

    /**
     * isAddressLine2 chooses between the first and second address line of the chosen section.
     */
    fun addressUpdated(address: String?, isShipping: Boolean, isAddressLine2: Boolean) {
        actions.onNext(
            PcoiFormEvent.AddressUpdated(
                if (isShipping) {
                    PcoiFormEvent.DetailsType.SHIPPING
                } else {
                    PcoiFormEvent.DetailsType.BILLING
                },
                address ?: "",
                isAddressLine2
            )
        )
    }

    /**
     * With shouldRefresh it only reloads from the repository and ignores billingAddress. Otherwise
     * it replays each field as an event, then checks validity on the state published at that
     * moment before saving.
     */
    fun updateBillingAddress(billingAddress: PcoiAddressState, shouldRefresh: Boolean) {
        if (shouldRefresh) {
            refreshSubscription()
        } else {
            addressUpdated(billingAddress.address, false, false)
            addressUpdated(billingAddress.address2, false, true)
            cityUpdated(billingAddress.city, false)
            provinceUpdated(billingAddress.provinceInfo.province, false)
            // Country is not replayed, so the postal value is routed by the country already in the
            // current billing state.
            updatePostalOrZip(billingAddress.postalCode, false)

            if (isBillingValid()) {
                repository.saveBillingAddress(billingAddress)
                    .detachViewModel(this)
            }
        }
    }

    fun cityUpdated(city: String?, isShipping: Boolean) {
        actions.onNext(
            PcoiFormEvent.CityUpdated(
                if (isShipping) {
                    PcoiFormEvent.DetailsType.SHIPPING
                } else {
                    PcoiFormEvent.DetailsType.BILLING
                },
                city ?: "",
            )
        )
    }

    /**
     * A name that findCountryByName does not match sends no event at all. Null is looked up as an
     * empty string.
     */
    fun countryUpdated(country: String?, isShipping: Boolean) {
        PcoiSubscriptionInfo.Country.findCountryByName(country ?: "")?.let { country ->
            actions.onNext(
                PcoiFormEvent.CountryUpdated(
                    if (isShipping) {
                        PcoiFormEvent.DetailsType.SHIPPING
                    } else {
                        PcoiFormEvent.DetailsType.BILLING
                    },
                    country
                )
            )
        }
    }

    fun firstNameUpdated(firstName: String?) {
        actions.onNext(PcoiFormEvent.FirstNameUpdated(firstName ?: ""))
    }

    /**
     * Replays a whole state into the form. Personal info and shipping are always replayed, billing
     * only when the current state says it differs from shipping.
     */
    fun updateFromState(state: PcoiSubscriptionInfoState) {
        firstNameUpdated(state.personalInfo.firstName)
        lastNameUpdated(state.personalInfo.lastName)
        phoneNumberUpdated(state.personalInfo.phoneNumber)

        addressUpdated(state.shippingAddress.address, true, false)
        addressUpdated(state.shippingAddress.address2, true, true)
        cityUpdated(state.shippingAddress.city, true)
        provinceUpdated(state.shippingAddress.provinceInfo.province, true)
        updatePostalOrZip(state.shippingAddress.postalCode, true)

        // The flag comes from subscriptionState, not from the state argument, and it is false when
        // no state exists yet.
        val shouldSetBilling = subscriptionState.value?.let {
            it.isBillingAddressSameAsShipping.not()
        } ?: false

        if (shouldSetBilling) {
            addressUpdated(state.billingAddress.address, false, false)
            addressUpdated(state.billingAddress.address2, false, true)
            cityUpdated(state.billingAddress.city, false)
            provinceUpdated(state.billingAddress.provinceInfo.province, false)
            updatePostalOrZip(state.billingAddress.postalCode, false)
        }

        // When the form is valid it saves shipping, then billing if it was replayed, then personal
        // info, and posts Idle. When invalid, nothing is saved and no status is posted.
        if (isFormValid()) {
            repository.saveShippingAddress(state.shippingAddress).detachViewModel(this)
            if (shouldSetBilling) repository.saveBillingAddress(state.billingAddress).detachViewModel(this)
            repository.updateSubscriptionInfo(
                createNewSubscriptionInfo = false,
                phoneNumber = state.personalInfo.phoneNumber,
                firstName = state.personalInfo.firstName,
                lastName = state.personalInfo.lastName
            ).detachViewModel(this)
            pendingStatus.setValue(PcoiStatusEvent.Idle)
        }
    }

    fun lastNameUpdated(lastName: String?) {
        actions.onNext(PcoiFormEvent.LastNameUpdated(lastName ?: ""))
    }

    fun updatePersonalInfo(firstName: String?, lastName: String?, phoneNumber: String?) {
        firstNameUpdated(firstName)
        lastNameUpdated(lastName)
        phoneNumberUpdated(phoneNumber)

        // Saving needs all three arguments non-null as well as valid state. A null field is still
        // sent above as empty text but blocks the save.
        if (firstName != null && lastName != null && phoneNumber != null && isPersonalInfoValid()) {
            repository.updateSubscriptionInfo(
                createNewSubscriptionInfo = false,
                phoneNumber = phoneNumber,
                firstName = firstName,
                lastName = lastName
            ).detachViewModel(this)
        }
    }

    fun phoneNumberUpdated(phoneNumber: String?) {
        actions.onNext(PcoiFormEvent.PhoneNumberUpdated(phoneNumber ?: ""))
    }

    /**
     * The route depends on the section's current country. UNITED_STATES sends a zip code event,
     * while CANADA, no country or an unknown name sends a postal code event.
     */
    fun updatePostalOrZip(value: String?, isShipping: Boolean) {
        when (selectedCountry(isShipping)) {
            PcoiSubscriptionInfo.Country.CANADA -> {
                postalCodeUpdated(value, isShipping)
            }
            PcoiSubscriptionInfo.Country.UNITED_STATES -> {
                zipCodeUpdated(value, isShipping)
            }
        }.exhaustive
    }

    /**
     * The country sent with the province is the section's current one from state, not a value
     * passed in.
     */
    fun provinceUpdated(province: String?, isShipping: Boolean) {
        actions.onNext(
            PcoiFormEvent.ProvinceUpdated(
                if (isShipping) {
                    PcoiFormEvent.DetailsType.SHIPPING
                } else {
                    PcoiFormEvent.DetailsType.BILLING
                },
                province = province ?: "",
                country = selectedCountry(isShipping)
            )
        )
    }

    /**
     * Same replay-then-check flow as the billing path of updateBillingAddress. It has no refresh
     * option and saves only when shipping validates.
     */
    fun updateShippingAddress(shippingAddress: PcoiAddressState) {
        addressUpdated(shippingAddress.address, true, false)
        addressUpdated(shippingAddress.address2, true, true)
        cityUpdated(shippingAddress.city, true)
        provinceUpdated(shippingAddress.provinceInfo.province, true)
        updatePostalOrZip(shippingAddress.postalCode, true)

        if (isShippingValid()) {
            repository.saveShippingAddress(shippingAddress)
                .detachViewModel(this)
        }
    }

    /**
     * An out-of-range index, or a suggestion whose next value fromString does not recognise, does
     * nothing. RETREIVE requests the full address, and FIND requests a further suggestion list
     * under that suggestion's id.
     */
    fun selectSuggestion(index: Int, isShipping: Boolean) {
        subscriptionState.value?.let { state ->
            val addressState = if (isShipping) state.shippingAddress else state.billingAddress
            val detailsType = if (isShipping) PcoiFormEvent.DetailsType.SHIPPING else PcoiFormEvent.DetailsType.BILLING
            addressState.addressSuggestions.getOrNull(index)?.let { pcoiAddressSuggestion ->
                when (AddressSuggestion.NextAddressAction.fromString(pcoiAddressSuggestion.next)) {
                    AddressSuggestion.NextAddressAction.RETREIVE -> actions.onNext(
                        PcoiFormEvent.GetFullAddress(
                            detailsType,
                            pcoiAddressSuggestion.id
                        )
                    )
                    AddressSuggestion.NextAddressAction.FIND -> actions.onNext(
                        PcoiFormEvent.GetAddressSuggestionsById(
                            detailsType,
                            pcoiAddressSuggestion.id
                        )
                    )
                    null -> Unit
                }.exhaustive
            }
        }
    }

    /**
     * Feeds only the debounced stream. The state changes only after the text passes the filter in
     * start().
     */
    fun addressChanged(type: PcoiFormEvent.DetailsType, address: String) {
        addressChanges.onNext(Pair(type, address))
    }

    /**
     * Requires country, city, province and postal code to have content. The address lines are not
     * checked. Returns false without state.
     */
    fun isBillingFieldsFilled(): Boolean {
        return subscriptionState.value?.billingAddress?.let { address ->
            with(address) {
                return@let countryInfo.country.hasContent() && city.hasContent() && provinceInfo.province.hasContent() && postalCode.hasContent()
            }
        } ?: false
    }

    /**
     * The reducer decides what the flag changes. isBillingValid and updateFromState read it back
     * from state.
     */
    fun billingSameAsShippingChanged(isChecked: Boolean) {
        actions.onNext(PcoiFormEvent.BillingDetailsUpdated(isChecked))
    }

    /**
     * Comparing with true makes a missing state count as false.
     */
    fun isBillingSameAsShipping(): Boolean {
        return subscriptionState.value?.isBillingAddressSameAsShipping == true
    }

    /**
     * Only the first address line is checked. A missing state or missing billing address gives
     * false.
     */
    fun hasBillingAddress(): Boolean {
        return subscriptionState.value?.billingAddress?.address?.hasContent() ?: false
    }

    /**
     * Public form of the same event resetSections sends for each section at start.
     */
    fun formDetailsUpdated(detailsType: PcoiFormEvent.DetailsType) {
        actions.onNext(PcoiFormEvent.FormDetailsUpdated(detailsType))
    }

    /**
     * Also sent by start() after the reset events, so the reducer ends that setup on Idle.
     */
    fun emitIdle() {
        actions.onNext(PcoiFormEvent.Idle)
    }

    /**
     * The Editable object is sent as it is, not converted to a String.
     */
    fun formatPostalCode(postalCode: Editable, isShipping: Boolean) {
        actions.onNext(
            PcoiFormEvent.FormatPostalCode(
                type = if (isShipping) PcoiFormEvent.DetailsType.SHIPPING else PcoiFormEvent.DetailsType.BILLING,
                postalCode = postalCode
            )
        )
    }
}

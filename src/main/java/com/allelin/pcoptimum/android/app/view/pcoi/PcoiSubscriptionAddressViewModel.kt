/*
 * Drives a shipping or billing address form for a subscription screen by turning user input into
 * form events on one subject. observeSubscription runs those events through processHolder.rootFlow
 * and CheckoutReducer.reducer and publishes each new state through state. currentFlow records
 * which form, shipping or billing, every outgoing event belongs to, and the start methods switch
 * it. Address search text takes a separate debounced path before it joins the events. loadAddress
 * feeds a whole address through the setters, then saves it and posts a navigation action once the
 * state shows every field valid.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import app.analytics.pcoi.PcoiSubscriptionAnalytics
import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager
import com.allelin.pcoptimum.android.app.model.briverex.AddressSuggestion
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionInfo
import com.allelin.pcoptimum.android.app.utils.SingleEventLiveData
import app.ui.view.asLiveData
import app.ui.view.detachViewModel
import app.ui.view.identity
import java.util.concurrent.TimeUnit
import rx.subjects.PublishSubject
import app.subscription.SubscriptionViewModel

class PcoiSubscriptionAddressViewModel(
    private val repository: PcoiManager,
    private val processHolder: PcoiSubscriptionViewModelFactory,
    private val pcoiSubscriptionAnalyticsSender: PcoiSubscriptionAnalytics
) : SubscriptionViewModel() {

    /**
     * A PublishSubject replays nothing, so any event sent before observeSubscription subscribes to
     * it is dropped; observeSubscription must run before the setters or the start methods are
     * used.
     */
    private val events: PublishSubject<PcoiFormEvent> = PublishSubject.create()

    private val mutableState = MutableLiveData<PcoiSubscriptionInfoState>()
    val state: LiveData<PcoiSubscriptionInfoState> = mutableState.asLiveData()

    private val mutableNavigation = SingleEventLiveData<PcoiDialogAction>()
    val navigation: LiveData<PcoiDialogAction> = mutableNavigation.asLiveData()

    private val postalCodeSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Every event carries this value. The start methods set it before they emit, so later events
     * are tagged with the new form.
     */
    private var currentFlow: PcoiFormEvent.DetailsType = PcoiFormEvent.DetailsType.SHIPPING

    fun getCurrentFlow() = currentFlow

    private fun sendCanadianPostalCode(postalCode: String?) {
        events.onNext(PcoiFormEvent.PostalCodeUpdated(getCurrentFlow(), postalCode ?: ""))
    }

    private fun sendUsZipCode(zipCode: String?) {
        events.onNext(PcoiFormEvent.ZipCodeUpdated(getCurrentFlow(), zipCode ?: ""))
    }

    fun observeSubscription(
        isFromPaymentDetails: Boolean?,
        isReEnrollment: Boolean
    ) {
        // This subscription is made first, so the events that the subscriptionInfo callback below
        // sends through startBillingFlow or startShippingFlow find a subscriber. scan emits the
        // seed state first, then one reduced state per event.
        events
                .compose(processHolder.rootFlow)
                .scan(createInitialState(), CheckoutReducer.reducer)
                .subscribe {
                    mutableState.setValue(it)
                }.detachViewModel(this)

        // Only the first subscriptionInfo emission picks the starting form. It is billing only
        // when a billing address is already stored and isFromPaymentDetails is true; a null flag
        // counts as false.
        repository.subscriptionInfo
                .take(1)
                .subscribe {
                    if (!it.billingAddress.isNullOrEmpty() && isFromPaymentDetails == true) {
                        startBillingFlow(isReEnrollment)
                    } else {
                        startShippingFlow(isReEnrollment)
                    }
                }.detachViewModel(this)

        // After 500 ms without new text, only the last query goes on. For example, "12" followed
        // by "12 Main" within that window yields a single search for "12 Main".
        postalCodeSubject
                .debounce(500, TimeUnit.MILLISECONDS)
                .filter { addressQuery ->
                    val currentAddress = if (getCurrentFlow() == PcoiFormEvent.DetailsType.SHIPPING) {
                        state.value?.shippingAddress?.address
                    } else {
                        state.value?.billingAddress?.address
                    }
                    addressQuery != currentAddress
                }
                .subscribe {
                    events.onNext(PcoiFormEvent.GetAddressSuggestions(getCurrentFlow(), it))
                }.detachViewModel(this)
    }

    companion object

    /**
     * Billing offers the full countryNames list, while shipping is seeded with defaultCountryNames
     * instead.
     */
    private fun createInitialState(): PcoiSubscriptionInfoState {
        val billingState = PcoiAddressState(
            countryInfo = PcoiCountryState(
                validCountries = PcoiSubscriptionInfo.Country.countryNames
            )
        )

        val shippingState = PcoiAddressState(
            countryInfo = PcoiCountryState(
                validCountries = PcoiSubscriptionInfo.Country.defaultCountryNames
            )
        )

        return PcoiSubscriptionInfoState(shippingAddress = shippingState, billingAddress = billingState)
    }

    fun setAddressLine1(text: String?, profileChecked: Boolean) {
        // A null text is sent as an empty string, and the setters below treat null the same way.
        events.onNext(PcoiFormEvent.AddressUpdated(getCurrentFlow(), text ?: "", profileChecked))
    }

    fun setAddressLine2(text: String?) {
        events.onNext(PcoiFormEvent.CityUpdated(getCurrentFlow(), text ?: ""))
    }

    fun setProvince(text: String?) {
        events.onNext(
            PcoiFormEvent.ProvinceUpdated(
                getCurrentFlow(),
                text ?: "",
                AddressFormViewModel.selectedCountry(state.value, getCurrentFlow() == PcoiFormEvent.DetailsType.SHIPPING)
            )
        )
    }

    fun setPostalCode(postalCode: String?) {
        // The country chosen in the state for the current form decides which event is sent. The
        // input is trimmed first, so " M5V 2T6 " is sent as "M5V 2T6".
        val country = AddressFormViewModel.selectedCountry(state.value, getCurrentFlow() == PcoiFormEvent.DetailsType.SHIPPING)
        when (country) {
            PcoiSubscriptionInfo.Country.CANADA -> sendCanadianPostalCode(postalCode?.trim())
            PcoiSubscriptionInfo.Country.UNITED_STATES -> sendUsZipCode(postalCode?.trim())
        }.identity()
    }

    fun selectCountry(text: String?) {
        // An unknown or null name finds no country, and then no event is sent.
        val country: PcoiSubscriptionInfo.Country? = PcoiSubscriptionInfo.Country.findCountryByName(text ?: "")
        country?.let {
            events.onNext(PcoiFormEvent.CountryUpdated(getCurrentFlow(), it))
        }
    }

    fun selectSuggestion(position: Int) {
        val shippingFlow = getCurrentFlow() == PcoiFormEvent.DetailsType.SHIPPING
        val address = if (shippingFlow) {
            // With no state yet, the method returns without sending anything.
            state.value?.shippingAddress ?: return
        } else {
            state.value?.billingAddress ?: return
        }

        // A position outside the list gives null and is ignored.
        val suggestion = address.addressSuggestions.getOrNull(position)
        suggestion?.let {
            // The suggestion's next field picks the request: RETREIVE asks for the full address,
            // FIND asks for suggestions by id, and a value that maps to neither sends nothing.
            when (AddressSuggestion.NextAddressAction.fromString(it.next)) {
                AddressSuggestion.NextAddressAction.RETREIVE -> {
                    events.onNext(PcoiFormEvent.GetFullAddress(getCurrentFlow(), suggestion.id))
                }
                AddressSuggestion.NextAddressAction.FIND -> {
                    events.onNext(PcoiFormEvent.GetAddressSuggestionsById(getCurrentFlow(), suggestion.id))
                }
                null -> Unit
            }.identity()
        }
    }

    fun searchAddress(address: String) {
        // This bypasses events so the text can pass the debounce and filter in observeSubscription
        // first.
        postalCodeSubject.onNext(address)
    }

    fun startBillingFlow(isReEnrollment: Boolean) {
        currentFlow = PcoiFormEvent.DetailsType.BILLING
        pcoiSubscriptionAnalyticsSender.trackScreen("pcoi|subscription-2-billing-address")
        events.onNext(PcoiFormEvent.FormDetailsUpdated(currentFlow))
        // Each start resets the form's country to CANADA before the page event.
        events.onNext(PcoiFormEvent.CountryUpdated(currentFlow, PcoiSubscriptionInfo.Country.CANADA))
        if (isReEnrollment) {
            events.onNext(PcoiFormEvent.PageInfoUpdated(PcoiFormEvent.PcoiPage.RE_ENROLMENT_BILLING_DETAILS))
        } else {
            events.onNext(PcoiFormEvent.PageInfoUpdated(PcoiFormEvent.PcoiPage.BILLING_DETAILS))
        }
    }

    fun startShippingFlow(isReEnrollment: Boolean) {
        currentFlow = PcoiFormEvent.DetailsType.SHIPPING
        pcoiSubscriptionAnalyticsSender.trackScreen("pcoi|subscription-2-welcome-box")
        events.onNext(PcoiFormEvent.FormDetailsUpdated(currentFlow))
        events.onNext(PcoiFormEvent.CountryUpdated(currentFlow, PcoiSubscriptionInfo.Country.CANADA))
        if (isReEnrollment) {
            events.onNext(PcoiFormEvent.PageInfoUpdated(PcoiFormEvent.PcoiPage.RE_ENROLMENT_SHIPPING_DETAILS))
        } else {
            events.onNext(PcoiFormEvent.PageInfoUpdated(PcoiFormEvent.PcoiPage.SHIPPING_DETAILS))
        }
        // Only the shipping start posts a navigation action, RetryAction.
        mutableNavigation.setValue(PcoiDialogAction.RetryAction)
    }

    /**
     * Pushes each field of address through the setters for the current form, then reads the
     * validation results from the state held at that point.
     */
    fun loadAddress(address: PcoiAddressState, isBillingSameAsShipping: Boolean, isReEnrollment: Boolean) {
        setAddressLine1(address.address, false)
        setAddressLine1(address.address2, true)
        setAddressLine2(address.city)
        setProvince(address.provinceInfo.province)
        setPostalCode(address.postalCode)
        val isShippingFlow = getCurrentFlow() == PcoiFormEvent.DetailsType.SHIPPING
        val currentAddress = if (isShippingFlow) {
            mutableState.value?.shippingAddress
        } else {
            mutableState.value?.billingAddress
        }
        val addressValid = currentAddress?.addressValidation is FieldValidation.PositiveValidation
        // The second address line passes when it is valid or still untouched, so an empty optional
        // line does not block saving.
        val address2Valid = currentAddress?.address2Validation is FieldValidation.PositiveValidation ||
            currentAddress?.address2Validation is FieldValidation.Untouched
        val isSearched = addressValid && address2Valid
        val isCityPostalCodePositive = currentAddress?.cityValidation is FieldValidation.PositiveValidation &&
            currentAddress.postalCodeValidation is FieldValidation.PositiveValidation
        val provinceChecked = currentAddress?.provinceInfo?.provinceValidation is FieldValidation.PositiveValidation
        currentAddress?.let {
            // Save only once every field of the form has passed validation.
            if (isSearched && isCityPostalCodePositive && provinceChecked) {
                when {
                    isShippingFlow -> repository.saveShippingAddress(it).detachViewModel(this)
                    else -> repository.saveBillingAddress(it).detachViewModel(this)
                }

                // A refresh of the subscription info is requested only after a shipping save when
                // billing is not the same as shipping.
                if (isShippingFlow &&
                    !isBillingSameAsShipping
                ) {
                    repository.refreshSubscriptionInfo().detachViewModel(this)
                }
                when {
                    // When billing matches shipping, the dialog is cancelled and the billing form
                    // starts. Because startBillingFlow switches currentFlow, later input goes to
                    // billing.
                    isBillingSameAsShipping -> {
                        mutableNavigation.setValue(PcoiDialogAction.CancelAction)
                        startBillingFlow(isReEnrollment)
                    }
                    else -> {
                        mutableNavigation.setValue(PcoiDialogAction.ConfirmAction)
                    }
                }
            }
        }
    }

    fun updatePostalCode(postalCode: Editable) {
        // The raw Editable goes into the event untouched, with no trimming or null handling as in
        // setPostalCode.
        events.onNext(PcoiFormEvent.FormatPostalCode(getCurrentFlow(), postalCode))
    }
}

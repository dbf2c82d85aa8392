/*
 * Defines the events a details form can emit as it moves through its pages, from text edits and
 * address fields to page changes and address lookups. Each event is an immutable value; the
 * section-specific ones carry a DetailsType to say which section's fields they change.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import android.text.Editable
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionInfo

sealed class PcoiFormEvent {

    /**
     * Shipping and billing use the same address events, so this value is what tells their fields
     * apart.
     */
    enum class DetailsType {
        PERSONAL, SHIPPING, BILLING
    }

    /**
     * The pageName strings do not follow the constant names (SHIPPING_DETAILS maps to
     * "welcome-box"), so they cannot be rebuilt from name().
     */
    enum class PcoiPage(val pageName: String) {
        PERSONAL_DETAILS("personal-details"),
        SHIPPING_DETAILS("welcome-box"),
        BILLING_DETAILS("billing-details"),
        PAYMENT_DETAILS("payment-details"),
        REVIEW_DETAILS("review-details"),
        CHECKOUT("checkout"),
        CONFIRMATION("confirmation"),
        VALUE_PROPS("pcoi-value-props"),
        MAINTENANCE("maintenance"),
        RE_ENROLMENT_PERSONAL_DETAILS("reenroll-personal-details"),
        RE_ENROLMENT_SHIPPING_DETAILS("reenroll-address-details"),
        RE_ENROLMENT_BILLING_DETAILS("reenroll-billing-details"),
        RE_ENROLMENT_PAYMENT_DETAILS("reenroll-payment-details"),
        RE_ENROLMENT_REVIEW_DETAILS("reenroll-review-details"),
        RE_ENROLMENT_CHECKOUT("reenroll-checkout"),
        RE_ENROLMENT_VALUE_PROPS("reenroll-pcoi-value-props")
    }

    /**
     * Carries no data, so a single shared instance is enough.
     */
    object Idle : PcoiFormEvent()

    data class FetchStaticContent(val isReEnrolment: Boolean = false) : PcoiFormEvent()
    data class PageInfoUpdated(val page: PcoiPage) : PcoiFormEvent()
    /**
     * isReEnrolment defaults to false.
     */
    data class FormDetailsUpdated(val type: DetailsType, val isReEnrolment: Boolean = false) : PcoiFormEvent()
    data class FirstNameUpdated(val firstName: String) : PcoiFormEvent()
    data class LastNameUpdated(val lastName: String) : PcoiFormEvent()
    data class PhoneNumberUpdated(val phoneNumber: String) : PcoiFormEvent()
    /**
     * isAddressLine2 selects whether the text belongs to the first or second address line of the
     * given section.
     */
    data class AddressUpdated(val type: DetailsType, val address: String, val isAddressLine2: Boolean) : PcoiFormEvent()
    data class CountryUpdated(val type: DetailsType, val country: PcoiSubscriptionInfo.Country) : PcoiFormEvent()
    data class CityUpdated(val type: DetailsType, val city: String) : PcoiFormEvent()
    data class ProvinceUpdated(val type: DetailsType, val province: String, val country: PcoiSubscriptionInfo.Country) : PcoiFormEvent()
    /**
     * Holds the mutable Editable rather than a String, unlike PostalCodeUpdated, so the field's
     * text can be changed in place.
     */
    data class FormatPostalCode(val type: DetailsType, val postalCode: Editable) : PcoiFormEvent()
    data class PostalCodeUpdated(val type: DetailsType, val postalCode: String) : PcoiFormEvent()
    data class ZipCodeUpdated(val type: DetailsType, val zipCode: String) : PcoiFormEvent()
    data class BillingDetailsUpdated(val isBillingAddressSameAsShipping: Boolean) : PcoiFormEvent()
    /**
     * These lookups each carry the section they serve, along with a search term, suggestion id or
     * address id.
     */
    data class GetAddressSuggestions(val type: DetailsType, val searchTerm: String) : PcoiFormEvent()
    data class GetAddressSuggestionsById(val type: DetailsType, val suggestionId: String) : PcoiFormEvent()
    data class GetFullAddress(val type: DetailsType, val addressId: String) : PcoiFormEvent()

}

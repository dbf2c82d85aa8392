/*
 * Defines the closed set of immutable update messages for the subscription form.
 * FormDetailsUpdated is a full snapshot of both address blocks. The other variants each carry one
 * field's value with its FieldValidation, address suggestions or autocomplete results, page,
 * payment or account data, or carry no data at all. Most address-related variants carry a
 * DetailsType, so a consumer can apply them to the right block. Because the class is sealed, a
 * `when` used as a value over FormUpdate must cover every subtype, so adding a variant forces each
 * such consumer to handle it.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import android.text.Spannable
import com.allelin.pcoptimum.android.app.model.briverex.AddressSuggestion
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiPageInfo
import com.allelin.pcoptimum.android.app.model.pcoi.account.PcoiAccount
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiFormEvent.DetailsType

/**
 * One result of the subscription form processors (PcoiSubscriptionViewModelFactory.rootFlow,
 * PcoiFormValidator), folded into PcoiSubscriptionInfoState by CheckoutReducer.reducer. Written from
 * its producers and the reducer that consumes every subtype.
 */
sealed class FormUpdate {

    /**
     * Country and province fields in either block have no validation entry, unlike address, city
     * and postal code. isBillingSameAsShipping sits between billingPostalCode and
     * billingPostalCodeValidation, so a positional call must keep that order.
     */
    data class FormDetailsUpdated(
        val firstName: String,
        val firstNameValidation: FieldValidation,
        val lastName: String,
        val lastNameValidation: FieldValidation,
        val phoneNumber: String,
        val phoneNumberValidation: FieldValidation,
        val shippingAddress: String,
        val shippingAddressValidation: FieldValidation,
        val shippingAddress2: String,
        val shippingAddress2Validation: FieldValidation,
        val shippingCountry: String,
        val shippingCity: String,
        val shippingCityValidation: FieldValidation,
        val shippingProvince: String,
        val shippingPostalCode: String,
        val shippingPostalCodeValidation: FieldValidation,
        val billingAddress: String,
        val billingAddressValidation: FieldValidation,
        val billingAddress2: String,
        val billingAddress2Validation: FieldValidation,
        val billingCountry: String,
        val billingCity: String,
        val billingCityValidation: FieldValidation,
        val billingProvince: String,
        val billingPostalCode: String,
        val isBillingSameAsShipping: Boolean,
        val billingPostalCodeValidation: FieldValidation,
        val provinceFieldTitle: String,
        val provinces: List<String>,
        val postalCodeFieldTitle: String,
        val postalCodeHint: String,
        val countryHint: String,
        val addressTitle: String,
        val type: DetailsType
    ) : FormUpdate()

    /**
     * The name and phone variants carry no DetailsType because these fields are not split into
     * shipping and billing.
     */
    data class FirstNameValidation(val firstName: String, val validationState: FieldValidation) : FormUpdate()
    data class LastNameValidation(val lastName: String, val validationState: FieldValidation) : FormUpdate()
    data class PhoneNumberValidation(val phoneNumber: String, val validationState: FieldValidation) : FormUpdate()

    /**
     * One variant serves both address lines of either block: isAddressLine2 tells whether address
     * is the second line.
     */
    data class AddressValidation(
        val type: DetailsType,
        val address: String,
        val validationState: FieldValidation,
        val isAddressLine2: Boolean
    ) : FormUpdate()

    /**
     * City and province updates have the same shape: the block, the entered value and its
     * validation result.
     */
    data class CityValidation(val type: DetailsType, val city: String, val validationState: FieldValidation) : FormUpdate()
    data class ProvinceValidation(val type: DetailsType, val province: String, val validationState: FieldValidation) : FormUpdate()

    /**
     * A null validationState (a reformatted postal code) keeps the previous validation.
     */
    data class PostalCodeValidation(
        val type: DetailsType,
        val postalCode: String,
        val validationState: FieldValidation? = null
    ) : FormUpdate()

    /**
     * A country change carries no validation state. It brings the province list, the field titles
     * and the postal code hint, so those can all be replaced in one step.
     */
    data class CountryValidation(
        val type: DetailsType,
        val country: String,
        val provinceFieldTitle: String,
        val provinces: List<String>,
        val postalCodeFieldTitle: String,
        val postalCodeHint: String
    ) : FormUpdate()

    /**
     * pageInfo may be null.
     */
    data class PageInfoUpdated(val pageInfo: PcoiPageInfo?) : FormUpdate()

    /**
     * Only display values are carried: a masked card number, the cardholder name and the expiry.
     */
    data class PaymentInfoUpdated(
        val maskedCardNumber: String,
        val nameOnCard: String,
        val cardExpiryDate: String
    ) : FormUpdate()

    /**
     * Carries only the same-as-shipping flag, with no address values.
     */
    data class BillingDetailsUpdated(val isBillingSameAsShipping: Boolean) : FormUpdate()

    /**
     * addressText may be null. The raw suggestions travel with their styled Spannable forms.
     */
    data class AddressSuggestionsUpdated(
        val type: DetailsType,
        val addressText: String?,
        val suggestions: List<AddressSuggestion>,
        val formattedSuggestions: List<Spannable>
    ) : FormUpdate()

    /**
     * countryIndex and provinceIndex are positions given alongside the text values.
     * isAutoCompleteSuccessful reports whether the lookup filled the fields.
     */
    data class AddressAutoComplete(
        val isAutoCompleteSuccessful: Boolean,
        val type: DetailsType,
        val address: String,
        val addressLine2: String,
        val city: String,
        val country: String,
        val countryIndex: Int,
        val postalCode: String,
        val province: String,
        val provinceIndex: Int
    ) : FormUpdate()

    /**
     * A single flag reporting whether the static content is available.
     */
    data class StaticContentUpdated(val isContentAvailable: Boolean) : FormUpdate()

    /**
     * Carries the whole PcoiAccount.
     */
    data class PcoiAccountInfoUpdated(val pcoiAccount: PcoiAccount) : FormUpdate()
    /**
     * Carries only the payment method id.
     */
    data class PcoiAccountPaymentUpdated(val pmId: String) : FormUpdate()
    /**
     * Carries only the same-as-shipping flag, like BillingDetailsUpdated.
     */
    data class AccountAddressUpdated(val isBillingSameAsShipping: Boolean) : FormUpdate()

    /**
     * IdleState and EmptyState are singletons with no data and compare by identity.
     */
    object IdleState : FormUpdate()
    object EmptyState : FormUpdate()
}

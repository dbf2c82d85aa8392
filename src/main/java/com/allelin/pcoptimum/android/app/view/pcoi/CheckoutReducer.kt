/*
 * Turns the checkout subscription form's current PcoiSubscriptionInfoState and one FormUpdate into
 * the next state without mutating anything: every branch builds its result through data-class copy
 * calls. The public reducer lambda picks a private helper by the update's runtime type. Most
 * address helpers then branch on the update's DetailsType to decide whether the shipping or the
 * billing address changes. The shared showDefaultErrorState flag is cleared before some helpers
 * run and left as it was for others, so the starting state a branch receives matters. Each helper
 * is reached only through reducer, so the when there shows which update each one handles.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import app.ui.view.identity
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiFormEvent.DetailsType.BILLING
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiFormEvent.DetailsType.PERSONAL
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiFormEvent.DetailsType.SHIPPING

/**
 * Holds no instance state; all logic lives in the companion, so reducer can be used without
 * creating a CheckoutReducer.
 */
class CheckoutReducer {
    companion object {

        /**
         * Handles a billing-side CountryValidation. Choosing the same country as before returns
         * the billing address unchanged, so a typed city and postal code survive a re-selection. A
         * new country clears city and postal code and sets their validations to Untouched. It also
         * swaps in the action's postal-code title and hint, replaces the province list and points
         * provinceIndex at its first entry. Example: with validCountries of ["X","Y"], a switch to
         * "Y" stores countryIndex 1; a country missing from that list stores -1 from indexOf.
         */
        private fun reduceBillingAddressSelection(oldState: PcoiSubscriptionInfoState, action: FormUpdate.CountryValidation): PcoiSubscriptionInfoState {
            val shippingAddressState = oldState.shippingAddress

            val billingAddressState = if (action.country == oldState.billingAddress.countryInfo.country) {
                oldState.billingAddress
            } else {
                oldState.billingAddress.copy(
                    countryInfo = oldState.billingAddress.countryInfo.copy(
                        country = action.country,
                        countryIndex = oldState.billingAddress.countryInfo.validCountries.indexOf(action.country)
                    ),
                    city = "",
                    cityValidation = FieldValidation.Untouched,
                    postalCode = "",
                    postalCodeFieldTitle = action.postalCodeFieldTitle,
                    postalCodeValidation = FieldValidation.Untouched,
                    postalCodeHint = action.postalCodeHint,
                    provinceInfo = oldState.billingAddress.provinceInfo.copy(
                        provinceIndex = 0,
                        validProvinces = action.provinces,
                        provinceFieldTitle = action.provinceFieldTitle
                    )
                )
            }
            // The shipping address is passed back as read, so only billing can change here.
            return oldState.copy(
                shippingAddress = shippingAddressState,
                billingAddress = billingAddressState
            )
        }

        /**
         * Does for the shipping address what the billing version does for billing. An unchanged
         * country keeps the old shipping state. A new one clears city and postal code, resets
         * their validations and loads the action's province list with index 0. The billing address
         * is returned untouched.
         */
        private fun reduceShippingAddressSelection(oldState: PcoiSubscriptionInfoState, action: FormUpdate.CountryValidation): PcoiSubscriptionInfoState {
            val shippingAddressState = if (action.country == oldState.shippingAddress.countryInfo.country) {
                oldState.shippingAddress
            } else {
                oldState.shippingAddress.copy(
                    countryInfo = oldState.shippingAddress.countryInfo.copy(
                        country = action.country,
                        countryIndex = oldState.shippingAddress.countryInfo.validCountries.indexOf(action.country)
                    ),
                    city = "",
                    cityValidation = FieldValidation.Untouched,
                    postalCode = "",
                    postalCodeFieldTitle = action.postalCodeFieldTitle,
                    postalCodeValidation = FieldValidation.Untouched,
                    postalCodeHint = action.postalCodeHint,
                    provinceInfo = oldState.shippingAddress.provinceInfo.copy(
                        provinceIndex = 0,
                        validProvinces = action.provinces,
                        provinceFieldTitle = action.provinceFieldTitle
                    )
                )
            }
            return oldState.copy(
                shippingAddress = shippingAddressState,
                billingAddress = oldState.billingAddress
            )
        }

        /**
         * Copies all three personal fields and their validations from a FormDetailsUpdated,
         * replacing whatever the form held; addresses and flags are left alone.
         */
        private fun reducePersonalInfo(oldState: PcoiSubscriptionInfoState, action: FormUpdate.FormDetailsUpdated): PcoiSubscriptionInfoState {
            return oldState.copy(
                personalInfo = oldState.personalInfo.copy(
                    firstName = action.firstName,
                    firstNameValidation = action.firstNameValidation,
                    lastName = action.lastName,
                    lastNameValidation = action.lastNameValidation,
                    phoneNumber = action.phoneNumber,
                    phoneNumberValidation = action.phoneNumberValidation
                )
            )
        }

        /**
         * Overwrites the whole shipping address from a FormDetailsUpdated. It drops any pending
         * autocomplete suggestions, hides the list and sets shouldSetAddressText. The country
         * index is looked up in the existing validCountries, while the province index is looked up
         * in the action's own province list.
         */
        private fun reduceShippingInfo(oldState: PcoiSubscriptionInfoState, action: FormUpdate.FormDetailsUpdated): PcoiSubscriptionInfoState {
            // provinceIndex falls back to 0 when the province is not in the new list. With
            // provinces ["A","B","C"], "B" gives 1, while "Z" gives -1, which takeIf turns into
            // null and the elvis operator into 0.
            val shippingAddressState = oldState.shippingAddress.copy(
                addressTitle = action.addressTitle,
                address = action.shippingAddress,
                addressValidation = action.shippingAddressValidation,
                address2 = action.shippingAddress2,
                address2Validation = action.shippingAddress2Validation,
                addressSuggestions = emptyList(),
                formattedSuggestions = emptyList(),
                showAddressSuggestions = false,
                shouldSetAddressText = true,
                countryInfo = oldState.shippingAddress.countryInfo.copy(
                    country = action.shippingCountry,
                    countryHint = action.countryHint,
                    countryIndex = oldState.shippingAddress.countryInfo.validCountries.indexOf(action.shippingCountry)
                ),
                city = action.shippingCity,
                cityValidation = action.shippingCityValidation,
                postalCode = action.shippingPostalCode,
                postalCodeValidation = action.shippingPostalCodeValidation,
                postalCodeHint = action.postalCodeHint,
                postalCodeFieldTitle = action.postalCodeFieldTitle,
                provinceInfo = oldState.shippingAddress.provinceInfo.copy(
                    province = action.shippingProvince,
                    provinceIndex = action.provinces.indexOf(action.shippingProvince).takeIf { it != -1 } ?: 0,
                    validProvinces = action.provinces,
                    provinceFieldTitle = action.provinceFieldTitle
                )
            )

            // The billing address is not touched here, but the same-as-shipping flag is taken from
            // the action.
            return oldState.copy(
                shippingAddress = shippingAddressState,
                isBillingAddressSameAsShipping = action.isBillingSameAsShipping
            )
        }

        /**
         * Billing counterpart of reduceShippingInfo, with the same suggestion clearing and the
         * same province fallback to 0. Unlike the shipping path, it always empties countryHint
         * instead of taking the hint from the action.
         */
        private fun reduceBillingInfo(oldState: PcoiSubscriptionInfoState, action: FormUpdate.FormDetailsUpdated): PcoiSubscriptionInfoState {
            val billingAddressState = oldState.billingAddress.copy(
                addressTitle = action.addressTitle,
                address = action.billingAddress,
                addressValidation = action.billingAddressValidation,
                address2 = action.billingAddress2,
                address2Validation = action.billingAddress2Validation,
                addressSuggestions = emptyList(),
                formattedSuggestions = emptyList(),
                showAddressSuggestions = false,
                shouldSetAddressText = true,
                countryInfo = oldState.billingAddress.countryInfo.copy(
                    country = action.billingCountry,
                    countryHint = "",
                    countryIndex = oldState.billingAddress.countryInfo.validCountries.indexOf(action.billingCountry)
                ),
                city = action.billingCity,
                cityValidation = action.billingCityValidation,
                postalCode = action.billingPostalCode,
                postalCodeFieldTitle = action.postalCodeFieldTitle,
                postalCodeValidation = action.billingPostalCodeValidation,
                postalCodeHint = action.postalCodeHint,
                provinceInfo = oldState.billingAddress.provinceInfo.copy(
                    province = action.billingProvince,
                    provinceFieldTitle = action.provinceFieldTitle,
                    provinceIndex = action.provinces.indexOf(action.billingProvince).takeIf { it != -1 } ?: 0,
                    validProvinces = action.provinces
                )
            )

            // Only billing and the same-as-shipping flag change; shipping and personal info keep
            // their values.
            return oldState.copy(
                billingAddress = billingAddressState,
                isBillingAddressSameAsShipping = action.isBillingSameAsShipping
            )
        }

        /**
         * Stores the typed postal code for the shipping address when type is SHIPPING, and for
         * billing on any other type, PERSONAL included. A null validationState keeps the previous
         * validation while the text still updates.
         */
        private fun reduceContactField(oldState: PcoiSubscriptionInfoState, action: FormUpdate.PostalCodeValidation): PcoiSubscriptionInfoState = if (action.type == SHIPPING) {
            val shippingAddress = oldState.shippingAddress.copy(
                postalCode = action.postalCode,
                postalCodeValidation = action.validationState ?: oldState.shippingAddress.postalCodeValidation
            )
            // Only the shipping address is replaced; the billing address object is carried over as
            // it was.
            oldState.copy(shippingAddress = shippingAddress)
        } else {
            val billingAddress = oldState.billingAddress.copy(
                postalCode = action.postalCode,
                postalCodeValidation = action.validationState ?: oldState.billingAddress.postalCodeValidation
            )
            oldState.copy(billingAddress = billingAddress)
        }

        /**
         * Writes an address line and its validation into shipping when type is SHIPPING, or into
         * billing for any other type. isAddressLine2 chooses between address2 and the main
         * address.
         */
        private fun reduceToggle(oldState: PcoiSubscriptionInfoState, action: FormUpdate.AddressValidation): PcoiSubscriptionInfoState {
            return if (action.type == SHIPPING) {
                if (action.isAddressLine2) {
                    val shippingAddress = oldState.shippingAddress.copy(
                        address2 = action.address,
                        address2Validation = action.validationState
                    )
                    oldState.copy(shippingAddress = shippingAddress)
                } else {
                    val shippingAddress = oldState.shippingAddress.copy(
                        address = action.address,
                        addressValidation = action.validationState,
                        shouldSetAddressText = true
                    )
                    oldState.copy(shippingAddress = shippingAddress)
                }
            } else {
                if (action.isAddressLine2) {
                    val billingAddress = oldState.billingAddress.copy(
                        address2 = action.address,
                        address2Validation = action.validationState
                    )
                    oldState.copy(billingAddress = billingAddress)
                } else {
                    val billingAddress = oldState.billingAddress.copy(
                        address = action.address,
                        addressValidation = action.validationState,
                        shouldSetAddressText = true
                    )
                    oldState.copy(billingAddress = billingAddress)
                }
            }
        }


        /**
         * Sets every billing field validation, the province included, back to Untouched while
         * keeping the entered values. It also records the same-as-shipping flag from the action.
         * Shipping is not touched.
         */
        private fun reduceResetForm(oldState: PcoiSubscriptionInfoState, action: FormUpdate.BillingDetailsUpdated): PcoiSubscriptionInfoState {
            val billingAddress = oldState.billingAddress.copy(
                addressValidation = FieldValidation.Untouched,
                address2Validation = FieldValidation.Untouched,
                cityValidation = FieldValidation.Untouched,
                postalCodeValidation = FieldValidation.Untouched,
                provinceInfo = oldState.billingAddress.provinceInfo.copy(
                    provinceValidation = FieldValidation.Untouched
                )
            )
            return oldState.copy(
                billingAddress = billingAddress,
                isBillingAddressSameAsShipping = action.isBillingSameAsShipping
            )
        }

        /**
         * Builds a new PcoiSubscriptionPersonalInfoState instead of copying the old one. Names come from the
         * account, and first name and phone are marked valid. The phone number and the last-name
         * validation keep their old values.
         */
        private fun reduceNewPaymentInfo(oldState: PcoiSubscriptionInfoState, action: FormUpdate.PcoiAccountInfoUpdated): PcoiSubscriptionInfoState {
            // With an empty accountInfo list, firstOrNull yields null and orEmpty turns both names
            // into empty strings, yet firstNameValidation is still set positive.
            val personalDetails = PcoiSubscriptionPersonalInfoState(
                firstName = action.pcoiAccount.accountInfo.firstOrNull()?.firstName.orEmpty(),
                firstNameValidation = FieldValidation.PositiveValidation(),
                lastName = action.pcoiAccount.accountInfo.firstOrNull()?.lastName.orEmpty(),
                lastNameValidation = oldState.personalInfo.lastNameValidation,
                phoneNumber = oldState.personalInfo.phoneNumber,
                phoneNumberValidation = FieldValidation.PositiveValidation()
            )
            return oldState.copy(personalInfo = personalDetails)
        }

        /**
         * Stores only the payment method id from the action; card number, name and expiry already
         * in paymentDetails stay as they were.
         */
        private fun reduceErrorFlag(oldState: PcoiSubscriptionInfoState, action: FormUpdate.PcoiAccountPaymentUpdated): PcoiSubscriptionInfoState {
            return oldState.copy(
                paymentDetails = oldState.paymentDetails.copy(pmId = action.pmId)
            )
        }

        /**
         * Replaces the phone number and its validation together, using the values the action
         * carries.
         */
        private fun reduceCardExpiry(oldState: PcoiSubscriptionInfoState, action: FormUpdate.PhoneNumberValidation): PcoiSubscriptionInfoState {
            return oldState.copy(
                personalInfo = oldState.personalInfo.copy(
                    phoneNumber = action.phoneNumber,
                    phoneNumberValidation = action.validationState
                )
            )
        }

        /**
         * Replaces the last name and its validation together, using the values the action carries.
         */
        private fun reduceCardDetails(oldState: PcoiSubscriptionInfoState, action: FormUpdate.LastNameValidation): PcoiSubscriptionInfoState {
            return oldState.copy(
                personalInfo = oldState.personalInfo.copy(
                    lastName = action.lastName,
                    lastNameValidation = action.validationState
                )
            )
        }

        /**
         * Reached from EmptyState and turns the default error on. The reducer hands it a state
         * with the flag already cleared, so the result is true whatever the previous value was.
         */
        private fun reduceFinished(oldState: PcoiSubscriptionInfoState): PcoiSubscriptionInfoState =
            oldState.copy(showDefaultErrorState = true)

        /**
         * Replaces the page copy from a PageInfoUpdated. A null pageInfo returns the old state
         * object itself, so nothing on the page changes.
         */
        private fun reduceAddressValidation(oldState: PcoiSubscriptionInfoState, action: FormUpdate.PageInfoUpdated): PcoiSubscriptionInfoState {
            return action.pageInfo?.let {
                val pageCopy = oldState.pageCopy.copy(
                    title = it.title,
                    body = it.body,
                    subCopy = it.subCopy,
                    benefitsTiles = it.benefitsTiles.toList()
                )
                oldState.copy(pageCopy = pageCopy)
            } ?: oldState
        }

        /**
         * Writes the masked card number, name and expiry, and marks the payment details valid. It
         * clears the default error flag in the same step, because reducer hands this helper the
         * previous state with its flag intact.
         */
        private fun reduceFormErrors(oldState: PcoiSubscriptionInfoState, action: FormUpdate.PaymentInfoUpdated): PcoiSubscriptionInfoState {
            return oldState.copy(
                paymentDetails = oldState.paymentDetails.copy(
                    maskedCardNumber = action.maskedCardNumber,
                    nameOnCard = action.nameOnCard,
                    cardExpiryDate = action.cardExpiryDate,
                    paymentDetailsValid = true
                ),
                showDefaultErrorState = false
            )
        }

        /**
         * Applies autocomplete suggestions to the shipping address only; PERSONAL and BILLING
         * return the old state.
         */
        private fun reduceRegion(oldState: PcoiSubscriptionInfoState, action: FormUpdate.AddressSuggestionsUpdated): PcoiSubscriptionInfoState {
            return when (action.type) {
                PERSONAL -> oldState
                BILLING -> oldState
                SHIPPING -> {
                    // A non-null addressText becomes the field text, and the list shows only if
                    // that text differs, case-sensitively, from the address before this update. An
                    // old "12 Main" and a new "12 Mai" show it; an equal "12 Main" hides it. Null
                    // text keeps the address, shows the list and sets shouldSetAddressText to
                    // true; with text it becomes false.
                    val addressText = action.addressText
                    val shippingAddress = oldState.shippingAddress.copy(
                        address = addressText ?: oldState.shippingAddress.address,
                        addressSuggestions = action.suggestions,
                        formattedSuggestions = action.formattedSuggestions,
                        showAddressSuggestions = addressText?.let { !oldState.shippingAddress.address.equals(addressText, ignoreCase = false) } ?: true,
                        shouldSetAddressText = addressText == null)

                    oldState.copy(shippingAddress = shippingAddress)
                }
            }.identity()
        }

        /**
         * Fills the shipping address from a resolved autocomplete. A failed lookup, and the
         * PERSONAL and BILLING types, all return the old state unchanged.
         */
        private fun reduceSubmitAddress(oldState: PcoiSubscriptionInfoState, action: FormUpdate.AddressAutoComplete): PcoiSubscriptionInfoState {
            return when (action.isAutoCompleteSuccessful) {
                false -> oldState
                true -> when (action.type) {
                    PERSONAL -> {
                        oldState
                    }

                    BILLING -> {
                        oldState
                    }

                    SHIPPING -> {
                        // Every address part is marked positively validated. The country and
                        // province indexes are taken from the action as given, not looked up in
                        // the valid lists. The suggestion lists stay in the state; only
                        // showAddressSuggestions hides them.
                        val shippingAddress = oldState.shippingAddress.copy(
                            address = action.address,
                            addressValidation = FieldValidation.PositiveValidation(),
                            address2 = action.addressLine2,
                            address2Validation = FieldValidation.PositiveValidation(),
                            city = action.city,
                            cityValidation = FieldValidation.PositiveValidation(),
                            postalCode = action.postalCode,
                            postalCodeValidation = FieldValidation.PositiveValidation(),
                            showAddressSuggestions = false,
                            shouldSetAddressText = true,
                            countryInfo = oldState.shippingAddress.countryInfo.copy(
                                country = action.country,
                                countryIndex = action.countryIndex),
                            provinceInfo = oldState.shippingAddress.provinceInfo.copy(
                                province = action.province,
                                provinceValidation = FieldValidation.PositiveValidation(),
                                provinceIndex = action.provinceIndex
                            )
                        )
                        oldState.copy(shippingAddress = shippingAddress)
                    }
                }.identity()
            }
        }

        /**
         * Routes a FormDetailsUpdated to the personal, shipping or billing helper by its type. All
         * three start from the previous state, so the default error flag is carried over.
         */
        private fun reduceInfoByType(oldState: PcoiSubscriptionInfoState, action: FormUpdate.FormDetailsUpdated): PcoiSubscriptionInfoState {
            return when (action.type) {
                PERSONAL -> reducePersonalInfo(oldState, action)
                SHIPPING -> reduceShippingInfo(oldState, action)
                BILLING -> reduceBillingInfo(oldState, action)
            }.identity()
        }

        /**
         * Replaces the first name and its validation from a FirstNameValidation update.
         */
        private fun reducePaymentFields(oldState: PcoiSubscriptionInfoState, action: FormUpdate.FirstNameValidation): PcoiSubscriptionInfoState {
            val personalInfo = oldState.personalInfo.copy(
                firstName = action.firstName,
                firstNameValidation = action.validationState
            )
            return oldState.copy(personalInfo = personalInfo)
        }

        /**
         * Records the chosen province and its validation for shipping when type is SHIPPING, or
         * for billing on any other type. The index comes from the address's current validProvinces
         * with no fallback, so a province missing from that list stores -1, where the details
         * helpers would store 0.
         */
        private fun reduceOptionIndex(oldState: PcoiSubscriptionInfoState, action: FormUpdate.ProvinceValidation): PcoiSubscriptionInfoState {
            return if (action.type == SHIPPING) {
                oldState.copy(
                    shippingAddress = oldState.shippingAddress.copy(
                        provinceInfo = oldState.shippingAddress.provinceInfo.copy(
                            province = action.province,
                            provinceValidation = action.validationState,
                            provinceIndex = oldState.shippingAddress.provinceInfo.validProvinces.indexOf(action.province)
                        )
                    )
                )
            } else {
                oldState.copy(
                    billingAddress = oldState.billingAddress.copy(
                        provinceInfo = oldState.billingAddress.provinceInfo.copy(
                            province = action.province,
                            provinceValidation = action.validationState,
                            provinceIndex = oldState.billingAddress.provinceInfo.validProvinces.indexOf(action.province)
                        )
                    )
                )
            }
        }

        /**
         * Stores the city text and its validation for shipping when type is SHIPPING, otherwise
         * for billing.
         */
        private fun reduceSelectedOption(oldState: PcoiSubscriptionInfoState, action: FormUpdate.CityValidation): PcoiSubscriptionInfoState {
            return if (action.type == SHIPPING) {
                oldState.copy(
                    shippingAddress = oldState.shippingAddress.copy(
                        city = action.city,
                        cityValidation = action.validationState
                    )
                )
            } else {
                oldState.copy(
                    billingAddress = oldState.billingAddress.copy(
                        city = action.city,
                        cityValidation = action.validationState
                    )
                )
            }
        }

        /**
         * When the action says billing matches shipping, the shipping address value at this moment
         * becomes the billing address. Later shipping updates build new copies and do not flow
         * into billing. Otherwise billing stays as it was and only the flag changes.
         */
        private fun reduceSelectedGroup(oldState: PcoiSubscriptionInfoState, action: FormUpdate.AccountAddressUpdated): PcoiSubscriptionInfoState {
            val billingState =
                if (action.isBillingSameAsShipping) {
                    oldState.shippingAddress
                } else {
                    oldState.billingAddress
                }

            return oldState.copy(
                billingAddress = billingState,
                isBillingAddressSameAsShipping = action.isBillingSameAsShipping
            )
        }


        /**
         * The getter builds a new lambda on each read. It captures nothing but the companion's
         * functions, so every instance behaves the same. Because the when is the lambda's result,
         * it must cover every FormUpdate case, and a new update type needs a branch here.
         */
        val reducer: (PcoiSubscriptionInfoState, FormUpdate) -> PcoiSubscriptionInfoState
            get() = { prevState, action ->
                // Only some updates start from the state with the default error cleared
                val state = prevState.copy(showDefaultErrorState = false)
                when (action) {
                    is FormUpdate.FormDetailsUpdated -> reduceInfoByType(prevState, action)
                    is FormUpdate.PostalCodeValidation -> reduceContactField(prevState, action)
                    is FormUpdate.AddressValidation -> reduceToggle(prevState, action)
                    is FormUpdate.CountryValidation -> when (action.type) {
                        // Country changes start from the cleared-error state, so picking a country
                        // hides the default error. SHIPPING edits the shipping address, and every
                        // other type, PERSONAL included, edits billing.
                        SHIPPING -> reduceShippingAddressSelection(state, action)
                        else -> reduceBillingAddressSelection(state, action)
                    }
                    is FormUpdate.CityValidation -> reduceSelectedOption(prevState, action)
                    is FormUpdate.ProvinceValidation -> reduceOptionIndex(prevState, action)
                    is FormUpdate.FirstNameValidation -> reducePaymentFields(prevState, action)
                    is FormUpdate.LastNameValidation -> reduceCardDetails(prevState, action)
                    is FormUpdate.PhoneNumberValidation -> reduceCardExpiry(prevState, action)
                    is FormUpdate.PageInfoUpdated -> reduceAddressValidation(prevState, action)
                    is FormUpdate.PaymentInfoUpdated -> reduceFormErrors(prevState, action)
                    is FormUpdate.BillingDetailsUpdated -> reduceResetForm(prevState, action)
                    is FormUpdate.AddressSuggestionsUpdated -> reduceRegion(prevState, action)
                    is FormUpdate.AddressAutoComplete -> reduceSubmitAddress(prevState, action)
                    is FormUpdate.StaticContentUpdated, is FormUpdate.IdleState -> state
                    is FormUpdate.EmptyState -> reduceFinished(state)
                    is FormUpdate.PcoiAccountInfoUpdated -> reduceNewPaymentInfo(state, action)
                    is FormUpdate.PcoiAccountPaymentUpdated -> reduceErrorFlag(state, action)
                    is FormUpdate.AccountAddressUpdated -> reduceSelectedGroup(state, action)
                }
            }
    }
}

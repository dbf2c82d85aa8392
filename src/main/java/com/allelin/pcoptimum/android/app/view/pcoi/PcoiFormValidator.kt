/*
 * Checks the text a user typed into the subscription form and turns each field into a FormUpdate
 * result for the ViewModel. Each validate method trims the raw input and tests it with private
 * regex and length helpers. It then pairs the text with a FieldValidation state: positive, an
 * error carrying a localized message from resourceLoader, or Untouched. The class holds no state
 * besides resourceLoader, so calls may come in any order and from any field. createRegionFields is
 * separate: it picks the region labels and lists for the chosen country.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import android.telephony.PhoneNumberUtils
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionInfo
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.allelin.pcoptimum.android.app.view.pcoi.FormUpdate.AddressValidation
import com.allelin.pcoptimum.android.app.view.pcoi.FormUpdate.CityValidation
import com.allelin.pcoptimum.android.app.view.pcoi.FormUpdate.CountryValidation
import com.allelin.pcoptimum.android.app.view.pcoi.FormUpdate.FirstNameValidation
import com.allelin.pcoptimum.android.app.view.pcoi.FormUpdate.LastNameValidation
import com.allelin.pcoptimum.android.app.view.pcoi.FormUpdate.PhoneNumberValidation
import com.allelin.pcoptimum.android.app.view.pcoi.FormUpdate.PostalCodeValidation
import com.sap.mdc.loblaw.nativ.R
import java.util.Locale

/**
 * This class is responsible to validate data entered in PCO Insiders and return to ViewModel in
 * a simple format.
 */
class PcoiFormValidator(private val resourceLoader: AndroidResourceLoader) {

    /**
     * This function validates the given address from the form.
     *
     * @param address - the address value from the form
     * @param isAddressLine2 - the address is line 2
     * @param type - determines if the address is billing or shipping address
     */
    fun validateAddress(
        address: String,
        isAddressLine2: Boolean,
        type: PcoiFormEvent.DetailsType,
    ): AddressValidation {

        // Validation runs on the trimmed text, so whitespace-only input counts as empty.
        val trimmedText = address.trim()

        // Branch order matters: each later branch assumes the ones above failed.
        return when {
            isAddressLine2 && (trimmedText.isEmpty() || isValidAddressLine2(trimmedText)) -> {
                val validationState =
                    if (trimmedText.isEmpty()) FieldValidation.Untouched else FieldValidation.PositiveValidation()
                AddressValidation(type, trimmedText, validationState, isAddressLine2)

            }

            isAddressLine2 && trimmedText.length < 2 -> {
                AddressValidation(
                    type,
                    trimmedText,
                    FieldValidation.ErrorValidation(
                        resourceLoader.getFormattedString(R.string.pcoi_address_line_2_error)
                    ),
                    isAddressLine2
                )
            }

            isAddressLine2.not() && isValidAddress(trimmedText) -> {
                AddressValidation(
                    type,
                    trimmedText,
                    FieldValidation.PositiveValidation(),
                    isAddressLine2
                )
            }

            trimmedText.isNotEmpty() -> {
                AddressValidation(
                    type,
                    trimmedText,
                    if (isAddressLine2) {
                        FieldValidation.ErrorValidation(
                            resourceLoader.getFormattedString(
                                R.string.pcoi_address_error_no_characters
                            )
                        )
                    } else {
                        FieldValidation.ErrorValidation(
                            resourceLoader.getFormattedString(
                                R.string.pcoi_address_error_2
                            )
                        )
                    },
                    isAddressLine2
                )
            }

            else -> {
                AddressValidation(
                    type,
                    trimmedText,
                    FieldValidation.ErrorValidation(
                        resourceLoader.getFormattedString(
                            if (type == PcoiFormEvent.DetailsType.BILLING) {
                                R.string.pcoi_billing_address_error
                            } else {
                                R.string.pcoi_shipping_address_error_1
                            }
                        )
                    ),
                    isAddressLine2
                )
            }
        }
    }

    /**
     * This function validates the given city from the form.
     *
     * @param city - the city value from the form
     * @param type - determines if the city is billing or shipping address
     */
    fun validateCity(city: String, type: PcoiFormEvent.DetailsType): CityValidation {
        // Trimming happens before the length check, so " Ottawa " is measured as 6 characters.
        val trimmedText = city.trim()

        return when {
            // A city passes with 3 to 25 characters that are all allowed, e.g. "Saint John".
            isValidCity(trimmedText) -> {
                CityValidation(
                    type,
                    trimmedText,
                    FieldValidation.PositiveValidation(),
                )
            }

            // Non-empty but failing, such as a 26-character name or one containing "@".
            trimmedText.isNotEmpty() -> {
                CityValidation(
                    type,
                    trimmedText,
                    FieldValidation.ErrorValidation(
                        resourceLoader.getFormattedString(
                            R.string.pcoi_city_error_2
                        )
                    ),
                )
            }

            else -> {
                // Empty or whitespace-only city input gets the "missing" message.
                CityValidation(
                    type,
                    trimmedText,
                    FieldValidation.ErrorValidation(
                        resourceLoader.getFormattedString(
                            R.string.pcoi_city_error_1
                        )
                    ),
                )
            }
        }
    }

    /**
     * Uses the same rule as isValidAddressLine2, with three allowed characters required instead of
     * two.
     */
    private fun isValidAddress(address: String): Boolean =
        matchesMinThreeChars(address) && address.length <= MaxAddressLength

    private fun isValidAddressLine2(address: String): Boolean =
        matchesMinTwoChars(address) && address.length <= MaxAddressLength

    /**
     * This function validates if the given province has a proper value.
     *
     * @param province - the province value from the form
     */
    fun hasProvince(
        province: String
    ) = province.isNotBlank()

    /**
     * matchesMinThreeChars already enforces the lower bound, so the range check adds only the
     * 25-character cap.
     */
    fun isValidCity(city: String): Boolean =
        matchesMinThreeChars(city) && city.length in MinCityLength..MaxCityLength

    /**
     * A name needs at least two allowed characters and at most 100 characters, e.g. "Jo" passes
     * and "J" fails.
     */
    private fun isValidName(name: String) =
        matchesMinTwoChars(name) && name.length <= MaxNameLength

    /**
     * matches tests the whole string, so one disallowed character anywhere fails it. Spaces are
     * allowed, so "a b" counts as three characters.
     */
    private fun matchesMinThreeChars(string: String) =
        string.matches("(${desiredRegex}){3,}".toRegex())

    private fun matchesMinTwoChars(string: String) =
        string.matches("(${desiredRegex}){2,}".toRegex())

    /**
     * This function validates the first name value from the form
     *
     * @param firstName - the first name value from the form
     */
    fun validateFirstName(firstName: String): FirstNameValidation {
        // Branches: valid gives a positive result with a message built from the name; two or more
        // characters but invalid gives error_2; fewer than two gives error_1.
        val trimmedText = firstName.trim()

        return when {
            isValidName(trimmedText) -> {
                FirstNameValidation(
                    trimmedText,
                    FieldValidation.PositiveValidation(firstNameSuccessMessage(trimmedText))
                )
            }
            // Text of length 2 or more that still failed has a disallowed symbol or is longer than
            // 100 characters.
            trimmedText.length >= MinNameLength -> {
                FirstNameValidation(
                    trimmedText,
                    FieldValidation.ErrorValidation(
                        resourceLoader.getFormattedString(
                            R.string.pcoi_first_name_error_2
                        )
                    )
                )
            }
            else -> {
                FirstNameValidation(
                    trimmedText,
                    FieldValidation.ErrorValidation(
                        resourceLoader.getFormattedString(
                            R.string.pcoi_first_name_error_1
                        )
                    )
                )
            }
        }
    }

    /**
     * This function validates the last name value from the form
     *
     * @param lastName - the last name value from the form
     */
    fun validateLastName(lastName: String): LastNameValidation {
        // Same three-way rule as validateFirstName, but the success message does not include the
        // name.
        val trimmedText = lastName.trim()
        return when {
            isValidName(trimmedText) -> {
                LastNameValidation(
                    trimmedText,
                    FieldValidation.PositiveValidation(lastNameSuccessMessage())
                )
            }

            // Reached by names of two or more characters that contain a disallowed symbol or
            // exceed 100 characters.
            trimmedText.length >= MinNameLength -> {
                LastNameValidation(
                    trimmedText,
                    FieldValidation.ErrorValidation(
                        resourceLoader.getFormattedString(
                            R.string.pcoi_last_name_error_2
                        )
                    )
                )
            }

            else -> {
                LastNameValidation(
                    trimmedText,
                    FieldValidation.ErrorValidation(
                        resourceLoader.getFormattedString(
                            R.string.pcoi_last_name_error_1
                        )
                    )
                )
            }
        }
    }

    /**
     * A null input makes the length comparison false, so the platform's isGlobalPhoneNumber check
     * is skipped. The value must have exactly 10 characters.
     */
    fun isValidPhoneNumber(phoneNumber: String?) =
        phoneNumber?.length == ValidPhoneNumberLength &&
                PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber)

    /**
     * This function validates the phone number value from the form
     *
     * @param phoneNumber - the phone number value from the form
     */
    fun validatePhoneNumber(phoneNumber: String): PhoneNumberValidation {
        // The stored value is the caller's original phoneNumber; the trimmed and cleaned forms are
        // used only for checking.
        val trimmedText = phoneNumber.trim()
        // Removes parentheses, spaces and dashes, so "(416) 555-1234" becomes "4165551234", 10
        // characters.
        val cleanedUpPhoneNumber = trimmedText.filter { it != '(' && it != ')' && it != ' ' && it != '-' }

        return when {
            isValidPhoneNumber(cleanedUpPhoneNumber) -> {
                PhoneNumberValidation(
                    phoneNumber,
                    FieldValidation.PositiveValidation(phoneNumberSuccessMessage())
                )
            }

            // Fewer than 10 cleaned characters, e.g. "555-1234" cleans to 7 characters and gets
            // error_2.
            cleanedUpPhoneNumber.length < MinPhoneLength -> {
                PhoneNumberValidation(
                    phoneNumber,
                    FieldValidation.ErrorValidation(
                        resourceLoader.getFormattedString(
                            R.string.pcoi_phone_number_error_2
                        )
                    )
                )
            }

            else -> {
                // Ten or more cleaned characters that still fail, e.g. "+14165551234" cleans to 12
                // characters and gets error_1.
                return PhoneNumberValidation(
                    phoneNumber,
                    FieldValidation.ErrorValidation(
                        resourceLoader.getFormattedString(
                            R.string.pcoi_phone_number_error_1
                        )
                    )
                )
            }
        }
    }

    /**
     * Input is uppercased first, so "a1b 2c3" passes. The single space in the middle is required,
     * so "A1B2C3" fails.
     */
    fun isValidPostalCode(postalCode: String): Boolean =
        "([A-Z]{1}[0-9]{1}[A-Z]{1}) ([0-9]{1}[A-Z]{1}[0-9]{1})".toRegex()
            .matches(postalCode.uppercase(Locale.ROOT))

    /**
     * This function validates the given postal code from the form.
     *
     * @param postalCode - the postal code value from the form
     * @param type - determines if the postal code is billing or shipping address
     */
    fun validatePostalCode(
        postalCode: String,
        type: PcoiFormEvent.DetailsType
    ): PostalCodeValidation {
        // Every invalid postal code, empty ones included, gets the same error message.
        val trimmedText = postalCode.trim()

        return when {
            isValidPostalCode(trimmedText) -> {
                PostalCodeValidation(
                    type,
                    trimmedText,
                    FieldValidation.PositiveValidation(
                        resourceLoader.getFormattedString(
                            R.string.pcoi_postal_code_positive_validation
                        )
                    )
                )
            }

            else -> {
                PostalCodeValidation(
                    type,
                    trimmedText,
                    FieldValidation.ErrorValidation(
                        resourceLoader.getFormattedString(
                            R.string.pcoi_postal_code_error_1
                        )
                    )
                )
            }
        }
    }

    /**
     * The digit filter checks that every character is a digit and that there are exactly five; the
     * regex then checks the same thing again. "12345" passes, while "1234a" and "123456" fail.
     */
    fun isValidZipCode(zipCode: String): Boolean =
        zipCode.filter { zipCodeDigit -> zipCodeDigit.isDigit() }
            .let { trimmedZipCode -> zipCode.length == trimmedZipCode.length && trimmedZipCode.length == ValidZipCodeLength }
            && "[0-9]{5}".toRegex().matches(zipCode)

    /**
     * Returns a PostalCodeValidation, so zip and postal codes reach the ViewModel as the same
     * update type.
     */
    fun validateZipCode(
        zipCode: String,
        type: PcoiFormEvent.DetailsType
    ): PostalCodeValidation {
        val trimmedText = zipCode.trim()

        // Empty input is not treated separately and gets the zip error message.
        return if (isValidZipCode(trimmedText)) PostalCodeValidation(
            type,
            trimmedText,
            FieldValidation.PositiveValidation(
                resourceLoader.getFormattedString(R.string.pcoi_zip_code_positive_validation)
            )
        )
        else PostalCodeValidation(
            type,
            trimmedText,
            FieldValidation.ErrorValidation(
                resourceLoader.getFormattedString(R.string.pcoi_zip_code_error_1)
            )
        )
    }

    /**
     * Only CANADA gets province and postal code fields; every other country gets state and zip
     * code fields.
     */
    fun createRegionFields(
        country: PcoiSubscriptionInfo.Country,
        type: PcoiFormEvent.DetailsType
    ) =
        if (country == PcoiSubscriptionInfo.Country.CANADA)
            /**
             * The string-array resource is spread into a List for CountryValidation.
             */
            CountryValidation(
                type,
                country.countryName,
                resourceLoader.getFormattedString(R.string.pcoi_province_label),
                listOf(*resourceLoader.getStringArray(R.array.pcoi_provinces)),
                resourceLoader.getFormattedString(R.string.pcoi_postal_code_label),
                resourceLoader.getFormattedString(R.string.pcoi_postal_code_hint)
            )
        else
            CountryValidation(
                type,
                country.countryName,
                resourceLoader.getFormattedString(R.string.pcoi_state_label),
                listOf(*resourceLoader.getStringArray(R.array.pcoi_states)),
                resourceLoader.getFormattedString(R.string.pcoi_zip_code_label),
                resourceLoader.getFormattedString(R.string.pcoi_zip_code_hint)
            )

    /**
     * Builds the message from the user's trimmed first name and a second string resource through
     * getReplacedString.
     */
    fun firstNameSuccessMessage(name: String) =
        resourceLoader.getReplacedString(
            R.string.key_value,
            name,
            R.string.pcoi_first_name_positive_validation
        )

    fun lastNameSuccessMessage() =
        resourceLoader.getFormattedString(R.string.pcoi_last_name_positive_validation)

    fun phoneNumberSuccessMessage() =
        resourceLoader.getFormattedString(R.string.pcoi_phone_number_positive_validation)

    // Positive validation when the field has text and no error, an error when it has text and an error,
    // untouched when the field is empty
    fun validateField(fieldText: String, positiveValidationText: String = "", errorMessage: String = "") =
        if (fieldText.isNotEmpty() && errorMessage.isEmpty()) {
            FieldValidation.PositiveValidation(positiveValidationText)
        } else if (fieldText.isNotEmpty()) {
            FieldValidation.ErrorValidation(errorMessage)
        } else {
            FieldValidation.Untouched
        }

    companion object {
        // Characters allowed in names, addresses and cities
        private const val desiredRegex = "[^!@_~|`&/\\\\#,+()\$%^\\\":;*?<>\\[\\]{}]"
        private const val MaxAddressLength = 100
        private const val MaxNameLength = 100
        private const val MinNameLength = 2
        private const val MinCityLength = 3
        private const val MaxCityLength = 25
        private const val ValidPhoneNumberLength = 10
        /**
         * Has the same value as ValidPhoneNumberLength, so input below 10 characters is "too
         * short" and anything else that fails gets the general error.
         */
        private const val MinPhoneLength = 10
        private const val ValidZipCodeLength = 5
    }
}

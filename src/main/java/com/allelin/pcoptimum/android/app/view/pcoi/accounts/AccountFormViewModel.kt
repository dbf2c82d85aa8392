/*
 * Turns a stream of PcoiFormEvent values into FormUpdate values for an account form that edits
 * personal details and shipping and billing addresses, and sends the finished form back through
 * submitSubscription. formState publishes the incoming events once, splits them by event class
 * into one Transformer per class, and merges every branch's output into a single FormUpdate
 * stream. Loading branches read one snapshot of the account and subscription from PcoiManager.
 * Field branches hand text to PcoiFormValidator, and address lookups go to AddressRepository on
 * the io scheduler with results delivered on the Android main thread. submitSubscription stands
 * apart from the stream: it takes a PcoiSubscriptionInfoState, reads the subscription status once
 * and emits whether the update call succeeded.
 */
package com.allelin.pcoptimum.android.app.view.pcoi.accounts

import android.text.Spannable
import app.auth.TokenManager
import app.briverex.address.AddressRepository
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager
import com.allelin.pcoptimum.android.app.model.briverex.AddressAutoCompleteResponse
import com.allelin.pcoptimum.android.app.model.briverex.BriveRexAutoCompleteAddress
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionAccountInfo
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionAddress
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionInfo
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionPaymentMethod
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionProductInfo
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionStatus
import com.allelin.pcoptimum.android.app.model.pcoi.account.Address
import com.allelin.pcoptimum.android.app.model.pcoi.account.PcoiAccount
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.allelin.pcoptimum.android.app.view.pcoi.AddressTextFormatter
import com.allelin.pcoptimum.android.app.view.pcoi.FieldValidation
import com.allelin.pcoptimum.android.app.view.pcoi.FormUpdate
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiFormEvent
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiFormValidator
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionInfoState
import com.sap.mdc.loblaw.nativ.R
import app.util2.LocaleHelper
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Every processor is a lazy val, so each Transformer is built once on first use and the same
 * instance is reused by every compose call. The public ones (addressSuggestions, citySuggestions,
 * addressDetails, formState) can also be composed on their own outside formState.
 */
@Suppress("LongMethod")
class AccountFormViewModel(
    private val tokenManager: TokenManager,
    private val pcoiRepository: PcoiManager,
    private val fieldValidator: PcoiFormValidator,
    private val resourceLoader: AndroidResourceLoader,
    private val briveRexRepository: AddressRepository,
    private val stringFormatter: AddressTextFormatter,
) {

    /**
     * Builds the whole prefilled form from the first account record and the subscription snapshot.
     * Both address-line-2 fields always come out as empty strings with Untouched validation,
     * whatever the account holds.
     */
    private val accountForm by lazy {
        // Each FormDetailsUpdated reads one snapshot of the subscription and the account. The take(1)
        // on both sources lets zip finish after a single pair instead of re-emitting whenever
        // either repository emits again. Because this is flatMap, a second FormDetailsUpdated does not
        // cancel a load that is still running.
        Observable.Transformer<PcoiFormEvent.FormDetailsUpdated, FormUpdate.FormDetailsUpdated> { o ->
            o.flatMap { event ->
                Observable.zip(
                    pcoiRepository.subscriptionInfo.take(1),
                    pcoiRepository.accountInfo.take(1),
                ) { subscriptionInfo: PcoiSubscriptionInfo, accountInfo: PcoiAccount ->
                    Pair(subscriptionInfo, accountInfo)
                }.map { (subscriptionInfo, account) ->
                    val addressTitle = resourceLoader.getString(
                        if (event.type == PcoiFormEvent.DetailsType.BILLING) R.string.pcoi_billing_address_label
                        else R.string.pcoi_shipping_address_label
                    )
                    // Takes the first address whose addressType is exactly "Shipping", compared
                    // case-sensitively. A null address list gives a null address. If the list
                    // exists but has no such entry, first throws, map turns that into an error,
                    // and the load ends with that error.
                    val shippingAddress = account.accountInfo.first()?.address?.first { it.addressType == "Shipping" }
                    // Same lookup for the "Billing" entry. Each of the two addresses is found
                    // independently, so one can be null while the other is present.
                    val billingAddress = account.accountInfo.first()?.address?.first { it.addressType == "Billing" }
                    // An address without a country is shown as Canadian
                    val shippingCountry = if (shippingAddress?.country.isNullOrEmpty()) {
                        PcoiSubscriptionInfo.Country.CANADA.countryName
                    } else {
                        shippingAddress?.country.toString()
                    }
                    val billingCountry = if (billingAddress?.country.isNullOrEmpty()) {
                        PcoiSubscriptionInfo.Country.CANADA.countryName
                    } else {
                        billingAddress?.country.toString()
                    }

                    // Kotlin's definite-assignment rule requires every one of these vals to be set
                    // in both branches below, so adding a field means assigning it in each branch.
                    val provinceLabel: String
                    val provinces: List<String>
                    val provincesFullLength: List<String>
                    val postalCodeLabel: String
                    val postalCodeHint: String
                    val postalCodeValidationMessage: String
                    val countryHint: String
                    // The US labels and states list are chosen only when the billing form is being
                    // edited and the billing country is the United States. In every other case the
                    // provinces list is used, including a shipping form whose shipping country is
                    // United States. The chosen lists are also used below to translate both the
                    // shipping and the billing province.
                    if (event.type == PcoiFormEvent.DetailsType.BILLING &&
                        billingCountry == PcoiSubscriptionInfo.Country.UNITED_STATES.countryName
                    ) {
                        provinceLabel = resourceLoader.getString(R.string.pcoi_state_label)
                        provinces = resourceLoader.getStringArray(R.array.pcoi_states).toList()
                        provincesFullLength = resourceLoader.getStringArray(R.array.pcoi_states_full_length).toList()
                        postalCodeLabel = resourceLoader.getString(R.string.pcoi_zip_code_label)
                        postalCodeHint = resourceLoader.getString(R.string.pcoi_zip_code_hint)
                        postalCodeValidationMessage = resourceLoader.getString(R.string.pcoi_zip_code_positive_validation)
                        // The US branch leaves the country hint empty, while the other branch
                        // loads it from resources.
                        countryHint = ""
                    } else {
                        provinceLabel = resourceLoader.getString(R.string.pcoi_province_label)
                        provinces = resourceLoader.getStringArray(R.array.pcoi_provinces).toList()
                        provincesFullLength = resourceLoader.getStringArray(R.array.pcoi_provinces_full_length).toList()
                        postalCodeLabel = resourceLoader.getString(R.string.pcoi_postal_code_label)
                        postalCodeHint = resourceLoader.getString(R.string.pcoi_postal_code_hint)
                        postalCodeValidationMessage = resourceLoader.getString(R.string.pcoi_postal_code_positive_validation)
                        countryHint = resourceLoader.getString(R.string.pcoi_country_hint)
                    }

                    // Kotlin's toString on a null receiver returns the text "null", so a missing
                    // first name, last name or phone reaches the form and the validator as that
                    // four-letter string, not as an empty one.
                    val firstName = account.accountInfo.first()?.firstName.toString()
                    val lastName = account.accountInfo.first()?.lastName.toString()
                    val phone = account.accountInfo.first()?.phoneNumber.toString()
                    val shippingAddressLine1 = shippingAddress?.addressLine1.toString()
                    val shippingCity = shippingAddress?.city.toString()
                    // Stored provinces are full names; the form shows the short ones. A province stored
                    // as the form's own short value (the sign-up sends those) is kept as it is.
                    val shippingProvince = provinces.getOrElse(provincesFullLength.indexOf(shippingAddress?.province.toString())) { shippingAddress?.province.toString() }
                    val shippingPostalCode = shippingAddress?.postalCode.toString()
                    val billingAddressLine1 = billingAddress?.addressLine1.toString()
                    val billingCity = billingAddress?.city.toString()
                    // Uses the same list pair chosen above for the shipping province, so both
                    // provinces are translated against one country's list.
                    val billingProvince = provinces.getOrElse(provincesFullLength.indexOf(billingAddress?.province.toString())) { billingAddress?.province.toString() }
                    val billingPostalCode = billingAddress?.postalCode.toString()
                    // Decides whether the form starts with billing marked as matching shipping;
                    // see sameAddress for which fields count.
                    val isSameAddress = sameAddress(shippingAddress, billingAddress)

                    val firstNameValidation = fieldValidator.validateField(
                        firstName,
                        fieldValidator.firstNameSuccessMessage(firstName)
                    )
                    val lastNameValidation = fieldValidator.validateField(lastName, fieldValidator.lastNameSuccessMessage())
                    val phoneValidation = fieldValidator.validateField(phone, fieldValidator.phoneNumberSuccessMessage())
                    val shippingAddressLine1Validation = fieldValidator.validateField(shippingAddressLine1)
                    val shippingCityValidation = fieldValidator.validateField(shippingCity)
                    val shippingPostalCodeValidation = fieldValidator.validateField(
                        shippingPostalCode,
                        postalCodeValidationMessage
                    )
                    val billingAddressLine1Validation = fieldValidator.validateField(subscriptionInfo.billingAddress)
                    val billingCityValidation = fieldValidator.validateField(billingCity)
                    val billingPostalCodeValidation = fieldValidator.validateField(
                        billingPostalCode,
                        postalCodeValidationMessage
                    )

                    // The arguments are positional, and many share the String or FieldValidation
                    // type. Reordering the constructor's parameters would swap values without a
                    // compile error. Note that isSameAddress sits before
                    // billingPostalCodeValidation.
                    FormUpdate.FormDetailsUpdated(
                        firstName,
                        firstNameValidation,
                        lastName,
                        lastNameValidation,
                        phone,
                        phoneValidation,
                        shippingAddressLine1,
                        shippingAddressLine1Validation,
                        "",
                        FieldValidation.Untouched,
                        shippingCountry,
                        shippingCity,
                        shippingCityValidation,
                        shippingProvince,
                        shippingPostalCode,
                        shippingPostalCodeValidation,
                        billingAddressLine1,
                        billingAddressLine1Validation,
                        "",
                        FieldValidation.Untouched,
                        billingCountry,
                        billingCity,
                        billingCityValidation,
                        billingProvince,
                        billingPostalCode,
                        isSameAddress,
                        billingPostalCodeValidation,
                        provinceLabel,
                        provinces,
                        postalCodeLabel,
                        postalCodeHint,
                        countryHint,
                        addressTitle,
                        event.type,
                    )
                }
            }
        }
    }

    private val refreshSubscription by lazy {
        // Each refresh of the subscription status (which submitSubscription reads) runs on the io
        // scheduler. One IdleState is produced for every item the refresh emits, and the item's
        // contents are discarded.
        Observable.Transformer<PcoiFormEvent.FetchStaticContent, FormUpdate.IdleState> { o ->
            o.flatMap {
                // With flatMap, a FetchStaticContent that arrives while an earlier refresh is
                // still running starts a second refresh and does not cancel the first. The
                // IdleState updates reach subscribers on the main thread.
                pcoiRepository.subscriptionStatusResult.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            }.map { FormUpdate.IdleState }
        }
    }

    private val paymentMethod by lazy {
        // Reads the account once per Idle: the card shown, then the payment method id that
        // submitSubscription sends back. With no payment method on file, every card field comes
        // back as an empty string rather than null.
        Observable.Transformer<PcoiFormEvent.Idle, FormUpdate> { o ->
            o.flatMap { pcoiRepository.accountInfo.take(1) }
                .flatMap { account: PcoiAccount ->
                    val paymentMethod = account.paymentMethodInfo.firstOrNull()
                    // Only the first entry of paymentMethodInfo is read; any further payment
                    // methods are ignored. just emits its two items in the order they are given,
                    // then completes.
                    Observable.just(FormUpdate.PaymentInfoUpdated(
                        maskedCardNumber = paymentMethod?.cardMaskedNumber ?: "",
                        nameOnCard = paymentMethod?.nameOnCard ?: "",
                        cardExpiryDate = paymentMethod?.expiryDate ?: "",
                    ), FormUpdate.PcoiAccountPaymentUpdated(pmId = paymentMethod?.pmId ?: ""))
                }
        }
    }

    /**
     * This and the similar field transformers below validate each event synchronously with map on
     * whatever thread delivers it. Each one emits exactly one update per event, with no debounce,
     * and the validator builds the complete FormUpdate.
     */
    private val phoneNumberValidation by lazy {
        Observable.Transformer<PcoiFormEvent.PhoneNumberUpdated, FormUpdate.PhoneNumberValidation> { o ->
            o.map { formData -> fieldValidator.validatePhoneNumber(formData.phoneNumber) }
        }
    }

    private val firstNameValidation by lazy {
        Observable.Transformer<PcoiFormEvent.FirstNameUpdated, FormUpdate.FirstNameValidation> { o ->
            o.map { formData -> fieldValidator.validateFirstName(formData.firstName) }
        }
    }

    private val lastNameValidation by lazy {
        Observable.Transformer<PcoiFormEvent.LastNameUpdated, FormUpdate.LastNameValidation> { o ->
            o.map { formData -> fieldValidator.validateLastName(formData.lastName) }
        }
    }

    private val addressValidation by lazy {
        Observable.Transformer<PcoiFormEvent.AddressUpdated, FormUpdate.AddressValidation> { o ->
            o.map { formData ->
                fieldValidator.validateAddress(formData.address, formData.isAddressLine2, formData.type)
            }
        }
    }

    /**
     * Both branches emit the province trimmed of surrounding whitespace, so the form receives the
     * trimmed text whether or not validation passes.
     */
    private val provinceField by lazy {
        Observable.Transformer<PcoiFormEvent.ProvinceUpdated, FormUpdate.ProvinceValidation> { o ->
            o.map { formData ->
                if (fieldValidator.hasProvince(formData.province)) {
                    FormUpdate.ProvinceValidation(formData.type, formData.province.trim(), FieldValidation.PositiveValidation())
                } else {
                    // Only CANADA gets the province error. Any other country value, United States
                    // or not, gets the state error message.
                    val errorMessage = if (formData.country == PcoiSubscriptionInfo.Country.CANADA) {
                        resourceLoader.getString(R.string.pcoi_province_error_1)
                    } else {
                        resourceLoader.getString(R.string.pcoi_state_error)
                    }
                    FormUpdate.ProvinceValidation(
                        formData.type,
                        formData.province.trim(),
                        FieldValidation.ErrorValidation(errorMessage)
                    )
                }
            }
        }
    }

    /**
     * Postal-code events are validated in full by the validator, which returns the
     * PostalCodeValidation update for the given form type.
     */
    private val postalCodeValidation by lazy {
        Observable.Transformer<PcoiFormEvent.PostalCodeUpdated, FormUpdate.PostalCodeValidation> { o ->
            o.map { formData -> fieldValidator.validatePostalCode(formData.postalCode, formData.type) }
        }
    }

    private val postalField by lazy {
        // Only reformats the postal code through the text formatter for display. Validation is
        // done by postalCodeValidation (postal codes) and postalCodeFormat (zip codes).
        Observable.Transformer<PcoiFormEvent.FormatPostalCode, FormUpdate.PostalCodeValidation> { o ->
            o.map { formData ->
                FormUpdate.PostalCodeValidation(formData.type, stringFormatter.formatPostalCode(formData.postalCode))
            }
        }
    }

    private val postalCodeFormat by lazy {
        // Unlike postalField, this path validates a US zip code through the validator, which
        // builds the whole PostalCodeValidation itself.
        Observable.Transformer<PcoiFormEvent.ZipCodeUpdated, FormUpdate.PostalCodeValidation> { o ->
            o.map { formData -> fieldValidator.validateZipCode(formData.zipCode, formData.type) }
        }
    }

    /**
     * City text is checked per form type, so shipping and billing cities produce separate updates.
     */
    private val cityValidation by lazy {
        Observable.Transformer<PcoiFormEvent.CityUpdated, FormUpdate.CityValidation> { o ->
            o.map { formData -> fieldValidator.validateCity(formData.city, formData.type) }
        }
    }

    /**
     * A country change is answered by the validator's createRegionFields with the form type, which
     * returns the CountryValidation update; nothing is read from the account here.
     */
    private val countryValidation by lazy {
        Observable.Transformer<PcoiFormEvent.CountryUpdated, FormUpdate.CountryValidation> { o ->
            o.map { formData -> fieldValidator.createRegionFields(formData.country, formData.type) }
        }
    }

    /**
     * Echoes the checkbox value into an update unchanged; it copies no address fields and triggers
     * no validation.
     */
    private val sameAsShipping by lazy {
        Observable.Transformer<PcoiFormEvent.BillingDetailsUpdated, FormUpdate.AccountAddressUpdated> { o ->
            o.map { formData -> FormUpdate.AccountAddressUpdated(formData.isBillingAddressSameAsShipping) }
        }
    }

    /**
     * switchMap unsubscribes the lookup for the previous search term when a new term arrives. For
     * example, if "12" is still loading when "123" is typed, only the results for "123" are
     * emitted. The lookup runs on the io scheduler and delivers on the main thread.
     */
    val addressSuggestions by lazy {
        Observable.Transformer<PcoiFormEvent.GetAddressSuggestions, FormUpdate.AddressSuggestionsUpdated> { o ->
            o.switchMap { formData ->
                briveRexRepository.findAddress(formData.searchTerm)
                    .map { suggestions ->
                        val formattedSuggestions: List<Spannable> = stringFormatter.toSpannableSuggestions(suggestions)
                        // The search term travels back with the results so the form can pair the
                        // suggestions with the text they were found for. The plain list and the
                        // Spannable list are built from the same suggestions.
                        FormUpdate.AddressSuggestionsUpdated(
                            formData.type,
                            formData.searchTerm,
                            suggestions,
                            formattedSuggestions
                        )
                    }
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            }
        }
    }

    /**
     * Like addressSuggestions, but it drills into a chosen suggestion by its id; switchMap again
     * drops the result of a lookup superseded by a newer id.
     */
    val citySuggestions by lazy {
        Observable.Transformer<PcoiFormEvent.GetAddressSuggestionsById, FormUpdate.AddressSuggestionsUpdated> { o ->
            o.switchMap { formData ->
                briveRexRepository.findAddressByLastId(formData.suggestionId)
                    .map { suggestions ->
                        val formattedSuggestions: List<Spannable> = stringFormatter.toSpannableSuggestions(suggestions)
                        // The search term is null here because this lookup is keyed by suggestion
                        // id, not by typed text.
                        FormUpdate.AddressSuggestionsUpdated(formData.type, null, suggestions, formattedSuggestions)
                    }
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            }
        }
    }

    /**
     * This branch uses flatMap, not switchMap, so every requested address is delivered even when
     * requests overlap, and responses may arrive in a different order from the requests.
     */
    val addressDetails by lazy {
        Observable.Transformer<PcoiFormEvent.GetFullAddress, FormUpdate.AddressAutoComplete> { o ->
            o.flatMap { formData ->
                briveRexRepository.retrieveAddress(formData.addressId)
                    .map { response: AddressAutoCompleteResponse? ->
                        // The lookup returns one entry per language; keep the one matching the app
                        response?.addressList?.firstOrNull { address: BriveRexAutoCompleteAddress ->
                            address.language == if (LocaleHelper.instance.isFrench) "FRE" else "ENG"
                        }
                    }
                    .map { address: BriveRexAutoCompleteAddress? ->
                        val country = address?.country?.let { PcoiSubscriptionInfo.Country.findCountryByName(it) }
                        // Only a country resolved to CANADA uses the provinces list. The United
                        // States, any unrecognised country and a missing address all use the
                        // states list.
                        val provinces = if (country == PcoiSubscriptionInfo.Country.CANADA) {
                            resourceLoader.getStringArray(R.array.pcoi_provinces)
                        } else {
                            resourceLoader.getStringArray(R.array.pcoi_states)
                        }
                        // The retrieved province is matched against the short-form entries, and a
                        // miss gives -1, which becomes 0. For example, a province absent from the
                        // list selects index 0 and its entry, so the form always receives some
                        // list value.
                        val provinceIndex = provinces.indexOfFirst { it == address?.province }
                            .takeIf { it != -1 } ?: 0
                        // The first flag is false when the response is null or has no entry in the
                        // app's language. In that case every text field is empty, the country
                        // ordinal is 0 and the province is entry 0 of the states list, because a
                        // null country is not CANADA.
                        FormUpdate.AddressAutoComplete(
                            address != null,
                            formData.type,
                            address?.addressLine1 ?: "",
                            address?.addressLine2 ?: "",
                            address?.city ?: "",
                            country?.countryName ?: "",
                            country?.ordinal ?: 0,
                            address?.postalCode ?: "",
                            provinces[provinceIndex],
                            provinceIndex,
                        )
                    }
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            }
        }
    }

    // Routes each form event type to its own processor
    val formState by lazy {
        // publish subscribes to the upstream events once and shares them with every branch;
        // without it, each ofType would open its own subscription to the source. Each event
        // reaches only the branch for its exact class, and event classes not listed here produce
        // no output. merge interleaves the branch outputs, and an error from any branch ends the
        // whole merged stream.
        Observable.Transformer<PcoiFormEvent, FormUpdate> { o ->
            o.publish { shared ->
                Observable.merge<FormUpdate>(
                    listOf(
                        shared.ofType(PcoiFormEvent.FormDetailsUpdated::class.java).compose(accountForm),
                        shared.ofType(PcoiFormEvent.FetchStaticContent::class.java).compose(refreshSubscription),
                        shared.ofType(PcoiFormEvent.Idle::class.java).compose(paymentMethod),
                        shared.ofType(PcoiFormEvent.PostalCodeUpdated::class.java).compose(postalCodeValidation),
                        shared.ofType(PcoiFormEvent.FormatPostalCode::class.java).compose(postalField),
                        shared.ofType(PcoiFormEvent.ZipCodeUpdated::class.java).compose(postalCodeFormat),
                        shared.ofType(PcoiFormEvent.PhoneNumberUpdated::class.java).compose(phoneNumberValidation),
                        shared.ofType(PcoiFormEvent.FirstNameUpdated::class.java).compose(firstNameValidation),
                        shared.ofType(PcoiFormEvent.LastNameUpdated::class.java).compose(lastNameValidation),
                        shared.ofType(PcoiFormEvent.ProvinceUpdated::class.java).compose(provinceField),
                        shared.ofType(PcoiFormEvent.AddressUpdated::class.java).compose(addressValidation),
                        shared.ofType(PcoiFormEvent.CountryUpdated::class.java).compose(countryValidation),
                        shared.ofType(PcoiFormEvent.CityUpdated::class.java).compose(cityValidation),
                        shared.ofType(PcoiFormEvent.BillingDetailsUpdated::class.java).compose(sameAsShipping),
                        shared.ofType(PcoiFormEvent.GetAddressSuggestions::class.java).compose(addressSuggestions),
                        shared.ofType(PcoiFormEvent.GetAddressSuggestionsById::class.java).compose(citySuggestions),
                        shared.ofType(PcoiFormEvent.GetFullAddress::class.java).compose(addressDetails),
                    )
                )
            }
        }
    }

    private fun sameAddress(
        shippingAddress: Address?,
        billingAddress: Address?
    ): Boolean = shippingAddress?.country.toString() == billingAddress?.country.toString() &&
            shippingAddress?.addressLine1.toString() ==
            billingAddress?.addressLine1.toString() &&
            shippingAddress?.city.toString() == billingAddress?.city.toString() &&
            shippingAddress?.province.toString() == billingAddress?.province.toString()

    /**
     * Reads the current subscription status once to get the account id, then sends the update and
     * emits whether the response was successful. Both addresses are always sent, shipping first,
     * even when billing matches shipping. The payment method carries only the id of the card on file.
     */
    fun submitSubscription(state: PcoiSubscriptionInfoState): Observable<Boolean> {
        // take(1) makes the call use only the first status emitted, so exactly one update is sent
        // and the result can complete. The update request is built only when that status arrives,
        // which needs a subscriber, and the user id and preferred language are read at that
        // moment. productInfo is sent with its default values.
        return pcoiRepository.subscriptionStatus
            .take(1)
            .flatMap { status: PcoiSubscriptionStatus ->
                pcoiRepository.updateSubscription(
                    subscriptionId = status.subscriptionAccountId,
                    paymentMethod = PcoiSubscriptionPaymentMethod(
                        pmId = state.paymentDetails.pmId
                    ),
                    accountInfo = PcoiSubscriptionAccountInfo(
                        customerAccountRefId = tokenManager.userId,
                        firstName = state.personalInfo.firstName,
                        lastName = state.personalInfo.lastName,
                        phoneNumber = state.personalInfo.phoneNumber,
                        preferredLanguage = LocaleHelper.instance.languageCode,
                        address = listOf(
                            PcoiSubscriptionAddress(
                                addressType = PcoiSubscriptionAddress.AddressType.SHIPPING.value,
                                addressLine1 = state.shippingAddress.address,
                                city = state.shippingAddress.city,
                                province = state.shippingAddress.provinceInfo.province,
                                postalCode = state.shippingAddress.postalCode,
                                country = state.shippingAddress.countryInfo.country,
                                addressLine2 = state.shippingAddress.address2,
                            ),
                            PcoiSubscriptionAddress(
                                addressType = PcoiSubscriptionAddress.AddressType.BILLING.value,
                                addressLine1 = state.billingAddress.address,
                                city = state.billingAddress.city,
                                province = state.billingAddress.provinceInfo.province,
                                postalCode = state.billingAddress.postalCode,
                                country = state.billingAddress.countryInfo.country,
                                addressLine2 = state.billingAddress.address2,
                            )
                        ),
                    ),
                    productInfo = PcoiSubscriptionProductInfo()
                ).map { it.isSuccessful }
            }
    }
}

/*
 * Turns a stream of subscription-form events into form updates, with rootFlow as the single entry
 * point that splits events by class and merges what each per-event transformer emits. Field edits
 * such as names, phone, address, city, country and postal or zip code go synchronously through
 * fieldValidator, which builds the update itself. Page info, static content, form prefill and the
 * Idle-triggered payment preview call PcoiManager, and most of them turn failures into EmptyState.
 * Address suggestions and autocomplete call AddressRepository, and their failures produce nothing.
 * Every transformer is created lazily once per factory, and the constructor dependencies are the
 * only state they share.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import app.auth.TokenManager
import app.briverex.address.AddressRepository
import app.util2.ApiDateFormat
import app.util2.LocaleHelper
import rx.android.schedulers.AndroidSchedulers
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiPageInfo
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionAccountInfo
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionInfo
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionPaymentMethod
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionProductInfo
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import rx.Observable
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Each lazy property below is built on first access, under Kotlin's default synchronized lazy
 * mode, and then reused for this factory's lifetime.
 */
class PcoiSubscriptionViewModelFactory
    (
    private val resourceLoader: AndroidResourceLoader,
    private val pcoiRepository: PcoiManager,
    private val briveRexRepository: AddressRepository,
    private val tokenManager: TokenManager,
    private val fieldValidator: PcoiFormValidator,
    private val stringFormatter: AddressTextFormatter

) {

    // Validates each first-name change; fieldValidator returns the complete FirstNameValidation
    // update, so this transformer only forwards it.
    private val productLookupFlow: Observable.Transformer<PcoiFormEvent.FirstNameUpdated, FormUpdate.FirstNameValidation>
        by lazy {
            Observable.Transformer {
                it.map { event ->
                    fieldValidator.validateFirstName(event.firstName)
                }
            }
        }

    // Validates each last-name change through fieldValidator, which builds the whole
    // LastNameValidation update.
    private val addressLookupFlow: Observable.Transformer<PcoiFormEvent.LastNameUpdated, FormUpdate.LastNameValidation>
        by lazy {
            Observable.Transformer {
                it.map { event ->
                    fieldValidator.validateLastName(event.lastName)
                }
            }
        }

    // Validates each phone-number change; the raw number is passed on as typed, and digits are
    // stripped only at submission in buildSubscriptionAccountInfo.
    private val promoCodeFlow: Observable.Transformer<PcoiFormEvent.PhoneNumberUpdated, FormUpdate.PhoneNumberValidation>
        by lazy {
            Observable.Transformer {
                it.map { event ->
                    fieldValidator.validatePhoneNumber(event.phoneNumber)
                }
            }
        }

    // Validates an address line; isAddressLine2 tells the validator which of the two lines the
    // event refers to, and type tells it shipping or billing.
    private val creditCardFlow: Observable.Transformer<PcoiFormEvent.AddressUpdated, FormUpdate.AddressValidation>
        by lazy {
            Observable.Transformer {
                it.map { event ->
                    fieldValidator.validateAddress(event.address, event.isAddressLine2, event.type)
                }
            }
        }

    // Checks province or state selections here rather than in the validator, because the error
    // text depends on the event's country.
    private val subscriptionStateFlow: Observable.Transformer<PcoiFormEvent.ProvinceUpdated, FormUpdate.ProvinceValidation>
        by lazy {
            Observable.Transformer {
                it.map { event ->
                    if (fieldValidator.hasProvince(event.province)){
                        FormUpdate.ProvinceValidation(
                            event.type,
                            event.province.trim(),
                            FieldValidation.PositiveValidation()
                        )
                    } else {
                        // Only CANADA gets the province error; every other country value, the
                        // United States included, gets the state error.
                        val errorMessage = when (event.country){
                            PcoiSubscriptionInfo.Country.CANADA -> {
                                resourceLoader.getFormattedString(R.string.pcoi_province_error_1)
                            }
                            else -> {
                                resourceLoader.getFormattedString(R.string.pcoi_state_error)
                            }
                        }
                        FormUpdate.ProvinceValidation(
                            event.type,
                            event.province.trim(),
                            FieldValidation.ErrorValidation(errorMessage)
                        )
                    }
                }
            }
        }

    // Validates Canadian postal codes for the shipping or billing section named by event.type.
    private val paymentMethodFlow: Observable.Transformer<PcoiFormEvent.PostalCodeUpdated, FormUpdate.PostalCodeValidation>
        by lazy {
            Observable.Transformer {
                it.map { event ->
                    fieldValidator.validatePostalCode(event.postalCode, event.type)
                }
            }
        }

    // Emits the formatted postal code as a PostalCodeValidation with no validator call, so it uses
    // the same update type as the validation flows.
    private val accountPageFlow: Observable.Transformer<PcoiFormEvent.FormatPostalCode, FormUpdate.PostalCodeValidation>
        by lazy {
            Observable.Transformer {
                it.map { event ->
                    FormUpdate.PostalCodeValidation(event.type, stringFormatter.formatPostalCode(event.postalCode))
                }
            }
        }

    // Zip codes are validated separately but produce the same PostalCodeValidation update as
    // postal codes, so downstream handles both alike.
    private val accountUpdateFlow: Observable.Transformer<PcoiFormEvent.ZipCodeUpdated, FormUpdate.PostalCodeValidation>
        by lazy {
            Observable.Transformer {
                it.map { event ->
                    fieldValidator.validateZipCode(event.zipCode, event.type)
                }
            }
        }

    // Loads static content for normal or re-enrolment forms; the error fallback sits inside
    // flatMap, so a failed fetch yields EmptyState without ending the outer event stream.
    private val billingAvailableFlow: Observable.Transformer<PcoiFormEvent.FetchStaticContent, FormUpdate>
        by lazy {
            Observable.Transformer {
                it.flatMap { event ->
                    pcoiRepository.checkReEnrolment(event.isReEnrolment).map<FormUpdate> {
                        // The explicit map<FormUpdate> widens the type so that onErrorReturn can
                        // supply EmptyState.
                        FormUpdate.StaticContentUpdated(it)
                    }.onErrorReturn { FormUpdate.EmptyState }
                }

            }

        }

    // Page titles come from a local string for the two billing pages and from the repository for
    // every other page.
    private val pageInfoFlow: Observable.Transformer<PcoiFormEvent.PageInfoUpdated, FormUpdate>
        by lazy {
            Observable.Transformer {
                it.flatMap { event ->
                    // Billing pages use a local title instead of the remote page info
                    when (event.page) {
                        // Emitted synchronously through just, with no repository call.
                        PcoiFormEvent.PcoiPage.BILLING_DETAILS -> {
                            Observable.just(
                                FormUpdate.PageInfoUpdated(
                                    PcoiPageInfo(
                                        event.page.pageName,
                                        resourceLoader.getFormattedString(R.string.pcoi_billing_details_title)
                                    )
                                )
                            )
                        }
                        // Re-enrolment billing uses the same local title as the normal billing
                        // page.
                        PcoiFormEvent.PcoiPage.RE_ENROLMENT_BILLING_DETAILS -> {
                            Observable.just(
                                FormUpdate.PageInfoUpdated(
                                    PcoiPageInfo(
                                        event.page.pageName,
                                        resourceLoader.getFormattedString(R.string.pcoi_billing_details_title)
                                    )
                                )
                            )
                        }
                        else -> {
                            // take(1) completes the inner stream after the first page info, so
                            // later repository emissions cannot replace the title; an error yields
                            // EmptyState.
                            pcoiRepository.getPageInfo(event.page.pageName).take(1).map<FormUpdate> { info ->
                                FormUpdate.PageInfoUpdated(info)
                            }.onErrorReturn { FormUpdate.EmptyState }
                        }
                    }
                }
            }
        }

    // Prefills the whole shipping or billing form from stored subscription info and validates each
    // field, choosing labels, options and hints by section and billing country.
    private val subscriptionInfoFlow: Observable.Transformer<PcoiFormEvent.FormDetailsUpdated, FormUpdate>
        by lazy {
            Observable.Transformer {
                // startWith(null) lets combineLatest emit at once with a null account; if
                // accountInfo emits later, a second FormDetailsUpdated follows built from the same
                // single subscriptionInfo.
                it.flatMap { event ->
                    Observable.combineLatest(
                        pcoiRepository.subscriptionInfo.take(1),
                        pcoiRepository.accountInfo.startWith(Observable.just(null)),
                        { info, account -> Pair(info, account)
                        }
                    ).map<FormUpdate> {
                        // This is the only subscriptionInfo value, because take(1) completes that
                        // source.
                        val info = it.first
                        // May be null on the first emission, so every account access below is
                        // null-safe.
                        val account = it.second

                        // The section title follows the event type: BILLING gets the billing
                        // label, and any other type gets the shipping label.
                        val addressTitle = resourceLoader.getFormattedString(
                            if (event.type == PcoiFormEvent.DetailsType.BILLING){
                                R.string.pcoi_billing_address_label
                            } else {
                                R.string.pcoi_shipping_address_label
                            }
                        )

                        // An empty stored country shows as Canada's country name; for example, an
                        // empty shippingCountry yields CANADA.countryName.
                        val subscriptionCountry = info.shippingCountry.ifEmpty { PcoiSubscriptionInfo.Country.CANADA.countryName }
                        val billingCountry = info.billingCountry.ifEmpty { PcoiSubscriptionInfo.Country.CANADA.countryName }

                        val options: List<String>
                        val provinceHeader: String
                        val postalCodeHeader: String
                        val postalValidation : String
                        val postalCodeHint : String
                        val countryHint : String
                        // Only billing details can switch to US labels; shipping details always
                        // get province labels and options, whatever shippingCountry holds.
                        if(event.type == PcoiFormEvent.DetailsType.BILLING){
                            // This compares the raw billingCountry, so an empty value takes the
                            // province branch, which matches the Canada default above.
                            if (info.billingCountry == PcoiSubscriptionInfo.Country.UNITED_STATES.countryName){
                                provinceHeader = resourceLoader.getFormattedString(R.string.pcoi_state_label)
                                options = listOf(*resourceLoader.getStringArray(R.array.pcoi_states))
                                postalCodeHeader = resourceLoader.getFormattedString(R.string.pcoi_zip_code_label)
                                postalCodeHint = resourceLoader.getFormattedString(R.string.pcoi_zip_code_hint)
                                postalValidation = resourceLoader.getFormattedString(R.string.pcoi_zip_code_positive_validation)
                                // The US branch sets no country hint; the Canadian branches load
                                // one.
                                countryHint = ""
                            } else {
                                provinceHeader = resourceLoader.getFormattedString(R.string.pcoi_province_label)
                                options = listOf(*resourceLoader.getStringArray(R.array.pcoi_provinces))
                                postalCodeHeader = resourceLoader.getFormattedString(R.string.pcoi_postal_code_label)
                                postalCodeHint = resourceLoader.getFormattedString(R.string.pcoi_postal_code_hint)
                                postalValidation = resourceLoader.getFormattedString(R.string.pcoi_postal_code_positive_validation)
                                countryHint = resourceLoader.getFormattedString(R.string.pcoi_country_hint)
                            }
                        } else {
                            provinceHeader = resourceLoader.getFormattedString(R.string.pcoi_province_label)
                            options = listOf(*resourceLoader.getStringArray(R.array.pcoi_provinces))
                            postalCodeHeader = resourceLoader.getFormattedString(R.string.pcoi_postal_code_label)
                            postalCodeHint = resourceLoader.getFormattedString(R.string.pcoi_postal_code_hint)
                            postalValidation = resourceLoader.getFormattedString(R.string.pcoi_postal_code_positive_validation)
                            countryHint = resourceLoader.getFormattedString(R.string.pcoi_country_hint)
                        }


                        // On re-enrolment, empty names are prefilled from the stored account
                        val firstName = if (event.isReEnrolment && info.firstName.isEmpty()){
                            // If the account is null, has no entries, or its first entry has no
                            // first name, the stored value is kept.
                            account?.accountInfo?.firstOrNull()?.firstName ?: info.firstName
                        } else {
                            info.firstName
                        }

                        // Last name follows the same rule: re-enrolment, an empty stored value,
                        // then the first account entry, falling back to the stored value.
                        val lastName = if (event.isReEnrolment && info.lastName.isEmpty()){
                            account?.accountInfo?.firstOrNull()?.lastName ?: info.lastName
                        } else {
                            info.lastName
                        }

                        // A blank stored billing address, including whitespace only, means billing
                        // is the same as shipping.
                        val isBillingSameAsShipping = info.billingAddress.isBlank()
                        // Checks the possibly prefilled name rather than info.firstName, so a name
                        // filled from the account also gets its success message.
                        val firstNameValidation = fieldValidator.validateField(
                            firstName,
                            fieldValidator.firstNameSuccessMessage(firstName)
                        )

                        val lastNameValidation = fieldValidator.validateField(
                            lastName,
                            fieldValidator.lastNameSuccessMessage()
                        )

                        val phoneNumberValidation = fieldValidator.validateField(
                            info.phoneNumber,
                            fieldValidator.phoneNumberSuccessMessage()
                        )

                        // Address lines and city pass no success message, unlike names, phone and
                        // postal codes.
                        val shippingAddressLine1Validation = fieldValidator.validateField(
                            info.shippingAddress)

                        val shippingAddressLine2Validation = fieldValidator.validateField(
                            info.shippingAddress2)

                        val shippingCityValidation = fieldValidator.validateField(
                            info.shippingCity)

                        // postalValidation is chosen once from the event type and billing country,
                        // and then used for both shipping and billing postal codes.
                        val shippingPostalCodeValidation = fieldValidator.validateField(
                            info.shippingPostalCode,
                            postalValidation)

                        val billingAddressLine1Validation = fieldValidator.validateField(
                            info.billingAddress)
                        val billingAddressLine2Validation = fieldValidator.validateField(
                            info.billingAddress2
                        )
                        val billingCityValidation = fieldValidator.validateField(
                            info.billingCity
                        )
                        val billingPostalCodeValidation = fieldValidator.validateField(
                            info.billingPostalCode,
                            postalValidation
                        )

                        // Arguments are positional and must match FormDetailsUpdated's constructor
                        // order; isBillingSameAsShipping sits before billingPostalCodeValidation,
                        // unlike the value-then-validation pattern of the other fields.
                        FormUpdate.FormDetailsUpdated(
                            firstName,
                            firstNameValidation,
                            lastName,
                            lastNameValidation,
                            info.phoneNumber,
                            phoneNumberValidation,
                            info.shippingAddress,
                            shippingAddressLine1Validation,
                            info.shippingAddress2,
                            shippingAddressLine2Validation,
                            subscriptionCountry,
                            info.shippingCity,
                            shippingCityValidation,
                            info.shippingProvince,
                            info.shippingPostalCode,
                            shippingPostalCodeValidation,
                            info.billingAddress,
                            billingAddressLine1Validation,
                            info.billingAddress2,
                            billingAddressLine2Validation,
                            billingCountry,
                            info.billingCity,
                            billingCityValidation,
                            info.billingProvince,
                            info.billingPostalCode,
                            isBillingSameAsShipping,
                            billingPostalCodeValidation,
                            provinceHeader,
                            options,
                            postalCodeHeader,
                            postalCodeHint,
                            countryHint,
                            addressTitle,
                            event.type
                        )
                    }.onErrorReturn { FormUpdate.EmptyState }
                }
            }
        }

    // Validates each city change for the section named by event.type.
    private val cardFlow: Observable.Transformer<PcoiFormEvent.CityUpdated, FormUpdate.CityValidation>
        by lazy {
            Observable.Transformer {
                it.map { event ->
                    fieldValidator.validateCity(event.city, event.type)
                }
            }
        }

    // A country change makes the validator build the region fields, such as the province or state
    // choices, for that section.
    private val previewFlow: Observable.Transformer<PcoiFormEvent.CountryUpdated, FormUpdate.CountryValidation>
        by lazy {
            Observable.Transformer {
                it.map { event ->
                    fieldValidator.createRegionFields(event.country, event.type)
                }
            }
        }

    // lazy accepts BillingDetailsMapper directly because the object is a Function0, so its invoke
    // runs once as the initializer.
    private val billingDetailsFlow: Observable.Transformer<PcoiFormEvent.BillingDetailsUpdated, FormUpdate.BillingDetailsUpdated>
        by lazy(BillingDetailsMapper)

    // The in and out variance lets rootFlow compose this onto the Idle stream; each Idle event
    // triggers a preview of a free-month subscription to fetch the saved card details.
    private val submitFlow : Observable.Transformer<in PcoiFormEvent, out FormUpdate>
        by lazy {
            Observable.Transformer<PcoiFormEvent, FormUpdate> {
                it.flatMap {
                    // take(1) uses the current subscription info once per Idle event and does not
                    // react to later changes.
                    pcoiRepository.subscriptionInfo.take(1).flatMap { subscriptionInfo ->
                        val paymentMethod = PcoiSubscriptionPaymentMethod(subscriptionInfo.zuoraRefId)
                        val accountInfo = buildSubscriptionAccountInfo(subscriptionInfo)
                        val productInfo = buildFreeMonthProduct()
                        // A null preview result or missing payment info maps to EmptyState; any
                        // error from the info or the preview is caught by the onErrorReturn
                        // outside.
                        pcoiRepository.previewSubscription(paymentMethod, accountInfo, productInfo).map {
                            val paymentInfo = it?.paymentMethodInfo
                            // Only the masked card number, name on card and expiry date reach the
                            // form.
                            if (paymentInfo != null) {
                                FormUpdate.PaymentInfoUpdated(
                                    paymentInfo.cardMaskedNumber,
                                    paymentInfo.nameOnCard,
                                    paymentInfo.expiryDate
                                )
                            } else {
                                FormUpdate.EmptyState
                            }
                        }.observeOn(AndroidSchedulers.mainThread())
                    }.onErrorReturn { FormUpdate.EmptyState }
                }
            }
        }

    // Addresses are listed billing first, then shipping; the phone keeps digits only, so "(416)
    // 555-0100" becomes "4165550100".
    private fun buildSubscriptionAccountInfo(subscriptionInfo: PcoiSubscriptionInfo) : PcoiSubscriptionAccountInfo{
        return PcoiSubscriptionAccountInfo(
            tokenManager.userId,
            subscriptionInfo.firstName,
            subscriptionInfo.lastName,
            subscriptionInfo.phoneNumber.filter { it.isDigit() },
            LocaleHelper.instance.languageCode,
            address = listOf(
                pcoiRepository.getBillingAddress(subscriptionInfo),
                pcoiRepository.getShippingAddress(subscriptionInfo)
            )
        )
    }

    // Requests the free-month rate plan starting today, by the device clock, formatted with the
    // API date pattern in the app locale; a fresh SimpleDateFormat per call avoids sharing that
    // non-thread-safe class.
    private fun buildFreeMonthProduct() : PcoiSubscriptionProductInfo {
        return PcoiSubscriptionProductInfo(
            ratePlanType = PcoiSubscriptionProductInfo.RatePlanType.FREE_MONTH.ratePlanString,
            subscriptionStartDate = SimpleDateFormat(
                ApiDateFormat.yyyy_MM_dd.dateFormat,
                LocaleHelper.instance.locale
            ).format(Date())
        )
    }

    // Looks up address suggestions for typed search text and carries the term, the raw results and
    // their spannable form.
    val canadaSuggestionsFlow: Observable.Transformer<PcoiFormEvent.GetAddressSuggestions, FormUpdate.AddressSuggestionsUpdated>
        by lazy {
            Observable.Transformer {
                // switchMap drops the lookup for an older term once a newer one arrives, so only
                // the latest term's suggestions are emitted; errors emit nothing and keep the
                // stream alive.
                it.switchMap { event ->
                    briveRexRepository.findAddress(event.searchTerm).map {
                        FormUpdate.AddressSuggestionsUpdated(
                            event.type,
                            event.searchTerm,
                            it,
                            stringFormatter.toSpannableSuggestions(it)
                        )
                    }.observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(Observable.empty())
                }
            }
        }

    // Drills into a chosen suggestion by its id; searchTerm is null because there is no typed
    // text, and an older lookup is cancelled by a newer one as above.
    val usSuggestionsFlow: Observable.Transformer<PcoiFormEvent.GetAddressSuggestionsById, FormUpdate.AddressSuggestionsUpdated>
    by lazy {
        Observable.Transformer {
            it.switchMap { event ->
                briveRexRepository.findAddressByLastId(event.suggestionId).map {
                    FormUpdate.AddressSuggestionsUpdated(
                        event.type,
                        null,
                        it,
                        stringFormatter.toSpannableSuggestions(it)
                    )
                }.observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(Observable.empty())
            }
        }
    }

    // Fetches a full address for a chosen suggestion and turns it into autocomplete values with a
    // country ordinal and a province index.
    val autoCompleteFlow: Observable.Transformer<PcoiFormEvent.GetFullAddress, FormUpdate.AddressAutoComplete>
        by lazy {
            Observable.Transformer {
                // flatMap, unlike the suggestion flows, lets every requested address finish even
                // if another is requested before it.
                it.flatMap { event ->
                    briveRexRepository.retrieveAddress(event.addressId).map {
                        // Picks the address entry in the app's language
                        it?.addressList?.firstOrNull {
                            // Any language other than French matches the "ENG" entry; if no entry
                            // matches, or the list is null, the result is null.
                            val languageCode = if (LocaleHelper.instance.isFrench) "FRE" else "ENG"
                            it.language == languageCode
                        }
                    }.map {
                        val addressLine1 = it?.addressLine1
                        val addressLine2 = it?.addressLine2
                        val city = it?.city
                        // A missing country, or one findCountryByName cannot match, leaves
                        // countryInfo null.
                        val countryInfo = it?.country?.let {
                            PcoiSubscriptionInfo.Country.findCountryByName(it)
                        }
                        // Any country other than Canada, including a null country, uses the states
                        // list.
                        val provincesList  = if(countryInfo ==
                            PcoiSubscriptionInfo.Country.CANADA
                        ) {
                            resourceLoader.getStringArray(R.array.pcoi_provinces)
                        } else {
                            resourceLoader.getStringArray(R.array.pcoi_states)
                        }
                        // Exact match against the address's province; inside indexOfFirst, it
                        // refers to the address. A miss gives -1, which becomes 0, so the first
                        // list entry is preselected.
                        val index = provincesList.indexOfFirst { province -> province == it?.province }.let { if (it != -1) it else 0 }
                        val zipCode = it?.postalCode

                        // The first flag is false when no address matched the language; all text
                        // fields are then empty and the country ordinal is 0.
                        FormUpdate.AddressAutoComplete(
                            it != null,
                            event.type,
                            addressLine1 ?: "",
                            addressLine2 ?: "",
                            city ?: "",
                            countryInfo?.countryName.orEmpty(),
                            countryInfo?.ordinal ?: 0,
                            zipCode ?: "",
                            provincesList[index],
                            index
                        )
                    }.observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(Observable.empty())
                }
            }
        }

    // Events of any class not listed below are dropped, and every branch's updates are merged in
    // arrival order.
    val rootFlow: Observable.Transformer<PcoiFormEvent, FormUpdate>
    by lazy {
        // publish with a selector subscribes once upstream and connects only after all 18 ofType
        // branches have subscribed, so no branch misses early events; an error reaching the end of
        // this chain ends the whole stream after one EmptyState.
        Observable.Transformer { observable ->
            // Routes each event type to its own transformer over one shared stream
            observable.publish { shared ->
                Observable.merge<FormUpdate>(
                    listOf(
                        shared.ofType(PcoiFormEvent.PostalCodeUpdated::class.java).compose(paymentMethodFlow),
                        shared.ofType(PcoiFormEvent.FormatPostalCode::class.java).compose(accountPageFlow),
                        shared.ofType(PcoiFormEvent.ZipCodeUpdated::class.java).compose(accountUpdateFlow),
                        shared.ofType(PcoiFormEvent.FormDetailsUpdated::class.java).compose(subscriptionInfoFlow),
                        shared.ofType(PcoiFormEvent.FirstNameUpdated::class.java).compose(productLookupFlow),
                        shared.ofType(PcoiFormEvent.LastNameUpdated::class.java).compose(addressLookupFlow),
                        shared.ofType(PcoiFormEvent.PhoneNumberUpdated::class.java).compose(promoCodeFlow),
                        shared.ofType(PcoiFormEvent.ProvinceUpdated::class.java).compose(subscriptionStateFlow),
                        shared.ofType(PcoiFormEvent.AddressUpdated::class.java).compose(creditCardFlow),
                        shared.ofType(PcoiFormEvent.CountryUpdated::class.java).compose(previewFlow),
                        shared.ofType(PcoiFormEvent.CityUpdated::class.java).compose(cardFlow),
                        shared.ofType(PcoiFormEvent.PageInfoUpdated::class.java).compose(pageInfoFlow),
                        shared.ofType(PcoiFormEvent.BillingDetailsUpdated::class.java).compose(billingDetailsFlow),
                        shared.ofType(PcoiFormEvent.GetAddressSuggestions::class.java).compose(canadaSuggestionsFlow),
                        shared.ofType(PcoiFormEvent.GetAddressSuggestionsById::class.java).compose(usSuggestionsFlow),
                        shared.ofType(PcoiFormEvent.GetFullAddress::class.java).compose(autoCompleteFlow),
                        shared.ofType(PcoiFormEvent.Idle::class.java).compose(submitFlow),
                        shared.ofType(PcoiFormEvent.FetchStaticContent::class.java).compose(billingAvailableFlow)
                    )
                )
            }.onErrorReturn { FormUpdate.EmptyState }
        }
    }
}

/*
 * Keeps the draft of a subscription sign-up in a single local PcoiSubscriptionInfo record under
 * the key "pcoi_subscription_info", and relays subscription, account and page requests to the
 * injected managers. The save and update methods change that record on a background Subscription,
 * and subscriptionInfo observes it; the address builders and refId read it back to form request
 * payloads. Successful account and status fetches are written to local storage as a side effect of
 * being observed, and subscriptionStatus and isReEnrolmentRequired read that persisted status.
 * Most remote calls are mapped with manager.resultMapper, and any error becomes a single null
 * emission.
 */
package com.allelin.pcoptimum.android.app.managers.pcoi

import app.account.service.AccountRepository
import android.util.Base64
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.network.common.ApiResult
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiCreateSubscriptionResponse
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiPageInfo
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiPromoCodeDto
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionAccountInfo
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionAddress
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionInfo
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionPaymentMethod
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionPostRequestBody
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionPreviewPostResponse
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionProductInfo
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionStatus
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionStatusDto
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiUpdateAccountResponse
import com.allelin.pcoptimum.android.app.model.pcoi.PersistedPcoiSubscriptionStatus
import com.allelin.pcoptimum.android.app.model.pcoi.account.PcoiAccount
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiAddressState
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiFormEvent
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiMaintenancePageDto
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiValuePropsDto
import com.sap.mdc.loblaw.nativ.R
import app.data.repository.Repository as DataAccessLayer
import app.data.repository.SuspendRepository
import app.rx.flowAsObservable
import io.realm.RealmModel
import rx.Observable
import rx.Subscription
import app.ui.view.subscribeInBackground
import java.util.Date

/**
 * The write methods return the Subscription from subscribeInBackground instead of a result, so
 * callers must keep or cancel it themselves and learn the outcome only by observing
 * subscriptionInfo.
 */
class PcoiSubscriptionRepositoryImpl(
    private val dataAccessLayer: DataAccessLayer<RealmModel>,
    private val flowDataAccessLayer: SuspendRepository<RealmModel>,
    private val manager: PcoiSubscriptionManager,
    private val pcoiAccountSettingsRepository: AccountRepository,
    private val contentfulManager: PcoiPageManager,
    private val gson: Gson,
    private val resourceLoader: AndroidResourceLoader,
    private val getMemberUseCase: GetMemberUseCase
) : PcoiManager {

    /**
     * Any error in the chain, whether from the validation call or from the mapper, is emitted as
     * one null followed by completion, so a null value does not tell the caller why the code was
     * not applied.
     */
    override fun applyPromoCode(promoCode: String): Observable<PcoiPromoCodeDto?> {
        return manager.validatePromoCode(promoCode)
            .map(manager.resultMapper())
            .onErrorReturn { null }
    }

    // True once at least seven pages are available
    override fun checkReEnrolment(isReEnrolment: Boolean) =
        contentfulManager.getPageInfos(isReEnrolment)
            .onErrorReturn { null }
            .map { items -> (items?.size ?: 0) >= 7 }

    /**
     * Each successful emission that has at least one accountInfo entry also writes a new
     * subscription info record from the first entry's names with an empty phone number, so every
     * subscriber, and every re-subscription, repeats that write.
     */
    override val accountResult: Observable<ApiResult<PcoiAccount>>
        get() {
        return pcoiAccountSettingsRepository.observeAccount()
            .doOnNext { result ->
                if (result.isSuccessful) {
                    val accountDetails = result.result?.accountInfo?.firstOrNull()
                    accountDetails?.let {
                        updateSubscriptionInfo(
                            createNewSubscriptionInfo = true,
                            phoneNumber = "",
                            firstName = it.firstName,
                            lastName = it.lastName
                        )
                    }
                }
            }
    }

    override val accountInfo: Observable<PcoiAccount>
        get() {
        return pcoiAccountSettingsRepository.getCachedAccount()
    }

    /**
     * Errors become a null emission, so the dashboard receives null rather than an error.
     */
    override val accountDashboardInfo: Observable<PcoiMaintenancePageDto?>
        get() =
        contentfulManager.getPageDetails(PcoiFormEvent.PcoiPage.MAINTENANCE.pageName)
            .onErrorReturn { null }

    /**
     * Unlike most remote calls here, errors are not caught and reach the subscriber. A successful
     * status is stored as a PersistedPcoiSubscriptionStatus, the type that subscriptionStatus and
     * isReEnrolmentRequired observe.
     */
    override val subscriptionStatusResult: Observable<ApiResult<PcoiSubscriptionStatusDto>>
        get() =
        manager.getSubscriptionStatus()
            .doOnNext { result ->
                if (result.isSuccessful) {
                    result.result?.let { status ->
                        dataAccessLayer.update(PersistedPcoiSubscriptionStatus.fromDto(status))
                    }
                }
            }

    /**
     * Changes only the referral id on the stored record; the lambda must return the edited object
     * for updateItem to use it.
     */
    override fun applyReferralId(refId: String): Subscription {
        return subscribeInBackground {
            dataAccessLayer.updateItem(PcoiSubscriptionInfo::class.java, key = "pcoi_subscription_info") {
                it.zuoraRefId = refId
                it
            }
        }
    }

    /**
     * Each emission scans every stored page and takes the first one whose pageName matches.
     */
    override fun getPageInfo(pageName: String): Observable<PcoiPageInfo> =
        dataAccessLayer.getAll(PcoiPageInfo::class.java).map { items -> items.find { it.pageName == pageName } }

    /**
     * The two branches treat input differently. When createNewSubscriptionInfo is true, a fresh
     * record is written with the values untouched; otherwise the existing record is edited and
     * each value is trimmed. For example, " Ann " is stored as " Ann " in the first case and as
     * "Ann" in the second.
     */
    override fun updateSubscriptionInfo(
        createNewSubscriptionInfo: Boolean,
        phoneNumber: String,
        firstName: String,
        lastName: String
    ): Subscription {
        return subscribeInBackground {
            if (createNewSubscriptionInfo) {
                dataAccessLayer.update(
                    PcoiSubscriptionInfo(
                        phoneNumber = phoneNumber,
                        firstName = firstName,
                        lastName = lastName
                    )
                )
            } else {
                dataAccessLayer.updateItem(PcoiSubscriptionInfo::class.java, key = "pcoi_subscription_info") {
                    it.phoneNumber = phoneNumber.trim()
                    it.firstName = firstName.trim()
                    it.lastName = lastName.trim()
                    it
                }
            }
        }
    }

    /**
     * Deletes every stored PcoiSubscriptionInfo, which clears names, addresses and the referral id
     * together.
     */
    override fun resetSubscription(): Subscription {
        return subscribeInBackground { dataAccessLayer.deleteAll(PcoiSubscriptionInfo::class.java) }
    }

    override val subscriptionStatus: Observable<PcoiSubscriptionStatus>
        get() =
        dataAccessLayer
            .getAsObservable(PersistedPcoiSubscriptionStatus::class.java, key = "PcoiSubscriptionStatus")
            .map { PcoiSubscriptionStatus.fromPersisted(it) }

    /**
     * Copies the shipping fields as they are, with no validation or fallback.
     */
    override fun getShippingAddress(subscriptionInfo: PcoiSubscriptionInfo): PcoiSubscriptionAddress {
        return PcoiSubscriptionAddress(
            addressType = PcoiSubscriptionAddress.AddressType.SHIPPING.value,
            addressLine1 = subscriptionInfo.shippingAddress,
            addressLine2 = subscriptionInfo.shippingAddress2,
            city = subscriptionInfo.shippingCity,
            province = subscriptionInfo.shippingProvince,
            country = subscriptionInfo.shippingCountry,
            postalCode = subscriptionInfo.shippingPostalCode,
        )
    }

    /**
     * combineLatest emits only after both the persisted status and the account list have emitted,
     * then again whenever either changes.
     */
    override val isReEnrolmentRequired: Observable<Boolean>
        get() {
        return Observable.combineLatest(
            dataAccessLayer.getAsObservable(
                PersistedPcoiSubscriptionStatus::class.java,
                key = "PcoiSubscriptionStatus"
            ).map { PcoiSubscriptionStatus.fromPersisted(it) },
            dataAccessLayer.getAll(PcoiAccount::class.java),
            { status, accountList ->
                val endDate = accountList.firstOrNull()?.getSubscriptionEndDate()
                // Only the first stored account's end date counts, compared in milliseconds with
                // the clock at each emission. Because && binds tighter than ||,
                // ACTIVE_SUBSCRIPTION alone gives true, while ACTIVE_NO_SUBSCRIPTION needs an end
                // date in the future. With that status, an end date of yesterday or no account at
                // all gives false.
                val isEndDateAfterToday = endDate != null && endDate.time > Date().time
                status.subscriptionStatus == PcoiSubscriptionStatus.AccountStatus.ACTIVE_SUBSCRIPTION ||
                    status.subscriptionStatus == PcoiSubscriptionStatus.AccountStatus.ACTIVE_NO_SUBSCRIPTION &&
                    isEndDateAfterToday
            }
        )
    }

    override fun getBillingAddress(subscriptionInfo: PcoiSubscriptionInfo): PcoiSubscriptionAddress {
        // If any of the five required billing fields is blank, the whole billing address is taken
        // from shipping and the two are never mixed. billingAddress2 is not checked. For example,
        // a billingPostalCode of "  " makes every line come from shipping.
        return if (subscriptionInfo.billingAddress.isBlank() ||
            subscriptionInfo.billingCity.isBlank() ||
            subscriptionInfo.billingProvince.isBlank() ||
            subscriptionInfo.billingCountry.isBlank() ||
            subscriptionInfo.billingPostalCode.isBlank()
        ) {
            with(subscriptionInfo) {
                PcoiSubscriptionAddress(
                    addressType = PcoiSubscriptionAddress.AddressType.BILLING.value,
                    addressLine1 = shippingAddress,
                    addressLine2 = shippingAddress2,
                    city = shippingCity,
                    province = shippingProvince,
                    country = shippingCountry,
                    postalCode = shippingPostalCode
                )
            }
        } else {
            with(subscriptionInfo) {
                PcoiSubscriptionAddress(
                    addressType = PcoiSubscriptionAddress.AddressType.BILLING.value,
                    addressLine1 = billingAddress,
                    addressLine2 = billingAddress2,
                    city = billingCity,
                    province = billingProvince,
                    country = billingCountry,
                    postalCode = billingPostalCode,
                )
            }
        }
    }

    /**
     * Each text field is trimmed before it is stored.
     */
    override fun saveBillingAddress(billingAddress: PcoiAddressState): Subscription {
        return subscribeInBackground {
            dataAccessLayer.updateItem(PcoiSubscriptionInfo::class.java, key = "pcoi_subscription_info") {
                it.billingAddress = billingAddress.address.trim()
                it.billingAddress2 = billingAddress.address2.trim()
                it.billingCountry = billingAddress.countryInfo.country.trim()
                it.billingCity = billingAddress.city.trim()
                it.billingProvince = billingAddress.provinceInfo.province.trim()
                // The province index is stored alongside the name because refId uses it to look up
                // the full province or state name.
                it.billingProvinceIndex = billingAddress.provinceInfo.provinceIndex
                it.billingPostalCode = billingAddress.postalCode.trim()
                it
            }
        }
    }

    /**
     * Each argument is wrapped in a one-element list, because the request body takes lists.
     */
    override fun createSubscription(
        paymentMethod: PcoiSubscriptionPaymentMethod,
        accountInfo: PcoiSubscriptionAccountInfo,
        productInfo: PcoiSubscriptionProductInfo
    ): Observable<ApiResult<PcoiCreateSubscriptionResponse>> {
        return manager.createSubscription(
            PcoiSubscriptionPostRequestBody(
                listOf(paymentMethod),
                listOf(accountInfo),
                listOf(productInfo)
            )
        )
    }

    /**
     * Mirrors saveBillingAddress for the shipping fields, including the stored province index that
     * refId falls back to.
     */
    override fun saveShippingAddress(shippingAddress: PcoiAddressState): Subscription {
        return subscribeInBackground {
            dataAccessLayer.updateItem(PcoiSubscriptionInfo::class.java, key = "pcoi_subscription_info") {
                it.shippingAddress = shippingAddress.address.trim()
                it.shippingAddress2 = shippingAddress.address2.trim()
                it.shippingCountry = shippingAddress.countryInfo.country.trim()
                it.shippingCity = shippingAddress.city.trim()
                it.shippingProvince = shippingAddress.provinceInfo.province.trim()
                it.shippingProvinceIndex = shippingAddress.provinceInfo.provinceIndex
                it.shippingPostalCode = shippingAddress.postalCode.trim()
                it
            }
        }
    }

    // Base64-encoded JSON of the card billing details; empty billing fields fall back to the shipping ones
    override val refId: Observable<String>
        get() =
        Observable
            .zip(
                subscriptionInfo,
                getMemberUseCase.execute(Repository.FetchMode.STANDARD).unwrapSuccess().flowAsObservable()
            ) { subscriptionInfo: PcoiSubscriptionInfo, member: MemberDo -> subscriptionInfo to member }
            .map { (subscriptionInfo, member) ->
                val billingAddressJsonObject = with(subscriptionInfo) {
                    // The fallback here works field by field with isNotEmpty, unlike
                    // getBillingAddress, which switches all at once on isBlank. For example, with
                    // billingCity "Toronto" and an empty billingPostalCode, the city is Toronto
                    // and the postal code comes from shipping. A whitespace-only field counts as
                    // present here.
                    JsonObject().apply {
                        val addressLine1 = billingAddress.takeIf { it.isNotEmpty() } ?: shippingAddress
                        val addressLine2 = billingAddress2.takeIf { it.isNotEmpty() } ?: shippingAddress2
                        // The billing country name is used when present, otherwise the shipping
                        // one. The lookup may yield null, in which case the country property is
                        // null and the states array is used below.
                        val country = PcoiSubscriptionInfo.Country.findCountryByName(billingCountry.takeIf { it.isNotEmpty() } ?: shippingCountry)
                        val province = if (country == PcoiSubscriptionInfo.Country.CANADA) {
                            // The index is billingProvinceIndex when billingProvince is non-empty,
                            // otherwise shippingProvinceIndex. It must fall within the resource
                            // array. Because this map has no error handler, an exception here ends
                            // refId with an error.
                            resourceLoader.getStringArray(R.array.pcoi_provinces_full_length)[billingProvince.takeIf { it.isNotEmpty() }
                                ?.let { billingProvinceIndex } ?: shippingProvinceIndex]
                        } else {
                            resourceLoader.getStringArray(R.array.pcoi_states_full_length)[billingProvince.takeIf { it.isNotEmpty() }
                                ?.let { billingProvinceIndex } ?: shippingProvinceIndex]
                        }
                        val city = billingCity.takeIf { it.isNotEmpty() } ?: shippingCity
                        val postalCode = billingPostalCode.takeIf { it.isNotEmpty() } ?: shippingPostalCode

                        addProperty(CREDIT_CARD_ADDRESS_1, addressLine1)
                        addProperty(CREDIT_CARD_ADDRESS_2, addressLine2)
                        addProperty(CREDIT_CARD_STATE, province)
                        addProperty(CREDIT_CARD_CITY, city)
                        addProperty(CREDIT_CARD_POSTAL_CODE, postalCode)
                        addProperty(CREDIT_CARD_COUNTRY, country?.countryIsoCode)
                        // Phone and email have no fallback. Email comes from the member fetched
                        // through getMemberUseCase, not from the stored record.
                        addProperty("phone", phoneNumber)
                        addProperty("email", member.email)
                    }
                }
                // The JSON is turned into UTF-8 bytes, then encoded with Base64.DEFAULT, which
                // adds line breaks and a trailing newline to the output.
                Base64.encodeToString(gson.toJson(billingAddressJsonObject).toByteArray(), Base64.DEFAULT)
            }

    /**
     * The payment method is optional, and a null one is sent as an empty list. Errors become a
     * null emission, as in applyPromoCode.
     */
    override fun previewSubscription(
        paymentMethod: PcoiSubscriptionPaymentMethod?,
        accountInfo: PcoiSubscriptionAccountInfo,
        productInfo: PcoiSubscriptionProductInfo
    ): Observable<PcoiSubscriptionPreviewPostResponse?> {
        return manager.previewSubscription(
            PcoiSubscriptionPostRequestBody(
                paymentMethodInfo = paymentMethod?.let { listOf(it) } ?: emptyList(),
                accountInfo = listOf(accountInfo),
                productInfo = listOf(productInfo)
            )
        ).map(manager.resultMapper())
            .onErrorReturn { null }
    }

    /**
     * This is the record that every save and update method here edits, read by the same key.
     */
    override val subscriptionInfo: Observable<PcoiSubscriptionInfo>
        get() =
        dataAccessLayer.getAsObservable(PcoiSubscriptionInfo::class.java, key = "pcoi_subscription_info")

    /**
     * Overwrites the billing fields with the trimmed values of a default PcoiAddressState and
     * leaves all other fields as they are.
     */
    override fun refreshSubscriptionInfo(): Subscription {
        return saveBillingAddress(PcoiAddressState())
    }

    /**
     * Picks the re-enrolment page name or the standard one. Unlike the other page lookups, errors
     * are not caught here.
     */
    override fun getReEnrolmentPage(isReEnrolment: Boolean): Observable<PcoiValuePropsDto?> =
        contentfulManager.getPage(if (isReEnrolment) PcoiFormEvent.PcoiPage.RE_ENROLMENT_VALUE_PROPS.pageName else PcoiFormEvent.PcoiPage.VALUE_PROPS.pageName)

    /**
     * Passed straight to the account repository, with no local write.
     */
    override fun updateSubscription(
        subscriptionId: String,
        paymentMethod: PcoiSubscriptionPaymentMethod,
        accountInfo: PcoiSubscriptionAccountInfo,
        productInfo: PcoiSubscriptionProductInfo
    ): Observable<ApiResult<PcoiUpdateAccountResponse>> {
        return pcoiAccountSettingsRepository.updateSubscriptionAccount(subscriptionId, paymentMethod, accountInfo, productInfo)
    }

    /**
     * The mapped signature is serialized with gson and Base64-encoded like refId. Any failure in
     * the chain, including the mapper, becomes a null emission.
     */
    override val subscriptionId: Observable<String?>
        get() =
        manager.getSubscriptionSignature()
            .map(manager.resultMapper())
            .map { signature -> Base64.encodeToString(gson.toJson(signature).toByteArray(), Base64.DEFAULT) }
            .onErrorReturn { null }

    /**
     * These are the JSON keys that refId writes for the card billing details. The phone and email
     * keys are written there as literals.
     */
    companion object {
        const val CREDIT_CARD_ADDRESS_1 = "creditCardAddress1"
        const val CREDIT_CARD_ADDRESS_2 = "creditCardAddress2"
        const val CREDIT_CARD_STATE = "creditCardState"
        const val CREDIT_CARD_CITY = "creditCardCity"
        const val CREDIT_CARD_POSTAL_CODE = "creditCardPostalCode"
        const val CREDIT_CARD_COUNTRY = "creditCardCountry"
    }
}

/*
 * Turns a stream of AccountState events into PageInfoResult updates for the account settings page.
 * Each LoadedState starts a subscription status request, and an enrolled status also loads the
 * loyalty report and account. If any request fails, the stored copies from the local store are
 * used instead, unless the live result already reads as inactive. The resolved status, account and
 * report then pick one page: a settings error, a re-enrol prompt, a terms-of-service prompt, or
 * the enrolled summary with savings, points and a bolded date. Any stream error yields a single
 * update with fetchSuccessful false.
 */
package com.allelin.pcoptimum.android.app.view.pcoi.account.viewmodel

import app.account.service.AccountRepository
import ca.ld.pco.core.sdk.network.common.ApiResult
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionStatus
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionStatusDto
import com.allelin.pcoptimum.android.app.model.pcoi.PersistedPcoiSubscriptionStatus
import com.allelin.pcoptimum.android.app.model.pcoi.account.LoyaltyReport
import com.allelin.pcoptimum.android.app.model.pcoi.account.PcoiAccount
import com.allelin.pcoptimum.android.app.model.pcoi.account.ProductFeatureList
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import app.data.repository.Repository
import io.realm.RealmModel
import reactive.applySchedulers
import rx.Observable
import app.text.spans.PlainTextSpannable
import java.util.Date

/**
 * Every property is a val, and each result is derived per event from the live subscription status,
 * the account repository, string resources and the local store.
 */
class AccountViewModel(private val subscriptionRepository: PcoiManager,
                       private val accountRepository: AccountRepository,
                       private val resourceLoader: AndroidResourceLoader,
                       private val dataAccessLayer: Repository<RealmModel>) {

    /**
     * Resolves the page in three steps: fetch status, account and report; fall back to the cache;
     * then pick the page. It is applied only through plansTransformer.
     */
    private val accountStateTransformer: Observable.Transformer<AccountState.LoadedState, PageInfoResult.PageInfoUpdated> by lazy {
        Observable.Transformer<AccountState.LoadedState, PageInfoResult.PageInfoUpdated> { observable ->
            observable
                    .flatMap {
                        // flatMap keeps earlier status subscriptions alive, so a second
                        // LoadedState adds another subscription rather than replacing the first.
                        subscriptionRepository.subscriptionStatusResult
                                .flatMap { subscriptionStatusResponse -> fetchAccountState(subscriptionStatusResponse) }
                    }
                    .flatMap { (loyaltyReportResult, pcoiAccountResult, subscriptionStatusResult) ->
                        val allSucceeded = loyaltyReportResult.isSuccessful && pcoiAccountResult.isSuccessful && subscriptionStatusResult.isSuccessful
                        // The DTO passes through the persisted form, so live and cached statuses
                        // are both converted by the same fromPersisted step; a null result leaves
                        // the status null.
                        val subscriptionStatus = subscriptionStatusResult.result?.let {
                            PcoiSubscriptionStatus.fromPersisted(PersistedPcoiSubscriptionStatus.fromDto(it))
                        }
                        // Example: an unenrolled status comes back with a null account from
                        // fetchAccountState, so isInactive returns true and the cache is skipped
                        // whatever allSucceeded is.
                        val inactive = subscriptionStatus != null && isInactive(subscriptionStatus, pcoiAccountResult.result)
                        // A failed request falls back to the stored data unless the status already shows an inactive account
                        if (!allSucceeded && !inactive) {
                            getCachedSubscriptionState()
                        } else {
                            // Reorders the values to status, account, report, the same shape
                            // getCachedSubscriptionState emits, so both branches feed the next
                            // step alike.
                            Observable.just(Triple(subscriptionStatus, pcoiAccountResult.result, loyaltyReportResult.result))
                        }
                    }
                    .flatMap { (subscriptionStatus, pcoiAccount, loyaltyReport) ->
                        val inactive = isInactive(subscriptionStatus, pcoiAccount)
                        // isInactive is true whenever the account is null, so this passes for any
                        // non-null status; a null account then reaches buildStateFromResources,
                        // which decides per status.
                        if (subscriptionStatus != null && (inactive || pcoiAccount != null)) {
                            buildStateFromResources(subscriptionStatus, pcoiAccount, loyaltyReport)
                        } else {
                            // Reached only when neither the live result nor the cache gave a
                            // status.
                            Observable.just(PageInfoResult.PageInfoUpdated(fetchSuccessful = false))
                        }
                    }
                    .onErrorResumeNext {
                        // onErrorResumeNext replaces the whole stream, so after an error one
                        // failed update is emitted and the stream completes; later LoadedState
                        // events then produce nothing.
                        Observable.just(PageInfoResult.PageInfoUpdated(fetchSuccessful = false))
                    }
        }
    }

    // Reads the stored status, account and report; refreshes them when the account can still be shown
    private fun getCachedSubscriptionState(): Observable<Triple<PcoiSubscriptionStatus?, PcoiAccount?, LoyaltyReport?>> {
        // zip pairs one emission from each getAll, and only the first stored status and account
        // are read.
        return Observable.zip(
                dataAccessLayer.getAll(PersistedPcoiSubscriptionStatus::class.java),
                dataAccessLayer.getAll(PcoiAccount::class.java),
                dataAccessLayer.getAll(LoyaltyReport::class.java)
        ) { statuses, accounts, reports -> Triple(statuses, accounts, reports) }
                .flatMap { (statuses, accounts, reports) ->
                    val subscriptionStatus = statuses.firstOrNull()?.let { PcoiSubscriptionStatus.fromPersisted(it) }
                    // An empty store gives a null status or account, which isInactive treats as
                    // inactive. So this branch also covers a cold cache: the live status is paired
                    // with no account or report.
                    if (isInactive(subscriptionStatus, accounts.firstOrNull())) {
                        subscriptionRepository.subscriptionStatus
                                .map { Triple<PcoiSubscriptionStatus?, PcoiAccount?, LoyaltyReport?>(it, null, null) }
                    } else if (statuses.isNotEmpty() && accounts.isNotEmpty() && reports.isNotEmpty()) {
                        // combineLatest emits again whenever the live status or either cached item
                        // changes. The live status value is dropped and the stored status read
                        // above is kept, so the live status acts only as a trigger.
                        Observable.combineLatest(
                                subscriptionRepository.subscriptionStatus,
                                accountRepository.getCachedAccount(),
                                accountRepository.getCachedLoyaltyReport()
                        ) { _, account, report ->
                            Triple<PcoiSubscriptionStatus?, PcoiAccount?, LoyaltyReport?>(subscriptionStatus, account, report)
                        }
                    } else {
                        // Reached only when a status and an account are stored but no report is;
                        // the next step then reports a failed fetch.
                        Observable.just(Triple<PcoiSubscriptionStatus?, PcoiAccount?, LoyaltyReport?>(null, null, null))
                    }
                }
    }

    // Given current pcoi subscription status and account info, build the view state
    private fun buildStateFromResources(subscriptionStatusResult: PcoiSubscriptionStatus, pcoiAccountResult: PcoiAccount?, loyaltyReportResult: LoyaltyReport?): Observable<PageInfoResult.PageInfoUpdated> {
        return when (subscriptionStatusResult.subscriptionStatus) {
            // A status with no mapped value shows the same settings error as non-existent,
            // cancelled or draft accounts.
            null,
            PcoiSubscriptionStatus.AccountStatus.DOES_NOT_EXIST,
            PcoiSubscriptionStatus.AccountStatus.CANCELLED,
            PcoiSubscriptionStatus.AccountStatus.DRAFT -> Observable.just(buildSettingsErrorState())
            PcoiSubscriptionStatus.AccountStatus.ACTIVE_NO_SUBSCRIPTION -> {
                val enrolmentDate = getEnrolmentDate(pcoiAccountResult)
                // Example: a start date one week ahead gives stillValid true and the enrolled
                // page; a start date already passed, or none at all, gives the re-enrol prompt.
                val stillValid = enrolmentDate != null && enrolmentDate.time > Date().time
                if (pcoiAccountResult != null && loyaltyReportResult != null && stillValid) {
                    Observable.just(buildEnrolledState(subscriptionStatusResult, pcoiAccountResult, loyaltyReportResult))
                } else {
                    Observable.just(buildReenrolState())
                }
            }
            // Unlike the no-subscription case, missing data here is a failed fetch rather than a
            // re-enrol prompt; the cache path that pairs a live status with no account ends here
            // for active subscribers.
            PcoiSubscriptionStatus.AccountStatus.ACTIVE_SUBSCRIPTION -> {
                if (pcoiAccountResult != null && loyaltyReportResult != null) {
                    Observable.just(buildEnrolledState(subscriptionStatusResult, pcoiAccountResult, loyaltyReportResult))
                } else {
                    Observable.just(PageInfoResult.PageInfoUpdated(fetchSuccessful = false))
                }
            }
            PcoiSubscriptionStatus.AccountStatus.ACTIVE_TERMS_OF_SERVICE_ISSUE -> Observable.just(buildTermsErrorState())
        }.applySchedulers()
    }

    /**
     * The only state here with isActiveTermsAndServiceIssue set. It keeps fetchSuccessful true like the other error
     * states.
     */
    private fun buildTermsErrorState(): PageInfoResult.PageInfoUpdated {
        return PageInfoResult.PageInfoUpdated(
                title = resourceLoader.getFormattedString(R.string.pcoi_account_settings_error_2_title),
                showTitle = true,
                body = resourceLoader.getFormattedString(R.string.pcoi_account_settings_error_2_body),
                fetchSuccessful = true,
                showBody = true,
                ctaText = resourceLoader.getFormattedString(R.string.pcoi_account_settings_error_2_cta),
                isActiveTermsAndServiceIssue = true
        )
    }

    /**
     * Shares its title resource with buildSettingsErrorState and differs only in the body and
     * call-to-action text.
     */
    private fun buildReenrolState(): PageInfoResult.PageInfoUpdated {
        return PageInfoResult.PageInfoUpdated(
                title = resourceLoader.getFormattedString(R.string.pcoi_accout_settings_error_1_title),
                showTitle = true,
                body = resourceLoader.getFormattedString(R.string.pcoi_account_settings_reenrol_body),
                fetchSuccessful = true,
                showBody = true,
                ctaText = resourceLoader.getFormattedString(R.string.pcoi_account_settings_reenrol_cta)
        )
    }

    /**
     * Used for null, non-existent, cancelled and draft statuses.
     */
    private fun buildSettingsErrorState(): PageInfoResult.PageInfoUpdated {
        return PageInfoResult.PageInfoUpdated(
                title = resourceLoader.getFormattedString(R.string.pcoi_accout_settings_error_1_title),
                showTitle = true,
                body = resourceLoader.getFormattedString(R.string.pcoi_account_settings_error_1_body),
                fetchSuccessful = true,
                showBody = true,
                ctaText = resourceLoader.getFormattedString(R.string.pcoi_account_settings_error_1_cta)
        )
    }

    /**
     * Callers pass a non-null account and report, so only missing features or dates fall back to
     * zero or an empty string.
     */
    private fun buildEnrolledState(accountStatus: PcoiSubscriptionStatus,
                                   pcoiAccount: PcoiAccount,
                                   loyaltyReport: LoyaltyReport
    ): PageInfoResult.PageInfoUpdated {
        // ACTIVE_SUBSCRIPTION shows the subscription end date and ACTIVE_NO_SUBSCRIPTION the start
        // date; a missing date leaves an empty string in the sub-copy.
        var accountDate = when (accountStatus.subscriptionStatus) {
            PcoiSubscriptionStatus.AccountStatus.ACTIVE_SUBSCRIPTION -> {
                getExpiryDate(pcoiAccount)?.let { MarkupReplacer.formatDate(it) } ?: ""
            }
            PcoiSubscriptionStatus.AccountStatus.ACTIVE_NO_SUBSCRIPTION -> {
                getEnrolmentDate(pcoiAccount)?.let { MarkupReplacer.formatDate(it) } ?: ""
            }
            else -> "" // Unlikely
        }
        // Set the date as a bold replacement
        val map = hashMapOf(
                resourceLoader.getFormattedString(R.string.key_value) to
                        PlainTextSpannable(accountDate, SpanOptions.Builder().setFont(TypefaceProvider.FontName.RobotoBold, false).build()))

        // The points feature money is truncated with toInt before it is added, so 120 saved in
        // summary plus 15.75 points money gives 135 before formatting. Without a points feature,
        // only the summary amount counts.
        val lifeTimeSavings = MarkupReplacer.formatCurrency(loyaltyReport.amountSavedInSummary + (findPointsFeature(loyaltyReport)?.productFeatureMoney?.toInt()
                ?: 0))
        // This text fills body even though the result sets showBody to false.
        val amountSavedDisplay = resourceLoader.getFormattedString(R.string.pcoi_account_settings_enrolled_body)

        val manageButtonDisplay = resourceLoader.getFormattedString(R.string.pcoi_account_settings_manage_cta)

        // The names cross: pointsSavingsDisplay holds the points count text and
        // pointsConversionDisplay holds the dollar value, matching totalPointsEarned and
        // totalPointsEarnedInDollars below.
        val pointsSavingsDisplay = formatPointsEarned(loyaltyReport)
        val pointsConversionDisplay = formatPointsSavings(loyaltyReport)
        val fuelDisplay = formatShippingSavings(loyaltyReport)

        // Pick sub-copy string based on this check
        val pcoiEnrolStringId = if (accountStatus.subscriptionStatus == PcoiSubscriptionStatus.AccountStatus.ACTIVE_NO_SUBSCRIPTION) {
            // Both sub-copy strings are filled through the same key_value entry, which carries the
            // bolded accountDate.
            R.string.pcoi_account_settings_plan_subcopy_member_until
        } else {
            R.string.pcoi_account_settings_plan_subcopy
        }

        // Set the widget subcopy
        val pcoiSubCopy = resourceLoader.getStringWithReplacements(pcoiEnrolStringId, map)

        return PageInfoResult.PageInfoUpdated(
                title = "",
                showTitle = false,
                body = amountSavedDisplay,
                showBody = false,
                ctaText = manageButtonDisplay,
                lifeTimeSavings = lifeTimeSavings,
                totalPointsEarnedInDollars = pointsConversionDisplay,
                totalPointsEarned = pointsSavingsDisplay,
                shippingAndGroceryFee = fuelDisplay,
                renewalText = pcoiSubCopy,
                fetchSuccessful = true
        )
    }

    private fun getExpiryDate(pcoiAccount: PcoiAccount?): Date? {
        return pcoiAccount?.getSubscriptionEndDate()
    }

    /**
     * This start date also decides, in buildStateFromResources, whether a no-subscription account
     * is still valid.
     */
    private fun getEnrolmentDate(pcoiAccount: PcoiAccount?): Date? {
        return pcoiAccount?.getSubscriptionStartDate()
    }


    /**
     * Adds the money of the first FreeClickAndCollectFees feature and the first FreeShipping
     * feature, and a missing one counts as 0.0. For example, 4.99 with no free shipping gives
     * 4.99, and a null report gives zero.
     */
    private fun formatShippingSavings(loyaltyReport: LoyaltyReport?): String {
        val productFeatureList = loyaltyReport?.productFeatureList
        val clickFeeSavings = productFeatureList?.firstOrNull { featureListItem ->
            featureListItem.productFeatureName == "FreeClickAndCollectFees"
        }?.productFeatureMoney ?: 0.0
        val freeShippingSavings = productFeatureList?.firstOrNull { featureListItem ->
            featureListItem.productFeatureName == "FreeShipping"
        }?.productFeatureMoney ?: 0.0
        return MarkupReplacer.formatCurrency(clickFeeSavings + freeShippingSavings, false)
    }

    /**
     * Returns the first feature named PCInsidersPoints, or null when the report, its list or such
     * a feature is absent; the lifetime total and both points displays use it.
     */
    private fun findPointsFeature(loyaltyReport: LoyaltyReport?): ProductFeatureList? {
        return loyaltyReport?.productFeatureList?.firstOrNull { featureListItem ->
            featureListItem.productFeatureName == "PCInsidersPoints"
        }
    }

    /**
     * Dollar value of the points feature, 0.0 when absent.
     */
    private fun formatPointsSavings(loyaltyReport: LoyaltyReport): String {
        val convertedPointsSavings = findPointsFeature(loyaltyReport)?.productFeatureMoney ?: 0.0
        return MarkupReplacer.formatCurrency(convertedPointsSavings, false)
    }

    /**
     * Fills the points count, 0 when absent, into the earnings string through the same key_value
     * entry as the date, but as plain text without the bold span.
     */
    private fun formatPointsEarned(loyaltyReport: LoyaltyReport): String {
        val pointsEarned = findPointsFeature(loyaltyReport)?.productFeaturePoints ?: 0

        val replacements = hashMapOf(
                resourceLoader.getFormattedString(R.string.key_value) to
                        PlainTextSpannable(pointsEarned.toString()))
        return resourceLoader.getStringWithReplacements(R.string.pcoi_account_settings_earnings_points, replacements)

    }

    /**
     * publish shares one upstream subscription, and only LoadedState events pass on; LoadingState
     * and ErrorState produce nothing here. The merge holds a single stream, so it passes that
     * stream through unchanged.
     */
    val plansTransformer: Observable.Transformer<AccountState, PageInfoResult> by lazy {
        Observable.Transformer<AccountState, PageInfoResult> { observable ->
            observable.publish { shared ->
                Observable.merge(
                        listOf(
                                shared
                                        .ofType(AccountState.LoadedState::class.java)
                                        .compose(accountStateTransformer)
                        )
                )
            }
        }
    }

    // Loads the loyalty report and the account for enrolled users, else passes empty results on
    private fun fetchAccountState(subscriptionStatusResponse: ApiResult<PcoiSubscriptionStatusDto>): Observable<Triple<ApiResult<LoyaltyReport>, ApiResult<PcoiAccount>, ApiResult<PcoiSubscriptionStatusDto>>> {
        // The DTO holds the status as a raw value, compared against each enum constant's status
        // field.
        val subscriptionStatus = subscriptionStatusResponse.result?.subscriptionStatus
        val enrolled = subscriptionStatus == PcoiSubscriptionStatus.AccountStatus.ACTIVE_NO_SUBSCRIPTION.status
                || subscriptionStatus == PcoiSubscriptionStatus.AccountStatus.ACTIVE_SUBSCRIPTION.status
        // Example: an ACTIVE_SUBSCRIPTION response loads both report and account, while a
        // CANCELLED one skips both and passes empty results.
        return if (enrolled) {
            // Observable.just emits once, so zip yields at most one triple per status response,
            // pairing the first report and account results.
            Observable.zip(
                    accountRepository.observeLoyaltyReport(),
                    accountRepository.observeAccount(),
                    Observable.just(subscriptionStatusResponse)
            ) { t1, t2, t3 ->
                Triple(t1, t2, t3)
            }
        } else {
            // These placeholder results have null payloads, which later make isInactive return
            // true.
            Observable.just(Triple(ApiResult<LoyaltyReport>(null), ApiResult<PcoiAccount>(null), subscriptionStatusResponse))
        }
    }

    // True when there is no status or account, or the subscription is ended, discontinued or not set up
    private fun isInactive(domain: PcoiSubscriptionStatus?, pcoiAccount: PcoiAccount?): Boolean {
        if (domain == null || pcoiAccount == null) {
            return true
        }
        // For ACTIVE_NO_SUBSCRIPTION, the account counts as inactive only when the first
        // subscriptionInfo entry has status Discontinue, in any letter case, and now is before the
        // end date. For example, DISCONTINUE ending next month is inactive, while an empty
        // subscriptionInfo list is not. ACTIVE_SUBSCRIPTION and ACTIVE_TERMS_OF_SERVICE_ISSUE are
        // never inactive once both arguments are present.
        return domain.subscriptionStatus == PcoiSubscriptionStatus.AccountStatus.DOES_NOT_EXIST
                || domain.subscriptionStatus == PcoiSubscriptionStatus.AccountStatus.CANCELLED
                || (domain.subscriptionStatus == PcoiSubscriptionStatus.AccountStatus.ACTIVE_NO_SUBSCRIPTION
                && pcoiAccount.subscriptionInfo.firstOrNull()?.status.equals("Discontinue", ignoreCase = true)
                && Date().before(pcoiAccount.getSubscriptionEndDate()))
                || domain.subscriptionStatus == PcoiSubscriptionStatus.AccountStatus.DRAFT
    }


}

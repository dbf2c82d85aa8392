/*
 * Declares how account data is fetched: the observe methods return results wrapped in ApiResult,
 * while the getCached methods emit the stored model directly, without that wrapper.
 */
package app.account.service

import rx.Observable
import ca.ld.pco.core.sdk.network.common.ApiResult
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionAccountInfo
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionPaymentMethod
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionProductInfo
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiUpdateAccountResponse
import com.allelin.pcoptimum.android.app.model.pcoi.account.LoyaltyReport
import com.allelin.pcoptimum.android.app.model.pcoi.account.PcoiAccount

interface AccountRepository {

    fun observeLoyaltyReport(): Observable<ApiResult<LoyaltyReport>>
    fun getCachedLoyaltyReport(): Observable<LoyaltyReport>

    fun observeAccount(): Observable<ApiResult<PcoiAccount>>
    fun getCachedAccount(): Observable<PcoiAccount>

    /**
     * Sends one payment method, one account info and one product info for the given subscription
     * account, and emits the update response wrapped in ApiResult.
     */
    fun updateSubscriptionAccount(
        subscriptionAccountId: String,
        paymentMethod: PcoiSubscriptionPaymentMethod,
        accountInfo: PcoiSubscriptionAccountInfo,
        productInfo: PcoiSubscriptionProductInfo
    ): Observable<ApiResult<PcoiUpdateAccountResponse>>
}

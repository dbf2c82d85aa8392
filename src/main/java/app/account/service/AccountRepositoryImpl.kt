/*
 * Implements AccountRepository by handing live requests to PcoiAccountManager and reading cached
 * models from a Repository of Realm models under fixed string keys. The observe and update methods
 * go straight to the manager, so freshness and error handling come from it. The getCached methods
 * only read the cache and never call the manager.
 */
package app.account.service

import app.data.repository.Repository
import app.data.repository.SuspendRepository
import rx.Observable
import ca.ld.pco.core.sdk.network.common.ApiResult
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiAccountManager
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionAccountInfo
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionPaymentMethod
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionProductInfo
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiUpdateAccountBody
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiUpdateAccountResponse
import com.allelin.pcoptimum.android.app.model.pcoi.account.LoyaltyReport
import com.allelin.pcoptimum.android.app.model.pcoi.account.PcoiAccount
import io.realm.RealmModel

internal class AccountRepositoryImpl constructor(
    private val accountManager: PcoiAccountManager,
    private val dataCache: Repository<RealmModel>,
    private val flowDataCache: SuspendRepository<RealmModel>
) : AccountRepository {

    override fun observeLoyaltyReport(): Observable<ApiResult<LoyaltyReport>> =
        accountManager.getAccountDashboard()

    /**
     * The key must match the one the loyalty report is stored under, or the lookup finds nothing.
     */
    override fun getCachedLoyaltyReport(): Observable<LoyaltyReport> =
        dataCache.getAsObservable(LoyaltyReport::class.java, key = "LoyaltyReport")

    override fun observeAccount(): Observable<ApiResult<PcoiAccount>> =
        accountManager.getAccount()

    override fun getCachedAccount(): Observable<PcoiAccount> =
        dataCache.getAsObservable(PcoiAccount::class.java, key = "PCOI_ACCOUNT_KEY")

    override fun updateSubscriptionAccount(
        subscriptionAccountId: String,
        paymentMethodInfo: PcoiSubscriptionPaymentMethod,
        accountInfo: PcoiSubscriptionAccountInfo,
        productInfo: PcoiSubscriptionProductInfo
    ): Observable<ApiResult<PcoiUpdateAccountResponse>> =
        accountManager.updateAccount(
            PcoiUpdateAccountBody(
                subscriptionAccountId,
                listOf(paymentMethodInfo),
                listOf(accountInfo),
                listOf(productInfo)
            )
        )
}

/*
 * Wraps subscription-service calls in rx chains: each call goes through the error handler's
 * networkChain, then the loading transformer, and is subscribed on the io scheduler. The two reads
 * also save a successful result into the Realm-backed repository through doOnNext, so the local
 * copy is written as each result passes to the subscriber. updateAccount writes nothing locally.
 */
package com.allelin.pcoptimum.android.app.managers.pcoi

import app.auth.TokenManager
import app.data.repository.Repository
import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer
import ca.ld.pco.core.sdk.network.common.ApiResult
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import com.allelin.pcoptimum.android.app.api.pcoi.PcoiSubscriptionService
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiUpdateAccountBody
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiUpdateAccountResponse
import com.allelin.pcoptimum.android.app.model.pcoi.account.LoyaltyReport
import com.allelin.pcoptimum.android.app.model.pcoi.account.PcoiAccount
import rx.schedulers.Schedulers
import io.realm.RealmModel
import rx.Observable

class PcoiAccountManagerImpl(
    private val pcoiSubscriptionService: PcoiSubscriptionService,
    private val tokenManager: TokenManager,
    private val networkLoadingManager: ActiveRequestTransformer,
    private val networkErrorHandler: NetworkErrorHandler,
    private val dataAccessLayer: Repository<RealmModel>
) : PcoiAccountManager {

    /**
     * Writes only when the result is successful and holds a non-null value. A failed ApiResult, or
     * a successful one with a null result, leaves the repository unchanged and still reaches the
     * subscriber.
     */
    private fun onAccountLoaded(result: ApiResult<PcoiAccount>) {
        val account = if (result.isSuccessful) result.result else null
        account?.let { dataAccessLayer.add(it) }
    }

    private fun onLoyaltyReportLoaded(result: ApiResult<LoyaltyReport>) {
        val loyaltyReport = if (result.isSuccessful) result.result else null
        loyaltyReport?.let { dataAccessLayer.add(it) }
    }

    /**
     * Passes true to networkChain where both reads pass false. It has no doOnNext step, so a
     * successful update is not stored in the repository.
     */
    override fun updateAccount(body: PcoiUpdateAccountBody): Observable<ApiResult<PcoiUpdateAccountResponse>> =
        pcoiSubscriptionService.updateAccount(body)
            .compose(networkErrorHandler.networkChain(true, "PcoiAccountManager::updateAccount"))
            .compose(networkLoadingManager.transformer())
            .subscribeOn(Schedulers.io())

    /**
     * tokenManager.userId is read when this method builds the Observable, not when it is
     * subscribed, so after a user change a fresh call is needed. doOnNext sits after both
     * transformers, so it sees the ApiResult as they emit it.
     */
    override fun getAccountDashboard(): Observable<ApiResult<LoyaltyReport>> =
        pcoiSubscriptionService.getLoyaltyDashboard(tokenManager.userId)
            .compose(networkErrorHandler.networkChain(false, "PcoiAccountManager::getAccountDashboard"))
            .compose(networkLoadingManager.transformer())
            .doOnNext { result -> onLoyaltyReportLoaded(result) }
            .subscribeOn(Schedulers.io())

    /**
     * Follows the same order as getAccountDashboard, with onAccountLoaded doing the saving.
     */
    override fun getAccount(): Observable<ApiResult<PcoiAccount>> =
        pcoiSubscriptionService.getAccount(tokenManager.userId)
            .compose(networkErrorHandler.networkChain(false, "PcoiAccountManager::getAccount"))
            .compose(networkLoadingManager.transformer())
            .doOnNext { result -> onAccountLoaded(result) }
            .subscribeOn(Schedulers.io())
}

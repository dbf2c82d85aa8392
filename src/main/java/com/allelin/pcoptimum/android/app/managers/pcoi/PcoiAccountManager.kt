/*
 * Contract for account reads and updates, each returned as an rx Observable of ApiResult so
 * callers must check for success themselves.
 */
package com.allelin.pcoptimum.android.app.managers.pcoi

import ca.ld.pco.core.sdk.network.common.ApiResult
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiUpdateAccountBody
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiUpdateAccountResponse
import com.allelin.pcoptimum.android.app.model.pcoi.account.LoyaltyReport
import com.allelin.pcoptimum.android.app.model.pcoi.account.PcoiAccount
import rx.Observable

interface PcoiAccountManager {

    /**
     * Only the update takes input; both reads take no arguments, so an implementation must work
     * out which user they refer to.
     */
    fun updateAccount(
        body: PcoiUpdateAccountBody
    ): Observable<ApiResult<PcoiUpdateAccountResponse>>

    fun getAccountDashboard(): Observable<ApiResult<LoyaltyReport>>
    fun getAccount(): Observable<ApiResult<PcoiAccount>>
}

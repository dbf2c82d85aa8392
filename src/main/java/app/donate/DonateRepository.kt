/*
 * Exposes charity names and point donations as flows for callers to collect.
 */
package app.donate

import com.allelin.pcoptimum.android.app.feature.account.sdk.qualatra.model.DonateRequest
import kotlinx.coroutines.flow.Flow

interface DonateRepository {
    fun getCharityNames(): Flow<List<String>>
    fun donate(request: DonateRequest): Flow<Unit>
}

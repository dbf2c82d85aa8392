/*
 * Exposes account info only as a Flow, so callers can depend on this contract rather than on the
 * repository.
 */
package insider

import com.allelin.pcoptimum.android.app.model.BrivoVanAccountInfo
import kotlinx.coroutines.flow.Flow

interface InsiderAccountSource {
    fun observeAccountInfo(): Flow<BrivoVanAccountInfo>
}

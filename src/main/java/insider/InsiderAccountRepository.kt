/*
 * Implements InsiderAccountSource by asking the injected SuspendRepository for a flow of the
 * BrivoVanAccountInfo record.
 */
package insider

import app.data.repository.SuspendRepository
import com.allelin.pcoptimum.android.app.model.BrivoVanAccountInfo
import io.realm.RealmModel
import kotlinx.coroutines.flow.Flow

class InsiderAccountRepository(
    private val flowDataAccessLayer: SuspendRepository<RealmModel>,
) : InsiderAccountSource {

    /**
     * The flow is returned unchanged, so its emissions and errors are whatever getAsFlow produces
     * for that fixed id.
     */
    override fun observeAccountInfo(): Flow<BrivoVanAccountInfo> {
        // The second parameter is left at its default value.
        return flowDataAccessLayer.getAsFlow(BrivoVanAccountInfo::class.java, id = "BrivoVanAccountInfo")
    }
}

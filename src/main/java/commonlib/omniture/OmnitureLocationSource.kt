package commonlib.omniture

import kotlinx.coroutines.flow.Flow
import rx.Observable

/**
 * Offers the same location lookup as an RxJava Observable or as a coroutine Flow.
 */
interface OmnitureLocationSource {

    fun getLocationContent(locationId: String): Observable<String>

    /**
     * If you find a reactivex-flavored Observable a better fit for your code,
     * @see [getLocationContent]
     */
    fun getLocationContentAsFlow(locationId: String): Flow<String>
}

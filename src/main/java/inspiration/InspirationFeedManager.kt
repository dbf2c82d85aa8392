package inspiration

import app.feed.FeedCell
import rx.Observable

/**
 * Source of the inspiration feed (videos, carousels, feature tiles) shown by the offers feed and the
 * dashboard's top picks.
 */
interface InspirationFeedManager {

    /**
     * The feed's cells in page order.
     */
    fun getInspirationFeed(): Observable<List<FeedCell>>
}

package inspiration

import app.diagnostics.ErrorReporter
import app.feed.FeedCell
import com.allelin.pcoptimum.android.app.api.content.IContentManager
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController
import com.google.gson.Gson
import rx.Observable

/**
 * Loads the inspiration feed from the content service's inspiration page: its sections are the feed's
 * cells (tiles of an unknown type come back as null from the tile adapter and are dropped). A failed
 * load is logged and passed on, so callers can show their offline state.
 */
class InspirationFeedManagerImpl(
    private val contentManager: IContentManager,
    private val errorLogger: ErrorReporter,
    private val navigationManager: NavigationController,
    private val gson: Gson,
) : InspirationFeedManager {

    override fun getInspirationFeed(): Observable<List<FeedCell>> =
        contentManager.fetchContent(INSPIRATION_PAGE)
            .map { content -> content.sections.orEmpty().filterNotNull() }
            .doOnError { errorLogger.logException(it) }

    companion object {
        const val INSPIRATION_PAGE = "inspiration"
    }
}

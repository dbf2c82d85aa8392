package inspiration

import app.diagnostics.ErrorReporter
import app.feed.FeedCell
import app.serialization.ContentTileAdapter
import com.allelin.pcoptimum.android.app.api.content.IContentManager
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController
import com.google.gson.Gson
import rx.Observable

/**
 * Loads the inspiration feed from the content page [PAGE]: each tile the page lists becomes a feed cell through
 * the content-tile adapter (hero videos and carousels); tiles of other types are left out. A failed load is
 * reported to the error log and handed on to the subscriber.
 */
class InspirationFeedManagerImpl(
    private val contentManager: IContentManager,
    private val errorLogger: ErrorReporter,
    @Suppress("unused") private val navigationManager: NavigationController,
    gson: Gson,
) : InspirationFeedManager {

    private val tileGson: Gson = gson.newBuilder()
        .registerTypeAdapter(FeedCell::class.java, ContentTileAdapter())
        .create()

    override fun getInspirationFeed(): Observable<List<FeedCell>> =
        contentManager.fetchContent(PAGE)
            .map { content -> content.tiles?.mapNotNull { tileGson.fromJson(it, FeedCell::class.java) }.orEmpty() }
            .doOnError { errorLogger.logException(it) }

    companion object {
        const val PAGE = "inspiration"
    }
}

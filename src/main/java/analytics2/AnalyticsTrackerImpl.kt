/*
 * Sends the app's analytics to a Snowplow tracker that is created once, when this class is
 * constructed. Identity calls store a user id and a global user context. Screen-view calls replace
 * a global page context. Both stay on every later event until they are replaced. Screen views and
 * user events take their payload from the log data's context list, and any filter-sort entries in
 * that list become custom contexts on that event only. Each data object becomes a map through a
 * Gson round trip before it is wrapped in a schema-tagged JSON.
 */
package analytics2

import app.analytics4.AnalyticsLogData
import app.analytics4.FilterSortAnalyticsLogData
import app.analytics4.PageAnalyticsLogData
import app.analytics4.UserAnalyticsLogData
import app.analytics4.UserEventAnalyticsLogData
import android.app.Application
import android.net.Uri
import ca.ld.pco.core.sdk.network.common.NetworkConfig
import com.google.gson.Gson
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SessionConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.DeepLinkReceived
import com.snowplowanalytics.snowplow.event.ScreenView
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.util.TimeMeasure
import java.util.concurrent.TimeUnit

class AnalyticsTrackerImpl(
    application: Application,
    environmentConstantsRepository: NetworkConfig,
    private val gson: Gson
) : AnalyticsTracker {

    /**
     * Built in init and shared by every method; the global contexts and subject it holds persist
     * between calls.
     */
    private val tracker: TrackerController

    init {
        val snowplowAppId = environmentConstantsRepository.getSnowplowAppId()
        // Events are sent by POST to the endpoint supplied by the config.
        val networkConfig = NetworkConfiguration(environmentConstantsRepository.getSnowplowEndpoint(), HttpMethod.POST)
        // Payloads go out as plain JSON, not base64. The library adds the platform, app, screen
        // and session contexts itself, and it tracks screen views, lifecycle, exceptions,
        // diagnostics and installs on its own.
        val trackerConfig = TrackerConfiguration(snowplowAppId)
            .base64encoding(false)
            .sessionContext(true)
            .platformContext(true)
            .applicationContext(true)
            .screenContext(true)
            .screenViewAutotracking(true)
            .lifecycleAutotracking(true)
            .geoLocationContext(false)
            .exceptionAutotracking(true)
            .diagnosticAutotracking(true)
            .installAutotracking(true)
        // A session times out after 30 seconds without events, in both foreground and background.
        val sessionConfig = SessionConfiguration(
            TimeMeasure(30L, TimeUnit.SECONDS),
            TimeMeasure(30L, TimeUnit.SECONDS)
        )
        tracker = Snowplow.createTracker(
            application,
            "SPTracker",
            networkConfig,
            trackerConfig,
            sessionConfig,
        )
    }

    /**
     * Keeps only the FilterSortAnalyticsLogData entries, each as its own context; a list without
     * any gives an empty list.
     */
    private fun buildFilterSortContexts(analyticsLogData: AnalyticsLogData): Pair<List<SelfDescribingJson>, String> {
        val filterSortContexts =
            analyticsLogData.contextList.mapNotNull { logData ->
                if (logData is FilterSortAnalyticsLogData) {
                    // Serializing and then parsing into a Map gives the field map the JSON wrapper
                    // takes; Gson parses numbers as Double here, so a field of 3 arrives as 3.0.
                    SelfDescribingJson(
                        "iglu:co.loblawdigital/filter_sort/jsonschema/1-0-0",
                        gson.fromJson(gson.toJson(logData), Map::class.java)
                    )
                } else {
                    null
                }
            }
        return filterSortContexts to ""
    }

    private fun setPageContext(pageAnalyticsLogData: PageAnalyticsLogData) {
        val json = gson.toJson(pageAnalyticsLogData)
        val mapPageLogData = gson.fromJson(json, Map::class.java)
        val pageContext = SelfDescribingJson("iglu:co.loblawdigital/page/jsonschema/1-0-0", mapPageLogData)
        val pageGlobalContext = GlobalContext(listOf(pageContext))

        // Removing first replaces any earlier page context under the same tag, so later events
        // carry only the newest page.
        tracker.globalContexts.remove("page")
        tracker.globalContexts.add("page", pageGlobalContext)
    }

    private fun setUserContext(userAnalyticsLogData: UserAnalyticsLogData) {
        val jsonUser = gson.toJson(userAnalyticsLogData)
        val mapUserLogData = gson.fromJson(jsonUser, Map::class.java)
        val userContext = SelfDescribingJson("iglu:co.loblawdigital/user/jsonschema/1-0-0", mapUserLogData)
        val userGlobalContext = GlobalContext(listOf(userContext))

        tracker.globalContexts.remove("user")
        tracker.globalContexts.add("user", userGlobalContext)
    }

    private fun setUserId(pcId: String?) {
        // A missing id is stored as "anonymous" rather than left unset.
        val id: String = pcId ?: "anonymous"
        tracker.subject.userId = id
    }

    /**
     * The user id and user context are set on the tracker, not on one event, so they apply to
     * every event tracked after this call.
     */
    override fun trackUserIdentity(userAnalyticsLogData: UserAnalyticsLogData) {
        setUserId(userAnalyticsLogData.pcId)
        setUserContext(userAnalyticsLogData)
    }

    override fun trackScreenView(logData: AnalyticsLogData) {
        val context = buildFilterSortContexts(logData)
        val remainingLogData = context.first
        // Only the first page entry is used; if there is none, nothing is tracked.
        val pageLoggingData = logData.contextList.filterIsInstance<PageAnalyticsLogData>().firstOrNull()

        pageLoggingData?.let {
            val pageName = it.pageName ?: ""
            // The page context is set before tracking, so this screen view already carries it.
            setPageContext(it)

            val trackedEvent = ScreenView(pageName).also {
                e -> e.customContexts.addAll(remainingLogData)
            }
            tracker.track(trackedEvent)
        }
    }

    override fun trackUserEvent(logData: AnalyticsLogData) {
        val context = buildFilterSortContexts(logData)
        val remainingLogData = context.first
        // Only the first user-event entry becomes the event payload; if there is none, the method
        // returns and nothing is sent.
        val customLogData = logData.contextList.filterIsInstance<UserEventAnalyticsLogData>().firstOrNull() ?: return

        val userEventContext =
            SelfDescribingJson(
                "iglu:co.loblawdigital/user_event/jsonschema/1-0-0",
                gson.fromJson(gson.toJson(customLogData), Map::class.java)
            )

        val trackedEvent = SelfDescribing(userEventContext).apply {
            this.customContexts.addAll(remainingLogData)
        }
        tracker.track(trackedEvent)
    }

    override fun trackDeepLink(uri: Uri) {
        val trackedEvent = DeepLinkReceived(uri.toString())
        tracker.track(trackedEvent)
    }

    companion object
}

/*
 * Turns incoming Android intents into DeepLink events, or hands them back unhandled, by matching
 * the intent's data host or scheme. handleIntent is the single entry point. A notification message
 * with a URL goes to handleNotification. VIEW and MAIN intents are checked in turn against
 * click-tracking hosts, the target scheme, the PCCC host, the PCO host and the rigatoni host.
 * Click-tracking links are resolved over HTTP in handleRedirect, and the Location header from that
 * call goes back into handleIntent. Results go out through two PublishSubjects, so only observers
 * already subscribed when an event is emitted receive it.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.component.AppComponentHolder
import app.crypto.PreferenceStore
import app.diagnostics.logFine
import app.diagnostics.logFineException
import ca.ld.pco.core.sdk.network.common.NetworkConfig
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.model.DeepLink
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.sap.mdc.loblaw.nativ.R
import java.util.Locale
import javax.inject.Inject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

class DeepLinkHandler(private val context: Context) : DeepLinkDispatcher {
    interface RedirectService {
        @GET
        fun resolveRedirect(@Url path: String?): Observable<Response<Void>>
    }

    /**
     * A PublishSubject keeps no history, so a link emitted before anyone subscribes to deepLinks
     * is lost.
     */
    private val deepLinkSubject = PublishSubject.create<DeepLink>()
    private val filteredOutIntentSubject = PublishSubject.create<Intent>()
    private val pcoHost: String
    private val pcccBaseUrl: String
    private val clickTrackingHosts: Array<String>
    private val rigatoniHost: String

    @Inject lateinit var httpService: RedirectService
    @Inject lateinit var pcoAnalyticsManager: IPcoAnalyticsManager
    @Inject lateinit var environmentConstantsRepository: NetworkConfig
    @Inject lateinit var sharedPrefs: PreferenceStore

    init {
        // Injection has to come first because the field setup below reads
        // environmentConstantsRepository, and reading that lateinit before inject would throw.
        AppComponentHolder.appComponent.inject(this)

        pcoHost = environmentConstantsRepository.getMedalliaUrl()
        pcccBaseUrl = context.getString(R.string.deeplink_pccc_base_url)

        // isClickTrackingHost matches each entry either exactly or as a parent domain.
        clickTrackingHosts = context.resources.getStringArray(R.array.click_tracking_hosts)
        rigatoniHost = context.resources.getString(R.string.deeplink_pco_rigatoni)
    }

    override val filteredOutIntents: Observable<Intent>
        get() = filteredOutIntentSubject
            .asObservable()
            .filter { intent -> intent != null }

    override val deepLinks: Observable<DeepLink>
        get() = deepLinkSubject
            .asObservable()
            .filter { x -> x != null }

    // Resolves a click-tracking link and dispatches the target from its Location header
    private fun handleRedirect(intent: Intent) {
        // The whole data string is requested as the URL. Only the first response is used, and it
        // is handled on the main thread, where the emission or the re-entrant handleIntent call
        // also runs.
        httpService.resolveRedirect(intent.dataString)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribe({ response ->
                var ok = false
                // Only a response outside the 2xx range, such as a 302, with a Location header
                // that MarkupReplacer.isEmpty does not flag counts as resolved. A 200 response
                // goes to UNKNOWN.
                if (response != null && !response.isSuccessful && response.raw() != null) {
                    if (response.raw()?.headers != null) {
                        ok = !MarkupReplacer.isEmpty(response.raw()?.headers?.get("Location"))
                    }
                }

                if (ok) {
                    val location = response.raw()?.headers?.get("Location")
                    if (location?.lowercase(Locale.getDefault())?.contains("/expired.html") == true) {
                        deepLinkSubject.onNext(DeepLink(DeepLink.DeepLinkEnum.EXPIRED))
                    } else {
                        // Any other Location re-enters handleIntent as a VIEW intent, so a target
                        // that is itself a click-tracking host is resolved again.
                        val newIntent = Intent(Intent.ACTION_VIEW, Uri.parse(location))
                        newIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        handleIntent(newIntent)
                    }
                } else {
                    // Both this branch and the error callback emit UNKNOWN, so a failed lookup
                    // still produces an event.
                    deepLinkSubject.onNext(DeepLink(DeepLink.DeepLinkEnum.UNKNOWN))
                }
            }, { _ ->
                deepLinkSubject.onNext(DeepLink(DeepLink.DeepLinkEnum.UNKNOWN))
            })
    }

    private fun handleNotification(cloudMessage: NotificationMessage) {
        try {
            val uri = Uri.parse(cloudMessage.url())
            val deepLink = DeepLink(uri, null)
            // A notification is emitted only when its URL host matches the PCO host and the link
            // resolves to a known type. Otherwise nothing is sent, not even to filteredOutIntents.
            if (isPcoHost(uri.host) && deepLink.resolveDeepLinkEnum(context) != DeepLink.DeepLinkEnum.UNKNOWN) {
                deepLinkSubject.onNext(deepLink)
            }
        } catch (e: Exception) {
            // An exception here is only logged, and the notification produces no event.
            logFineException(e)
        }
    }

    private fun isPcccHost(host: String?): Boolean {
        return pcccBaseUrl.equals(host, ignoreCase = true)
    }

    override fun isClickTrackingHost(host: String?): Boolean {
        if (host == null) {
            return false
        }

        // With an entry t.example.com, both t.example.com and a.t.example.com match, but
        // xt.example.com does not, because of the leading dot in the suffix check.
        for (clickTrackingHost in clickTrackingHosts) {
            if (host.equals(clickTrackingHost, ignoreCase = true) ||
                host.endsWith(".$clickTrackingHost", ignoreCase = true)
            ) {
                return true
            }
        }
        return false
    }

    private fun isPcoHost(host: String?): Boolean {
        return pcoHost.equals(host, ignoreCase = true)
    }

    private fun isRigatoniHost(host: String?): Boolean {
        return rigatoniHost.equals(host, ignoreCase = true)
    }

    override fun handleIntent(intent: Intent?) {
        logFine("handleIntent - " + intent?.action)

        // An intent with no data, or with data but no host, is ignored and emits nothing.
        val intentUri = intent?.data ?: return

        val intentUrl = intentUri.host ?: return

        val link = DeepLink(intentUri, intent)
        // A cloud message with a URL takes precedence over the intent's own data and action.
        val cloudMessage = NotificationManager.extractMessage(intent)

        if (cloudMessage != null && cloudMessage.url() != null) {
            handleNotification(cloudMessage)
        } else if (Intent.ACTION_VIEW == intent.action || Intent.ACTION_MAIN == intent.action) {
            if (isClickTrackingHost(intent.data?.host)) {
                handleRedirect(intent)
            } else if (targetPackage.equals(intent.data?.scheme, ignoreCase = true)) {
                pcoAnalyticsManager.onDeepLink(intent.data)
            } else if (isPcccHost(intent.data?.host)) {
                // The fixed PCCC_LEARN_MORE link takes over the navigation intent built from the
                // original intent.
                val pcccLink = DeepLink(DeepLink.DeepLinkEnum.PCCC_LEARN_MORE)
                pcccLink.setNavigationIntent(link.getNavigationIntent())
                deepLinkSubject.onNext(pcccLink)
            } else if (isPcoHost(intent.data?.host) && link.resolveDeepLinkEnum(context) != DeepLink.DeepLinkEnum.UNKNOWN) {
                pcoAnalyticsManager.onDeepLink(link.getUri())
                deepLinkSubject.onNext(link)
            } else if (isRigatoniHost(intent.data?.host) && link.resolveDeepLinkEnum(context) != DeepLink.DeepLinkEnum.UNKNOWN) {
                pcoAnalyticsManager.onDeepLink(link.getUri())
                // Rigatoni links also store their full URI string through setLastSyncToken before
                // they are emitted.
                sharedPrefs.setLastSyncToken(link.getUri().toString())
                deepLinkSubject.onNext(link)
            } else {
                //don't know how to handle this intent, send it to the application to handle
                filteredOutIntentSubject.onNext(Intent(Intent.ACTION_VIEW, intent.data))
            }
        }
    }

    companion object {
        /**
         * handleIntent compares this value with the URI scheme, ignoring case.
         */
        private val targetPackage = "com.adobe.targetmobile"
    }
}

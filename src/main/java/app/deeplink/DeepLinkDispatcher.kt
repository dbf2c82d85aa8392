/*
 * Contract that routes intents and publishes recognized deep links and unhandled intents as two
 * streams.
 */
package app.deeplink

import android.content.Intent
import com.allelin.pcoptimum.android.app.model.DeepLink
import rx.Observable

interface DeepLinkDispatcher {
    fun handleIntent(intent: Intent?)
    fun isClickTrackingHost(host: String?): Boolean
    val filteredOutIntents: Observable<Intent>
    val deepLinks: Observable<DeepLink>
}

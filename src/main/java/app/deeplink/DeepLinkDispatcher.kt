package app.deeplink

import android.content.Intent
import com.allelin.pcoptimum.android.app.model.DeepLink
import xs.f_2

/**
 * In DeepLinkHandler, routed links go to deepLinks and unmatched view intents go to
 * filteredOutIntents.
 */
interface DeepLinkDispatcher {
    fun handleIntent(intent: Intent?)
    val filteredOutIntents: f_2<Intent>
    val deepLinks: f_2<DeepLink>
}

/*
 * Opens this app's store listing by first trying the market: scheme and, when no activity handles
 * it, retrying with the web URL; both intents are built the same way.
 */
package app.playstore

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import util.LocaleUtils
import java.util.Locale

class PlayStoreLauncher(private val context: Context) : PlayStoreManager {

    override fun openPlayStore() {
        try {
            val intent = buildPlayStoreIntent(PLAY_STORE_MARKET_URI)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val fallbackIntent = buildPlayStoreIntent(PLAY_STORE_WEB_URI)
            context.startActivity(fallbackIntent)
        }
    }

    private fun buildPlayStoreIntent(baseUri: String): Intent {
        val appId = "com.example.storeapp"
        val language = LocaleUtils.default.language.lowercase(Locale.getDefault())

        val uri = Uri.parse("$baseUri?id=$appId&hl=$language")

        return Intent(Intent.ACTION_VIEW, uri).apply {
            // NEW_TASK allows starting from a non-activity Context; NEW_DOCUMENT with
            // MULTIPLE_TASK opens a separate task, and NO_HISTORY drops it once the user leaves.
            addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
    }

    companion object {

        private const val PLAY_STORE_MARKET_URI = "market://details"
        private const val PLAY_STORE_WEB_URI = "https://play.google.com/store/apps/details"
    }
}

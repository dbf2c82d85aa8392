package ca.ld.pco.core.sdk.common

import android.content.Context
import app.contracts.PcoErrorMessenger
import app.util2.LocaleHelper
import ca.ld.pco.core.sdk.network.common.ApiError
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sap.mdc.loblaw.nativ.R
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale

/**
 * Error messages
 *
 * Errors are externalized in localized data files.
 *
 * errors*.json is a map of key-value pairs, <error code, translated message>.
 */
internal open class ErrorMessages(private val context: Context) : PcoErrorMessenger {

    private var useFrench = false

    private var messages: HashMap<String, String> = HashMap<String, String>()

    init {
        initErrors()
    }

    /**
     * Generate a message that describes an API error: the rate-limit message when the
     * error is rate limited, otherwise the message looked up by its error code.
     */
    override fun toMessage(pcoError: ApiError): String =
        if (pcoError.isRateLimited) {
            context.getString(R.string.rate_limit_error_message)
        } else {
            lookup(pcoError.errorCode)
        }

    open fun lookup(key: String?) : String =
        run {
            // Checked on every lookup, so a locale change reloads the table in the other language.
            if (useFrench != LocaleHelper.isFrench)
                initErrors() // reload for new locale
            if (!MarkupReplacer.isEmpty(key)) {
                // The loader lowercases each key, so lowercasing here makes error codes match
                // regardless of case.
                val lowerKey = key?.lowercase(Locale.getDefault())
                if (lowerKey in messages) {
                    return messages[lowerKey] // known error code
                        ?: context.resources.getString(R.string.error_general_unknown_error)
                }
            }
            messages["general_error"] // fallback to the generic message
                ?: context.resources.getString(R.string.error_general_unknown_error)
        }

    private fun loadErrors(fileName: String) =
        run {
            val assetManager = context.assets
            val gson = Gson()
            messages.clear()
            // Replaces the table wholesale; any read or parse error gives an empty map instead of
            // throwing.
            messages = runCatching {
                // Read the JSON text, lowercasing each key
                BufferedReader(InputStreamReader(assetManager.open(fileName), "UTF-8")).use { reader ->
                    val builder = StringBuilder()
                    // Only the first quoted string on a line is lowercased, so the file must keep
                    // each key on its own line, key first.
                    var str = KeyNormalizer.normalizeKey(reader.readLine())
                    while (str != null) {
                        builder.append(str)
                        str = KeyNormalizer.normalizeKey(reader.readLine())
                    }
                    // Parse the string to a map
                    gson.fromJson<HashMap<String, String>>(builder.toString(), ErrorMapTypeToken().type)
                }
            }.getOrElse {
                // missing or unreadable file: start from an empty table
                HashMap()
            }
            // Always set after loading, even when loading failed, so the fallback in lookup has an
            // entry.
            messages["general_error"] = context.resources.getString(R.string.error_general_unknown_error)
        }

    private fun initErrors() =
        if (LocaleHelper.isFrench) {
            loadErrors("errors_fr.json")
            useFrench = true
        } else {
            loadErrors("errors.json")
            useFrench = false
        }

    companion object KeyNormalizer {
        /**
         * Lowercases the key of a `"key": value` line, i.e. the text between the first
         * two double quotes. A line without such a pair is returned unchanged.
         */
        fun normalizeKey(keyValue: String?) : String? =
            keyValue?.run {
                val firstQuoteIndex = indexOf('"')
                val subsequentString = substring(firstQuoteIndex + 1)
                val closingQuoteIndex = subsequentString.indexOf('"')
                // Unchanged when there is no quote, the quote ends the line, or no closing quote
                // follows; e.g. `  "Card_Expired": "x",` becomes `  "card_expired": "x",`.
                if (firstQuoteIndex < 0 || this.getOrNull(firstQuoteIndex + 1) == null || closingQuoteIndex < 0) {
                    keyValue
                } else {
                    substring(0, firstQuoteIndex + 1) +
                        substring(firstQuoteIndex + 1, firstQuoteIndex + 1 + closingQuoteIndex).lowercase(Locale.getDefault()) +
                        substring(firstQuoteIndex + 1 + closingQuoteIndex)
                }
            }
    }

    /**
     * The subclass keeps the generic map type at runtime so Gson can build it.
     */
    internal class ErrorMapTypeToken : TypeToken<HashMap<String, String>>()
}

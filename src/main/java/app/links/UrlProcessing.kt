package app.links

import android.net.Uri

/**
 * Checks that [url] is a web address (http or https, with a host) before a web view is configured for it;
 * throws IllegalArgumentException otherwise.
 */
fun processUrl(url: String): Uri {
    val uri = Uri.parse(url)
    require((uri.scheme == "http" || uri.scheme == "https") && !uri.host.isNullOrEmpty()) { "Not a web address: $url" }
    return uri
}

/*
 * A PCIDClient variant that always uses the built-in redirect URI and holds the Custom Tabs
 * client, session and login listener, which ChromeTabsConnection writes and reads.
 */
package ca.allelin.pcid.login

import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsSession
import ca.allelin.pcid.login.factory.PcidLoginWebViewListener

class PCIDCustomTabsClient protected constructor(
    configuration: PcidLoginWebViewConfiguration,
    listener: PcidLoginWebViewListener
) : PCIDClient(configuration, listener, false) {

    internal var customTabsClient: CustomTabsClient? = null
    internal var customTabsSession: CustomTabsSession? = null
    internal lateinit var loginListener: PcidLoginWebViewListener
}

/*
 * Binds a Custom Tabs service to a PCIDCustomTabsClient. On connect it stores the client on owner,
 * warms up the browser and opens a session whose callback reports failed page navigation to
 * owner.loginListener as PAGE_LOAD_FAILED. On disconnect only the client is cleared, and the
 * session stays on owner.
 */
package ca.allelin.pcid.login

import android.content.ComponentName
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import ca.allelin.pcid.login.factory.FailedToLoginResult

class ChromeTabsConnection : CustomTabsServiceConnection() {

    /**
     * Must be assigned before the service connects, because both callbacks read it.
     */
    lateinit var owner: PCIDCustomTabsClient

    override fun onCustomTabsServiceConnected(componentName: ComponentName, customTabsClient: CustomTabsClient) {
        owner.customTabsClient = customTabsClient
        owner.customTabsClient?.warmup(0L)
        owner.customTabsSession = owner.customTabsClient?.newSession(object :
            CustomTabsCallback() {
            override fun onNavigationEvent(navigationEvent: Int, extras: Bundle) {
                when (navigationEvent) {
                    // Navigation failed
                    3 -> owner.loginListener.onLoginFailed(
                        FailedToLoginResult(
                            owner,
                            PcidErrorCode.PAGE_LOAD_FAILED,
                            null
                        )
                    )
                }
            }
        })
    }

    override fun onServiceDisconnected(name: ComponentName) {
        owner.customTabsClient = null
    }
}

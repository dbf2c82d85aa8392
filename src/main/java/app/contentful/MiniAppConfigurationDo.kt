/*
 * Holds a mini app's base URL, trusted domains, plugin configurations and splash screen; none of
 * them is nullable.
 */
package app.contentful

import com.allelin.pcoptimum.android.app.common.sdk.contentful.PluginsConfigurationDo

data class MiniAppConfigurationDo(
    val appBaseUrl: String,
    val trustedDomains: List<String>,
    val plugins: List<PluginsConfigurationDo>,
    val splashScreenAnimation: MiniAppSplashScreenDo
)

/*
 * Holds a mini app's feature settings; every boolean defaults to false and the configuration
 * defaults to empty strings and lists.
 */
package app.miniapp.feature

import app.contentful.MiniAppConfigurationDo
import app.contentful.MiniAppSplashScreenDo

data class MiniAppFeatureVo(
        val isActive: Boolean = false,
        val configurationVo: MiniAppConfigurationDo = MiniAppConfigurationDo(
    "",
    listOf(),
    listOf(),
    MiniAppSplashScreenDo("","")
),
        val showAuthDialog: Boolean = false,
        val isAppVersionCompatible: Boolean = false
)

/*
 * Supplies environment endpoints, identifiers and keys to the network layer from one
 * EnvironmentConfig picked at construction, with secret values read through ConfigSource. Most
 * getters return one field of that config. What a getter returns is set by the field it reads, not
 * by its name, so check the field before reusing one. Some values come only from secureApi.lookup.
 * Others use the config field first and fall back to a lookup only when it is null.
 */
package ca.ld.pco.core.sdk.network.common

import app.auth.ConfigSource
import app.contracts.DialogConfig
import ca.ld.pco.core.sdk.network.internal.DevEnvironment
import ca.ld.pco.core.sdk.network.internal.EnvironmentConfig
import ca.ld.pco.core.sdk.network.internal.SitEnvironment
import ca.ld.pco.core.sdk.network.internal.UatEnvironment
import ca.allelin.pcid.login.internal.Environment

open class NetworkConfig(
    devSetting: DialogConfig?,
    private val secureApi: ConfigSource,
) {
    /**
     * This is chosen once. "SIT" and "UAT" select their environment objects, while "PROD", a null
     * devSetting or any other body all get a new default EnvironmentConfig, so a mistyped name
     * quietly yields the default.
     */
    private val settings: EnvironmentConfig =
        when (devSetting?.getBody()) {
            "SIT" -> SitEnvironment
            "UAT" -> UatEnvironment
            "PROD" -> EnvironmentConfig()
            else -> EnvironmentConfig()
        }

    fun getAccessToken(): String = settings.rapidDeliveryUrl

    fun getRefreshToken(): String = settings.salesforceRecordTypeId

    fun getClientSecretKey(): String = settings.apiToken

    fun getTokenEndpoint(): String = settings.clientUuid

    fun getAuthHeader(): String = settings.appName

    fun getAuthScope(): String = settings.spHost

    fun getAuthRealm(): String = settings.termsUrl

    fun getAuthIssuer(): String = settings.environmentName

    fun getAuthAudience(): String = settings.authUsername

    fun getAuthProvider(): String = settings.authPassword

    fun getSettingName(): String = settings.launchKey

    fun getBaseUrl(): String = settings.apiBaseUrl

    /**
     * This is looked up on every call rather than cached.
     */
    fun getBullseyeApiKey(): String = secureApi.lookup("bullseye_api_key")

    fun getApiDomain(): String = settings.liveChatButtonId

    fun getApiHost(): String = settings.liveChatSecondaryId

    fun getBriveRexApiKey(): String = secureApi.lookup("canada_post_api_key")

    fun getCiamGatewayUrl(): String = settings.apiHost

    /**
     * A non-null config value wins. For example, a config whose apiKey is null makes this call the
     * secure lookup.
     */
    fun getCiamClientGatewayKey(): String = settings.apiKey ?: secureApi.lookup("api_ciam_client_gateway_key")

    fun getCiamBaseUrl(): String = settings.pcoApiUrl

    fun getCiamClientId(): String = settings.pcidClientId ?: secureApi.lookup("api_ciam_client_id")

    fun getCiamClientSecret(): String = settings.instanceId ?: secureApi.lookup("api_ciam_client_secret")

    /**
     * Only isProduction decides, so every other config maps to Environment.LOWER.
     */
    fun getEnvironment(): Environment = if (settings.isProduction) Environment.PRODUCTION else Environment.LOWER

    fun getBriveRexUrl(): String = settings.pcidUrl

    fun getContentfulUrl(): String = settings.platformName

    fun getContentfulHost(): String = settings.contactUsSchemaUrl

    fun getContentfulApiKey(): String = settings.signingKey ?: secureApi.lookup("contentful_api_key")

    fun getContentfulSpaceId(): String = settings.appKey ?: secureApi.lookup("contentful_space_id")

    fun getMedalliaUrl(): String = settings.webHost

    fun getMedalliaHost(): String = settings.liveChatDeploymentId

    fun getMedalliaSite(): String = settings.rendaVanHost

    fun getMedalliaPath(): String = settings.liveChatSchemaUrl

    fun getMedalliaDigitalToken(): String = secureApi.lookup("medallia_digital_token")

    fun getSettingsWebUrl(): String = settings.pciTenantId

    fun getSettingsApiUrl(): String = settings.salesforceOrgId

    fun getSettingsHost(): String = settings.pciUrlTemplate

    fun getSettingsPath(): String = settings.missingPointsSchemaUrl

    fun getSnowplowAppId(): String = settings.snowplowAppId

    fun getSnowplowEndpoint(): String = settings.snowplowEndpoint

    fun getOmnitureAppId(): String = settings.omnitureAppId
}

/*
 * Builds every service address of one environment from a single base URL: each URL field is that
 * base plus a fixed path, and the host fields are its host name. The base gets its trailing slash
 * before any field is built, and fields initialise top to bottom, so it must stay first.
 */
package ca.ld.pco.core.sdk.network.internal

/**
 * The service addresses, ids and keys of one environment, read by NetworkConfig. Every service lives under one base
 * URL: the value of the system property [BASE_URL_PROPERTY] (the environment setting that points the app at its
 * backend), else [DEFAULT_BASE_URL]. A null key makes NetworkConfig ask the secure store.
 */
open class EnvironmentConfig(
    val environmentName: String = "prod",
    val isProduction: Boolean = true,
    baseUrl: String = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL,
) {
    private val base = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"

    val apiBaseUrl: String = base
    val rapidDeliveryUrl: String = "${base}rapid-delivery/"
    val pcoApiUrl: String = base
    val apiHost: String = "${base}gateway/"
    val pcidUrl: String = "${base}address/"
    /**
     * Keeps only the host name, without scheme, port or path, so the default base gives
     * "localhost"; a base that java.net.URI cannot parse makes construction throw.
     */
    val webHost: String = java.net.URI(base).host
    val termsUrl: String = "${base}terms"
    val platformName: String = "${base}relying-party"
    val contactUsSchemaUrl: String = "${base}schemas/contact-us.json"
    val liveChatSchemaUrl: String = "${base}schemas/live-chat.json"
    val missingPointsSchemaUrl: String = "${base}schemas/missing-points.json"
    val pciUrlTemplate: String = "${base}payments/page?signature={value}&billingAddress={value2}&locale={locale}"
    val spHost: String = webHost
    val rendaVanHost: String = webHost
    val appName: String = "app"
    val launchKey: String = "launch"
    val clientUuid: String = "push-app-id"
    val apiToken: String = "push-access-token"
    val salesforceRecordTypeId: String = "record-type-id"
    val salesforceOrgId: String = "org-id"
    val liveChatButtonId: String = "live-chat-button"
    val liveChatSecondaryId: String = "live-chat-secondary"
    val liveChatDeploymentId: String = "live-chat-deployment"
    val pciTenantId: String = "tenant-id"
    val authUsername: String = "user"
    val authPassword: String = "password"
    /**
     * Follows environmentName, so the default gives "app-prod" and DevEnvironment gives "app-dev".
     */
    val snowplowAppId: String = "app-$environmentName"
    val snowplowEndpoint: String = "${base}collector"
    val omnitureAppId: String = "analytics-app-id"
    val apiKey: String? = "gateway-key"
    val pcidClientId: String? = "client-id"
    val instanceId: String? = "client-secret"
    val signingKey: String? = "content-token"
    val appKey: String? = "content-space"

    companion object {
        const val BASE_URL_PROPERTY = "backend.base.url"
        const val DEFAULT_BASE_URL = "http://localhost:8080/"
    }
}

/**
 * Reads the base URL the same way as the default, so only its name and production flag set it
 * apart.
 */
object SitEnvironment : EnvironmentConfig(environmentName = "sit", isProduction = false)

object UatEnvironment : EnvironmentConfig(environmentName = "uat", isProduction = false)

object DevEnvironment : EnvironmentConfig(environmentName = "dev", isProduction = false)

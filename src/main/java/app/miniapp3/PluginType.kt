/*
 * Four plugin kinds, each paired with its plugin name string.
 */
package app.miniapp3

enum class PluginType(val pluginName: String) {
    PCO_BRIDGE_EVENTS("PcoBridgeEventsPlugin"),
    PCO_USER_DATA("PcoUserDataPlugin"),
    GEO_LOCATION("GeolocationPlugin"),
    SINGLE_SIGN_ON_AUTH_TOKEN("SingleSignOnAuthTokenPlugin"),
}

package ca.allelin.pcid.login

import ca.allelin.pcid.login.internal.Language
import ca.allelin.pcid.login.internal.PcidIntent

/**
 The configuration for this SDK

 @property baseUrl: The url of the PCID service
 @property redirectUri: The App redirect url.
 @property audience: The audience to login for.
 @property clientId: The client id of the app.
 @property clientSecret: The client secret of the app.
 @property relyingParty: The relying party to create a login instance for.
 @property pcidIntent: The login option to display in the Login Page
 @property language: The language of the Login Page
 @property basicAuthUserName: The Basic Auth Username
 @property basicAuthPassword: The Basic Auth password
 @property browserColor: The browser color of the sdk
 @property addOfflineAccessToScopes: Whether the offline_access scope should be added to the requested scopes or not
 @property keepMeSignedIn: Whether the user should be kept signed in.

 @see [PCIDClient]
 @see [Language]
 @see [PcidIntent]
 */
data class PcidLoginWebViewConfiguration(
    val baseUrl: String,
    val redirectUri: String,
    val audience: String,
    val clientId: String,
    val clientSecret: String,
    val relyingParty: String,
    val pcidIntent: PcidIntent,
    val language: Language,
    val basicAuthUserName: String = "",
    val basicAuthPassword: String = "",
    val browserColor: Int,
    val addOfflineAccessToScopes: Boolean? = true,
    val keepMeSignedIn: Boolean? = false
)

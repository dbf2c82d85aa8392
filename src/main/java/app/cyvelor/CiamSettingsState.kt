/*
 * Settings-screen data; every field has a default, so CiamSettingsState() yields an empty state.
 */
package app.cyvelor

data class CiamSettingsState(
    val email: String? = null,
    val mfaStatus: String = ""
)

/*
 * Closed set of login states: Init carries a required intent, while HandleIntent adds tokens and a
 * pcid.
 */
package app.login.state

import ca.allelin.pcid.login.internal.PcidIntent

sealed class LoginState{
    data class Init(
        val intent: PcidIntent
    ): LoginState()

    /**
     * intent and lastOp may be null; the three strings must always be given.
     */
    data class HandleIntent(
        val intent: PcidIntent?,
        val lastOp: PcidIntent?,
        val accessToken: String,
        val refreshToken: String,
        val pcid: String
    ): LoginState()
}

/*
 * Identity screen states: an initial one, and one holding an updated identity list.
 */
package app.identity.state2

import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo

sealed class IdentityState {
    object Initial : IdentityState()

    data class IdentityVoUpdated(
        val identityVo: List<IdentityDo>
    ) : IdentityState()

}

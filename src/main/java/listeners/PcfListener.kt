/*
 * Callback interface for reacting to a Screen event or a changed MemberDo.
 */
package listeners

import app.navigation.Screen
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo

interface PcfListener {
    fun onEvent(screen: Screen)

    fun onMemberChanged(memberDo: MemberDo)
}

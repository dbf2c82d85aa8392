/*
 * Actions that carry new account info or a subscription flag, or carry nothing through NoChange.
 */
package app.insider

import com.allelin.pcoptimum.android.app.model.BrivoVanAccountInfo

sealed class PcInsidersAction {
    data class UpdateBrivoVanAccountInfo(val brivoVanAccountInfo: BrivoVanAccountInfo?) :
        PcInsidersAction()

    data class UpdatePcInsidersSubscriptionStatus(val pcInsidersSubscriptionStatus: Boolean) :
        PcInsidersAction()

    object NoChange: PcInsidersAction()
}

/*
 * Holds the immutable state of the account landing screen. Every field has a default, so
 * AccountLandingState() is a valid starting state and updates come from copy.
 */
package account.landing

import app.vo.RendaVanVo
import app.vo.PcInsidersBannerVo

data class AccountLandingState(
    val name: String = "",
    val householdMembersSubTitle: String? = null,
    val accountCardsSubTitle: String = "",
    val householdPointsSubTitle: String = "",
    val isToDoCountVisible: Boolean = false,
    val rendaVanVo: RendaVanVo = RendaVanVo(),
    val isPcInsiders: Boolean = false,
    val pcInsidersSubscriptionSubTitle: String? = null,
    val pcInsidersBannerVo: PcInsidersBannerVo? = null,
)

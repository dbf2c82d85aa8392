/*
 * Holds one snapshot of the points and rewards screen: member details, point totals, category
 * breakdowns, achievements, and referral and benefits data. Every property is a val with a
 * default, so an empty state is built with no arguments, and the data-class copy replaces only the
 * fields passed to it.
 */
package app.dashboard.update

import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointEventCategoryDo
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsCategory
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsDashboardDo
import com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsTileDo
import com.allelin.pcoptimum.android.app.feature.account.ui.points.viewmodel.PointsRewardsViewModel
import java.util.Date

/**
 * The category list defaults to four entries, GROCERY, SHOPPERS, PCF and FUEL, each built with 0,
 * so a breakdown exists before real categories are supplied. Strings default to empty, counts to
 * zero, and dates and the dashboard to null.
 */
data class PointsRewardsState(
    val dashboardState: PointsDashboardDo? = null,
    val pcoMemberName: String = "",
    val pcoMemberSince: Date? = null,
    val hasPcFinancialProduct: Boolean = false,
    val pciMemberEnabled: Boolean = false,
    val gallaVan: List<PointsTileDo> = emptyList(),
    val pointsCategoriesRewards: List<PointEventCategoryDo> = listOf(
        PointEventCategoryDo(PointsCategory.GROCERY, 0),
        PointEventCategoryDo(PointsCategory.SHOPPERS, 0),
        PointEventCategoryDo(PointsCategory.PCF, 0),
        PointEventCategoryDo(PointsCategory.FUEL, 0)
    ),
    val pointsCount: Int = 0,
    val pointsDollarValue: String = "",
    val achievementsPointsRedeemed: Int = 0,
    val achievementsOffersClaimed: Int = 0,
    val animate: Boolean = false,
    val pciReferralCode: String = "",
    val pciReferralLink: String = "",
    val pciBenefitsTotalDollarsEarned: String = "",
    val pciBenefitsEnrollmentDate: String = "",
    val pciBenefitsMemberItems: List<PointsRewardsViewModel.PointsTile> = emptyList(),
)

/*
 * Holds what the dashboard screen shows as one immutable value: a header, optional content
 * sections, animations and error notices, plus a date and a tracker. With all defaults it
 * describes a screen that is still loading, with a loading header and no section filled in.
 */
package app.dashboard

import app.contentful.BlockFeaturePromoTileDo
import app.superapp.model.DashboardAnimationVo
import app.superapp.model.DashboardErrorVo
import app.superapp.model.DashboardHeader
import app.superapp.model.DashboardMemberHomeStoreSection
import app.superapp.model.DashboardMessageSection
import app.superapp.model.DashboardOfferSection
import app.superapp.model.MiniAppsSection
import app.superapp.model.SuperApp
import app.superapp.model.TopPick
import java.util.Date

/**
 * Every nullable field starts as null until a value is passed. The arrangementDate default reads
 * the clock whenever a state is built without one. Copy keeps the current date unless a new one is
 * passed.
 */
data class DashboardState(
    val isLoading: Boolean = true,
    val scrollToTop: Boolean = true,
    val header: DashboardHeader = DashboardHeader(loading = true),

    val miniAppsSection: MiniAppsSection? = null,
    val eCommButton: SuperApp? = null,
    val messageSection: DashboardMessageSection? = null,
    val offerSection: DashboardOfferSection? = null,
    val homeStore: DashboardMemberHomeStoreSection? = null,
    val topPick: TopPick? = null,
    val heroPromo: BlockFeaturePromoTileDo? = null,
    val targetedHeroPromo: BlockFeaturePromoTileDo? = null,
    val centerAnimation: DashboardAnimationVo? = null,
    val bottomAnimation: DashboardAnimationVo? = null,
    val globalOutage: DashboardErrorVo? = null,
    val noOffers: DashboardErrorVo? = null,
    val noTips: DashboardErrorVo? = null,

    val arrangementDate: Date = Date(),

    val tracker: ReducerTracker = ReducerTracker(),
)

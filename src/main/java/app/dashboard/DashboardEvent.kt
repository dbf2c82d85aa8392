/*
 * Defines the closed set of events the dashboard reacts to. Payload-free objects signal lifecycle
 * steps or simple user actions, and data classes carry either a section's fetched content or the
 * details of a click or scroll.
 */
package app.dashboard

import app.contentful.BlockFeaturePromoTileDo
import app.superapp.model.DashboardHeader
import app.superapp.model.DashboardMemberHomeStoreSection
import app.superapp.model.DashboardMessageSection
import app.superapp.model.DashboardOfferSection
import app.superapp.model.EcommTileModalClicked
import app.superapp.model.MemberStoreClick
import app.superapp.model.MessageVo
import app.superapp.model.MiniAppsSection
import app.superapp.model.SuperApp
import com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases.ValreZoSetting

/**
 * Because the class is sealed, a `when` expression over it must cover every subtype declared here,
 * so adding an event forces each such expression to handle it.
 */
sealed class DashboardEvent {

    /**
     * Each object is a single shared instance with no payload, so handlers match it by type alone.
     */
    object LoadDashboard : DashboardEvent()
    object OnViewInitialized : DashboardEvent()
    object DashboardReloaded : DashboardEvent()
    object DashboardOpened : DashboardEvent()
    object OnViewResumed : DashboardEvent()
    object OnRefresh : DashboardEvent()
    object OnArrangementsApplied : DashboardEvent()
    object OnUserScrolled : DashboardEvent()
    object OnCenterAnimationClicked : DashboardEvent()
    object OnBottomAnimationClicked : DashboardEvent()
    object OnPointsNavClicked : DashboardEvent()
    object ClearState : DashboardEvent()
    /**
     * The Fetch*Updated payloads are nullable, so handlers must accept a null section.
     * ValreZoSettingsDataUpdated is the only update whose payload cannot be null.
     */
    data class FetchHeaderUpdated(val data: DashboardHeader?) : DashboardEvent()
    data class FetchECommUpdated(val data: SuperApp?) : DashboardEvent()
    data class FetchMessageUpdated(val data: DashboardMessageSection?) : DashboardEvent()
    data class FetchOffersUpdated(val data: DashboardOfferSection?) : DashboardEvent()
    data class FetchHomeStoreUpdated(val data: DashboardMemberHomeStoreSection?) : DashboardEvent()
    data class FetchTopPicksUpdated(val data: app.superapp.model.TopPick?) : DashboardEvent()
    data class FetchHeroPromoUpdated(val blockTile: BlockFeaturePromoTileDo?) : DashboardEvent()
    data class FetchTargetedHeroPromoUpdated(val blockTile: BlockFeaturePromoTileDo?) : DashboardEvent()
    data class OnHomeStoreExpandCollapse(val data: MemberStoreClick) : DashboardEvent()
    /**
     * T is erased at runtime, so handlers must check the concrete type of tileClicked themselves.
     * If position is omitted, it is 0.
     */
    data class OnDashboardTileClicked<T>(val tileClicked: T?, val position: Int = 0) : DashboardEvent()
    /**
     * The percentage is carried as a String, not a number.
     */
    data class OnUserScrollAnalyticsTracked(val scrolledPercent: String) : DashboardEvent()
    data class OnDashboardEcommModalCtaClicked(val data: EcommTileModalClicked) : DashboardEvent()
    /**
     * Data class equality compares both the message and its position, so two events are equal only
     * if both match.
     */
    data class OnMessageCloseClicked(val data: MessageVo, val position: Int) : DashboardEvent()
    data class FetchMiniAppsUpdated(val data: MiniAppsSection?) : DashboardEvent()
    data class ValreZoSettingsDataUpdated(val valreZoSettings: ValreZoSetting) : DashboardEvent()
}

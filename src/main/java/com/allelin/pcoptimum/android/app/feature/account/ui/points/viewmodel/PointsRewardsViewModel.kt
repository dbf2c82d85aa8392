/*
 * A state-holding view model for a points and rewards screen, in which every PointsDashboardUpdate
 * passes through reduce and yields the next PointsRewardsState. The Loading update starts
 * coroutines that fetch the points dashboard, the tile list and the member. Their results come
 * back as further dispatched updates, so data flows fetch, dispatch, reduce, copied state. A
 * member update can in turn start the benefits fetch and a forced tile refresh. Idle, Completed,
 * Failed and Empty return the current state as is and only send signals or analytics.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.dashboard.update.DashboardSignal
import app.dashboard.update.PointsDashboardUpdate
import app.dashboard.update.PointsRewardsState
import app.brivovan.ui.BrivoVanAdapter

import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer

import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointEventCategoryDo
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsDashboardDo
import com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsTileDo
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.account.sdk.points.usecases.PointsRewardsUseCases
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.model.BrivoVanAccountInfo
import com.allelin.pcoptimum.android.app.model.BrivoVanDashboard
import com.allelin.pcoptimum.android.app.model.BrivoVanTravelInfo
import com.allelin.pcoptimum.android.app.utils.RewardPointsFormatter

import kotlinx.coroutines.launch

@Suppress("unused")
class PointsRewardsViewModel(
  private val pointsRewardsUseCases: PointsRewardsUseCases,
  private val pcoAnalyticsManager: IPcoAnalyticsManager
) : StatefulViewModel<PointsDashboardUpdate, DashboardSignal, PointsRewardsState>(
  PointsRewardsState()
) {

  /**
   * Runs in viewModelScope, so collection ends when the view model is cleared. Each value handed
   * to the collectSuccess block becomes an UpdateBrivoVanInfo, which reduceBenefits turns into
   * state.
   */
  private fun getPciPoints() {
    viewModelScope.launch {
      pointsRewardsUseCases.getPciDashboardUseCase(Unit).collectSuccess {
        dispatch(PointsDashboardUpdate.UpdateBrivoVanInfo(it))
      }
    }
  }

  private fun getPcoMember() {
    viewModelScope.launch {
      pointsRewardsUseCases.getMemberUseCase(Repository.FetchMode.STANDARD).collectSuccess {
        dispatch(PointsDashboardUpdate.UpdateMember(it))
      }
    }
  }

  private fun getGallaVan() {
    viewModelScope.launch {
      pointsRewardsUseCases.getGallaVanUseCase(Repository.FetchMode.STANDARD).collectSuccess {
        dispatch(PointsDashboardUpdate.UpdateGallaVan(it))
      }
    }
  }

  /**
   * The three launches run independently, so their results can arrive in any order. This method
   * returns the current state unchanged, and the fetched data lands later through dispatched
   * updates. For each dashboard collected, the categories update is dispatched before the
   * achievements update.
   */
  private fun reduceInit(): PointsRewardsState {
    viewModelScope.launch {
      pointsRewardsUseCases.getPointsDashboardUseCase(Repository.FetchMode.STANDARD).collectSuccess {
        dispatch(PointsDashboardUpdate.UpdatePointsCategoriesRewards(it.pointEventCategories))
        dispatch(PointsDashboardUpdate.UpdateAchievements(it))
      }
    }
    getGallaVan()
    getPcoMember()
    return state.value
  }

  /**
   * Handles Idle by sending DashboardSignal.Started, with no change to state.
   */
  private fun reduceError(): PointsRewardsState {
    sendEvent(DashboardSignal.Started)
    return state.value
  }

  /**
   * Handles Completed by sending DashboardSignal.Stopped, with no change to state.
   */
  private fun reduceLoading(): PointsRewardsState {
    sendEvent(DashboardSignal.Stopped)
    return state.value
  }

  /**
   * Handles Failed by tracking achievements view offers before sending Paused.
   */
  private fun reduceRefresh(): PointsRewardsState {
    pcoAnalyticsManager.trackAchievementsViewOffers()
    sendEvent(DashboardSignal.Paused)
    return state.value
  }

  /**
   * The dollar value is the rounded balance passed to formatCurrency. For animate, an old
   * pointsCount of 500 and a new balance of 500 gives false, 500 then 650 gives true, and a
   * balance of 0 always gives true.
   */
  private fun reduceDashboard(dashboard: PointsDashboardDo): PointsRewardsState {
    return state.value.copy(
      pointsCount = dashboard.balance,
      pointsDollarValue = MarkupReplacer.formatCurrency(
        RewardPointsFormatter.roundPoints(dashboard.balance)
      ),
      achievementsPointsRedeemed = dashboard.pointsRedeemed,
      achievementsOffersClaimed = dashboard.offersClaimed,
      // Animate when the balance changed or is zero
      animate = state.value.pointsCount != dashboard.balance || dashboard.balance == 0
    )
  }

  /**
   * Every member result also launches a FORCE_REFRESH tile fetch, and its UpdateGallaVan replaces
   * the tiles that reduceInit's STANDARD fetch loaded. hasPcFinancialProduct is true when either
   * segment flag is set.
   */
  private fun reduceMember(member: MemberDo): PointsRewardsState {
    // PC Insider benefits are requested only for insider members. Other members never receive
    // UpdateBrivoVanInfo from here.
    if (member.isBrivoVan) {
      getPciPoints()
    }
    viewModelScope.launch {
      pointsRewardsUseCases.getGallaVanUseCase(
        Repository.FetchMode.FORCE_REFRESH
      ).collectSuccess {
        dispatch(PointsDashboardUpdate.UpdateGallaVan(it))
      }
    }
    return state.value.copy(
      pcoMemberName = member.preferredName,
      pcoMemberSince = member.memberSinceDate,
      hasPcFinancialProduct = member.hasPcmcSegment || member.hasPcebSegment,
      pciMemberEnabled = member.isBrivoVan,
      animate = false
    )
  }

  private fun reduceBenefits(dashboard: BrivoVanDashboard): PointsRewardsState {
    // Null when getBenefits returns null. The state copy below then falls back to "0".
    val userEarnings = dashboard.getBenefits()?.run { MarkupReplacer.formatCurrency(getTotalDollarsEarned().toDollars()) }
    // Tiles are added in a fixed order: POINTS, then SHIPPING, then TRAVEL. TRAVEL is added only
    // when travel info exists, its status is not NA and the subscription type is ANNUAL. With no
    // benefits the list stays empty.
    val gallaVan = mutableListOf<PointsTile>().apply {
      dashboard.getBenefits()?.run {
        add(PointsTile(BrivoVanAdapter.ItemType.POINTS, getPcoDollarsEarned().toDollars(), getPcoPointsEarned()))
        add(PointsTile(BrivoVanAdapter.ItemType.SHIPPING, getTotalShippingPickupDollarsSaved().toDollars()))
        getTravelInfo()?.run {
          if (statusEnum != BrivoVanTravelInfo.Status.NA &&
            dashboard.getAccount()?.getSubscriptionType() == BrivoVanAccountInfo.SubscriptionType.ANNUAL) {
            add(PointsTile(BrivoVanAdapter.ItemType.TRAVEL, amount.toDollars(), 0, statusEnum))
          }
        }
      }
    }
    // A missing account or referral leaves the code and link as empty strings. A missing
    // enrollment date sends an empty string to parseDate.
    return state.value.copy(
      animate = false,
      pciReferralCode = dashboard.getAccount()?.getReferral()?.getCode() ?: "",
      pciReferralLink = dashboard.getAccount()?.getReferral()?.getLink() ?: "",
      pciBenefitsTotalDollarsEarned = userEarnings ?: "0",
      pciBenefitsEnrollmentDate = MarkupReplacer.formatDate(
        MarkupReplacer.parseDate(dashboard.getAccount()?.getEnrollmentDate().orEmpty())
      ),
      pciBenefitsMemberItems = gallaVan
    )
  }

  /**
   * Sorting and filtering are left to the use case, and its result replaces the whole category
   * list.
   */
  private fun reduceCategories(categories: List<PointEventCategoryDo>): PointsRewardsState {
    return state.value.copy(
      pointsCategoriesRewards = pointsRewardsUseCases.getSortedFilteredCategoriesUseCase(categories)
    )
  }

  /**
   * The incoming tile list replaces the old one outright, so the last dispatched fetch decides the
   * tiles.
   */
  private fun reduceGallaVan(gallaVan: List<PointsTileDo>): PointsRewardsState {
    return state.value.copy(
      gallaVan = gallaVan
    )
  }

  /**
   * Handles Empty by tracking view offers and sending Paused.
   */
  private fun reduceSignOut(): PointsRewardsState {
    pcoAnalyticsManager.trackViewOffers()
    sendEvent(DashboardSignal.Paused)
    return state.value
  }

  /**
   * Analytics fire only when visible is true. Hiding the screen does nothing, and the state is
   * returned unchanged either way.
   */
  private fun reduceVisibility(visible: Boolean): PointsRewardsState {
    if (visible) {
      pcoAnalyticsManager.trackRewardsPage()
    }
    return state.value
  }

  /**
   * This is a when expression with no else branch, so it must cover every update type. Adding a
   * new PointsDashboardUpdate therefore needs a branch here.
   */
  override fun PointsDashboardUpdate.reduce(): PointsRewardsState {
    return when(this) {
      is PointsDashboardUpdate.Idle -> reduceError()
      is PointsDashboardUpdate.Loading -> reduceInit()
      is PointsDashboardUpdate.Failed -> reduceRefresh()
      is PointsDashboardUpdate.Completed -> reduceLoading()
      is PointsDashboardUpdate.VisibilityChanged -> reduceVisibility(this.visible)
      is PointsDashboardUpdate.UpdateAchievements -> reduceDashboard(this.dashboard)
      is PointsDashboardUpdate.UpdateBrivoVanInfo -> reduceBenefits(this.dashboard)
      is PointsDashboardUpdate.UpdateMember -> reduceMember(this.member)
      is PointsDashboardUpdate.UpdatePointsCategoriesRewards -> reduceCategories(this.categories)
      is PointsDashboardUpdate.UpdateGallaVan -> reduceGallaVan(this.gallaVan)
      is PointsDashboardUpdate.Empty -> reduceSignOut()
    }
  }

  @Suppress("unused")
  class ViewModelFactory(
    private val pointsRewardsUseCases: PointsRewardsUseCases,
    private val pcoAnalyticsManager: IPcoAnalyticsManager
  ) : ViewModelProvider.Factory {

    /**
     * Looks up, by reflection, a public constructor taking exactly these two parameter types. If
     * modelClass has none, getConstructor throws NoSuchMethodException. The requested class is not
     * checked against this view model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return modelClass.getConstructor(
        PointsRewardsUseCases::class.java,
        IPcoAnalyticsManager::class.java
      ).newInstance(
        pointsRewardsUseCases,
        pcoAnalyticsManager
      )
    }
  }

  /**
   * One row of the benefits list built in reduceBenefits. pointValue stays 0 except on the POINTS
   * tile, and status is set only on the TRAVEL tile.
   */
  class PointsTile(
    val type: BrivoVanAdapter.ItemType,
    val dollarValue: Int,
    val pointValue: Int = 0,
    val status: BrivoVanTravelInfo.Status? = null
  )
}

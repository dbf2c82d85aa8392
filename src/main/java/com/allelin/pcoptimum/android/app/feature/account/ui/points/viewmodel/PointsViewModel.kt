/*
 * Holds the points screen's view state and turns each PointsTransactionsAction into a new
 * PointsViewState through reduce. A Reset action starts the work: it resets the tab controller,
 * sends Screen.POINTS to the PcfListener, and launches two coroutines in viewModelScope. One turns
 * the fetched member into UpdateMember actions and the other turns observed tabs into UpdateTab
 * actions. Those dispatched actions then switch the colour and banner resources or record the
 * selected tab. Factory builds the model by reflection from the same three collaborators.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.account.sdk.points.usecases.PointsViewUseCases
import com.sap.mdc.loblaw.nativ.R
import dashboardtab.DashboardTabController
import kotlinx.coroutines.launch
import listeners.PcfListener
import app.navigation.Screen
import app.dashboard.update.PointsTransactionsAction
import app.dashboard.update.PointsViewState

class PointsViewModel(
    private val pointsTabManager: DashboardTabController,
    private val medalliaRepository: PcfListener,
    private val pointsViewUseCases: PointsViewUseCases
) : StatefulViewModel<PointsTransactionsAction, Unit, PointsViewState>(PointsViewState()) {
    /**
     * Fetches the member with FetchMode.STANDARD and dispatches each member passed to the
     * collectSuccess block as UpdateMember, so the theme is applied by a later reduce call and not
     * by this one.
     */
    private fun getPcoMember() {
        viewModelScope.launch {
            pointsViewUseCases.getMemberUseCase(Repository.FetchMode.STANDARD).collectSuccess { pcoMember ->
                dispatch(PointsTransactionsAction.UpdateMember(pcoMember))
            }
        }
    }
    private fun reduceInit(): PointsViewState {
        pointsTabManager.reset()
        getPcoMember()
        medalliaRepository.onEvent(Screen.POINTS)

        viewModelScope.launch {
            pointsTabManager.observeTabs().collect { tab ->
                dispatch(PointsTransactionsAction.UpdateTab(tab))
            }
        }

        // Reset itself changes no field and returns the current state; all later changes arrive
        // through the dispatched actions.
        return state.value
    }

    private fun stateForMember(member: MemberDo): PointsViewState {
        // Members with hasPcmcSegment get the primary_2b/brand_tertiary theme with the
        // ring-pattern banner, and every other member gets the red banner theme. Only these six
        // fields change, and tab is copied unchanged from the current state.
        return if (member.hasPcmcSegment) {
            state.value.copy(
                appBarBackgroundColor = R.color.ds_primary_2b,
                toolbarColor = R.color.ds_brand_tertiary,
                collapsingToolbarColor = R.color.ds_primary_2b,
                collapsingToolbarBackground = R.drawable.ds_pcoi_member_themed_ring_pattern_hero_banner_updated,
                statusBarColor = R.color.ds_primary_2b,
                bannerTextColour = R.color.ds_brand_tertiary
            )
        } else {
            state.value.copy(
                appBarBackgroundColor = R.color.ds_deprecated_primary_4,
                toolbarColor = R.color.ds_primary_2a,
                collapsingToolbarColor = R.color.ds_primary_3a,
                collapsingToolbarBackground = R.drawable.ds_themed_banner_red_updated,
                statusBarColor = R.color.ds_primary_3a,
                bannerTextColour = R.color.ds_primary_2a
            )
        }
    }

    private fun stateForTab(tab: DashboardTabController.DashboardTab): PointsViewState {
        return state.value.copy(tab = tab)
    }

    override fun PointsTransactionsAction.reduce(): PointsViewState {
        return when (this) {
            is PointsTransactionsAction.Reset -> reduceInit()
            is PointsTransactionsAction.UpdateMember -> stateForMember(this.member)
            is PointsTransactionsAction.UpdateTab -> stateForTab(this.tab)
        }
    }

    companion object

    class Factory(
        private val pointsTabManager: DashboardTabController,
        private val medalliaRepository: PcfListener,
        private val pointsViewUseCases: PointsViewUseCases
    ) :
        ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Looks up a public constructor taking exactly these three types in this order;
            // reflection throws NoSuchMethodException for any modelClass without one.
            return modelClass.getConstructor(
                DashboardTabController::class.java,
                PcfListener::class.java,
                PointsViewUseCases::class.java
            ).newInstance(pointsTabManager, medalliaRepository, pointsViewUseCases)
        }
    }
}

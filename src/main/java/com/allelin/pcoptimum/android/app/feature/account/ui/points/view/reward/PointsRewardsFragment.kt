/*
 * Hosts the points and rewards dashboard on top of MviFragment. The view model emits
 * PointsRewardsState values, which render pushes into each section of the layout, and
 * DashboardSignal events, which handleEvent turns into navigation. Injection runs in onAttach, the
 * binding is created in onCreateView, and onViewCreated wires the click listeners and then
 * dispatches Loading, so this order must hold. Each user action dispatches one
 * PointsDashboardUpdate instead of acting directly. The nested Achievement and AchievementType
 * types are the data that AchievementsAdapter displays.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.account.ui.points.view.PointsViewDirections
import com.allelin.pcoptimum.android.app.feature.account.ui.points.viewmodel.PointsRewardsViewModel
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationManagerImpl
import com.allelin.pcoptimum.android.app.utils.TimeOfDayProvider
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import app.dashboard.update.DashboardSignal
import app.dashboard.update.PointsDashboardUpdate
import app.dashboard.update.PointsRewardsState
import app.databinding.PointsRewardsBinding
import app.diagnostics.logFine
import java.util.Objects
import javax.inject.Inject

class PointsRewardsFragment :
    MviFragment<PointsDashboardUpdate, DashboardSignal, PointsRewardsState, PointsRewardsViewModel>() {

    @Inject
    lateinit var factory: PointsRewardsViewModel.ViewModelFactory
    /**
     * Built lazily through the injected factory, so it must not be read before onAttach has run
     * injection.
     */
    override val viewModel by viewModels<PointsRewardsViewModel> { factory }

    @LayoutRes
    override val containerId: Int = R.layout.layout_points_rewards

    /**
     * Stays null until onCreateView finds rewards_container; requireBinding throws
     * IllegalStateException while it is null.
     */
    private var binding: PointsRewardsBinding? = null
    private fun requireBinding(): PointsRewardsBinding {
        if (null == binding) {
            throw IllegalStateException("View has been destroyed")
        }
        return binding!!
    }

    @Inject
    lateinit var pcoCalendar: TimeOfDayProvider

    @StringRes
    override val layoutId: Int = R.string.nav_card

    override val isFragmentVisible: Boolean = true

    /**
     * Paused only sets the navigation manager's current root to OFFERS_ROOT and does not navigate.
     * Stopped and Started each navigate to a destination, and any other signal is ignored.
     */
    override fun handleEvent(event: DashboardSignal) {
        when {
            event is DashboardSignal.Paused -> navigationManager
                .setCurrentDestination(NavigationManagerImpl.RootIndex.OFFERS_ROOT)
            event is DashboardSignal.Stopped -> navigateToSelectCharity()
            event is DashboardSignal.Started -> navigateToPointsDisplay()
        }
    }

    /**
     * Applies the whole state on every call without diffing, so each section setter is called
     * again with unchanged values.
     */
    override fun render(state: PointsRewardsState) {
        requireBinding().greetingSection.updateRewardsState(
            state.pointsCount,
            state.animate,
            state.pciMemberEnabled
        )
        requireBinding().recentTransactionsSection.setTransactions(state.pointsCategoriesRewards)
        requireBinding().greetingSection.setRedeemableValue(state.pointsDollarValue)
        requireBinding().greetingSection.setupPcoBadge(
            state.pcoMemberSince,
            analyticsManager
        )
        requireBinding().greetingSection.setupPcfBadge(
            state.hasPcFinancialProduct,
            analyticsManager
        )
        requireBinding().greetingSection.showGreeting(state.pcoMemberName, pcoCalendar)
        requireBinding().greetingSection.setupPciBadge(
            state.pciMemberEnabled,
            analyticsManager
        )
        requireBinding().waysToEarnSection.setTiles(state.gallaVan)
        requireBinding().achievementsSection.bindAchievements(
            state.achievementsPointsRedeemed,
            state.achievementsOffersClaimed
        )
        // The insiders section is bound only for PCI members and is hidden otherwise, so it clears
        // when membership turns off.
        if (state.pciMemberEnabled) {
            requireBinding().insidersSection.bindMemberSection(
                state.pciBenefitsEnrollmentDate,
                state.pciBenefitsTotalDollarsEarned,
                state.pciBenefitsMemberItems,
                analyticsManager
            )
        } else {
            requireBinding().insidersSection.hideSection()
        }
    }

    override fun onAttach(context: Context) {
        // Injection must follow super.onAttach and come before viewModel is first read, because
        // the viewModels delegate needs the factory.
        super.onAttach(context)
        (AppComponentHolder.featureComponent).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass inflates containerId, and the binding attaches to the rewards_container
        // view inside it. If that view is absent, binding stays null and every requireBinding call
        // throws.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = view?.findViewById<View>(R.id.rewards_container)
            ?.let { PointsRewardsBinding.bind(it) }
        return view
    }

    override fun onPause() {
        super.onPause()
        // Dismisses any dialog that the greeting and insiders sections hold open when the fragment
        // leaves the foreground.
        requireBinding().greetingSection.dismissDialog()
        requireBinding().insidersSection.dismissDialog()
    }

    override fun onComplete() {
        // Intentionally empty.
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logFine("onViewCreatedBefore")
        super.onViewCreated(view, savedInstanceState)
        // Reading viewModel here forces its lazy creation through the factory, and the call fails
        // fast if the result is null.
        Objects.requireNonNull(
            viewModel,
            "Set DashboardViewModel before attaching."
        )

        // Listeners are in place before Loading is dispatched to start the state flow.
        bindClickListeners()

        viewModel.dispatch(PointsDashboardUpdate.Loading)
    }

    private fun bindClickListeners() {
        requireBinding().greetingSection.setViewOffersClickListener { onViewOffersClicked(it) }
        requireBinding().achievementsSection.setButtonClickListener { onButtonClicked(it) }
        requireBinding().greetingSection.setRedeemableValueClickListener {
            onRedeemableValueClicked(it)
        }
        requireBinding().qualaTraSection.setOnClickListener { onCardClicked(it) }
    }

    /**
     * Each click handler ignores the clicked view and dispatches one fixed update, leaving the
     * outcome to the view model.
     */
    private fun onViewOffersClicked(view: View) {
        viewModel.dispatch(PointsDashboardUpdate.Empty)
    }

    private fun onButtonClicked(view: View) {
        viewModel.dispatch(PointsDashboardUpdate.Failed)
    }

    private fun onRedeemableValueClicked(view: View) {
        viewModel.dispatch(PointsDashboardUpdate.Idle)
    }

    private fun onCardClicked(view: View) {
        viewModel.dispatch(PointsDashboardUpdate.Completed)
    }

    /**
     * Public entry point for a visibility toggle from outside the fragment; it forwards the flag
     * as VisibilityChanged.
     */
    fun onToggleChanged(visible: Boolean) {
        viewModel.dispatch(PointsDashboardUpdate.VisibilityChanged(visible))
    }

    private fun navigateToPointsDisplay() {
        navigateToDirections(PointsViewDirections.actionToPointsDisplayView())
    }

    private fun navigateToSelectCharity() {
        navigateToDirections(PointsViewDirections.actionToSelectCharityView())
    }

    /**
     * AchievementsAdapter tests count against zero to choose between the earned and empty card.
     */
    class Achievement(@JvmField val type: AchievementType, @JvmField val count: Int)

    enum class AchievementType {
        POINTS,
        OFFERS
    }
}

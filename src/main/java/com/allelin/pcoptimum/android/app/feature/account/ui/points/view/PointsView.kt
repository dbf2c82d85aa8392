/*
 * Hosts the Points screen: a two-page ViewPager (rewards at index 0, transactions at index 1)
 * under a collapsing app bar whose colours come from PointsViewState. Fragment arguments decide
 * toolbar navigation, the app bar scroll mode and whether the toolbar is tinted. Tab selection is
 * kept in step in both directions. A PcoTabLayout selection sets the pager page, and a page change
 * marks the matching tab view selected and tells both child fragments through PagerAdapter. render
 * also moves the pager to state.tab.index. NavDirections emitted by the transactions fragment are
 * forwarded to navigationManager from onResume.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.view

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.NavDirections
import androidx.viewpager.widget.ViewPager
import ca.ld.pco.core.sdk.network.common.ApiError
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.google.android.material.appbar.AppBarLayout
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward.PointsRewardsFragment
import com.allelin.pcoptimum.android.app.feature.account.ui.points.view.transactions.PointsTransactionsFragment
import com.allelin.pcoptimum.android.app.feature.account.ui.points.viewmodel.PointsViewModel
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.ui.PcoTabLayout
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import dashboardtab.DashboardTabController
import app.databinding.AppBarPagerBinding
import app.ui.view.attachFragmentViewModel
import app.dashboard.update.PointsTransactionsAction
import app.dashboard.update.PointsViewState
import rx.Observable
import javax.inject.Inject

/**
 * Points screen of the app.
 *
 * Views inflated and managed:
 * - Rewards Tab
 * - Transactions Tab
 */
class PointsView : MviFragment<PointsTransactionsAction, Unit, PointsViewState, PointsViewModel>() {

    /**
     * Injected in onAttach, before the lazy viewModel delegate first reads it.
     */
    @Inject
    lateinit var factory: PointsViewModel.Factory

    /**
     * Assigned in onViewCreated; requireBinding throws while it is null.
     */
    private var binding: AppBarPagerBinding? = null
    override val viewModel: PointsViewModel by viewModels { factory }
    /**
     * Created only when it is null, so a recreated view reuses the same adapter and its two child
     * fragments.
     */
    private var pagerAdapter: PagerAdapter? = null

    private val requireBinding get() = binding ?: throw IllegalStateException("View has been destroyed")

    /**
     * Read from isDisableToolbarNavigation, or true when there are no arguments. When true, the
     * toolbar is set up with navigation, the app bar uses scroll flag 1 and applyTitleColor skips
     * the toolbar tint.
     */
    private val startOnRewards: Boolean by lazy {
        arguments?.let { PointsViewArgs.fromBundle(it).isDisableToolbarNavigation } ?: true
    }

    override val containerId: Int = R.layout.layout_points
    /**
     * Read from isFullScreen, or true when there are no arguments.
     */
    override val isFragmentVisible: Boolean by lazy {
        arguments?.let { PointsViewArgs.fromBundle(it).isFullScreen } ?: true
    }
    override val layoutId = R.string.nav_points

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Subscribes again on every resume and navigates to each NavDirections the transactions
        // fragment emits. The subscription is handed to attachFragmentViewModel.
        pagerAdapter?.events?.subscribe { x -> navigationManager.navigate(x, 0, false) }?.attachFragmentViewModel(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = AppBarPagerBinding.bind(view.findViewById(R.id.container))
        setupToolbarWithNavigation(startOnRewards)
        // For example, when startOnRewards is true the flags become 1; when it is false they
        // become 3.
        setAppBarExpanded(startOnRewards)
        applyTitleFont()
        // Keeps an existing adapter so restored or earlier child fragments are not replaced by new
        // ones.
        if (pagerAdapter == null) {
            pagerAdapter = PagerAdapter(childFragmentManager, viewModel, analyticsManager)
        }
        requireBinding.pager.adapter = pagerAdapter
        // Page 0 is rewards; every other position is treated as transactions.
        requireBinding.pager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    if (position == 0) {
                        requireBinding.appBar.tabRewards.isSelected = true
                        requireBinding.appBar.tabTransactions.isSelected = false
                        pagerAdapter?.selectRewards()
                    } else {
                        requireBinding.appBar.tabRewards.isSelected = false
                        requireBinding.appBar.tabTransactions.isSelected = true
                        pagerAdapter?.selectTransactions()
                        // Tracked only here when the page actually changes; the tab listener below
                        // covers the case where the page does not change.
                        analyticsManager.trackTransactionsSelected()
                    }
                }
            }
        )
        requireBinding.appBar.tabLayout.setSelectionChangedListener(object : PcoTabLayout.OnSelectionChangedListener {
            override fun onSelectionChanged(selectedIndex: Int, previousIndex: Int) {
                // Index 0 selects rewards; any other index selects the transactions page, index 1.
                if (selectedIndex == 0) {
                    requireBinding.pager.currentItem = 0
                } else {
                    // The pager callback tracks the selection when the page changes; track here only
                    // when the pager is already on transactions and no page change follows.
                    val alreadyOnTransactions = requireBinding.pager.currentItem == 1
                    requireBinding.pager.currentItem = 1
                    if (alreadyOnTransactions) {
                        analyticsManager.trackTransactionsSelected()
                    }
                }
            }
        })
        // Dispatched on every view creation, so the view model starts from its reset state each
        // time the view is built.
        viewModel.dispatch(PointsTransactionsAction.Reset)

        // Tracked on each view creation, whichever tab is shown first.
        analyticsManager.trackRewardsPage()
    }

    /**
     * Applies the state's colours to the title, toolbar, collapsing toolbar, status bar and
     * banner, and moves the pager to the state's tab.
     */
    override fun render(state: PointsViewState) {
        applyTitleColor(state.toolbarColor)
        requireBinding.apply {
            // State colour values are resource ids, resolved through the context here.
            appBar.toolbar.setBackgroundColor(requireContext().getColor(state.appBarBackgroundColor))
            appBar.collapsingToolbar.setContentScrimColor(requireContext().getColor(state.collapsingToolbarColor))
            appBar.collapsingToolbar.setBackground(AppCompatResources.getDrawable(requireContext(), state.collapsingToolbarBackground))
            setStatusBarColor(state.statusBarColor)
            appBar.bannerTitle.setTextColor(requireContext().getColor(state.bannerTextColour))
            // If this differs from the current page, the pager's onPageSelected runs and updates
            // the tabs, the child fragments and analytics. With two pages, the index should be 0
            // or 1.
            pager.setCurrentItem(state.tab.index)
        }
    }

    override fun handleEvent(event: Unit) = Unit

    /**
     * Chooses the rewards error when the pager is on the REWARDS index and the transactions error
     * for any other page, then always returns true.
     */
    override fun handleError(error: ApiError): Boolean {
        val message = when (requireBinding.pager.currentItem) {
            DashboardTabController.DashboardTab.REWARDS.index -> R.string.dashboard_error_rewards
            else -> R.string.dashboard_error_transactions
        }
        showSnackbar(SpannableStringBuilder(getString(message)), 2, null)
        return true
    }

    override fun onComplete() {}

    /**
     * Sets the same colour on the collapsed and expanded title. The toolbar tint is applied only
     * when startOnRewards is false.
     */
    private fun applyTitleColor(@ColorRes color: Int) {
        context?.let {
            val colorInt = ContextCompat.getColor(it, color)
            requireBinding.appBar.collapsingToolbar.setCollapsedTitleTextColor(colorInt)
            requireBinding.appBar.collapsingToolbar.setExpandedTitleColor(colorInt)
            if (startOnRewards) {
                return
            }
            applyToolbarTint(colorInt)
        }
    }

    /**
     * One typeface is used for both title states, so the font does not change as the toolbar
     * collapses.
     */
    private fun applyTitleFont() {
        val typeface = TypefaceProvider.getTypeface(TypefaceProvider.FontName.NoirSemibold, requireContext())
        requireBinding.appBar.collapsingToolbar.setExpandedTitleTypeface(typeface)
        requireBinding.appBar.collapsingToolbar.setCollapsedTitleTypeface(typeface)
    }

    private fun setAppBarExpanded(expanded: Boolean) {
        val appBarParams = requireBinding.appBar.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        // 1 is the scroll_flag_scroll mode
        // 3 is the scroll_flag_scroll mode | scroll_flag_exit_until_collapsed
        appBarParams.setScrollFlags(if (expanded) 1 else 3)
        // The modified params are assigned back so the view picks up the new scroll flags.
        requireBinding.appBar.collapsingToolbar.layoutParams = appBarParams
    }

    /**
     * Pager adapter for Points View.
     */
    class PagerAdapter(
        fm: FragmentManager,
        private var viewModel: PointsViewModel,
        private var pcoAnalyticsManager: IPcoAnalyticsManager,
    ) : FragmentPagerAdapter(fm, 1) {
        /**
         * The same two instances are returned by getItem for the adapter's lifetime. Tabs that the
         * fragment manager restored are taken over, since the pager shows those and not new ones.
         */
        private val rewardsFragment: PointsRewardsFragment =
            fm.fragments.filterIsInstance<PointsRewardsFragment>().firstOrNull() ?: PointsRewardsFragment()
        private val transactionsFragment: PointsTransactionsFragment =
            fm.fragments.filterIsInstance<PointsTransactionsFragment>().firstOrNull() ?: PointsTransactionsFragment()

        /**
         * Taken from the transactions fragment when the adapter is built. Because the adapter is
         * reused, each onResume subscribes to this same observable.
         */
        val events: Observable<NavDirections> = transactionsFragment.navObservable

        /**
         * Returns the stored instances rather than creating new fragments; any position other than
         * 0 gives the transactions fragment.
         */
        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                rewardsFragment
            } else {
                transactionsFragment
            }
        }

        /**
         * Two pages, matching the 0-versus-other checks in getItem and the page listener.
         */
        override fun getCount(): Int = 2

        override fun getPageTitle(position: Int): CharSequence = ""

        /**
         * Marks the rewards tab as the active one in both fragments.
         */
        fun selectRewards() {
            rewardsFragment.onToggleChanged(true)
            transactionsFragment.onFilterToggled(false)
        }

        /**
         * Marks the transactions tab as the active one in both fragments.
         */
        fun selectTransactions() {
            rewardsFragment.onToggleChanged(false)
            transactionsFragment.onFilterToggled(true)
        }
    }
}

/*
 * Shows a member's points transactions as a horizontal category strip above a vertical transaction
 * list, following the MVI pattern: clicks become DashboardEvent values sent to the view model,
 * render applies each PointsTransactionsState to the views, and handleEvent turns PointsNavigation
 * events into navigation. Navigation is never performed here; NavDirections are pushed into a
 * subject exposed as navObservable for an outside subscriber. The view binding exists only between
 * onViewCreated and onDestroyView, and setup order in onViewCreated matters because render casts
 * the adapters that setup installs.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.view.transactions

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import app.component.AppComponentHolder
import app.databinding.PointsTransactionsBinding
import app.dashboard.update.DashboardEvent
import app.dashboard.update.PointsNavigation
import app.dashboard.update.PointsTransactionsState
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsCategory
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.account.ui.points.view.PointsViewDirections
import com.allelin.pcoptimum.android.app.feature.account.ui.points.viewmodel.PointsTransactionViewModel
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationManagerImpl
import com.allelin.pcoptimum.android.app.utils.DrawableDividerDecoration
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import com.sap.mdc.loblaw.nativ.R
import java.util.Objects
import javax.inject.Inject
import pco.offers.views.DialogRegistry
import rx.Observable
import rx.subjects.PublishSubject

class PointsTransactionsFragment : MviFragment<
        DashboardEvent,
        PointsNavigation,
        PointsTransactionsState,
        PointsTransactionViewModel>() {
    /**
     * Filled by the injection in onAttach, before the viewModels delegate first reads it in
     * onViewCreated.
     */
    @Inject
    lateinit var factory: PointsTransactionViewModel.PointsTransactionViewModelFactory

    override val viewModel: PointsTransactionViewModel by viewModels { factory }
    private var _binding: PointsTransactionsBinding? = null
    private lateinit var pointsEventsCategoriesAdapter: PointsTransactionsTopAdapter

    /**
     * A PublishSubject delivers only to current subscribers, so directions emitted while nothing
     * subscribes to navObservable are dropped.
     */
    private val navPublishSubject = PublishSubject.create<NavDirections>()
    val navObservable: Observable<NavDirections> = navPublishSubject.asObservable()

    override val containerId = R.layout.layout_points_transactions

    override val isFragmentVisible: Boolean
        get() = true

    override val layoutId = R.string.account_points_title

    /**
     * Mirrors state.fragmentVisibility from the last render and gates the category analytics in
     * selectCategory.
     */
    private var isRefreshing: Boolean = false

    private fun navigateToTransactionDetails(pointEventId: String, memberId: String) {
        navigateToDirections(
            PointsViewDirections.actionToTransactionDetailsView(pointEventId, memberId)
        )
    }

    /**
     * Highlights the category in the strip and scrolls to it only when the adapter reports a
     * non-negative index; the analytics call fires only while the last rendered state was visible.
     */
    private fun selectCategory(category: PointsCategory) {
        pointsEventsCategoriesAdapter.setSelectedCategory(category)
        val selectedIndex = pointsEventsCategoriesAdapter.indexOfCategory(category)
        if (selectedIndex >= 0) {
            binding.recyclerView.smoothScrollToPosition(selectedIndex)
        }

        if (isRefreshing) {
            analyticsManager.trackCategorySelected(category.name)
        }
    }

    /**
     * Does nothing for a non-empty list; showing or hiding the empty view is left to
     * emptyStateVisible in render. Because render calls this every time, the four callbacks are
     * passed again on each empty render.
     */
    private fun bindEmptyState(isEmpty: Boolean, transactionCategory: PointsCategory) {
        if (isEmpty) {
            binding.emptyStateView.showEmptyState(
                transactionCategory,
                {
                    navigationManager.setCurrentDestination(NavigationManagerImpl.RootIndex.OFFERS_ROOT)
                    analyticsManager.trackSdmViewOffers()
                },
                {
                    IntentUtils.openUri(
                        context,
                        Uri.parse(getString(R.string.pc_financial_no_transactions_learn_more_url))
                    )
                    analyticsManager.trackPcfApplyNow()
                },
                { showEssoDialog() },
                {
                    navigationManager.setCurrentDestination(NavigationManagerImpl.RootIndex.OFFERS_ROOT)
                    analyticsManager.trackGroceryViewOffers()
                }
            )
        }
    }

    /**
     * Retry, back and load-more clicks are only forwarded as events; the view model decides the
     * resulting state.
     */
    private fun setClickListeners() {
        binding.button.setOnClickListener { viewModel.dispatch(DashboardEvent.Retry) }
        binding.listItem.setOnClickListener { viewModel.dispatch(DashboardEvent.Back) }
        binding.footerText.setOnClickListener { viewModel.dispatch(DashboardEvent.Refresh) }
    }

    /**
     * The adapter receives the view model, so category taps can dispatch events without going
     * through this fragment.
     */
    private fun setupCategoriesRecycler() {
        pointsEventsCategoriesAdapter = PointsTransactionsTopAdapter(requireContext(), viewModel)
        binding.recyclerView.apply {
            adapter = pointsEventsCategoriesAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * Underlines the whole link text, from 0 to its length, and makes the title open the charity
     * selection flow.
     */
    private fun setupEmptyStateLink() {
        val linkText = getString(R.string.dashboard_transactions_empty_pcf_bottom_cta)
        val spanString = SpannableString(linkText)
        spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
        binding.emptyStateView.binding.emptyTitle.setText(spanString)
        binding.emptyStateView.binding.emptyTitle.setOnClickListener {
            navigateToDirections(PointsViewDirections.selectCharityViewBuilder())
            analyticsManager.trackPcfLinkAccount()
        }
    }

    /**
     * Each view creation makes a new binding and RecyclerView, so adding the divider here does not
     * stack decorations across view recreations.
     */
    private fun setupTransactionList() {
        val adapter =
            PointsTransactionsPointEventAdapter(
                PointsTransactionsPointEventAdapter.DIFF_CALLBACK,
                viewModel
            )
        binding.secondaryRecyclerView.adapter = adapter
        val context = requireContext()
        val dividerItemDecoration = DrawableDividerDecoration(
            context,
            R.drawable.separator_horizontal_transparent_vertical_16dp
        )
        binding.secondaryRecyclerView.addItemDecoration(dividerItemDecoration)
        binding.secondaryRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    companion object

    /**
     * Only the accept button opens the station finder URL; the decline button just lets the dialog
     * close.
     */
    private fun showEssoDialog() {
        analyticsManager.trackFindFuelStationModal()
        DialogRegistry.createDialog(context)
            .setPositiveButton(R.string.esso_dialog_accept_cta,
                DialogInterface.OnClickListener { dialogInterface, i ->
                    IntentUtils.openUrl(requireActivity(), getString(R.string.esso_find_station_url))
                    analyticsManager.trackFindFuelLocationView()
                })
            .setNegativeButton(R.string.esso_dialog_decline_cta,
                DialogInterface.OnClickListener { dialogInterface, i ->
                    // close
                })
            .setMessage(getString(R.string.esso_store_location))
            .setIconAndBackground(R.drawable.ic_question_mark_white, R.drawable.background_red_circle)
            .show()
    }

    /**
     * Public hook so an outside filter control can report visibility changes as a
     * VisibilityChanged event.
     */
    fun onFilterToggled(isVisible: Boolean) {
        this.viewModel.dispatch(DashboardEvent.VisibilityChanged(isVisible))
    }

    override fun onComplete() {
        analyticsManager.trackPointsTransaction()
    }

    /**
     * Emits into the subject rather than navigating, so every route in this fragment ends up on
     * navObservable.
     */
    override fun navigateToDirections(directions: NavDirections) {
        navPublishSubject.onNext(directions)
    }

    /**
     * Transaction details and NavigateTo both end in navigateToDirections; a category change only
     * updates the strip.
     */
    override fun handleEvent(event: PointsNavigation) {
        when (event) {
            is PointsNavigation.GoToTransactionDetails -> navigateToTransactionDetails(
                event.pointEventId,
                event.memberId
            )
            is PointsNavigation.PointsEventCategoryChanged -> selectCategory(event.category)
            is PointsNavigation.NavigateTo -> navigateToDirections(event.navDirections)
        }
    }

    /**
     * Transactions are submitted even when the list is hidden, so it is current when shown again.
     * The adapter casts assume setupTransactionList and setupCategoriesRecycler already ran;
     * calling render before onViewCreated would throw.
     */
    override fun render(state: PointsTransactionsState) {
        isRefreshing = state.fragmentVisibility
        binding.actionsLayout.visibility = if (state.loadMoreVisible) View.VISIBLE else View.GONE
        binding.secondaryRecyclerView.visibility =
            if (state.transactionListVisible) View.VISIBLE else View.GONE
        binding.footerText.isEnabled = state.loadMoreEnabled
        binding.emptyStateView.visibility = if (state.emptyStateVisible) View.VISIBLE else View.GONE
        (binding.secondaryRecyclerView.adapter as PointsTransactionsPointEventAdapter).submitTransactions(
            state.transactions,
            state.members
        )
        (binding.recyclerView.adapter as PointsTransactionsTopAdapter).apply {
            setItems(state.categoryList)
        }

        bindEmptyState(state.transactions.isEmpty(), state.transactionCategory)
    }

    /**
     * Throws before onViewCreated and after onDestroyView, so callbacks outliving the view must
     * not touch it.
     */
    val binding: PointsTransactionsBinding
        get() = _binding ?: throw IllegalStateException("View has been destroyed")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen here, before the viewModel delegate is first read in
        // onViewCreated.
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the child with id root, not to the fragment's own view.
        _binding = PointsTransactionsBinding.bind(view.findViewById(R.id.root))

        // Reading viewModel here forces the lazy viewModels delegate to create it with the
        // injected factory.
        Objects.requireNonNull(viewModel, "Set DashboardViewModel before attaching.")
        setupToolbar()
        setupTransactionList()
        setupCategoriesRecycler()
        // The empty-state link is set up only once the view is attached; the listener removes
        // itself first so setup runs a single time.
        if (binding.emptyStateView.isAttachedToWindow) {
            setupEmptyStateLink()
        } else {
            binding.emptyStateView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    setupEmptyStateLink()
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
        setClickListeners()

        // Dispatched last so the adapters, the link and the click listeners already exist when the
        // first state is rendered.
        viewModel.dispatch(DashboardEvent.Initialize)
    }
}

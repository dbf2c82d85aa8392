/*
 * Shows the subscription value-proposition page: a horizontally scrolling carousel, a
 * call-to-action into the personal details step, and maintenance or error buttons that lead to the
 * offers root. After injection in onAttach, onViewCreated inflates the binding into the root view,
 * wires the click handlers and the list, observes the view model's state and asks it to load. The
 * state LiveData fills the carousel and the maintenance texts, and decides whether closing asks
 * for confirmation. The binding exists only from view creation to view destruction, and the leave
 * dialog is dismissed on pause.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import app.analytics.pcoi.PcoiSubscriptionAnalytics
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.subscription.SubscriptionViewModel
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationManagerImpl
import com.allelin.pcoptimum.android.app.ui.OffscreenItemSnapHelper
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import com.sap.mdc.loblaw.nativ.R
import app.databinding.ValuePropsBinding
import app.component.AppComponentHolder
import javax.inject.Inject
import pco.offers.views.DialogRegistry
import ui.ToolbarHost

class PcoiValuePropsView : BaseFragment() {
    @Inject
    lateinit var viewModel: SubscriptionInfoViewModel
    @Inject
    lateinit var pcoiSubscriptionAnalyticsSender: PcoiSubscriptionAnalytics
    /**
     * Non-null only between onViewCreated and onDestroyView; every access goes through
     * requireBinding, which throws outside that window.
     */
    private var binding: ValuePropsBinding? = null
    @StyleRes
    val themeRes = 0
    override val containerId = R.layout.pcoi_value_props_layout
    override val layoutId = 0
    override val isFragmentVisible = true
    val showToolbar = true
    /**
     * The leave confirmation last shown from the close action, kept so onPause can dismiss it.
     */
    private var dialog: AlertDialog? = null

    private val adapter = PcoiCarouselAdapter()

    /**
     * Returns the injected view model, so it can only be read after onAttach has run the
     * injection.
     */
    override val router: SubscriptionViewModel
        get() = viewModel

    override fun onComplete() {
        pcoiSubscriptionAnalyticsSender.trackScreen("pcoi|subscription-0-homepage")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onViewCreated, because viewModel, the analytics sender and
        // router are all read from view setup onward.
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_close, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.close) {
            val state = viewModel.state.value
            // With no state yet, or outside maintenance, closing asks for confirmation; in
            // maintenance it calls onReady(null) at once with no dialog.
            if (state == null || !state.showMaintenance) {
                dialog = showLeaveDialog(requireActivity(), navigationManager)
            } else {
                navigationManager.onReady(null)
            }
        }
        return super.onOptionsItemSelected(item)

    }

    override val toolbarColorResId: Int get() = R.color.ds_primary_1b

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarWithNavigation(true)
        notifyHostActivity()
        // The binding is created before setupViews and observeState, since both call
        // requireBinding; viewLifecycleOwner makes the bound state follow the view's lifetime
        // rather than the fragment's.
        binding =
            ValuePropsBinding.inflate(view.findViewById(R.id.root)).apply {
                setPcoiState(viewModel.state)
                lifecycleOwner = viewLifecycleOwner
            }
        setupViews()
        observeState()
        // Loading runs on every view creation, using the re-enrolment flag from the arguments.
        startEnrolment()
    }

    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
    }

    private fun setupViews() {
        requireBinding().apply {
            ctaButton.setOnClickListener {
                val state = viewModel.state.value ?: return@setOnClickListener
                // Taps are ignored while the account info is still loading
                if (!state.loadingAccountInfo) {
                    // Passes this fragment's own argument flags, account settings and
                    // re-enrolment, on to the personal details step.
                    navigateToDirections(
                        PcoiValuePropsViewDirections.actionToPcoiPersonalDetailsView().setFromAccountSettings(isEnrolmentFlow()).setReEnrolment(isReEnrollment())
                    )
                }
            }
            // firstButton and the single button below both switch to the offers root once
            // navigation is ready.
            buttons.firstButton.setOnClickListener {
                navigationManager.onReady {
                    navigationManager.setCurrentDestination(NavigationManagerImpl.RootIndex.OFFERS_ROOT)
                }
            }

            button.button.setOnClickListener {
                navigationManager.onReady {
                    navigationManager.setCurrentDestination(NavigationManagerImpl.RootIndex.OFFERS_ROOT)
                }
            }

            // Repeats the load with the same re-enrolment flag.
            buttons.secondButton.setOnClickListener {
                startEnrolment()
            }

            primaryText.setOnClickListener {
                IntentUtils.openUrl(requireContext(), getString(R.string.pcoi_value_props_link))
            }

            // Horizontal, non-reversed layout; clipChildren off lets cards draw past the list's
            // bounds, and nested scrolling off keeps the list from taking part in its parent's
            // scrolling.
            val layoutManager: LinearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            val snapHelper = OffscreenItemSnapHelper(layoutManager)
            snapHelper.attachToRecyclerView(list)
            list.layoutManager = layoutManager
            list.clipChildren = false
            list.isNestedScrollingEnabled = false
            list.adapter = adapter
        }
    }

    private fun requireBinding() = binding ?: throw IllegalStateException("View has been destroyed")

    /**
     * Both flags are parsed from the arguments on each call; requireArguments throws if the
     * fragment has none.
     */
    private fun isEnrolmentFlow() = PcoiValuePropsViewArgs.fromBundle(requireArguments()).isFromAccountSettings

    private fun isReEnrollment() = PcoiValuePropsViewArgs.fromBundle(requireArguments()).isReEnrolment

    private fun observeState() {
        viewModel.state.observe(
            viewLifecycleOwner,
            {
                // The carousel is replaced only when there is neither an error nor maintenance, so
                // in those cases the adapter keeps its last list.
                if (!it.hasError && !it.showMaintenance) {
                    adapter.submitList(it.carousel)
                }
                // Maintenance title and description go onto the single button's primary and
                // secondary labels.
                if (it.showMaintenance) {
                    requireBinding().button.primaryText.text = it.maintenancePageTitle
                    requireBinding().button.secondaryText.text = it.maintenancePageDesc
                }
            }
        )
    }

    private fun startEnrolment() = viewModel.loadState(isReEnrollment())

    private fun notifyHostActivity() {
        // Only a ToolbarHost activity has its keyboard hidden; any other activity, or none, is
        // left alone.
        when (val activity = activity) {
            is ToolbarHost -> {
                activity.hideKeyboard()
            }
        }
    }

    companion object {
        /**
         * Builds the dialog from the activity and navigation controller passed in, not from the
         * fragment. Confirming clears a ToolbarHost's title and then calls onReady(null); the
         * negative button has no listener of its own. The dialog is shown before it is returned.
         */
        fun showLeaveDialog(activity: Activity, navManager: NavigationController): AlertDialog {
            return DialogRegistry.createDialog(activity)
                .setPositiveButton(R.string.pcoi_leave_modal_positive_cta) { p0, _ ->
                    when (activity) {
                        is ToolbarHost -> {
                            activity.clearTitle()
                        }
                    }
                    navManager.onReady(null)
                }.setNegativeButton(R.string.pcoi_leave_modal_negative_cta, null)
                .setTitle(activity.getString(R.string.pcoi_leave_modal_title)).setMessage(activity.getString(R.string.pcoi_leave_modal_body)).setIconAndBackground(
                    R.drawable.ic_question_mark_white, R.drawable.background_primary_1_circle
                ).show()
        }
    }
}

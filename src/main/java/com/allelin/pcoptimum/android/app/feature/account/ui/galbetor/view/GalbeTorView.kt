/*
 * Shows the household screen: render pushes the view model's state into the member and
 * pending-invite adapters, a view switcher and the toolbar colours, and handleEvent turns one-off
 * effects into snackbars, bottom sheets or navigation. Input flows back as GalbeTorAction values,
 * dispatched from click listeners, the adapters and the bottom-sheet buttons. Injection happens in
 * onAttach and the binding and adapters are built in onViewCreated, so render and
 * bindClickListeners depend on those having run. onResume dispatches Initial and wires the
 * buttons. One dialog field holds the current bottom sheet, and onPause dismisses it.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.galbetor.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import app.component.AppComponentHolder
import app.databinding.HouseholdMembersBinding
import app.galbetor.GalbeTorAction
import app.galbetor.GalbeTorEffect
import app.galbetor.GalbeTorState
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberDo
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.account.ui.galbetor.viewmodel.GalbeTorViewModel
import com.allelin.pcoptimum.android.app.ui.PcOptimumBasicToolbar
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.allelin.pcoptimum.android.app.utils.DrawableDividerDecoration
import com.allelin.pcoptimum.android.app.utils.HouseholdLimitFormatter
import com.allelin.pcoptimum.android.app.view.adapters.PendingInviteAdapter
import com.sap.mdc.loblaw.nativ.R
import invitation.Invitation
import javax.inject.Inject
import pco.offers.views.PcoBottomSheet

/**
 * MVI screen for the household: renders GalbeTorState into two lists plus an empty-state
 * switcher, and turns one-off GalbeTorEffect events into bottom sheets, snackbars or
 * navigation.
 */
class GalbeTorView :
    MviFragment<GalbeTorAction, GalbeTorEffect, GalbeTorState, GalbeTorViewModel>() {
    /**
     * Read by the viewModels delegate, so it has to be injected in onAttach before viewModel is
     * first accessed.
     */
    @Inject
    lateinit var factory: GalbeTorViewModel.ViewModelFactory

    @Inject
    lateinit var androidResourceLoader: AndroidResourceLoader
    /**
     * Assigned in onViewCreated and cleared in onDestroyView; the rest of the class reads it
     * through binding.
     */
    private var _binding: HouseholdMembersBinding? = null
    private lateinit var pendingInviteAdapter: PendingInviteAdapter
    private lateinit var householdMemberAdapter: HouseholdMemberAdapter
    /**
     * The last sheet opened by showDialog; it stays referenced after dismissal, so callers check
     * isShowing rather than null.
     */
    private var dialog: PcoBottomSheet? = null

    // Members-full message, built on first use
    private val membersFullTitleLazy = lazy {
        HouseholdLimitFormatter.formatMaxHouseholdMembers(
            androidResourceLoader,
            androidResourceLoader.getFormattedString(R.string.account_household_members_full),
        )
    }
    private val membersFullTitle: String
        get() = membersFullTitleLazy.value

    override val viewModel: GalbeTorViewModel by viewModels { factory }
    override val containerId: Int = R.layout.layout_households_landing
    override val layoutId: Int = R.string.account_household_title
    override val isFragmentVisible: Boolean = false
    val hasHeader: Boolean
        get() = false

    /**
     * Throws IllegalStateException when read before onViewCreated binds the view or after
     * onDestroyView clears it.
     */
    private val binding: HouseholdMembersBinding get() =
        checkNotNull(_binding) { "View has been destroyed" }

    @BindView(R.id.toolbar)
    lateinit var toolbar: PcOptimumBasicToolbar

    /**
     * Maps each effect to exactly one UI reaction: Dismissed shows the members-full snackbar and
     * Finished the invite-revoked snackbar.
     */
    override fun handleEvent(event: GalbeTorEffect) {
        when (event) {
            is GalbeTorEffect.Dismissed -> showMembersFullMessage()
            is GalbeTorEffect.Finished -> showInviteRevokedToast()
            is GalbeTorEffect.ShowLeaveView -> showLeaveHouseholdDialog(event.member)
            is GalbeTorEffect.ShowCancelInviteView -> showRevokeInvitationDialog(event.invitation)
            is GalbeTorEffect.NavigateToDestination -> navigateToDestination(event.destination)
        }
    }

    private fun navigateToDestination(destination: GalbeTorViewModel.Destination) {
        // The when is used as a value, so it must cover every Destination, and a new destination
        // needs a branch here.
        val navDirections = when (destination) {
            GalbeTorViewModel.Destination.LEAVE_HOUSEHOLD_VIEW -> {
                GalbeTorViewDirections.actionToLeaveHouseholdView()
            }
            GalbeTorViewModel.Destination.INVITE_MEMBERS_VIEW -> {
                GalbeTorViewDirections.actionToInviteMembersView()
            }
            GalbeTorViewModel.Destination.HOUSEHOLD_TOUR_VIEW -> {
                GalbeTorViewDirections.actionToTourView()
            }
        }
        navigateToDirections(navDirections)
    }

    private fun bindClickListeners() {
        // setOnClickListener replaces the previous listener, so running this on every resume does
        // not stack handlers.
        binding.addHouseholdMember.setOnClickListener { viewModel.dispatch(GalbeTorAction.Back) }
        binding.emptyState.householdEmptyStateGetStarted.setOnClickListener { viewModel.dispatch(GalbeTorAction.Back) }
    }

    private fun showRevokeInvitationDialog(invitation: Invitation) {
        // If a sheet is already visible, this effect is dropped rather than stacking a second
        // sheet.
        if (dialog?.isShowing == true) return
        val bottomSheetView = showDialog(R.layout.dialog_revoke_invitation)
        bottomSheetView.findViewById<TextView>(R.id.tv_revoke_title).text = invitation.invitee.preferredName

        bottomSheetView.findViewById<View>(R.id.btn_revoke).setOnClickListener {
            // The sheet is dismissed before the removal is dispatched, so any effect that results
            // can open a new sheet past the isShowing guard.
            dialog?.dismiss()
            viewModel.dispatch(GalbeTorAction.RemoveInvitation(invitation))
        }
    }

    /**
     * Inflates the layout without a parent, wraps it in a new PcoBottomSheet that replaces the
     * dialog field, shows it, and returns the content view so callers can fill in text and
     * buttons.
     */
    private fun showDialog(layout: Int): View {
        val dialogView = LayoutInflater.from(activity).inflate(layout, null, false)
        dialog = PcoBottomSheet(requireActivity()).apply {
            setContentView(dialogView)
            show()
        }
        // Fires for every sheet opened here, covering both the leave and the revoke dialogs.
        analyticsManager.trackHouseholdLongPress()
        return dialogView
    }

    private fun showLeaveHouseholdDialog(member: HouseholdMemberDo) {
        if (dialog?.isShowing == true) return
        val bottomSheetView = showDialog(R.layout.dialog_leave_household)
        bottomSheetView.findViewById<TextView>(R.id.leave_household_title).text = member.preferredName

        bottomSheetView.findViewById<View>(R.id.leave_household_leave).setOnClickListener {
            dialog?.dismiss()
            viewModel.dispatch(GalbeTorAction.Refresh)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated, so factory and androidResourceLoader are set before the view
        // model or the lazy title is read.
        AppComponentHolder.getFeatureComponent().inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive; binding throws
        // until the next onViewCreated.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // A sheet never stays open across a pause; the reference is kept, but isShowing becomes
        // false, so the next effect can open a fresh one.
        dialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Dispatched on every resume, so returning to this screen asks the view model to load
        // again.
        viewModel.dispatch(GalbeTorAction.Initial)
        bindClickListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        pendingInviteAdapter = PendingInviteAdapter(viewModel = viewModel)
        householdMemberAdapter = HouseholdMemberAdapter(viewModel = viewModel)
        // Arguments are parsed with the generated GalbeTorViewArgs; when there are none, no
        // join-success snackbar is shown.
        arguments?.let {
            val args = GalbeTorViewArgs.fromBundle(it)
            if (args.showJoinHouseholdSuccessSnackbar) {
                showSnackbar(getString(R.string.account_household_join_success), 0)
            }
        }
        // The binding is taken from the coordinator child rather than from the fragment's root
        // view.
        _binding = HouseholdMembersBinding.bind(view.findViewById(R.id.coordinator))
        // Each list gets its own LinearLayoutManager, because a RecyclerView cannot share one with
        // another list.
        binding.memberList.layoutManager = LinearLayoutManager(context)
        binding.memberList.addItemDecoration(DrawableDividerDecoration(requireContext(), R.drawable.separator_horizontal_grey))
        binding.memberList.adapter = householdMemberAdapter
        binding.pendingMemberList.layoutManager = LinearLayoutManager(context)
        binding.pendingMemberList.addItemDecoration(DrawableDividerDecoration(requireContext(), R.drawable.separator_horizontal_grey))
        binding.pendingMemberList.adapter = pendingInviteAdapter

        binding.emptyState.householdEmptyStateLearnMore.setOnClickListener { viewModel.dispatch(GalbeTorAction.Reset) }
    }

    fun onDataCleared() {
    }

    override fun render(state: GalbeTorState) {
        // A null list leaves the adapter's current rows in place instead of clearing them.
        state.householdMembers?.let(householdMemberAdapter::setMembers)
        // setCurrentMemberId calls notifyDataSetChanged, so every render rebinds every member row.
        householdMemberAdapter.setCurrentMemberId(state.currentMemberId)
        state.householdInvitations?.let(pendingInviteAdapter::setInvitations)
        pendingInviteAdapter.setSelectedMemberId(state.currentMemberId)
        // The state picks the switcher's child by index.
        binding.switcher.displayedChild = state.childForEmptyState

        binding.memberTitle.text = state.memberTitle
        binding.pendingMemberTitle.text = state.pendingMemberTitle

        setStatusBarColor(state.statusBarColor)
        // The state holds colour resource ids, which are resolved to colour values here.
        toolbar.setTitleTextColor(resources.getColor(state.toolbarTitleTextColor))
        applyToolbarTint(
            resources.getColor(state.toolbarBackButtonColor),
        )
        toolbar.setBackgroundColor(resources.getColor(state.toolbarBackgroundColor))
    }

    private fun showMembersFullMessage() {
        showSnackbar(membersFullTitle, 2)
    }

    private fun showInviteRevokedToast() {
        showSnackbar(getString(R.string.account_household_members_invite_revoked), 0)
    }
}

/*
 * Shows a household invitation, lets the user accept it, and routes the outcome to navigation,
 * snackbars or a dialog. On view creation it binds the layout, wires three buttons to view-model
 * actions and dispatches Init with the invitation id from the navigation arguments. Each emitted
 * JoinHouseholdState goes through render, which refills the review panel, while one-off
 * JoinHouseholdEffect values go through handleEvent. API errors reach handleError, which claims
 * two household error codes. The binding lives only between onViewCreated and onDestroyView, and
 * requireBinding throws outside that window.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.joinhousehold.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import ca.ld.pco.core.sdk.network.common.ApiError
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.account.ui.joinhousehold.viewmodel.JoinHouseholdViewModel
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.allelin.pcoptimum.android.app.utils.HouseholdLimitFormatter
import com.sap.mdc.loblaw.nativ.R
import app.household.join.JoinHouseholdAction
import app.household.join.JoinHouseholdEffect
import app.household.join.JoinHouseholdState
import app.databinding.JoinHouseholdBinding
import app.component.AppComponentHolder
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import pco.offers.views.DialogRegistry
import javax.inject.Inject

class JoinHouseholdView :
    MviFragment<
            JoinHouseholdAction,
            JoinHouseholdEffect,
            JoinHouseholdState,
            JoinHouseholdViewModel>() {

    /**
     * Injected in onAttach, which runs before the lazy viewModel below first reads it, so the
     * factory is set when the view model is built.
     */
    @Inject lateinit var factory: JoinHouseholdViewModel.Factory
    @Inject lateinit var androidResourceLoader: AndroidResourceLoader
    /**
     * Built lazily on first access, which here is the Init dispatch in onViewCreated.
     */
    override val viewModel: JoinHouseholdViewModel by viewModels { factory }

    private val args by navArgs<JoinHouseholdViewArgs>()
    override val containerId = R.layout.layout_join_household
    override val isFragmentVisible = true
    override val layoutId = R.string.account_household_join_title
    /**
     * Nullable so the view hierarchy can be released in onDestroyView while the fragment instance
     * lives on.
     */
    private var binding: JoinHouseholdBinding? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the child with id container rather than the fragment root. It must be assigned
        // before setupClickListeners, which reads requireBinding.
        binding = JoinHouseholdBinding.bind(view.findViewById(R.id.container))
        setupClickListeners()
        // A missing invitation id is sent as an empty string rather than null.
        viewModel.dispatch(JoinHouseholdAction.Init(args.invitationId.orEmpty()))
        setupToolbar()
        // Called after setupToolbar, so the toolbar is configured but starts hidden.
        setToolbarVisible(false)
    }

    override fun onDestroyView() {
        // Cleared before super so no later render touches views of a destroyed hierarchy.
        binding = null
        super.onDestroyView()
    }

    /**
     * Runs on every state and rewrites every field, so render must stay free of one-time side
     * effects. updatePoints follows the two point setters so it sees both new values.
     */
    override fun render(state: JoinHouseholdState) {
        with(requireBinding) {
            reviewJoinHousehold.setHouseholdPointsText(state.householdPoints)
            reviewJoinHousehold.setMemberPointsText(state.memberPoints)
            reviewJoinHousehold.updatePoints()
            reviewJoinHousehold.setCreatedDate(state.createdDate)
            reviewJoinHousehold.setSenderId(state.senderId)

            layoutJoinVerify.root.isVisible = state.alreadyJoined

            // A null member list leaves whatever list was set earlier in place.
            state.inviterHouseholdMembers?.let {
                reviewJoinHousehold.setMemberList(it)
            }

            // Only ever makes the warning visible; nothing in this method hides it again when the
            // flag turns false.
            if (state.isLeaveHouseholdWarningVisible) {
                showLeavePointsWarning(state.memberPoints)
            }
        }
    }

    override fun handleEvent(event: JoinHouseholdEffect) {
        when (event) {
            is JoinHouseholdEffect.JoinError -> handleViewModelEffect(event.error)
            is JoinHouseholdEffect.Completed -> showJoinSuccess()
            is JoinHouseholdEffect.Idle -> showAlreadyJoinedError()
            is JoinHouseholdEffect.Loading -> navigateToHowPointsWork()
            is JoinHouseholdEffect.Dismissed -> navigateToWhoCanJoin()
        }
    }

    private fun navigateToHowPointsWork() {
        analyticsManager.trackAcceptInvitationPointsOverlay()
        navigateToDirections(
            JoinHouseholdViewDirections.actionToHowDoPointsWorkView(),
        )
    }

    private fun navigateToWhoCanJoin() {
        analyticsManager.trackHouseholdAcceptMembersOverlay()
        navigateToDirections(
            JoinHouseholdViewDirections.actionToWhoCanJoinHouseholdView(),
        )
    }

    private fun handleViewModelEffect(networkError: JoinHouseholdViewModel.NetworkError) {
        when (networkError) {
            is JoinHouseholdViewModel.NetworkError.AlreadyJoined -> showAlreadyJoinedError()
            is JoinHouseholdViewModel.NetworkError.Message -> {
                // context is null once the fragment is detached, and then no error is shown.
                context?.getString(networkError.messageRes)?.let { showError(it) }
            }

            is JoinHouseholdViewModel.NetworkError.LoadError -> {
                // The back stack is cleared first, then a load-error snackbar is shown with 2 as
                // its second argument.
                navigationManager.clearBackStack()
                val errorMessage = getString(R.string.account_household_invitation_load_error)
                showSnackbar(message = errorMessage, 2)
            }
        }
    }

    private fun showLeavePointsWarning(memberPoints: Int?) {
        // The map key is the key_member string resource, and its value is the member points in
        // bold. A null point count becomes the text "null" through toString.
        val stringMap = hashMapOf<String, SpannableProvider>(
            requireContext().getString(R.string.key_member) to
                    PlainTextSpannable(
                        memberPoints.toString(),
                        SpanOptions.Builder()
                            .setFont(TypefaceProvider.FontName.ChronicleTextBold, false)
                            .build(),
                    ),
        )
        with(requireBinding) {
            reviewLeaveHousehold.setLeavePointsWarning(
                MarkupReplacer.buildSpannable(requireContext(), reviewLeaveHousehold.leavePointsWarning, stringMap),
            )
            reviewLeaveHousehold.isVisible = true
        }
    }

    override fun onComplete() {
        analyticsManager.trackAcceptInvitation()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.featureComponent.inject(this)
    }

    /**
     * Returns true only for the two household codes it handles; any other code returns false,
     * leaving it to the caller.
     */
    override fun handleError(error: ApiError): Boolean {
        when (error.errorType) {
            ApiError.ErrorCode.HOUSEHOLD_ALREADY_JOINED -> showAlreadyJoinedError()
            ApiError.ErrorCode.HOUSEHOLD_MAX_MEMBER_LIMIT -> showMembersFullDialog()
            else -> return false
        }
        return true
    }

    private fun showAlreadyJoinedError() {
        // Navigates by the action's raw id with null arguments and the flags true, false and 0,
        // then shows the already-joined snackbar.
        navigationManager.navigateById(
            JoinHouseholdViewDirections.actionToGalbeTorView().actionId,
            null,
            true,
            false,
            0,
        )
        showSnackbar(
            message = getString(R.string.account_household_join_error_already_joined),
            0,
        )
    }

    private fun showMembersFullDialog() {
        // Fills the members-full template with the household member limit through the formatter.
        val message = HouseholdLimitFormatter.formatMaxHouseholdMembers(
            androidResourceLoader = androidResourceLoader,
            template = androidResourceLoader.getFormattedString(R.string.account_household_join_members_full_copy),
        )
        DialogRegistry.createDialog(context)
            .setPositiveButton(R.string.account_household_join_members_full_cta, ::onMembersFullCtaClick)
            .setTitle(getString(R.string.account_household_join_members_full_title))
            .setMessage(message)
            .setIconAndBackground(R.drawable.ic_house_grey, R.drawable.background_grey_circle)
            .show()
    }

    // The button only closes the dialog.
    private fun onMembersFullCtaClick(dialogInterface: DialogInterface, i: Int) = Unit

    private fun showJoinSuccess() {
        analyticsManager.trackJoinHouseholdSuccess()
        // The back stack is cleared before moving to the redeem-invitation destination, which is
        // told to show the join-success snackbar.
        navigationManager.clearBackStack()
        navigateToDirections(
            JoinHouseholdViewDirections.actionToRedeemInvitation()
                .setShowJoinHouseholdSuccessSnackbar(true),
        )
    }

    private fun setupClickListeners() {
        with(requireBinding) {
            // The join button dispatches Refresh, the points link Start and the eligibility link
            // Stop; handleEvent maps the resulting effects back to navigation.
            reviewJoinHousehold.joinHousehold.setOnClickListener {
                viewModel.dispatch(JoinHouseholdAction.Refresh)
            }
            reviewJoinHousehold.howDoPointsWork.setOnClickListener {
                viewModel.dispatch(JoinHouseholdAction.Start)
            }
            reviewJoinHousehold.whoCanJoinHousehold.setOnClickListener {
                viewModel.dispatch(JoinHouseholdAction.Stop)
            }
        }
    }

    /**
     * Throws IllegalStateException when read before onViewCreated or after onDestroyView.
     */
    private val requireBinding: JoinHouseholdBinding
        get() = binding ?: error("View has been destroyed")

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds the close item from menu_close before the base class adds its own items.
        inflater.inflate(R.menu.menu_close, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.close -> {
                // Close clears the back stack, yet the result still comes from super rather than
                // reporting the item as handled.
                navigationManager.clearBackStack()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}

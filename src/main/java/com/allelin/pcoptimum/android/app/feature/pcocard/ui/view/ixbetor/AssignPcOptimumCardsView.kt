/*
 * Fragment that shows a card's name and number and a list of household members, so the user can
 * pick who gets the card, in an MVI loop. The view sends events to the view model. render draws
 * each state it gets back, and handleEvent reacts to navigation outputs. onAttach injects the
 * factory before the view model is first used. onViewCreated binds the view, sets up the list and
 * click listeners, and then dispatches Init with the identityId from the navigation args.
 */
package com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.ixbetor

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import ixbetor.IxbeTorEvent
import ixbetor.IxbeTorNavigation
import ixbetor.IxbeTorState
import com.google.android.material.snackbar.Snackbar
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.pcocard.ui.viewmodel.ixbetor.AssignPcOptimumCardViewModel
import com.allelin.pcoptimum.android.app.utils.DrawableDividerDecoration
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import app.databinding.AssignCardBinding
import javax.inject.Inject
import pco.offers.views.DialogRegistry

class AssignPcOptimumCardsView : MviFragment<IxbeTorEvent, IxbeTorNavigation, IxbeTorState, AssignPcOptimumCardViewModel>() {

    /**
     * Filled in onAttach by the feature component; the viewModels delegate reads it lazily, so the
     * view model must not be touched before onAttach.
     */
    @Inject
    lateinit var factory: AssignPcOptimumCardViewModel.Factory

    /**
     * Created in onViewCreated; render calls submitList on it, so it must be set before any state
     * is rendered.
     */
    lateinit var householdMemberAdapter: HouseholdMemberAdapter

    val args: AssignPcOptimumCardsViewArgs by navArgs()
    /**
     * Non-null only between onViewCreated and onDestroyView; requireBinding throws outside that
     * window.
     */
    private var binding: AssignCardBinding? = null

    override val viewModel: AssignPcOptimumCardViewModel by viewModels {
        factory
    }

    override val containerId: Int = R.layout.layout_assign_pc_optimum_card

    override val isFragmentVisible: Boolean = true
    override val layoutId: Int = R.string.account_assign_card_title
    val showBackButton = true

    override fun onComplete() = Unit

    override fun handleEvent(event: IxbeTorNavigation) {
        // Close shows success and navigates back, while Done first asks the user to confirm.
        when (event) {
            is IxbeTorNavigation.NavigateTo -> navigateToDirections(event.navDirections)
            IxbeTorNavigation.Close -> {
                showAssignSuccess()
            }
            IxbeTorNavigation.Done -> {
                showConfirmationDialog()
            }
        }
    }

    /**
     * Each state fully overwrites the texts, the button's enabled flag and the member list;
     * submitList diffs against the previous list using the adapter's callback.
     */
    override fun render(state: IxbeTorState) {
        // Account name and number
        requireBinding().cardName.text = state.cardName
        requireBinding().cardNumber.text = state.cardNumber
        requireBinding().assignButton.isEnabled = state.isAssignButtonEnabled
        householdMemberAdapter.submitList(state.houseHoldMembers)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the container child found inside the inflated view rather than the view itself.
        binding = AssignCardBinding.bind(view.findViewById(R.id.container))

        setupToolbar()

        requireBinding().householdMembers.addItemDecoration(
            DrawableDividerDecoration(
                context = requireContext(),
                drawableId = R.drawable.separator_horizontal_grey
            )
        )
        // The adapter gets the view model so each row can dispatch selections directly.
        householdMemberAdapter = HouseholdMemberAdapter(viewModel)
        requireBinding().householdMembers.setAdapter(householdMemberAdapter)
        bindClickListeners()
        // Dispatched after the adapter and listeners are in place, so a state rendered in response
        // finds them ready.
        viewModel.dispatch(IxbeTorEvent.Init(args.identityId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        binding = null
    }

    private fun bindClickListeners() {
        val binding = requireBinding()
        binding.assignButton.setOnClickListener {
            viewModel.dispatch(IxbeTorEvent.OnBackPressed)
        }
        binding.inviteMembers.setOnClickListener {
            viewModel.dispatch(IxbeTorEvent.OnAssignClicked)
        }
    }

    /**
     * Tracks analytics, navigates back, then shows a long snackbar with the success text.
     */
    private fun showAssignSuccess() {
        analyticsManager.trackAssignCardSuccess()
        navigationManager.navigateBack()
        showSnackbar(getString(R.string.account_assign_card_success), Snackbar.LENGTH_LONG)
    }

    private fun showConfirmationDialog() {
        // Only the positive button reports back to the view model; the negative button's handler
        // is empty.
        DialogRegistry.createDialog(requireContext())
            .setPositiveButton(R.string.account_assign_card_confirmation_positive_CTA) { _, _ ->
                viewModel.dispatch(IxbeTorEvent.OnScreenLoaded)
            }
            .setNegativeButton(R.string.account_assign_card_confirmation_negative_CTA) { _, _ ->
            }
            .setTitle(
                getString(R.string.account_assign_card_confirmation_title)
            )
            .setMessage(
                getString(R.string.account_assign_card_confirmation_description)
            )
            .setIconAndBackground(R.drawable.ic_pco_card_pink, R.drawable.background_pink_circle)
            .show()
    }

    private fun requireBinding(): AssignCardBinding {
        // checkNotNull throws IllegalStateException with this message when called before
        // onViewCreated or after onDestroyView.
        return checkNotNull(binding) { "View has been destroyed" }
    }
}

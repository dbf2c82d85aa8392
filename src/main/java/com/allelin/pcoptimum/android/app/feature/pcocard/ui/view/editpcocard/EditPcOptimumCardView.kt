/*
 * Shows and edits one PC Optimum card: its nickname, last four digits and earn/redeem switch, plus
 * a button to assign the card to a household member. onAttach injects the factory, and
 * onViewCreated then reads identityId from the arguments, binds the views, attaches listeners and
 * dispatches Init. From then on, user input goes to the view model as CardSetupEvent values,
 * render copies each EditPcoCardState back into the views, and handleEvent turns effects into
 * navigation.
 */
package com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.editpcocard

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import app.cardsetup.CardSetupEffect
import app.cardsetup.CardSetupEvent
import app.cardsetup.EditPcoCardState
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.pcocard.ui.viewmodel.editpcocard.EditPcOptimumCardViewModel
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import app.databinding.EditHouseholdMemberBinding
import javax.inject.Inject

/**
 * This fragment gives the user ability to rename the card and earn and redeem the points with the card.
 */
class EditPcOptimumCardView :
    MviFragment<CardSetupEvent, CardSetupEffect, EditPcoCardState, EditPcOptimumCardViewModel>() {

    override val containerId: Int
        get() = R.layout.layout_edit_pco_card

    override val isFragmentVisible: Boolean = true
    override val layoutId: Int
        get() = R.string.account_manage_cards_PCO_title
    /**
     * Created lazily on first access, so factory must already be injected by onAttach before
     * onViewCreated dispatches.
     */
    override val viewModel: EditPcOptimumCardViewModel by viewModels { factory }

    private val binding get() = requireBinding()

    /**
     * Set only when arguments exist; the Init dispatch reads it, and reading it unset throws.
     */
    private lateinit var identityId: String
    private var _binding: EditHouseholdMemberBinding? = null

    @Inject
    lateinit var factory: EditPcOptimumCardViewModel.EditPcOptimumCardViewModelListener

    private fun requireBinding(): EditHouseholdMemberBinding {
        // Throws if used before onViewCreated binds the views or after onDestroyView clears them.
        return checkNotNull(_binding) { "View has been destroyed" }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            identityId = EditPcOptimumCardViewArgs.fromBundle(it).identityId
        }

        super.onViewCreated(view, savedInstanceState)
        // Every later use of binding in this method, and in render and the listeners, depends on
        // this assignment.
        _binding = EditHouseholdMemberBinding.bind(view.findViewById(R.id.container))

        updateToolbarForMember()
        setupToolbar()

        binding.image.setImageResource(R.drawable.ic_pco_fob)

        bindListeners()
        viewModel.dispatch(CardSetupEvent.Init(identityId = identityId))
    }

    val allowsBack: Boolean
        get() = true

    override fun onComplete() {
        // no-op
    }

    override fun handleEvent(event: CardSetupEffect) {
        when (event) {
            is CardSetupEffect.NavigateTo -> navigateToDirections(event.navDirections)
            CardSetupEffect.Back -> navigationManager.navigateBack()
        }
    }

    override fun render(state: EditPcoCardState) {
        with(binding) {
            // Calling setText here also fires the text watcher, so each render dispatches
            // CardNickNameEntered again and moves the cursor to the end.
            nameEdit.setText(state.nickName)
            cardNumber.text = state.cardLastFourDigits
            // A CompoundButton only notifies its listener when the checked value actually changes,
            // so rendering the same value dispatches nothing.
            earnRedeemSwitch.isChecked = state.isEarnRedeemChecked
            saveChangesButton.isEnabled = state.isSubmitButtonEnabled
        }
    }

    fun bindListeners() {
        with(binding) {
            assignToHouseholdMemberButton.setOnClickListener {
                viewModel.dispatch(CardSetupEvent.GoToAssignPcOptimumCardsView(identityId))
            }

            nameEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Without this, replacing the text would leave the cursor at the start of the
                    // field.
                    binding.nameEdit.setSelection(s.toString().length)
                    viewModel.dispatch(CardSetupEvent.CardNickNameEntered(s.toString()))
                }
            })

            saveChangesButton.setOnClickListener {
                viewModel.dispatch(CardSetupEvent.Refresh)
            }

            earnRedeemSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.dispatch(CardSetupEvent.EarnRedeemSwitchChecked(isChecked))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed.
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated, which is where factory is first needed.
        AppComponentHolder.featureComponent.injectEditPcOptimumCardView(
            view = this,
        )
    }
}

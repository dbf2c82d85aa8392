/*
 * Fragment screen for editing a PC Financial card's settings, built on the MVI pattern. It injects
 * its view-model factory on attach and binds the inner container once the view exists. It then
 * sends an init action with the navigation argument's identity id. After that it forwards save
 * clicks and switch changes as actions, redraws the whole form from each state, and navigates back
 * on ClearEffect.
 */
package com.allelin.pcoptimum.android.app.feature.pcfcard.ui.editpcf.view

import app.account.state.AccountAction
import app.account.state.AccountEffect
import app.account.state.EditCardState
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.pcfcard.ui.editpcf.viewmodel.EditPcFinancialViewModel
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import app.databinding.CardSettingsBinding
import javax.inject.Inject

class EditPcFinancialCardView :
    MviFragment<AccountAction, AccountEffect, EditCardState, EditPcFinancialViewModel>() {

  @Inject
  lateinit var factory: EditPcFinancialViewModel.EditPcFinancialViewModelFactory

  /**
   * The delegate is lazy and scoped to this fragment, so factory is first read in onViewCreated,
   * after onAttach has injected it.
   */
  override val viewModel: EditPcFinancialViewModel by
      viewModels(ownerProducer = { this }, factoryProducer = { factory })

  @StringRes override val layoutId: Int = R.string.account_manage_cards_PCF_title

  @LayoutRes override val containerId: Int = R.layout.layout_edit_identity_card

  private val args by navArgs<EditPcFinancialCardViewArgs>()

  private var binding: CardSettingsBinding? = null
  /**
   * Valid only between onViewCreated and onDestroyView; outside that window binding is null and
   * this throws IllegalStateException.
   */
  private val requireBinding: CardSettingsBinding
    get() = binding ?: error("View has been destroyed")

  override fun onAttach(context: Context) {
    super.onAttach(context)
    AppComponentHolder.featureComponent.inject(this)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releasing the binding lets the destroyed view be garbage-collected while the fragment itself
    // lives on, for example on the back stack.
    binding = null
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    binding = CardSettingsBinding.bind(view.findViewById(R.id.container))
    setupToolbar()
    updateToolbarForMember()
    requireBinding.lostCardInformationText.visibility = View.VISIBLE
    bindListeners()
    // Sent last, so the listeners already exist when the first state arrives.
    viewModel.dispatch(AccountAction.InitAction(args.identityId))
  }

  override fun onComplete() {
    // no op
  }

  /**
   * Bind the submit button and the earn/redeem switch
   */
  private fun bindListeners() = with(requireBinding) {
    saveChangesButton.setOnClickListener { viewModel.dispatch(AccountAction.IdleAction) }
    // When render changes isChecked, this listener also fires and sends the new value back as an
    // action.
    earnRedeemSwitch.setOnCheckedChangeListener { _, isChecked ->
      viewModel.dispatch(AccountAction.EarnRedeemSwitchChecked(isChecked))
    }
  }

  override fun handleEvent(event: AccountEffect) {
    when (event) {
      // Only ClearEffect leads anywhere; every other effect is ignored.
      AccountEffect.ClearEffect -> navigationManager.navigateBack()
      else -> return
    }
  }

  /**
   * Every field is rewritten from the state on each call, so the view holds no state of its own
   * between renders.
   */
  override fun render(state: EditCardState) {
    with(requireBinding) {
      nickname.setText(state.nickName)
      cardNumber.setText(state.cardLastFourDigits)
      image.setImageResource(state.imageResourceId)
      saveChangesButton.isEnabled = state.isSubmitButtonEnabled
      earnRedeemSwitch.isChecked = state.isEarnOnly
    }
  }

  override val isFragmentVisible: Boolean = true
}

/*
 * Screen that lists an account's transferred accounts through an MVI view model. onAttach injects
 * the factory and resource loader, and both must be set before the view model and the adapter are
 * first used in onViewCreated. onViewCreated binds the layout, wires the list and the card menu to
 * dispatch actions, and then asks for the accounts. Each state from the view model goes to render,
 * which refills the adapter, and each Navigate effect goes through handleEvent to navigation.
 */
package com.allelin.pcoptimum.android.app.view.main.account

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import app.component.AppComponentHolder
import app.databinding.ManageTransferredAccountsBinding
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.allelin.pcoptimum.android.app.utils.DrawableDividerDecoration
import com.allelin.pcoptimum.android.app.viewmodel.managetransferredaccounts.ManageTransferredAccountsAction
import com.allelin.pcoptimum.android.app.viewmodel.managetransferredaccounts.ManageTransferredAccountsEffect
import com.allelin.pcoptimum.android.app.viewmodel.managetransferredaccounts.ManageTransferredAccountsState
import com.allelin.pcoptimum.android.app.viewmodel.managetransferredaccounts.ManageTransferredAccountsViewModel
import com.sap.mdc.loblaw.nativ.R
import javax.inject.Inject

class ManageTransferredAccountsView :
  MviFragment<
    ManageTransferredAccountsAction,
    ManageTransferredAccountsEffect,
    ManageTransferredAccountsState,
    ManageTransferredAccountsViewModel,
  >() {
  @Inject
  lateinit var factory: ManageTransferredAccountsViewModel.Factory

  @Inject
  lateinit var androidResourceLoader: AndroidResourceLoader

  /**
   * The view model is created lazily from the injected factory, so it must not be touched before
   * onAttach has run inject.
   */
  override val viewModel: ManageTransferredAccountsViewModel by viewModels { factory }

  /**
   * The adapter is lazy because it reads androidResourceLoader, which is null until injection. Its
   * first use in onViewCreated comes after onAttach.
   */
  private val adapter by lazy { TransferredAccountsAdapter(androidResourceLoader) }

  override val containerId: Int = R.layout.layout_manage_transferred_accounts

  override val isFragmentVisible: Boolean = false

  val hasToolbar: Boolean = true

  override val layoutId: Int = R.string.account_manage_cards_transferred_accounts_title

  /**
   * The getter throws IllegalStateException while the field is null, so any read before
   * onViewCreated or after onDestroyView fails loudly instead of returning null.
   */
  private var binding: ManageTransferredAccountsBinding? = null
    get() = field ?: error("View has been destroyed")

  override fun onAttach(context: Context) {
    super.onAttach(context)
    AppComponentHolder.featureComponent.inject(this)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding lets the destroyed view hierarchy be released while the fragment itself
    // stays alive, for example on the back stack.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupToolbar()
    updateToolbarForMember()

    binding = ManageTransferredAccountsBinding.bind(view.findViewById<CoordinatorLayout>(R.id.holder))
    binding?.run {
      // Giving the binding a lifecycle owner lets LiveData used in layout expressions update the
      // views while the fragment is active.
      lifecycleOwner = this@ManageTransferredAccountsView
      recyclerView.addItemDecoration(
        DrawableDividerDecoration(
          requireContext(),
          R.drawable.separator_horizontal_grey_16dp_padding,
        ),
      )
      recyclerView.layoutManager = LinearLayoutManager(context)
      recyclerView.adapter = adapter
      // Menu clicks are not handled here. Each one becomes a CardMenuClicked action, and any
      // navigation comes back as an effect.
      fabMenu.setOnMenuClickedListener { cardMenuId ->
        viewModel.dispatch(ManageTransferredAccountsAction.CardMenuClicked(cardMenuId))
      }
    }
    // This runs every time the view is recreated, so returning from the back stack reloads the
    // accounts.
    viewModel.dispatch(ManageTransferredAccountsAction.LoadAccounts)
  }

  private fun navigate(directions: NavDirections) {
    navigateToDirections(directions)
  }

  override fun onComplete() {
    analyticsManager.trackTransferredAccounts()
  }

  override fun handleEvent(event: ManageTransferredAccountsEffect) {
    when (event) {
      is ManageTransferredAccountsEffect.Navigate -> navigate(event.directions)
    }
  }

  /**
   * Each state replaces the whole list. The adapter rebuilds its counts from state.accounts rather
   * than applying changes.
   */
  override fun render(state: ManageTransferredAccountsState) {
    adapter.updateAccounts(state.accounts)
  }
}

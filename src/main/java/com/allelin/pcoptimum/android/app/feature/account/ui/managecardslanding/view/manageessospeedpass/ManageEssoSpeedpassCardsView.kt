/*
 * Shows identity cards in a scrolling list and relays card taps to a view model held in this
 * fragment's store, in MVI style. onAttach injects the factory that the lazy view model needs.
 * onViewCreated binds the view, wires the list and dispatches Reset. The view model answers with
 * states, which render pushes into the adapter as state.cards, and with navigation events, which
 * handleEvent turns into navigation.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.manageessospeedpass

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.manageessospeedpass.ManageEssoSpeedpassCardsViewModel
import com.allelin.pcoptimum.android.app.utils.DrawableDividerDecoration
import com.allelin.pcoptimum.android.app.view.adapters.IdentityAdapter
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import app.databinding.CoordinatorScrollBinding
import javax.inject.Inject
import app.identity.state.IdentityAction
import app.identity.state.ManageEssoSpeedpassCardsViewState
import app.identity.state.NavigationEvent

class ManageEssoSpeedpassCardsView : MviFragment<IdentityAction, NavigationEvent, ManageEssoSpeedpassCardsViewState, ManageEssoSpeedpassCardsViewModel>() {
    /**
     * Set in onAttach, and it must be set before viewModel is first read, because the lazy view
     * model calls factoryProducer only at that moment.
     */
    @Inject lateinit var factory: ManageEssoSpeedpassCardsViewModel.ManageEssoSpeedpassViewModelFactory

    override val containerId: Int = R.layout.layout_manage_esso_speedpass_view
    override val layoutId: Int = R.string.account_esso_mobile
    val showToolbar: Boolean = true
    override val isFragmentVisible: Boolean = false

    private var binding: CoordinatorScrollBinding? = null
    /**
     * Works only between onViewCreated and onDestroyView; any read outside that window throws
     * IllegalStateException.
     */
    private val requireBinding get() = binding ?: error("View has been destroyed")

    // View model scoped to this fragment, built by the injected factory
    private val viewModelLazy = createViewModelLazy(ManageEssoSpeedpassCardsViewModel::class, ViewModelStoreProducer(FragmentProducer(this)), factoryProducer = { factory })

    /**
     * A FragmentProducer fits the owner-producer parameter because Fragment is a
     * ViewModelStoreOwner. The first read resolves this fragment's store and, if no instance
     * exists there yet, asks the factory for one.
     */
    override val viewModel: ManageEssoSpeedpassCardsViewModel
        get() = viewModelLazy.value

    /**
     * Created once per fragment instance, so it outlives view recreation and is attached to each
     * new list. The listener reads viewModel only when a tap happens, which is after injection.
     */
    private val adapter = IdentityAdapter(object : IdentityAdapter.OnItemClickListener {
        override fun onItemClick(identityId: String) {
            viewModel.dispatch(IdentityAction.OnCardClicked(identityId))
        }
    })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy while
        // it stays alive, for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before setupRecyclerView, which reads requireBinding; the Reset dispatch comes
        // last, once the list is wired.
        binding = CoordinatorScrollBinding.bind(view.findViewById(R.id.container))
        setupToolbar()
        updateToolbarForMember()
        setupRecyclerView()
        viewModel.dispatch(IdentityAction.Reset)
    }

    private fun setupRecyclerView() {
        requireBinding.scrollList.addItemDecoration(DrawableDividerDecoration(requireContext(), R.drawable.separator_horizontal_grey))
        requireBinding.scrollList.adapter = adapter
    }

    private fun renderIdentities(list: List<IdentityDo>) {
        adapter.setIdentities(list)
    }

    override fun handleEvent(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.NavigateTo -> navigateToDirections(event.navDirection)
        }
    }

    override fun render(state: ManageEssoSpeedpassCardsViewState) {
        renderIdentities(state.cards)
    }

    override fun onComplete() {}
}

/*
 * Shows PC Financial identity cards in a scrolling list and relays card taps to a view model held
 * in this fragment's store, in MVI style. onAttach injects the factory that the lazy view model
 * needs. onViewCreated binds the view, wires the list and dispatches IdentityEmpty. render then
 * pushes each state's pcfCards into the list's adapter, and handleEvent turns NavigateTo events
 * into navigation.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.managepcf

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.managepcf.viewmodel.ManagePcfCardViewModel
import com.allelin.pcoptimum.android.app.utils.DrawableDividerDecoration
import com.allelin.pcoptimum.android.app.view.adapters.IdentityAdapter
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import app.databinding.ScrollToolbarBinding
import javax.inject.Inject
import app.identity.ui.IdentityAction
import app.identity.ui.ManagePcFinancialCardState
import app.identity.ui.NavigationAction

class ManagePcFinancialCardsView : MviFragment<IdentityAction, NavigationAction, ManagePcFinancialCardState, ManagePcfCardViewModel>() {
    @Inject lateinit var factory: ManagePcfCardViewModel.ManagePcfViewModelFactory

    override val containerId: Int = R.layout.layout_manage_pcf_cards
    override val layoutId: Int = R.string.account_manage_cards_PCF_title
    val showToolbar: Boolean = false
    override val isFragmentVisible: Boolean = false

    // View model scoped to this fragment, built by the injected factory
    private val viewModelLazy = createViewModelLazy(ManagePcfCardViewModel::class, ViewModelStoreProducer(FragmentProducer(this)), factoryProducer = { factory })

    /**
     * The first read builds the view model from this fragment's store with the injected factory,
     * so it must not happen before onAttach.
     */
    override val viewModel: ManagePcfCardViewModel
        get() = viewModelLazy.value

    private var binding: ScrollToolbarBinding? = null
    /**
     * Works only while a view exists; between onDestroyView and the next onViewCreated, any read
     * throws IllegalStateException.
     */
    private val requireBinding get() = binding ?: error("View has been destroyed")

    /**
     * A single instance for the fragment's whole life, reattached to each new list; taps become
     * OnCardClicked actions that carry the card's identity id.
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
        // Clearing the binding stops the fragment from keeping the destroyed view hierarchy alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound first because setupRecyclerView reads requireBinding; IdentityEmpty is dispatched
        // only after the list has its adapter.
        binding = ScrollToolbarBinding.bind(view.findViewById(R.id.container))
        setupToolbar()
        updateToolbarForMember()
        setupRecyclerView()
        viewModel.dispatch(IdentityAction.IdentityEmpty)
    }

    private fun setupRecyclerView() {
        requireBinding.apply {
            scrollList.addItemDecoration(DrawableDividerDecoration(requireContext(), R.drawable.separator_horizontal_grey))
            scrollList.adapter = adapter
        }
    }

    /**
     * Goes through the list's current adapter rather than the field. If that adapter is missing or
     * is not an IdentityAdapter, the update is skipped without error, and a destroyed view throws
     * through requireBinding.
     */
    private fun renderIdentities(list: List<IdentityDo>) {
        (requireBinding.scrollList.adapter as? IdentityAdapter)?.setIdentities(list)
    }

    override fun handleEvent(event: NavigationAction) {
        when (event) {
            is NavigationAction.NavigateTo -> navigateToDirections(event.navDirection)
        }
    }

    override fun render(state: ManagePcFinancialCardState) {
        renderIdentities(state.pcfCards)
    }

    override fun onComplete() {}
}

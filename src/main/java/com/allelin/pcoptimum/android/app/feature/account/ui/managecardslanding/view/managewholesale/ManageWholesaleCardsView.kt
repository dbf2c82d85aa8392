/*
 * Shows a read-only list of identities on the wholesale screen, driven by the view model's state.
 * Once the view is created it binds the layout, sets up the toolbar and the recycler list, then
 * dispatches IdentityState.Initial. Each rendered ManageWholesaleCardViewState replaces the
 * adapter's identities. Row taps do nothing, and events from the view model are not acted on. The
 * binding exists only between onViewCreated and onDestroyView.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.managewholesale

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.component.AppComponentHolder
import app.databinding.ScrollRecyclerBinding
import app.identity.state2.IdentityEvent
import app.identity.state2.IdentityState
import app.identity.state2.ManageWholesaleCardViewState
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.managewholesale.ManageWholesaleCardsViewModel
import com.allelin.pcoptimum.android.app.utils.DrawableDividerDecoration
import com.allelin.pcoptimum.android.app.view.adapters.IdentityAdapter
import com.sap.mdc.loblaw.nativ.R
import javax.inject.Inject

/**
 * Manage wholesale Cards screen
 */
class ManageWholesaleCardsView :
    MviFragment<IdentityState, IdentityEvent, ManageWholesaleCardViewState, ManageWholesaleCardsViewModel>() {

    val hasNavigation = true

    override val isFragmentVisible = false

    override val containerId = R.layout.layout_manage_wholesale_club_view

    override val layoutId = R.string.manage_cards_wholesale_club_title

    @Inject
    lateinit var factory: ManageWholesaleCardsViewModel.Factory
    /**
     * The factory is injected in onAttach, so this lazy delegate must not be read before then.
     */
    override val viewModel: ManageWholesaleCardsViewModel by viewModels { factory }

    private var binding: ScrollRecyclerBinding? = null
    /**
     * The listener is a no-op, so tapping a row has no effect.
     */
    private val adapter = IdentityAdapter(object : IdentityAdapter.OnItemClickListener {
        override fun onItemClick(identityId: String) = Unit
    })

    /**
     * Throws if read before onViewCreated or after onDestroyView, because binding is null at those
     * times.
     */
    private val requireBinding get() = binding ?: throw IllegalStateException("View has been destroyed")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before viewModel is first read, because the delegate depends on
        // factory.
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding is assigned before setupRecyclerView, which reads requireBinding.
        binding = ScrollRecyclerBinding.bind(view.findViewById(R.id.container))

        setupToolbar()
        updateToolbarForMember()
        setupRecyclerView()

        // Dispatched after the adapter is attached, so the first render has a list to fill.
        viewModel.dispatch(IdentityState.Initial)
    }

    fun onScreenReady() = Unit

    private fun setupRecyclerView() {
        with(requireBinding) {
            scroll.addItemDecoration(DrawableDividerDecoration(requireContext(), R.drawable.separator_horizontal_grey))
            scroll.adapter = adapter
        }
    }

    private fun updateCards(identity: List<IdentityDo>) {
        // The as? cast yields null for any other adapter type, and the update is then skipped
        // without error.
        val adapter = requireBinding.scroll.adapter as? IdentityAdapter
        adapter?.setIdentities(identity)
    }

    override fun render(state: ManageWholesaleCardViewState) {
        updateCards(state.cards)
    }

    override fun handleEvent(event: IdentityEvent) {
        // NOT USED
    }
}

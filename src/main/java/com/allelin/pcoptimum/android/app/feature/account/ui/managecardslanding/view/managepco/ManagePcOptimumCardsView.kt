/*
 * Shows a list of identities with an add button, sending user actions to the view model as intents
 * and redrawing the list from each state. Once the view is created it binds the layout, sets up
 * the toolbar and the list, then dispatches Init. Each rendered state replaces the adapter's
 * identities, and NavigateTo actions become navigation. Tapping a row dispatches an intent
 * carrying that row's identity id, while the add button dispatches one without an id. The binding
 * exists only between onViewCreated and onDestroyView.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.managepco

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.component.AppComponentHolder
import app.databinding.AddButtonListBinding
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.managepco.ManagePcOptimumCardsViewModel
import com.allelin.pcoptimum.android.app.utils.DrawableDividerDecoration
import com.allelin.pcoptimum.android.app.view.adapters.IdentityAdapter
import com.sap.mdc.loblaw.nativ.R
import javax.inject.Inject
import managepcocards.ManagePcOptimumCardsAction
import managepcocards.ManagePcOptimumCardsIntent
import managepcocards.ManagePcOptimumCardsState

/**
 * Manage Pc Optimum Cards screen
 */
class ManagePcOptimumCardsView :
    MviFragment<ManagePcOptimumCardsIntent, ManagePcOptimumCardsAction, ManagePcOptimumCardsState, ManagePcOptimumCardsViewModel>() {

    val hasNavigation = true

    override val isFragmentVisible = false

    override val containerId = R.layout.layout_manage_pco_cards

    override val layoutId = R.string.account_manage_cards_PCO_title

    @Inject
    lateinit var factory: ManagePcOptimumCardsViewModel.Factory
    /**
     * The factory is injected in onAttach, so this lazy delegate must not be read before then.
     */
    override val viewModel: ManagePcOptimumCardsViewModel by viewModels { factory }

    private var binding: AddButtonListBinding? = null
    /**
     * The adapter is created with the fragment and outlives each view. Row taps dispatch
     * OpenRenteDorForIdentity with the tapped id.
     */
    private val adapter = IdentityAdapter(object : IdentityAdapter.OnItemClickListener {
        override fun onItemClick(identityId: String) {
            viewModel.dispatch(ManagePcOptimumCardsIntent.OpenRenteDorForIdentity(identityId))
        }
    })

    /**
     * Throws if read before onViewCreated or after onDestroyView, because binding is null at those
     * times.
     */
    private val requireBinding get() = binding ?: throw IllegalStateException("View has been destroyed")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before viewModel is first read, because the viewModels delegate
        // reads factory.
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding is assigned before the setup calls below, since they read requireBinding.
        binding = AddButtonListBinding.bind(view.findViewById(R.id.container))
        setupToolbar()
        updateToolbarForMember()
        setupViews()
        // Init is dispatched last, after the adapter is attached, so the first render has a list
        // to fill.
        viewModel.dispatch(ManagePcOptimumCardsIntent.Init)
    }

    fun onScreenReady() = Unit

    private fun setupViews() {
        with(requireBinding) {
            scrollList.addItemDecoration(DrawableDividerDecoration(requireContext(), R.drawable.separator_horizontal_grey))
            scrollList.adapter = adapter
            addButton.setOnClickListener(::onEditClick)
        }
    }

    private fun onEditClick(v: View) {
        viewModel.dispatch(ManagePcOptimumCardsIntent.OpenRenteDor)
    }

    private fun updateCards(identity: List<IdentityDo>) {
        // The as? cast yields null if the list holds some other adapter, and the update is then
        // skipped without error.
        val adapter = requireBinding.scrollList.adapter as? IdentityAdapter
        adapter?.setIdentities(identity)
    }

    override fun handleEvent(event: ManagePcOptimumCardsAction) {
        when (event) {
            is ManagePcOptimumCardsAction.NavigateTo -> navigateToDirections(event.directions)
        }
    }

    override fun render(state: ManagePcOptimumCardsState) {
        updateCards(state.cards)
    }
}

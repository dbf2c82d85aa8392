/*
 * Lists connected-device identities in a RecyclerView, driven by ManageConnectedDevicesViewModel.
 * onViewCreated binds the view, sets up the toolbar and list, then dispatches Reset. Each rendered
 * state pushes connectedDeviceCards into the adapter, and tapping a row dispatches OnCardClicked
 * with that row's identity id. Only NavigateTo events lead to navigation. The binding exists only
 * between onViewCreated and onDestroyView.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.manageconnecteddevices

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import app.component.AppComponentHolder
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import app.databinding.RecyclerScreenBinding
import com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.manageconnecteddevices.ManageConnectedDevicesViewModel
import managedevices.ManageConnectedDevicesState
import managedevices.ManageDevicesEvent
import managedevices.NavigationEvent
import com.allelin.pcoptimum.android.app.utils.DrawableDividerDecoration
import com.allelin.pcoptimum.android.app.view.adapters.IdentityAdapter
import com.sap.mdc.loblaw.nativ.R
import javax.inject.Inject

class ManageConnectedDevicesView :
    MviFragment<ManageDevicesEvent, NavigationEvent, ManageConnectedDevicesState, ManageConnectedDevicesViewModel>() {

    private var binding: RecyclerScreenBinding? = null

    @Inject
    lateinit var factory: ManageConnectedDevicesViewModel.ManageConnectedDevicesViewModelFactory

    override val viewModel: ManageConnectedDevicesViewModel by viewModels { factory }

    override val containerId: Int = R.layout.layout_manage_connected_devices

    override val layoutId: Int = R.string.account_manage_cards_connected_devices_title

    override val isFragmentVisible: Boolean = false

    private fun requireBinding(): RecyclerScreenBinding = binding ?: throw IllegalStateException("View has been destroyed")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is built from the container child found inside the inflated view, not from
        // the root view passed in.
        binding = RecyclerScreenBinding.bind(view.findViewById(R.id.container))
        setupToolbar()
        updateToolbarForMember()
        setupRecyclerView()
        // Sent on every view creation, including a return from the back stack, and only after the
        // list and its adapter are set up.
        viewModel.dispatch(ManageDevicesEvent.Reset)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun initialize() {}

    /**
     * Any navigation event other than NavigateTo is ignored.
     */
    override fun handleEvent(event: NavigationEvent) {
        if (event is NavigationEvent.NavigateTo) {
            navigateToDirections(event.navDirection)
        }
    }

    override fun render(state: ManageConnectedDevicesState) {
        updateIdentities(state.connectedDeviceCards)
    }

    private fun setupRecyclerView() {
        requireBinding().run {
            recyclerView.addItemDecoration(
                DrawableDividerDecoration(requireContext(), R.drawable.separator_horizontal_grey)
            )
            recyclerView.adapter = identityAdapter
        }
    }

    /**
     * Because of the as? cast, the update is skipped without error when the attached adapter is
     * not an IdentityAdapter.
     */
    private fun updateIdentities(identities: List<IdentityDo>) {
        (requireBinding().recyclerView.adapter as? IdentityAdapter)?.setIdentities(identities)
    }

    /**
     * There is one adapter per fragment instance, reused when the view is recreated, so it keeps
     * the identities it last received. The view model is only read when a row is clicked.
     */
    private val identityAdapter: IdentityAdapter =
        IdentityAdapter(object : IdentityAdapter.OnItemClickListener {
            override fun onItemClick(identityId: String) {
                viewModel.dispatch(ManageDevicesEvent.OnCardClicked(identityId))
            }
        })
}

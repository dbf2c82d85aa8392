/*
 * Hosts the onboarding offers screen as an MVI fragment. State is rendered into spinner, pager and
 * title visibility and the current pager page, and navigation events open a web view. Once the
 * view exists, it binds the layout, installs a pager adapter sharing the same view model, colours
 * the status bar and dispatches Dismissed, then unbinds when the view is destroyed.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.initialoffers.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.initialoffers.viewmodel.InitialOffersViewModel
import com.sap.mdc.loblaw.nativ.R
import com.sap.mdc.loblaw.nativ.R.id as IdResources
import app.component.AppComponentHolder
import app.databinding.LayoutInitialOffersBinding
import javax.inject.Inject
import app.resources.GlobalDirections
import app.offers.state.InitialOffersAction
import app.offers.state.InitialOffersState
import app.offers.state.NavigationEvent

class InitialOffersView :
    MviFragment<InitialOffersAction, NavigationEvent, InitialOffersState, InitialOffersViewModel>() {

    @Inject
    lateinit var factory: InitialOffersViewModel.InitialOffersViewModelFactory
    lateinit var binding: LayoutInitialOffersBinding

    /**
     * Created lazily from the injected factory, so it must not be read before onAttach has run the
     * injection.
     */
    override val viewModel: InitialOffersViewModel by viewModels { factory }

    override fun handleEvent(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.NavigateToWebView -> {
                // The event's URL is parsed as is and opened in the basic web view with toolbar
                // navigation turned off.
                val uri = Uri.parse(event.ctaUrl)

                navigateToWebView(uri)
            }
        }
    }

    override fun render(state: InitialOffersState) {
        binding.progressSpinner.visibility =
            if (state.isProgressSpinnerVisible) View.VISIBLE else View.GONE
        binding.initialOffersViewpager.visibility =
            if (state.showInitialOffersView) View.VISIBLE else View.GONE
        binding.initialOffersTitle.visibility =
            if (state.showInitialOffersTitle) View.VISIBLE else View.GONE
        // Every render moves the pager to the page held in state with a smooth scroll; the adapter
        // only dispatches actions and never changes the pager itself.
        binding.initialOffersViewpager.setCurrentItem(state.initialOffersPage, true)
    }

    override val layoutId: Int = 0

    override val isFragmentVisible: Boolean = true

    override fun onBackPressed(): Boolean = true

    override val containerId: Int = R.layout.layout_initial_offers

    override fun onAttach(context: Context) {
        super.onAttach(context)

        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is attached to the holder child rather than to the fragment's root view.
        binding = LayoutInitialOffersBinding.bind(view.findViewById(IdResources.holder))
        binding.lifecycleOwner = this

        binding.initialOffersViewpager.adapter =
            InitialOffersPagerAdapter(requireContext(), viewModel, this)

        setStatusBarColor(R.color.white)

        // Dispatched last, after the binding and adapter are in place.
        viewModel.dispatch(InitialOffersAction.Dismissed)
    }

    private fun navigateToWebView(uri: Uri) {
        val action = GlobalDirections
            .toBasicWebView()
            .setUri(uri)
            .setDisableToolbarNavigation(true)

        navigateToDirections(action)
    }

    override fun onComplete() {
        // Ignore
    }
}

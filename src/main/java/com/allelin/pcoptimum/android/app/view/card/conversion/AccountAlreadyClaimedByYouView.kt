/*
 * Shows the screen for an account already claimed by the current member and lets them continue
 * through the session view model. Button taps and the close item dispatch intents to
 * SessionViewModel, and the SessionState values it emits reach handleEvent, which navigates or
 * shows a message. Navigation arguments supply the account type, which selects the title and
 * analytics event, and an onboarding flag that hides the close item.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import com.allelin.pcoptimum.android.app.api.conversion.AccountType
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.enterpco.EnterPcOptimumCardViewArgs
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationManagerImpl
import com.allelin.pcoptimum.android.app.managers.session.SessionManager
import com.allelin.pcoptimum.android.app.viewmodel.SessionViewModel
import com.sap.mdc.loblaw.nativ.R
import app.databinding.ConversionClaimedBinding
import app.component.AppComponentHolder
import javax.inject.Inject

class AccountAlreadyClaimedByYouView :
    MviFragment<SessionViewModel.SessionIntent, SessionViewModel.SessionState, Unit, SessionViewModel>() {

    @Inject
    lateinit var factory: SessionViewModel.SessionViewModelFactory

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * The factory lambda runs only when viewModel is first read, so the injection in onAttach must
     * come before that read.
     */
    override val viewModel: SessionViewModel by viewModels { factory }


    private val accountType by lazy {
        arguments?.let {
            AccountType.valueOf(AccountAlreadyClaimedByYouViewArgs.fromBundle(it).accountType)
        }
    }

    /**
     * Flag to hide the close menu
     */
    private val hideCloseMenu by lazy {
        // Falls back to false when no arguments are set, so the close item is shown by default.
        arguments?.let {
            AccountAlreadyClaimedByYouViewArgs.fromBundle(it).isOnboarding
        } ?: false
    }
    override val containerId: Int = R.layout.layout_conversion_claimed_by_me

    /**
     * An authenticated session finishes through onReady, with a callback that selects the offers
     * root. An unauthenticated session shows the registration success message with duration 0. A
     * pending session calls onReady with no callback, and any other state is ignored.
     */
    override fun handleEvent(event: SessionViewModel.SessionState) {
        if (event == SessionViewModel.SessionState.AuthenticatedState) {
            navigationManager.onReady {
                navigationManager.setCurrentDestination(NavigationManagerImpl.RootIndex.OFFERS_ROOT)
            }
        } else if (event == SessionViewModel.SessionState.UnauthenticatedState) {
            showSnackbar(
                getString(R.string.registration_toast_success),
                0
            )
        } else if (event == SessionViewModel.SessionState.PendingState) {
            navigationManager.onReady()
        }
    }

    /**
     * Title string resource per account type; a null type, which comes from missing arguments,
     * gives 0.
     */
    override val layoutId: Int
        get() = when (accountType) {
            AccountType.PC_OPTIMUM -> R.string.conversion_pco_title
            AccountType.PC_FINANCIAL -> R.string.conversion_pcf_title
            AccountType.PC_PLUS -> R.string.conversion_choice_pcp
            AccountType.OPTIMUM -> R.string.conversion_so_title
            null -> 0
        }

    override val isFragmentVisible = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onComplete() =
        when (accountType) {
            AccountType.PC_PLUS -> analyticsManager.trackClaimPlusAlreadyClaimed()
            AccountType.OPTIMUM -> analyticsManager.trackClaimSdmAlreadyClaimed()
            AccountType.PC_FINANCIAL -> analyticsManager.trackClaimPcfClaimedError()
            AccountType.PC_OPTIMUM -> analyticsManager.trackClaimPcOptimumAlreadyClaimed()
            else -> {
                // no-op
            }
        }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (!hideCloseMenu) {
            inflater.inflate(R.menu.menu_close, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.close) {
            // Closing asks the view model for its startup check instead of navigating directly;
            // the outcome comes back through handleEvent.
            viewModel.dispatch(SessionViewModel.SessionIntent.StartupIntent)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        // The binding is built on the container child view, not on the fragment's root view.
        val binding = ConversionClaimedBinding.bind(view.findViewById(R.id.container))

        binding.pcOptimumButton.setOnClickListener {
            viewModel.dispatch(SessionViewModel.SessionIntent.CheckSessionIntent)
        }
    }

    /**
     * The state type is Unit, so there is nothing to draw; all reactions happen in handleEvent.
     */
    override fun render(state: Unit) {
        //override with empty implementation
    }

}

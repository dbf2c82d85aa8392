/*
 * Shows the screen for an account that someone else already claimed, with links to a contact form
 * and a household tour. The account type comes from the navigation arguments and selects both the
 * title resource and the analytics event sent in onComplete. The session manager is injected in
 * onAttach, so it is set before the close item can be handled. When close is tapped, the current
 * session state decides whether to finish the flow or go back to onboarding.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import ca.ld.pco.core.sdk.common.SessionState
import com.allelin.pcoptimum.android.app.api.conversion.AccountType
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.allelin.pcoptimum.android.app.managers.session.SessionManager
import com.allelin.pcoptimum.android.app.model.formschematic.EntryPoint
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import javax.inject.Inject

class AccountAlreadyClaimedBySomeoneElseView : BaseFragment() {

    @BindView(R.id.header)
    lateinit var header: TextView

    @BindView(R.id.description)
    lateinit var descriptionOne: TextView

    @BindView(R.id.image)
    lateinit var image: ImageView

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Parsed once, on first use. It is null when the fragment has no arguments, and valueOf throws
     * if the argument string matches no AccountType constant.
     */
    private val accountType by lazy {
        arguments?.let {
            AccountType.valueOf(AccountAlreadyClaimedBySomeoneElseViewArgs.fromBundle(it).accountType)
        }
    }

    override val containerId: Int = R.layout.layout_conversion_already_claimed_someone_else

    /**
     * Returns a title string resource chosen by account type. The else branch covers a null type
     * and yields 0.
     */
    override val layoutId: Int
        get() = when (accountType) {
            AccountType.PC_OPTIMUM -> R.string.conversion_pco_title
            AccountType.PC_FINANCIAL -> R.string.conversion_pcf_title
            AccountType.PC_PLUS -> R.string.conversion_pcp_title
            AccountType.OPTIMUM -> R.string.conversion_so_title
            else -> 0
        }

    override val isFragmentVisible = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.featureComponent.inject(this)
    }

    @OnClick(R.id.contact_support)
    fun contactSupportClicked() {
        // Opens the form screen with the contact-form entry point built by
        // EntryPoint.createContactUs.
        navigateToDirections(
            AccountAlreadyClaimedBySomeoneElseViewDirections.toFormSchematicView(EntryPoint.createContactUs())
        )
    }

    @OnClick(R.id.household_tour)
    fun showHouseholdTourClicked() {
        navigateToDirections(AccountAlreadyClaimedBySomeoneElseViewDirections.toHouseholdTourView())
    }

    /**
     * Sends one analytics event per account type; when the type is null, nothing is tracked.
     */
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
        MenuInflater(context).inflate(R.menu.menu_close, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.close) {

            // An authenticated session hands control back through onReady(null), and an expired
            // session navigates to the onboarding view. Any other state leaves navigation as it
            // is. The base handler runs in every case.
            if (sessionManager.getSessionState().isAuthenticated()) {
                navigationManager.onReady(null)
            } else if (sessionManager.getSessionState() == SessionState.Expired) {
                navigationManager.navigateById(
                    0,
                    null,
                    true,
                    false,
                    R.id.onboardingView
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }
}

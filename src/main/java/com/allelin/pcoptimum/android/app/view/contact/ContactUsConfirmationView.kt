/*
 * Shows a confirmation screen after a contact form is submitted and reports a screen-tracking
 * analytics event on completion. The Done button sends navigation back to its start and selects
 * the offers root. Both the system back action and the toolbar's navigation icon go back to the
 * navigation manager's previous destination.
 */
package com.allelin.pcoptimum.android.app.view.contact

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationManagerImpl
import com.sap.mdc.loblaw.nativ.R
import app.databinding.ContactUsConfirmationBinding

class ContactUsConfirmationView : BaseFragment() {
    override val layoutId: Int = R.string.contact_form_submission_confirmation_page_title

    override fun onComplete() {
        analyticsManager.trackContactUsConfirmationScreen()
    }

    override val isFragmentVisible: Boolean = false

    override val containerId: Int = R.layout.layout_contact_us_confirmation

    lateinit var viewBinding: ContactUsConfirmationBinding

    /**
     * Re-selects the previous destination in the navigation manager and always returns true.
     */
    override fun onBackPressed(): Boolean {
        navigationManager.setCurrentDestination(navigationManager.getPreviousDestination())
        return true
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to a child view found by id, so the inflated layout must contain
        // contact_us_confirmation_root.
        viewBinding = ContactUsConfirmationBinding.bind(view.findViewById(R.id.contact_us_confirmation_root))

        // set up toolbar
        setupToolbar()
        // Calls navigateToStart first and then marks OFFERS_ROOT as the current destination.
        viewBinding.doneButton.setOnClickListener {
            navigationManager.navigateToStart()
            navigationManager.setCurrentDestination(NavigationManagerImpl.RootIndex.OFFERS_ROOT)
        }
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // The safe calls mean nothing is wired when the view or toolbar is missing.
        view?.findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener {
            onBackPressed()
        }
    }
}

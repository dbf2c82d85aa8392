/*
 * Shows a fixed screen built from the CASL details layout. Its close button only navigates back,
 * and creating the view sets a white status bar.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.view

import android.os.Bundle
import android.view.View
import butterknife.OnClick
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.sap.mdc.loblaw.nativ.R

class CaslDetailsView :
    BaseFragment() {

    override val layoutId: Int = 0

    override val containerId: Int = R.layout.layout_casl_details

    override val isFragmentVisible: Boolean = true

    /**
     * ButterKnife binds this handler to the close view, and it just asks the shared navigation
     * manager to go back.
     */
    @OnClick(R.id.close)
    fun closeClicked() {
        navigationManager.navigateBack()
    }

    fun onResetState() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBarColor(R.color.white)
    }
}

/*
 * Shows a screen for a failed member retrieval, where the view model's state decides whether the
 * action button is enabled. Creating the view binds the layout, wires the button and dispatches
 * Loading. Tapping the button dispatches Success. onBackPressed always returns true.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.component.AppComponentHolder
import app.databinding.MemberFailedBinding
import app.login.state.GetMemberFailedState
import app.login.state.StatusState
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.viewmodel.GetMemberFailedViewModel
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.viewmodel.GetMemberFailedViewModel.GetMemberFailedViewModelFactory
import com.sap.mdc.loblaw.nativ.R
import javax.inject.Inject

class GetMemberFailedView :
    MviFragment<StatusState, Unit, GetMemberFailedState, GetMemberFailedViewModel>() {

    override fun onBackPressed(): Boolean = true

    @Inject
    lateinit var factory: GetMemberFailedViewModelFactory

    /**
     * Lazy, so the factory injected in onAttach is already set when viewModel is first read.
     */
    private val viewModelLazy: kotlin.Lazy<GetMemberFailedViewModel> =
        viewModels { factory }

    override val viewModel: GetMemberFailedViewModel
        get() = viewModelLazy.value

    override val layoutId: Int = 0

    override val containerId: Int = R.layout.view_get_member_failed

    override val isFragmentVisible: Boolean = true

    private var binding: MemberFailedBinding? = null

    /**
     * Throws rather than returning null, so rendering after the view is destroyed fails at once.
     */
    private fun requireBinding(): MemberFailedBinding {
        return binding
            ?: throw IllegalStateException("View has been destroyed")
    }

    /**
     * The clicked view is ignored, and every tap dispatches the same Success state.
     */
    private fun onActionClicked(view: View) {
        viewModel.dispatch(StatusState.Success)
    }

    override fun render(state: GetMemberFailedState) {
        // buttonEnabled is the only field this screen reads from the state.
        requireBinding().actionButton.isEnabled = state.buttonEnabled
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
    }

    private fun injectDependencies() {
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = MemberFailedBinding.bind(view.findViewById(R.id.root_container))

        requireBinding().actionButton.setOnClickListener { v -> onActionClicked(v) }

        // Dispatched each time the view is created, after the binding and click listener are in
        // place.
        viewModel.dispatch(StatusState.Loading)
    }

    override fun onDestroyView() {
        // Once this is null, any later render call throws through requireBinding.
        binding = null
        super.onDestroyView()
    }

    fun onResetState() {
    }

    override fun handleEvent(event: Unit) {
    }
}

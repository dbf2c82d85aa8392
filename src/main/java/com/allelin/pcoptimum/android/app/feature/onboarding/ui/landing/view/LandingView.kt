/*
 * Runs the landing screen: sign-in and register entry points, a session-expired banner, and a
 * build-info button that opens a dialog. Click handlers turn taps into CarouselTourEvent
 * dispatches to LandingViewModel. render redraws from LandingViewState, and handleEvent carries
 * out NavigateTo effects. Injection happens in onAttach, before the lazy view model is read.
 * onViewCreated binds the container and dispatches CarouselTourStarted before the click listeners
 * are wired.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.landing.view

import android.content.Context
import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import animation.LayoutAnimator
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.sap.mdc.loblaw.nativ.R
import app.databinding.LandingBinding
import app.component.AppComponentHolder
import javax.inject.Inject
import pco.offers.views.PcOptimumButton
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import ui.state.CarouselTourEvent
import ui.state.LandingViewState
import ui.state.NavigationEvent
import app.viewmodel.LandingViewModel

class LandingView : MviFragment<CarouselTourEvent, NavigationEvent, LandingViewState, LandingViewModel>() {
    @Inject
    lateinit var factory: LandingViewModel.ViewModelFactory

    /**
     * Lazy, so factory is read on first use, after onAttach has injected it.
     */
    override val viewModel by viewModels<LandingViewModel> { factory }

    override val containerId = R.layout.layout_landing
    override val isFragmentVisible = true

    override val layoutId: Int = 0
    private var _binding: LandingBinding? = null
    /**
     * Throws outside the window between onViewCreated and onDestroyView.
     */
    private val binding get() = _binding ?: error("View has been destroyed")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.component().inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(R.color.white)
        // Binds to the container child, not to the fragment's root view.
        _binding = LandingBinding.bind(view.findViewById(R.id.container))
        // Dispatched every time the view is created, including when the view is re-created for the
        // same fragment.
        viewModel.dispatch(CarouselTourEvent.CarouselTourStarted)
        bindClickListeners()
    }

    /**
     * Animates the banner through LayoutAnimator. Its visibility is also set from
     * didSessionExpired on every render.
     */
    private fun dismissSessionExpired() = LayoutAnimator.animate(binding.sessionExpiredLayout)

    private fun bindClickListeners() {
        // Go by the event each handler dispatches: signInButton dispatches CarouselTourClosed and
        // faqButton dispatches CarouselTourCompleted.
        with(binding) {
            registerButton.setOnClickListener { onLoginClick(it) }
            faqButton.setOnClickListener { onRegisterClick(it) }
            sessionExpiredText.setOnClickListener { onSessionLoginClick(it) }
            sessionExpiredDismiss.setOnClickListener { onSessionRegisterClick(it) }
            signInButton.setOnClickListener {  onGuestClick(it) }
        }
    }

    private fun onLoginClick(view: View) {
        viewModel.dispatch(CarouselTourEvent.CarouselTourSkipped)
    }

    private fun onRegisterClick(view: View) {
        viewModel.dispatch(CarouselTourEvent.CarouselTourCompleted)
    }

    private fun onSessionLoginClick(view: View){
        // The banner is animated first, then the event goes to the view model.
        dismissSessionExpired()
        viewModel.dispatch(CarouselTourEvent.CarouselTourPaused)
    }

    private fun onSessionRegisterClick(view: View) {
        // Same order as the other banner handler, with a different event.
        dismissSessionExpired()
        viewModel.dispatch(CarouselTourEvent.CarouselTourBack)
    }

    private fun onGuestClick(view: View) {
        viewModel.dispatch(CarouselTourEvent.CarouselTourClosed)
    }


    private fun renderButton(state: LandingViewState) {
        val button = binding.environmentButton
        button.text = state.versionBuildInfo
        button.visibility =
            if (state.isLandingVersionViewGone) View.GONE else View.VISIBLE
        // The listener is replaced on every render, so the dialog always gets the latest state.
        button.setOnClickListener {
            showApiUrlDialog(button, state)
        }
    }

    private fun showApiUrlDialog(
        button: PcOptimumButton,
        state: LandingViewState
    ) {
        val text = EditText(button.context)
        text.imeOptions = EditorInfo.IME_ACTION_DONE
        // The hint shows the current base URL from state.
        text.hint = state.baseUrl

        // Tapping either button closes the dialog, so the dismiss listener runs after Update,
        // Cancel or back.
        AlertDialog.Builder(requireContext())
            .setTitle("Update API Base URL")
            .setMessage("Include http/port and trailing /\ne.g., http://10.0.31.160:3003/")
            .setView(text)
            .setOnDismissListener { onApiUrlDismissed(it) }
            .setPositiveButton("Update") { di, i -> onApiUrlUpdate(button, state, di, i) }
            .setNegativeButton("Cancel") { di, i -> onApiUrlCancel(button, state, di, i) }
            .show()
    }

    private fun onApiUrlDismissed(di: DialogInterface) {
        // Runs on every dismissal, whichever way the dialog closed.
        clearActivityState()
    }

    private fun onApiUrlUpdate(
        button: PcOptimumButton,
        state: LandingViewState,
        di: DialogInterface,
        i: Int
    ) {
        // Restores the button text to versionBuildInfo from the state captured when the listener
        // was set.
        button.text = state.versionBuildInfo
    }

    private fun onApiUrlCancel(
        button: PcOptimumButton,
        state: LandingViewState,
        di: DialogInterface,
        i: Int
    ) {
        button.text = state.versionBuildInfo
    }

    private fun renderText(state: LandingViewState) {
        // Underline, ds_secondary_1a colour and Roboto font, shared by both replacements below.
        val spanOptions = SpanOptions.Builder(context)
            .setUnderline()
            .setColor(R.color.ds_secondary_1a)
            .setFont(TypefaceProvider.FontName.Roboto, false)
            .build()

        // One map serves both texts. The first build sees only the sign-in entry, and the second
        // build sees both entries.
        val entries = HashMap<String, SpannableProvider>(2)
        entries[getString(state.keyLandingSignInCta)] =
            PlainTextSpannable(
                getString(state.landingSignInCta),
                spanOptions
            )
        // Built from the landingSignIn string and the entries map, which is keyed by the resolved
        // key string.
        binding.signInButton.text = MarkupReplacer.buildSpannable(
            requireContext(),
            getString(state.landingSignIn),
            entries
        )
        // Lets clickable spans in the text respond to touch.
        binding.signInButton.movementMethod = LinkMovementMethod()

        // Replaces all paint flags with the underline flag alone instead of adding it to them.
        binding.faqButton.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)

        entries[getString(state.keyErrorSessionExpired)] =
            PlainTextSpannable(
                getString(state.errorSessionExpiredCta),
                spanOptions
            )
        // Wraps the built text in a new SpannableString before it is set on the view.
        val text =
            SpannableString(
                MarkupReplacer.buildSpannable(
                    requireContext(),
                    getString(state.errorSessionExpired),
                    entries
                )
            )

        binding.sessionExpiredText.setText(text)
    }

    private fun setSessionExpiredVisible(visible: Boolean) {
        binding.sessionExpiredLayout.visibility =
            if (visible) View.VISIBLE else View.GONE
    }


    /**
     * Any NavigationEvent other than NavigateTo is ignored.
     */
    override fun handleEvent(event: NavigationEvent) {
        if (event is NavigationEvent.NavigateTo) {
            navigateToDirections(event.navDirections)
        }
    }


    /**
     * Text first, then the button, then the banner's visibility. Every render rebuilds all three
     * from state.
     */
    override fun render(state: LandingViewState) {
        renderText(state)
        renderButton(state)
        setSessionExpiredVisible(state.didSessionExpired)
    }

    /**
     * No completion work on this screen.
     */
    override fun onComplete() {
        // no-op
    }

    companion object {}
}

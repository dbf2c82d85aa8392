/*
 * Runs the subscription checkout screen: it reads the re-enrolment and account-settings flags from
 * the fragment arguments and forwards checkbox, button and promo-code input to the injected
 * checkout view model. Two LiveData streams come back from the view model: state drives the
 * promo-code close icon and the card checkmark, and messages either navigate to new directions or
 * show a snackbar. Injection in onAttach must happen before onViewCreated, which creates the
 * binding before it wires listeners and observers. The binding exists only between onViewCreated
 * and onDestroyView.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import app.analytics.pcoi.PcoiSubscriptionAnalytics
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import com.sap.mdc.loblaw.nativ.R
import app.databinding.PcoiSubscriptionCheckoutBinding
import app.component.AppComponentHolder
import app.ui.view.dpToPx
import app.ui.view.identity
import javax.inject.Inject
import app.subscription.SubscriptionViewModel

/**
 * Fragment containing the Pcoi Subscription Checkout page.
 */
class PcoiSubscriptionCheckoutView : BaseFragment() {

    @Inject
    lateinit var viewModel: PcoiSubscriptionCheckoutViewModel

    @Inject
    lateinit var pcoiSubscriptionAnalyticsSender: PcoiSubscriptionAnalytics

    /**
     * Backing field for binding; it is set in onViewCreated and cleared in onDestroyView so the
     * fragment keeps no views once its view is gone.
     */
    private var _binding: PcoiSubscriptionCheckoutBinding? = null
    /**
     * Keeps the leave dialog opened from the close item so onPause can dismiss it.
     */
    private var dialog: AlertDialog? = null

    /**
     * Returns a strongly type binding object which matches the xml layout for this Fragment.
     *
     * @throws IllegalStateException if accessed when the view has been destroyed
     */
    val binding: PcoiSubscriptionCheckoutBinding
        get() = _binding ?: throw IllegalStateException("View has been destroyed")

    override val layoutId = 0

    val showsToolbar = true

    override val containerId = R.layout.pcoi_subscription_checkout_layout

    override val isFragmentVisible = true

    override val shouldBlockScreenShot = true

    override val toolbarColorResId: Int
        get() = R.color.ds_primary_1b

    override val router: SubscriptionViewModel
        get() = viewModel

    /**
     * Both flags are parsed from the arguments on every access, so requireArguments throws if the
     * fragment was created without arguments.
     */
    private val isFromAccountSettings: Boolean
        get() = PcoiSubscriptionCheckoutViewArgs.fromBundle(requireArguments()).isFromAccountSettings

    private val isReEnrolment: Boolean
        get() = PcoiSubscriptionCheckoutViewArgs.fromBundle(requireArguments()).isReEnrolment

    override fun onComplete() {
        pcoiSubscriptionAnalyticsSender.trackScreen("pcoi|subscription-5-checkout")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated reads viewModel or the analytics sender, because both are
        // lateinit and throw until they are injected.
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_close, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.close) {
            dialog = PcoiValuePropsView.showLeaveDialog(requireActivity(), navigationManager)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // A dialog still showing is closed when the fragment pauses; if no dialog was opened, this
        // does nothing.
        dialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is attached to the root child view rather than to the fragment view;
        // bindListeners and observeViewModel both read binding, so this assignment must come
        // first.
        _binding = PcoiSubscriptionCheckoutBinding.bind(view.findViewById(R.id.root))
        setupToolbar()
        bindListeners()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun bindListeners() {
        binding.termsCheckBox.showTermsAndConditions.subscribe {
            openTermsAndConditions(it)
        }
        binding.termsCheckBox.checkChangedAsObservable.subscribe {
            viewModel.emitEnrolmentEvent(it)
        }
        binding.primaryButton.setOnClickListener {
            viewModel.submitSubscription(isReEnrolment, isFromAccountSettings)
        }
        binding.summary.actionButton.setOnClickListener {
            viewModel.clearPromoCode(isReEnrolment)
        }
        binding.secondaryButton.setOnClickListener {
            viewModel.applyStoredPromo(isReEnrolment)
        }

        val promoInput = binding.promoInput
        promoInput.setSuffixOnClickListener {
            // Null field text is sent as an empty string, so the view model receives the
            // empty-code case.
            viewModel.applyPromoCode(promoInput.text ?: "", isReEnrolment)
        }

        // Hands the state LiveData to the layout; setting lifecycleOwner lets the binding observe
        // it and refresh bound views while the view is alive.
        binding.setState(viewModel.state)
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun openTermsAndConditions(unit: Unit) {
        IntentUtils.openUrl(context, resources.getString(R.string.terms_and_condition_url))
    }

    private fun observeViewModel() {
        // Loading starts before the observers attach, but LiveData delivers its latest value to
        // each observer once it is registered, so no result is missed.
        viewModel.loadCheckout(isReEnrolment)
        viewModel.messages.observe(viewLifecycleOwner, createCheckObserver())
        viewModel.state.observe(viewLifecycleOwner, ::onViewStateChanged)
    }

    private fun onViewStateChanged(state: PcoiSubscriptionCheckoutState) {
        updateCloseIcon(state.showPromoCodeCancelButton)
        updateCheckmark(state.promoCodeValid)
    }

    private fun createCheckObserver() =
        Observer<PcoiNavigationEvent> { navEvent ->
            renderCheckState(navEvent)
        }

    private fun renderCheckState(
        it: PcoiNavigationEvent
    ) {
        // Chaining identity() onto the when makes it an expression, so Kotlin requires every
        // PcoiNavigationEvent case to be handled here.
        when (it) {
            is PcoiNavigationEvent.NavigateToDestination -> {
                navigateToDirections(it.directions)
            }

            is PcoiNavigationEvent.ShowSnackBar -> {
                showSnackbar(
                    SpannableStringBuilder(it.text),
                    2,
                    null,
                    binding.progressContainer
                )
            }
        }.identity()
    }

    private fun updateCloseIcon(showClose: Boolean) {
        val closeIconSizePx = 16.dpToPx()
        val checkIconEndMarginPx = 8.dpToPx()
        if (showClose) {
            val closeIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ds_system_ui_elements_and_close)
            // setCompoundDrawables uses these explicit bounds. The rectangle runs from the margin
            // to margin plus size, so the icon is size pixels square and sits the margin's width
            // past the text. The right padding below matches the icon size while it shows and
            // falls back to the margin when it is hidden.
            closeIcon?.setBounds(checkIconEndMarginPx, 0, closeIconSizePx + checkIconEndMarginPx, closeIconSizePx)

            with(binding.termsLabel) {
                setCompoundDrawables(null, null, closeIcon, null)
                setPadding(paddingLeft, paddingTop, closeIconSizePx, paddingBottom)
                // Tapping the label then clears the promo code, the same action as the summary
                // action button; the else branch removes this listener so the label is inert while
                // no icon is shown.
                setOnClickListener { viewModel.clearPromoCode(isReEnrolment) }
            }
        } else {
            with(binding.termsLabel) {
                setCompoundDrawables(null, null, null, null)
                setPadding(paddingLeft, paddingTop, checkIconEndMarginPx, paddingBottom)
                setOnClickListener(null)
            }
        }
    }

    private fun updateCheckmark(showCheckmark: Boolean) {
        binding.cardIcon.setImageResource(
            if (showCheckmark) {
                R.drawable.ds_system_ui_elements_check_mark
            } else {
                R.drawable.ds_system_ui_elements_and_close
            }
        )
        binding.cardIcon.setImageTintList(
            ColorStateList.valueOf(
                if (showCheckmark) {
                    ContextCompat.getColor(requireContext(), R.color.ds_accent_positive)
                } else {
                    ContextCompat.getColor(requireContext(), R.color.ds_accent_error_2)
                }
            )
        )
    }
}

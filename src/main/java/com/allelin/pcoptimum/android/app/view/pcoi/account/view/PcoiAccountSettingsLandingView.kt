/*
 * Account settings screen: a fragment that gets its view model injected on attach, binds its
 * layout once the view exists and drops the binding when the view is destroyed. Clicks either go
 * to the view model or open fixed links from string resources. The view model is asked to load
 * account info, and its accountInfo LiveData is fed into the custom account-info view while its
 * events LiveData is turned into navigation or URI opens. The same view model also serves as the
 * fragment's router.
 */
package com.allelin.pcoptimum.android.app.view.pcoi.account.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import com.allelin.pcoptimum.android.app.view.pcoi.account.viewmodel.AccountEvent
import com.allelin.pcoptimum.android.app.view.pcoi.account.viewmodel.PcoiAccountSettingsViewModel
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import app.databinding.AccountSettingsLandingBinding
import extensions.exhaustive
import javax.inject.Inject
import app.subscription.SubscriptionViewModel

class PcoiAccountSettingsLandingView : BaseFragment() {

    @get:LayoutRes
    override val containerId = R.layout.pcoi_account_settings_landing_layout

    override val layoutId = 0

    @Inject
    lateinit var viewModel: PcoiAccountSettingsViewModel

    private var binding: AccountSettingsLandingBinding? = null

    /**
     * Throws IllegalStateException if read before onViewCreated or after onDestroyView, instead of
     * failing later with a null dereference.
     */
    val safeBinding: AccountSettingsLandingBinding
        get() = checkNotNull(binding) { "View has been destroyed" }

    override val isFragmentVisible: Boolean
        get() = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before onViewCreated, which reads viewModel right away.
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed view hierarchy is not kept alive by the fragment,
        // which can outlive its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the child with id root inside the inflated view, not to the fragment's whole
        // view.
        binding = AccountSettingsLandingBinding.bind(view.findViewById(R.id.root))
        binding?.apply {
            secondaryButton.setOnClickListener {
                viewModel.onValuePropsClicked()
            }
            loyaltyTermsListItem.setOnClickListener {
                viewModel.onUpdateAccountClicked()
            }
            // Reaches through the custom view's public binding to wire its action button to the
            // subscription management link.
            accountInfoView.binding.actionButton.setOnClickListener {
                IntentUtils.openUri(
                    context,
                    Uri.parse(
                        requireContext().getString(R.string.pcinsiders_manage_subscription))
                )
            }
            accountListItem.setOnClickListener {
                IntentUtils.openUri(context,
                                    Uri.parse(requireContext().getString(R.string.pcoi_account_settings_faq_link)))
            }
            accountSettingsSection.toolbar.toolbarAction.setOnClickListener { viewModel.onUpdateAccountClicked() }
            // Hands the LiveData to the layout; setting lifecycleOwner right after lets data
            // binding observe it only while the view lifecycle is active.
            setViewState(viewModel.accountInfo)
            lifecycleOwner = viewLifecycleOwner
        }
        setupToolbar()

        // Loading before observing is fine because LiveData delivers its latest value to an
        // observer when it registers.
        viewModel.loadAccountInfo()

        observeViewModel()
    }

    fun observeViewModel() {
        viewModel.accountInfo
            .observe(viewLifecycleOwner) {
                // safeBinding is valid here because observation is tied to viewLifecycleOwner,
                // which stops delivery once the view is destroyed.
                safeBinding.accountInfoView.setAccountDetails(
                    it.lifeTimeSavings,
                    it.totalPointsEarned,
                    it.totalPointsEarnedInDollars,
                    it.shippingAndGroceryFee,
                    it.renewalText,
                    it.ctaText
                )
            }

        viewModel.events
            .observe(viewLifecycleOwner) {
                // The exhaustive call makes this when an expression, so adding an AccountEvent
                // subtype without a branch fails to compile.
                when (it) {
                    is AccountEvent.NavigateTo -> navigateToDirections(it.directions)
                    is AccountEvent.OpenUri -> IntentUtils.openUri(context, it.uri)
                }.exhaustive
            }
    }

    /**
     * Returns the same injected view model, so the base fragment's routing and this screen share
     * one state.
     */
    override val router: SubscriptionViewModel
        get() = viewModel

    override fun onComplete() {}

    override val toolbarColorResId = R.color.ds_primary_1b

}

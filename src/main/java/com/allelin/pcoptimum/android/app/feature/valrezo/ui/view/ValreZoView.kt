/*
 * Fragment screen for a campaign of offers that the member can select and load, driven by an MVI
 * view model. onViewCreated binds the layout, wires the listeners and builds the logo and offer
 * adapters, then dispatches Init with the page and scroll target from the navigation arguments.
 * The view model answers in two ways. States go to render, which copies text, images, lists and
 * visibility flags onto the views. One-off effects go to handleEvent, which navigates, opens offer
 * dialogs, scrolls and shows snackbars. The binding exists only between onViewCreated and
 * onDestroyView, and the getter that reaches it throws outside that window.
 */
package com.allelin.pcoptimum.android.app.feature.valrezo.ui.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases.LoadOfferToWalletVo
import com.allelin.pcoptimum.android.app.feature.valrezo.ui.viewmodel.ValreZoViewModel
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferDetailsVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferVo
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationManagerImpl
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import app.databinding.OffersFragmentBinding
import app.valrezo.ui.ValreZoEffect
import app.valrezo.ui.ValreZoEvent
import app.valrezo.ui.ValreZoState
import app.text.spans.PlainTextSpannable
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import coil.ImageLoader
import coil.load
import javax.inject.Inject
import kotlin.math.max
import loadoffer.LoadOfferRelay

class ValreZoView :
    MviFragment<ValreZoEvent, ValreZoEffect, ValreZoState, ValreZoViewModel>() {

    @Inject
    lateinit var factory: ValreZoViewModel.Factory

    @Inject
    lateinit var coilImageLoader: ImageLoader

    /**
     * Built lazily from the injected factory, so the factory must already be set by onAttach
     * before the first access.
     */
    override val viewModel: ValreZoViewModel by viewModels { factory }
    override val layoutId = R.string.deeplink_load
    override val containerId = R.layout.fragment_load_to_card
    override val isFragmentVisible = true
    private val navArgs: ValreZoViewArgs by navArgs()
    /**
     * Nullable backing field, cleared in onDestroyView so the fragment does not keep destroyed
     * views alive.
     */
    private var _binding: OffersFragmentBinding? = null
    private lateinit var logosAdapter: LogosAdapter
    private lateinit var offersAdapter: ValreZoAdapter
    /**
     * Holds the open details dialog so that showing a new one can dismiss the previous one first.
     */
    private var dialog: Dialog? = null

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the child with id container, not to the fragment's root view. Every later
        // binding access depends on this assignment.
        _binding = OffersFragmentBinding.bind(view.findViewById(R.id.container))

        setupToolbar()
        updateToolbarForMember()

        val page =
            navArgs.page
        val scrollToId = navArgs.scrollToId

        bindClickListeners()
        bindScrollListener()

        binding.selectAllCheckboxView.setButtonColors(
            R.color.ds_secondary_2,
            R.color.ds_secondary_1a,
        )

        // LOGOS
        val flexboxLayoutManager =
            FlexboxLayoutManager(context).apply {
                // A row direction that starts at the leading edge lets the logos wrap onto further
                // lines when one line is full.
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }

        binding.logoRecycler.layoutManager = flexboxLayoutManager
        logosAdapter = LogosAdapter(coilImageLoader)
        binding.logoRecycler.adapter = logosAdapter

        // OFFERS
        binding.offersRv.layoutManager = LinearLayoutManager(context)
        offersAdapter = ValreZoAdapter(viewModel, requireContext())
        binding.offersRv.adapter = offersAdapter

        // Dispatched last, after both lateinit adapters are assigned, so that any state rendered
        // in response finds them set.
        viewModel.dispatch(ValreZoEvent.Init(page, scrollToId))
    }

    override fun render(state: ValreZoState) {
        binding.header.text = state.header
        binding.topBarHeader.text = state.header
        binding.body.text = state.body

        binding.campaignHeading.text = state.campaignHeader
        binding.campaignDescription.text = state.campaignBody

        binding.banner.load(state.bannerUri)

        // A null logo list leaves the previous logos on screen, while an empty list clears them.
        state.logos?.let {
            logosAdapter.submitLogos(it)
        }

        binding.selectAllCheckboxView.isChecked = state.isSelectAllCheckboxState
        // The state carries a string resource id, which is resolved here.
        binding.selectAllCheckboxView.text = getString(state.selectAllCheckboxText)
        binding.selectAllCheckbox.isVisible = state.isSelectAllCheckboxVisible

        offersAdapter.submitList(state.offers)

        binding.noOffersView.isVisible = state.isNoOffersViewVisible

        binding.addOffersBtn.isVisible = state.ctaIsVisible
        binding.addOffersBtn.text = state.ctaText

        binding.topSection.isVisible = state.isTopSectionVisible
        binding.bottomSection.isVisible = state.isBottomSectionVisible
        binding.errorSection.root.isVisible = state.isErrorViewVisible

        // Runs after the CTA visibility is set. When offline it overrides ctaIsVisible and hides
        // the button.
        setOfflineState(state.isNetworkConnected)
    }

    override fun handleEvent(event: ValreZoEffect) {
        when (event) {
            ValreZoEffect.NavigateBack -> {
                // Switches to the offers root before clearing the back stack, so the user lands on
                // the offers tab.
                navigationManager.setCurrentDestination(NavigationManagerImpl.RootIndex.OFFERS_ROOT)
                navigationManager.clearBackStack()
            }

            is ValreZoEffect.NavigateToOfferDetails -> {
                showOfferDialog(
                    requireContext(),
                    event.offerDetails,
                    event.offer,
                    event.selected,
                    event.position,
                )
            }

            is ValreZoEffect.ScrollToPosition -> {
                scrollToOffer(event.position)
            }

            is ValreZoEffect.NavigateToOffersAndShowSnackbar -> {
                // Clears the back stack, emits the load result through LoadOfferRelay, and only
                // then switches to the offers root.
                navigationManager.clearBackStack()
                LoadOfferRelay.emit(event.loadOfferToWalletVo)
                navigationManager.setCurrentDestination(NavigationManagerImpl.RootIndex.OFFERS_ROOT)
            }

            is ValreZoEffect.ShowSnackbar -> {
                showLoadToWalletResult(event.loadOfferToWalletVo)
            }
        }
    }

    /**
     * with(dialog) captures the previously shown dialog so it can be dismissed before the field is
     * replaced. The positive button toggles the offer at index by dispatching the opposite of
     * selected. For example, selected false shows the select label and dispatches
     * OfferSelected(index, true).
     */
    private fun showOfferDialog(context: Context, vo: OfferDetailsVo, offer: OfferVo, selected: Boolean, index: Int) =
        with(dialog) {
            this?.dismiss()

            dialog = ValreZoDialog.Builder(context)
                .setTitle(vo.description.toString())
                .setBody(body = vo.legalText)
                .setGoodFor(vo.optionalText.goodForText)
                .setValidity(offer.stateText)
                .setBanner(vo.banner?.exclusiveSectionVo)
                .setImageUrl(vo.imageUrl)
                .setRewardText(vo.rewardText.toString())
                .setPositive(
                    if (!selected) {
                        getString(R.string.load_to_card_select_offer)
                    } else {
                        getString(R.string.load_to_card_unselect_offer)
                    },
                ) { dialog, _ -> // Wire the positive button click listener...
                    viewModel.dispatch(ValreZoEvent.OfferSelected(index, !selected))
                    dialog.dismiss()
                }
                .setCloseListener { dialog, _ -> // Wire the close button click listener...
                    dialog.dismiss()
                }
                .build()
            // The field was just reassigned, so this shows the new dialog, not the one dismissed
            // above.
            dialog?.show()
        }

    private fun scrollToOffer(position: Int) {
        // Waits 500 ms before reading row positions. Because the view may be destroyed by then, it
        // re-reads _binding and returns without acting if it is null.
        binding.offersRv.postDelayed({
            val binding = _binding ?: return@postDelayed
            // The target y is the row's top plus the scroll view's height, animated over 1500 ms.
            // For example, a row top of 1200 and a height of 800 scroll to 2000. position indexes
            // the RecyclerView's current child views through ViewGroup.get.
            binding.scrollView.smoothScrollTo(
                0,
                binding.offersRv[position].top + binding.scrollView.height,
                1500,
            )
            // After the scroll, the target offer is marked as selected.
            viewModel.dispatch(ValreZoEvent.OfferSelected(position, true))
        }, 500)
    }

    override fun onComplete() {}

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects before the view model is first accessed, because viewModels reads factory
        // lazily.
        AppComponentHolder.getFeatureComponent().inject(this)
    }

    /**
     * Throws IllegalStateException whenever it is used before onViewCreated or after
     * onDestroyView.
     */
    private val binding: OffersFragmentBinding
        get() = _binding ?: throw IllegalStateException("View has been destroyed")

    private fun bindClickListeners() {
        binding.headerCloseButton.setOnClickListener {
            navigationManager.clearBackStack()
        }

        binding.closeButton.setOnClickListener {
            navigationManager.clearBackStack()
        }

        binding.selectAllCheckboxView.setOnCheckedChangeListener { _, isChecked ->
            viewModel.dispatch(ValreZoEvent.SelectAllPressed(isChecked))
        }

        binding.addOffersBtn.setOnClickListener {
            // The add button does not load offers here; it only sends Dismiss and leaves the
            // outcome to the view model.
            viewModel.dispatch(ValreZoEvent.Dismiss)
        }

        binding.gotoOffersButton.setOnClickListener {
            viewModel.dispatch(ValreZoEvent.Reload)
        }

        binding.llOffline.buttonOffline.setOnClickListener {
            navigationManager.clearBackStack()
        }
    }

    /**
     * Shows the retry-styled message with the style from the result and no snackbar action.
     */
    private fun showLoadToWalletResult(it: LoadOfferToWalletVo) {
        showSnackbar(
            buildRetryMessage(it),
            it.messageStyleType,
            null,
        )
    }

    private fun bindScrollListener() {
        with(binding) {
            // Set up the scroll listener for the scrollView
            scrollView.viewTreeObserver.addOnScrollChangedListener {
                val scrollY = scrollView.scrollY
                val response = scrollY.toFloat()

                // Calculate the fade factor
                val uno = response - 400
                // Maps scrollY from 400 to 1200 onto 0 to 1. For example, scrollY 800 gives uno
                // 400 and dos 0.5. Below 400, dos is negative and the next line clamps it to 0.
                val dos = uno / 800

                // Coerce between 0.0 and 1.0
                val alpha: Float = minOf(max(0f, dos), 1f)

                // Apply the calculated alpha
                topBar.alpha = alpha

                val elevation = 8f

                // The checkbox bar gets elevation only when the content can still scroll up, that
                // is, once it has left the top.
                selectAllCheckbox.elevation = if (scrollView.canScrollVertically(-1)) elevation else 0f
            }
        }
    }

    private fun buildRetryMessage(it: LoadOfferToWalletVo): SpannableStringBuilder {
        val plainTextSpannable = PlainTextSpannable(
            getString(R.string.valrezo_please_try_again),
            SpanOptions.Builder()
                .setFont(TypefaceProvider.FontName.Roboto, false)
                .build(),
        )

        // Looks up the result's message resource and passes MarkupReplacer a map from the
        // key_valrezo_retry string to the Roboto-styled retry text.
        return MarkupReplacer.buildSpannable(
            requireContext(),
            getString(it.message),
            mapOf(getString(R.string.key_valrezo_retry) to plainTextSpannable),
        )
    }

    /**
     * When offline, shows the offline layout and hides the scroll view and the CTA. When online,
     * it leaves the CTA as render set it.
     */
    private fun setOfflineState(isNetworkConnected: Boolean) {
        binding.llOffline.root.isVisible = !isNetworkConnected
        binding.scrollView.isVisible = isNetworkConnected
        if (!isNetworkConnected) {
            binding.addOffersBtn.isVisible = isNetworkConnected
        }
    }
}

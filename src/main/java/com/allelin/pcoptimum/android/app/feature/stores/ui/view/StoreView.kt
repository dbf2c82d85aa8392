/*
 * Shows one store's details screen. The store from the fragment arguments is sent to the view
 * model as an Init event. The view model answers with StoreState values, which render maps onto
 * visibility, text, the map card and the hours rows, and with StoreNavigation values, which
 * handleEvent turns into navigation or opening the website. Clicks never change views directly;
 * each becomes a dispatched StoreEvent. The binding exists only between onViewCreated and
 * onDestroyView, and the factory must be injected in onAttach before the view model is first used.
 */
package com.allelin.pcoptimum.android.app.feature.stores.ui.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.stores.ui.viewmodel.StoreViewModel
import com.allelin.pcoptimum.android.app.model.stores.bullseye.HoursStatus
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import com.allelin.pcoptimum.android.app.view.main.stores.StoreHoursBinder
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import app.databinding.StoreDetailsBinding
import app.ui.view.isNotNullOrEmpty
import javax.inject.Inject
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import app.store.ui.StoreEvent
import app.store.ui.StoreNavigation
import app.store.ui.StoreState

class StoreView : MviFragment<StoreEvent, StoreNavigation, StoreState, StoreViewModel>() {

    /**
     * Filled by injection in onAttach. The viewModels delegate reads it lazily on the first use of
     * viewModel, so it must be set before then.
     */
    @Inject lateinit var factory: StoreViewModel.Factory

    override val viewModel: StoreViewModel by viewModels { factory }

    /**
     * Read from the fragment arguments in onViewCreated. Because it is lateinit, reading it before
     * then throws.
     */
    private lateinit var store: Store

    private var bindingOrNull: StoreDetailsBinding? = null
    /**
     * Gives non-null access to the binding. Any call before onViewCreated or after onDestroyView
     * throws instead of touching a stale view.
     */
    private val binding get() = bindingOrNull ?: throw IllegalStateException("View has been destroyed")

    override val layoutId: Int
        get() = R.string.storelocator_details_title

    override val containerId: Int
        get() = R.layout.layout_store

    override val isFragmentVisible: Boolean
        get() = true

    override fun onComplete() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.appComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        bindingOrNull = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the container child of the inflated view, not its root. This must happen before
        // the listeners are wired and Init is dispatched below.
        bindingOrNull = StoreDetailsBinding.bind(view.findViewById(R.id.container))
        arguments?.let {
            store = StoreViewArgs.fromBundle(it).store!!
        }
        setupToolbar()
        setupClickListeners()
        // Sent last, once the binding and listeners exist, so that states and clicks that follow
        // have views to work on.
        viewModel.dispatch(StoreEvent.Init(store))
    }


    override fun handleEvent(event: StoreNavigation) {
        when(event){
            is StoreNavigation.NavigateTo -> navigateToDirections(event.navDirections)
            is StoreNavigation.GoToStoreWebsite -> openWebsite()
        }
    }

    /**
     * Sets every field from the state on each call rather than relying on earlier renders. The
     * flyer count, however, comes from the argument store, not from the state.
     */
    override fun render(state: StoreState) {
        binding.apply {
            btnStoreDetailsVisitWebsite.isVisible = state.showWebsiteButton
            btnStoreDetailsFlyer.isVisible = state.showFlyerButton
            storeDetailsTopButtons.isVisible = state.showStoreDetailsTopButtons
            divider.isVisible = state.showButtonDivider
            blockStoreInside.isGone = state.insideSectionIsGone
            blockStoreInside.setSubTitle(state.storeInsideSubTitle)
            updateFlyersButton(state.hasMultipleFlyers)
            layoutHoursToday.isVisible = state.layoutHoursTodayIsVisible
            layoutHoursTomorrow.isVisible = state.layoutHoursTomorrowIsVisible
            bindStore(state.store)
            tvStoreDetailsName.text = state.store?.name
            blockStorePharmacy.isVisible = state.hasPharmacy
            blockStoreDietitian.isVisible = state.hasDietitian
        }
    }

    /**
     * A null store skips the banner, map card and address but still runs updateHours. The logo is
     * set only when the banner, a context and a drawable all exist; otherwise the previous image
     * stays.
     */
    private fun bindStore(store: Store?) {
        store?.also {
            binding.tvStoreDetailsName.text = store.name
            store.bannerEnum?.also { banner ->
                context?.also {
                    banner.getLogo(it)?.also {
                        binding.ivStoreDetailsBanner.setImageDrawable(it)
                    }
                }
            }
            binding.storeDetailsMapcard.setMapCoordinates(store.latLng)
            binding.storeDetailsMapcard.setAddressLine1(store.addressLine1 + "\n" +store.addressLine2)
            binding.storeDetailsMapcard.setFindDirectionClickListener { analyticsManager.trackDirectionsClick() }
        }
        updateHours(store)
    }

    private fun openWebsite() {
        context?.let {
            IntentUtils.openUrl(it, store?.url)
            analyticsManager.trackStoreDetailShopOnline()
        }
    }

    /**
     * Clicks only dispatch events; any resulting navigation comes back through handleEvent.
     */
    private fun setupClickListeners() {
        binding.btnStoreDetailsFlyer.setOnClickListener {
            viewModel.dispatch(StoreEvent.Back)
        }
        binding.blockStoreInside.setOnClickListener {
            viewModel.dispatch(StoreEvent.Opened)
        }
        binding.blockStorePharmacy.setOnClickListener {
            viewModel.dispatch(StoreEvent.Closed)
        }
        binding.blockStoreDietitian.setOnClickListener {
            viewModel.dispatch(StoreEvent.Loading)
        }
        binding.btnStoreDetailsVisitWebsite.setOnClickListener {
            viewModel.dispatch(StoreEvent.Pressed)
        }
        binding.blockStoreInformation.setOnClickListener {
            viewModel.dispatch(StoreEvent.Refresh)
        }
    }

    /**
     * With several flyers, the count token in the plural text is replaced by the size of the
     * argument store's flyer list, so three flyers give a label built with "3". Otherwise the
     * single-flyer link text is used. Nothing changes when the fragment has no context.
     */
    private fun updateFlyersButton(hasMultipleFlyers: Boolean) {
        context?.let {
            if (hasMultipleFlyers) {
                val tokens = HashMap<String, SpannableProvider>(1)
                tokens[getString(R.string.key_count)] =
                    PlainTextSpannable(store?.flyers?.size?.toString())
                binding.btnStoreDetailsFlyer.text = MarkupReplacer.buildSpannable(
                    it,
                    getString(
                        R.string.flyers_search_results_viewflyer_plural_count
                    ),
                    tokens
                )
            } else {
                binding.btnStoreDetailsFlyer.text = getString(R.string.flyers_search_results_viewflyer_link)
            }
        }
    }

    /**
     * Hides the holiday row and sets the tomorrow label on every call, even when the store or its
     * hours are null.
     */
    private fun updateHours(store: Store?) {
        binding.layoutHoursHoliday.isVisible = false
        binding.layoutHoursTomorrow.setDayLabel(
            getString(
                R.string.storelocator_details_tomorrow
            )
        )

        // A null hours list leaves the today and tomorrow rows as they were. An empty list calls
        // showTimes on both rows instead.
        store?.sortedDailyHours?.also {
            if(it.isNotNullOrEmpty()) {
                HoursStatus.bindHoursLabel(
                    requireContext(),
                    binding.tvStoreHoursCurrent,
                    binding.expirationIcon,
                    it,
                    store?.TimeZone
                )

                // Entries 0 and 1 fill the today and tomorrow rows, so a non-empty list must hold
                // at least two days.
                val todayData = it[0]
                val tomorrowData = it[1]
                StoreHoursBinder.bindHours(binding.layoutHoursToday, todayData)
                StoreHoursBinder.bindHours(binding.layoutHoursTomorrow, tomorrowData)
            }else{
                binding.layoutHoursToday.showTimes()
                binding.layoutHoursTomorrow.showTimes()
            }
        }
    }
}

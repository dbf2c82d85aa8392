package com.allelin.pcoptimum.android.app.view.main.flyer.allelor.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.fenrolor.sfml.helpers.ImageLoader
import com.fenrolor.sfml.helpers.LayoutBuilder
import com.fenrolor.sfml.views.StorefrontImageView
import com.fenrolor.sfml.views.WayfinderView
import com.fenrolor.sfml.views.ZoomScrollView
import com.allelin.pcoptimum.android.app.api.flyer.Flyer
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.managers.navigation.FragmentNavigator
import com.sap.mdc.loblaw.nativ.R
import app.databinding.FlyerBinding
import app.component.AppComponentHolder
import flyerimage.FlyerImageListener
import allelor.AlleLorEvent
import allelor.AlleLorNavigation
import allelor.AlleLorState
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import app.evvidor.parser.AreaElement
import app.evvidor.parser.StoreFront
import app.util2.AccessibilityUtils
import app.util2.DateUtils
import app.util2.LocaleHelper
import app.flyer.FlyerViewModel

/**
 * A view class for displaying a flyer with its associated store details.
 *
 * Uses the View-based Model-View-Intent (MVI) architecture to manage
 * user interactions and transitions between different overall states.
 */
class AlleLorView : MviFragment<AlleLorEvent, AlleLorNavigation, AlleLorState, FlyerViewModel>(), StorefrontImageView.ImageListener {

    @Inject
    override lateinit var viewModel: FlyerViewModel

    @Inject
    lateinit var imageLoader: ImageLoader

    override val containerId: Int = R.layout.layout_flyer

    override val layoutId: Int = 0
    
    override val isFragmentVisible: Boolean = true

    private val args: AlleLorViewArgs by navArgs()

    private var _binding: FlyerBinding? = null

    private lateinit var storeWayFinderView: WayfinderView

    private lateinit var storeZoomScrollView: ZoomScrollView

    private val binding: FlyerBinding
        get() = this._binding ?: error("View has been destroyed")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish before onViewCreated, which uses viewModel and imageLoader through
        // dispatchInitialLoad.
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        val accessibilityShown = AccessibilityUtils.isAccessibilityEnabled(context)
        // This is re-evaluated on every resume, so a change to accessibility settings while the
        // screen was paused shows up on return.
        binding.flyerAccessibilityContainer.visibility = if (accessibilityShown) View.VISIBLE else View.GONE    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding exists only between here and onDestroyView. The binding getter throws
        // outside that span.
        _binding = FlyerBinding.bind(view.findViewById(R.id.container))
        dispatchInitialLoad()
    }

    /**
     * Sets up the toolbar: back navigation, the store name as title and the flyer validity dates
     * as subtitle.
     */
    override fun setupToolbar() {
        super.setupToolbar()
        view?.findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener {
            navigateUp()
        }

        viewModel.state.value.store?.name?.let { name ->
            setActivityTitle(name)
        }

        val currentStore = viewModel.state.value.store
        // getOrNull turns an out-of-range or missing index into a null flyer, which leads to an
        // empty subtitle.
        val currentFlyer: Flyer? = currentStore?.flyers?.getOrNull(viewModel.state.value.currentIndex)
        val spannableSubtitle = buildValidityDescription(currentFlyer?.validFromAsDate, currentFlyer?.validToAsDate)
        setActivitySubtitle(spannableSubtitle)
    }
    
    /**
     * Initial load of the same flyer store.
     * Sets click listeners and dispatches an event to the view model
     */
    private fun dispatchInitialLoad() {
        imageLoader.setListener(FlyerImageListener().create())
        setClickListeners()
        // Retrieve navArgs and dispatch, once: a view created again keeps the flyer chosen meanwhile
        if (viewModel.state.value.store != null) return
        val store = args.store
        val flyerIndex = args.flyerIndex
        viewModel.dispatch(AlleLorEvent.InitializeAlleLorView(store, flyerIndex))
    }

    /**
     * Navigates back from the toolbar to the screen the flyer was opened from.
     */
    private fun navigateUp() {
        // The view-more flag is checked before the store-details flag, so when both are set it
        // pops back to the flyers view.
        if (args.isFromFlyerViewMore) {
            // From view more page
            navigationManager.navigateById(0, null, true, false, R.id.flyersView)
        } else if (args.isFromStoreDetails) {
            // From store details page
            navigationManager.navigateById(0, null, true, false, R.id.storeView)
        } else {
            // From any other page
            navigationManager.navigateBack()
        }
    }
    
    private fun setClickListeners() {
        // Navigation to another flyer
        binding.btnViewMoreFlyers.setOnClickListener {
            viewModel.dispatch(AlleLorEvent.Reset)
        }
        // Navigation to store details
        binding.btnFlyerStoredetails.setOnClickListener {
            viewModel.dispatch(AlleLorEvent.Refresh)
        }
    }

    private fun inflateFlyerContent(storeFront: StoreFront) {
        // Build the sfml content and attach to the store Wayfinder
        storeZoomScrollView = LayoutBuilder(context, storeFront).setImageListener(this).build() as ZoomScrollView
        // Index 0 places the flyer content beneath any other children of the wayfinder view.
        storeWayFinderView.addView(storeZoomScrollView, 0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    override fun onFlyerItemClick(view: View?, item: AreaElement?) {
        if (view == null) return
        // A missing item or item id falls back to index 0.
        val selectedItemIndex = item?.itemAttributes?.itemId?.toInt() ?: 0
        viewModel.dispatch(AlleLorEvent.FlyerProductClicked(selectedItemIndex))
    }

    override fun onItemLongClick(view: View, item: AreaElement?) {}

    override fun onComplete() {}

    private fun setupFlyerView(){
        // renderState runs on every state, so earlier flyer views are cleared first. Otherwise
        // each render would stack another copy in the container.
        binding.flyerContainer.removeAllViews()
        // Inflate Flyer layout and extract relevant views
        val view = LayoutInflater
            .from(requireContext())
            .inflate(R.layout.view_flyer, binding.flyerContainer)
        storeWayFinderView = view.findViewById(R.id.flyerview)
        storeWayFinderView.contentDescription = getString(R.string.flyers_details_acc_label) + ',' + getString(R.string.flyers_details_acc)
        // VISUAL CUE: Disable button
        // If opened from store details
        binding.btnFlyerStoredetails.isEnabled = !args.isFromStoreDetails
    }

    private fun updateButtonStates(state: AlleLorState) {
        binding.apply {
            // This is true only when the store has more than one flyer. A null store or flyer list
            // counts as false.
            val showButtons = state.store?.flyers?.size?.let { it > 1 } == true
            // If the flyer was opened from store details and there is no other flyer, neither
            // button does anything. The whole row and its dividers are hidden, and the enable and
            // tint logic below is skipped.
            if (args.isFromStoreDetails && !showButtons) {
                btnFlyerStoredetails.visibility = View.GONE
                btnViewMoreFlyers.visibility = View.GONE
                // Hide Dividers
                flyerButtonsDivider.visibility = View.GONE
                divider.visibility = View.GONE
                return
            }
            // VISUAL CUE: From store details
            if (args.isFromStoreDetails) {
                btnFlyerStoredetails.isEnabled = false
                storeDetailsArrow.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN)
            }
            // Navigation to another flyer
            btnViewMoreFlyers.isEnabled = showButtons
            // VISUAL CUE: Disable button because this flyer store has no other flyer
            if (!showButtons) {
                viewMoreArrow.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    override fun render(state: AlleLorState) {
        setupToolbar()
        updateButtonStates(state)
        // This must run before inflateFlyerContent, because it assigns storeWayFinderView, which
        // inflateFlyerContent uses.
        setupFlyerView()
        state.storeFront?.let { inflateFlyerContent(it) }
    }

    override fun handleEvent(event: AlleLorNavigation) {
        when (event) {
            is AlleLorNavigation.NavigateToFlyerProductView -> {
                val action = AlleLorViewDirections
                    .actionToFlyerProductView(event.selectedItem)
                    .setStoreBanner(event.bannerId)
                    .setStoreName(event.storeName)
                navigateToDestinationKeepPreviousView(action)
            }
            AlleLorNavigation.Dismiss -> {
                showSnackbarRes(R.string.flyers_error_loading_flyer, 2)
            }
            is AlleLorNavigation.NavigateToFlyerStoreDetail -> {
                val action = AlleLorViewDirections.actionToStoreView(event.store)
                    .setFromFlyer(true)
                navigateToDirections(action)
            }
            is AlleLorNavigation.NavigateToViewMorePage -> {
                val action = AlleLorViewDirections.actionToFlyerViewMore(event.store).setCurrentFlyerIndex(event.currentIndex)
                // The request code 300 is checked again in onActivityResult to pick up the index
                // chosen on the view-more page.
                navigateToDestinationKeepPreviousView(action, FragmentNavigator.FragmentNavigatorExtras(this, 300), false)
            }
        }
    }

    /**
     * Builds the validity description for the flyer, including its start and end dates and any additional status label.
     *
     * @param validFrom The starting date of the flyer's validity period.
     * @param validTo The ending date of the flyer's validity period.
     * @return A [SpannableStringBuilder] that represents the complete validity description of the flyer.
     */
    fun buildValidityDescription(validFrom: Date?, validTo:Date?): SpannableStringBuilder {
        val validityStringBuilder = SpannableStringBuilder()
        // If either date is null, the result is an empty builder, so the subtitle is blank.
        if(validTo != null && validFrom != null ) {
            val map = hashMapOf<String, SpannableProvider>()
            //  Spannable styling
            val statusOptions = SpanOptions.Builder(context)
                .setFont(TypefaceProvider.FontName.NoirSemibold, false)
                .build()

            // Date range start and end dates
            val currentDate = Date()
            map[getString(R.string.key_end)] = PlainTextSpannable(dateFormat.format(validTo))
            map[getString(R.string.key_start)] = PlainTextSpannable(dateFormat.format(validFrom))
            // Flyer status, precedence order: coming soon -> ending soon -> new (within two days)
            val status
                = if (validFrom.after(currentDate)) PlainTextSpannable(getString(R.string.flyers_status_coming_soon), statusOptions)
                else if (DateUtils.diffMillis(validTo, currentDate) < 172800000L) PlainTextSpannable(getString(R.string.flyers_status_ending_soon), statusOptions)
                else if (DateUtils.diffMillis(currentDate, validFrom) < 172800000L) PlainTextSpannable(getString(R.string.flyers_status_new), statusOptions)
                else null
            if(status != null) map[getString(R.string.key_status)] = status
            //  Flyer validity text
            val resourceId = if(map[getString(R.string.key_status)] != null) R.string.flyers_search_results_status else R.string.flyers_search_results_availability
            return MarkupReplacer.buildSpannable(requireContext(), getString(resourceId), map)
        }
        return validityStringBuilder
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 300 must match the request code passed with the view-more navigation. A result without
        // the extra still dispatches, with index -1.
        if (requestCode == 300 && resultCode == Activity.RESULT_OK && data != null) {
            val index = data.getIntExtra("alleLorResult", -1)
            viewModel.dispatch(AlleLorEvent.ActivityResultUpdated(index))
        }
    }
    
    companion object {
        /**
         * This is a single formatter shared by every instance, giving the abbreviated month and a
         * two-digit day. Its locale is fixed when the companion object is first loaded.
         */
        private val dateFormat = SimpleDateFormat("MMM dd", LocaleHelper.locale)
    }
}

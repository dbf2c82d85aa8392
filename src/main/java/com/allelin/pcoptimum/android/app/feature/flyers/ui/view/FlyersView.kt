/*
 * Runs the flyers landing screen as an MVI fragment. Taps, search text and place picks become
 * FlyersMapEvent dispatches on FlyersViewModel. State comes back through render, and one-off
 * FlyersNavigation events come through handleEvent. Every view access goes through a binding held
 * between onViewCreated and onDestroyView. The pager adapter that hosts the map and list pages is
 * kept across view recreation, so filter results from onActivityResult can reach both pages. The
 * current-location search is gated by a permission request, a Play Services check and a GPS check,
 * in that order. A deep-link store code is read once from the arguments when the view is created.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.ui.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ca.ld.pco.core.sdk.util.stringReplacement.CustomTypefaceSpan
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.google.android.libraries.places.compat.AutocompletePrediction
import com.allelin.pcoptimum.android.app.api.places.PlaceAutoComplete
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.flyers.ui.viewmodel.FlyersViewModel
import com.allelin.pcoptimum.android.app.managers.PcoLocationManager
import com.allelin.pcoptimum.android.app.managers.navigation.FragmentNavigator
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyersStoresData
import com.allelin.pcoptimum.android.app.utils.DrawableDividerDecoration
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import com.allelin.pcoptimum.android.app.utils.PermissionUtils
import com.allelin.pcoptimum.android.app.view.adapters.FlyersPagerAdapter
import com.allelin.pcoptimum.android.app.view.adapters.PlacesSearchAdapter
import com.sap.mdc.loblaw.nativ.R
import app.util2.AccessibilityUtils
import app.component.AppComponentHolder
import app.databinding.FlyerLandingBinding
import app.flyers.FlyersMapEvent
import app.flyers.FlyersNavigation
import app.flyers.FlyersViewState
import app.flyers.MapListToggle
import app.flyers.NavigateToFlyerFilterVo
import javax.inject.Inject
import pco.offers.views.DialogRegistry
import permissions.PermissionGate
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider

/**
 * Main landing screen for Flyers feature.
 * Displays list of available flyers with search and filter capabilities.
 *
 * @property factory ViewModelFactory for creating FlyersViewModel instances
 * @property appPermissionManager Manager for handling app permissions
 * @property locationManager Manager for location services
 */
class FlyersView : MviFragment<FlyersMapEvent, FlyersNavigation, FlyersViewState, FlyersViewModel>() {

    /**
     * The two request codes differ so the result callbacks can tell the filter screen and the
     * location permission request apart. KEY_STORE_FILTER_LIST is the int-array extra that
     * onActivityResult reads the chosen filter ids from.
     */
    companion object {
        private const val REQUEST_FIND_PLACE = 2404
        private const val REQUEST_LOCATION_PERMISSIONS = 200
        private const val REQUEST_FLYER_FILTERS = 100
        private const val KEY_STORE_FILTER_LIST = "store_filter_list"
        private const val KEY_DEEP_LINK_INTENT = "android-support-nav:controller:deepLinkIntent"
    }

    /**
     * All three injected fields are filled in onAttach through AppComponentHolder and stay unset
     * before it. The factory is read only when viewModel is first accessed, through the viewModels
     * delegate.
     */
    @Inject
    lateinit var factory: FlyersViewModel.ViewModelFactory

    @Inject
    lateinit var appPermissionManager: PermissionGate

    @Inject
    lateinit var locationManager: PcoLocationManager

    override val viewModel: FlyersViewModel by viewModels { factory }
    private lateinit var placesAdapter: PlacesSearchAdapter
    /**
     * Lives on the fragment, not the view, so it outlives onDestroyView and is reattached to each
     * new pager by setupPager.
     */
    private var pagerAdapter: FlyersPagerAdapter? = null
    /**
     * Non-null only from onViewCreated to onDestroyView. Every read goes through requireBinding,
     * which throws outside that window.
     */
    private var binding: FlyerLandingBinding? = null
    override val containerId = R.layout.layout_flyers_landing_container
    override val layoutId: Int = R.string.nav_flyer
    override val isFragmentVisible = false
    fun isReady() = false

    /**
     * Reads the search field text and the location permission at call time and sends both for
     * analytics before the landing screen is tracked. It needs a live view because requireBinding
     * throws once the view is gone.
     */
    override fun onComplete() {
        val currentSearchQuery = requireBinding().appBar.searchView.editText.text.toString()
        viewModel.dispatch(FlyersMapEvent.OnLogAnalyticsScreenData(
                searchText = currentSearchQuery,
                locationPermissionGranted = appPermissionManager.hasLocationPermission()
            )
        )
        analyticsManager.trackFlyersLanding()
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FlyerLandingBinding.bind(view.findViewById(R.id.container))

        initViews()
        // Handle deep link after initViews
        handleDeepLink()
        
        // Dispatched after handleDeepLink, so the deep-link store code event reaches the view
        // model before Initialize. The accessibility flag is read only once, here.
        viewModel.dispatch(FlyersMapEvent.Initialize(
            isAccessibilityEnabled = AccessibilityUtils.isAccessibilityEnabled(requireContext())
        ))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once the binding is cleared, any path that reaches requireBinding throws
        // IllegalStateException instead of touching views from the destroyed layout.
        binding = null
    }

    /**
     * Order matters here. updateResultsText reads the search field before setSearchText rewrites
     * it for this state, so the count text uses the field's earlier content. Each setText in these
     * helpers also fires the TextWatcher from setupSearchListeners, which dispatches
     * SearchStoresQueryChanged.
     */
    override fun render(state: FlyersViewState) {
        updateResultsText(state.flyersStoresData)
        updateSearchButtons(state.flyersStoresData)
        setSearchText(state.searchQueryText, state.isCurrentLocation)
        setAppBarBackground(state.isBrivoVan)
        setLoadingVisible(state.isLoading)
        selectViewPage(state.selectedTab)
        setViewToggleDescription(state.selectedTab)
    }

    /**
     * Each navigation event maps to one UI action. OnBackPressed opens the Esso dialog,
     * OnSearchCleared starts the location permission flow, and OnDismissFlyer shows the location
     * error snackbar.
     */
    override fun handleEvent(event: FlyersNavigation) {
        when (event) {
            is FlyersNavigation.NavigateToFlyerWithStoreCode -> {
                navigateToFlyers(event.storeCode)
            }

            is FlyersNavigation.UpdateSearchStoresSelectionList -> showPlacePredictions(event.places)
            is FlyersNavigation.NavigateToFilterView -> navigateToStoreFinder(event.flyerFilterVo)
            is FlyersNavigation.OnBackPressed -> showEssoStoreDialog()
            is FlyersNavigation.OnSearchCleared -> requestLocationPermission()
            is FlyersNavigation.OnDismissFlyer -> showLocationError()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Dispatches OnSearchDismissed whatever the resultCode is.
            REQUEST_FIND_PLACE -> {
                viewModel.dispatch(FlyersMapEvent.OnSearchDismissed)
            }

            // Filters apply only on RESULT_OK with the int-array extra present and the pager's
            // adapter made (it outlives this screen's view, which is gone while the filters show).
            // Both pages get the result before the view model updates its selected filters.
            REQUEST_FLYER_FILTERS -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.getIntArrayExtra(KEY_STORE_FILTER_LIST)?.toList()?.let { filterIds ->
                        pagerAdapter?.let { adapter ->
                            (adapter as FlyersPagerAdapter).apply {
                                flyersMapFragment.onActivityResult(
                                    requestCode,
                                    resultCode,
                                    data
                                )
                                flyersListFragment.onActivityResult(
                                    requestCode,
                                    resultCode,
                                    data
                                )
                            }
                            viewModel.dispatch(FlyersMapEvent.OnSelectedFiltersUpdated(
                                    filterIds
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_LOCATION_PERMISSIONS -> {
                // One granted entry is enough. For example, [DENIED, GRANTED] (fine denied, coarse
                // granted) still redraws the place list and runs the location check, and the
                // return skips the snackbar.
                if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                    placesAdapter.notifyDataSetChanged()
                    checkLocationAndSearch()
                    return
                }
            }
        }
        // Reached on denial, on an empty grantResults array, and for any request code other than
        // REQUEST_LOCATION_PERMISSIONS.
        showSnackbar(getString(R.string.storelocator_permissions_details), 2)
    }

    /**
     * Throws before onViewCreated has bound the layout and after onDestroyView.
     */
    private fun requireBinding(): FlyerLandingBinding {
        return binding ?: throw IllegalStateException("View has been destroyed")
    }

    private fun initViews() {
        // setupRecyclerView must run first because it creates the lateinit placesAdapter. The
        // clear and cancel listeners, showPlacePredictions and onRequestPermissionsResult all use
        // it, and any of them running earlier would throw UninitializedPropertyAccessException.
        setupRecyclerView()
        setupPager()
        setupClickListeners()
        setupSearchListeners()
    }

    private fun setupPager() {
        requireBinding().flyerPager.apply {
            // The adapter is made once per fragment instance on childFragmentManager and reused
            // after view recreation. Its map and list fragments are the ones onActivityResult
            // forwards filter results to.
            if (pagerAdapter == null) {
                pagerAdapter = FlyersPagerAdapter(childFragmentManager, 1)
            }
            this.adapter = pagerAdapter
        }
    }

    private fun setupClickListeners() {
        setupViewToggleListener()
        setupClearSearchListener()
        setupCancelSearchListener()
    }

    /**
     * Setup listener for map/list view toggle button.
     * Toggles between map and list views on click.
     */
    fun setupViewToggleListener() {
        // Sends the page the pager shows at click time. The view model picks the resulting tab,
        // and render then moves the pager through selectViewPage.
        requireBinding().mapButton.setOnClickListener {
            val selectedTab = requireBinding().flyerPager.currentItem
            viewModel.dispatch(FlyersMapEvent.OnToggleMapViewClicked(selectedTab = selectedTab))
        }
    }

    private fun setupSearchListeners() {
        with(requireBinding()) {
            appBar.searchView.apply {
                // Focus swaps the search results list with the flyers content. Search-opened
                // analytics fire only when focus is gained, not when it is lost.
                setFocusChangeListener { hasFocus ->
                    searchLayout.visibility = if (hasFocus) View.VISIBLE else View.GONE
                    flyerLayout.visibility = if (hasFocus) View.GONE else View.VISIBLE

                    if (hasFocus) analyticsManager.trackSearchOpened()
                }

                editText.addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        // Fires for every change, typed or set from code (render, clear, cancel),
                        // and dispatches the whole current text. The other two callbacks do
                        // nothing.
                        override fun afterTextChanged(s: Editable?) {
                            viewModel.dispatch(FlyersMapEvent.SearchStoresQueryChanged(query = s.toString()))
                        }
                    }
                )
            }
        }
    }

    private fun requestLocationPermission() {
        // The rationale callback shows the settings dialog, and success runs the same location
        // check that a grant triggers in onRequestPermissionsResult. The request code routes the
        // system result back to that callback.
        appPermissionManager.requestPermissions(
            activity = requireActivity(),
            permissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            rational = { showPermissionDialog() },
            success = { checkLocationAndSearch() },
            requestCode = REQUEST_LOCATION_PERMISSIONS
        )
    }

    private fun checkLocationAndSearch() {
        // Play Services is checked before GPS. OnSearchDismissed is dispatched only when both
        // pass; otherwise the user is sent to fix the failing one and nothing is dispatched here.
        when {
            !locationManager.isPlayServicesAvailable() -> {
                locationManager.checkPlayServices(requireActivity())
            }

            locationManager.isGpsEnabled() -> {
                viewModel.dispatch(FlyersMapEvent.OnSearchDismissed)
            }

            else -> {
                locationManager.requestLocationSettings(requireActivity())
            }
        }
    }

    private fun setupCancelSearchListener() {
        with(requireBinding()) {
            // Resets the views and empties the place list but dispatches no event of its own, so
            // the view model's search state is left as it was.
            appBar.cancelSearch.setOnClickListener {
                flyerLayout.visibility = View.VISIBLE
                appBar.cancelSearch.visibility = View.GONE
                searchLayout.visibility = View.GONE
                appBar.searchView.apply {
                    clearFocus()
                    clearText()
                }
                placesAdapter.submitPlaces(ArrayList())
            }
        }
    }

    private fun setupClearSearchListener() {
        with(requireBinding()) {
            // Setting null text fires the TextWatcher with an empty query before OnBackClicked is
            // dispatched, so the view model gets both events in that order.
            appBar.clearSearch.setOnClickListener {
                placesAdapter.submitPlaces(ArrayList())
                appBar.searchView.editText.setText(null)
                appBar.searchView.clearFocus()
                viewModel.dispatch(FlyersMapEvent.OnBackClicked)
            }
        }
    }

    private fun setupRecyclerView() {
        // The adapter callbacks pair as follows: place click goes to OnSearchPlaceClicked, current
        // location to OnFilterClicked, recently visited to OnRetryClicked after clearing the
        // field, and find fuel location to OnClearSearchClicked.
        placesAdapter = PlacesSearchAdapter(
            searchType = PlacesSearchAdapter.SearchType.FLYER,
            onSearchPlaceClicked = createPlaceSelectedHandler(),
            onCurrentLocationClicked = createRetryAction(),
            onRecentlyVisitedClicked = createClearAction(),
            onFindFuelLocationClicked = createUseLocationAction()
        )

        // The layout manager and divider are set only while a context is attached. The adapter
        // below is assigned either way.
        context?.let { context ->
            requireBinding().searchLocations.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    DrawableDividerDecoration(
                        context,
                        R.drawable.separator_horizontal_grey
                    )
                )
            }
        }

        requireBinding().searchLocations.adapter = placesAdapter
    }

    /**
     * Focus is cleared first, which hides the search list through the focus listener, and then the
     * chosen place is dispatched.
     */
    private fun createPlaceSelectedHandler(): (PlaceAutoComplete) -> Unit = { place ->
        requireBinding().appBar.searchView.clearFocus()
        viewModel.dispatch(FlyersMapEvent.OnSearchPlaceClicked(locationPlaceItem = place))
    }

    /**
     * Creates the handler for search clear actions.
     * Clears the search text and dispatches OnRetryClicked.
     */
    private fun createClearAction(): () -> Unit = {
        requireBinding().appBar.searchView.editText.setText("")
        requireBinding().appBar.searchView.clearFocus()
        viewModel.dispatch(
            FlyersMapEvent.OnRetryClicked
        )
    }

    /**
     * Creates the handler for using current location.
     * Dispatches OnClearSearchClicked.
     */
    private fun createUseLocationAction(): () -> Unit = {
        viewModel.dispatch(
            FlyersMapEvent.OnClearSearchClicked
        )
    }

    /**
     * Creates the handler for retry actions.
     * Dispatches OnFilterClicked.
     */
    private fun createRetryAction(): () -> Unit = {
        viewModel.dispatch(
            FlyersMapEvent.OnFilterClicked
        )
    }

    /**
     * Navigates to the flyer filter view.
     * @param event The event containing filter data to pass to the filter view
     */
    private fun navigateToStoreFinder(event: NavigateToFlyerFilterVo) {
        // The selected filter ids go to the filter screen as an IntArray. It returns them under
        // KEY_STORE_FILTER_LIST, which onActivityResult reads.
        val destination = FlyersViewDirections.toStoreFilterView(
            event.allFilters,
            event.selectedFilters.toIntArray()
        )
        // Passes this fragment with REQUEST_FLYER_FILTERS, the code onActivityResult matches to
        // handle the filter result.
        navigateToDestinationKeepPreviousView(
            directionsExtras = destination,
            navigatorExtras = FragmentNavigator.FragmentNavigatorExtras(
                this,
                REQUEST_FLYER_FILTERS
            )
        )
    }

    /**
     * Navigates to the list of flyers in a given store.
     * @param store The store for which to fetch flyers
     */
    private fun navigateToFlyers(store: Store) {
        val destination = FlyersViewDirections.toFlyersDisplayView(
            store
        )
        navigateToDirections(destination)
    }

    /**
     * Shows the Esso store location dialog with an option to open the station finder in the browser.
     */
    private fun showEssoStoreDialog() {
        // Not cancelable, so the dialog closes only through its buttons. The positive button opens
        // the station finder URL through IntentUtils.
        DialogRegistry.createDialog(requireContext())
            .setCancelable(false)
            .setPositiveButton(
                R.string.insiders_view_in_browser
            ) { _, _ ->
                IntentUtils.openUrl(
                    activity,
                    getString(R.string.esso_find_station_url)
                )
            }
            .setNegativeButton(
                R.string.notifications_dialog_decline_cta,
                null
            )
            .setTitle(getString(R.string.esso_store_location))
            .setMessage(getString(R.string.flyers_esso_store_location_dialog_message))
            .setIconAndBackground(
                R.drawable.ic_help_white,
                R.drawable.background_red_circle
            )
            .show()
    }

    /** Updates the results count text for the given stores data. */
    private fun updateResultsText(data: FlyersStoresData) {
        // A null dataType leaves the count text as it is.
        val type = data.dataType ?: return
        val resultsSize = data.stores.size
        val flyersTextHeading = requireBinding().appBar
        val flyerText = requireBinding().flyerCount


        when (type) {
            FlyersStoresData.DataType.MAP_RESULTS -> {
                // Clearing the field here fires the TextWatcher with an empty query.
                // setSearchText, later in the same render, then sets the field again.
                flyersTextHeading.searchView.editText.setText(null)
                flyersTextHeading.clearSearch.visibility = View.GONE
                flyerText.text = MarkupReplacer.buildSpannable(requireContext(),
                    getString(R.string.flyers_search_results_number_only),
                    hashMapOf<String, SpannableProvider>(
                        getString(R.string.key_result_number) to PlainTextSpannable(resultsSize.toString(), SpanOptions.Builder()
                                .setFont(TypefaceProvider.FontName.NoirSemibold, false)
                                .build()
                        ),
                    )
                )
            }

            FlyersStoresData.DataType.HOME_STORES -> {
                flyerText.text = MarkupReplacer.buildSpannable(requireContext(),
                    getString(R.string.flyers_search_results_recent_visits),
                    hashMapOf<String, SpannableProvider>(
                        getString(R.string.key_visit_number) to PlainTextSpannable(resultsSize.toString(), SpanOptions.Builder()
                                .setFont(TypefaceProvider.FontName.NoirSemibold, false)
                                .build()
                        ),
                    )
                )
            }

            else -> {
                val builderText = HashMap<String, SpannableProvider>().apply {
                    put(
                        getString(R.string.key_result_number),
                        PlainTextSpannable(resultsSize.toString(), SpanOptions.Builder()
                                .setFont(TypefaceProvider.FontName.NoirSemibold, false)
                                .build()
                        )
                    )
                }
                // An empty field, or one showing the current-location label, fills the postal-code
                // slot with that label, so the template is fully replaced.
                if (flyersTextHeading.searchView.editText.text.isNullOrBlank() ||
                    flyersTextHeading.searchView.editText.text.toString() ==
                    getString(R.string.flyers_search_current_location)
                ) {
                    builderText[getString(R.string.key_postal_code)] =
                        PlainTextSpannable(getString(R.string.flyers_search_current_location))
                    flyerText.text = MarkupReplacer.buildSpannable(requireContext(),
                        getString(R.string.flyers_search_results_number),
                        builderText
                    )
                } else {
                    // For any other search the postal-code key is left out of the map, so the code
                    // relies on the template ending with its literal "{key}" placeholder. That
                    // many trailing characters are cut and the raw search text is appended. For
                    // example, if the key were "pc", a text ending "near {pc}" would lose its last
                    // 4 characters and, for a search of "M5V", become "near M5V".
                    val spanSearchResult = MarkupReplacer.buildSpannable(requireContext(),
                        getString(R.string.flyers_search_results_number),
                        builderText
                    )
                    spanSearchResult.replace(
                        spanSearchResult.length - "{${getString(R.string.key_postal_code)}}".length,
                        spanSearchResult.length,
                        ""
                    )
                    spanSearchResult.append(flyersTextHeading.searchView.editText.text)
                    flyerText.text = spanSearchResult
                }
            }
        }
    }

    /**
     * Null predictions leave the list untouched, while an empty list clears it.
     */
    private fun showPlacePredictions(predictions: List<AutocompletePrediction>?) {
        val typeFaceSpan = CustomTypefaceSpan(
            TypefaceProvider.FontName.NoirBold,
            false,
            false,
            requireContext().applicationContext
        )
        predictions?.let {
            // Each prediction's full text is built with the bold span, which marks the parts that
            // match the query, and is paired with its place id.
            val places = predictions.map { place ->
                PlaceAutoComplete(
                    placeId = place.placeId,
                    description = place.getFullText(typeFaceSpan)
                )
            }
            placesAdapter.submitPlaces(places)
        }
    }

    private fun setSearchText(searchText: String?, isCurrentLocation: Boolean) {
        // When isCurrentLocation is set, the current-location label replaces the query. Clearing
        // focus afterwards hides the search list through the focus listener.
        requireBinding().appBar.searchView.editText.setText(
            if (isCurrentLocation) {
                getString(R.string.storelocator_current_location)
            } else {
                searchText
            }
        )
        requireBinding().appBar.searchView.clearFocus()
    }

    private fun setAppBarBackground(isBrivoVan: Boolean) {
        // The app bar background and the status bar always get the same colour, chosen only by
        // isBrivoVan.
        if (isBrivoVan) {
            requireBinding().appBar.appBarBackground.setBackgroundColor(
                resources.getColor(
                    R.color.ds_primary_2b,
                    null
                )
            )
            setStatusBarColor(R.color.ds_primary_2b)
        } else {
            requireBinding().appBar.appBarBackground.setBackgroundColor(
                resources.getColor(
                    R.color.ds_primary_3a,
                    null
                )
            )
            setStatusBarColor(R.color.ds_primary_3a)
        }
    }

    private fun setLoadingVisible(isLoading: Boolean) {
        requireBinding().loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun updateSearchButtons(data: FlyersStoresData) {
        val appBar = requireBinding().appBar
        val isHomeStores = data.dataType == FlyersStoresData.DataType.HOME_STORES
        
        // Focus wins: while the field is being edited, only cancel shows. Otherwise clear shows
        // for any data type other than HOME_STORES, including a null one, and both are hidden for
        // home stores.
        when {
            appBar.searchView.isFocused -> {
                appBar.cancelSearch.visibility = View.VISIBLE
                appBar.clearSearch.visibility = View.GONE
            }
            !isHomeStores -> {
                appBar.cancelSearch.visibility = View.GONE
                appBar.clearSearch.visibility = View.VISIBLE
            }
            else -> {
                appBar.cancelSearch.visibility = View.GONE
                appBar.clearSearch.visibility = View.GONE
            }
        }
    }

    private fun selectViewPage(selectedTab: MapListToggle) {
        // Jumps to the page without a smooth scroll. The toggle button is marked selected only
        // while the list page is shown.
        requireBinding().flyerPager.setCurrentItem(selectedTab.pageIndex, false)
        requireBinding().mapButton.isSelected = selectedTab == MapListToggle.FLYERS_LIST
    }

    private fun setViewToggleDescription(selectedTab: MapListToggle) {
        // The toggle's spoken description comes from the tab's accessibilityText resource and is
        // updated on every render.
        requireBinding().mapButton.contentDescription = getString(selectedTab.accessibilityText)
    }

    private fun showPermissionDialog() {
        // The positive button opens this app's settings screen, where location access can be
        // granted by hand.
        DialogRegistry.createDialog(requireContext())
            .setPositiveButton(R.string.storelocator_permissions_CTA) { _, _ ->
                PermissionUtils.openAppSettings(requireContext())
            }
            .setNegativeButton(R.string.storelocator_permissions_cancel, null)
            .setTitle(getString(R.string.storelocator_permission_title))
            .setMessage(getString(R.string.storelocator_permissions_details))
            .setIconAndBackground(R.drawable.ic_location_services_circle_red, 0)
            .show()
    }

    private fun showLocationError() {
        val message = getString(R.string.error_general_location_fetch_error)
        showSnackbar(message, 2)
    }

    private fun handleDeepLink() {
        // NavController keeps the launching Intent under this key for deep-link destinations.
        // Without a deep link, the store code sent is null.
        val deepLinkArgs = if (arguments != null &&
            arguments!!.containsKey(KEY_DEEP_LINK_INTENT)
        ) {
            // Navigation puts the link's storeCode in the arguments, beside the Intent.
            FlyersViewArgs.fromBundle(arguments!!)
        } else {
            null
        }

        // Runs after the args are read. Clearing the arguments means a later onViewCreated on the
        // same instance finds no deep-link key and sends a null store code instead of applying the
        // link again.
        arguments?.clear()

        viewModel.dispatch(
            FlyersMapEvent.OnStoreCodeUpdatedFromDeepLink(
                storeCode = deepLinkArgs?.let { it.storeCode.toString() }
            )
        )
    }
}

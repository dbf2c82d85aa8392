/*
 * Hosts a Google map of stores with pins and an info card for the selected store, inside a parent
 * flyers screen. onCreate adds or finds the map fragment and requests the map asynchronously.
 * onViewCreated binds the views, then collects the parent's shared state and forwards its
 * flyer-store data to this screen's view model. render fills the info card and redraws markers
 * only when the store list changes, while effects move the camera or navigate. The map, the last
 * drawn store list and the cached pin icons are kept between these callbacks, so markers drawn
 * before the map is ready are replayed in onMapReady.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.ui.view.flyersmap

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.allelin.pcoptimum.android.app.api.flyer.Flyer
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.flyers.ui.view.FlyersViewDirections
import com.allelin.pcoptimum.android.app.feature.flyers.ui.viewmodel.FlyersMapViewModel
import com.allelin.pcoptimum.android.app.feature.flyers.ui.viewmodel.FlyersViewModel
import com.allelin.pcoptimum.android.app.managers.PcoLocationManager
import com.allelin.pcoptimum.android.app.managers.analytics.AnalyticsEvent
import com.allelin.pcoptimum.android.app.model.stores.bullseye.HoursStatus
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import com.allelin.pcoptimum.android.app.utils.ClickListenerFactory
import com.sap.mdc.loblaw.nativ.R
import app.databinding.MapStoreInfoBinding
import app.component.AppComponentHolder
import app.flyers.FlyersMapAction
import app.flyers.FlyersMapEvent
import app.flyers.FlyersMapState
import app.flyers.FlyersViewState
import app.flyers.MapEffect
import app.flyers.MapStoreVo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mappins.MapPinType
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import app.util2.StringUtils

/**
 * Actions go to FlyersMapViewModel, its states arrive in render and its one-off effects arrive in
 * handleEvent.
 */
class FlyersMapView :
        MviFragment<FlyersMapAction, MapEffect, FlyersMapState, FlyersMapViewModel>(),
        OnMapReadyCallback {

    /**
     * The viewModels delegate reads this factory the first time mapViewModel is accessed, so
     * injection in onAttach must come first.
     */
    @Inject internal lateinit var factory: FlyersMapViewModel.DependencyFactory
    @Inject lateinit var locationManager: PcoLocationManager

    /**
     * Captured from the root view size in onMapReady; both stay 0 before that or if the view is
     * null, and fitBounds relies on them.
     */
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    /**
     * Null until onMapReady, so camera and marker calls made before then are dropped by the safe
     * calls and early returns.
     */
    private var googleMap: GoogleMap? = null
    private var _binding: MapStoreInfoBinding? = null
    private val mapViewModel: FlyersMapViewModel by viewModels { factory }
    /**
     * Scoped to the parent fragment, so this instance is shared with anything else that requests
     * it from the same parent.
     */
    private val sharedViewModel: FlyersViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Compared with != (equality) in render to skip redundant redraws, and replayed in onMapReady
     * because render may run before the map exists.
     */
    private var lastStores: List<MapStoreVo> = emptyList()

    companion object MarkerIconFactory {
        // Rasterises the drawable at its intrinsic size into an ARGB_8888 bitmap; returns null
        // when the resource cannot be loaded.
        private fun loadMarkerBitmap(context: Context, @DrawableRes vectorResId: Int):
                BitmapDescriptor? {
            val drawable = ContextCompat.getDrawable(context, vectorResId) ?: return null
            // Without bounds the drawable would not paint over the bitmap area.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    /**
     * Keyed by drawable resource id and filled by createMarkerIcons; a missing key or a null icon
     * falls back to the default marker in drawMarkers.
     */
    private val markerIcons = HashMap<Int, BitmapDescriptor?>()

    override val containerId: Int = R.layout.layout_fragment_landing_map

    override val layoutId: Int = 0

    override val isFragmentVisible: Boolean = true

    private fun showAccWarning() {
        val cta = MarkupReplacer.formatResource(requireContext(),
                R.string.key_storelocator_acc_warning_cta,
                getString(R.string.storelocator_acc_warning_cta),
                R.string.storelocator_acc_warning,
                SpanOptions.Builder().setColor(R.color.orangey_red_dark).build())

        binding.mapAccWarningText.text = cta
    }

    private fun showDistance(calculatedDistance: Float?) {
        // A null distance yields an empty string, which clears the distance of a previously shown
        // store.
        val distance = calculatedDistance?.let {
            val replacement = HashMap<String, SpannableProvider>()
            replacement[getString(R.string.key_distance)] = PlainTextSpannable(
                    StringUtils.formatDecimal(it.toString()))

            MarkupReplacer.buildSpannable(requireContext(), getString(R.string.storelocator_distance), replacement)
        } ?: ""

        binding.distance.text = distance
    }

    private fun showFlyerCount(flyers: List<Flyer>?) {

        // With 3 flyers the plural template gets the count "3"; with 1 flyer, an empty list or
        // null, the plain link text is shown.
        val text = if (flyers != null && flyers.size > 1) {
            val replacement = HashMap<String, SpannableProvider>()
            replacement[getString(R.string.key_count)] = PlainTextSpannable("" + flyers.size)

            MarkupReplacer.buildSpannable(requireContext(), getString(R.string.flyers_search_results_viewflyer_plural_count),
                    replacement)
        } else {
            getString(R.string.flyers_search_results_viewflyer_link)
        }

        binding.viewFlyers.text = text
    }

    private fun showStoreHours(store: Store) {
        HoursStatus.bindHoursLabel(
                requireContext(),
                binding.storeHours,
                binding.storeHoursIcon,
                store.sortedDailyHours,
                store.TimeZone)
    }

    private fun setupViews() {
        // Both steps write to the binding, so this must only run after onViewCreated has set it.
        bindClickListeners()

        showAccWarning()
    }

    private fun bindStore(store: Store?) {
        // When nothing is selected only the card is hidden; the other views keep their old texts.
        binding.storeInfoContainer.isVisible = store != null

        if (store != null) {
            showDistance(store.calculatedDistance)
            showStoreHours(store)

            binding.storeName.text = store.name
            binding.storeAddress.text = store.addressLine1

            // Store details button
            binding.viewStoreDetails.setOnClickListener {
                viewModel.dispatch(FlyersMapAction.OnMapStoreDetailsClicked(store))

                navigateToStoreView(store)
            }

            // The flyers link and its divider are shown or hidden together.
            if (store.hasFlyers()) {
                showFlyerCount(store.flyers)
                binding.viewFlyers.setOnClickListener {
                    viewModel.dispatch(FlyersMapAction.OnViewFlyersClicked(store))
                }

                binding.viewFlyers.isVisible = true
                binding.centerBorder.isVisible = true
            } else {
                binding.viewFlyers.isVisible = false
                binding.centerBorder.isVisible = false
            }
        }
    }

    private fun updateCamera(latLng: LatLng, zoom: Float) {
        // Runs on the main thread within the fragment lifecycle scope and does nothing while the
        // map is still null.
        lifecycleScope.launch(Dispatchers.Main) {
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom)
            googleMap?.moveCamera(cameraUpdate)
        }
    }

    private fun setFilterSelected(selected: Boolean) {
        binding.mapCurrentLocationButton.isSelected = selected
    }


    private fun fitBounds(bounds: LatLngBounds) {
        // detach the camera listener while the bounds are applied
        googleMap?.setOnCameraIdleListener(null)
        // COMPLEX_UNIT_PX returns the value unchanged, so this is 64 pixels.
        val horizontalPadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX, 64f, resources.displayMetrics).toInt()
        // Example: a 1080x100 view gives 128 < 1080 but not 128 < 100, so the padding drops to 0.
        val padding = if (horizontalPadding * 2 < viewWidth &&
                horizontalPadding * 2 < viewHeight
        ) horizontalPadding else 0
        // The explicit size is the one captured in onMapReady, not a fresh measurement.
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, viewWidth, viewHeight, padding)

        googleMap?.moveCamera(cameraUpdate)
        // report later camera changes to the view model
        googleMap?.setOnCameraIdleListener {
            viewModel.dispatch(FlyersMapAction.OnMapRetry)
        }
    }

    private fun setMapFilterVisible(showLabels: Boolean, labelsOn: Boolean) {
        binding.mapFilterButton.isVisible = showLabels
        binding.mapFilterButton.isSelected = labelsOn
    }

    private fun drawMarkers(storesOnMap: List<MapStoreVo>) {
        // clear removes every marker, so each call redraws the whole list.
        val map = googleMap ?: return
        map.clear()

        for (store in storesOnMap) {

            // A selected store uses its type's selected icon, others the idle icon; no pin type,
            // no entry or a null icon gives the default marker.
            val pinIcon = store.mapMarkerIcon?.let {
                if (store.isSelected) {
                    markerIcons[it.selectedPinId]
                } else {
                    markerIcons[it.idlePinId]
                }
            } ?: BitmapDescriptorFactory.defaultMarker()

            // Stores without coordinates get no marker.
            val location = store.store.latLng ?: continue

            val marker = map.addMarker(MarkerOptions().icon(pinIcon).position(location)) ?: continue

            with(marker) {
                // The Store is kept on the marker so the marker click listener can recover it.
                tag = store.store
            }
        }
    }

    /**
     * Without a context nothing is cached and every pin falls back to the default marker.
     */
    private fun createMarkerIcons() {
        context?.let {
            MapPinType.values().forEach { type ->
                val idleIcon = MarkerIconFactory.loadMarkerBitmap(it, type.idlePinId)
                val selectedIcon = MarkerIconFactory.loadMarkerBitmap(it, type.selectedPinId)
                markerIcons[type.idlePinId] = idleIcon
                markerIcons[type.selectedPinId] = selectedIcon
            }

            // home store pins: 0 is idle, 1 is selected
            val selectedHsIcon = MarkerIconFactory.loadMarkerBitmap(
                    it, R.drawable.ic_location_pin_selected_homestore)
            val hsIcon = MarkerIconFactory.loadMarkerBitmap(
                    it, R.drawable.ic_location_pin_homestore)
            markerIcons[0] = hsIcon
            markerIcons[1] = selectedHsIcon
        }
    }

    private fun handleAccWarningClick(view: View) {
        if (view.id == R.id.map_acc_warning_text) {
            ClickListenerFactory.createClickListener(
                            analyticsManager,
                            { },
                            (view as TextView).text.toString())
        }
    }

    /**
     * Throws outside the span between onViewCreated and onDestroyView, so callbacks that touch it
     * after the view is destroyed will throw.
     */
    private val binding: MapStoreInfoBinding
        get() {
            return _binding ?: throw IllegalStateException("View has been destroyed")
        }

    private fun initMapFragment() {
        // Without Play Services the location manager handles it with the activity and no map is
        // created, so googleMap stays null.
        if (!locationManager.isPlayServicesAvailable()) {
            locationManager.checkPlayServices(requireActivity())
            return
        }
        // Any existing child counts; after re-creation the restored map fragment is looked up by
        // tag and asked for the map again.
        if (childFragmentManager.fragments.isEmpty()) {
            val mapFragment = SupportMapFragment.newInstance()
            childFragmentManager.beginTransaction()
                    .replace(R.id.map, mapFragment, SupportMapFragment::class.java.canonicalName)
                    .commit()

            // The map is delivered to onMapReady on this fragment.
            mapFragment.getMapAsync(this)
        } else {
            val mapFragment = childFragmentManager
                            .findFragmentByTag(SupportMapFragment::class.java.canonicalName) as SupportMapFragment?
            mapFragment?.getMapAsync(this)
        }

        // hide the map and its descendants from accessibility services
        view?.findViewById<View>(R.id.map)?.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    private fun navigateToStoreView(store: Store) {
        val action = FlyersViewDirections.toStoreView(store)
        navigateToDestinationKeepPreviousView(action)
    }

    private fun bindClickListeners() {
        // The lambdas capture this local binding rather than calling the getter each time.
        val binding = binding

        binding.mapAccWarningText.setOnClickListener {
            viewModel.dispatch(FlyersMapAction.OnMapRefresh)
            handleAccWarningClick(it)
        }

        binding.mapAccWarningDismiss.setOnClickListener {
            viewModel.dispatch(FlyersMapAction.OnMapRefresh)
            handleAccWarningClick(it)
        }

        binding.mapCurrentLocationButton.setOnClickListener {
            sharedViewModel.dispatch(FlyersMapEvent.OnFilterClicked)
        }

        binding.storeInfoContainer.setOnClickListener {
            // absorb clicks of the overlay
        }

        binding.mapFilterButton.setOnClickListener {
            sharedViewModel.dispatch(FlyersMapEvent.OnMapReady)
        }

        // Sends the camera target, or null if the map is not ready, to the shared view model with
        // a false flag.
        binding.mapSearchAreaContainer.setOnClickListener {
            binding.mapSearchAreaContainer.isVisible = false

            val currentLocation = googleMap?.cameraPosition?.let { position ->
                position.target
            }

            sharedViewModel.dispatch(FlyersMapEvent.SetCurrentLocation(currentLocation, false))
        }
    }

    /**
     * Every shared state emission first forwards flyersStoresData to the map view model, then
     * syncs the location and filter buttons.
     */
    private fun Flow<FlyersViewState>.onEachSharedStateUpdate(): Flow<FlyersViewState> = onEach {
        viewModel.dispatch(FlyersMapAction.OnFlyersMapDataUpdated(it.flyersStoresData))
        setFilterSelected(it.isCurrentLocation)

        // The filter button is hidden while the home store is shown and is marked selected when
        // any filter is chosen.
        setMapFilterVisible(!it.showHomesStore, it.selectedFilters.isNotEmpty())
    }

    override fun render(state: FlyersMapState) {
        binding.mapAccWarning.isVisible = !state.hasSeenAccessibilityWarning
        binding.mapSearchAreaContainer.isVisible = state.showMapSearchAreaButton

        // Only the first selected store drives the card; with none the card is hidden.
        val selectedStore = state.storesOnMap.firstOrNull {
            it.isSelected
        }
        bindStore(selectedStore?.store)

        if (state.storesOnMap != lastStores) {
            lastStores = state.storesOnMap
            drawMarkers(state.storesOnMap)
        }
    }

    override val viewModel: FlyersMapViewModel
        get() = mapViewModel

    /**
     * Camera updates are dropped until the map exists.
     */
    override fun handleEvent(event: MapEffect) {
        when (event) {
            is MapEffect.OnMapCameraUpdated -> updateCamera(
                    event.mapCameraVo.latLng, event.mapCameraVo.zoom)
            is MapEffect.NavigateTo -> navigateToDirections(event.action)
            is MapEffect.UpdateMapCameraBounds -> fitBounds(event.bounds)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreate, where locationManager is first used.
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The map fragment is set up once per fragment instance rather than on each view creation.
        initMapFragment()
    }

    override fun onComplete() {
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // After this the binding getter throws.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.logEvents(AnalyticsEvent.STORELOCATOR_VIEW)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is attached to the container subview, not the root.
        _binding = MapStoreInfoBinding.bind(view.findViewById(R.id.container))

        view.findViewById<View>(R.id.map)?.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS

        setupViews()

        // flowWithLifecycle pauses collection below STARTED, and launchIn cancels it with the view
        // lifecycle.
        sharedViewModel.state
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEachSharedStateUpdate()
                .launchIn(viewLifecycleOwner.lifecycleScope)

        // Dispatched after the shared state collection is set up.
        viewModel.dispatch(FlyersMapAction.OnMapLoaded)
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.uiSettings.isMapToolbarEnabled = false

        view?.findViewById<View>(R.id.map)
                ?.findViewById<ImageView>(2)
                ?.also {
                    (it.parent as ViewGroup).removeView(it)
                }

        // Reads 0 if the view is missing.
        viewWidth = this.view?.width ?: 0
        viewHeight = view?.height ?: 0
        this.googleMap = googleMap

        googleMap.setOnMapClickListener {
            viewModel.dispatch(FlyersMapAction.OnSearchCleared)
        }

        // Returning false keeps the map's default marker click behaviour, such as centring on the
        // marker.
        googleMap.setOnMarkerClickListener {
            val store = it.tag as? Store
            viewModel.dispatch(FlyersMapAction.OnMapMarkerClicked(store))
            false
        }

        // Icons are cached before drawing so the pin lookups succeed, then the list saved by
        // render is drawn.
        createMarkerIcons()
        drawMarkers(lastStores)

        // Dispatched last, once the listeners, icons and markers are in place.
        viewModel.dispatch(FlyersMapAction.OnMapDismissed)
    }
}

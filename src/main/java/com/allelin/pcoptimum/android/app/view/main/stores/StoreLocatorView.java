/*
 * Drives a store locator screen that shows stores either on a Google map or in a list inside a
 * ViewSwitcher, with a place search box and a category filter. onViewCreated binds views, injects
 * the StoreLocatorViewModel, sets up the map fragment and both RecyclerViews, then bindViewModel
 * wires the view model's stores, count, places and tab streams into the adapters, map markers and
 * header, registering each subscription through viewModel.addSubscription. Markers depend on two
 * inputs: the GoogleMap that onMapReady puts into mapSubject, and the store stream, both handed to
 * addStoreMarkers. Search text, picked places and the current location go back to the view model,
 * while list row, marker and filter button clicks push detail or filter views through the router.
 */
package com.allelin.pcoptimum.android.app.view.main.stores;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.allelin.pcoptimum.android.app.AccessibilityLabelMapper;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.places.Place;
import com.allelin.pcoptimum.android.app.managers.PcoError;
import com.allelin.pcoptimum.android.app.managers.analytics.FacebookAnalyticLogData;
import com.allelin.pcoptimum.android.app.managers.analytics.PcoAnalyticLogData;
import com.allelin.pcoptimum.android.app.model.stores.bullseye.HoursStatus;
import com.allelin.pcoptimum.android.app.model.stores.bullseye.PcoCategoryFilter;
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store;
import com.allelin.pcoptimum.android.app.ui.PcoSearchView;
import com.allelin.pcoptimum.android.app.utils.AppUtils;
import com.allelin.pcoptimum.android.app.utils.PermissionUtils;
import com.allelin.pcoptimum.android.app.utils.SeparatorItemDecoration;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.utils.ToastUtils;
import com.allelin.pcoptimum.android.app.utils.preferences.PreferenceStore;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.view.adapters.PlacesSearchAdapter;
import com.allelin.pcoptimum.android.app.view.adapters.StoreResultsAdapter;
import com.allelin.pcoptimum.android.app.view.adapters.StoreViewHolder;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.StoreLocatorViewModel;
import pco.offers.utils.AccessibilityUtils;
import pco.offers.utils.Logger;
import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.views.PopupDialogFactory;
import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class StoreLocatorView extends BaseView implements OnMapReadyCallback, StoreLocatorScreen
{
    //region NOT_BOUND
    private final int mapTabIndex = 0;
    /**
     * Child indexes of the ViewSwitcher: 0 is the map and 1 the list; the same numbers are saved
     * under storeLocatorLastTab and compared with getDisplayedChild.
     */
    private final int listTabIndex = 1;

    /**
     * Created in onViewCreated from the host activity; every use in this class comes after that
     * call.
     */
    com.d.a.b_2 permissions;

    /**
     * Set by the Dagger injection in onViewCreated, so it is null before that point.
     */
    StoreLocatorViewModel viewModel;
    /**
     * Receives the GoogleMap in onMapReady; markers cannot be drawn before that, and that only
     * happens when setupMap found location permission.
     */
    rx.subjects.a_2<GoogleMap> mapSubject = rx.subjects.a_2.b();
    private StoreResultsAdapter storeResultsAdapter = new StoreResultsAdapter();

    /**
     * Holds place suggestions shown while the search box has focus; its item clicks go to
     * onPlaceSelected.
     */
    private PlacesSearchAdapter searchAdapter = new PlacesSearchAdapter(PlacesSearchAdapter.SearchType.Store);
    /**
     * Given null after every tab switch so the map accessibility warning's visibility is worked
     * out again for the new tab.
     */
    PublishSubject<Void> toggleSubject = PublishSubject.b();

    //endregion

    //region BIND
    @BindString(R.string.allStores)
    public String allStores;

    @BindView(R.id.store_count)
    TextView storeCount;

    @BindView(R.id.results)
    RecyclerView storeResults;

    @BindView(R.id.search_locations)
    RecyclerView searchLocations;

    /**
     * Child 0 holds the map, child 1 the store list.
     */
    @BindView(R.id.switcher)
    ViewSwitcher switcher;

    /**
     * searchLayout and mapLayout swap visibility on search focus: focused shows suggestions and
     * hides the map layout.
     */
    @BindView(R.id.search_layout)
    View searchLayout;

    @BindView(R.id.map_layout)
    View mapLayout;

    @BindView(R.id.filterButton)
    ImageButton filterButton;

    @BindView(R.id.toggle)
    ImageButton toggle;

    /**
     * Container that setupMap fills with a SupportMapFragment.
     */
    @BindView(R.id.map)
    View mapView;

    @BindView(R.id.search)
    PcoSearchView search;

    /**
     * Shown only while the map tab is displayed and the seen flag in preferences is false.
     */
    @BindView(R.id.map_warning_root)
    View mapAccessibilityWarningRoot;


    @BindView(R.id.map_acc_warning_text)
    TextView mapAccessibilityWarningText;

    @BindView(R.id.map_acc_warning_dismiss)
    ImageButton dismissMapAccWarning;

    //endregion

    @Override
    public int getTitleRes()
    {
        return R.string.nav_stores;
    }

    @Override
    public int getLayoutRes()
    {
        return R.layout.layout_stores;
    }

    @Override
    public void onViewCreated(Context context, View savedView)
    {
        // Must come first: every bound view and allStores are null until it runs, and
        // viewModel.bind below reads allStores.
        ButterKnife.bind(this, savedView);

        permissions = new com.d.a.b_2(getHostActivity());

        //Dagger
        getApp().getAppComponent().plus(getApp().getModuleFactory().viewModelModule()).inject(this);

        // viewModel is only set after the injection just above.
        viewModel.bind(this, allStores);

        // Runs before the adapters and subscriptions are set up; markers still wait for
        // onMapReady.
        setupMap();

        searchLocations.setLayoutManager(new LinearLayoutManager(getContext()));
        searchLocations.addItemDecoration(new SeparatorItemDecoration(getContext(), R.drawable.separator_horizontal_grey));
        searchLocations.setAdapter(searchAdapter);

        storeResults.setLayoutManager(new LinearLayoutManager(getContext()));
        storeResults.addItemDecoration(new SeparatorItemDecoration(getContext(), R.drawable.separator_horizontal_grey));
        storeResults.setAdapter(storeResultsAdapter);

        // Called after both adapters are attached, because the subscriptions push data straight
        // into them.
        bindViewModel();

        // setAccessibilityTraversalAfter exists from API 22; it makes screen readers read the
        // warning text after the toggle and the dismiss button after the text.
        if (Build.VERSION.SDK_INT >= 22)
        {
            mapAccessibilityWarningText.setAccessibilityTraversalAfter(toggle.getId());
            dismissMapAccWarning.setAccessibilityTraversalAfter(mapAccessibilityWarningText.getId());
        }

        // With the b flag set the current location is fetched; with b and c both unset the
        // settings dialog is offered; with only c set nothing happens.
        permissions.b(Manifest.permission.ACCESS_FINE_LOCATION).c(permission -> {
            if (permission.b)
            {
                fetchCurrentLocation();
            }
            else if (!permission.c)
            {
                showPermissionDialog();
            }
        });

        // The toggle's spoken label and click action follow the current tab: displayed child 1,
        // the list, picks the list strings, otherwise the map strings. Selected is reported false
        // so the toggle's selected state, set on each tab switch, is not announced.
        ViewCompat.setAccessibilityDelegate(toggle, new AccessibilityDelegateCompat()
        {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info)
            {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(getString(switcher.getDisplayedChild() == 1 ? R.string.storelocator_map_list_toggle_list_acc_label : R.string.storelocator_map_list_toggle_map_acc_label));
                info.setSelected(false);
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, getString(switcher.getDisplayedChild() == 1 ? R.string.storelocator_map_list_toggle_list_acc : R.string.storelocator_map_list_toggle_map_acc)));
            }
        });

        // Builds the warning text from the call-to-action string through AccessibilityLabelMapper,
        // coloured with orangey_red_dark by the StringReplacer, and sets it on the warning text
        // view.
        Observable.b(getString(R.string.storelocator_acc_warning_cta))
                .a(AccessibilityLabelMapper.create(getContext(), R.string.key_storelocator_acc_warning_cta, R.string.storelocator_acc_warning,
                        new StringReplacer.Builder(getContext()).setColor(R.color.orangey_red_dark).build()))
                .c((SpannableStringBuilder text) -> mapAccessibilityWarningText.setText(text));
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Asks the view model for fresh data on every resume, not only on first display.
        viewModel.refresh();
        getAnalyticsManager().trackView(PcoAnalyticLogData.STORELOCATOR_VIEW, FacebookAnalyticLogData.STORELOCATOR_VIEW);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public boolean isNavigationEnabled()
    {
        return false;
    }

    @Override
    public ScreenViewModel getViewModel()
    {
        return viewModel;
    }

    @OnClick({R.id.map_acc_warning_dismiss, R.id.map_acc_warning_text})
    public void dismissAccessibilityWarningClicked(View v)
    {
        // The seen flag saved here is what the warning subscription in bindViewModel reads to keep
        // the warning hidden.
        PreferenceStore.from(AppUtils.getPreferences(getContext()))
                .putBoolean("storeLocatorMapAccessibilityWarningSeen", true);

        // Only a tap on the text while the map is shown does more than dismiss. The tap on the
        // dismiss button only saves the flag.
        if (switcher.getDisplayedChild() == mapTabIndex && v.getId() == R.id.map_acc_warning_text)
        {
            // Announces the warning text as a toast, switches to the list as a tap on the toggle
            // would, then sends a focus event from the suggestion list.
            ToastUtils.show(getTracker(), ignored -> { },
                    ((TextView) v.findViewById(R.id.map_acc_warning_text)).getText().toString());

            toggle.callOnClick();

            searchLocations.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        // The only place mapSubject gets a map, so the marker subscription depends on it.
        mapSubject.a_(googleMap);
    }

    @Override
    public Observable<String> getSearchQueries()
    {
        // The lambda checks the edit text's focus at the time of each query, so only queries
        // raised while the field is focused pass.
        return search.getSearchQueryAsObservable().d(query -> search.editText.isFocused());
    }

    @OnClick(R.id.my_location)
    public void searchMyLocation()
    {
        // Same handling as at startup: the b flag fetches the location, b and c both unset offers
        // the settings dialog.
        permissions.b(Manifest.permission.ACCESS_FINE_LOCATION).c(permission -> {
            if (permission.b)
            {
                fetchCurrentLocation();
            }
            else if (!permission.c)
            {
                showPermissionDialog();
            }
        });
    }

    @Override
    public boolean handleError(PcoError error)
    {
        // The error itself is not passed on; the view model alone decides whether it was handled.
        return viewModel.handleError();
    }

    public void showStoreDetails(Store store)
    {
        Logger.debug("store has storedetails? " + (store.getStoreDetails() != null));
        // The store's details, if any, are already attached to the store before this push.
        getRouter().pushView(new StoreDetailsView(store));
    }

    @Override
    public Observable<Void> getFilterClicks()
    {
        return com.jakewharton.rxbinding.b.a_2.a(filterButton);
    }

    @Override
    public void showFilters()
    {
        // Turns the category filter into a StoreFilterView carrying the current selected ids and a
        // callback that writes the new selection back to the view model, then pushes that view.
        viewModel.filters.c(1)
                .g((PcoCategoryFilter filter) -> new StoreFilterView(filter, viewModel.getSelectedFilterIds(),
                        selected -> viewModel.setSelectedFilters(selected)))
                .c(filterView -> getRouter().pushView(filterView));
    }

    @Override
    public Observable<Void> getToggleClicks()
    {
        return com.jakewharton.rxbinding.b.a_2.a(toggle).f();
    }

    @Override
    public Observable<Boolean> isLocationServicesEnabled()
    {
        return Observable.b(AccessibilityUtils.isAccessibilityEnabled(getContext()));
    }

    @Override
    public Observable<Boolean> getLastTabSelected()
    {
        // Reads the saved tab index, falling back to listTabIndex, and reports whether it is the
        // list; a saved 0 gives false, a saved 1 or no saved value gives true.
        return PreferenceStore.from(AppUtils.getPreferences(getContext())).getInteger("storeLocatorLastTab", listTabIndex).c(1).g(tab -> tab == listTabIndex);
    }

    @Override
    public void refreshResults()
    {
        // Only records the refresh with the tracker; any reload is left to the view model.
        getTracker().trackRefresh();
    }

    private void fetchStores(int postalCodeDistance, boolean isFromBullseye, List<String> selectedIds)
    {
        // The box text is logged as typed or as set by code, such as the current location label.
        String searchText = search.editText.getText().toString();

        // isFromBullseye chooses the tracker event; both receive whether postalCodeDistance is
        // positive, the text, the distance, the permission check and the filter ids.
        if (!isFromBullseye)
        {
            getTracker().trackSearch(postalCodeDistance > 0, searchText, postalCodeDistance, permissions.a(Manifest.permission.ACCESS_FINE_LOCATION), selectedIds);
        }
        else
        {
            getTracker().trackBullseyeSearch(postalCodeDistance > 0, searchText, postalCodeDistance, permissions.a(Manifest.permission.ACCESS_FINE_LOCATION), selectedIds);
        }
    }

    private void setupMap()
    {
        // Without location permission no fragment is created, so onMapReady never runs for this
        // screen.
        if (PermissionUtils.hasLocationPermission(getHostActivity()))
        {
            SupportMapFragment mapFragment = SupportMapFragment.newInstance();
            getHostActivity().getSupportFragmentManager().beginTransaction().replace(R.id.map, mapFragment).commit();
            // Hides the map container and all its descendants from accessibility services.
            rootView.findViewById(R.id.map).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            mapFragment.getMapAsync(this);
        }
    }


    private void bindViewModel()
    {
        viewModel.addSubscription(viewModel.stores.c(storeResultsAdapter::setStores));
        // Sends the map from mapSubject and the store list through addStoreMarkers; the GoogleMap
        // it returns is not used.
        viewModel.addSubscription(Observable.a(mapSubject, viewModel.stores, this::addStoreMarkers).l());
        viewModel.addSubscription(viewModel.storeCount.c(this::setStoreCount));

        viewModel.addSubscription(storeResultsAdapter.reloadClicks.c(ignored -> viewModel.reload()));

        // The two focus subscriptions mirror each other: focus shows suggestions and hides the map
        // layout, losing focus does the reverse.
        viewModel.addSubscription(search.getFocusChangedAsObservable().g(focused -> focused ? View.VISIBLE : View.GONE).c(searchLayout::setVisibility));
        viewModel.addSubscription(search.getFocusChangedAsObservable().g(focused -> focused ? View.GONE : View.VISIBLE).c(mapLayout::setVisibility));
        viewModel.addSubscription(viewModel.places.c(searchAdapter::setPlaces));
        // A row click first asks the view model for that store's details, attaches them to the
        // store, then opens the details view with the same store.
        viewModel.addSubscription(storeResultsAdapter.storeClicks.a(store -> viewModel.getStoreDetails(store),
                (store, details) -> store.setStoreDetails(details)).c(this::showStoreDetails));
        viewModel.addSubscription(searchAdapter.itemClicks.c(this::onPlaceSelected));

        //region Map accessibility warning, shown on the map until it has been dismissed
        viewModel.addSubscription(Observable
                .a(PreferenceStore.from(AppUtils.getPreferences(getContext()))
                                .getBoolean("storeLocatorMapAccessibilityWarningSeen", false),

                        toggleSubject, (warningSeen, ignored) -> warningSeen)
                .g(warningSeen -> !warningSeen && switcher.getDisplayedChild() == mapTabIndex).g(showWarning -> showWarning ? View.VISIBLE : View.GONE)
                .c(visibility -> mapAccessibilityWarningRoot.setVisibility(visibility)));
        //endregion

        viewModel.addSubscription(viewModel.listSelected.c(showList -> {
            // showList true shows child 1, the list, and marks the toggle selected; false returns
            // to the map.
            switcher.setDisplayedChild(showList ? 1 : 0);
            toggle.setSelected(showList);
            // Makes the warning visibility be recomputed for the new tab, e.g. moving to the list
            // hides the warning.
            toggleSubject.a_(null);
            // Saved so getLastTabSelected can reopen the same tab later.
            PreferenceStore.from(AppUtils.getPreferences(getContext()))
                    .putInteger("storeLocatorLastTab", switcher.getDisplayedChild());
        }));

        // The triggers are listSelected, passed through the attached check, and refreshes; each
        // call to the lambda hands the count, list flag and filter ids it receives to fetchStores
        // and returns null, since only the logging matters.
        viewModel.addSubscription(Observable.b(viewModel.listSelected.d(ignored -> attached),
                viewModel.refreshes)
                .a(viewModel.storeCount, viewModel.listSelected,
                        viewModel.selectedFilterIds.g(ids -> ids), (ignored, count, showList, ids) -> {
                            fetchStores(count, showList, ids);
                            return null;
                        }).l());

        // Logs a search focus event; the lambda lets through only focused true.
        viewModel.addSubscription(search.getFocusChangedAsObservable().d(focused -> focused).b(focused -> getTracker().trackSearchFocus()).l());
    }

    private void onPlaceSelected(Place place)
    {
        search.editText.setText(place.getDescription());

        // Registered with the view model like the screen's other subscriptions.
        viewModel.addSubscription(viewModel.searchPlace(place).c(1).l());

        // Clearing focus hides the suggestions and shows the map layout again through the focus
        // subscriptions.
        search.clearFocus();
    }

    //region For Location Fetching
    final void fetchCurrentLocation()
    {
        if (PermissionUtils.hasLocationPermission(getHostActivity()))
        {
            showLocationPermissionDenied();

            // On failure shows the general location error; otherwise converts the fix to a LatLng,
            // writes the current location label into the box, clears focus and passes the point to
            // viewModel.searchLocation.
            new ReactiveLocationProvider(context).a().c(1)
                    .a(error -> getHostActivity().showMessage(getString(R.string.error_general_location_fetch_error), 2))
                    .g((Location location) -> new LatLng(location.getLatitude(), location.getLongitude()))
                    .b(latLng -> search.editText.setText(getString(R.string.storelocator_current_location)))
                    .b(latLng -> search.clearFocus())
                    // The error step above shows the message; the subscriber takes the error so it
                    // is not thrown on.
                    .subscribe(viewModel::searchLocation, error -> { });

        }
    }

    private void showLocationPermissionDenied()
    {
        //Location permissions denied
        if (!PermissionUtils.hasLocationPermission(context))
        {
            getHostActivity().showMessage(context.getString(R.string.storelocator_permissions_details), 2);
        }
    }

    final void showPermissionDialog()
    {
        // The positive button opens location settings through PermissionUtils; the negative one
        // only closes the dialog.
        PopupDialogFactory.create(new AlertDialog.Builder(getContext()).setPositiveButton(R.string.storelocator_permissions_CTA,
                (dialog, which) -> PermissionUtils.openLocationSettings(getHostActivity()))
                .setNegativeButton(R.string.storelocator_permissions_cancel, (dialog, which) -> { }), getString(R.string.storelocator_permission_title), getString(R.string.storelocator_permissions_details), R.drawable.ic_location_services_circle_red, false).show();
    }
    //endregion

    private GoogleMap addStoreMarkers(GoogleMap googleMap, List<Store> stores)
    {
        googleMap.a();

        // Collects every store position so the camera can fit them all.
        final LatLngBounds.Builder bounds = new LatLngBounds.Builder();

        // Set again on each store update; the adapter reads the store from each marker rather than
        // from the list.
        googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter()
        {
            @Override
            public View b(Marker marker)
            {
                // Each marker holds its Store, attached in the loop below, so this cast matches
                // markers added here.
                Store store = (Store) marker.a();

                // Reuses the list row layout and StoreViewHolder so the info window matches a list
                // row.
                final StoreViewHolder infoView = new StoreViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.adapter_store_locator, null, false));

                HashMap<String, ReplacementValue> distanceMap;
                distanceMap = new HashMap<>();
                // The distance template's key is replaced with the formatted store distance.
                distanceMap.put(getString(R.string.key_distance), new StringReplacementValue(StringUtils.formatDistance(store.getDistance())));

                infoView.name.setText(store.getDisplayName());

                infoView.address.setText(store.getAddressLine1());
                infoView.distance.setText(StringUtils.replace(infoView.itemView.getContext(), getString(R.string.storelocator_distance), distanceMap, new char[0]));

                // Stores without a banner keep the layout's default icon.
                if (store.getBanner() != null)
                {
                    infoView.icon.setImageResource(store.getBanner().getBrand().getIconRes());
                }

                HoursStatus.showStatus(context, infoView.hours, store.getHours());

                return infoView.itemView;
            }

            @Override
            public View a(Marker marker)
            {
                return null;
            }
        });

        // Marker taps fetch details for the marker's store, attach them and open the detail view,
        // like list row clicks.
        googleMap.a((Marker marker) -> {
            Store store = (Store) marker.a();
            viewModel.addSubscription(viewModel.getStoreDetails(store).c(1).c(details -> {
                store.setStoreDetails(details);
                showStoreDetails(store);
            }));
        });

        for (Store store : stores)
        {
            // Stores without a banner get the default marker; the rest get a bitmap of their brand
            // icon.
            BitmapDescriptor icon = BitmapDescriptorFactory.defaultMarker();

            if (store.getBanner() != null)
                icon = createMarkerIcon(getContext(), store.getBanner().getBrand().getIconRes());

            MarkerOptions markerOptions = new MarkerOptions().icon(icon).position(store.getLatLng());

            // Attaches the store to its marker; the info window and tap handlers read it back with
            // a cast.
            googleMap.addMarker(markerOptions).a(store);

            bounds.include(store.getLatLng());
        }

        // LatLngBounds.Builder.build throws when no point was included, so an empty list leaves
        // the camera where it was.
        if (stores.size() > 0)
        {
            // 32 dp of padding in pixels, e.g. 64 px on a screen with density 2.0.
            int paddingSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, context.getResources().getDisplayMetrics());

            // Fits the bounds using the switcher's current width and height as the viewport size.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds.build(), switcher.getWidth(), switcher.getHeight(), paddingSizePx);

            googleMap.a(cameraUpdate);
        }

        return googleMap;
    }

    private BitmapDescriptor createMarkerIcon(Context context, int resource)
    {
        Drawable drawable = ContextCompat.getDrawable(context, resource);
        // Without bounds the drawable would draw into an empty rectangle, leaving the bitmap
        // blank.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        // Sized to the drawable's intrinsic size with alpha kept, since BitmapDescriptorFactory
        // takes a bitmap rather than a drawable.
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    final void setStoreCount(int count)
    {
        HashMap<String, ReplacementValue> countMap = new HashMap<>();
        // The header template's count key is replaced with the number as text, e.g. 12 becomes
        // "12".
        countMap.put(getString(R.string.key_count), new StringReplacementValue(count + ""));

        this.storeCount.setText(StringUtils.replace(getContext(), getString(R.string.storelocator_nearby_stores_header), countMap, new char[0]));
    }
}

/*
 * Runs the flyers landing screen: a search field whose focus swaps a search-results layout in and
 * a first-launch flyer layout out, a list of place suggestions, a list of stores from the injected
 * FlyersViewModel, and a summary line above them. onViewCreated binds views, attaches the view
 * model, builds both lists and then wires streams that link adapter clicks to view-model calls and
 * view-model streams back to adapters, text and tracking. Choosing a flyer pushes AlleLorView with
 * the store list and the chosen position. The location buttons ask for fine-location permission
 * before searching near the device's position.
 */
package com.allelin.pcoptimum.android.app.view.main.flyer;

import android.Manifest;
import android.content.Context;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.jakewharton.rxbinding.view.RxView;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.places.Place;
import com.allelin.pcoptimum.android.app.managers.PcoError;
import com.allelin.pcoptimum.android.app.managers.analytics.FacebookAnalyticLogData;
import com.allelin.pcoptimum.android.app.managers.analytics.PcoAnalyticLogData;
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store;
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyersStoresData;
import com.allelin.pcoptimum.android.app.ui.PcoSearchView;
import com.allelin.pcoptimum.android.app.utils.PermissionUtils;
import com.allelin.pcoptimum.android.app.utils.SeparatorItemDecoration;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.view.adapters.FlyersAdapter;
import com.allelin.pcoptimum.android.app.view.adapters.PlacesSearchAdapter;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.flyer.FlyersViewModel;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pco.offers.utils.stringReplacement.CustomTypefaceSpan;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.utils.stringReplacement.TypefaceCache;
import pco.offers.views.DialogUtils;
import pco.offers.views.PcOptimumTextView;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;

public class FlyersLandingView extends BaseView implements FlyersView {
    @BindView(R.id.place_id_search)
    PcoSearchView search;
    @BindView(R.id.search_your_postal_code)
    PcOptimumTextView subText;
    @BindView(R.id.flyer_search_layout)
    View searchLayout;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;
    @BindView(R.id.street_address_places_search_results)
    RecyclerView placesRecycler;
    @BindView(R.id.flyer_first_launch_layout)
    View flyerLayout;
    /**
     * Built at construction, so it exists before onViewCreated, unlike placesAdapter.
     */
    public FlyersAdapter flyersAdapter = new FlyersAdapter();

    /**
     * Created in onViewCreated from the host activity; searchMyLocation and showStores use it, so
     * both need the view to have been created first.
     */
    private RxPermissions permissions;
    /**
     * Nothing in this class assigns it; onViewCreated reads it right after the component's
     * inject(this) call.
     */
    FlyersViewModel viewModel;
    /**
     * Null until setupPlacesRecycler runs; bindStreams reads its placeClicks, so that setup must
     * come before bindStreams.
     */
    public PlacesSearchAdapter placesAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.layout_flyers_landing;
    }

    @Override
    public void onViewCreated(Context context, View view) {
        // Must run first: every later step uses the views bound here.
        ButterKnife.bind(this, view);
        getApp().getAppComponent().plus(getApp().getModuleProvider().provideViewModule()).inject(this);
        permissions = new RxPermissions(getHostActivity());
        viewModel.attachView(this);
        // Both recyclers are set up before bindStreams, which reads placesAdapter and feeds both
        // adapters.
        setupPlacesRecycler();
        setupSearchRecycler();
        bindStreams();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only the first, to both the app and the Facebook analytics
        // events.
        getAnalytics().logEvent(PcoAnalyticLogData.FLYER_VIEWED, FacebookAnalyticLogData.FLYER_VIEWED);
    }

    /**
     * selectedPosition indexes into stores; in bindStreams it is the value of a flyer click paired
     * with the latest store list.
     */
    public void displayFlyers(List<Store> stores, int selectedPosition) {
        getNavigator().push(new AlleLorView(stores, selectedPosition));
    }

    @Override
    public Observable<String> getSearchQuery() {
        // Each emitted query is passed to a lambda that reports whether the edit text has focus
        // when that query arrives.
        return search.getSearchQueryAsObservable().d(query -> search.editText.isFocused());
    }

    @Override
    public boolean isSearchEnabled() {
        return false;
    }

    @Override
    public int getTitleResId() {
        return R.string.nav_flyer;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Picks the template by data type: HomeStores fills the recent-visits text with the count,
     * other types fill the results-number text with the count and a location label. Example: 3
     * stores, not HomeStores, empty field gives "3" and the current-location string, both in
     * NoirSemibold.
     */
    private void updateSubText(int resultNumber, FlyersStoresData.DataType dataType) {
        if(dataType == FlyersStoresData.DataType.HomeStores) {
            Map<String, StringReplacementValue> stringsToReplace = new HashMap<>();
            stringsToReplace.put(getString(R.string.key_visited), new StringReplacementValue("" + resultNumber, new StringReplacer.Builder(getViewContext()).withFont(TypefaceCache.Font.NoirSemibold, false).build()));
            subText.setText(StringUtils.replaceTokens(getViewContext(), getString(R.string.flyers_search_results_recent_visits), stringsToReplace));
        }
        else {
            Map<String, StringReplacementValue> stringsToReplace = new HashMap<>();
            stringsToReplace.put(getString(R.string.key_result_number), new StringReplacementValue("" + resultNumber, new StringReplacer.Builder(getViewContext()).withFont(TypefaceCache.Font.NoirSemibold, false).build()));
            // A null and an empty text both count as no typed query.
            if (search.editText.getText() == null || search.editText.getText().length() == 0) {
                stringsToReplace.put(getString(R.string.key_postal_code), new StringReplacementValue(getString(R.string.flyers_search_current_location), new StringReplacer.Builder(getViewContext()).withFont(TypefaceCache.Font.NoirSemibold, false).build()));
                subText.setText(StringUtils.replaceTokens(getViewContext(), getString(R.string.flyers_search_results_number), stringsToReplace));
            } else {
                // The postal code placeholder ends the text; it is replaced by the typed query.
                SpannableStringBuilder spannableStringBuilder = StringUtils.replaceTokens(getViewContext(), getString(R.string.flyers_search_results_number), stringsToReplace);
                // No value was put for the postal-code key in this branch, so replaceTokens leaves
                // its "{key}" token in place; this cuts exactly that token's length from the end.
                // If the key were "pc", the last four characters "{pc}" go.
                spannableStringBuilder.replace(spannableStringBuilder.length() - ("{" + getString(R.string.key_postal_code) + "}").length(), spannableStringBuilder.length(), "");
                spannableStringBuilder.append(search.editText.getText());
                subText.setText(spannableStringBuilder);
            }
        }
    }

    @OnClick({R.id.search_by_current_location, R.id.flyer_search_by_current_location})
    @Override
    public void searchMyLocation() {
        // The callback requests the current location in one case and shows the settings dialog in
        // another; when neither branch matches, nothing happens.
        permissions.b(Manifest.permission.ACCESS_FINE_LOCATION)
                .c(permission -> {
                    if (permission.b) {
                        requestCurrentLocation();
                    } else if (!permission.c) {
                        showPermissionDialog();
                    }
                });
    }

    @Override
    public Observable<Void> observeReturnToHome() {
        // Clearing focus here also hides searchLayout and shows flyerLayout through the focus
        // streams in bindStreams.
        return RxView.a(rootView.findViewById(R.id.return_to_home_stores)).d((Void)null).b(ignored -> {
            search.editText.setText("");
            search.clearFocus();
        });
    }

    private void setupSearchRecycler() {
        searchRecycler.setLayoutManager(new LinearLayoutManager(getViewContext()));
        searchRecycler.setAdapter(flyersAdapter);
    }

    private void setupPlacesRecycler() {
        placesAdapter = new PlacesSearchAdapter(PlacesSearchAdapter.SearchType.Flyer);
        placesRecycler.setLayoutManager(new LinearLayoutManager(getViewContext()));
        // Only the places list gets grey separators.
        placesRecycler.addItemDecoration(new SeparatorItemDecoration(getViewContext(), R.drawable.separator_horizontal_grey));
        placesRecycler.setAdapter(placesAdapter);
    }

    private void bindStreams() {
        // This and the next stream are mirror images, so after each focus change exactly one of
        // searchLayout and flyerLayout is visible.
        viewModel.addSubscription(search.getFocusChangedAsObservable().g(hasFocus -> hasFocus ? View.VISIBLE : View.GONE).c(visibility -> searchLayout.setVisibility(visibility)));
        viewModel.addSubscription(search.getFocusChangedAsObservable().g(hasFocus -> hasFocus ? View.GONE : View.VISIBLE).c(visibility -> flyerLayout.setVisibility(visibility)));
        viewModel.addSubscription(viewModel.places.c(placesAdapter::setPlaces));
        // A place click runs three lambdas in order: onPlaceSelected fills the field,
        // viewModel.getPlaceDetails is asked for that place, and focus is cleared on the details
        // result.
        viewModel.addSubscription(placesAdapter.placeClicks.b(this::onPlaceSelected).e(place -> viewModel.getPlaceDetails(place)).b(details -> search.clearFocus()).l());
        // Pair::create puts the click value first and the store list second, which is why
        // displayFlyers gets pair.second as the list and pair.first as the position.
        viewModel.addSubscription(flyersAdapter.flyerClicks.a(viewModel.stores, Pair::create).c(pair -> displayFlyers(pair.second, pair.first)));
        viewModel.addSubscription(flyersAdapter.storeClicks.e(store -> viewModel.selectStore(store)).l());
        viewModel.addSubscription(viewModel.stores.c(flyersAdapter::setStores));
        viewModel.addSubscription(flyersAdapter.homeStoresClicks.c(ignored -> viewModel.loadHomeStores()));
        // Keeps the summary line in step with both the store list and the data type; pair.first is
        // the list, pair.second the type.
        viewModel.addSubscription(Observable.a(viewModel.stores, viewModel.dataType, Pair::create).c(pair -> updateSubText(pair.first.size(), pair.second)));
        // The pair order here is the reverse of the line above: pair.first is the data type and
        // pair.second the store list, matching showStores' parameters.
        viewModel.addSubscription(viewModel.dataType.a(viewModel.stores, Pair::create).b(1).c(pair -> showStores(pair.first, pair.second)));
        // The lambda returns hasFocus unchanged; the tracking call ignores the value.
        viewModel.addSubscription(search.getFocusChangedAsObservable().d(hasFocus -> hasFocus).c(hasFocus -> getTracker().trackFlyerSearchTapped()));
    }

    private void onPlaceSelected(Place place) {
        // The span is applied before getFormattedText is read and written into the field.
        place.applyMatchSpan(new CustomTypefaceSpan(TypefaceCache.Font.NoirBold, false, getViewContext()));
        search.editText.setText(place.getFormattedText());
    }

    final void requestCurrentLocation() {
        // Nothing is requested unless PermissionUtils reports location as available.
        if(PermissionUtils.isLocationAvailable(getHostActivity())) {
            showLocationPermissionError();
            new ReactiveLocationProvider(context).a()
                    .c(1)
                    .a(error -> {
                        // The location error is shown as a general fetch error message; the
                        // subscriber below does nothing more with it.
                        getHostActivity().showMessage(getString(R.string.error_general_location_fetch_error), 2);
                    })
                    .g(location -> new LatLng(location.getLatitude(), location.getLongitude()))
                    .b(latLng -> {
                        search.editText.setText(getString(R.string.storelocator_current_location));
                    })
                    .b(latLng -> {
                        search.clearFocus();
                    })
                    // The error step above shows the message; the subscriber takes the error so it
                    // is not thrown on.
                    .subscribe(viewModel::searchNearLocation, error -> { });
        }
    }

    private void showLocationPermissionError() {
        // Shows the permission details message only when location permission is missing.
        if(!PermissionUtils.hasLocationPermission(context)) {
            getHostActivity().showMessage(context.getString(R.string.storelocator_permissions_details), 2);
        }
    }

    final void showPermissionDialog() {
        // The positive button opens the app settings for the host activity; the negative button
        // just closes the dialog.
        DialogUtils.createDialog(new AlertDialog.Builder(getViewContext())
                .setPositiveButton(R.string.storelocator_permissions_CTA, (dialog, which) -> PermissionUtils.openAppSettings(getHostActivity()))
                .setNegativeButton(R.string.storelocator_permissions_cancel, (dialog, which) -> {}),
                getString(R.string.storelocator_permission_title), getString(R.string.storelocator_permissions_details),
                R.drawable.ic_location_services_circle_red, false).show();
    }

    @Override
    public boolean handleError(PcoError error) {
        // Reports every PcoError as handled without showing anything.
        return true;
    }

    @Override
    public void refresh() {
        // Only records the page view; no data is reloaded here.
        getTracker().trackFlyersPage();
    }

    private void showStores(FlyersStoresData.DataType dataType, List<Store> storeList) {
        // Records the current query text, the store count and whether the stores are home stores,
        // along with a value taken from permissions for the fine-location permission string.
        getTracker().trackFlyerSearch(search.editText.getText().toString(), storeList.size(), permissions.a("android.permission.ACCESS_FINE_LOCATION"), dataType == FlyersStoresData.DataType.HomeStores);
    }
}

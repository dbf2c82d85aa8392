/*
 * Shows one store's flyer in a FlyerView and lets the user step to the next store with flyers,
 * open a tapped product, or open the store's details. The shared state is stores and currentIndex:
 * renderFlyer and updateActionBar both read the first flyer of stores.get(currentIndex), and
 * showNextFlyer changes the index and then calls both. Product data for the shown flyer is pushed
 * into flyersSubject, which feeds two consumers: page taps from the FlyerView listener are
 * hit-tested against it, and it is rebuilt into a row of invisible accessibility proxies that are
 * shown only while accessibility is enabled.
 */
package com.allelin.pcoptimum.android.app.view.main.flyer;

import android.content.Context;
import android.provider.Settings;
import android.support.v4.view.ViewCompat;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrolor.flyerkit.FlyerView;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.flyers.Flyer;
import com.allelin.pcoptimum.android.app.model.stores.FenrolorHelper;
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store;
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyerProduct;
import com.allelin.pcoptimum.android.app.ui.PcOptimumButton;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.view.main.stores.StoreDetailsView;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.flyers.FlyerViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pco.offers.utils.DateUtils;
import pco.offers.utils.Logger;
import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.utils.stringReplacement.TypefaceCache;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Displays a single flyer and allows paging between flyers
 */

public class AlleLorView extends BaseScreenView {

    @BindView
    RelativeLayout flyerContainer;
    @BindView
    PcOptimumButton nextButton;
    @BindView
    PcOptimumButton goToStore;
    @BindView
    View buttonsSection;

    @BindView
    ViewGroup flyerAccessibilityContainer;

    FlyerViewModel flyerViewModel;

    FlyerView flyerView;

    //data
    SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd");
    /**
     * Carries page coordinates from the flyer listener to the hit-testing subscriber set up in
     * onViewInflated.
     */
    PublishSubject<Pair<Integer, Integer>> pageClicks = PublishSubject.create();
    PublishSubject<FlyerView> flyerLoads = PublishSubject.create();
    /**
     * True only for the single-store constructor; it hides the buttons section and disables
     * goToStore.
     */
    private boolean singleStore = false;

    /**
     * Products of the flyer that is currently shown.
     */
    BehaviorSubject<List<FlyerProduct>> flyersSubject = BehaviorSubject.create(new ArrayList<>());
    //stores to page through
    List<Store> stores;
    /**
     * Index into stores of the store being shown; renderFlyer, updateActionBar and goToStore read
     * stores.get(currentIndex), so it must stay within 0..stores.size()-1.
     */
    int currentIndex;


    /**
     * Display list of stores
     *
     * @param storesParam list of stores
     * @param current     index of the current store
     */
    public AlleLorView(List<Store> storesParam, int current) {
        // The list reference is kept as given, and current must be a valid index whose store has
        // at least one flyer, since updateActionBar and renderFlyer read getFlyers().get(0).
        stores = storesParam;
        currentIndex = current;
    }

    /**
     * Display single store
     *
     * @param store the store whose flyer is shown
     */
    public AlleLorView(Store store) {
        // A one-element list lets the rest of the class treat the single store as index 0, like
        // any other.
        singleStore = true;
        stores = new ArrayList<>();
        stores.add(store);
        currentIndex = 0;
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_flyer;
    }

    @Override
    public int getCloseDescriptionRes() {
        return R.string.flyers_close_acc;
    }

    @Override
    public void onViewInflated(Context context, View inflated) {
        // Injection comes first so that flyerViewModel is set, and renderFlyer runs last, after
        // the pageClicks and flyersSubject subscribers are in place.
        getAppComponent().viewComponentBuilder().module(getAppComponent().modules().viewModule()).inject(this);
        ButterKnife.bind(this, inflated);

        updateActionBar();

        // Taps are ignored while no products are loaded; otherwise every product whose area
        // contains the tap point pushes a FlyerProductView, so overlapping products would each
        // push one.
        pageClicks.d(pair -> !flyersSubject.getValue().isEmpty())
                .c(pair -> {
                    for (FlyerProduct product : flyersSubject.getValue()) {
                        if (product.containsPoint(pair.first, pair.second)) {
                            Logger.debug("Detected click on product : " + product.name);
                            getNavigator().push(new FlyerProductView(product));
                        }
                    }
                });

        // Each new product list replaces the proxies: removing all views first keeps an earlier
        // flyer's products from staying in the container.
        flyersSubject.a(rx.a.b.a_2.a())
                .c(products -> {
                    // one invisible view per product so screen readers can reach them
                    flyerAccessibilityContainer.removeAllViews();
                    for (FlyerProduct product : products) {
                        View productView = new View(getContext());
                        // Width 0 with weight 1 splits the width equally among the proxies in a
                        // horizontal LinearLayout; for example, four products get a quarter each.
                        LinearLayout.LayoutParams params =
                                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                        params.weight = 1.0F;
                        productView.setLayoutParams(params);
                        productView.setContentDescription(product.name);
                        com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(productView,
                                v -> getNavigator().push(new FlyerProductView(product)));
                        // A long press sends goToStore a focused accessibility event, and
                        // returning true marks the long click as handled.
                        productView.setOnLongClickListener(v -> {
                            goToStore.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                            return true;
                        });
                        // The delegate gives the click and long-click actions labels that screen
                        // readers announce.
                        ViewCompat.setAccessibilityDelegate(productView, new FlyerAccessibilityDelegate(this));
                        flyerAccessibilityContainer.addView(productView);
                    }
                });

        renderFlyer();
    }

    @Override
    public void onResume() {
        super.onResume();

        boolean screenReaderActive;

        try {
            // ACCESSIBILITY_ENABLED equal to 1 counts as a screen reader being on; a missing
            // setting is logged and treated as off, which hides the proxies.
            screenReaderActive = Settings.Secure.getInt(getContext().getContentResolver(),
                                                        Settings.Secure.ACCESSIBILITY_ENABLED) == 1;
        }
        catch (Settings.SettingNotFoundException e) {
            Logger.error("AlleLorView", e);
            screenReaderActive = false;
        }

        flyerAccessibilityContainer.setVisibility(screenReaderActive ? View.VISIBLE : View.GONE);
    }

    /**
     * Pushes the products of the current flyer
     *
     * @param flyers products of the current flyer
     */
    private void setFlyers(List<FlyerProduct> flyers) {
        // The BehaviorSubject keeps the latest list, so getValue in the tap filter sees the most
        // recent list passed here.
        flyersSubject.onNext(flyers);
    }

    private void renderFlyer() {
        // The container is emptied before inflating so that the new FlyerView is child 0, which
        // the cast below relies on.
        flyerContainer.removeAllViews();

        LayoutInflater.from(getContext())
                .inflate(R.layout.view_flyer, flyerContainer);

        flyerView = (FlyerView) flyerContainer.getChildAt(0);

        flyerView.setContentDescription(getString(R.string.flyers_details_acc_label)
                                                + ", "
                                                + getString(R.string.flyers_details_acc));

        // The anonymous listener turns page taps into pageClicks events and forwards non-null
        // views to flyerLoads; FlyerListener supplies the error message and empty bodies for the
        // other methods.
        flyerView.setFlyerViewListener(new FlyerListener() {
            @Override
            public void a(FlyerView flyerView, FlyerView.h p, int pageX, int pageY) {
                pageClicks.onNext(new Pair<>(pageX, pageY));
            }

            @Override
            public void a(FlyerView view) {
                if (view != null) {
                    flyerLoads.onNext(view);
                }
            }

            @Override
            public void c(FlyerView view) {
                if (view != null) {
                    flyerLoads.onNext(view);
                }
            }
        });

        buttonsSection.setVisibility(singleStore ? View.GONE : View.VISIBLE);

        // Next is enabled only before the last index; with 3 stores it is on at indices 0 and 1
        // and off at 2.
        nextButton.setEnabled(currentIndex < stores.size() - 1);
        goToStore.setEnabled(!singleStore);

        Store current = stores.get(currentIndex);
        // Clearing the products first empties the proxies and makes taps do nothing until the new
        // flyer's products arrive.
        setFlyers(new ArrayList<>());
        // With no banner or no merchant, neither the products nor the flyer are loaded and the
        // fresh FlyerView stays empty, but analytics still records the flyer.
        if (current.getBanner() != null && current.getBanner()
                .getMerchant() != null) {
            FenrolorHelper.Merchant merchant = current.getBanner()
                    .getMerchant();

            // Products are requested with the first flyer's id as a string plus the merchant id; a
            // failed result shows the loading error, and only successful results reach setFlyers.
            flyerViewModel.addSubscription(flyerViewModel.getProducts(((Flyer) stores.get(currentIndex)
                                                               .getFlyers()
                                                               .get(0)).id + "", merchant.getId())
                                     .b(result -> {
                                         if (!result.isSuccessful()) {
                                             getHostActivity().showMessage(
                                                     getString(R.string.flyers_error_loading_products), 2);
                                         }
                                     })
                                     .d(result -> result.isSuccessful())
                                     .g(result -> (List<FlyerProduct>) result.getData())
                                     .c(products -> setFlyers(products)));

            flyerView.a(((Flyer) stores.get(currentIndex)
                                        .getFlyers()
                                        .get(0)).id,
                                merchant.getId(),
                                "https://api.fenrolor.com/",
                                "v2.0");
        }

        getAnalytics().trackFlyer(stores.get(currentIndex)
                      .getBannerName(),
              stores.get(currentIndex)
                      .getStoreId());
    }

    @OnClick
    void showNextFlyer() {
        // next starts at currentIndex, so if it is unchanged after both searches, no other store
        // with flyers was found.
        int next = currentIndex;

        // The search goes forward first, then wraps to the start. For example, with flyers at
        // indices 0 and 2 and currentIndex 2, the forward loop finds nothing and the wrap picks 0.
        // If no other store has flyers, the same flyer is rendered again.
        for (int i = currentIndex + 1; i < stores.size(); i++) {
            if (stores.get(i)
                    .hasFlyers()) {
                next = i;
                break;
            }
        }

        //we didn't find anything - go from the top
        if (next == currentIndex) {
            for (int i = 0; i < currentIndex; i++) {
                if (stores.get(i)
                        .hasFlyers()) {
                    next = i;
                    break;
                }
            }
        }
        currentIndex = next;

        getAnalytics().trackNextFlyer();
        // The action bar is updated before rendering, and both read the new currentIndex.
        updateActionBar();
        renderFlyer();
    }

    @OnClick
    void goToStore() {
        getAnalytics().trackGoToStore();
        Store store = stores.get(currentIndex);
        // The fetched details are stored on the Store object itself before StoreDetailsView is
        // pushed with it.
        flyerViewModel.getStoreDetails(store)
                .c(1)
                .c(details -> {
                    store.setDetails(details);
                    getNavigator().push(new StoreDetailsView(store, true));
                });
    }

    @Override
    protected void updateActionBar() {
        super.updateActionBar();
        getHostActivity().getSupportActionBar()
                .setTitle(stores.get(currentIndex)
                                  .getDisplayName());

        // Builds the key/value substitutions for the subtitle: start and end dates as plain text,
        // plus a status word that, unlike the dates, carries the semibold replacer.
        HashMap<String, ReplacementValue> replacementValues = new HashMap<>();
        StringReplacer replacer = new StringReplacer.Builder(context).font(TypefaceCache.Font.NoirSemibold,
                                                                                            false)
                .build();

        Flyer current = (Flyer) stores.get(currentIndex)
                .getFlyers()
                .get(0);

        Date date = new Date();

        replacementValues.put(context.getString(R.string.key_end),
                                               new StringReplacementValue(dateFormat.format(current.getEndDate())));
        replacementValues.put(context.getString(R.string.key_start),
                                               new StringReplacementValue(dateFormat.format(current.getStartDate())));
        // Status takes the first case that matches: coming soon if the flyer starts after now,
        // else ending soon if differenceInMillis(end, now) is under 172800000 ms (48 hours), else
        // new if differenceInMillis(now, start) is under 48 hours; otherwise no status is set.
        if (current.getStartDate()
                .after(date)) {
            replacementValues.put(context.getString(R.string.key_status),
                                                   new StringReplacementValue(context.getString(R.string.flyers_status_coming_soon),
                                                                                              replacer));
        } else if (DateUtils.differenceInMillis(current.getEndDate(), date) < 172800000) {
            replacementValues.put(context.getString(R.string.key_status),
                                                   new StringReplacementValue(context.getString(R.string.flyers_status_ending_soon),
                                                                                              replacer));
        } else if (DateUtils.differenceInMillis(date, current.getStartDate()) < 172800000) {
            replacementValues.put(context.getString(R.string.key_status),
                                                   new StringReplacementValue(context.getString(R.string.flyers_status_new),
                                                                                              replacer));
        }

        // With a status the status template is used, otherwise the availability template; both get
        // the same start and end values.
        if (replacementValues.get(context.getString(R.string.key_status)) != null) {
            getHostActivity().getSupportActionBar()
                    .setSubtitle(StringUtils.formatWithReplacements(context,
                                                                  context.getString(R.string.flyers_search_results_status),
                                                                  replacementValues, new char[0]));
        } else {
            getHostActivity().getSupportActionBar()
                    .setSubtitle(StringUtils.formatWithReplacements(context,
                                                                  context.getString(R.string.flyers_search_results_availability),
                                                                  replacementValues, new char[0]));
        }
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public int getTitleRes() {
        // Returns 0; the visible title comes from updateActionBar, which sets the store's display
        // name.
        return 0;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return flyerViewModel;
    }

    @Override
    public void trackScreen() {

    }

    /**
     * Base for the FlyerView listener: its empty overrides do nothing, and a load exception shows
     * the flyer-loading error through the host activity.
     */
    abstract class FlyerListener implements FlyerView.e {

        @Override
        public void b(FlyerView view, FlyerView.h face, int pageX, int pageY) {

        }

        @Override
        public void c(FlyerView flyerView, FlyerView.h p, int pageX, int pageY) {

        }

        @Override
        public void b(FlyerView flyerView) {

        }

        @Override
        public void a(FlyerView flyerView, Exception ex) {
            getHostActivity().showMessage(getString(R.string.flyers_error_loading_flyer), 2);
        }

    }
}

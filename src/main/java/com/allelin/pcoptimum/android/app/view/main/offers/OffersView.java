/*
 * Presents the offers screen: a feed list and a My List list in a view switcher under two tabs,
 * plus a points header, a reminder bar, a count pill and a swipe-refresh layout. onViewCreated
 * binds views, injects and attaches the view model, builds both adapters and configures the
 * refresh layout, then calls bindViewModel. bindViewModel and its helpers wire view-model streams
 * to widgets, and adapter, tab and refresh events back to the view model, navigator and analytics,
 * registering most of them through viewModel.addSubscription. Tab titles and the points subtitle
 * share the stringReplacements map, so each chain writes its keys just before rendering.
 * OffersRefreshListener reports finished refreshes through refreshDoneSubject, while emitRefresh
 * feeds refreshSubject, and both drive analytics in bindListEvents.
 */
package com.allelin.pcoptimum.android.app.view.main.offers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialSwipeRefreshView;
import com.jakewharton.rxbinding.support.design.widget.RxAppBarLayout;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.config.AppConfig;
import com.allelin.pcoptimum.android.app.managers.PcoError;
import com.allelin.pcoptimum.android.app.managers.analytics.FacebookAnalyticLogData;
import com.allelin.pcoptimum.android.app.managers.analytics.MediaMathAnalyticLogData;
import com.allelin.pcoptimum.android.app.managers.analytics.PcoAnalyticLogData;
import com.allelin.pcoptimum.android.app.ui.AnimatingHeaderView;
import com.allelin.pcoptimum.android.app.ui.LoadMoreFooterView;
import com.allelin.pcoptimum.android.app.ui.OfferRefreshHeaderView;
import com.allelin.pcoptimum.android.app.ui.PcoTabLayout;
import com.allelin.pcoptimum.android.app.ui.accessibility.AccessibleLinearLayout;
import com.allelin.pcoptimum.android.app.utils.AppUtils;
import com.allelin.pcoptimum.android.app.utils.StatusBarHelper;
import com.allelin.pcoptimum.android.app.utils.TextReplacer;
import com.allelin.pcoptimum.android.app.utils.prefs.PreferenceStore;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.view.main.MainView;
import com.allelin.pcoptimum.android.app.view.main.PointsDisplayView;
import com.allelin.pcoptimum.android.app.viewmodel.BaseViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.OffersViewModel;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import pco.offers.enums.OfferUpdateStatus;
import pco.offers.utils.stringReplacement.ImageReplacement;
import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.TextReplacement;
import pco.offers.utils.stringReplacement.TextStyle;
import pco.offers.utils.stringReplacement.TypefaceCache;
import pco.offers.views.DialogFactory;
import pco.offers.views.OfferCardView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class OffersView extends BaseView implements OffersContract {

    /**
     * Child 0 holds the offers feed and child 1 My List; getDisplayedList, pointsRedeemableClicked
     * and tab selection all rely on that order.
     */
    @BindView
    ViewSwitcher listSwitcher;

    @BindView
    RecyclerView offersRecyclerView;

    @BindView
    View offersNoInternet;

    @BindView
    RecyclerView myList;

    @BindView
    View myListEmpty;

    @BindView
    View myListNoInternet;

    @BindString
    String offersTabTitle;

    @BindString
    String myListTabTitle;

    @BindView
    MaterialSwipeRefreshView refreshLayout;

    @BindView
    TextView points;

    @BindView
    TextView pointsDollarValue;

    @BindView
    AccessibleLinearLayout reminderRoot;

    @BindView
    TextView toDoCount;

    @BindView
    View offerLoadingState;

    @BindView
    View offerEmptyState;

    @BindView
    TextView pill;

    @BindView
    AnimatingHeaderView animatingHeader;

    @BindView
    PcoTabLayout tabLayout;

    /**
     * Integer resource handed to the view model through getPointsThreshold.
     */
    @BindInt
    int pointsThreshold;

    /**
     * Bound to reminderRoot in onViewCreated; it shows qualeVia reminders and supplies dismiss
     * clicks.
     */
    ReminderViewHolder reminderHolder = new ReminderViewHolder();

    /**
     * Set by injection in onViewCreated; every binding below needs it to be present.
     */
    OffersViewModel viewModel;
    /**
     * Created in onViewCreated and updated by OffersRefreshListener after a successful refresh.
     */
    OfferRefreshHeaderView refreshHeader;
    PreferenceStore preferenceStore;

    /**
     * offersAdapter fills the feed list and myListAdapter the My List list; both are given the
     * same offerListener.
     */
    OffersAdapter offersAdapter;
    OffersAdapter myListAdapter;

    /**
     * Forwards a card's status change, keyed by offer holder id, to the view model.
     */
    OfferCardView.OfferUpdateListener offerListener = new OfferCardView.OfferUpdateListener() {
        @Override
        public void onOfferUpdated(String offerHolderId, OfferUpdateStatus offerUpdateStatus) {
            viewModel.updateOfferStatus(offerHolderId, offerUpdateStatus);
        }
    };

    /**
     * Shared by both tab titles and the points subtitle. key_count is overwritten by whichever
     * count stream emits, immediately before that title is rendered from the map.
     */
    HashMap<String, ReplacementValue> stringReplacements = new HashMap<>();

    /**
     * Package-private so OffersRefreshListener can emit after each refresh response; read in
     * bindListEvents for refresh analytics.
     */
    PublishSubject<Void> refreshDoneSubject = PublishSubject.create();
    /**
     * Fed only by emitRefresh; drives the first offers-viewed event and the tab-viewed analytics.
     */
    private PublishSubject<Void> refreshSubject = PublishSubject.create();

    @Override
    public int getLayoutId() {
        return R.layout.layout_offers;
    }

    @Override
    public int getTitleRes() {
        return R.string.nav_offers;
    }

    @Override
    public void onViewCreated(Context context, View view) {
        // Must run first, because reminderRoot and the other bound fields are null until
        // ButterKnife fills them.
        ButterKnife.bind(this, view);

        reminderHolder.bind(this, reminderRoot);

        // Injection supplies viewModel, so attach and every later step depend on this having run.
        getAppComponent()
            .viewComponentFactory()
            .create(getAppComponent().moduleFactory().create())
            .inject(this);

        preferenceStore = PreferenceStore.create(AppUtils.getSharedPreferences(getContext()));
        viewModel.attach(this);

        // Adapters must exist before bindViewModel, which subscribes to their click, add and
        // impression streams.
        offersAdapter = new OffersAdapter(offersRecyclerView, offerListener);

        // Clearing the recycled view pool before setting the new adapter means no cached holder is
        // reused with it; the same is done for myList.
        offersRecyclerView.getRecycledViewPool().clear();
        offersRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        offersRecyclerView.setAdapter(offersAdapter);

        myListAdapter = new OffersAdapter(myList, offerListener);

        myList.getRecycledViewPool().clear();
        myList.setLayoutManager(new LinearLayoutManager(context));
        myList.setAdapter(myListAdapter);

        // Created before bindViewModel, because OffersRefreshListener, installed in bindPillViews,
        // updates it.
        refreshHeader = new OfferRefreshHeaderView(getContext());

        tabLayout.setTabContentDescription(getString(R.string.offers_offerfeed_offers_tab_acc), 0);
        tabLayout.setTabContentDescription(getString(R.string.offers_offerfeed_mylist_tab_acc), 1);

        // Ties the refresh layout to the activity's app bar, the same app bar whose offsets drive
        // animatingHeader and which tab selection can expand.
        refreshLayout.setAppBarLayout((AppBarLayout) activity.findViewById(R.id.app_bar));
        refreshLayout.setHeaderView(refreshHeader);
        refreshLayout.setFooterView(new LoadMoreFooterView(getContext()));
        // Load-more starts enabled; after the first tab selection it stays on only while position
        // 1 is selected.
        refreshLayout.setLoadMore(true);
        // The refresh layout wraps the switcher, so this callback first resolves which list is
        // showing: a reports whether that list can scroll up (-1) and b whether it can scroll down
        // (1).
        refreshLayout.setChildScrollCallback(new MaterialSwipeRefreshView.a_2() {
            public RecyclerView getDisplayedList() {
                return listSwitcher.getDisplayedChild() == 0 ? offersRecyclerView : myList;
            }

            @Override
            public boolean a(MaterialSwipeRefreshView parent, View child) {
                return ViewCompat.canScrollVertically(getDisplayedList(), -1);
            }

            @Override
            public boolean b(MaterialSwipeRefreshView parent, View child) {
                return ViewCompat.canScrollVertically(getDisplayedList(), 1);
            }
        });

        // Runs after every view, both adapters and the refresh header exist.
        bindViewModel();

        initStatusBar();
    }

    private void initStatusBar() {
        StatusBarHelper.apply(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.pause();
    }

    @Override
    public boolean isAnimatedHeaderEnabled() {
        return false;
    }

    public void bindViewModel() {
        // A dismissed coach mark is added to the persisted ignored_coach_marks set; the adapter
        // learns of it through the observed set in the next subscription, not directly.
        viewModel.addSubscription(
            offersAdapter.coachMarkDismissals
                .subscribe(coachMark -> preferenceStore.addToStringSet("ignored_coach_marks", coachMark))
        );

        viewModel.addSubscription(preferenceStore.observeStringSet("ignored_coach_marks")
            .subscribe(offersAdapter::setIgnoredCoachMarks));

        viewModel.addSubscription(offersAdapter.linkClicks
            .subscribe(this::openUrl));

        // Each list stream replaces its own section of the feed adapter.
        viewModel.addSubscription(viewModel.banners
            .subscribe(list -> offersAdapter.setBanners(list)));

        viewModel.addSubscription(viewModel.featuredOffers
            .subscribe(list -> offersAdapter.setFeaturedOffers(list))
        );

        viewModel.addSubscription(viewModel.offers
            .subscribe(list -> offersAdapter.setOffers(list))
        );

        viewModel.addSubscription(viewModel.bonusOffers
            .subscribe(list -> offersAdapter.setBonusOffers(list))
        );

        viewModel.addSubscription(viewModel.expiredOffers
            .subscribe(list -> offersAdapter.setExpiredOffers(list))
        );

        // OfferDetailsListView receives false for feed clicks and true for My List clicks.
        viewModel.addSubscription(offersAdapter.offerClicks
            .subscribe(offer -> getNavigator().push(new OfferDetailsListView(offer.getId(), false)))
        );

        // doOnNext must write key_count before map renders, since both tab titles read that shared
        // key; e.g. a count of 12 is stored as "12" in the Noir font and substituted into
        // offersTabTitle, which is set on tab 0.
        viewModel.addSubscription(viewModel.offersCount
            .doOnNext(count -> stringReplacements.put(getString(R.string.key_count),
                new TextReplacement("" + count,
                    new TextStyle.Builder(getContext()).font(TypefaceCache.Font.Noir, false).build())))
            .map(count -> TextReplacer.replace(getContext(), offersTabTitle, stringReplacements))
            .subscribe(title -> tabLayout.setTabTitle(title, 0))
        );

        // This and the later boolean visibility streams map true to VISIBLE and false to GONE.
        viewModel.addSubscription(viewModel.offersLoading
            .map(visible -> visible ? View.VISIBLE : View.GONE)
            .subscribe(offerLoadingState::setVisibility)
        );

        viewModel.addSubscription(viewModel.offersEmpty
            .map(visible -> visible ? View.VISIBLE : View.GONE)
            .subscribe(offerEmptyState::setVisibility)
        );

        viewModel.addSubscription(viewModel.offersNoInternet
            .map(visible -> visible ? View.VISIBLE : View.GONE)
            .subscribe(offersNoInternet::setVisibility)
        );

        viewModel.addSubscription(viewModel.myListNoInternet
            .map(visible -> visible ? View.VISIBLE : View.GONE)
            .subscribe(myListNoInternet::setVisibility)
        );

        viewModel.addSubscription(viewModel.myListEmpty
            .map(visible -> visible ? View.VISIBLE : View.GONE)
            .subscribe(myListEmpty::setVisibility)
        );

        viewModel.addSubscription(viewModel.myListOffers
            .subscribe(list -> myListAdapter.setOffers(list))
        );


        viewModel.addSubscription(viewModel.myListBonusOffers
            .subscribe(list -> myListAdapter.setBonusOffers(list))
        );

        viewModel.addSubscription(viewModel.myListExpiredOffers
            .subscribe(list -> myListAdapter.setExpiredOffers(list))
        );

        viewModel.addSubscription(myListAdapter.offerClicks
            .subscribe(offer -> getNavigator().push(new OfferDetailsListView(offer.getId(), true)))
        );

        // Same pattern as the feed count, rendered into myListTabTitle for tab 1; it overwrites
        // the key_count the feed stream wrote.
        viewModel.addSubscription(viewModel.myListCount
            .doOnNext(count -> stringReplacements.put(getString(R.string.key_count),
                new TextReplacement("" + count,
                    new TextStyle.Builder(getContext()).font(TypefaceCache.Font.Noir, false).build())))
            .map(count -> TextReplacer.replace(getContext(), myListTabTitle, stringReplacements))
            .subscribe(title -> tabLayout.setTabTitle(title, 1))
        );

        // Positions are 0 for the feed and 1 for My List, matching the switcher children. The app
        // bar expands for tab 0 when the empty state shows or the adapter has fewer than 3 items,
        // so 2 items expand it and 3 do not.
        viewModel.addSubscription(tabLayout.tabSelections
            .subscribe(position -> {
                // Expand the app bar when returning to a short or empty offers list
                if (position == 0 && (offerEmptyState.getVisibility() == View.VISIBLE
                    || offersAdapter.getItemCount() < 3)) {
                    ((AppBarLayout) activity.findViewById(R.id.app_bar)).setExpanded(true, true);
                }
                listSwitcher.setDisplayedChild(position);
            })
        );

        // Enables load-more only while position 1, My List, is selected.
        viewModel.addSubscription(tabLayout.tabSelections
            .map(position -> position == 1)
            .subscribe(refreshLayout::setLoadMore)
        );

        // Add clicks from both lists reach the view model here; bindListEvents subscribes to the
        // same streams again for analytics.
        viewModel.addSubscription(
            Observable.merge(myListAdapter.addClicks, offersAdapter.addClicks)
                .subscribe(offer -> viewModel.onOfferAddClicked(offer))
        );

        viewModel.addSubscription(
            viewModel.pointsText
                .subscribe(points::setText)
        );

        // States 0 and 1 each pick a template with an {image} placeholder, after the text for 0
        // and before it for 1; state 2 goes to the next subscription, and any other value yields
        // an empty subtitle. The question-mark image is put under key_image before rendering.
        viewModel.addSubscription(
            viewModel.pointsState
                .filter(state -> state != 2)
                .map(state -> {
                    String subtitle;
                    switch (state) {
                        case 0:
                            subtitle = getString(R.string.offers_header_subtitle_zero_points) + " {image}";
                            break;
                        case 1:
                            subtitle = "{image} " + getString(R.string.offers_header_subtitle_less_than_threshold);
                            break;
                        default:
                            subtitle = "";
                            break;
                    }
                    return subtitle;
                })
                .doOnNext(subtitle -> stringReplacements.put(getString(R.string.key_image),
                    new ImageReplacement(getContext(), R.drawable.ic_question_mark_white)))
                .map(subtitle -> TextReplacer.replace(getContext(), subtitle, stringReplacements))
                .subscribe(pointsDollarValue::setText)
        );

        // withLatestFrom drops state 2 emissions until pointsValue has emitted; the latest value
        // is stored under key_value and rendered after the image into the greater-than-threshold
        // text.
        viewModel.addSubscription(
            viewModel.pointsState
                .filter(state -> state == 2)
                .withLatestFrom(viewModel.pointsValue, (state, value) -> value)
                .doOnNext(value -> stringReplacements.put(getString(R.string.key_value), new TextReplacement(value)))
                .doOnNext(value -> stringReplacements.put(getString(R.string.key_image),
                    new ImageReplacement(getContext(), R.drawable.ic_question_mark_white)))
                .map(value -> TextReplacer.replace(getContext(),
                    "{image} " + getString(R.string.offers_header_subtitle_greater_than_threshold),
                    stringReplacements))
                .subscribe(pointsDollarValue::setText)
        );

        viewModel.addSubscription(
            viewModel.pointsVisible
                .map(visible -> visible ? View.VISIBLE : View.GONE)
                .subscribe(points::setVisibility)
        );

        // The app bar offset is divided by 616 before reaching setExpanded, so an offset of -308
        // becomes -0.5 and 0 stays 0.
        viewModel.addSubscription(
            RxAppBarLayout.offsetChanges((AppBarLayout) activity.findViewById(R.id.app_bar))
                .map(offset -> offset / 616.0F)
                .subscribe(animatingHeader::setExpanded)
        );

        // Each helper adds further subscriptions; bindPillViews also installs the refresh
        // listener.
        bindReminder();
        bindPillViews();
        bindListEvents();
    }

    @Override
    public int getPointsThreshold() {
        return pointsThreshold;
    }

    /**
     * The analytics event follows the displayed switcher child: 0 is the feed, any other child My
     * List.
     */
    @OnClick
    public void pointsRedeemableClicked() {
        getNavigator().push(new PointsDisplayView());

        if (listSwitcher.getDisplayedChild() == 0) {
            getAnalyticsTracker().trackPointsClickedFromOffers();
        } else {
            getAnalyticsTracker().trackPointsClickedFromMyList();
        }
    }

    @OnClick
    public void todoListClicked() {
        getNavigator().push(new ToDoListView());
    }

    @OnClick
    public void findSToreClicked() {
        getMainActivity().selectTab(MainView.FIND_STORE_TAB);
    }

    @OnClick
    public void backToOffersList() {
        tabLayout.setSelected(0);
    }

    /**
     * Calls refreshLayout.e(), as OffersRefreshListener does after a response, then returns the
     * view model's onError result.
     */
    @Override
    public boolean handleError(PcoError pcoError) {
        refreshLayout.e();
        return viewModel.onError();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Set<String> getIgnoredCoachMarks() {
        // Reads the same ignored_coach_marks set that coach mark dismissals write to.
        return preferenceStore.getStringSet("ignored_coach_marks");
    }

    @Override
    public void emitRefresh() {
        refreshSubject.onNext(null);
    }

    @Override
    public void showTab(String title, int position) {
        getMainActivity().showTab(title, position);
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Opens a link clicked in the feed adapter through an ACTION_VIEW intent started by the main
     * activity.
     */
    private void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        getMainActivity().startActivity(intent);
    }

    @Override
    public void showNotificationsDialog() {
        // pushDialogShown is set and saved before the dialog is built, so the flag is stored
        // whichever button, if any, is pressed.
        AppConfig appConfig = getAppConfig();
        appConfig.pushDialogShown = true;
        saveAppConfig(appConfig);

        // Built non-cancelable; accept passes true and decline passes false to
        // setPushNotificationsEnabled.
        DialogFactory.create(
            new AlertDialog.Builder(getContext())
                .setCancelable(false)
                .setPositiveButton(R.string.notifications_dialog_accept_cta,
                    (dialog, which) -> viewModel.setPushNotificationsEnabled(true))
                .setNegativeButton(R.string.notifications_dialog_decline_cta,
                    (dialog, which) -> viewModel.setPushNotificationsEnabled(false)),
            getContext().getString(R.string.notifications_dialog_title),
            getContext().getString(R.string.notifications_dialog_message),
            R.drawable.ic_email_circle_red,
            false
        ).show();
    }

    private void bindPillViews() {
        viewModel.addSubscription(
            viewModel.pillVisible
                .map(visible -> visible ? View.VISIBLE : View.GONE)
                .subscribe(pill::setVisibility)
        );

        // true selects the new-offers pill background, false the expired one.
        viewModel.addSubscription(
            viewModel.pillIsNew
                .map(isNew -> isNew ? R.drawable.pill_new : R.drawable.pill_expired)
                .subscribe(pill::setBackgroundResource)
        );

        // combineLatest renders nothing until both count and isNew have emitted, then re-renders
        // on either. A local map keeps this key_count apart from the shared map; e.g. count 4
        // fills the new-offers template when isNew is true and the expiring template when false.
        viewModel.addSubscription(
            Observable.combineLatest(viewModel.pillCount, viewModel.pillIsNew, (count, isNew) -> {
                HashMap<String, ReplacementValue> replacements = new HashMap<>();
                replacements.put(getString(R.string.key_count), new TextReplacement("" + count));
                return TextReplacer.replace(getContext(),
                    getString(isNew ? R.string.offers_pill_new_offers_count
                        : R.string.offers_pill_expring_offers_count), replacements);
            })
                .subscribe(pill::setText)
        );

        // Installed after refreshHeader exists; the listener reads refreshHeader, refreshLayout,
        // viewModel and refreshDoneSubject from this view.
        refreshLayout.setMaterialRefreshListener(new OffersRefreshListener(this));
    }

    private void bindReminder() {
        // The empty subscribe only activates the stream, so each qualeVia emission is shown
        // through reminderHolder in doOnNext.
        viewModel.addSubscription(
            viewModel.qualeVia
                .doOnNext(reminderHolder::show)
                .subscribe()
        );

        viewModel.addSubscription(
            viewModel.toDoItemCount
                .subscribe(count -> toDoCount.setText("" + count))
        );

        viewModel.addSubscription(
            viewModel.toDoVisible
                .map(visible -> visible ? View.VISIBLE : View.GONE)
                .subscribe(toDoCount::setVisibility)
        );

        // Reminder layout changes are debounced by 100 ms, so a burst yields one margin update.
        // debounce emits on RxJava's computation scheduler by default, so observeOn moves the
        // update to the main thread before layout params are touched.
        viewModel.addSubscription(
            reminderRoot
                .layoutChanges
                .debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(change -> updateRefreshMargin())
                .subscribe()
        );

        // A dismiss click hides the reminder at once, then passes its type to the view model.
        reminderHolder
            .dismissClicks()
            .doOnNext(type -> reminderHolder.setVisibility(View.GONE))
            .subscribe(viewModel::dismissQualeVia);
    }

    /**
     * Keeps the refresh layout clear of the reminder bar: the bottom margin equals the reminder's
     * height while it is visible and 0 otherwise, e.g. a visible 120 px bar gives a 120 px margin,
     * while the other margins keep their values.
     */
    final void updateRefreshMargin() {
        int bottomMargin = 0;

        if (reminderRoot.getVisibility() == View.VISIBLE) {
            bottomMargin = reminderRoot.getHeight();
        }

        // The cast requires refreshLayout to sit in a CoordinatorLayout; setLayoutParams applies
        // the changed margin.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) refreshLayout.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottomMargin);

        refreshLayout.setLayoutParams(params);
    }

    private void bindListEvents() {
        // withLatestFrom drops refreshes until listAnalytics has emitted, and take(1) then logs
        // offers-viewed only for the first refresh that finds analytics.
        viewModel.addSubscription(
            refreshSubject
                .withLatestFrom(viewModel.listAnalytics, (event, analytics) -> analytics)
                .take(1)
                .subscribe(analytics -> getAnalyticsTracker().trackOffersViewed(analytics.totalOffers,
                    analytics.partnerOffers, analytics.bonusOffers, analytics.personalizedOffers,
                    analytics.expiringOffers, analytics.newOffers, analytics.loadedOffers,
                    analytics.pointsBalance, analytics.pointsValue))
        );

        // Logs a tab view on every refresh or tab selection, reading the currently selected tab
        // instead of the emitted value.
        viewModel.addSubscription(
            Observable.merge(refreshSubject, tabLayout.tabSelections)
                .subscribe(event -> {
                    if (tabLayout.getSelected() == 0) {
                        getAnalyticsTracker().trackOffersTabViewed();
                    } else {
                        getAnalyticsTracker().trackMyListTabViewed();
                    }
                })
        );

        // Each refresh reported by OffersRefreshListener logs the latest list analytics; refreshes
        // before listAnalytics first emits are dropped.
        viewModel.addSubscription(
            refreshDoneSubject
                .withLatestFrom(viewModel.listAnalytics, (event, analytics) -> analytics)
                .subscribe(analytics -> getAnalyticsTracker().trackOffersRefreshed(analytics.totalOffers,
                    analytics.partnerOffers, analytics.bonusOffers, analytics.personalizedOffers,
                    analytics.expiringOffers, analytics.newOffers, analytics.loadedOffers,
                    analytics.pointsBalance, analytics.pointsValue))
        );

        // Adds from the My List list are always tracked as personalized and as made on My List.
        viewModel.addSubscription(
            myListAdapter.addClicks
                .subscribe(offer -> {
                    getAnalyticsManager().log(PcoAnalyticLogData.ADD_OFFER_TO_MY_LIST,
                        MediaMathAnalyticLogData.ADD_OFFER_TO_MY_LIST, FacebookAnalyticLogData.ADD_OFFER_TO_MY_LIST);
                    getAnalyticsTracker().trackPersonalizedOfferAdded(offer, true);
                })
        );

        // startWith(0) gives withLatestFrom a tab value before any selection, so early feed add
        // clicks are not dropped; second == 1 marks an add made while My List is selected, and
        // personalized offers use their own tracking call.
        viewModel.addSubscription(
            offersAdapter.addClicks
                .withLatestFrom(tabLayout.tabSelections.startWith(0), Pair::create)
                .subscribe(pair -> {
                    getAnalyticsManager().log(PcoAnalyticLogData.ADD_OFFER_TO_MY_LIST,
                        MediaMathAnalyticLogData.ADD_OFFER_TO_MY_LIST, FacebookAnalyticLogData.ADD_OFFER_TO_MY_LIST);
                    if (pair.first.isPersonalized()) {
                        getAnalyticsTracker().trackPersonalizedOfferAdded(pair.first, pair.second == 1);
                    } else {
                        getAnalyticsTracker().trackOfferAdded(pair.first, pair.second == 1);
                    }
                })
        );

        viewModel.addSubscription(
            offersAdapter.impressions
                .subscribe(offer -> getAnalyticsTracker().trackOfferImpression(offer))
        );

        viewModel.addSubscription(
            offersAdapter.termsClicks
                .subscribe(offer -> getAnalyticsTracker().trackOfferTermsClicked(offer))
        );

        viewModel.addSubscription(
            offersAdapter.expandClicks
                .subscribe(offer -> getAnalyticsTracker().trackOfferExpanded(offer))
        );

        viewModel.addSubscription(
            offersAdapter.collapseClicks
                .subscribe(offer -> getAnalyticsTracker().trackOfferCollapsed(offer))
        );

        viewModel.addSubscription(
            offersAdapter.bannerClicks
                .subscribe(banner -> getAnalyticsTracker().trackBannerClicked(banner.getTitle(), banner.getLink()))
        );
    }
}

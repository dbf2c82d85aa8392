/*
 * Bottom-tab container that holds five tab screens and shows one at a time as the root of its own
 * navigation stack. onViewCreated binds the nav buttons, builds the tabs in index order and opens
 * the offers tab. selectTab keeps the selected index, the highlighted button and the displayed
 * root in step. Back presses, menu events, binding and pausing are forwarded to the selected tab,
 * reaching into the account tab's nested stack for its current screen. These forwards all index
 * tabs by selectedTab, so they rely on createTabs and a first selectTab having run.
 */
package com.allelin.pcoptimum.android.app.view.main;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationStackView;
import com.allelin.pcoptimum.android.app.ui.PcOptimumButton;
import com.allelin.pcoptimum.android.app.view.main.account.AccountLandingView;
import com.allelin.pcoptimum.android.app.view.main.card.CardView;
import com.allelin.pcoptimum.android.app.view.main.flyer.FlyersLandingView;
import com.allelin.pcoptimum.android.app.view.main.offers.OffersView;
import com.allelin.pcoptimum.android.app.view.main.stores.StoreLocatorView;

import java.util.ArrayList;
import java.util.List;

public class MainView extends NavigationStackView {

    @Override
    public int getLayoutId() {
        return R.layout.layout_main;
    }

    @BindViews
    List<PcOptimumButton> buttons;

    /**
     * selectTab uses the same index for tabs and buttons, so both lists must follow this order,
     * which matches createTabs. As boxed Integers, the constants unbox when passed to
     * selectTab(int).
     */
    public static final Integer TAB_OFFERS = 0;
    public static final Integer TAB_FLYER = 1;
    public static final Integer TAB_CARD = 2;
    public static final Integer TAB_STORES = 3;
    public static final Integer TAB_ACCOUNT = 4;

    private List<PageView> tabs;
    /**
     * -1 means no tab has been chosen yet, and selectTab skips deselection in that case. The
     * forwarding methods need a real index.
     */
    private int selectedTab = -1;

    public MainView(Context context) {
        super(context);
    }

    @Override
    protected boolean canNavigateBack(PageView backScreen) {
        // Back navigation in this stack is refused while the shown screen is itself a stack (the
        // account tab). That nested stack handles its own back steps.
        return !(getCurrentScreen() instanceof NavigationStackView);
    }

    @Override
    public void onViewCreated(Context context, View view) {
        ButterKnife.bind(this, view);
        getApp().getComponent().inject(this);
        createTabs();
        // Opening the offers tab sets selectedTab, which bindViewModel, onPause and the menu
        // methods index into.
        selectTab(TAB_OFFERS);

    }

    @Override
    public ViewGroup getContentContainer() {
        return (ViewGroup) getView().findViewById(R.id.content);
    }

    @Override
    public void bindViewModel() {
        super.bindViewModel();
        // Only the selected tab is bound here, not the other four.
        tabs.get(selectedTab).bindViewModel();
    }

    @Override
    public void onPause() {
        super.onPause();
        tabs.get(selectedTab).onPause();
    }

    public void selectTab(int tabIndex) {
        // The old button is deselected before the choice below. On a reselect it is turned back
        // on.
        if (selectedTab != -1) {
            PageView currentTab = tabs.get(selectedTab);
            buttons.get(selectedTab).setSelected(false);
        }
        // Tapping the active tab again calls goBack instead of rebuilding the tab. For example,
        // tapping Offers while on Offers keeps index 0 and re-highlights its button.
        if (selectedTab == tabIndex) {
            goBack();
            buttons.get(selectedTab).setSelected(true);
        } else {
            // Switching to a new tab notifies the host first, then replaces this stack's root with
            // that tab's screen.
            getHost().onTabChanged();
            selectedTab = tabIndex;
            PageView newTab = tabs.get(tabIndex);
            buttons.get(selectedTab).setSelected(true);
            setRootChild(newTab);
        }

    }

    @Override
    public NavigationStackView setRootChild(PageView screen) {
        // Every screen on the back stack is paused and destroyed before the stack is cleared, so
        // switching tabs drops whatever the previous tab had pushed.
        for (PageView back : backStack) {
            back.onPause();
            back.onDestroy();
        }
        backStack.clear();
        rootScreen = screen;
        displayScreen(false);
        return this;
    }

    @Override
    public PageView getCurrentScreen() {
        return super.getCurrentScreen();
    }

    private void createTabs() {
        tabs = new ArrayList<>();
        tabs.add(new OffersView());
        tabs.add(new FlyersLandingView());
        tabs.add(new CardView());
        tabs.add(new StoreLocatorView());
        // The account tab is wrapped in its own NavigationStackView rooted at AccountLandingView,
        // so screens pushed inside it stay within that tab. It is the one tab the menu methods
        // unwrap.
        tabs.add(new NavigationStackView(getContext()).setRootChild(new AccountLandingView()));
    }

    @Override
    public boolean handleBackPressed() {
        // The selected tab gets the back press first. This stack's own handling runs only if the
        // tab returns false.
        return tabs.get(selectedTab).handleBackPressed() || super.handleBackPressed();
    }

    @Override
    public Menu createOptionsMenu(Menu menu) {
        PageView topView = tabs.get(selectedTab);
        // For a nested stack, the menu comes from its current screen rather than from the stack
        // itself.
        if (topView instanceof NavigationStackView) {
            return ((NavigationStackView) topView).getCurrentScreen().createOptionsMenu(menu);
        } else {
            return topView.createOptionsMenu(menu);
        }
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        PageView topView = tabs.get(selectedTab);
        if (topView instanceof NavigationStackView) {
            ((NavigationStackView) topView).getCurrentScreen().onMenuItemSelected(item);
        } else {
            topView.onMenuItemSelected(item);
        }
    }

    @OnClick
    public void onNavButtonClick(PcOptimumButton v) {
        switch (v.getId()) {
            case R.id.btn_nav_offers:
                selectTab(TAB_OFFERS);
                break;
            case R.id.btn_nav_flyer:
                selectTab(TAB_FLYER);
                break;
            case R.id.btn_nav_card:
                selectTab(TAB_CARD);
                break;
            case R.id.btn_nav_stores:
                selectTab(TAB_STORES);
                break;
            case R.id.btn_nav_account:
                selectTab(TAB_ACCOUNT);
                break;
        }
    }

    @Override
    public ViewGroup getSnackbarContainer() {
        return (ViewGroup) rootLayout.findViewById(R.id.snackbar_layout);
    }

    @Override
    public void onDestroy() {
        // Every tab is destroyed, not just the selected one, before the base class tears down this
        // view.
        for (PageView tab : tabs) {
            tab.onDestroy();
        }
        super.onDestroy();
    }
}

/*
 * Shows a closable screen saying that an account of the given AccountType is already linked to
 * this user, with an action that leads to offers. The account type given to the constructor picks
 * both the toolbar title and the analytics event. onViewCreated binds the layout through
 * ButterKnife, sets up the toolbar, and shows the view-offers element only when the app config
 * does not flag a first-time user. The close menu item and the view-offers action both dismiss the
 * screen.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.conversion.AccountType;
import com.allelin.pcoptimum.android.app.config.AppConfig;
import com.allelin.pcoptimum.android.app.utils.AppUtils;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.view.main.MainView;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

public class ConversionClaimedByMeView extends BaseScreenView {

    /**
     * Set once in the constructor; getTitleRes and dispatchAccountTypeAction both switch on it, so
     * title and analytics event always match.
     */
    private AccountType accountType;

    public ConversionClaimedByMeView(AccountType type) {
        this.accountType = type;
    }

    @Override
    public void onViewCreated(Context context, View view) {
        super.onViewCreated(context, view);

        // Binding attaches the @OnClick handler viewOffers to the inflated layout.
        ButterKnife.bind(this, view);
        setupToolbar();

        // The first-time flag is read once here, so a later config change does not update this
        // screen. GONE hides view_offers without leaving a gap.
        rootView.findViewById(R.id.view_offers).setVisibility(((AppConfig) AppUtils.getConfig(getContext())).isFirstTimeUser ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_conversion_claimed_by_me;
    }

    @Override
    public int getTitleRes() {
        // Each of the four listed types has its own string and any other value returns 0. A null
        // accountType makes this switch throw a NullPointerException.
        switch (accountType) {
            case PC_PLUS:
                return R.string.conversion_choice_pcp;
            case OPTIMUM:
                return R.string.conversion_so_title;
            case PC_FINANCIAL:
                return R.string.conversion_pcf_title;
            case PC_OPTIMUM:
                return R.string.conversion_pco_title;
        }
        return 0;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return null;
    }

    @Override
    public Menu onCreateOptionsMenu(Menu menu) {
        // Adds the close action from menu_close before the base class finishes the menu.
        MenuInflater menuInflater = new MenuInflater(getContext());
        menuInflater.inflate(R.menu.menu_close, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.close:
                dismiss();
                break;
        }
        // The base handler runs for every item; for close it runs after dismiss.
        super.onOptionsItemSelected(item);
    }

    @OnClick
    protected void viewOffers() {
        // This screen is dismissed first, then the main activity switches to the offers tab.
        dismiss();
        getMainActivity().selectTab(MainView.TAB_OFFERS);
    }

    @Override
    public void dispatchAccountTypeAction() {
        // Sends the already-claimed event for the account type; ConversionClaimedBySomeoneElseView
        // sends the same four events.
        switch (accountType) {
            case PC_PLUS:
                getAnalytics().trackPcPlusAlreadyClaimed();
                break;
            case OPTIMUM:
                getAnalytics().trackOptimumAlreadyClaimed();
                break;
            case PC_FINANCIAL:
                getAnalytics().trackPcFinancialAlreadyClaimed();
                break;
            case PC_OPTIMUM:
                getAnalytics().trackPcOptimumAlreadyClaimed();
                break;
        }
    }
}

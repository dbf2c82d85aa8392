/*
 * Shows a closable screen saying that an account of the given AccountType is already claimed by
 * someone else. It offers two ways on: the household tour or contacting support. The constructor's
 * account type picks the toolbar title and the already-claimed analytics event. onViewCreated
 * binds the image, header and description fields and both click handlers through ButterKnife
 * before setting up the toolbar. The tour and support actions push a new screen through the
 * navigator rather than dismissing this one.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.conversion.AccountType;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.view.households.tour.HouseholdTourView;
import com.allelin.pcoptimum.android.app.view.main.account.ContactUsSelectTopicView;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

public class ConversionClaimedBySomeoneElseView extends BaseScreenView {

    /**
     * These bound fields stay null until ButterKnife.bind runs in onViewCreated, and no code in
     * this class writes them afterwards.
     */
    @BindView
    ImageView image;
    @BindView
    TextView header;
    @BindView
    TextView descriptionOne;

    /**
     * Fixed at construction; it drives the title and the analytics event.
     */
    private AccountType accountType;

    public ConversionClaimedBySomeoneElseView(AccountType type) {
        this.accountType = type;
    }

    @Override
    public void onViewCreated(Context context, View view) {
        super.onViewCreated(context, view);
        ButterKnife.bind(this, view);
        setupToolbar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_conversion_already_claimed_someone_else;
    }

    @Override
    public int getTitleRes() {
        // The titles match ConversionClaimedByMeView except for PC_PLUS, which uses
        // conversion_pcp_title here; unmatched values return 0.
        switch (accountType) {
            case PC_PLUS:
                return R.string.conversion_pcp_title;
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

    @OnClick
    public void showHouseholdTourClicked() {
        // Opens the tour through the navigator without dismissing this screen.
        getNavigator().push(new HouseholdTourView());
    }

    @OnClick
    public void contactSupportClicked() {
        // Opens the contact-topic picker the same way, leaving this screen in place.
        getNavigator().push(new ContactUsSelectTopicView());
    }

    @Override
    public Menu onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(R.menu.menu_close, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Only close is handled here, and the base handler still receives every item afterwards.
        switch (item.getItemId()) {
            case R.id.close:
                dismiss();
                break;
        }

        super.onOptionsItemSelected(item);
    }

    @Override
    public void dispatchAccountTypeAction() {
        // Sends the same already-claimed event for each type as the claimed-by-me screen, so
        // analytics do not tell the two outcomes apart.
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

/*
 * Confirms a points donation described by a CharityDonationRequest. After injection and binding,
 * onViewCreated attaches the view model, gives it the request, and feeds its charity name, points
 * and dollar value streams into the text views. On send, onDonationSubmitted receives the values
 * from the points and request streams. The screen then closes, a success message is shown and
 * POINTS_DONATED is logged.
 */
package com.allelin.pcoptimum.android.app.view.main.account.points;

import android.content.Context;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.AccessibilityLabelMapper;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.requests.CharityDonationRequest;
import com.allelin.pcoptimum.android.app.managers.analytics.FacebookAnalyticLogData;
import com.allelin.pcoptimum.android.app.managers.analytics.PcoAnalyticLogData;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.viewmodel.DonateConfirmationViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import java.util.HashMap;

import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;
import rx.Observable;

public class DonateConfirmationView extends BaseScreenView implements DonateConfirmationContract {

    @BindString String pointsString;
    @BindString String valueString;

    @BindView TextView charityName;
    @BindView TextView donationPoints;
    @BindView TextView donationValue;
    @BindView Button sendDonation;

    @BindString String charityKey;
    @BindString String pointsKey;
    @BindString String dollarKey;

    /**
     * Shared by the points subscription and the send handler. The send handler adds the charity
     * name under charityKey and builds the success message from this map, so that message also
     * uses the points value stored last.
     */
    HashMap<String, ReplacementValue> stringReplacements = new HashMap();

    DonateConfirmationViewModel viewModel;

    private CharityDonationRequest request;

    public DonateConfirmationView(CharityDonationRequest request) {
        this.request = request;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_donation_confirmation;
    }

    @Override
    public void onViewCreated(Context context, View view) {
        // Comes first because viewModel, which is used from here on, is not assigned anywhere in
        // this class.
        getComponent().builder().module(getComponent().getModule().getScreenModule())
                .inject(this);

        ButterKnife.bind(this, rootView);

        viewModel.attach(this);
        viewModel.setRequest(request);

        setUpViews();

        viewModel.addSubscription(viewModel.charityNames.c(charityName::setText));
        // The lambdas store each points value under the key_number_points key in
        // stringReplacements, fill pointsString from the whole map, and pass the result to
        // donationPoints.
        viewModel.addSubscription(viewModel.pointsStream
                .b(points -> stringReplacements.put(getString(R.string.key_number_points),
                        new StringReplacementValue(points, new StringReplacer.Builder(getContext()).build())))
                .g(points -> StringUtils.replaceKeys(getContext(), pointsString, stringReplacements))
                .c(donationPoints::setText));
        // The label from AccessibilityLabelMapper, built from the key_points_in_dollars key and
        // the end_content5 string, is passed with valueStream before donationValue receives the
        // text.
        viewModel.addSubscription(viewModel.valueStream.a(AccessibilityLabelMapper.buildLabel(getContext(), R.string.key_points_in_dollars, R.string.charitabledonations_qualatra_charityselection_end_content5)).c(donationValue::setText));
        // (click, pair) -> pair drops the click value and keeps the Pair built by Pair::create
        // from pointsStream and requestStream. pair.first must be a String and pair.second an
        // Integer, or the casts throw ClassCastException.
        viewModel.addSubscription(viewModel.sendClicks.a(Observable
                .a(viewModel.pointsStream, viewModel.requestStream, Pair::create), (click, pair) -> pair)
                .b(pair -> getCallbacks().onDonationSubmitted((String) pair.first, ((Integer) pair.second).toString()))
                .c(pair -> {
                    // The charity name is read back from the TextView, so it is the text that
                    // charityNames set there last.
                    stringReplacements.put(charityKey, new StringReplacementValue(charityName.getText().toString(),
                            new StringReplacer.Builder(getContext()).build()));
                    getNavigator().close();
                    getMessenger().showMessage(StringUtils.replaceKeys(context,
                            context.getString(R.string.charitabledonations_qualatra_charityselection_end_success),
                            stringReplacements).toString(), 0);
                    getAnalyticsManager().logEvent(PcoAnalyticLogData.POINTS_DONATED, FacebookAnalyticLogData.POINTS_DONATED);
                }));
    }

    @Override
    public boolean showsToolbar() {
        return true;
    }

    @Override
    public int getTitleRes() {
        return R.string.charitabledonations_qualatra_navbar_title;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public Observable<Void> sendDonationClicks() {
        return com.jakewharton.rxbinding.b.a_2.a(sendDonation);
    }

    @Override
    public int getMenuRes() {
        return R.menu.donate_points_menu;
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        // Only the close item acts, through the inherited close(); any other item is ignored.
        switch (item.getItemId()) {
            case R.id.close:
                close();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back only reports onDonationConfirmationClosed; this method does not close the screen
        // itself.
        getCallbacks().onDonationConfirmationClosed();
    }
}

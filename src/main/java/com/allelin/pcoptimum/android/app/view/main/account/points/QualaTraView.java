/*
 * Collects the number of points to donate to the charity given at construction. onViewCreated
 * binds views, injects and attaches the view model, and passes it the charity. It then subscribes
 * the UI to the view model's streams: points-field errors, the continue button's enabled state,
 * the charity name, the max-points hint, and a DonateConfirmationView opened for each request.
 * pointsChanges and continueClicks supply the QualaTraContract inputs.
 */
package com.allelin.pcoptimum.android.app.view.main.account.points;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.ui.PcOptimumTextInputEditText;
import com.allelin.pcoptimum.android.app.utils.PointsDrawable;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.viewmodel.QualaTraViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import java.util.HashMap;

import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import rx.Observable;

public class QualaTraView extends BaseScreenView implements QualaTraContract {
    @BindView PcOptimumTextInputEditText points;
    @BindView TextView name;
    @BindView TextView validation;
    @BindView Button continueButton;

    QualaTraViewModel viewModel;

    /**
     * Given at construction and handed to the view model right after attach.
     */
    private String selectedCharity;

    public QualaTraView(String selectedCharity) {
      this.selectedCharity = selectedCharity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_donate;
    }

    @Override
    public void onViewCreated(Context context, View view) {
        ButterKnife.bind(this, rootView);
        // viewModel is not assigned in this class, so this injection must run before the attach
        // below.
        getComponent().builder().module(getComponent().getModule().getScreenModule())
                .inject(this);
        viewModel.attach(this);

        viewModel.setSelectedCharity(selectedCharity);

        // The PointsDrawable goes in the third, right-hand slot of
        // setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom), so the points label
        // sits at the end of the field.
        points.editText.setCompoundDrawablesWithIntrinsicBounds(null, null, new PointsDrawable(context, getString(R.string.charitabledonations_qualatra_charityselection_points)), null);

        setUpViews();

        // A valid amount clears the error, an invalid one shows the max points error
        viewModel.addSubscription(viewModel.pointsStream
                .g(valid -> valid ? null : getString(R.string.charitabledonations_qualatra_charityselection_maxpoints_error))
                .c(points::setError));
        viewModel.addSubscription(viewModel.continueEnabled.c(continueButton::setEnabled));
        viewModel.addSubscription(viewModel.charityName.c(name::setText));
        // DonateConfirmationView::new takes a CharityDonationRequest, so items of maxPointsErrors
        // must be requests. Each one builds a confirmation screen that the navigator shows.
        viewModel.addSubscription(viewModel.maxPointsErrors.g(DonateConfirmationView::new)
                .c(confirmationView -> getNavigator().show(confirmationView)));
        // String::valueOf turns each confirmations item into text for the key_points key of the
        // max-points message shown in validation; for example, 1200 puts "1200" into that message.
        viewModel.addSubscription(viewModel.confirmations.g(String::valueOf).c(maxPoints -> {
            HashMap<String, ReplacementValue> replacements = new HashMap<>();
            replacements.put(getString(R.string.key_points), new StringReplacementValue(maxPoints));
            validation.setText(StringUtils.replaceKeys(getContext(),
                    getString(R.string.charitabledonations_qualatra_charityselection_maxpoints), replacements));
        }));
    }

    @Override
    public void close() {
        getNavigator().close();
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
    public Observable<Integer> pointsChanges() {
        // Empty text maps to 0 and other text goes through Integer.valueOf, so "" gives 0 and
        // "250" gives 250. Text that is not a whole number, or is above 2147483647, makes
        // Integer.valueOf throw NumberFormatException.
        return com.jakewharton.rxbinding.c.a_2.a(points.editText)
                .g(text -> text.length() == 0 ? Integer.valueOf(0) : Integer.valueOf(text.toString()));
    }

    @Override
    public Observable<Void> continueClicks() {
        return com.jakewharton.rxbinding.b.a_2.a(continueButton);
    }

    @Override
    public int getMenuRes() {
        return R.menu.donate_points_menu;
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        // Only the close item acts, calling the close() override above; other items are ignored.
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
        // Back reports onQualaTraClosed to the callbacks rather than calling close().
        getCallbacks().onQualaTraClosed();
    }

}

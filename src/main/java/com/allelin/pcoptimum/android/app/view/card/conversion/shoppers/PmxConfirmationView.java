/*
 * Shows the Shoppers Optimum conversion confirmation for the ConversionResponse handed to the
 * constructor, with a points summary and a conversion summary built from it. onViewCreated injects
 * PmxConfirmationViewModel and attaches it with this contract and the response. It then maps the
 * view model's outcome streams to screens for AccountType.OPTIMUM. Success goes to
 * ConversionSuccessView and failure to ConversionFailedView. Both claimedBySomeoneElse and
 * cardAlreadyClaimed go to ConversionClaimedBySomeoneElseView. Claim button clicks reach the view
 * model through getClaimClicks.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.shoppers;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.conversion.AccountType;
import com.allelin.pcoptimum.android.app.api.conversion.ConversionResponse;
import com.allelin.pcoptimum.android.app.managers.PcoError;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.view.card.conversion.ConversionClaimedBySomeoneElseView;
import com.allelin.pcoptimum.android.app.view.card.conversion.ConversionFailedView;
import com.allelin.pcoptimum.android.app.view.card.conversion.ConversionSuccessView;
import com.allelin.pcoptimum.android.app.view.card.conversion.ConversionSummaryViewHolder;
import com.allelin.pcoptimum.android.app.view.card.conversion.PointsSummaryViewHolder;
import com.allelin.pcoptimum.android.app.view.main.PointsDisplayView;
import com.allelin.pcoptimum.android.app.viewmodel.PmxConfirmationViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import rx.Observable;

public class PmxConfirmationView extends BaseScreenView implements PmxConfirmationContract{

    @BindView
    View claim;

    @BindView
    View offersSection;

    PointsSummaryViewHolder pointsSummaryHolder;

    ConversionSummaryViewHolder conversionSummaryHolder;

    PmxConfirmationViewModel viewModel;

    /**
     * Drives the view model, both summary holders and the transfer-rate screen;
     * howDoesconversionWorkClicked needs its getBalance() to be non-null.
     */
    ConversionResponse response;

    public PmxConfirmationView(ConversionResponse response) {
        this.response = response;
    }

    @Override
    public void onViewCreated(Context context, View view) {
        super.onViewCreated(context, view);

        // Binds against rootView rather than the view argument, while the summary holders below
        // look up their sections in view.
        ButterKnife.bind(this, rootView);

        getInjector().getAppComponent()
                .plus(getInjector().getModuleFactory().createModule())
                .inject(this);

        // Attach must come before the pointsBalance subscription and the other streams below,
        // which all read from the view model.
        viewModel.attach(this, response);
        onViewBound();
        // The offers section, and add_another_card at the end, are hidden on this screen.
        offersSection.setVisibility(View.GONE);

        pointsSummaryHolder = new PointsSummaryViewHolder(response, view.findViewById(R.id.points_summary));
        // getPoints() of each balance goes to pointsSummaryHolder::updatePoints, so only the point
        // count of the summary is refreshed.
        viewModel.addSubscription(viewModel.pointsBalance.g(balance -> balance.getPoints()).c(pointsSummaryHolder::updatePoints));

        conversionSummaryHolder = new ConversionSummaryViewHolder(response, view.findViewById(R.id.conversion_summary));

        viewModel.addSubscription(viewModel.conversionSuccess.c(conversion -> getNavigator()
                .goTo(new ConversionSuccessView(conversion))));

        viewModel.addSubscription(viewModel.claimedBySomeoneElse.c(ignored -> getNavigator()
                .goTo(new ConversionClaimedBySomeoneElseView(AccountType.OPTIMUM))));
        viewModel.addSubscription(viewModel.conversionFailed.c(ignored -> getNavigator()
                .goTo(new ConversionFailedView(AccountType.OPTIMUM))));
        viewModel.addSubscription(viewModel.cardAlreadyClaimed.c(ignored -> getNavigator()
                .goTo(new ConversionClaimedBySomeoneElseView(AccountType.OPTIMUM))));

        rootView.findViewById(R.id.add_another_card)
                .setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_pmx_confirmation;
    }

    @Override
    public int getTitleResId() {
        return R.string.conversion_so_title;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public Menu onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {

        // Only the close item does extra work; every item, close included, still reaches
        // super.onOptionsItemSelected after the switch.
        switch (item.getItemId()) {
            case R.id.close:
                closeScreen();
                break;
            default:
                break;
        }

        super.onOptionsItemSelected(item);
    }

    @Override
    public Observable<Void> getClaimClicks() {
        return com.jakewharton.rxbinding.b.a_2.a(claim);
    }

    @OnClick
    public void howDoesconversionWorkClicked() {
        // Passes the response's point balance and transfer rate to the rate explanation screen.
        getNavigator().goTo(new ShoppersOptimumTransferRateView(response.getBalance().getPoints(), response.getTransferRate()));
    }

    @OnClick
    public void pointsClicked() {
        getNavigator().goTo(new PointsDisplayView());
    }

    @Override
    public boolean handleError(PcoError error) {
        return viewModel.handleError(error);
    }

    @Override
    public void trackScreenView() {
        getAnalytics().trackPmxConfirmation();
    }
}

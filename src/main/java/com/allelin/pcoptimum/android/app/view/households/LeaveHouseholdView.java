/*
 * Screen for leaving a household: it shows a points message from the view model and offers a leave
 * button. The view model reaches this screen through HouseholdLeaveListener: it reads leave clicks
 * and the bound points warning string, and signals success back. On success the screen records
 * analytics, navigates back and shows a confirmation message.
 */
package com.allelin.pcoptimum.android.app.view.households;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.view.HouseholdLeaveListener;
import com.allelin.pcoptimum.android.app.viewmodel.LeaveHouseholdViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import rx.Observable;

public class LeaveHouseholdView extends BaseView implements HouseholdLeaveListener {

    @BindView
    Button leaveHousehold;

    @BindView
    TextView points;

    LeaveHouseholdViewModel viewModel;

    @BindString
    String leavePointsWarning;

    @Override
    public int getLayoutResId() {
        return R.layout.layout_leave_household;
    }

    @Override
    public void onViewCreated(Context context, View view) {
        // Injection comes before binding, and both come before viewModel.attach, because the view
        // model may read the bound leave button and warning string through the listener methods.
        getActivity().getActivityComponent().plus(getNavigationState().getCurrentScreen().createModule()).inject(this);
        ButterKnife.bind(this, rootView);
        viewModel.attach(this);
        initToolbar();
        bindPoints();
    }

    @OnClick
    public void leaveHousehold() {
    }

    /**
     * Both subscriptions are registered through viewModel.addSubscription. On leaveSuccess, the
     * analytics event is recorded first, then the screen goes back and shows the success message.
     */
    public void bindPoints() {
        viewModel.addSubscription(viewModel.leaveSuccess
                .subscribe(v -> {
                            getAnalytics().trackLeaveHouseholdSuccess();
                            getNavigator().goBack();
                            getActivity().showMessage(getContext().getResources().getString(R.string.account_household_leave_success), 0);
                        }
                ));

        viewModel.addSubscription(viewModel.pointsText
                .subscribe(points::setText));
    }

    @Override
    public boolean showsBackButton() {
        return true;
    }

    @Override
    public int getTitleResId() {
        return R.string.account_household_leave_title;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }


    @Override
    public Observable<Void> getLeaveClicks() {
        // Returns the raw click stream of the bound leave button, so it is only usable after
        // ButterKnife has bound this view.
        return RxView.clicks(leaveHousehold);
    }

    /**
     * The warning is the string resource bound by ButterKnife and is null until binding has run.
     */
    @Override
    public String getPointsWarning() {
        return leavePointsWarning;
    }

    @Override
    public void onRetry() {
        getAnalytics().trackLeaveHouseholdView();
    }

}

/*
 * Runs the screen where a user reviews a household invitation and joins it. onViewCreated binds
 * views, injects the managers and the JoinHouseholdViewModel through a component plussed with the
 * screen scope's module, records the current user id, and gives the invitation id to the view
 * model. onStart then subscribes to the view model's streams, each through
 * viewModel.addSubscription. These push members, sender, points and created date into
 * ReviewJoinHouseholdView and toggle the loading overlay. The join chain starts at
 * viewModel.joinConfirmed and ends by pushing a GalbeTorView. handleError takes two household
 * error codes and returns false for all others.
 */
package com.allelin.pcoptimum.android.app.view.households.join;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.managers.PcoError;
import com.allelin.pcoptimum.android.app.managers.card.CardDataManager;
import com.allelin.pcoptimum.android.app.managers.household.PcOptimumManager;
import com.allelin.pcoptimum.android.app.managers.session.SessionManager2;
import com.allelin.pcoptimum.android.app.model.Household;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.view.households.GalbeTorView;
import com.allelin.pcoptimum.android.app.viewmodel.JoinHouseholdViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import javax.inject.Inject;

import pco.offers.views.DialogUtils;

import rx.Observable;

public class JoinHouseholdView extends BaseView implements JoinHouseholdContract {

    @BindView(R.id.main_join_household_coordinatorLayout)
    CoordinatorLayout mainJoinHouseholdCoordinatorLayout;
    @BindView(R.id.loading)
    LinearLayout loadingLayout;
    @BindView(R.id.review_household)
    ReviewJoinHouseholdView reviewJoinHouseholdView;
    @BindView(R.id.leave_household)
    ReviewLeaveHouseholdView reviewLeaveHouseholdView;

    @Inject
    PcOptimumManager householdManager;
    @Inject
    CardDataManager householdService;
    @Inject
    SessionManager2 sessionManager;

    /**
     * Read from the session once in onViewCreated, before any join; the join chain compares the
     * household id it gets against this value.
     */
    String currentUserId;
    @Inject
    JoinHouseholdViewModel viewModel;

    /**
     * Set at construction and handed to viewModel.init once the view exists.
     */
    private String invitationId;

    public JoinHouseholdView(String invitationId) {
        this.invitationId = invitationId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_join_household;
    }

    @Override
    public void onViewCreated(Context screenViewContext, View view) {
        ButterKnife.bind(this, rootView);
        // Injection has to come before the sessionManager and viewModel calls below, which would
        // otherwise reach null fields.
        getActivity().getComponent().plus(getScreenConfig().getScope().getModule()).inject(this);

        currentUserId = sessionManager.getUserId();
        viewModel.init(this, invitationId);
        setupToolbar();
        // Runs after setupToolbar and turns the up arrow off; closing goes through the menu's
        // close item instead.
        getActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // bindObservables runs on every onStart, so the screen subscribes again each time it
        // starts.
        bindObservables();
    }

    @Override
    public Menu onCreateOptionsMenu(Menu menu) {
        // Inflates menu_close into the given menu before delegating, so its close item can reach
        // onOptionsItemSelected.
        MenuInflater menuInflater = new MenuInflater(getContext());
        menuInflater.inflate(R.menu.menu_close, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Only R.id.close is handled; any other item is ignored.
        switch (item.getItemId()) {
            case R.id.close:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean hasOptionsMenu() {
        return true;
    }

    @Override
    public int getTitleResId() {
        return R.string.account_household_join_title;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onReady() {
        // The screen's analytics event is sent from onReady, not from onViewCreated.
        getAnalytics().trackJoinHouseholdScreen();
    }

    @Override
    public ReviewLeaveHouseholdView getReviewLeaveHouseholdView() {
        return reviewLeaveHouseholdView;
    }

    @Override
    public Observable<Void> getJoinHouseholdClicked() {
        // Exposes the join button clicks of ReviewJoinHouseholdView through JoinHouseholdContract.
        return reviewJoinHouseholdView.getJoinHouseholdClicked();
    }

    private void bindObservables() {
        // An invitation error dismisses the screen and shows the load-error snackbar with 2 as the
        // second argument, where the success and already-joined paths pass 0.
        viewModel.addSubscription(viewModel.invitationError
                .c(error -> {
                    dismiss();
                    getActivity().showSnackbar(getString(R.string.account_household_invitation_load_error), 2);
                }));

        // The lambda given to d tests members.size() > 1, so a list of 2 gives true and a list of
        // 1 gives false; c's lambda shows the leave panel.
        viewModel.addSubscription(viewModel.currentMembers
                .d(members -> members.size() > 1)
                .c(members -> showLeaveHousehold()));

        // Join, then wait until the session reports a household other than the current one
        viewModel.addSubscription(viewModel.joinConfirmed
                .e(click -> householdManager.joinHousehold(sessionManager.getCustomerId(), true))
                .d(result -> result != null)
                .d(result -> result.isSuccessful())
                .g(result -> (Household) result.getData())
                .e(household -> sessionManager.observeHousehold())
                .d(household -> household != null && household.isActive() && household.isMember())
                .d(household -> !household.getId().equals(currentUserId))
                .c(household -> {
                    // The lambdas earlier in this chain each check one condition. The result must
                    // be non-null and successful, and its data is cast to Household. The household
                    // from the session must be non-null, active and a membership, and its id must
                    // differ from currentUserId.
                    getAnalytics().trackHouseholdJoined();
                    getNavigator().pop(false);
                    getNavigator().push(new GalbeTorView(household));
                    getActivity().showSnackbar(context.getString(R.string.account_household_join_success), 0);
                }));

        viewModel.addSubscription(viewModel.loading
                .c(isLoading -> {
                    // Each loading value switches the overlay between VISIBLE and GONE; GONE also
                    // takes it out of the layout.
                    if (isLoading) {
                        loadingLayout.setVisibility(View.VISIBLE);
                    } else {
                        loadingLayout.setVisibility(View.GONE);
                    }
                }));

        // Members, sender id, both points balances and the created date are passed unchanged to
        // the ReviewJoinHouseholdView setters.
        viewModel.addSubscription(viewModel.members
                .c(members -> reviewJoinHouseholdView.setMemberList(members)));

        viewModel.addSubscription(viewModel.senderId
                .c(senderId -> reviewJoinHouseholdView.setSenderId(senderId)));

        viewModel.addSubscription(viewModel.memberPoints
                .c(points -> reviewJoinHouseholdView.setMemberPointsText(points)));

        viewModel.addSubscription(viewModel.householdPoints
                .c(points -> reviewJoinHouseholdView.setHouseholdPointsText(points)));

        viewModel.addSubscription(viewModel.createdDate
                .c(reviewJoinHouseholdView::setCreatedDate));

        // Each value is handed to setPointsTotal, which computes the total only when it is true.
        viewModel.addSubscription(reviewJoinHouseholdView.pointsValidObservable
                .c(isValid -> reviewJoinHouseholdView.setPointsTotal(isValid)));

    }

    @Override
    public void showAlreadyJoinedError() {
        getNavigator().goBack();
        getActivity().showSnackbar(getString(R.string.account_household_join_error_already_joined), 0);
    }

    public void showLeaveHousehold() {
        // Each call adds another subscription on leavePointsWarning, then makes the panel visible.
        viewModel.addSubscription(viewModel.leavePointsWarning.c(reviewLeaveHouseholdView::setLeavePointsWarning));
        reviewLeaveHouseholdView.setVisibility(View.VISIBLE);
    }

    private void showMembersFullDialog() {
        // The positive button's listener is empty, so tapping it does nothing beyond the dialog's
        // default close.
        DialogUtils.createIconDialog(new AlertDialog.Builder(getContext())
                        .setPositiveButton(R.string.account_household_join_members_full_cta, (dialog, which) -> {
                        }),
                context.getString(R.string.account_household_join_members_full_title),
                context.getString(R.string.account_household_join_members_full_copy),
                R.drawable.ic_house_grey, R.drawable.background_grey_circle, false).show();
    }

    @Override
    public boolean handleError(PcoError error) {
        // Returns true for the two household codes handled here and false for any other, leaving
        // those to the caller.
        switch (error.getErrorCode()) {
            case HOUSEHOLD_MAX_MEMBER_LIMIT:
                showMembersFullDialog();
                return true;
            case HOUSEHOLD_ALREADY_JOINED:
                showAlreadyJoinedError();
                return true;
            default:
                return false;
        }
    }

    @OnClick(R.id.household)
    void obveZoClicked() {
        getAnalytics().trackWhoCanJoinClicked();
        getNavigator().push(new WhoCanJoinHouseholdView());
    }

    @OnClick(R.id.household_points_explanation)
    void pointsExplanationClicked() {
        getAnalytics().trackHowPointsWorkClicked();
        getNavigator().push(new HowDoPointsWorkView());
    }
}

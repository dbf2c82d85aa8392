package com.allelin.pcoptimum.android.app.view.main.offers;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.model.QualeVia;
import com.allelin.pcoptimum.android.app.model.ToDoList;
import com.allelin.pcoptimum.android.app.ui.ToDoListLayout;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.view.card.EnterPcPlusAccountIdView;
import com.allelin.pcoptimum.android.app.view.card.conversion.activate.EnterPcOptimumCardView;
import com.allelin.pcoptimum.android.app.view.card.conversion.pcf.EnterPcFinancialCredentialsView;
import com.allelin.pcoptimum.android.app.view.card.conversion.pcp.PcpConversionRateView;
import com.allelin.pcoptimum.android.app.view.card.conversion.shoppers.EnterShoppersOptimumNumberView;
import com.allelin.pcoptimum.android.app.view.card.conversion.shoppers.ShoppersOptimumTransferRateView;
import com.allelin.pcoptimum.android.app.view.households.GalbeTorView;
import com.allelin.pcoptimum.android.app.view.households.tour.HouseholdTourView;
import com.allelin.pcoptimum.android.app.view.main.MainView;
import com.allelin.pcoptimum.android.app.view.main.account.UpdatePersonalInfoView;
import com.allelin.pcoptimum.android.app.view.tour.TourView;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ToDoListViewModel;

public class ToDoListView extends BaseScreenView implements ToDoListLayout.ExpandCollapseListener {

    /**
     * The section a click comes from sets the status that bindCtaClicks passes with it: COMPLETE,
     * ACKNOWLEDGED or AVAILABLE.
     */
    @BindView
    ToDoListLayout completedToDoList;
    @BindView
    ToDoListLayout acknowledgedToDoList;
    @BindView
    ToDoListLayout availableToDoList;

    /**
     * This class never assigns it, yet onStart and bindCtaClicks dereference it, so it must be set
     * by the time onStart runs.
     */
    ToDoListViewModel viewModel;

    @Override
    public int getTitleId() {
        return R.string.todo_title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_todo;
    }

    @Override
    public void onViewCreated(Context context, View view) {
        // Binding has to come first, because registerExpandListeners dereferences the three bound
        // layouts.
        ButterKnife.bind(this, view);
        // The injection runs here, before onStart first uses viewModel.
        getHost().getComponent().addModule(getAppComponent().getBaseModule().getModule()).inject(this);
        setupToolbar();
        registerExpandListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view model is subscribed before the click streams are attached, and this is paired
        // with the unsubscribe call in onStop.
        viewModel.subscribe(this);
        // This runs on every start, so the list is set again and the click streams are subscribed
        // again each time the screen restarts.
        bindCtaClicks();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.unsubscribe();
    }

    public void bindCtaClicks() {

        completedToDoList.setToDoList(viewModel.toDoList);
        acknowledgedToDoList.setToDoList(viewModel.toDoList);
        availableToDoList.setToDoList(viewModel.toDoList);

        // The status argument comes only from the section that emitted the click, not from the
        // item.
        viewModel.addSubscription(completedToDoList.getCTAClickedAsObservable()
                .subscribe(toDoItem -> handleToDoAction(toDoItem, QualeVia.ToDoStatus.COMPLETE)));
        viewModel.addSubscription(acknowledgedToDoList.getCTAClickedAsObservable()
                .subscribe(toDoItem -> handleToDoAction(toDoItem, QualeVia.ToDoStatus.ACKNOWLEDGED)));
        viewModel.addSubscription(availableToDoList.getCTAClickedAsObservable()
                .subscribe(toDoItem -> handleToDoAction(toDoItem, QualeVia.ToDoStatus.AVAILABLE)));

        // A learn-more click from any section is handled the same way, and no status goes with it.
        viewModel.addSubscription(completedToDoList.getLearnMoreClickedAsObservable()
                .subscribe(toDoItem -> handleToDoNavigation(toDoItem)));
        viewModel.addSubscription(acknowledgedToDoList.getLearnMoreClickedAsObservable()
                .subscribe(toDoItem -> handleToDoNavigation(toDoItem)));
        viewModel.addSubscription(availableToDoList.getLearnMoreClickedAsObservable()
                .subscribe(toDoItem -> handleToDoNavigation(toDoItem)));

        // An acknowledge click from any section goes to the view model through a method reference,
        // with no navigation.
        viewModel.addSubscription(completedToDoList.getAcknowledgeClickedAsObservable()
                .subscribe(viewModel::updateToDoStatus));
        viewModel.addSubscription(acknowledgedToDoList.getAcknowledgeClickedAsObservable()
                .subscribe(viewModel::updateToDoStatus));
        viewModel.addSubscription(availableToDoList.getAcknowledgeClickedAsObservable()
                .subscribe(viewModel::updateToDoStatus));
    }

    /**
     * Handles the section {@link ToDoList.ToDoListEnum} actions,
     *
     * @param toDoItem todo list item
     * @param status   the status of the item
     */
    private void handleToDoAction(ToDoList.ToDoListEnum toDoItem, QualeVia.ToDoStatus status) {
        // There is no default branch, so any item not listed here does nothing.
        switch (toDoItem) {
            case PC_OPTIMUM:
                getRouter().goTo(new EnterPcOptimumCardView());
                break;
            case PC_PLUS:
                getRouter().goTo(new EnterPcPlusAccountIdView());
                break;
            case SHOPPERS_OPTIMUM:
                getRouter().goTo(new EnterShoppersOptimumNumberView());
                break;
            case PC_FINANCIAL:
                getRouter().goTo(new EnterPcFinancialCredentialsView());
                break;
            case HOUSEHOLD:
                // For HOUSEHOLD the host first switches to the account tab and the menu is closed,
                // and only then is GalbeTorView pushed.
                getHost().selectTab(MainView.TAB_ACCOUNT.intValue());
                closeMenu();
                getRouter().goTo(new GalbeTorView());
                break;
            case PROFILE:
                getRouter().goTo(new UpdatePersonalInfoView());
                break;
            case TOUR:
                getRouter().goTo(new TourView());
                break;

        }
    }

    /**
     * Handles module navigation from todo list item
     *
     * @param toDoItem todo list item
     */
    private void handleToDoNavigation(ToDoList.ToDoListEnum toDoItem) {
        // Only PC_PLUS, SHOPPERS_OPTIMUM and HOUSEHOLD lead to a screen, and a learn-more click on
        // any other item is ignored.
        switch (toDoItem) {
            case PC_PLUS:
                getRouter().goTo(new PcpConversionRateView());
                break;
            case SHOPPERS_OPTIMUM:
                getRouter().goTo(new ShoppersOptimumTransferRateView(null, false));
                break;
            case HOUSEHOLD:
                getRouter().goTo(new HouseholdTourView());
                break;
        }
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void refreshData() {
        // This only records an analytics event and reloads no data.
        getAnalytics().trackToDoListRefresh();
    }

    @Override
    public void onExpandCollapse(boolean bExpanded, String bundleName) {
        // Only collapse events with a non-null name are tracked, and the null check keeps
        // toLowerCase from throwing. For example, collapsing a bundle named "Household" calls
        // trackExpand("household"), while expanding it logs nothing.
        if (!bExpanded && bundleName != null) {
            getAnalytics().trackExpand(bundleName.toLowerCase());
        }
    }

    /**
     * Registers this as the expand/collapse listener for each to-do list.
     */
    private void registerExpandListeners() {
        completedToDoList.setElementExpandCollapseListener(this);
        acknowledgedToDoList.setElementExpandCollapseListener(this);
        availableToDoList.setElementExpandCollapseListener(this);
    }
}

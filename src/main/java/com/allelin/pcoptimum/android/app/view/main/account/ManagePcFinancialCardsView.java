/*
 * Lists the account's PC Financial identities and offers an add action. An injected CardsViewModel
 * is limited to five PCF card types. Its identityResults feed an IdentityAdapter shown in
 * connectedDevices. Tapping add navigates to the credentials entry screen. Setup happens once, in
 * onViewCreated.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.model.Identity;
import com.allelin.pcoptimum.android.app.utils.SeparatorItemDecoration;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.view.adapters.IdentityAdapter;
import com.allelin.pcoptimum.android.app.view.card.conversion.pcf.EnterPcFinancialCredentialsView;
import com.allelin.pcoptimum.android.app.viewmodel.CardsViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import java.util.Arrays;

import javax.inject.Inject;

public class ManagePcFinancialCardsView extends BaseView {

    /**
     * Despite its name, this list shows PCF card identities.
     */
    public @BindView
    RecyclerView connectedDevices;

    public @Inject
    CardsViewModel viewModel;

    private IdentityAdapter adapter = new IdentityAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.layout_manage_pcf_cards;
    }

    @Override
    public boolean usesToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(Context context, View v) {
        ButterKnife.bind(this, rootView);
        // Injects through the activity component, not the app component used for connected
        // devices, so the objects provided come from the activity's graph.
        getActivity().getActivityComponent().plus(getApp().getModules().viewModelModule()).inject(this);

        setupToolbar();

        // Any PCF identity whose type is outside these five will not be listed.
        viewModel.setCardTypes(Arrays.asList(Identity.CardType.PCFCONVENIENCE, Identity.CardType.PCF,
                Identity.CardType.PCFDEBITCARD, Identity.CardType.PCFPRODUCT, Identity.CardType.PCFCREDITCARD));
        // Registered after setCardTypes, so the bindings see the PCF filter.
        bindIdentities();

        connectedDevices.setLayoutManager(new LinearLayoutManager(context));
        connectedDevices.addItemDecoration(new SeparatorItemDecoration(context, R.drawable.separator_horizontal_grey));
        connectedDevices.setAdapter(adapter);
    }

    private void bindIdentities() {
        // Passes each emitted identity list to the adapter.
        viewModel.addSubscription(viewModel.identityResults.c(adapter::setItems));
        // A second registration on identityResults with no handler of its own, owned by the view
        // model.
        viewModel.addSubscription(viewModel.identityResults.l());
    }

    @Override
    public int getTitleResId() {
        return R.string.account_manage_cards_PCF_title;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Loads the enter PCF financial credentials view when the add button is tapped
     */
    @OnClick
    public void addClicked() {
        // Pushes a new credentials screen on each tap, so repeated taps push repeated screens.
        getNavigator().goTo(new EnterPcFinancialCredentialsView());
    }

    @Override
    public void goBack() {
        // Only reports the screen to the tracker.
        getTracker().trackPcFinancialCardsScreen();
    }
}

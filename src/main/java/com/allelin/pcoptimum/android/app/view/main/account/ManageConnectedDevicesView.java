/*
 * Lists the account's identities of card type APP. An injected CardsViewModel is limited to that
 * type, and its identityResults feed a single IdentityAdapter. The adapter then fills the
 * identities RecyclerView. All setup happens once, in onViewCreated.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.model.Identity;
import com.allelin.pcoptimum.android.app.utils.SeparatorItemDecoration;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.view.adapters.IdentityAdapter;
import com.allelin.pcoptimum.android.app.viewmodel.CardsViewModel;

import java.util.Collections;

import javax.inject.Inject;

public class ManageConnectedDevicesView extends BaseView {

    @BindView
    public RecyclerView identities;

    @Inject
    public CardsViewModel viewModel;

    /**
     * Created with the view, so bindIdentities can give adapter::setItems to the view model before
     * the RecyclerView is set up.
     */
    private IdentityAdapter adapter = new IdentityAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.layout_manage_connected_devices;
    }

    @Override
    public boolean usesToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(Context context, View v) {
        // Binds against rootView, not the v parameter.
        ButterKnife.bind(this, rootView);
        getApp().getAppComponent().plus(getApp().getModules().viewModelModule()).inject(this);

        setupToolbar();

        // Limits results to the APP type before the bindings are registered on identityResults.
        viewModel.setCardTypes(Collections.singletonList(Identity.CardType.APP));
        bindIdentities();

        identities.setLayoutManager(new LinearLayoutManager(context));
        identities.addItemDecoration(new SeparatorItemDecoration(context, R.drawable.separator_horizontal_grey));
        identities.setAdapter(adapter);
    }

    private void bindIdentities() {
        // Passes each identity list that identityResults emits to the adapter.
        viewModel.addSubscription(viewModel.identityResults.c(adapter::setItems));
        // A second registration on identityResults with no handler of its own; like the first, the
        // view model owns it through addSubscription.
        viewModel.addSubscription(viewModel.identityResults.l());
    }

    @Override
    public int getTitleResId() {
        return R.string.account_manage_cards_connected_devices_title;
    }

    @Override
    public com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void goBack() {
        // Only reports the screen to the tracker.
        getTracker().trackConnectedDevicesScreen();
    }
}

/*
 * Shows a screen for managing the account's cards, with four section blocks (connected devices, PC
 * Optimum cards, PC Financial cards and transferred accounts) and a floating menu for adding a
 * card. onViewCreated binds the views, injects dependencies, which fills viewModel, and reads the
 * app config. onResume then refreshes the view model, attaches this view and hooks each view-model
 * stream to a block's description or visibility, so viewModel must already be injected by then.
 * Tapping a block pushes its management screen, and a menu item pushes a card entry screen. Back
 * presses and pausing collapse the menu first.
 */
package com.allelin.pcoptimum.android.app.view.card;

import android.content.Context;
import android.support.v4.util.Pair;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.config.AppConfig;
import com.allelin.pcoptimum.android.app.ui.FloatingActionMenu;
import com.allelin.pcoptimum.android.app.ui.PcOptimumAppBarLayout;
import com.allelin.pcoptimum.android.app.ui.PcOptimumSectionBlock;
import com.allelin.pcoptimum.android.app.utils.AppUtils;
import com.allelin.pcoptimum.android.app.utils.SpanUtils;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.view.card.conversion.activate.EnterPcOptimumCardView;
import com.allelin.pcoptimum.android.app.view.card.conversion.pcf.EnterPcFinancialCredentialsView;
import com.allelin.pcoptimum.android.app.view.card.conversion.shoppers.EnterShoppersOptimumNumberView;
import com.allelin.pcoptimum.android.app.view.main.account.ManageConnectedDevicesView;
import com.allelin.pcoptimum.android.app.view.main.account.ManagePcFinancialCardsView;
import com.allelin.pcoptimum.android.app.view.main.account.ManagePcOptimumCardsView;
import com.allelin.pcoptimum.android.app.view.main.account.ManageTransferredAccountsView;
import com.allelin.pcoptimum.android.app.viewmodel.RenteDorViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import java.util.HashMap;

import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import rx.c_2;

public class RenteDorLandingView extends BaseView implements FlyersView {

    @BindView PcOptimumSectionBlock connectedDevices;
    @BindView PcOptimumSectionBlock pcOptimumCards;
    @BindView PcOptimumSectionBlock pcFinancialCards;
    @BindView PcOptimumSectionBlock transferredAccounts;
    @BindView PcOptimumAppBarLayout appbar;
    @BindView FloatingActionMenu addCardMenu;
    @BindView Toolbar toolbar;

    /**
     * Not set anywhere in this class: the injection in onViewCreated fills it, so it is null
     * before that call and onResume depends on it having run.
     */
    RenteDorViewModel viewModel;
    private AppConfig appConfig;

    /**
     * Seeded in onViewCreated with the config's linkPhoneIdentityDismissed flag.
     */
    private rx.subjects.a_2<Boolean> linkPhoneDismissedSubject = rx.subjects.a_2.b();

    @Override
    public int getLayoutId() {
        return R.layout.layout_manage_cards_landing;
    }

    @Override
    public void onViewCreated(Context context, View view) {

        // Must run before setupToolbar and setupAddCardMenu, which read the bound toolbar and
        // addCardMenu fields.
        ButterKnife.bind(this, rootView);

        getHostActivity().getActivityComponent().plus(getApp().getModules().screenModule()).inject(this);
        // The config is read from the context and cast to AppConfig; the next line takes
        // linkPhoneIdentityDismissed from it.
        appConfig = (AppConfig) AppUtils.readConfig(getContext());

        linkPhoneDismissedSubject.a_(appConfig.linkPhoneIdentityDismissed);

        setupToolbar();
        setupAddCardMenu();

        appbar.setExpandedTitleTextAppearance(R.style.AppBarMediumTextAppearance);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, and bindViewModel only runs after the view has been attached.
        viewModel.refresh();
        viewModel.attachView(this);
        bindViewModel();
    }

    @Override
    public int getTitleResId() {
        return R.string.account_manage_cards_title;
    }

    @Override
    public void setupToolbar() {
        toolbar.setTitle(getTitleResId());
        getHostActivity().setSupportActionBar(toolbar);
        ((AppCompatActivity) activityContext).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's navigation icon goes back through the navigator.
        toolbar.setNavigationOnClickListener(v -> getNavigator().goBack());
    }

    private void bindViewModel() {

        // Card counts are shown as a singular or plural label with the count filled in
        viewModel.addSubscription(viewModel.connectedDevicesCount
                .g(count -> new Pair<>(count > 1 ? R.string.account_manage_cards_devices
                        : R.string.account_manage_cards_device, buildCardCountReplacements(count)))
                .g(pair -> SpanUtils.format(getContext(), getString(pair.first), pair.second, new char[0]))
                .c(connectedDevices::setDescription));

        // The count picks the string: only a count above 1 takes the plural form, so 0 and 1 both
        // use account_manage_card. For example, 3 selects account_manage_cards_PCO_cards_number
        // and formats it with key_number replaced by "3". The formatted text is set as the block's
        // description.
        viewModel.addSubscription(viewModel.pcOptimumCardsCount
                .g(count -> new Pair<>(count > 1 ? R.string.account_manage_cards_PCO_cards_number
                        : R.string.account_manage_card, buildCardCountReplacements(count)))
                .g(pair -> SpanUtils.format(getContext(), getString(pair.first), pair.second, new char[0]))
                .c(pcOptimumCards::setDescription));

        // Shares the singular string account_manage_card with the PC Optimum block.
        viewModel.addSubscription(viewModel.pcFinancialCardsCount
                .g(count -> new Pair<>(count > 1 ? R.string.account_manage_cards_PCF_cards_number
                        : R.string.account_manage_card, buildCardCountReplacements(count)))
                .g(pair -> SpanUtils.format(getContext(), getString(pair.first), pair.second, new char[0]))
                .c(pcFinancialCards::setDescription));

        // Transferred accounts use their own singular and plural strings, with the same above-1
        // rule.
        viewModel.addSubscription(viewModel.transferredAccountsCount
                .g(count -> new Pair<>(count > 1 ? R.string.account_manage_cards_accounts
                        : R.string.account_manage_account, buildCardCountReplacements(count)))
                .g(pair -> SpanUtils.format(getContext(), getString(pair.first), pair.second, new char[0]))
                .c(transferredAccounts::setDescription));

        // true gives VISIBLE and false gives GONE, so a hidden block takes up no layout space.
        viewModel.addSubscription(viewModel.pcOptimumCardsVisible
                .g(visible -> visible ? View.VISIBLE : View.GONE)
                .c(pcOptimumCards::setVisibility));

        viewModel.addSubscription(viewModel.pcFinancialCardsVisible
                .g(visible -> visible ? View.VISIBLE : View.GONE)
                .c(pcFinancialCards::setVisibility));

        viewModel.addSubscription(viewModel.connectedDevicesVisible
                .g(visible -> visible ? View.VISIBLE : View.GONE)
                .c(connectedDevices::setVisibility));

        viewModel.addSubscription(viewModel.transferredAccountsVisible
                .g(visible -> visible ? View.VISIBLE : View.GONE)
                .c(transferredAccounts::setVisibility));

        // The app bar's animation subscription is handed to the view model together with the
        // others.
        viewModel.addSubscription(appbar.getAnimationOffsetSubscription());
        // The lambda sends the PC Optimum, PC Financial and device counts to analytics with 0 as
        // the fourth argument, so the transferred-account count is not reported. Its null return
        // carries no value.
        viewModel.addSubscription(c_2.a(viewModel.pcOptimumCardsCount.c(1), viewModel.pcFinancialCardsCount.c(1),
                viewModel.connectedDevicesCount.c(1), (pcOptimum, pcFinancial, devices) -> {
                    getAnalytics().trackCardCounts(pcOptimum, pcFinancial, devices, 0);
                    return null;
                }).l());

    }

    /**
     * Builds a new one-entry map from the key_number string to the count as text; for example, n =
     * 2 gives {key_number: "2"}.
     */
    public HashMap<String, ReplacementValue> buildCardCountReplacements(int n) {
        HashMap<String, ReplacementValue> replacementValues = new HashMap<>();
        replacementValues.put(getString(R.string.key_number), new StringReplacementValue(n + ""));
        return replacementValues;
    }

    private void setupAddCardMenu() {
        // Each known item id pushes its card entry screen, and unknown ids push nothing. The menu
        // is dismissed after any click.
        addCardMenu.setOnMenuClickedListener(id -> {
            switch (id) {
                case R.id.add_pco_card:
                    getNavigator().push(new EnterPcOptimumCardView());
                    break;
                case R.id.add_pcp_card:
                    getNavigator().push(new EnterPcPlusAccountIdView());
                    break;
                case R.id.add_so_card:
                    getNavigator().push(new EnterShoppersOptimumNumberView());
                    break;
                case R.id.add_pcf_card:
                    getNavigator().push(new EnterPcFinancialCredentialsView());
                    break;
                default:
                    break;
            }
            addCardMenu.dismiss();
        });
        // While the menu is shown, the navigator shows an overlay whose clicks are tracked, and
        // hiding the menu removes the overlay.
        addCardMenu.setOnMenuVisibilityChangedListener(visible -> {
            if (visible) {
                getNavigator().showOverlay(v -> getAnalytics().trackAddCardOverlayClicked());
            } else {
                getNavigator().hideOverlay();
            }
        });
        addCardMenu.setOnFabClickListener(ignored -> addCardMenu.collapse());
    }

    /**
     * Each block tap pushes that group's management screen.
     */
    @OnClick void connectedDevicesClicked() {
        getNavigator().push(new ManageConnectedDevicesView());
    }
    @OnClick void pcOptimumCardsClicked() {
        getNavigator().push(new ManagePcOptimumCardsView());
    }
    @OnClick void pcFinancialCardsClicked() {
        getNavigator().push(new ManagePcFinancialCardsView());
    }
    @OnClick void transferredAccountsClicked() {
        getNavigator().push(new ManageTransferredAccountsView());
    }

    @Override
    public void onReady() {
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }
    @Override
    public boolean onBackPressed() {
        // An expanded menu consumes the back press by collapsing and returning true; otherwise the
        // base class handles it.
        if (addCardMenu.isExpanded()) {
            addCardMenu.collapse();
            return true;
        } else {
            return super.onBackPressed();
        }
    }
    @Override
    public boolean isToolbarBackEnabled() {
        return false;
    }

    @Override
    public void onPause() {
        // Collapsed before the base pause so the menu is not left expanded.
        addCardMenu.collapse();
        super.onPause();
    }
}

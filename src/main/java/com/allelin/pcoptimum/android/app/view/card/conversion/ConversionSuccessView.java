/*
 * Shows the result of a successful points conversion, built from a ConversionResponse whose
 * account type drives the title, copy, details action and analytics. onViewCreated injects the
 * ConversionViewModel before setAccountType and bindSummaries use it. It then builds the points
 * and conversion summary holders over parts of the root view and fills the sub-header from copy
 * with the conversion date substituted. Subscriptions registered on the view model keep the points
 * balance and the household section following the account and the first-time-user preference.
 * Back, close, offers and household actions all dismiss the screen.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.conversion.AccountType;
import com.allelin.pcoptimum.android.app.api.conversion.ConversionResponse;
import com.allelin.pcoptimum.android.app.utils.AppUtils;
import com.allelin.pcoptimum.android.app.utils.DateUtils;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.utils.preferences.PreferenceStore;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.view.card.EnterPcPlusAccountIdView;
import com.allelin.pcoptimum.android.app.view.card.conversion.activate.EnterPcOptimumCardView;
import com.allelin.pcoptimum.android.app.view.card.conversion.pcf.EnterPcFinancialCredentialsView;
import com.allelin.pcoptimum.android.app.view.card.conversion.pcp.PcpConversionRateView;
import com.allelin.pcoptimum.android.app.view.card.conversion.shoppers.EnterShoppersOptimumNumberView;
import com.allelin.pcoptimum.android.app.view.card.conversion.shoppers.ShoppersOptimumTransferRateView;
import com.allelin.pcoptimum.android.app.view.households.GalbeTorView;
import com.allelin.pcoptimum.android.app.view.main.MainView;
import com.allelin.pcoptimum.android.app.view.main.PointsDisplayView;
import com.allelin.pcoptimum.android.app.viewmodel.ConversionViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;

import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.TypefaceCache;
import pco.offers.views.DialogOption;
import pco.offers.views.OptionsDialog;

public class ConversionSuccessView extends BaseScreenView {

    @BindView
    TextView subHeader;

    /**
     * No code in this class assigns it; the inject call in onViewCreated must supply it before
     * setAccountType runs.
     */
    ConversionViewModel viewModel;
    /**
     * The source of every figure shown: account type, points details and the isPhx flag.
     */
    ConversionResponse response;
    private PointsSummaryViewHolder pointsSummary;
    private ConversionSummaryViewHolder conversionSummary;
    /**
     * Created in onViewCreated; bindSummaries observes the isFirstTimeUser key through it, so it
     * must exist first.
     */
    private PreferenceStore preferences;

    private AccountType accountType;

    /**
     * response must be non-null, because its account type is read right away.
     */
    public ConversionSuccessView(ConversionResponse response) {
        this.response = response;
        this.accountType = response.getAccountType();
    }


    @Override
    public void onViewCreated(Context context, View view) {
        super.onViewCreated(context, view);

        preferences = PreferenceStore.from(AppUtils.getSharedPreferences(context));

        // Builds a component with the view model module and injects this screen's fields; every
        // viewModel use below depends on this coming first.
        getApp().getAppComponent()
                .plus(getApp().getModules().viewModelModule())
                .inject(this);

        ButterKnife.bind(this, view);
        setupToolbar();

        viewModel.setAccountType(accountType);

        // Both holders read the same response, and each is given its own section of the layout.
        pointsSummary = new PointsSummaryViewHolder(response, rootView.findViewById(R.id.points_summary));
        conversionSummary = new ConversionSummaryViewHolder(response, rootView.findViewById(R.id.conversion_summary));

        // Runs only after both holders exist, because the points subscription writes into
        // pointsSummary.
        bindSummaries();

        HashMap<String, ReplacementValue> replacementData = new HashMap<>();
        // Replaces the key_date placeholder with the conversion date, formatted as full month
        // name, day and four-digit year in the default locale. DateUtils receives the isPhx flag
        // to choose that date.
        replacementData.put(getString(R.string.key_date), new StringReplacementValue(new SimpleDateFormat("MMMM d, yyyy").format(DateUtils.getConversionDate(response.isPhx()))));

        SpannableStringBuilder copy = StringUtils.replaceValues(getContext(), getSubHeaderCopy(getContext()), replacementData);

        // Placeholders are filled first, then ChronicleDisplay is applied to the whole resulting
        // text.
        subHeader.setText(StringUtils.applyFont(copy, TypefaceCache.Font.ChronicleDisplay, getContext()));
    }

    private String getSubHeaderCopy(Context context) {
        String subHeader = null;
        // OPTIMUM picks the phx or the standard copy by response.isPhx(); any type not listed
        // returns null.
        switch (response.getAccountType()) {
            case PC_PLUS:
                subHeader = context.getResources().getString(R.string.conversion_success_pcp_copy);
                break;
            case OPTIMUM:
                subHeader = response.isPhx() ?
                        context.getResources().getString(R.string.conversion_success_phx_copy) :
                        context.getResources().getString(R.string.conversion_success_so_copy);
                break;
            case PC_FINANCIAL:
                subHeader = context.getResources().getString(R.string.conversion_success_pcf_copy);
                break;
        }
        return subHeader;
    }

    /**
     * Both subscriptions go through viewModel.addSubscription. Worked number: with 1200 account
     * points and 200 converted points, the summary shows 1000. The preference default of true
     * means a missing isFirstTimeUser key hides the household section.
     */
    private void bindSummaries() {
        // Points balance shown without the points added by this conversion
        viewModel.addSubscription(viewModel.account
                .g(account -> account.getPoints())
                .g(points -> points - response.getPointsDetails().getConvertedPoints())
                .c(pointsSummary::setPoints));

        // The household section is hidden for first-time users
        viewModel.addSubscription(preferences.observeBoolean("isFirstTimeUser", true)
                .g(isFirstTimeUser -> isFirstTimeUser ? View.GONE : View.VISIBLE)
                .c(visibility -> rootView.findViewById(R.id.household_section).setVisibility(visibility)));
    }

    @OnClick
    protected void showAddAnotherModal() {
        // The order of the options fixes the indices handled below: 0 PC Optimum card, 1 PC Plus,
        // 2 Shoppers Optimum, 3 PC Financial. Only the first option's title and subtitle get the
        // Noir font.
        new OptionsDialog.Builder(getContext())
                .setTitle(context.getString(R.string.conversion_link_another_title))
                .setOptions(Arrays.asList(
                        new DialogOption(StringUtils.applyFont(getString(R.string.conversion_link_another_pco), TypefaceCache.Font.Noir, getContext()),
                                StringUtils.applyFont(getString(R.string.conversion_link_another_pco_acc), TypefaceCache.Font.Noir, getContext()),
                                R.drawable.ic_pco_card_pink),
                        new DialogOption(getString(R.string.conversion_link_another_pcp),
                                getString(R.string.conversion_link_another_pcp_acc),
                                R.drawable.ic_pcp_card),
                        new DialogOption(getString(R.string.conversion_link_another_so),
                                getString(R.string.conversion_link_another_so_acc),
                                R.drawable.ic_so_card),
                        new DialogOption(getString(R.string.conversion_link_another_pcf),
                                getString(R.string.conversion_link_another_pcf_acc),
                                R.drawable.ic_pcf_card)),
                        (dialog, option) -> {
                            // Indices outside 0 to 3 do nothing, and this listener never dismisses
                            // the dialog or this screen itself.
                            switch (option) {
                                case 0:
                                    getNavigator().push(new EnterPcOptimumCardView());
                                    break;
                                case 1:
                                    getNavigator().push(new EnterPcPlusAccountIdView());
                                    break;
                                case 2:
                                    getNavigator().push(new EnterShoppersOptimumNumberView());
                                    break;
                                case 3:
                                    getNavigator().push(new EnterPcFinancialCredentialsView());
                                    break;
                            }
                        }).create().show();
    }

    @Override
    protected void setupToolbar() {
        // Uses the Toolbar inside layout_conversion_success as the activity's action bar before
        // setting the title, so that layout must contain the toolbar id.
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
        getMainActivity().getSupportActionBar().setTitle(getTitleRes());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_conversion_success;
    }

    @Override
    public int getTitleRes() {
        // The same three titles as ConversionFailedView; other types return 0.
        switch (accountType) {
            case PC_PLUS:
                return R.string.conversion_pcp_title;
            case OPTIMUM:
                return R.string.conversion_so_title;
            case PC_FINANCIAL:
                return R.string.conversion_pcf_title;
        }
        return 0;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    @OnClick
    public void showOffersClicked() {
        // The tab switches before this screen is dismissed.
        getMainActivity().selectTab(MainView.TAB_OFFERS);
        dismiss();
    }

    @OnClick
    public void showHouseholdClicked() {
        // Order matters: select the account tab, dismiss this screen, then push GalbeTorView
        // through the navigator.
        getMainActivity().selectTab(MainView.TAB_ACCOUNT);
        dismiss();
        getNavigator().push(new GalbeTorView());
    }

    @OnClick
    public void pointsClicked() {
        // Opens the points display over this screen without dismissing it.
        getNavigator().push(new PointsDisplayView());
    }

    @Override
    public boolean onBackPressed() {
        // Back dismisses the whole screen instead of stepping back, and returning true reports the
        // press as handled.
        dismiss();
        return true;
    }

    @Override
    public Menu onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = new MenuInflater(getContext());
        menuInflater.inflate(R.menu.menu_close, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.close:
                dismiss();
                break;
        }
        super.onOptionsItemSelected(item);
    }

    @OnClick
    public void conversionDetailsClicked() {
        // Only PC_PLUS and OPTIMUM have a details screen. The OPTIMUM one needs the original point
        // count and the isPhx flag from the response, and other types do nothing.
        switch (accountType) {
            case PC_PLUS:
                getNavigator().push(new PcpConversionRateView());
                break;
            case OPTIMUM:
                getNavigator().push(new ShoppersOptimumTransferRateView(response.getPointsDetails().getOriginalPoints(), response.isPhx()));
                break;
        }
    }

    @Override
    public void dispatchAccountTypeAction() {
        // Only PC_PLUS and OPTIMUM successes are tracked; other types send no event.
        switch (accountType) {
            case PC_PLUS:
                getAnalytics().trackPcPlusConversionSuccess();
                break;
            case OPTIMUM:
                getAnalytics().trackOptimumConversionSuccess();
                break;
        }
    }
}

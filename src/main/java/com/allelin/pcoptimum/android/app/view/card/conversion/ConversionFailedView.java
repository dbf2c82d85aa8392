/*
 * Shows a closable screen after a points conversion fails, offering to link a different account
 * type or to find a store. onViewCreated binds the views and sets the copy text in the NoirMedium
 * font. For PC_PLUS, OPTIMUM or PC_FINANCIAL it hides the button for the type that just failed and
 * sets the grey card image. Each remaining button pushes the matching entry screen, while
 * find-store switches to the stores tab and dismisses. The close item goes back through the
 * navigator instead of dismissing.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.conversion.AccountType;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.view.card.EnterPcPlusAccountIdView;
import com.allelin.pcoptimum.android.app.view.card.conversion.pcf.EnterPcFinancialCredentialsView;
import com.allelin.pcoptimum.android.app.view.card.conversion.shoppers.EnterShoppersOptimumNumberView;
import com.allelin.pcoptimum.android.app.view.main.MainView;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import pco.offers.utils.stringReplacement.TypefaceCache;
import pco.offers.views.PcOptimumTextView;

public class ConversionFailedView extends BaseScreenView {

    @BindView
    ImageView image;
    @BindView
    PcOptimumTextView copy;
    @BindView
    PcOptimumTextView header;
    @BindView
    View pcPlusButton;
    @BindView
    View pcFinancialButton;
    @BindView
    View optimumButton;
    @BindView
    View findStore;

    /**
     * Chosen by the caller. It decides which retry button is hidden, the image, the title and the
     * analytics event.
     */
    private AccountType accountType;

    public ConversionFailedView(AccountType type) {
        this.accountType = type;
    }

    @Override
    public void onViewCreated(Context context, View view) {
        super.onViewCreated(context, view);
        // Binding must happen before the field accesses below, or every bound view is still null.
        ButterKnife.bind(this, view);

        copy.setText(StringUtils.applyFontToRes(R.string.conversion_error_failed_copy, TypefaceCache.Font.NoirMedium, getContext()));

        // Hides the button for the failed type so the user is offered only the others. Types not
        // listed here hide no button and leave the image as the layout set it.
        switch (accountType) {
            case PC_PLUS:
                pcPlusButton.setVisibility(View.GONE);
                image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_pcp_card_grey_background));
                break;
            case OPTIMUM:
                optimumButton.setVisibility(View.GONE);
                image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_so_card_grey_background));
                break;
            case PC_FINANCIAL:
                pcFinancialButton.setVisibility(View.GONE);
                image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_so_card_grey_background));
                break;
        }

        setupToolbar();

        // Listeners are attached to all three buttons, including the one hidden above; a GONE view
        // cannot be tapped.
        optimumButton.setOnClickListener(v -> {
            getNavigator().push(new EnterShoppersOptimumNumberView());
        });

        pcPlusButton.setOnClickListener(v -> {
            getNavigator().push(new EnterPcPlusAccountIdView());
        });

        pcFinancialButton.setOnClickListener(v -> {
            getNavigator().push(new EnterPcFinancialCredentialsView());
        });

        // The stores tab is selected before this screen is dismissed.
        findStore.setOnClickListener(v -> {
            getMainActivity().selectTab(MainView.TAB_STORES);
            dismiss();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_conversion_failed;
    }

    @Override
    public int getTitleRes() {
        // Only three types have a title here; any other value returns 0.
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
    public Menu onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = new MenuInflater(getContext());
        menuInflater.inflate(R.menu.menu_close, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.close:
                // Unlike the other conversion result screens in this package, which dismiss, close
                // here steps back one screen in the navigator.
                getNavigator().goBack();
                break;
        }
        super.onOptionsItemSelected(item);
    }

    @Override
    public ScreenViewModel getViewModel() {
        return null;
    }

    @Override
    public void dispatchAccountTypeAction() {
        // Only PC_PLUS and OPTIMUM failures are tracked; other types send no event.
        switch (accountType) {
            case PC_PLUS:
                getAnalytics().trackPcPlusConversionFailed();
                break;
            case OPTIMUM:
                getAnalytics().trackOptimumConversionFailed();
                break;
        }
    }
}

/*
 * Fills a one-row PC Plus conversion table from three constants: 10000 points, a reward of 10 and
 * a rate factor of 1. It also gives screen readers a spoken form of the header and the row.
 * onViewCreated binds the views and sets the close button's description from the header text. It
 * then writes the formatted values into the content descriptions and the three TextViews. Both use
 * the same FormatUtils calls, so spoken and shown values agree.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.pcp;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.StringTransformers;
import com.allelin.pcoptimum.android.app.utils.FormatUtils;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import pco.offers.utils.AccessibilityUtils;
import rx.Observable;

public class PcpConversionRateView extends BaseScreenView {

    @BindView
    LinearLayout rowLayout;
    @BindView
    TextView points;
    @BindView
    TextView rewardValue;
    @BindView
    TextView conversionRateValue;
    @BindView
    TextView header;
    @BindView
    TextView copy;
    @BindView
    TextView conversionRate;
    @BindView
    LinearLayout headerLayout;
    @BindView
    ImageButton close;

    /**
     * These three constants feed both rowLayout's description and the visible cells, so changing
     * one changes both.
     */
    private final int pointsAmount = 10000;
    private final int rewardAmount = 10;
    private final float conversionRateFactor = 1;


    @Override
    public void onViewCreated(Context context, View view) {
        super.onViewCreated(context, view);

        ButterKnife.bind(this, view);

        // Chains the header text with a replaceKey transformer for key_name and
        // navbar_default_close_acc. It ends in a handler that sets close's content description
        // from the built text.
        Observable
                .b(header.getText().toString())
                .a(StringTransformers.replaceKey(getContext(), R.string.key_name, R.string.navbar_default_close_acc))
                .c(builder -> AccessibilityUtils.setContentDescription(getContext(), close, builder.toString()));

        // The header row is voiced as the three column labels joined by commas, read as one item.
        headerLayout.setContentDescription(getString(R.string.conversion_rate_pcp_table_header_points) + ","
                                                   + getString(R.string.conversion_rate_pcp_table_header_value) + ","
                                                   + getString(R.string.conversion_rate_pcp_table_header_rate));

        // Each cell becomes label, colon, formatted value, joined by commas, e.g. points
        // label:formatPoints(10000),value label:formatCurrency(10),rate label:formatRate(1, 3).
        rowLayout.setContentDescription(getString(R.string.conversion_rate_pcp_table_header_points) + ":"+ FormatUtils.formatPoints(pointsAmount) + ","
                                                   + getString(R.string.conversion_rate_pcp_table_header_value) + ":"+ FormatUtils.formatCurrency(rewardAmount) + ","
                                                   + getString(R.string.conversion_rate_pcp_table_header_rate)+ ":" + FormatUtils.formatRate(conversionRateFactor, 3));

        points.setText(FormatUtils.formatPoints(pointsAmount));
        rewardValue.setText(FormatUtils.formatCurrency(rewardAmount));
        conversionRateValue.setText(FormatUtils.formatRate(conversionRateFactor, 3));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_conversion_rate_pcp;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return null;
    }

    @OnClick
    public void closeClicked( ) {
        getNavigator().goBack();
    }

    @Override
    public void trackScreenView() {
        getAnalytics().trackPcpConversionRate();
    }
}

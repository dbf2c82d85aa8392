/*
 * Shows a transfer-rate table for Shoppers or Pharmaprix cards and, when a point count is given,
 * the user's own rate. onViewCreated loads the ConversionRate list and binds the views. It then
 * builds one TransferRateSectionView per rate inside rateGroup and passes the constructor's points
 * to updatePoints, which gives them to each section and fills in the personalized-rate text. The
 * isPharmaprix flag only chooses the eyebrow string. The sections list is filled before
 * updatePoints runs, so every section created for this screen receives the points.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.shoppers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.AccessibilityLabelMapper;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.model.ConversionRate;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.utils.TransferRateUtils;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.view.TransferRateSectionView;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pco.offers.utils.AccessibilityUtils;
import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.views.PcOptimumTextView;

import rx.c_2;

public class ShoppersOptimumTransferRateView extends BaseScreenView {

    private rx.g.b_2 compositeDisposable = new rx.g.b_2();


    @BindView(R.id.close)	ImageButton close;
    @BindView(R.id.eyebrow) PcOptimumTextView eyebrow;
    @BindView(R.id.header)	PcOptimumTextView header;
    @BindView(R.id.subHeader)	PcOptimumTextView subHeader;
    @BindView(R.id.headerLayout) LinearLayout headerLayout;
    @BindView(R.id.rateGroup) ViewGroup rateGroup;
    @BindView(R.id.personalizedRate) PcOptimumTextView personalizedRate;

    /**
     * Filled once in onViewCreated; each entry gets one section view, in list order.
     */
    List<ConversionRate> transferRates;
    /**
     * Holds the same section views that are added to rateGroup, so updatePoints can reach them
     * after they are attached.
     */
    List<TransferRateSectionView> transferRateSections = new ArrayList<>();

    /**
     * May be null, in which case the personalized rate and sub-header are hidden.
     */
    Integer points;
    private boolean isPharmaprix;

    public ShoppersOptimumTransferRateView(Integer points, boolean isPharmaprix) {
        this.points = points;
        this.isPharmaprix = isPharmaprix;
    }

    @Override public int getLayoutId() {
        return R.layout.layout_conversion_rate_so;
    }

    @Override public int getTitleResId() {
        return 0;
    }

    @Override public ScreenViewModel getViewModel() {
        return null;
    }

    @Override public void onViewCreated(Context context, View view) {
        super.onViewCreated(context, view);

        // Loaded before binding; the loop below iterates over it, so it must be non-null by then.
        transferRates = TransferRateUtils.getConversionRates(context);
        // Binding must come before the loop and updatePoints, since both touch bound views such as
        // rateGroup, subHeader and personalizedRate.
        ButterKnife.bind(this, view);

        getInjector()
            .getComponent()
            .plus(getInjector().getModuleFactory()
                .create())
            .inject(this);

        // Create TransferRateSectionView for each Transfer Rate - Inflate and add the views to the layout
        for (ConversionRate rate : transferRates) {
            // Each section is built with the screen's context, given its rate, kept in
            // transferRateSections and added to rateGroup, so three rates give three rows in list
            // order.
            TransferRateSectionView sectionView = new TransferRateSectionView(getContext());
            sectionView.setTransferRate(rate);
            transferRateSections.add(sectionView);
            rateGroup.addView(sectionView);
        }

        // Runs after the sections exist, so setPoints reaches every one of them.
        updatePoints(points);

        // Label close button
        c_2.b(header.getText()
            .toString())
            .a(AccessibilityLabelMapper.create(getContext(), R.string.key_name, R.string.navbar_default_close_acc))
            .c(label -> AccessibilityUtils.setLabel(getContext(), close, label.toString()));

        // Describe the header columns as one view for accessibility
        headerLayout.setContentDescription(getString(R.string.conversion_rate_so_table_header_points) + ","
                                            + getString(R.string.conversion_rate_so_table_header_value) + ","
                                            + getString(R.string.conversion_rate_so_table_header_rate));

    }

    /**
     * With null points the sections get no points and the eyebrow text is not set here; otherwise
     * each section gets the points and the rate that TransferRateUtils.getConversionRate returns
     * for that count is shown.
     */
    private void updatePoints(Integer points) {
        //if no points, hide personalized rate
        if (points == null) {
            // Both views are hidden together; the sub-header's personalized text is set only in
            // showPersonalizedRate.
            personalizedRate.setVisibility(View.GONE);
            subHeader.setVisibility(View.GONE);
        } else {
            // Update the points of all the Transfer Rate Sections
            for (TransferRateSectionView section : transferRateSections) {
                section.setPoints(points);
            }

            //update personalized rate
            showPersonalizedRate(TransferRateUtils.getConversionRate(getContext(), points));
        }
    }

    /**
     * Display the specific conversion rate given to the user
     *
     * @param rate conversion rate given to the user
     */
    private void showPersonalizedRate(double rate) {
        // Default-pattern formatter limited to two fraction digits, so 2.5 prints as 2.5 and
        // 0.6667 as 0.67.
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(2);

        HashMap<String, ReplacementValue> replacementMap = new HashMap<>();
        // The formatted rate is stored under the key_value string and passed with the
        // conversion_rate_custom_rate template to applyReplacements.
        replacementMap.put(getString(R.string.key_value), new StringReplacementValue(decimalFormat.format(rate)));
        personalizedRate.setText(StringUtils.applyReplacements(getContext(), getString(R.string.conversion_rate_custom_rate), replacementMap, new char[0]));
        subHeader.setText(getString(R.string.conversion_rate_so_subheader_personalized));
        // Only the eyebrow string depends on isPharmaprix; the rate text and sub-header are the
        // same for both.
        if(isPharmaprix) {
            //if Pharmaprix show Pharmaprix text
            eyebrow.setText(getContext().getResources().getString(R.string.conversion_rate_phx_eyebrow));
        }else{
            //if so use Shoppers text
            eyebrow.setText(getContext().getResources().getString(R.string.conversion_rate_so_eyebrow));
        }
    }


    /**
     * Closes the view
     */
    @OnClick public void closeClicked() {
        // Leaves the screen through the navigator's back step.
        getNavigator().goBack();
    }

    @Override public void injectComponent() {
        // Records the Shoppers conversion-rate analytics event; the injection itself happens in
        // onViewCreated.
        getAnalytics().trackShoppersConversionRate();
    }

    @Override public void onDestroy() {
        // c() is called on the field before the superclass teardown runs.
        compositeDisposable.c();
        super.onDestroy();
    }

}

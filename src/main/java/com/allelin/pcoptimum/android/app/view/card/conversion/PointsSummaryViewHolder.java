/*
 * Shows a points summary for a conversion: the PCO points being added, the current balance, their
 * sum, its dollar value and the conversion date. The constructor copies the points, account type
 * and phx flag out of the response, binds the views and renders once. updateBalance stores a new
 * balance and renders everything again. Until updateBalance is called the balance is 0, so the
 * first render shows the converted points alone as the post-conversion total.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.conversion.AccountType;
import com.allelin.pcoptimum.android.app.api.conversion.ConversionResponse;
import com.allelin.pcoptimum.android.app.utils.DateUtils;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.utils.TransferRateUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.utils.stringReplacement.TypefaceCache;

public class PointsSummaryViewHolder {
    // <editor-fold desc="Properties">
    public View view;

    /**
     * Unboxed in the sums in bindText, so a null pcoPoints throws NullPointerException there.
     */
    private Integer points;
    private AccountType accountType;
    // </editor-fold>

    // <editor-fold desc="UI Elements">
    @BindView
    TextView previousBalance;
    @BindView
    TextView conversionPoints;
    @BindView
    TextView postConversionPoints;
    @BindView
    TextView postConversionDollarValue;
    @BindView
    TextView conversionDate;
    @BindView
    TextView pointsFromCardName;
    // </editor-fold>

    private int balance;
    private boolean hasPhxCard;

    /**
     * Each call redraws every label, not only the balance ones.
     */
    public void updateBalance(int balance) {
        this.balance = balance;
        bindText();
    }

    public PointsSummaryViewHolder(ConversionResponse response, View view) {
        this.view = view;
        this.points = response.getPointsSummary().getPcoPoints();
        this.accountType = response.getAccountType();

        this.hasPhxCard = response.hasPhxCard();

        // The fields are set before binding because bindText reads them immediately afterwards.
        ButterKnife.bind(this, view);
        bindText();
    }

    private void bindText() {
        conversionPoints.setText(StringUtils.formatPoints(points));
        previousBalance.setText(StringUtils.formatPoints(balance));
        // For example, a balance of 12000 and 5000 points give a post-conversion total of 17000,
        // which is also the amount converted to dollars below.
        postConversionPoints.setText(StringUtils.formatPoints(balance + points));

        // One map holds both the amount and the date, and both templates below are filled from it.
        HashMap<String, ReplacementValue> values = new HashMap<>();

        // The dollar figure is rendered semibold in charcoal within the surrounding text.
        ReplacementValue dollarReplacement = new StringReplacementValue(StringUtils.formatCurrency(
                TransferRateUtils.pointsToDollars(balance+points)),
                new StringReplacer.Builder(view.getContext()).setFont(TypefaceCache.Font.NoirSemibold, false).setColor(R.color.charcoal).build());

        values.put(view.getResources().getString(R.string.key_amount), dollarReplacement);
        // The date comes from DateUtils.getConversionDate for the phx flag, formatted as full
        // month name, day and four-digit year in the default locale.
        values.put(view.getResources().getString(R.string.key_date),
                new StringReplacementValue(new SimpleDateFormat("MMMM d, yyyy")
                        .format(DateUtils.getConversionDate(hasPhxCard))));

        postConversionDollarValue.setText(StringUtils.replace(view.getContext(),
            view.getContext().getResources().getString(
                R.string.conversion_points_summary_redeemable_value), values));

        conversionDate.setText(StringUtils.replace(view.getContext(),
            view.getResources().getString(R.string.conversion_conversion_date), values));

        // OPTIMUM again splits on hasPhxCard. An account type without a case keeps the previous
        // label, and a null one throws.
        switch (this.accountType) {
            case PC_PLUS:
                pointsFromCardName.setText(StringUtils.applyFont(
                        getString4(R.string.conversion_points_summary_from_pcp),
                    TypefaceCache.Font.NoirSemibold, getContext()));
                break;
            case OPTIMUM:
                if (hasPhxCard) {
                    pointsFromCardName.setText(StringUtils.applyFont(
                            getString4(R.string.conversion_points_summary_from_phx),
                            TypefaceCache.Font.NoirSemibold, getContext()));
                } else {
                    pointsFromCardName.setText(StringUtils.applyFont(
                            getString4(R.string.conversion_points_summary_from_so),
                            TypefaceCache.Font.NoirSemibold, getContext()));
                }
                break;
            case PC_FINANCIAL:
                pointsFromCardName.setText(StringUtils.applyFont(
                        getString4(R.string.conversion_points_summary_from_pcf),
                    TypefaceCache.Font.NoirSemibold, getContext()));
                break;
        }
    }

    /**
     * Looks the string up through the view's context.
     */
    private String getString4(int id) {
        return getContext().getString(id);
    }

    private Context getContext() {
        return view.getContext();
    }
}

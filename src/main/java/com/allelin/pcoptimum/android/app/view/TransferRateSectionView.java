/*
 * Shows one conversion-rate row with three parts: the points bound, the reward value and the
 * transfer rate. It also builds a matching accessibility description on the inner layout.
 * setTransferRate stores the rate and fills the texts. setPoints then restyles the row as
 * highlighted or plain, depending on whether an amount falls in the rate's points range.
 * setTransferRate must come first, because both updateViews and isPointsInRange read
 * conversionRate.
 */
package com.allelin.pcoptimum.android.app.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.model.ConversionRate;
import com.allelin.pcoptimum.android.app.utils.StringUtils;

import java.util.HashMap;

import pco.offers.utils.stringReplacement.StringReplacementValue;

public class TransferRateSectionView extends LinearLayout {

    @BindView
    TextView points;

    @BindView
    TextView rewardValue;

    @BindView
    TextView transferRate;

    @BindView
    LinearLayout transferRateLayout;

    /**
     * Null until setTransferRate runs; every method that reads it assumes it is set.
     */
    private ConversionRate conversionRate;

    /**
     * Only the context constructor exists, and it passes no attributes to inflateView.
     */
    public TransferRateSectionView(Context context) {
        super(context);
        inflateView(context, null);
    }

    /**
     * The layout is attached to this LinearLayout, so its views become children of this row;
     * ButterKnife.bind must run afterwards so those views exist when the fields are filled.
     */
    private void inflateView(Context context, AttributeSet attributes) {
        LayoutInflater.from(context).inflate(R.layout.view_so_transfer_rate_section, this, true);
        ButterKnife.bind(this);
    }

    public void setTransferRate(ConversionRate conversionRate) {
        this.conversionRate = conversionRate;
        updateViews();
    }

    /**
     * Rebuilds all texts and the content description from scratch, so repeated calls never stack
     * earlier text.
     */
    private void updateViews() {
        String pointsFormat;
        int maxPoints;

        // With no max, the row reads as "greater than min"; with no min, "less than max"; with
        // both, the plain format shows min. When max is null, min is unboxed into an int, so min
        // must then be set.
        if (conversionRate.getMaxPoints() == null) {
            pointsFormat = getResources().getString(R.string.conversion_rate_greater_than_value);
            maxPoints = conversionRate.getMinPoints();
        } else if (conversionRate.getMinPoints() == null) {
            pointsFormat = getResources().getString(R.string.conversion_rate_less_than_value);
            maxPoints = conversionRate.getMaxPoints();
        } else {
            pointsFormat = getResources().getString(R.string.conversion_rate_value);
            maxPoints = conversionRate.getMinPoints();
        }

        // Maps the key_value placeholder to the formatted points; replaceKeys substitutes it into
        // the chosen format string.
        HashMap keyVal = new HashMap<>();
        keyVal.put(getResources().getString(R.string.key_value), new StringReplacementValue(StringUtils.formatPoints(maxPoints)));

        points.setText(StringUtils.replaceKeys(getContext(), pointsFormat, keyVal));
        // A missing reward value leaves the text empty instead of failing.
        rewardValue.setText(conversionRate.getRewardValue() != null ? StringUtils.formatRewardValue(conversionRate.getRewardValue()) : "");
        transferRate.setText(StringUtils.formatDecimal(conversionRate.getRate(), 6));

        // Reads as "header:points" plus ", header:value" when a reward value exists; the rate part
        // is appended below using the unformatted rate, unlike the displayed text.
        String contentDescription =
                getContext().getString(R.string.conversion_rate_so_table_header_points) + ":" +
                        StringUtils.replaceKeys(getContext(), pointsFormat, keyVal) +
                        (conversionRate.getRewardValue() != null ?
                                ", " + getContext().getString(R.string.conversion_rate_so_table_header_value) + ":" +
                                        StringUtils.formatRewardValue(conversionRate.getRewardValue()) :
                                "");

        keyVal.put(getContext().getString(R.string.key_number), new StringReplacementValue("" + conversionRate.getRate()));
        contentDescription +=
                ","  + getContext().getString(R.string.conversion_rate_so_table_header_rate) + ":" +
                        conversionRate.getRate();

        transferRateLayout.setContentDescription(contentDescription);
    }

    /**
     * updateViews runs first to reset the description, so the personalized prefix is added only
     * once however often setPoints is called.
     */
    public void setPoints(int amount) {
        updateViews();
        if (isPointsInRange(amount)) {
            setSelected(true);
            setBackgroundColor(getResources().getColor(R.color.orangered));
            points.setTextColor(getResources().getColor(R.color.white));
            rewardValue.setTextColor(getResources().getColor(R.color.white));
            transferRate.setTextColor(getResources().getColor(R.color.white));

            // Prefixes the personalized subheader to the description so screen readers announce
            // the highlighted row.
            String contentDescription = getContext().getString(R.string.conversion_rate_so_subheader_personalized) + ',' + transferRateLayout.getContentDescription().toString();
            transferRateLayout.setContentDescription(contentDescription);
        } else {
            setSelected(false);
            setBackgroundColor(Color.WHITE);
            points.setTextColor(getResources().getColor(R.color.charcoal));
            rewardValue.setTextColor(getResources().getColor(R.color.charcoal));
            transferRate.setTextColor(getResources().getColor(R.color.charcoal));

        }
    }

    /**
     * Treats the range as half-open, from min up to but not including max; a missing min counts as
     * 0 and a missing max as Integer.MAX_VALUE.
     */
    private boolean isPointsInRange(int amount) {
        Integer minPoints = conversionRate.getMinPoints();
        Integer maxPoints = conversionRate.getMaxPoints();

        if (minPoints == null) {
            minPoints = 0;
        }

        if (maxPoints == null) {
            maxPoints = Integer.MAX_VALUE;
        }

        // Example: min 1000 and max 5000 accept 1000 and 4999 but reject 5000, so a boundary
        // amount matches only the row that starts at it.
        return amount >= minPoints && amount < maxPoints;
    }
}

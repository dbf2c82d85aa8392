/*
 * Fills a conversion summary card from one ConversionResponse. The constructor keeps the response
 * and root view, binds the annotated views with ButterKnife, writes the points, dollar values and
 * formatted date, then picks the card image and headings for the account type. The response field
 * is shared state: bindPoints and the OPTIMUM branch of showAccountType both read it, so it has to
 * be set before either runs. showAccountType is public, so it can be called again later to change
 * the image and headings.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.conversion.AccountType;
import com.allelin.pcoptimum.android.app.api.conversion.ConversionResponse;
import com.allelin.pcoptimum.android.app.utils.DateUtils;
import com.allelin.pcoptimum.android.app.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.TypefaceCache;

public class ConversionSummaryViewHolder {
    public View view;

    private ConversionResponse response;

    // <editor-fold desc="UI Elements">
    @BindView
    TextView header;
    @BindView
    ImageView legacyImage;
    @BindView
    TextView legacyPointsHeader;
    @BindView
    TextView legacyPoints;
    @BindView
    TextView legacyDollarValue;
    @BindView
    TextView convertedToHeader;
    @BindView
    TextView date;
    @BindView
    TextView pcoPoints;
    @BindView
    TextView pcoDollarValue;
    // </editor-fold>

    // <editor-fold desc="String Resources">
    @BindString
    String conversionDate;
    // </editor-fold>

    public ConversionSummaryViewHolder(ConversionResponse response, View view) {
        this.view = view;
        // Assigned before binding and filling the views, because bindPoints reads this.response
        // rather than the constructor parameter.
        this.response = response;
        // Views and the conversionDate string must be bound first, since every later step writes
        // into or reads these fields.
        ButterKnife.bind(this, view);
        bindPoints();
        showAccountType(response.getAccountType());

        // The convert-to heading is the same for every account type, so it is set once here in the
        // regular Noir font rather than in showAccountType.
        convertedToHeader.setText(StringUtils.applyFont(view.getContext().getString(R.string.conversion_summary_pco_convert_to_header), TypefaceCache.Font.Noir, view.getContext()));
    }

    /**
     * Each case sets the card image, a semibold header and a regular-weight points heading. An
     * enum value with no case leaves them unchanged, and a null account type makes the switch
     * throw NullPointerException.
     */
    public void showAccountType(AccountType accountType) {
        switch(accountType) {
            case PC_PLUS:
                legacyImage.setImageDrawable(view.getResources().getDrawable(R.drawable.ic_pcp_card));
                header.setText(StringUtils.applyFontRes(R.string.conversion_summary_pcp_header, TypefaceCache.Font.NoirSemibold, view.getContext()));
                legacyPointsHeader.setText(StringUtils.applyFontRes(R.string.conversion_summary_from_pcp, TypefaceCache.Font.Noir, view.getContext()));
                break;
            case PC_FINANCIAL:
                legacyImage.setImageDrawable(view.getResources().getDrawable(R.drawable.ic_pcf_card_red));
                header.setText(StringUtils.applyFontRes(R.string.conversion_summary_pcf_header, TypefaceCache.Font.NoirSemibold, view.getContext()));
                legacyPointsHeader.setText(StringUtils.applyFontRes(R.string.conversion_summary_from_pcf, TypefaceCache.Font.Noir, view.getContext()));
                break;
            case OPTIMUM:
                legacyImage.setImageDrawable(view.getResources().getDrawable(R.drawable.ic_so_card_red));
                // OPTIMUM splits on hasPhxCard: with that card the phx header and heading are
                // used, otherwise the so ones, while the image is the same either way.
                if (response.hasPhxCard()) {
                    header.setText(StringUtils.applyFontRes(R.string.conversion_summary_phx_header, TypefaceCache.Font.NoirSemibold, view.getContext()));
                    legacyPointsHeader.setText(StringUtils.applyFontRes(R.string.conversion_summary_from_phx, TypefaceCache.Font.Noir, view.getContext()));
                } else {
                    header.setText(StringUtils.applyFontRes(R.string.conversion_summary_so_header, TypefaceCache.Font.NoirSemibold, view.getContext()));
                    legacyPointsHeader.setText(StringUtils.applyFontRes(R.string.conversion_summary_from_so, TypefaceCache.Font.Noir, view.getContext()));
                }
                break;
        }
    }

    /**
     * Both dollar labels are formatted from the same getDollarValue, while the point labels use
     * legacy and PCO points separately. The date comes from DateUtils.getConversionDate for the
     * phx flag and is printed as full month name, unpadded day and four-digit year in the default
     * locale. It is then placed into the conversionDate template under the key_date key.
     */
    private void bindPoints() {
        legacyPoints.setText(StringUtils.formatPoints(response.getPointsSummary().getLegacyPoints()));
        legacyDollarValue.setText(StringUtils.formatDollarValue(response.getPointsSummary().getDollarValue(), true));
        pcoPoints.setText(StringUtils.formatPoints(response.getPointsSummary().getPcoPoints()));
        pcoDollarValue.setText(StringUtils.formatDollarValue(response.getPointsSummary().getDollarValue(), true));
        HashMap<String, ReplacementValue> dateValue = new HashMap<>();
        dateValue.put(view.getResources().getString(R.string.key_date),
            new StringReplacementValue(new SimpleDateFormat("MMMM d, yyyy")
                .format(DateUtils.getConversionDate(response.hasPhxCard()))));
        date.setText(StringUtils.replace(view.getContext(), conversionDate, dateValue));
    }
}

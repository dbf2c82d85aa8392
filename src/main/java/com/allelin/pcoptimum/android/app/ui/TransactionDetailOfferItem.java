/*
 * A row with three bound text views for a title, points and an optional multiplier. The setters
 * only write text, and the multiplier view is hidden when given null and shown otherwise.
 */
package com.allelin.pcoptimum.android.app.ui;

import android.text.SpannableStringBuilder;
import android.widget.LinearLayout;

import butterknife.BindView;

import pco.offers.views.PcOptimumTextView;

public class TransactionDetailOfferItem extends LinearLayout {

    @BindView
    PcOptimumTextView detailTitle;

    @BindView
    PcOptimumTextView detailPts;

    @BindView
    PcOptimumTextView detailMultiplier;

    public void setMultiplier(String multiplier)
    {
        detailMultiplier.setText(multiplier);
        // Both overloads follow this rule; an empty but non-null value still leaves the view
        // visible.
        detailMultiplier.setVisibility(multiplier != null ? VISIBLE : GONE);
    }

    public void setMultiplier(SpannableStringBuilder multiplier){
        detailMultiplier.setText(multiplier);
        detailMultiplier.setVisibility(multiplier != null ? VISIBLE : GONE);
    }

    public void setTitle(String title)
    {
        detailTitle.setText(title);
    }

    public void setPts(String points)
    {
        detailPts.setText(points);
    }

    protected TransactionDetailOfferItem() {
        super(null);
    }
}

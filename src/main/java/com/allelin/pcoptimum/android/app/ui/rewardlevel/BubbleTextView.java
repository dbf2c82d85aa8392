/*
 * A vertical balance bubble with a points-balance label, an optional redeemable-amount label, and
 * an up and a down arrow, only one of which is shown. setTopMarginPercent positions it against its
 * parent's height. Up to 60% fill, it sits above the fill level with the down arrow showing;
 * beyond 60%, it sits below the level with the up arrow. It starts with the down arrow shown.
 */
package com.allelin.pcoptimum.android.app.ui.rewardlevel;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.utils.DimensionUtils;

import pco.offers.views.PcOptimumTextView;

public class BubbleTextView extends LinearLayout {

    @BindView
    ImageView upArrow;
    @BindView
    ImageView downArrow;
    @BindView
    PcOptimumTextView pointsBalanceTextView;
    @BindView
    PcOptimumTextView redeemableAmountTextView;
    /**
     * Pixel gap between the fill level and the bubble: 10 dp, converted for the display density in
     * init.
     */
    private int arrowOffset;

    public BubbleTextView(Context context) {
        super(context);
        init(context);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BubbleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BubbleTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.view_points_display_text_bubble, this, true);
        ButterKnife.bind(this, view);

        setOrientation(LinearLayout.VERTICAL);
        upArrow.setVisibility(GONE);
        downArrow.setVisibility(VISIBLE);
        arrowOffset = DimensionUtils.dpToPx(context, 10);
    }

    /**
     * Needs this view and its parent to be laid out, because it reads both heights, and its layout
     * params must be MarginLayoutParams.
     */
    public void setTopMarginPercent(float percent) {
        View parent = (View) getParent();
        int availableSpace = parent.getHeight();

        MarginLayoutParams lp = (MarginLayoutParams) this.getLayoutParams();
        // Pixel distance from the parent's top to the fill level; a 1000 px parent at 0.4 gives
        // 600.
        int topMargin = (int) (availableSpace - (availableSpace * percent));
        // Above 0.6 the bubble hangs below the level with the up arrow: 0.7 in 1000 px with a 30
        // px offset gives 300 + 30 = 330.
        if (percent > 0.6f) {
            topMargin += arrowOffset;
            updateArrows(true);
        } else {
            // Otherwise the bubble is lifted by its own height plus the offset, so its bottom sits
            // just above the level: 600 − (120 + 30) = 450.
            topMargin -= getHeight() + arrowOffset;
            updateArrows(false);
        }
        lp.setMargins(lp.leftMargin, topMargin, lp.rightMargin, lp.bottomMargin);
        this.setLayoutParams(lp);
        this.requestLayout();
    }

    public void setBalanceText(String balance) {
        pointsBalanceTextView.setText(balance);
    }

    public void setRedeemableText(SpannableStringBuilder text) {
        redeemableAmountTextView.setText(text);
    }

    public void setRedeemableHidden(boolean isHidden) {
        redeemableAmountTextView.setVisibility(isHidden ? GONE : VISIBLE);
    }

    private void updateArrows(boolean up) {
        if (up) {
            upArrow.setVisibility(VISIBLE);
            downArrow.setVisibility(GONE);
        } else {
            upArrow.setVisibility(GONE);
            downArrow.setVisibility(VISIBLE);
        }
    }
}

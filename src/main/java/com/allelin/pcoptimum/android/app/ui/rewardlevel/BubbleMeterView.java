/*
 * A vertical meter with a center fill line sized as a percentage of the meter's height, plus top
 * and bottom tier labels. Its children carry PercentRelativeLayout layout parameters, which the
 * methods cast and edit in place before requesting layout. calculateFillPosition reads measured
 * sizes, so it gives meaningful numbers only after the view has been laid out.
 */
package com.allelin.pcoptimum.android.app.ui.rewardlevel;

import android.content.Context;
import android.support.percent.PercentLayoutHelper.PercentLayoutInfo;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.utils.StringUtils;

public class BubbleMeterView extends PercentRelativeLayout {

    @BindView
    View centerFillLine;
    @BindView
    TextView gaugeBottomTierText;
    @BindView
    TextView gaugeTopTierText;

    public BubbleMeterView(Context context) {
        super(context);
        init(context);
    }

    public BubbleMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BubbleMeterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.view_points_display_meter_view, this, true);
        ButterKnife.bind(this, view);
    }

    public void setCenterFillLineHeightPercent(float percentHeight) {
        PercentRelativeLayout.LayoutParams params =
                (PercentRelativeLayout.LayoutParams) centerFillLine.getLayoutParams();
        PercentLayoutInfo info = params.getPercentLayoutInfo();
        // Changing the percent info alone does not resize the line; requestLayout makes the parent
        // measure it again, so 0.4 then gives 40% of the meter height.
        info.heightPercent = percentHeight;
        centerFillLine.requestLayout();
    }

    public void setGaugeTopTierText(String gaugeTopTierText) {
        this.gaugeTopTierText.setText(StringUtils.format(gaugeTopTierText));
    }

    public void setGaugeBottomTierText(String gaugeBottomTierText) {
        this.gaugeBottomTierText.setText(StringUtils.format(gaugeBottomTierText));
    }

    public void setBottomTierVisible(boolean isVisible) {
        // INVISIBLE rather than GONE keeps the hidden label's space in the layout.
        gaugeBottomTierText.setVisibility(isVisible ? VISIBLE : INVISIBLE);
    }

    public float calculateFillPosition(float targetPercent, boolean hasCompletedTier) {
        // Half the top label's height as a fraction of the meter height: a 40 px label in an 800
        // px meter gives 40 / 800 / 2 = 0.025. With a height of 0 the float division gives a
        // non-finite value.
        float topOffsetPercent = gaugeTopTierText.getHeight() / (float) getHeight() / 2;
        PercentRelativeLayout.LayoutParams topTierParams =
                (PercentRelativeLayout.LayoutParams) gaugeTopTierText.getLayoutParams();
        PercentLayoutInfo topTierInfo = topTierParams.getPercentLayoutInfo();
        PercentRelativeLayout.LayoutParams bottomTierParams =
                (PercentRelativeLayout.LayoutParams) gaugeBottomTierText.getLayoutParams();
        PercentLayoutInfo bottomTierInfo = bottomTierParams.getPercentLayoutInfo();

        // Part of the meter below the top label's percent top margin; a margin of 0.1 leaves 0.9.
        float drawableFillPercent = 1.0f - topTierInfo.topMarginPercent;

        // With a completed tier the whole range is scaled, so 0.9 × 0.75 = 0.675. Otherwise the
        // half-label offset is taken off first: (0.9 − 0.025) × 0.75 = 0.65625.
        if (hasCompletedTier) {
            return drawableFillPercent * targetPercent;
        } else {
            return (drawableFillPercent - topOffsetPercent) * targetPercent;
        }
    }
}

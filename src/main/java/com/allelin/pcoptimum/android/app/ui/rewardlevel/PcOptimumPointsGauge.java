/*
 * A vertical gauge whose fill area grows by percent height, driven frame by frame by the
 * coordinator's fill animation. fillMainLayout gives the main layout all leftover vertical space.
 * getGaugeFillArea reports the fill view's current pixel area, so its result depends on when it is
 * called.
 */
package com.allelin.pcoptimum.android.app.ui.rewardlevel;

import android.content.Context;
import android.support.percent.PercentLayoutHelper.PercentLayoutInfo;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.R;

public class PcOptimumPointsGauge extends LinearLayout {

    @BindView
    View gaugeFillArea;
    @BindView
    RelativeLayout gaugeMainLayout;

    public PcOptimumPointsGauge(Context context) {
        super(context);
        init(context);
    }

    public PcOptimumPointsGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PcOptimumPointsGauge(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        View view = LayoutInflater.from(context)
                .inflate(R.layout.view_points_display_gauge, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * The fill view must carry PercentRelativeLayout layout parameters; the percent is changed in
     * place and takes effect only after requestLayout, so 0.5 then fills half the parent's height.
     */
    public void setGaugeFillPercentHeight(float percentHeight) {
        PercentRelativeLayout.LayoutParams params =
                (PercentRelativeLayout.LayoutParams) gaugeFillArea.getLayoutParams();
        PercentLayoutInfo info = params.getPercentLayoutInfo();
        info.heightPercent = percentHeight;
        gaugeFillArea.requestLayout();
    }

    public void fillMainLayout() {
        // Match-parent width, height 0 and weight 1, so the LinearLayout gives this child all the
        // vertical space its siblings leave.
        LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                0, 1);
        gaugeMainLayout.setLayoutParams(layoutParams);
        gaugeMainLayout.requestLayout();
    }

    public float getGaugeFillArea() {
        // Width times height in pixels of the fill view as last laid out; this is 0 before layout.
        return gaugeFillArea.getWidth() * gaugeFillArea.getHeight();
    }
}

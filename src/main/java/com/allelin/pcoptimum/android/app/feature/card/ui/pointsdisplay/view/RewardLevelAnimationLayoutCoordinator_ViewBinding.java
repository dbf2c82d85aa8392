/*
 * Binds ten child views of a RewardLevelAnimationLayoutCoordinator to views found by id under a
 * source view, among them the points gauge, the bubble view, the text bubble and meter views, the
 * header texts and the close button. The constructor fills every field at once, and unbind nulls
 * the same ten fields, after which the binding cannot be reused.
 */
package com.allelin.pcoptimum.android.app.feature.card.ui.pointsdisplay.view;

import android.pcoptimum.allelin.com.rewardlevel.RewardLevelBubbleView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

public final class RewardLevelAnimationLayoutCoordinator_ViewBinding implements Unbinder {
    private RewardLevelAnimationLayoutCoordinator target;

    public RewardLevelAnimationLayoutCoordinator_ViewBinding(RewardLevelAnimationLayoutCoordinator target, View source) {
        this.target = target;

        // Typed lookups also check class, so the layout must place a PcOptimumPointsGauge, a
        // RewardLevelBubbleView, a BubbleTextView and a BubbleMeterView under these ids or
        // construction throws.
        target.pointsGauge = Utils.findRequiredViewAsType(source, R.id.points_display_gauge, "field 'pointsGauge'", PcOptimumPointsGauge.class);
        target.rewardLevelBubbleView = Utils.findRequiredViewAsType(source, R.id.opengl_container, "field 'rewardLevelBubbleView'", RewardLevelBubbleView.class);
        target.textBubbleView = Utils.findRequiredViewAsType(source, R.id.layout_points_display_text_bubble_view, "field 'textBubbleView'", BubbleTextView.class);
        target.bubbleMeterView = Utils.findRequiredViewAsType(source, R.id.layout_points_display_bubble_meter_view, "field 'bubbleMeterView'", BubbleMeterView.class);
        target.bubbleMeterOverlayContainer = Utils.findRequiredViewAsType(source, R.id.bubble_meter_overlay_container, "field 'bubbleMeterOverlayContainer'", ViewGroup.class);
        target.pointsProgressionText = Utils.findRequiredViewAsType(source, R.id.tv_points_progression, "field 'pointsProgressionText'", TextView.class);
        // pointsHeader is fetched as a plain View, the only untyped lookup here, so any view class
        // at that id is accepted.
        target.pointsHeader = Utils.findRequiredView(source, R.id.layout_points_display_top, "field 'pointsHeader'");
        target.eyebrowHeader = Utils.findRequiredViewAsType(source, R.id.eyebrow_header, "field 'eyebrowHeader'", TextView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageButton.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.point_display_title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        RewardLevelAnimationLayoutCoordinator target = this.target;
        // Throws IllegalStateException on a second call because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pointsGauge = null;
        target.rewardLevelBubbleView = null;
        target.textBubbleView = null;
        target.bubbleMeterView = null;
        target.bubbleMeterOverlayContainer = null;
        target.pointsProgressionText = null;
        target.pointsHeader = null;
        target.eyebrowHeader = null;
        target.close = null;
        target.title = null;
    }
}

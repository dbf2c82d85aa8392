/*
 * Binds the fill line, fill guideline and two tier labels of a BubbleMeterView to views found by
 * id under a source view. It clears them again through the Butter Knife Unbinder contract.
 */
package com.allelin.pcoptimum.android.app.feature.card.ui.pointsdisplay.view;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

public final class BubbleMeterView_ViewBinding implements Unbinder {
    private BubbleMeterView target;

    public BubbleMeterView_ViewBinding(BubbleMeterView target, View source) {
        this.target = target;

        // Each lookup fails when the id is missing from the source, and typed lookups also fail on
        // a wrong view class; the quoted field name labels that error.
        target.centerFillLine = Utils.findRequiredView(source, R.id.points_display_gauge_fill_line, "field 'centerFillLine'");
        target.fillGuideline = Utils.findRequiredViewAsType(source, R.id.guideline_points_view_fill_line, "field 'fillGuideline'", Guideline.class);
        target.gaugeTopTierText = Utils.findRequiredViewAsType(source, R.id.tv_points_display_gauge_toptier, "field 'gaugeTopTierText'", TextView.class);
        target.gaugeBottomTierText = Utils.findRequiredViewAsType(source, R.id.tv_points_display_gauge_bottomtier, "field 'gaugeBottomTierText'", TextView.class);
    }

    @Override
    public void unbind() {
        BubbleMeterView target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.centerFillLine = null;
        target.fillGuideline = null;
        target.gaugeTopTierText = null;
        target.gaugeBottomTierText = null;
    }
}

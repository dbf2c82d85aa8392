/*
 * Binds the main ConstraintLayout, the fill area view and the fill guideline of a
 * PcOptimumPointsGauge by id on construction. It nulls those same three fields on unbind.
 */
package com.allelin.pcoptimum.android.app.feature.card.ui.pointsdisplay.view;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

public final class PcOptimumPointsGauge_ViewBinding implements Unbinder {
    private PcOptimumPointsGauge target;

    public PcOptimumPointsGauge_ViewBinding(PcOptimumPointsGauge target, View source) {
        this.target = target;

        target.gaugeMainLayout = Utils.findRequiredViewAsType(source, R.id.layout_points_display_gauge_main, "field 'gaugeMainLayout'", ConstraintLayout.class);
        // Uses an untyped lookup, so any View class is accepted here, unlike the two typed lookups
        // beside it.
        target.pointsDisplayGaugeFillArea = Utils.findRequiredView(source, R.id.points_display_gauge_fill_area, "field 'pointsDisplayGaugeFillArea'");
        target.fillGuideline = Utils.findRequiredViewAsType(source, R.id.guideline_points_gauge_fill, "field 'fillGuideline'", Guideline.class);
    }

    @Override
    public void unbind() {
        PcOptimumPointsGauge target = this.target;
        // Guards against a repeated unbind: the target reference is dropped first, then each bound
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gaugeMainLayout = null;
        target.pointsDisplayGaugeFillArea = null;
        target.fillGuideline = null;
    }
}

/*
 * Butter Knife binding that fills a store-hours row's day label, closed label and hours text views
 * from the source view and clears them on unbind.
 */
package com.allelin.pcoptimum.android.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class PcoStoreHoursRow_ViewBinding implements Unbinder {
    private PcoStoreHoursRow target;

    public PcoStoreHoursRow_ViewBinding(PcoStoreHoursRow target, View source) {
        this.target = target;
        // All three must be PcOptimumTextView instances present under their ids; otherwise the
        // constructor throws at the first lookup that fails.
        target.dayLabel = Utils.findRequiredViewAsType(source, R.id.tv_hours_row_day, "field 'dayLabel'", PcOptimumTextView.class);
        target.closedLabel = Utils.findRequiredViewAsType(source, R.id.tv_hours_closed, "field 'closedLabel'", PcOptimumTextView.class);
        target.hours = Utils.findRequiredViewAsType(source, R.id.hours, "field 'hours'", PcOptimumTextView.class);
    }

    /**
     * Runs once; a repeat call throws IllegalStateException.
     */
    public void unbind() {
        PcoStoreHoursRow target = this.target;
        if (target != null) {
            this.target = null;
            target.dayLabel = null;
            target.closedLabel = null;
            target.hours = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

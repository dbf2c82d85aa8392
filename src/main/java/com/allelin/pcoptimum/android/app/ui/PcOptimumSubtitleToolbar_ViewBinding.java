/*
 * Butter Knife binding that gives PcOptimumSubtitleToolbar its title and subtitle text views, both
 * of which must be PcOptimumTextView instances.
 */
package com.allelin.pcoptimum.android.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class PcOptimumSubtitleToolbar_ViewBinding implements Unbinder {
    private PcOptimumSubtitleToolbar target;

    public PcOptimumSubtitleToolbar_ViewBinding(PcOptimumSubtitleToolbar target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", PcOptimumTextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'subTitle'", PcOptimumTextView.class);
    }

    /**
     * Clears the binding's own target reference before nulling the view fields, so a repeated call
     * throws IllegalStateException instead of running twice.
     */
    public void unbind() {
        PcOptimumSubtitleToolbar target = this.target;
        if (target != null) {
            this.target = null;
            target.title = null;
            target.subTitle = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

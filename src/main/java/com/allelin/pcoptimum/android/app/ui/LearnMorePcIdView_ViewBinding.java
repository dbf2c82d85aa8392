/*
 * Butter Knife binding that finds the pc_id_learn_more text view in the source view, assigns it to
 * the target's textView field, and clears that field on unbind.
 */
package com.allelin.pcoptimum.android.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class LearnMorePcIdView_ViewBinding implements Unbinder {
    private LearnMorePcIdView target;

    public LearnMorePcIdView_ViewBinding(LearnMorePcIdView target, View source) {
        this.target = target;
        target.textView = Utils.findRequiredViewAsType(source, R.id.pc_id_learn_more, "field 'textView'", PcOptimumTextView.class);
    }

    /**
     * Only one unbind is allowed: the first call sets target to null, so a second call finds null
     * and throws IllegalStateException.
     */
    public void unbind() {
        LearnMorePcIdView target = this.target;
        if (target != null) {
            this.target = null;
            target.textView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

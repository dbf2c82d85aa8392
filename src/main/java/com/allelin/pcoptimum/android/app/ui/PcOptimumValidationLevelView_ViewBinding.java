/*
 * Butter Knife binding that assigns the validation icon and validation text views to
 * PcOptimumValidationLevelView and clears them on unbind.
 */
package com.allelin.pcoptimum.android.app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

public final class PcOptimumValidationLevelView_ViewBinding implements Unbinder {
    private PcOptimumValidationLevelView target;

    public PcOptimumValidationLevelView_ViewBinding(PcOptimumValidationLevelView target, View source) {
        this.target = target;
        target.validationIcon = Utils.findRequiredViewAsType(source, R.id.validation_icon, "field 'validationIcon'", ImageView.class);
        // validation_text only needs to be a TextView, so any subclass placed under that id in the
        // layout is accepted.
        target.validationText = Utils.findRequiredViewAsType(source, R.id.validation_text, "field 'validationText'", TextView.class);
    }

    /**
     * After the first call target is null, so a repeat call throws IllegalStateException.
     */
    public void unbind() {
        PcOptimumValidationLevelView target = this.target;
        if (target != null) {
            this.target = null;
            target.validationIcon = null;
            target.validationText = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

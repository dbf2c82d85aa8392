/*
 * Butter Knife binding that wires the password meter's two child views into PasswordStrengthMeter
 * and releases them on unbind.
 */
package com.allelin.pcoptimum.android.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class PasswordStrengthMeter_ViewBinding implements Unbinder {
    private PasswordStrengthMeter target;

    public PasswordStrengthMeter_ViewBinding(PasswordStrengthMeter target, View source) {
        this.target = target;
        // meter is found with findRequiredView, which returns a plain View and checks no class,
        // while strength must be a PcOptimumTextView.
        target.meter = Utils.findRequiredView(source, R.id.password_meter, "field 'meter'");
        target.strength = Utils.findRequiredViewAsType(source, R.id.password_meter_strength, "field 'strength'", PcOptimumTextView.class);
    }

    public void unbind() {
        PasswordStrengthMeter target = this.target;
        if (target != null) {
            this.target = null;
            target.meter = null;
            target.strength = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Binds the reminder toast's icon, call-to-action button, description text and dismiss button into
 * SitRepToastReminderView's fields, and clears all four on unbind. The constructor fails on any
 * absent or mistyped id. unbind may run once; a second call throws IllegalStateException.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public final class SitRepToastReminderView_ViewBinding implements Unbinder {

    private SitRepToastReminderView target;

    public SitRepToastReminderView_ViewBinding(SitRepToastReminderView target, View source) {
        this.target = target;
        target.icon = Utils.findRequiredViewAsType(source, R.id.reminder_icon, "field 'icon'", ImageView.class);
        target.cta = Utils.findRequiredViewAsType(source, R.id.reminder_CTA, "field 'cta'", PcOptimumButton.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.reminder_description, "field 'description'", PcOptimumTextView.class);
        // dismiss must be an ImageButton in the layout, so a plain ImageView under this id fails
        // the cast check.
        target.dismiss = Utils.findRequiredViewAsType(source, R.id.reminder_dismiss, "field 'dismiss'", ImageButton.class);
    }

    @Override
    public void unbind() {
        SitRepToastReminderView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target before the fields marks the binding as released, and that is what
        // makes a repeat call throw.
        this.target = null;
        target.icon = null;
        target.cta = null;
        target.description = null;
        target.dismiss = null;
    }
}

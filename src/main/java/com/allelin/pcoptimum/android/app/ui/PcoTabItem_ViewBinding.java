/*
 * Butter Knife binding that assigns a tab item's button and its selector view to PcoTabItem and
 * clears both on unbind.
 */
package com.allelin.pcoptimum.android.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;

public final class PcoTabItem_ViewBinding implements Unbinder {
    private PcoTabItem target;

    public PcoTabItem_ViewBinding(PcoTabItem target, View source) {
        this.target = target;
        target.button = Utils.findRequiredViewAsType(source, R.id.pco_tab_item_button, "field 'button'", PcOptimumButton.class);
        // selector is bound as a plain View, so only its id is checked, while button must be a
        // PcOptimumButton.
        target.selector = Utils.findRequiredView(source, R.id.pco_tab_item_selector, "field 'selector'");
    }

    public void unbind() {
        PcoTabItem target = this.target;
        if (target != null) {
            this.target = null;
            target.button = null;
            target.selector = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Butter Knife binding for FloatingActionMenuButton: the constructor finds an image view and a
 * text view inside the source view and stores them in the button's fields, and unbind clears them
 * again.
 */
package com.allelin.pcoptimum.android.app.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class FloatingActionMenuButton_ViewBinding implements Unbinder {
    private FloatingActionMenuButton target;

    public FloatingActionMenuButton_ViewBinding(FloatingActionMenuButton target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if source lacks the id or the view there is of another
        // class; the quoted field text names the field in that error.
        target.imageButton = Utils.findRequiredViewAsType(source, R.id.floating_action_menu_button_image, "field 'imageButton'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.float_action_menu_button_text, "field 'titleView'", PcOptimumTextView.class);
    }

    public void unbind() {
        FloatingActionMenuButton target = this.target;
        if (target != null) {
            this.target = null;
            target.imageButton = null;
            target.titleView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

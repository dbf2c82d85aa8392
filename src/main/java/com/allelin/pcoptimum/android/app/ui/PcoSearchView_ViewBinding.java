/*
 * Butter Knife binding that wires five child views into PcoSearchView: a focus view, the edit
 * text, a close control, the search icon and a current-location control. unbind nulls all five.
 */
package com.allelin.pcoptimum.android.app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

public final class PcoSearchView_ViewBinding implements Unbinder {
    private PcoSearchView target;

    public PcoSearchView_ViewBinding(PcoSearchView target, View source) {
        this.target = target;
        // focus, close and currentLocation are bound as plain Views with findRequiredView, so only
        // their ids are checked; editText and searchIcon must also be of the listed class.
        target.focus = Utils.findRequiredView(source, R.id.focus, "field 'focus'");
        target.editText = Utils.findRequiredViewAsType(source, R.id.search_view_edit_text, "field 'editText'", EditText.class);
        target.close = Utils.findRequiredView(source, R.id.search_view_close, "field 'close'");
        target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_view_search_image, "field 'searchIcon'", ImageView.class);
        target.currentLocation = Utils.findRequiredView(source, R.id.search_view_current_location_icon, "field 'currentLocation'");
    }

    public void unbind() {
        PcoSearchView target = this.target;
        if (target != null) {
            this.target = null;
            target.focus = null;
            target.editText = null;
            target.close = null;
            target.searchIcon = null;
            target.currentLocation = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Butter Knife binding that finds the dialog's ListView by id in the source view, stores it in
 * listView, and clears it on unbind.
 */
package com.allelin.pcoptimum.android.app.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

public final class PcoListDialog_ViewBinding implements Unbinder {
    private PcoListDialog target;

    public PcoListDialog_ViewBinding(PcoListDialog target, View source) {
        this.target = target;
        target.listView = Utils.findRequiredViewAsType(source, R.id.listview_basic, "field 'listView'", ListView.class);
    }

    /**
     * A second call throws IllegalStateException because the first one set target to null.
     */
    public void unbind() {
        PcoListDialog target = this.target;
        if (target != null) {
            this.target = null;
            target.listView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Butter Knife binding that gives PcOptimumBasicToolbar its root Toolbar and two text views, the
 * title and an action label, and clears them on unbind.
 */
package com.allelin.pcoptimum.android.app.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class PcOptimumBasicToolbar_ViewBinding implements Unbinder {
    private PcOptimumBasicToolbar target;

    public PcOptimumBasicToolbar_ViewBinding(PcOptimumBasicToolbar target, View source) {
        this.target = target;
        // Lookups run in field order and each throws on a missing or mistyped view, so a failure
        // on the title leaves toolbar already set on the target.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.basic_toolbar_root, "field 'toolbar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", PcOptimumTextView.class);
        target.toolbarAction = Utils.findRequiredViewAsType(source, R.id.toolbar_action, "field 'toolbarAction'", PcOptimumTextView.class);
    }

    public void unbind() {
        PcOptimumBasicToolbar target = this.target;
        if (target != null) {
            this.target = null;
            target.toolbar = null;
            target.title = null;
            target.toolbarAction = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

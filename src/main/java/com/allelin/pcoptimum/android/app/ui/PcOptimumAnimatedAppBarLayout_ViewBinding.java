/*
 * Butter Knife binding that finds the animating header, the toolbar and the collapsing toolbar
 * layout inside the app bar's view and stores them in its fields; unbind clears all three.
 */
package com.allelin.pcoptimum.android.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.allelin.pcoptimum.android.app.ui.headers.AnimatingHeader;
import com.sap.mdc.loblaw.nativ.R;

public final class PcOptimumAnimatedAppBarLayout_ViewBinding implements Unbinder {
    private PcOptimumAnimatedAppBarLayout target;

    public PcOptimumAnimatedAppBarLayout_ViewBinding(PcOptimumAnimatedAppBarLayout target, View source) {
        this.target = target;
        // Each lookup is required, so a missing id, or a view of another class under one of these
        // ids, makes the constructor throw before the later fields are set.
        target.animatingHeader = Utils.findRequiredViewAsType(source, R.id.animating_header, "field 'animatingHeader'", AnimatingHeader.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", PcOptimumToolbar.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    }

    public void unbind() {
        PcOptimumAnimatedAppBarLayout target = this.target;
        if (target != null) {
            this.target = null;
            target.animatingHeader = null;
            target.toolbar = null;
            target.collapsingToolbarLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

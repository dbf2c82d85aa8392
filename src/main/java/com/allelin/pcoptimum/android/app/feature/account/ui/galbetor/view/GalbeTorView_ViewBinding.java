/*
 * Binds the GalbeTor view's toolbar field by looking it up by id in the source view, after the
 * base fragment binding has run.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.galbetor.view;

import android.view.View;

import butterknife.internal.Utils;

import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment_ViewBinding;
import com.allelin.pcoptimum.android.app.ui.PcOptimumBasicToolbar;
import com.sap.mdc.loblaw.nativ.R;

public final class GalbeTorView_ViewBinding extends BaseFragment_ViewBinding {
  private GalbeTorView target;

  public GalbeTorView_ViewBinding(GalbeTorView target, View source) {
    // The base binding runs first, so the fields it owns are bound before this class binds its
    // own.
    super(target, source);

    this.target = target;

    // Throws at bind time if the layout has no view with this id or the view is not of the
    // expected toolbar type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", PcOptimumBasicToolbar.class);
  }
}

/*
 * Binds BaseFragment's networkErrorWarning to the view found by id under the given root; unbind()
 * clears it, and each binding can be unbound only once.
 */
package com.allelin.pcoptimum.android.app.core.ui.view;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    target.networkErrorWarning = Utils.findRequiredView(source, R.id.network_error_warning, "field 'networkErrorWarning'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    // A second unbind() throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.networkErrorWarning = null;
  }
}

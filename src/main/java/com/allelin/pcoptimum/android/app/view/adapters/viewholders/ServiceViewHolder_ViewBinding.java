/*
 * Binds a ServiceViewHolder's filter checkbox, label and checkmark from an item view, using the
 * same three ids as the banner holder, and clears them on unbind.
 */
package com.allelin.pcoptimum.android.app.view.adapters.viewholders;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class ServiceViewHolder_ViewBinding implements Unbinder {
  private ServiceViewHolder target;

  public ServiceViewHolder_ViewBinding(ServiceViewHolder target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_filter, "field 'checkBox'", CheckBox.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.tv_filter_label, "field 'label'", PcOptimumTextView.class);
    target.checkMark = Utils.findRequiredView(source, R.id.filter_checkmark, "field 'checkMark'");
  }

  @Override
  public void unbind() {
    ServiceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the holder is unbound; a repeated unbind finds a null target and throws
    // IllegalStateException.
    this.target = null;

    target.checkBox = null;
    target.label = null;
    target.checkMark = null;
  }
}

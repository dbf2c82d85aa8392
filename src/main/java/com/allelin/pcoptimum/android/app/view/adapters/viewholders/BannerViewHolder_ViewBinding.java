/*
 * Binds a BannerViewHolder's checkbox, label and checkmark views from an item view by id, and
 * nulls them on unbind. The stored target doubles as a bound flag: unbind throws if it was already
 * cleared.
 */
package com.allelin.pcoptimum.android.app.view.adapters.viewholders;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class BannerViewHolder_ViewBinding implements Unbinder {
  private BannerViewHolder target;

  public BannerViewHolder_ViewBinding(BannerViewHolder target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_filter, "field 'checkBox'", CheckBox.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.tv_filter_label, "field 'label'", PcOptimumTextView.class);
    // The checkmark is fetched as a plain View with no type cast, so only its presence under the
    // id is required.
    target.checkMark = Utils.findRequiredView(source, R.id.filter_checkmark, "field 'checkMark'");
  }

  @Override
  public void unbind() {
    BannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.label = null;
    target.checkMark = null;
  }
}

/*
 * Binds a SectionTitleViewHolder's title and subtitle text views from an item view and clears them
 * on unbind.
 */
package com.allelin.pcoptimum.android.app.view.adapters.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class SectionTitleViewHolder_ViewBinding implements Unbinder {
  private SectionTitleViewHolder target;

  public SectionTitleViewHolder_ViewBinding(SectionTitleViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", PcOptimumTextView.class);
    // The subTitle field is filled from the view with id description, not a subtitle id; renaming
    // either side in the layout breaks this lookup at bind time.
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.description, "field 'subTitle'", PcOptimumTextView.class);
  }

  @Override
  public void unbind() {
    SectionTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
  }
}

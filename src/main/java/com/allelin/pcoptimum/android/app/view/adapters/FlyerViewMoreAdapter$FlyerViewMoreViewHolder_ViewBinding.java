/*
 * Assigns each view of a flyer row to its view holder field when the binding is created, and
 * releases the holder on unbind, which may run at most once per binding.
 */
package com.allelin.pcoptimum.android.app.view.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

/**
 * ButterKnife binding of a flyer row of the "view more flyers" list: the views its @BindView fields
 * name, found in the row.
 */
public class FlyerViewMoreAdapter$FlyerViewMoreViewHolder_ViewBinding implements Unbinder {
  private FlyerViewMoreAdapter.FlyerViewMoreViewHolder target;

  /**
   * Each lookup throws if the id is missing from the row or its view has a different type; the
   * quoted field name appears in that error message.
   */
  public FlyerViewMoreAdapter$FlyerViewMoreViewHolder_ViewBinding(FlyerViewMoreAdapter.FlyerViewMoreViewHolder target, View source) {
    this.target = target;
    target.flyerImage = Utils.findRequiredViewAsType(source, R.id.flyer_thumbnail, "field 'flyerImage'", ImageView.class);
    target.flyerName = Utils.findRequiredViewAsType(source, R.id.flyer_name, "field 'flyerName'", TextView.class);
    target.flyerDescription = Utils.findRequiredViewAsType(source, R.id.flyer_description, "field 'flyerDescription'", TextView.class);
    target.currentlyViewing = Utils.findRequiredViewAsType(source, R.id.flyer_currently_viewing, "field 'currentlyViewing'", TextView.class);
    target.flyerArrow = Utils.findRequiredViewAsType(source, R.id.flyer_selected_arrow, "field 'flyerArrow'", ImageButton.class);
    target.previewLabel = Utils.findRequiredViewAsType(source, R.id.preview_label, "field 'previewLabel'", TextView.class);
    target.centerGuideline = Utils.findRequiredViewAsType(source, R.id.center_guideline, "field 'centerGuideline'", Guideline.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlyerViewMoreAdapter.FlyerViewMoreViewHolder target = this.target;
    // A second unbind throws, so callers unbind each binding once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only the reference to the holder is dropped; the holder's view fields keep their views.
    this.target = null;
  }
}

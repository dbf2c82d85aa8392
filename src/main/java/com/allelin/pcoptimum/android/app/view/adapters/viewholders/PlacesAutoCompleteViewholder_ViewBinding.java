/*
 * Binds the single name TextView of a PlacesAutoCompleteViewholder from an item view by id and
 * clears it on unbind.
 */
package com.allelin.pcoptimum.android.app.view.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

public final class PlacesAutoCompleteViewholder_ViewBinding implements Unbinder {
  private PlacesAutoCompleteViewholder target;

  public PlacesAutoCompleteViewholder_ViewBinding(PlacesAutoCompleteViewholder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    PlacesAutoCompleteViewholder target = this.target;
    // Unbind is one-shot: the target is dropped here, so calling it again hits the null check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}

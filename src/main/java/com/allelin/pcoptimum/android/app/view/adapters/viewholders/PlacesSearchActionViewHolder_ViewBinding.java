/*
 * Binds a PlacesSearchActionViewHolder's icon and two text lines from views under a source view,
 * and nulls them again on unbind.
 */
package com.allelin.pcoptimum.android.app.view.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

public final class PlacesSearchActionViewHolder_ViewBinding implements Unbinder {
  private PlacesSearchActionViewHolder target;

  public PlacesSearchActionViewHolder_ViewBinding(PlacesSearchActionViewHolder target,
      View source) {
    this.target = target;

    // The description string passed to each lookup names the holder field, so a missing view
    // reports which field could not be bound.
    target.icon = Utils.findRequiredViewAsType(source, R.id.flyer_search_action_icon, "field 'icon'", ImageView.class);
    target.actionText = Utils.findRequiredViewAsType(source, R.id.flyer_search_action_text, "field 'actionText'", TextView.class);
    target.actionSubText = Utils.findRequiredViewAsType(source, R.id.flyer_search_action_sub_text, "field 'actionSubText'", TextView.class);
  }

  @Override
  public void unbind() {
    PlacesSearchActionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind throw at the check above.
    this.target = null;

    target.icon = null;
    target.actionText = null;
    target.actionSubText = null;
  }
}

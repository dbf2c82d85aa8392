/*
 * Binds a PendingInviteViewHolder's name and expiration time TextViews from an item view and
 * clears them on unbind, throwing if unbind runs twice.
 */
package com.allelin.pcoptimum.android.app.view.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

public final class PendingInviteViewHolder_ViewBinding implements Unbinder {
  private PendingInviteViewHolder target;

  public PendingInviteViewHolder_ViewBinding(PendingInviteViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Both lookups must succeed before the constructor returns; a missing id or a non-TextView
    // under it throws, which can leave the holder partly bound.
    target.expirationTime = Utils.findRequiredViewAsType(source, R.id.expiration_time, "field 'expirationTime'", TextView.class);
  }

  @Override
  public void unbind() {
    PendingInviteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.expirationTime = null;
  }
}

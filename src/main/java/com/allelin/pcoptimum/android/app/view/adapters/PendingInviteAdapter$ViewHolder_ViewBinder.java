/*
 * Butter Knife binder for PendingInviteAdapter's ViewHolder: bind builds a
 * PendingInviteAdapter$ViewHolder_ViewBinding from the finder, holder and source and returns it as
 * the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PendingInviteAdapter$ViewHolder_ViewBinder implements ViewBinder<PendingInviteAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PendingInviteAdapter.ViewHolder target, Object source) {
    return new PendingInviteAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}

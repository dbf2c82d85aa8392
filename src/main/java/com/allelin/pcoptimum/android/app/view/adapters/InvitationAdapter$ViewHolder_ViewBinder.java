/*
 * Butter Knife binder for InvitationAdapter's ViewHolder: bind gets Resources from the finder's
 * context for the source, then passes them with the finder, holder and source to a new
 * InvitationAdapter$ViewHolder_ViewBinding.
 */
package com.allelin.pcoptimum.android.app.view.adapters;

import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvitationAdapter$ViewHolder_ViewBinder implements ViewBinder<InvitationAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, InvitationAdapter.ViewHolder target, Object source) {
    Resources resources = finder.getContext(source).getResources();
    return new InvitationAdapter$ViewHolder_ViewBinding<>(target, finder, source, resources);
  }
}

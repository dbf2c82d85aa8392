/*
 * Supplies the ButterKnife binder for InviteMembersView. It passes the resources of the source's
 * context into an InviteMembersViewUnbinder together with the target, finder and source.
 */
package com.allelin.pcoptimum.android.app.view.households;

import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InviteMembersView_ViewBinder implements ViewBinder<InviteMembersView> {
  @Override
  public Unbinder bind(Finder finder, InviteMembersView target, Object source) {
    // Resources come from the context that the finder derives from the source.
    Resources res = finder.getContext(source).getResources();
    return new InviteMembersViewUnbinder<>(target, finder, source, res);
  }
}

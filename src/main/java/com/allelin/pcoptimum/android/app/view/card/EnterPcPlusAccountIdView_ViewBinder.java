/*
 * ViewBinder for EnterPcPlusAccountIdView: bind creates an EnterPcPlusAccountIdView_ViewBinding
 * for the given target and source and returns it as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.card;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnterPcPlusAccountIdView_ViewBinder
    implements ViewBinder<EnterPcPlusAccountIdView>
{
  @Override
  public Unbinder bind(Finder finder, EnterPcPlusAccountIdView target, Object source) {
    return new EnterPcPlusAccountIdView_ViewBinding<>(target, finder, source);
  }
}

/*
 * ViewBinder for EnterPcpEmailSubView: bind creates an EnterPcpEmailSubView_ViewBinding for the
 * given target and source and returns it as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.card;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnterPcpEmailSubView_ViewBinder
    implements ViewBinder<EnterPcpEmailSubView>
{
  @Override
  public Unbinder bind(Finder finder, EnterPcpEmailSubView target, Object source) {
    return new EnterPcpEmailSubView_ViewBinding<>(target, finder, source);
  }
}

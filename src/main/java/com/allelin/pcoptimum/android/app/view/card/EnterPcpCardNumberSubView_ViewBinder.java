/*
 * ViewBinder for EnterPcpCardNumberSubView: bind creates an EnterPcpCardNumberSubView_ViewBinding
 * from the target, finder and source and returns it as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.card;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnterPcpCardNumberSubView_ViewBinder
    implements ViewBinder<EnterPcpCardNumberSubView>
{
  @Override
  public Unbinder bind(Finder finder, EnterPcpCardNumberSubView target, Object source) {
    return new EnterPcpCardNumberSubView_ViewBinding<>(target, finder, source);
  }
}

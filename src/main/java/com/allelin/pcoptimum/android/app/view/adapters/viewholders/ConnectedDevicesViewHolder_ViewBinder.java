/*
 * Gives ButterKnife an unbinder for a ConnectedDevicesViewHolder, built from the target holder,
 * the finder and the source.
 */
package com.allelin.pcoptimum.android.app.view.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConnectedDevicesViewHolder_ViewBinder
  implements ViewBinder<ConnectedDevicesViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, ConnectedDevicesViewHolder target, Object source)
  {
    return new ConnectedDevicesViewHolderUnbinder<>(target, finder, source);
  }
}

/*
 * Builds the unbinder for a ManageConnectedDevicesView: each bind call returns a new
 * ManageConnectedDevicesViewUnbinder from the target, finder and source.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageConnectedDevicesView_ViewBinder implements ViewBinder<ManageConnectedDevicesView> {
  @Override public Unbinder bind(Finder finder, ManageConnectedDevicesView target, Object source) {
    return new ManageConnectedDevicesViewUnbinder<>(target, finder, source);
  }
}

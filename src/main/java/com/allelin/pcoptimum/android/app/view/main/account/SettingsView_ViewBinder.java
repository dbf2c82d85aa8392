/*
 * Gives ButterKnife a SettingsView_ViewBinding built from the target view, finder and source,
 * returned as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingsView_ViewBinder implements ViewBinder<SettingsView> {
  @Override
  public Unbinder bind(final Finder finder, final SettingsView target, Object source) {
    return new SettingsView_ViewBinding<>(target, finder, source);
  }
}

/*
 * Hands ButterKnife a NotificationSettingsView_ViewBinding built from the target view, the finder
 * and the source, returned as the Unbinder for those bindings.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NotificationSettingsView_ViewBinder implements ViewBinder<NotificationSettingsView> {
  @Override
  public Unbinder bind(final Finder finder, final NotificationSettingsView target, Object source) {
    return new NotificationSettingsView_ViewBinding<>(target, finder, source);
  }
}

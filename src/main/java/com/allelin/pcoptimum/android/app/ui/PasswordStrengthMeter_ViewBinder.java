/*
 * Plugs PasswordStrengthMeter into ButterKnife; bind ignores the finder and casts source to View,
 * so a non-View source throws ClassCastException.
 */
package com.allelin.pcoptimum.android.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PasswordStrengthMeter_ViewBinder implements ViewBinder<PasswordStrengthMeter> {

  @Override
  public Unbinder bind(Finder finder, PasswordStrengthMeter target,
      Object source) {
    return new PasswordStrengthMeter_ViewBinding(target, (View) source);
  }
}

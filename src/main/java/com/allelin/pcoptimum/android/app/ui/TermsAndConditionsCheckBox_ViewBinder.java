/*
 * Binds a TermsAndConditionsCheckBox by constructing a TermsAndConditionsCheckBox_ViewBinding from
 * the target, finder and source, and returns that object as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TermsAndConditionsCheckBox_ViewBinder implements ViewBinder<TermsAndConditionsCheckBox> {
  @Override public Unbinder bind(final Finder finder, final TermsAndConditionsCheckBox target,
      Object source) {
    return new TermsAndConditionsCheckBox_ViewBinding<>(target, finder, source);
  }
}

/*
 * Plugs CASLCheckBox into ButterKnife: bind returns a new CASLCheckBox_ViewBinding built from the
 * target, finder and source, which serves as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CASLCheckBox_ViewBinder implements ViewBinder<CASLCheckBox> {

  @Override
  public Unbinder bind(Finder finder, CASLCheckBox target, Object source) {
    return new CASLCheckBox_ViewBinding<>(target, finder, source);
  }
}

/*
 * Plugs FloatingActionMenuButton into ButterKnife; bind ignores the finder and casts source to
 * View, so a non-View source throws ClassCastException.
 */
package com.allelin.pcoptimum.android.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FloatingActionMenuButton_ViewBinder implements ViewBinder<FloatingActionMenuButton> {

  @Override
  public Unbinder bind(Finder finder, FloatingActionMenuButton target,
      Object source) {
    return new FloatingActionMenuButton_ViewBinding(target, (View) source);
  }
}

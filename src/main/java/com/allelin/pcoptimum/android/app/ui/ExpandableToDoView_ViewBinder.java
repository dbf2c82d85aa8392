/*
 * Plugs ExpandableToDoView into ButterKnife: bind returns a new ExpandableToDoView_ViewBinding
 * built from the target, finder and source as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpandableToDoView_ViewBinder implements ViewBinder<ExpandableToDoView> {

  @Override
  public Unbinder bind(Finder finder, ExpandableToDoView target, Object source) {
    return new ExpandableToDoView_ViewBinding<>(target, finder, source);
  }
}

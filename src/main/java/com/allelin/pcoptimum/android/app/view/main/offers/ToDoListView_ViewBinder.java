package com.allelin.pcoptimum.android.app.view.main.offers;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns the unbinder built from the target, finder and source for this screen.
 */
public final class ToDoListView_ViewBinder implements ViewBinder<ToDoListView> {
  @Override
  public Unbinder bind(Finder finder, final ToDoListView target, Object source) {
    return new ToDoListView_Unbinder<>(target, finder, source);
  }
}

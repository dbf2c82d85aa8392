/*
 * Implements ButterKnife's ViewBinder for ReminderViewHolder by building a
 * ReminderViewHolder_Unbinder from the target, finder and source, and returning it.
 */
package com.allelin.pcoptimum.android.app.view.main.offers;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReminderViewHolder_ViewBinder implements ViewBinder<ReminderViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final ReminderViewHolder target, Object source) {
    return new ReminderViewHolder_Unbinder<>(target, finder, source);
  }
}

package com.allelin.pcoptimum.android.app.ui;

import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelin.pcoptimum.android.app.R;

public final class ToDoListLayout_ViewBinder implements ViewBinder<ToDoListLayout> {
  @Override public Unbinder bind(final Finder finder, final ToDoListLayout target, Object source) {
    bindStrings(target, finder.getContext(source).getResources());
    return Unbinder.EMPTY;
  }

  /**
   * The not-started text becomes the AVAILABLE header, does-not-apply the ACKNOWLEDGED header, and
   * completed the COMPLETE header, as updateHeader's switch reads them.
   */
  public static void bindStrings(final ToDoListLayout target, final Resources res) {
    target.availableHeader = res.getString(R.string.todo_section_not_started);
    target.acknowledgedHeader = res.getString(R.string.todo_section_does_not_apply);
    target.completeHeader = res.getString(R.string.todo_section_completed);
  }
}

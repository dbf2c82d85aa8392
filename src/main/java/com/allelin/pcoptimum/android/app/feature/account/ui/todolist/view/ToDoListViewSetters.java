package com.allelin.pcoptimum.android.app.feature.account.ui.todolist.view;

import com.allelin.pcoptimum.android.app.feature.account.ui.todolist.viewmodel.ToDoListViewModel;

public final class ToDoListViewSetters {

  /**
   * Assigns the view-model factory to the view's field as given, with no null check.
   */
  public static void setFactory(ToDoListView _instance,
      ToDoListViewModel.Factory factory) {
    _instance.factory = factory;
  }
}

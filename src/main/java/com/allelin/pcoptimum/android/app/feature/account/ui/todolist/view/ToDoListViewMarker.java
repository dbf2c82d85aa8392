/*
 * An empty final class; it declares nothing beyond its own type.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.todolist.view;

public final class ToDoListViewMarker {
}

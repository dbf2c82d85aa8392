package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelin.pcoptimum.android.app.feature.account.ui.todolist.view.ToDoListLayout;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class ToDoListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ToDoListLayout acknowledgedList;

  @NonNull
  public final ToDoListLayout availableList;

  @NonNull
  public final ToDoListLayout completedList;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final PcOptimumTextView copyText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout scrollRoot;

  private ToDoListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToDoListLayout acknowledgedList, @NonNull ToDoListLayout availableList,
      @NonNull ToDoListLayout completedList, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull PcOptimumTextView copyText, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout scrollRoot) {
    this.rootView = rootView;
    this.acknowledgedList = acknowledgedList;
    this.availableList = availableList;
    this.completedList = completedList;
    this.coordinatorLayout = coordinatorLayout;
    this.copyText = copyText;
    this.scrollView = scrollView;
    this.scrollRoot = scrollRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToDoListBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be named in the error.
    int id;
    // If completed is missing, id still holds R.id.completed when the block exits, so the message
    // names it and the copy, scroll and scroll_root lookups never run.
    missingId: {
      id = R.id.acknowledged;
      ToDoListLayout acknowledgedList = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgedList == null) {
        break missingId;
      }

      id = R.id.available;
      ToDoListLayout availableList = ViewBindings.findChildViewById(rootView, id);
      if (availableList == null) {
        break missingId;
      }

      id = R.id.completed;
      ToDoListLayout completedList = ViewBindings.findChildViewById(rootView, id);
      if (completedList == null) {
        break missingId;
      }

      // Filled by casting the root, not by a lookup, and id is left unchanged; a root that is not
      // a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.copy;
      PcOptimumTextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scroll_root;
      LinearLayout scrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and coordinatorLayout are the same
      // object.
      return new ToDoListBinding((CoordinatorLayout) rootView, acknowledgedList, availableList,
          completedList, coordinatorLayout, copyText, scrollView, scrollRoot);
    }
    // Reached only by a break; the resource name identifies the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

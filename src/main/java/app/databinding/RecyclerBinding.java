/*
 * Wraps a layout that is a single RecyclerView and needs no child lookups; bind only checks and
 * casts the given view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * The layout is a lone RecyclerView, so rootView and scroller are the same object.
 */
public final class RecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView scroller;

  private RecyclerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView scroller) {
    this.rootView = rootView;
    this.scroller = scroller;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBinding bind(@NonNull View rootView) {
    // Without this check, the cast below would accept null and the binding would hold null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView scroller = (RecyclerView) rootView;

    return new RecyclerBinding((RecyclerView) rootView, scroller);
  }

}

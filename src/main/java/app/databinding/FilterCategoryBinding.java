/*
 * Wraps the filter category view holder, whose layout root is itself a RecyclerView exposed as
 * list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sap.mdc.loblaw.nativ.R;

public final class FilterCategoryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private FilterCategoryBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added below only when attachToParent is true, so the view is never
    // added twice.
    View root = inflater.inflate(R.layout.viewholder_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCategoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // list and the root are the same object, so no child lookup is needed. bind can only fail on a
    // null argument or on a root that is not a RecyclerView.
    RecyclerView view = (RecyclerView) rootView;
    return new FilterCategoryBinding((RecyclerView) rootView, view);
  }
}

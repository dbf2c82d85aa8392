/*
 * Concrete data binding over a layout with several root views and no bindable variables. The
 * constructor maps the roots into a three-slot array with no id table and passes the first root
 * and the RecyclerView in slot 2 to PointsEarnMoreBlockBinding. It keeps the text views in slots 0
 * and 1. mDirtyFlags is its only state: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pco.offers.views.PcOptimumTextView;

public class TextPairRecyclerBinding extends PointsEarnMoreBlockBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is looked up by id; mapBindings fills all three slots from the views'
   * tags.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private final PcOptimumTextView amountText;

  private final PcOptimumTextView pointsText;

  private long mDirtyFlags;

  public TextPairRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TextPairRecyclerBinding(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    // root[0] becomes this binding's getRoot view, while the whole array is still tagged by
    // setRootTag below.
    super(bindingComponent, root[0], 0, (RecyclerView)bindings[2]);
    this.mDirtyFlags = -1L;
    this.amountText = (PcOptimumTextView)bindings[0];
    this.amountText.setTag(null);
    this.pointsText = (PcOptimumTextView)bindings[1];
    this.pointsText.setTag(null);
    // Clears the list's tag as well, since it was mapped into slot 2 like the two text views.
    this.waysToEarnList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return false;
    }
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int fieldId, Object value, int id) {
    return false;
  }
}

/*
 * Concrete data binding for a layout with a single RelativeLayout root and no variables or
 * observed fields: setVariable rejects every id, and executeBindings only clears the dirty flag.
 * The dirty flag starts nonzero and is set again by invalidateAll(), which also schedules a
 * rebind. It drops to 0 after executeBindings, and hasPendingBindings() reports that state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RootOnlyBinding extends ShoppingListItemHeaderItemsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1;

  public RootOnlyBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings scans one view, the root, with no included layouts or id-mapped views, since
    // both tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private RootOnlyBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);

    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);

    // Stores this binding on the root view so the library can find it from the view later.
    setRootTag(root);

    invalidateAll();
  }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return false;
    }
  @Override
  protected void executeBindings() {
    // nothing is bound in this layout; only the dirty flags are reset
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
}

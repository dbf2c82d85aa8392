/*
 * Concrete binding for a layout made of a single text view with no variables, so executeBindings
 * only clears the dirty flag. VIEW_IDS is null because the lone view is the root, which
 * mapBindings finds from its tag and puts in slot 0 of a one-slot array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import pco.offers.views.PcOptimumTextView;

public class OfferTextBinding extends TextViewBinding {
  private static final ViewDataBinding.IncludedLayouts SENTINEL_INCLUDES = null;

  private static final SparseIntArray VIEW_IDS = null;

  /**
   * All bits set at start means a binding pass is pending until executeBindings resets the flags
   * to 0. invalidateAll sets them back to 1 and asks for a rebind.
   */
  private long dirtyFlags = -1;

  public OfferTextBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, SENTINEL_INCLUDES, VIEW_IDS));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
      synchronized(this) {
          dirtyFlags = 0x1;
      }
      requestRebind();
  }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  private OfferTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (PcOptimumTextView) bindings[0]);
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}

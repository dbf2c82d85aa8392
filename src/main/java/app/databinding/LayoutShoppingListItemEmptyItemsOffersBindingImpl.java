/*
 * Concrete data binding for an empty shopping-list items layout with no bindable variables. The
 * constructor maps the root LinearLayout to slot 0 and actionButton to slot 1. It passes the
 * button to ShoppingListEmptyItemsBinding and keeps the root as container. mDirtyFlags alone
 * tracks pending work: invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;

public class LayoutShoppingListItemEmptyItemsOffersBindingImpl extends ShoppingListEmptyItemsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 in the two-entry bindings array, since slot 0 holds the root.
    sViewsWithIds.put(R.id.actionButton, 1);
  }

  private final LinearLayout container;

  private long mDirtyFlags;

  public LayoutShoppingListItemEmptyItemsOffersBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutShoppingListItemEmptyItemsOffersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (PcOptimumButton)bindings[1]);
    this.mDirtyFlags = -1L;
    this.container = (LinearLayout)bindings[0];
    // Clears the root's tag now that it is mapped, before setRootTag stores this binding on the
    // root view.
    this.container.setTag(null);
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

/*
 * Wraps a layout whose root is a linear layout holding one button; the button is found through the
 * id table at slot 1 and handed to the superclass. The binding has no variables or observed
 * fields, so its only state is a dirty flag: the constructor and invalidateAll set it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;

public class ActionButtonBinding extends ShoppingListEmptyFlyersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the button's id to slot 1 of the binding array; slot 0 is the root, so mapBindings is
    // asked for 2 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionButton, 1);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * All bits are set until the constructor's invalidateAll replaces the value with 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActionButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (PcOptimumButton) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

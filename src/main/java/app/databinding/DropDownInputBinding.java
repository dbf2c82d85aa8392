/*
 * Concrete data binding for a drop-down input layout with no bindable variables. The constructor
 * maps the layout's views into a six-slot array, hands five of them to the
 * DesignSystemSpinnerBinding superclass, and keeps the root LinearLayout. mDirtyFlags is the only
 * state: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allelin.pcoptimum.android.app.ui.PcOptimumSpinner;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public class DropDownInputBinding extends DesignSystemSpinnerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id's value is its slot in the bindings array; slot 0 is the root, so mapBindings is
    // asked for six entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.hint, 2);
    sViewsWithIds.put(R.id.dropdown, 3);
    sViewsWithIds.put(R.id.validation_icon, 4);
    sViewsWithIds.put(R.id.validation_message, 5);
  }

  private final LinearLayout rootLayout;

  private long mDirtyFlags;

  public DropDownInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DropDownInputBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the slots above: dropdown is 3, hint 2, title 1, validation_icon 4 and
    // validation_message 5.
    super(bindingComponent, root, 0, (PcOptimumSpinner)bindings[3], (PcOptimumTextView)bindings[2], (PcOptimumTextView)bindings[1], (AppCompatImageView)bindings[4], (PcOptimumTextView)bindings[5]);
    this.mDirtyFlags = -1L;
    this.rootLayout = (LinearLayout)bindings[0];
    // Clears the root's tag now that the view is mapped, then setRootTag stores this binding on
    // the root so it can be found from that view.
    this.rootLayout.setTag(null);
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

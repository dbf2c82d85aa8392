/*
 * Data-binding class for a confirmation layout that includes a subscription toolbar above a tile
 * list. It watches two local fields: the toolbar binding at index 0, which sets flag 0x1 on
 * change, and the offers LiveData at index 1, which sets 0x2. invalidateAll resets the flags to
 * 0x4 and also invalidates the toolbar. executeBindings clears the flags and rebinds only the
 * included toolbar. setOffers stores the LiveData without setting a flag or requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionInfoState;
import com.sap.mdc.loblaw.nativ.R;

public class PcoiSubscriptionConfirmationLayoutBindingImpl extends PcoiSubscriptionConfirmationBinding {
  @Nullable
  private static final IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Three slots: the root at 0, the toolbar include at 1 and tile_list at 2.
    includes = new IncludedLayouts(3);
    includes.setIncludes(0, 
            new String[] {"include_pcoi_subscription_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_pcoi_subscription_toolbar});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tile_list, 2);
  }
  // dirty flags: 0x1 toolbar, 0x2 offers, 0x4 full rebind
  private long dirtyFlags = -1L;

  public PcoiSubscriptionConfirmationLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  private PcoiSubscriptionConfirmationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, matching the two cases in onFieldChange.
    super(bindingComponent, root, 2
      , (BasicToolbarBinding) bindings[1]
      , (ConstraintLayout) bindings[0]
      , (RecyclerView) bindings[2]
      );
    // Makes the toolbar a child binding so its changes arrive in onFieldChange as field 0.
    setContainedBinding(this.includedLayout);
    this.confirmationContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public void setOffers(@Nullable LiveData<PcoiSubscriptionInfoState> offers) {
    // Only stores the reference; no dirty bit is set and no rebind is requested.
    this.offers = offers;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeToolbar((BasicToolbarBinding) object, fieldId);
        case 1 :
            // The generic type of the LiveData is not verified at runtime by this cast.
            return onChangeOffers((LiveData<PcoiSubscriptionInfoState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(BasicToolbarBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOffers(LiveData<PcoiSubscriptionInfoState> Offers, int fieldId) {
    // Only field id 0 sets the offers bit. Other ids return false and leave the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are accepted.
        return false;
    }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared without being read, so the offers bit changes nothing in the views.
      this.dirtyFlags = 0;
    }
    executeBindingsOn(includedLayout);
  }
}

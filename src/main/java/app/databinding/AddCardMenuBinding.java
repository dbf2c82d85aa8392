/*
 * Binds a coordinator-rooted screen that holds a scroll list, a floating action menu with two menu
 * buttons and a main button, and an included toolbar layout. The static tables tell mapBindings
 * where each view lands in a seven-slot array, which the private constructor casts and passes to
 * the superclass. Dirty state is a bit mask guarded by synchronized(this). Invalidate,
 * pending-check, execute and lifecycle calls are each forwarded to the included toolbar binding so
 * the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.allelin.pcoptimum.android.app.ui.FloatingActionMenu;
import com.allelin.pcoptimum.android.app.ui.FloatingActionMenuButton;
import com.sap.mdc.loblaw.nativ.R;

public class AddCardMenuBinding extends ManageTransferredAccountsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, contains one include: the toolbar layout, whose binding goes into slot 1.
    // The remaining ids take slots 2 to 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"include_fullscreen_toolbar"},
        new int[] {1},
        new int[] {R.layout.include_fullscreen_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll, 2);
    sViewsWithIds.put(R.id.add_card_menu, 3);
    sViewsWithIds.put(R.id.add_so_card, 4);
    sViewsWithIds.put(R.id.add_pcp_card, 5);
    sViewsWithIds.put(R.id.add_card, 6);
  }
  private long mDirtyFlags = -1L;

  public AddCardMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AddCardMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields; field 0 is the toolbar binding, as handled in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (FloatingActionButton) bindings[6]
        , (FloatingActionMenu) bindings[3]
        , (FloatingActionMenuButton) bindings[5]
        , (FloatingActionMenuButton) bindings[4]
        , (CoordinatorLayout) bindings[0]
        , (FullscreenToolbarBinding) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.coordinator.setTag(null);
    // Makes the toolbar binding a contained child of this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(toolbarInclude);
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
    if (toolbarInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind; bit 0x1 is set only by onViewModelChanged.
      mDirtyFlags = 0x2L;
    }
    toolbarInclude.invalidateAll();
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
    // The toolbar's bindings run after this binding's flags are cleared, even though this binding
    // sets no views itself.
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((FullscreenToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelChanged(FullscreenToolbarBinding ViewModel, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks this binding dirty; any other field id returns false, so no rebind
      // is requested.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
}

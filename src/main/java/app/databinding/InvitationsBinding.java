/*
 * Concrete data binding for the invite members layout, wiring six views and an included fullscreen
 * toolbar into the fields of its parent binding class. The static tables tell mapBindings which
 * array slot each view fills: slot 0 is the root, slot 1 the included toolbar, and slots 2 to 6
 * the views found by id. Dirty bits in mDirtyFlags, guarded by the instance lock, record whether a
 * rebind is pending. executeBindings clears them and forwards execution to the toolbar binding,
 * while setVariable accepts no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public class InvitationsBinding extends InviteMembersBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEWS_WITH_IDS;

  private long mDirtyFlags = -1L;

  static {
    // Seven slots in total. The toolbar include sits inside the view at slot 0 and is stored at
    // slot 1.
    INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    INCLUDES.setIncludes(0, new String[] { "include_fullscreen_toolbar" }, new int[] { 1 }, new int[] { R.layout.include_fullscreen_toolbar });
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.scroll, 2);
    VIEWS_WITH_IDS.put(R.id.copy, 3);
    VIEWS_WITH_IDS.put(R.id.invitations, 4);
    VIEWS_WITH_IDS.put(R.id.add_invitation, 5);
    VIEWS_WITH_IDS.put(R.id.send_invitations, 6);
  }
  
  public InvitationsBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS));
  }
  
  private InvitationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array indices match the static tables; for example, bindings[5] is the view with id
    // add_invitation, cast to FloatingActionButton. The 1 passed before them is the local field
    // count, which covers the toolbar.
    super(bindingComponent, root, 1, (FloatingActionButton)bindings[5], (PcOptimumTextView)bindings[3], (ConstraintLayout)bindings[0], (RecyclerView)bindings[4], (FullscreenToolbarBinding)bindings[1], (NestedScrollView)bindings[2], (PcOptimumButton)bindings[6]);
    this.rootLayout.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind as soon as the fields are set.
    invalidateAll();
  }
  
  private boolean onChangeToolbar(FullscreenToolbarBinding toolbar, int fieldId) {
    // Only field id 0 sets bit 0x1, which keeps hasPendingBindings true until the next
    // executeBindings. Other ids change nothing and return false.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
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
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.toolbar.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets bit 0x2, separate from the toolbar's bit 0x1, then invalidates the included toolbar
      // too so both rebind together.
      this.mDirtyFlags = 2L;
    } 
    this.toolbar.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0)
      return false; 
    return onChangeToolbar((FullscreenToolbarBinding)object, fieldId);
  }
}

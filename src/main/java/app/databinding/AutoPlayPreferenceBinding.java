/*
 * Data-binding class for a layout with an included full-screen toolbar, a body text view, a
 * recycler and a save button. It has no bindable variables of its own. mapBindings fills a
 * five-slot array: slot 0 is the root ConstraintLayout, slot 1 is the toolbar include, and slots
 * 2–4 are the views listed in viewsWithIds. Flags start at -1. invalidateAll resets them to 0x2,
 * and a toolbar change ORs in 0x1. executeBindings only clears the flags and forwards to the
 * toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public class AutoPlayPreferenceBinding extends AutoPlayPreferencesBinding {
  @Nullable
  private static final IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Five slots: the root at 0, the toolbar include at 1 and three id-mapped views at 2–4. The
    // count must match the 5 passed to mapBindings.
    includes = new IncludedLayouts(5);
    // Binds the include_fullscreen_toolbar layout into slot 1, under the root at index 0.
    includes.setIncludes(0, 
            new String[] {"include_fullscreen_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_fullscreen_toolbar});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.auto_play_preference_body, 2);
    viewsWithIds.put(R.id.optionsRv, 3);
    viewsWithIds.put(R.id.save_preference_button, 4);
  }
  // dirty flags: 0x1 toolbar, 0x2 full rebind
  private long dirtyFlags = -1L;

  public AutoPlayPreferenceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  private AutoPlayPreferenceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count. The single observed field, index 0, is the toolbar binding
    // handled in onFieldChange.
    super(bindingComponent, root, 1
      , (PcOptimumTextView) bindings[2]
      , (ConstraintLayout) bindings[0]
      , (FullscreenToolbarBinding) bindings[1]
      , (RecyclerView) bindings[3]
      , (PcOptimumButton) bindings[4]
      );
    this.container.setTag(null);
    // Registers the toolbar as a child binding so its changes arrive in onFieldChange as local
    // field 0.
    setContainedBinding(this.includedToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, so any earlier toolbar bit is dropped in favour of the
        // full-rebind bit.
        dirtyFlags = 0x2L;
    }
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar also counts as pending for this binding.
    if (includedToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedToolbar.setLifecycleOwner(lifecycleOwner);
  }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is rejected with false.
        return false;
    }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeToolbar((FullscreenToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(FullscreenToolbarBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared without being read, because the only work is rebinding the toolbar.
      this.dirtyFlags = 0;
    }
    executeBindingsOn(includedToolbar);
  }
}

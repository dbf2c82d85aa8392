/*
 * Concrete binding for the charity card layout, which includes a fullscreen toolbar layout
 * alongside five id-mapped views. The constructor receives a seven-slot array from mapBindings,
 * passes the plain views to the superclass and keeps the toolbar's own binding. Every binding
 * pass, pending check and invalidation is applied to this binding and also forwarded to the
 * toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public class PccCardBinding extends DefaultCharityLearnMoreBinding {
  private static final ViewDataBinding.IncludedLayouts SENTINEL_INCLUDES;
  static {
    // Seven slots: the root container at slot 0 includes include_fullscreen_toolbar at slot 1,
    // which leaves slots 2 to 6 for VIEW_IDS.
    SENTINEL_INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    SENTINEL_INCLUDES.setIncludes(0, new String[]{"include_fullscreen_toolbar"}, new int[]{1}, new int[]{R.layout.include_fullscreen_toolbar});
  }

  private static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.pcc_image, 2);
    VIEW_IDS.put(R.id.title, 3);
    VIEW_IDS.put(R.id.body, 4);
    VIEW_IDS.put(R.id.website, 5);
    VIEW_IDS.put(R.id.pcc_logo, 6);
  }

  private final FullscreenToolbarBinding toolbarBinding;

  private long dirtyFlags = -1;

  public PccCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, SENTINEL_INCLUDES, VIEW_IDS));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbarBinding);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
      synchronized(this) {
          dirtyFlags = 0x1;
      }
      toolbarBinding.invalidateAll();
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

  private PccCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order: body is slot 4, container 0, pcc_image 2, pcc_logo
    // 6, title 3 and website 5.
    super(bindingComponent, root, 0, (PcOptimumTextView) bindings[4], (LinearLayout) bindings[0]
      , (AppCompatImageView) bindings[2], (ImageView) bindings[6], (PcOptimumTextView) bindings[3]
      , (PcOptimumTextView) bindings[5]);
    this.container.setTag(null);
    // Must be set before invalidateAll below, which calls toolbarBinding.invalidateAll and would
    // otherwise dereference null.
    this.toolbarBinding = (FullscreenToolbarBinding) bindings[1];
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

}

/*
 * Concrete data binding for a shopping list suggestion row with no variables and no observed
 * fields, so a binding pass only clears its dirty flag. The constructor maps the root and two
 * child views into slots and hands the two children to the superclass. It then tags the root and
 * schedules a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public class LayoutShoppingListSuggestionItemBindingImpl extends LayoutShoppingListSuggestionItemBinding {
  private static final ViewDataBinding.IncludedLayouts SENTINEL_INCLUDES = null;

  /**
   * Slot numbers for mapBindings: slot 0 is the root, 1 is itemContainer and 2 is text, which is
   * why the array size passed below is 3.
   */
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.itemContainer, 1);
    VIEW_IDS.put(R.id.text, 2);
  }

  private final RelativeLayout rootLayout;

  /**
   * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
   * clears the flags to 0.
   */
  private long dirtyFlags = -1;

  public LayoutShoppingListSuggestionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, SENTINEL_INCLUDES, VIEW_IDS));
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

  private LayoutShoppingListSuggestionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (PcOptimumTextView) bindings[2]
      );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root; setRootTag then attaches this binding
    // to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}

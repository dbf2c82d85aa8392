/*
 * Binds a card layout that holds a logo row, a group of three banner images, a banner image and
 * title and body text, and exposes these views through the parent binding's fields. It declares no
 * variables and observes nothing, so the dirty-flag cycle only tracks whether a binding pass has
 * run. The constructor marks the binding dirty and asks for a rebind, and executeBindings then
 * clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.DsShadowedCard;
import pco.offers.views.PcOptimumTextView;

public class BannerBinding extends HowDoPointsWorkTileBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root card,
   * which is found by its tag rather than by an id.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo, 1);
    sViewsWithIds.put(R.id.mix_banners, 2);
    sViewsWithIds.put(R.id.grocery_banner, 3);
    sViewsWithIds.put(R.id.discount_banner, 4);
    sViewsWithIds.put(R.id.pc_express_banner, 5);
    sViewsWithIds.put(R.id.banner_image, 6);
    sViewsWithIds.put(R.id.title_text, 7);
    sViewsWithIds.put(R.id.body_text, 8);
  }

  public BannerBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root at 0 plus the eight id-mapped views at 1 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[6]
        , (PcOptimumTextView) bindings[8]
        , (DsShadowedCard) bindings[0]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (LinearLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (AppCompatImageView) bindings[5]
        , (PcOptimumTextView) bindings[7]
        );
    // Clears the tag that mapBindings used to find the root card, before setRootTag stores this
    // binding on the root.
    this.card.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // This layout has no variables, so every id is refused and the caller gets false.
        return false;
    }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass only clears the dirty state; with no variables there is nothing to push into the
      // views.
      mDirtyFlags = 0x0L;
    }
  }

}

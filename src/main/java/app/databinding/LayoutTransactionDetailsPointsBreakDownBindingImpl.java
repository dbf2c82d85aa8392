/*
 * Binds the transaction details points breakdown layout: a title, a total, a conversion row with
 * its points and text views, and four offers-list layouts. It declares no variables, so it only
 * exposes the views found in the layout. executeBindings just clears the dirty flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allelin.pcoptimum.android.app.ui.TransactionDetailsOffersListLayout;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public class LayoutTransactionDetailsPointsBreakDownBindingImpl extends PointsBreakDownBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  /**
   * The root LinearLayout at slot 0, kept here because the parent binding has no field for it.
   */
  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set, so the binding counts as pending until the first pass.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.total, 2);
    sViewsWithIds.put(R.id.ll_esso_extra_conversion, 3);
    sViewsWithIds.put(R.id.points_from_esso_extra, 4);
    sViewsWithIds.put(R.id.esso_extra_conversion_text, 5);
    sViewsWithIds.put(R.id.digital_offers_list, 6);
    sViewsWithIds.put(R.id.in_store_offers_list, 7);
    sViewsWithIds.put(R.id.pci_subscription_offers_list, 8);
    sViewsWithIds.put(R.id.default_transactions_list, 9);
  }

  public LayoutTransactionDetailsPointsBreakDownBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots: the root at 0 and the nine id-mapped views at 1 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LayoutTransactionDetailsPointsBreakDownBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no fields are observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (TransactionDetailsOffersListLayout) bindings[9]
        , (TransactionDetailsOffersListLayout) bindings[6]
        , (PcOptimumTextView) bindings[5]
        , (TransactionDetailsOffersListLayout) bindings[7]
        , (LinearLayout) bindings[3]
        , (TransactionDetailsOffersListLayout) bindings[8]
        , (PcOptimumTextView) bindings[4]
        , (PcOptimumTextView) bindings[1]
        , (PcOptimumTextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
        // Every variable id is refused, since the layout declares none.
        return false;
    }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass; the views keep whatever content other code sets on
      // them directly.
      mDirtyFlags = 0x0L;
    }
  }
}

/*
 * Binds six string variables of a plan detail screen to six text views under a ConstraintLayout
 * root. Each setter stores its value, sets its own dirty bit, announces its property id and
 * requests a rebind. executeBindings then updates only the views whose own bit, or the
 * invalidate-all bit, is set. Nothing is observed, so values change only through the setters or
 * setVariable, and views mapped only for layout are never written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.ui.widget.DsButton;

public class PcoPlanDetailBinding extends PcoiAccountInfoLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The bits are points 0x1, subtitle 0x2, status 0x4, renewal 0x8, memberId 0x10, title 0x20 and
   * invalidateAll 0x40. The starting value of -1 marks everything dirty before the first pass.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ten ids fill slots 7 to 16 of the 17-slot array. Slots 0 to 6 are the root container
    // and the six views the setters write.
    sViewsWithIds.put(R.id.pcoi_page_title, 7);
    sViewsWithIds.put(R.id.pcoi_page_subscription_detail, 8);
    sViewsWithIds.put(R.id.pcoi_logo, 9);
    sViewsWithIds.put(R.id.pcoi_plan_title, 10);
    sViewsWithIds.put(R.id.saving_earnings_title, 11);
    sViewsWithIds.put(R.id.earned_since_date, 12);
    sViewsWithIds.put(R.id.divider, 13);
    sViewsWithIds.put(R.id.pts_logo, 14);
    sViewsWithIds.put(R.id.grocery_logo, 15);
    sViewsWithIds.put(R.id.grocery_shipping_dollars_label, 16);
  }

  public PcoPlanDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets 0x40 alone. Every check in executeBindings includes this bit, so all six views are
      // rewritten.
      mDirtyFlags = 64l;
    }
    requestRebind();
  }

  /**
   * The title value ends up on actionButton. Which view a setter reaches is decided by its bit in
   * executeBindings, not by the view's name.
   */
  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(@Nullable String Subtitle) {
    this.subtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setRenewal(@Nullable String statusText) {
    this.renewal = statusText;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setPoints(@Nullable String Points) {
    this.points = Points;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setStatus(@Nullable String Status) {
    this.status = Status;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setMemberId(@Nullable String MemberId) {
    this.memberId = MemberId;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Property ids 2, 4, 6, 7, 10 and 11 route to the matching setters, the same ids each
        // setter passes to notifyPropertyChanged. Any other id returns false without changing
        // state, and a non-String value fails the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setTitle((String) variable);
        }
        else if (4 == variableId) {
            setSubtitle((String) variable);
        }
        else if (6 == variableId) {
            setRenewal((String) variable);
        }
        else if (7 == variableId) {
            setPoints((String) variable);
        }
        else if (10 == variableId) {
            setStatus((String) variable);
        }
        else if (11 == variableId) {
            setMemberId((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are taken and cleared under the lock. A setter that runs after this point sets its
      // bit again and so schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String points = this.points;
    String subtitle = this.subtitle;
    String status = this.status;
    String statusText = this.renewal;
    String memberId = this.memberId;
    String title = this.title;

    if ((dirtyFlags & 0x50L) != 0) {
        // For example, after setMemberId alone the flags are 0x10, so only this test (0x50) passes
        // and only titleText is rewritten, showing the memberId value.
        this.titleText.setText(memberId);
    }
    if ((dirtyFlags & 0x41L) != 0) {
        this.pointsText.setText(points);
    }
    if ((dirtyFlags & 0x60L) != 0) {
        this.actionButton.setText(title);
    }
    if ((dirtyFlags & 0x48L) != 0) {
        this.descText.setText(statusText);
    }
    if ((dirtyFlags & 0x44L) != 0) {
        this.noteText.setText(status);
    }
    if ((dirtyFlags & 0x42L) != 0) {
        this.secondaryText.setText(subtitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private PcoPlanDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
      super(bindingComponent, root, 0
        , (View) bindings[13]
        , (PcOptimumTextView) bindings[3]
        , (PcOptimumTextView) bindings[12]
        , (AppCompatImageView) bindings[15]
        , (PcOptimumTextView) bindings[16]
        , (PcOptimumTextView) bindings[5]
        , (DsButton) bindings[6]
        , (AppCompatImageView) bindings[9]
        , (PcOptimumTextView) bindings[8]
        , (PcOptimumTextView) bindings[7]
        , (PcOptimumTextView) bindings[1]
        , (PcOptimumTextView) bindings[10]
        , (PcOptimumTextView) bindings[4]
        , (AppCompatImageView) bindings[14]
        , (ConstraintLayout) bindings[0]
        , (PcOptimumTextView) bindings[11]
        , (PcOptimumTextView) bindings[2]
        );
    this.titleText.setTag(null);
    this.pointsText.setTag(null);
    this.actionButton.setTag(null);
    this.descText.setTag(null);
    this.noteText.setTag(null);
    this.container.setTag(null);
    this.secondaryText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}

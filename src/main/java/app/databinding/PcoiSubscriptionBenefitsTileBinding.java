/*
 * Data-binding class that copies text from a subscription benefits tile model into a button, a
 * title and a description. setTile, or setVariable with id 9, stores the model in benefits, sets
 * flag 0x1 and requests a rebind. executeBindings snapshots and clears the flags under the lock.
 * If 0x1 or 0x2 was set, it reads the tile's fields and writes them to the views. A null tile
 * leaves every string null, so the views get null text. The logo is mapped by id but never
 * written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionBenefitsTile;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.ui.widget.DsButton;

public class PcoiSubscriptionBenefitsTileBinding extends SubscriptionBenefitsTileBinding {
  @Nullable
  private static final IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // Only the logo needs an id lookup. Slots 0–3 are the views whose tags the constructor clears.
    viewsWithIds.put(R.id.logo, 4);
  }
  @NonNull
  private final LinearLayout rootLayout;
  // dirty flags: 0x1 tile, 0x2 full rebind
  private long dirtyFlags = -1L;

  public PcoiSubscriptionBenefitsTileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  private PcoiSubscriptionBenefitsTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (DsButton) bindings[3]
      , (AppCompatImageView) bindings[4]
      , (PcOptimumTextView) bindings[2]
      , (PcOptimumTextView) bindings[1]
      );
    this.button.setTag(null);
    // The root layout is kept here; it is not passed to the superclass.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    this.description.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2, the full-rebind bit, which executeBindings tests together with the tile bit.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setTile(@Nullable PcoiSubscriptionBenefitsTile tile) {
    this.benefits = tile;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // 9 is the same id that setVariable accepts for the tile.
    notifyPropertyChanged(9);
    super.requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the state unchanged and returns false.
        if (9 == variableId) {
            setTile((PcoiSubscriptionBenefitsTile) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags in one synchronized step means changes made during binding
    // set new bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String tileCtaAccessbilityText = null;
    String tileCtaText = null;
    String tileTitle = null;
    String tileCopy = null;
    PcoiSubscriptionBenefitsTile tile = this.benefits;

    // The mask 0x3 covers both the tile bit and the full-rebind bit. Example: after invalidateAll
    // the flags are 0x2, and 0x2 & 0x3 is nonzero, so the tile is read.
    if ((dirtyFlags & 0x3L) != 0) {
            if (tile != null) {
                // read tile.ctaAccessbilityText
                tileCtaAccessbilityText = tile.getCtaAccessbilityText();
                // read tile.copy
                tileCopy = tile.getCopy();
                // read tile.ctaText
                tileCtaText = tile.getCtaText();
                // read tile.title
                tileTitle = tile.getTitle();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The content description is set only when the build SDK is 4 or newer; the texts are set
      // regardless.
      if (getBuildSdkInt() >= 4) {
        this.button.setContentDescription(tileCtaAccessbilityText);
      }
      this.button.setText(tileCtaText);
      this.title.setText(tileTitle);
      this.description.setText(tileCopy);
    }
  }
}

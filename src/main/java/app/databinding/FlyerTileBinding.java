/*
 * Binds a flyer tile card layout onto FeatureTileBinding and copies a FeatureTile's title,
 * sub-copy and their text colours into two text views. setTile, or setVariable with ID 9, stores
 * the tile, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags under the lock, reads all four values from the tile
 * and writes them to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.FeatureTile;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.DsShadowedCard;
import pco.offers.views.PcOptimumTextView;

public class FlyerTileBinding extends FeatureTileBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Guideline and image are found by ID in slots 3 and 4; the card root and the two text
        // views fill slots 0 to 2.
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.flyer_tile_image, 4);
    }
    /**
     * The root card is held here rather than in the superclass, and only its tag is cleared.
     */
    private final DsShadowedCard mboundView0;

    private long mDirtyFlags = -1L;

    public FlyerTileBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array, covering slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FlyerTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PcOptimumTextView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (Guideline) bindings[3]
            , (PcOptimumTextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.mboundView0 = (DsShadowedCard) bindings[0];
        this.mboundView0.setTag(null);
        this.bodyText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeatureTile tileItem = this.tile;
        // These defaults stay in place when the tile is null: null text and colour 0.
        int tileItemTitleTextColor = 0;
        java.lang.String tileItemTitle = null;
        java.lang.String tileItemSubCopy = null;
        int tileItemSubCopyTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null tile clears both texts and sets both colours to 0, which as an ARGB int
                // is fully transparent.
                if (tileItem != null) {
                    tileItemTitleTextColor = tileItem.getTitleTextColor();
                    tileItemTitle = tileItem.getTitle();
                    tileItemSubCopy = tileItem.getSubCopy();
                    tileItemSubCopyTextColor = tileItem.getSubCopyTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and colour are written together on each pass, so a new tile replaces all four
            // values at once.
            this.titleText.setText(tileItemTitle);
            this.titleText.setTextColor(tileItemTitleTextColor);
            this.bodyText.setText(tileItemSubCopy);
            this.bodyText.setTextColor(tileItemSubCopyTextColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setTile(FeatureTile Tile) {
        // Stored before the flag is set, so the pending pass sees the new tile.
        this.tile = Tile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 9 is the property ID and matches the variable ID checked in setVariable.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            // A value that is not a FeatureTile makes this cast throw ClassCastException.
            setTile((FeatureTile) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

}

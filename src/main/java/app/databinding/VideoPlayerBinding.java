/*
 * Generated data binding for a video tile. It maps nine view slots, three of them tagged text
 * views whose text comes from a VideoTile set through setVideo or variable id 9. setVideo marks
 * bit 0x1 and invalidateAll bit 0x2. executeBindings snapshots and clears the flags under the lock
 * and, if either bit was set, copies the tile's title, duration text and CTA text into headline,
 * subtitle and caption. Nothing is observed, so edits inside a tile already set show only after
 * setVideo is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.feed.VideoTile;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.allelin.pcoptimum.android.app.ui.PcOptimumRemoteImage;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public class VideoPlayerBinding extends AdapterInspirationVideoBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdToIndex;

    static {
        // Slots 4 to 8 are found by view id; 0 to 3 are the root and the three text views that are
        // not in this map.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.background, 4);
        viewIdToIndex.put(R.id.container, 5);
        viewIdToIndex.put(R.id.player_container, 6);
        viewIdToIndex.put(R.id.player_view, 7);
        viewIdToIndex.put(R.id.video_screenshot, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public VideoPlayerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                9,
                includedLayouts,
                viewIdToIndex));
    }

    private VideoPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is registered, which is why onFieldChange always
        // returns false.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[4],
                (ConstraintLayout) bindings[5],
                (AspectRatioFrameLayout) bindings[6],
                (PlayerView) bindings[7],
                (PcOptimumRemoteImage) bindings[8],
                (PcOptimumTextView) bindings[3],
                (PcOptimumTextView) bindings[2],
                (PcOptimumTextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        headline.setTag(null);
        subtitle.setTag(null);
        caption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies in the 3 mask of executeBindings, so a full invalidation rewrites all three
            // texts even with no tile set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Only variable id 9 is taken; a value that is not a VideoTile fails the cast, and other ids
     * return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVideo((VideoTile) variable);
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

    /**
     * The tile is stored as is with no registration, so it is read only in executeBindings.
     */
    @Override
    public void setVideo(@Nullable VideoTile video) {
        this.mVideo = video;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VideoTile video = this.mVideo;
        // Nonzero after setVideo (0x1) or invalidateAll (0x2); for example, invalidateAll gives
        // 0x2 & 3 = 2, so the texts are written.
        long videoDirty = dirtyFlags & 3L;
        String headlineText = null;
        String captionText;
        String subtitleText;
        // A dirty pass with a null tile clears all three texts: headlineText keeps its null start
        // and the else branch nulls the others.
        if (videoDirty != 0L && video != null) {
            subtitleText = video.getVideoDurationText();
            headlineText = video.getTitle();
            captionText = video.getCtaText();
        } else {
            subtitleText = null;
            captionText = null;
        }
        if (videoDirty != 0L) {
            headline.setText(headlineText);
            subtitle.setText(subtitleText);
            caption.setText(captionText);
        }
    }
}

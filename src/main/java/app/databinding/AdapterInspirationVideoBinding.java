/*
 * Holds typed references to the views of the inspiration video list item, including a player view
 * inside an aspect-ratio frame, a screenshot image and three text views, together with the video
 * tile shown in them. Callers get an instance from the static inflate methods, which inflate the
 * layout through the data binding library and return the concrete subclass registered for it. The
 * tile is then supplied through setVideo, which that subclass implements, and read back through
 * getVideo.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.feed.VideoTile;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.allelin.pcoptimum.android.app.ui.PcOptimumRemoteImage;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public abstract class AdapterInspirationVideoBinding extends ViewDataBinding {
    public final AppCompatImageView background;
    public final ConstraintLayout container;
    /**
     * Last tile given to setVideo. Only the concrete subclass assigns it, so getVideo returns null
     * until then.
     */
    protected VideoTile mVideo;
    public final AspectRatioFrameLayout playerContainer;
    public final PlayerView playerView;
    public final PcOptimumRemoteImage videoScreenshot;
    public final PcOptimumTextView headline;
    public final PcOptimumTextView subtitle;
    public final PcOptimumTextView caption;

    protected AdapterInspirationVideoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView background, ConstraintLayout container,
        AspectRatioFrameLayout playerContainer, PlayerView playerView,
        PcOptimumRemoteImage videoScreenshot, PcOptimumTextView headline, PcOptimumTextView subtitle,
        PcOptimumTextView caption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.container = container;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.videoScreenshot = videoScreenshot;
        this.headline = headline;
        this.subtitle = subtitle;
        this.caption = caption;
    }

    /**
     * Implemented by the concrete subclass. This base class holds no logic for pushing the tile
     * into the views.
     */
    public abstract void setVideo(VideoTile video);

    public VideoTile getVideo() {
        return mVideo;
    }

    public static AdapterInspirationVideoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes the library's default binding component, which is null unless one has been set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater,ViewGroup,boolean)}
     */
    @Deprecated
    public static AdapterInspirationVideoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal returns the binding class the data binding
        // library registers for this layout resource. When root is null, attachToRoot has no
        // effect and the view is returned unattached.
        return (AdapterInspirationVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_inspiration_video, root, attachToRoot, component);
    }
}

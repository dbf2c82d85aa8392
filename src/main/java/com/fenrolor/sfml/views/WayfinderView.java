package com.fenrolor.sfml.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame the flyer screen puts the rendered storefront in.
 */
public class WayfinderView extends FrameLayout {

    /** Listener of the frame's events (none are sent yet). */
    public interface WayfinderListener {
    }

    public WayfinderView(Context context) {
        super(context);
    }

    public WayfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

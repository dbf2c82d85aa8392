package com.fenrolor.sfml.helpers;

import android.os.Handler;
import android.view.View;

import com.fenrolor.sfml.views.OfferViewHolder;
import com.fenrolor.sfml.views.GestureHost;
import com.fenrolor.sfml.views.StorefrontImageView;
import com.fenrolor.sfml.views.WayfinderView;
import com.fenrolor.sfml.views.ZoomScrollView;

/**
 *
 * Listener for storefront view events: handler messages, layout changes, wayfinder, zoom,
 * gesture, click and image events.
 *
 */
public abstract class ViewEventListener implements Handler.Callback, View.OnLayoutChangeListener,
        WayfinderView.WayfinderListener, ZoomScrollView.ZoomListener, GestureHost.GestureListener,
        OfferViewHolder.ClickListener, StorefrontImageView.ImageListener {
}

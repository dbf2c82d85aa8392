package com.fenrolor.sfml.helpers;

import android.os.Handler;
import android.view.View;
import android.view.WayfinderView;

import com.fenrolor.sfml.views.ClickableView;
import com.fenrolor.sfml.views.GestureHost;
import com.fenrolor.sfml.views.StorefrontImageView;
import com.fenrolor.sfml.views.ZoomScrollView;

/**
 *
 * Listener for storefront view events: handler messages, layout changes, wayfinder, zoom,
 * gesture, click and image events.
 *
 */
public class ViewEventListener implements Handler.Callback, View.OnLayoutChangeListener,
        WayfinderView.a_2, ZoomScrollView.ZoomListener, GestureHost.GestureListener,
        ClickableView.ClickListener, StorefrontImageView.ImageListener {
}

package com.fenrolor.sfml.helpers;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Sets a loaded background image on a view, if the view still exists; a failed load leaves the
 * background as it was.
 */
public class BackgroundCallback implements ImageLoader.ImageCallback {
    private final WeakReference<View> view;

    public BackgroundCallback(View view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        View target = view.get();
        if (target != null) {
            target.setBackground(new BitmapDrawable(target.getResources(), bitmap));
        }
    }

    @Override
    public void onFailure() {
    }
}

/*
 * Routes image requests to one replaceable LoaderListener, which receives the url and the callback
 * that reports a Bitmap or a failure.
 */
package com.fenrolor.sfml.helpers;

import android.graphics.Bitmap;

public class ImageLoader extends core.BaseHelper {
    private LoaderListener listener;

    public interface LoaderListener {
        void load(String url, ImageCallback callback);
        void dispatch(ImageCallback callback);
    }

    public interface ImageCallback {
        void onLoaded(Bitmap bitmap);
        void onFailure();
    }

    public void setListener(LoaderListener listener) {
        this.listener = listener;
    }

    public void fetch(String url, ImageCallback callback) {
        if (listener != null) {
            listener.load(url, callback);
        } else {
            // With no listener set, the request fails at once on the calling thread, before fetch
            // returns.
            callback.onFailure();
        }
    }

    public void dispatchDefault(ImageCallback callback) {
        // Without a listener, dispatchDefault does nothing and its callback is never called.
        if (listener != null) {
            listener.dispatch(callback);
        }
    }
}

/*
 * A vertical scrolling frame that adds pinch zoom over its single content child. Every touch is
 * fed to the scale detector. Its callbacks clamp the scale, scale the child around the pinch point
 * and notify the registered image views; scroll changes notify them as well. Intercepting
 * multi-finger touches keeps the pinch with this view instead of its children.
 */
package com.fenrolor.sfml.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * The flyer's scrolling frame: scrolls its content vertically and zooms it with a pinch (1x to
 * 3x, around the pinch point). The image views registered with it are told when the visible area
 * or the scale changes.
 */
public class ZoomScrollView extends ScrollView {

    public interface ZoomListener {
        default void onVisibleRectChanged(boolean zoomed, boolean animated, float left, float top, float right, float bottom) {
        }

        default void onScaleChanged(float scale) {
        }

        default void onZoomEnded() {
        }
    }

    private static final float MAX_SCALE = 3f;

    private final List<StorefrontImageView> imageViews = new ArrayList<>();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Starts at 1, the unzoomed state, and stays between 1 and MAX_SCALE.
     */
    private float scale = 1f;

    public ZoomScrollView(Context context) {
        this(context, null);
    }

    public ZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The focus is in this view's coordinates, and adding scrollY moves it into the
                // content's coordinates for the pivot. Example: a pinch at y 300 while scrolled
                // 1000 pivots at content y 1300.
                setScale(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY() + getScrollY());
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                for (StorefrontImageView imageView : imageViews) {
                    imageView.onZoomEnded();
                }
            }
        });
    }

    public void registerImageView(StorefrontImageView imageView) {
        if (!imageViews.contains(imageView)) {
            imageViews.add(imageView);
        }
    }

    public float getScale() {
        return scale;
    }

    private void setScale(float newScale, float pivotX, float pivotY) {
        // Example: a scale of 2.5 times a factor of 1.4 gives 3.5, which is clamped to 3. Pinching
        // below 1 snaps back to 1.
        scale = Math.max(1f, Math.min(MAX_SCALE, newScale));
        View content = getChildAt(0);
        if (content != null) {
            content.setPivotX(pivotX);
            content.setPivotY(pivotY);
            content.setScaleX(scale);
            content.setScaleY(scale);
        }
        for (StorefrontImageView imageView : imageViews) {
            imageView.onScaleChanged(scale);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Two fingers are a pinch, which this view handles itself.
        return ev.getPointerCount() > 1 || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);
        // While a pinch is in progress the event is consumed, so ScrollView doesn't scroll at the
        // same time.
        return scaleDetector.isInProgress() || super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (StorefrontImageView imageView : imageViews) {
            // The rectangle is the scrolled window in unscaled scroll coordinates: scrolled to 500
            // with a height of 1000 gives top 500 and bottom 1500. zoomed is true once the scale
            // passes 1, and the change is never reported as animated.
            imageView.onVisibleRectChanged(scale > 1f, false, l, t, l + getWidth(), t + getHeight());
        }
    }
}

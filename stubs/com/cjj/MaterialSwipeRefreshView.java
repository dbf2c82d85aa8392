// Stand-in for the pull-to-refresh layout the offers feed and the dashboard wrap their lists in (an
// in-house fork of the MaterialRefreshLayout library; not served). A FrameLayout around one content
// view: pulling down while the content is at its top (and the app bar fully expanded) shows the
// header, which follows the pull (onBegin/onPull) and, released past the threshold, refreshes
// (onRefreshing, then the listener's onRefresh) until finishRefreshing(); pulling up at the bottom
// with load-more on shows the footer the same way and springs back on release.
// Only the members the app calls.
package com.cjj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;

import refresh.BaseRefreshFooterView;
import refresh.BaseRefreshHeaderView;
import refresh.MaterialRefreshListener;

public class MaterialSwipeRefreshView extends FrameLayout {

    /** Tells the layout whether its content can still scroll up (no refresh) or down (no load-more). */
    public interface ChildScrollCallback {
        boolean canChildScrollUp(MaterialSwipeRefreshView parent, View child);

        boolean canChildScrollDown(MaterialSwipeRefreshView parent, View child);
    }

    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    private final float threshold;
    private final float maxPull;

    private BaseRefreshHeaderView headerView;
    private BaseRefreshFooterView footerView;
    private MaterialRefreshListener refreshListener;
    private ChildScrollCallback childScrollCallback;
    private boolean loadMore;
    private int appBarOffset;

    private boolean refreshing;
    private boolean pullingDown;
    private boolean pullingUp;
    private float downY;
    private float distance;

    public MaterialSwipeRefreshView(Context context) {
        this(context, null);
    }

    public MaterialSwipeRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialSwipeRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        threshold = 70 * density;
        maxPull = 140 * density;
    }

    /** A pull starts only while this app bar is fully expanded. */
    public void setAppBarLayout(AppBarLayout appBarLayout) {
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener)
            (bar, verticalOffset) -> appBarOffset = verticalOffset);
    }

    public void setHeaderView(BaseRefreshHeaderView header) {
        if (headerView != null) removeView(headerView);
        headerView = header;
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setFooterView(BaseRefreshFooterView footer) {
        if (footerView != null) removeView(footerView);
        footerView = footer;
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public void setChildScrollCallback(ChildScrollCallback callback) {
        childScrollCallback = callback;
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        refreshListener = listener;
    }

    /** Ends a running refresh: the header completes and the content returns to its place, on the UI thread (callers may end it from any thread). */
    public void finishRefreshing() {
        post(() -> {
            if (!refreshing) return;
            refreshing = false;
            if (headerView != null) {
                headerView.onComplete(this);
                headerView.setVisibility(GONE);
            }
            moveContent(0);
        });
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) return child;
        }
        return null;
    }

    private boolean canScrollUp() {
        View child = content();
        if (childScrollCallback != null) return childScrollCallback.canChildScrollUp(this, child);
        return child != null && child.canScrollVertically(-1);
    }

    private boolean canScrollDown() {
        View child = content();
        if (childScrollCallback != null) return childScrollCallback.canChildScrollDown(this, child);
        return child != null && child.canScrollVertically(1);
    }

    private void moveContent(float translation) {
        View child = content();
        if (child != null) child.setTranslationY(translation);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (refreshing) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pullingDown = false;
                pullingUp = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (dy > touchSlop && headerView != null && appBarOffset == 0 && !canScrollUp()) {
                    pullingDown = true;
                    headerView.setVisibility(VISIBLE);
                    headerView.onBegin(this);
                    return true;
                }
                if (dy < -touchSlop && loadMore && footerView != null && !canScrollDown()) {
                    pullingUp = true;
                    footerView.setVisibility(VISIBLE);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!pullingDown && !pullingUp) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dy = (event.getY() - downY) * DRAG_RATE;
                distance = Math.min(maxPull, Math.abs(dy));
                if (pullingDown) {
                    moveContent(distance);
                    headerView.onPull(this, distance / threshold);
                } else {
                    moveContent(-distance);
                    footerView.onPull(this, distance / threshold);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pullingDown && distance >= threshold) {
                    refreshing = true;
                    moveContent(threshold);
                    headerView.onRefreshing(this);
                    if (refreshListener != null) refreshListener.onRefresh(this);
                } else if (pullingDown) {
                    headerView.setVisibility(GONE);
                    moveContent(0);
                } else {
                    footerView.onComplete(this);
                    footerView.setVisibility(GONE);
                    moveContent(0);
                }
                pullingDown = false;
                pullingUp = false;
                distance = 0;
                return true;
            default:
                return true;
        }
    }
}

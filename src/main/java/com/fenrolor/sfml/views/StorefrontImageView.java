/*
 * Renders one storefront image with its border and badges, and turns touches into area events.
 * Images arrive through the shared image loader, and each load is numbered so that only the latest
 * request's bitmap is shown. Tap and long-press positions go through findArea, which asks the view
 * builder for each area's rectangle in this view; the first hit goes to every registered listener.
 * onDraw paints the image, then the border, then the badges on top.
 */
package com.fenrolor.sfml.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenrolor.sfml.TiledSource;
import com.fenrolor.sfml.UrlSource2;
import com.fenrolor.sfml.helpers.BadgeDrawer;
import com.fenrolor.sfml.helpers.BorderDrawer;
import com.fenrolor.sfml.helpers.ImageLoader;
import com.fenrolor.sfml.helpers.ViewBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.evvidor.parser.AreaElement;
import app.evvidor.parser.BadgeElement;
import app.evvidor.parser.Element;
import app.evvidor.parser.FlyerSource;
import app.evvidor.parser.ItemAttributes;
import app.evvidor.service.ServiceLocator;
import app.fontstyle.BorderStyle;

/**
 * Shows a storefront image: a flyer page or tile (its first source) or an item's image. Until the
 * image has loaded, a grey placeholder of the image's size holds its place. A tap on one of the
 * source's areas is reported to the image listeners with that area (a long press likewise).
 */
public class StorefrontImageView extends AppCompatImageView
        implements ZoomScrollView.ZoomListener, BadgeDrawer.InvalidateListener {

    /** Told when an area (a flyer item) is tapped or long-pressed. */
    public interface ImageListener {
        default void onFlyerItemClick(View view, AreaElement item) {
        }

        default void onItemLongClick(View view, AreaElement item) {
        }
    }

    /** Decides how the image is clipped while zooming (none is set yet). */
    public interface ClipStateDelegate {
    }

    /** Matches the image's areas with other content (none is set yet). */
    public interface MatchupDelegate {
    }

    /**
     * Colour of the placeholder drawable that holds the image's place until its bitmap arrives.
     */
    private static final int PLACEHOLDER_COLOR = Color.LTGRAY;

    private final List<ImageListener> imageListeners = new ArrayList<>();
    private final List<BadgeDrawer> badgeDrawers = new ArrayList<>();
    private final RectF areaRect = new RectF();
    private final RectF imageBounds = new RectF();
    /**
     * Loader callbacks may arrive on any thread, so bitmaps reach the view through this
     * main-thread handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final GestureDetector gestureDetector;
    private List<Element> sources = Collections.emptyList();
    private Element currentSource;
    private ItemAttributes attributes;
    private BorderDrawer borderDrawer;
    private ClipStateDelegate clipStateDelegate;
    private MatchupDelegate matchupDelegate;
    /**
     * Every load call increments this, including calls with no url. A callback applies its bitmap
     * only while its captured number still equals this field.
     */
    private int loadGeneration;

    public StorefrontImageView(Context context) {
        this(context, null);
    }

    public StorefrontImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true only over an area means the detector claims just those touches
                // that start on an area. Elsewhere it returns false and onTouchEvent falls through
                // to the ImageView's own handling, leaving scrolling to the parents.
                return findArea(e.getX(), e.getY()) != null;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                AreaElement area = findArea(e.getX(), e.getY());
                if (area == null) {
                    return false;
                }
                // Iterates over a copy, so a listener that adds another listener during the
                // callback doesn't change the list being walked.
                for (ImageListener listener : new ArrayList<>(imageListeners)) {
                    listener.onFlyerItemClick(StorefrontImageView.this, area);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                AreaElement area = findArea(e.getX(), e.getY());
                if (area != null) {
                    for (ImageListener listener : new ArrayList<>(imageListeners)) {
                        listener.onItemLongClick(StorefrontImageView.this, area);
                    }
                }
            }
        });
    }

    public void setClipStateDelegate(ClipStateDelegate clipStateDelegate) {
        this.clipStateDelegate = clipStateDelegate;
    }

    public void setMatchupDelegate(MatchupDelegate matchupDelegate) {
        this.matchupDelegate = matchupDelegate;
    }

    /** A null listener is ignored. */
    public void addImageListener(ImageListener listener) {
        // contains uses equals, so adding the same listener twice registers it once, and it is
        // told once per tap.
        if (listener != null && !imageListeners.contains(listener)) {
            imageListeners.add(listener);
        }
    }

    /** Shows the first of the sources (a flyer page, a tile or a url image). */
    public void setImageData(List<Element> sources) {
        this.sources = sources != null ? sources : Collections.emptyList();
        // Only the first source is shown; the rest are kept but not read here. An element of any
        // other type still becomes currentSource, but nothing is loaded for it.
        currentSource = this.sources.isEmpty() ? null : this.sources.get(0);
        if (currentSource instanceof FlyerSource) {
            FlyerSource source = (FlyerSource) currentSource;
            load(source.getUrl(), source.getSourceWidth(), source.getSourceHeight());
        } else if (currentSource instanceof TiledSource) {
            TiledSource source = (TiledSource) currentSource;
            load(source.getUrl(), source.getSourceWidth(), source.getSourceHeight());
        } else if (currentSource instanceof UrlSource2) {
            // A plain url source has no known size. Passing 0 skips the placeholder, so the
            // previous drawable stays until the bitmap arrives.
            load(((UrlSource2) currentSource).getUrl(), 0f, 0f);
        }
    }

    public Element getCurrentSource() {
        return currentSource;
    }

    /** An item's image of the given size; the extra arguments are not used yet. */
    public void setImage(Float height, Float width, String url, ItemAttributes attributes, Object clipState, Object matchup) {
        this.attributes = attributes;
        // Null sizes become 0, which skips the placeholder.
        load(url, width != null ? width : 0f, height != null ? height : 0f);
    }

    public ItemAttributes getAttributes() {
        return attributes;
    }

    public void setBorder(BorderStyle borderStyle) {
        borderDrawer = new BorderDrawer(borderStyle);
        invalidate();
    }

    public void addBadge(BadgeElement badge) {
        BadgeDrawer drawer = new BadgeDrawer(badge);
        // There is no invalidate here: the badge draws nothing until its image loads, and that
        // load calls requestRedraw.
        drawer.setInvalidateListener(this);
        badgeDrawers.add(drawer);
    }

    @Override
    public void requestRedraw() {
        invalidate();
    }

    private void load(String url, float width, float height) {
        // Example: a load for page A takes number 1, then page B takes number 2. If A's bitmap
        // arrives afterwards, 1 != 2 and it is dropped, so a slow earlier download can't replace
        // the newer image.
        final int generation = ++loadGeneration;
        if (width > 0 && height > 0) {
            ShapeDrawable placeholder = new ShapeDrawable(new RectShape());
            placeholder.getPaint().setColor(PLACEHOLDER_COLOR);
            placeholder.setIntrinsicWidth(Math.round(width));
            placeholder.setIntrinsicHeight(Math.round(height));
            setImageDrawable(placeholder);
        }
        // Returning here still keeps the bumped number, so any bitmap still on its way from an
        // earlier load is discarded.
        if (url == null || url.isEmpty()) {
            return;
        }
        ServiceLocator.get(ImageLoader.class).fetch(url, new ImageLoader.ImageCallback() {
            @Override
            public void onLoaded(Bitmap bitmap) {
                // setImageBitmap must run on the main thread. The check runs there too, so it
                // reads loadGeneration on the same thread where load changes it.
                mainHandler.post(() -> {
                    if (generation == loadGeneration) {
                        setImageBitmap(bitmap);
                    }
                });
            }

            @Override
            public void onFailure() {
                // the placeholder stays
            }
        });
    }

    /** The area of the current source under the point (in this view's coordinates), if any. */
    private AreaElement findArea(float x, float y) {
        List<AreaElement> areas;
        if (currentSource instanceof FlyerSource) {
            areas = ((FlyerSource) currentSource).getAreas();
        } else if (currentSource instanceof TiledSource) {
            areas = ((TiledSource) currentSource).getTileAreas();
        } else {
            return null;
        }
        ViewBuilder builder = ServiceLocator.get(ViewBuilder.class);
        for (AreaElement area : areas) {
            // One shared areaRect serves every lookup, and it is cleared before each area, so a
            // rectangle left over from the previous area can't produce a hit.
            areaRect.setEmpty();
            builder.computeVisibleRect(this, currentSource, area, areaRect);
            // Areas are tested in list order, so where they overlap the first one that contains
            // the point wins.
            if (areaRect.contains(x, y)) {
                return area;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first; super handles an event only when the detector
        // didn't consume it.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw so the border lies over the image.
        if (borderDrawer != null) {
            borderDrawer.draw(canvas);
        }
        // Badges anchor to the whole view, padding included, and are drawn last so they sit on top
        // of the border.
        imageBounds.set(0, 0, getWidth(), getHeight());
        for (BadgeDrawer drawer : badgeDrawers) {
            drawer.draw(canvas, imageBounds);
        }
    }
}

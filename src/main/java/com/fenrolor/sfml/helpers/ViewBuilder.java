/*
 * Builds the Android views for a parsed storefront layout: linear, flexbox and constraint
 * containers, image atoms, source and plain images, trigger views and text views. addChildView
 * picks layout params through createLayoutParams from the container's class. For a node sized by
 * aspect ratio, it first wraps the child in a ConstraintLayout whose ConstraintSet
 * createConstraintContainer keeps as a view tag and wrapWithConstraints edits. Backgrounds set a
 * parsed color at once and fetch an image url through the ImageLoader obtained from
 * ServiceLocator. The other helpers collect item attributes into view tags, map areas into view
 * coordinates, sum view offsets and parse XML into a StoreFront.
 */
package com.fenrolor.sfml.helpers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.fenrolor.sfml.TiledSource;
import com.fenrolor.sfml.UrlSource;
import com.fenrolor.sfml.views.ItemAtomV2Layout;
import com.fenrolor.sfml.views.StorefrontFlexboxLayoutView;
import com.fenrolor.sfml.views.StorefrontImageView;
import com.fenrolor.sfml.views.StorefrontLinearLayoutView;
import com.fenrolor.sfml.views.TriggerView;
import com.fenrolor.sfml.views.ZoomScrollView;
import com.google.android.flexbox.FlexboxLayout;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.evvidor.service.ServiceLocator;
import app.fontstyle.BackgroundAttributes;
import app.fontstyle.BorderStyle;
import app.evvidor.parser.AreaElement;
import app.evvidor.parser.BadgeElement;
import app.evvidor.parser.BaseElement;
import app.evvidor.parser.BaseNode;
import app.evvidor.parser.Element;
import app.evvidor.parser.BaseItem;
import model.FlexItem;
import app.evvidor.parser.FlyerSource;
import app.evvidor.parser.ImageItem;
import app.evvidor.parser.ItemAttributes;
import parser.LayoutResources;
import model.LinearItem;
import app.evvidor.parser.StoreFront;
import app.evvidor.parser.ResourceIds;
import app.evvidor.parser.StyledElement;

import org.xmlpull.v1.XmlPullParser;

/**
 *
 * Utility class to create/inflate views
 *
 */
public class ViewBuilder extends core.BaseHelper {

    /**
     * Wrap the parameter view in a ConstraintLayout, with the view constrained according to width
     * and height.
     *
     * @param view view that should be wrapped
     * @param width width for the view; -3 derives it from the aspect ratio
     * @param height height for the view; -3 derives it from the aspect ratio
     * @param imageRatio width to height ratio for the image - only used if one of the dimensions
     *                   is -3
     * @return wrapped view
     */
    private View wrapWithConstraints(View view, int width, int height, double imageRatio) {
        // ConstraintSet refers to views by id, so a view without one gets a generated id before
        // any constraint names it.
        if (view.getId() == View.NO_ID) {
            assignViewId(view);
        }
        // The container comes from createConstraintContainer, which stores its ConstraintSet under
        // CONSTRAINT_SET_TAG; that is why the cast and the tag lookup below find a set.
        ConstraintLayout constraint = (ConstraintLayout) createConstraintContainer(view.getContext(),
                null);

        ConstraintSet constraintSet =
                (ConstraintSet) constraint.getTag(ResourceIds.CONSTRAINT_SET_TAG);
        switch (width) {
            // MATCH_PARENT pins both horizontal edges to the parent, WRAP_CONTENT adds no
            // constraint, and any other value is a fixed width in pixels.
            case ViewGroup.LayoutParams.MATCH_PARENT:
                constraintSet.connect(view.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID,
                        ConstraintSet.RIGHT, 0);
                constraintSet.connect(view.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID,
                        ConstraintSet.LEFT, 0);
                break;

            case ViewGroup.LayoutParams.WRAP_CONTENT:
                break;

            // size derived from the aspect ratio
            case -3:
                // Double.toString turns a ratio of 1.5 into "1.5", which ConstraintLayout reads as
                // width divided by height.
                constraintSet.setDimensionRatio(view.getId(), Double.toString(imageRatio));
                constraintSet.constrainDefaultWidth(view.getId(), 0);
                break;

            default:
                constraintSet.constrainWidth(view.getId(), width);
                break;
        }

        switch (height) {
            // The same rules as for the width apply: MATCH_PARENT pins top and bottom,
            // WRAP_CONTENT adds nothing, and other values fix the height.
            case ViewGroup.LayoutParams.MATCH_PARENT:
                constraintSet.connect(view.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP, 0);
                constraintSet.connect(view.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM, 0);
                break;

            case ViewGroup.LayoutParams.WRAP_CONTENT:
                break;

            // size derived from the aspect ratio
            case -3:
                // For a height taken from the ratio the value is inverted, so a ratio of 2.0 is
                // written as "0.5". A ratio of 0 stays 0 rather than dividing by zero.
                // ConstraintSet keeps one ratio per view, so when both sides are -3 this call
                // replaces the ratio set for the width.
                double inverseRatio = 0 == imageRatio ? imageRatio : 1.0 / imageRatio;
                constraintSet.setDimensionRatio(view.getId(), Double.toString(inverseRatio));
                constraintSet.constrainDefaultHeight(view.getId(), 0);
                break;

            default:
                constraintSet.constrainHeight(view.getId(), height);
                break;
        }

        // The inner view gets params from createLayoutParams, where -3 becomes WRAP_CONTENT and no
        // margin is set; the returned wrapper has no params of its own until it is added to a
        // parent.
        ViewGroup.LayoutParams lp = createLayoutParams(constraint, width, height, null);
        constraint.addView(view, lp);
        return constraint;
    }

    /**
     * Assign a generated view id to the parameter view object.
     *
     * @param view view object to assign id
     */
    private void assignViewId(View view) {
        view.setId(View.generateViewId());
    }

    /**
     * Apply padding to the parameter view object.
     *
     * @param view view object to apply padding
     * @param padding padding to apply
     */
    protected void applyPadding(View view, RectF padding) {
        // A null padding leaves the view's current padding untouched; float edges are truncated,
        // so 8.9 becomes 8 pixels.
        if (padding != null) {
            view.setPadding((int) padding.left, (int) padding.top, (int) padding.right, (int)
                    padding.bottom);
        }
    }

    /**
     * Apply tag list to the parameter view object.
     *
     * @param view view object to apply tag list
     * @param element node with tag list
     */
    protected void applyTagList(View view, BaseNode element) {
        // When collectTags yields null or an empty list no TAG_LIST tag is written, so a tag set
        // earlier on the view stays.
        List<ItemAttributes> helpers = collectTags(element);
        if (helpers != null && !helpers.isEmpty()) {
            view.setTag(ResourceIds.TAG_LIST, helpers);
        }
    }

    View createImageAtom(ImageItem element,
                         Context context,
                         BorderStyle border,
                         BackgroundAttributes background,
                         ZoomScrollView zoomableParent,
                         StorefrontImageView.ClipStateDelegate clipStateDelegate,
                         StorefrontImageView.MatchupDelegate matchupsDelegate,
                         RectF padding,
                         boolean hardwareAccelerate) {
        int layout;
        ImageItem.ImagePosition imagePosition = element.getImagePosition();
        // IMAGE_LEFT and IMAGE_RIGHT pick their matching layouts; a null position and any other
        // value fall back to IMAGE_TOP.
        if (ImageItem.ImagePosition.IMAGE_TOP == imagePosition || null == imagePosition) {
            layout = LayoutResources.IMAGE_TOP;
        } else if (ImageItem.ImagePosition.IMAGE_LEFT == imagePosition) {
            layout = LayoutResources.IMAGE_LEFT;
        } else if (ImageItem.ImagePosition.IMAGE_RIGHT == imagePosition) {
            layout = LayoutResources.IMAGE_RIGHT;
        } else {
            layout = LayoutResources.IMAGE_TOP;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null root means the root's layout attributes from the resource are not
        // applied, so params have to be supplied when the atom is added to a parent.
        ItemAtomV2Layout atom = (ItemAtomV2Layout) inflater.inflate(layout, null);
        // Padding is applied only when a border is given: a missing padding then defaults to 8 on
        // every side before BorderDrawer adjusts it, while without a border the padding argument
        // is not used.
        if (border != null) {
            if (null == padding) {
                padding = new RectF(8, 8, 8, 8);
            }
            padding = BorderDrawer.INSTANCE.adjustPadding(padding, border, false);
            applyPadding(atom, padding);
            atom.setBorderStyle(border);
        }

        // The delegates and the zoom registration go to the inner StorefrontImageView found by
        // IMAGE_VIEW, not to the atom itself.
        StorefrontImageView sfImage = atom.findViewById(ResourceIds.IMAGE_VIEW);
        sfImage.setClipStateDelegate(clipStateDelegate);
        sfImage.setMatchupDelegate(matchupsDelegate);

        if (null != zoomableParent) {
            zoomableParent.registerImageView(sfImage);
        }

        // A true flag switches the five ATOM_LAYER views to software layers; a false flag leaves
        // their layer type as inflated.
        if (hardwareAccelerate) {
            View view1 = atom.findViewById(ResourceIds.ATOM_LAYER_1);
            view1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            View view2 = atom.findViewById(ResourceIds.ATOM_LAYER_2);
            view2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            View view3 = atom.findViewById(ResourceIds.ATOM_LAYER_3);
            view3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            View view4 = atom.findViewById(ResourceIds.ATOM_LAYER_4);
            view4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            View view5 = atom.findViewById(ResourceIds.ATOM_LAYER_5);
            view5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // A null badge list adds no badges; otherwise badges are added in list order.
        List<BadgeElement> badges = element.getBadges();
        if (badges != null) {
            for (BadgeElement badge : badges) {
                atom.addBadge(badge);
            }
        }
        // applyBackground keeps the atom's inflated background when background is null or its
        // color cannot be parsed.
        applyBackground(atom, background);
        return atom;
    }

    protected void addChildView(ViewGroup container, View child, BaseNode node) {
        /* A child sized by aspect ratio (-3) in either dimension is wrapped in a
         * ConstraintLayout that applies the ratio.
         */
        boolean needsAnotherLayer = (node.getLayoutWidth() == -3) || (node.getLayoutHeight() == -3);
        // The wrapper replaces the child, so the child's unkeyed tag is saved here and moved onto
        // the wrapper below; keyed tags such as TAG_LIST stay on the inner view.
        if (needsAnotherLayer) {
            Object tag = child.getTag();
            int width = node.getLayoutWidth();
            int height = node.getLayoutHeight();

            // with a flex basis, the dimension not derived from the ratio fills the wrapper
            if (node.hasFlexBasis()) {
                if (width == -3) {
                    height = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            }

            // wrap in constraint during which height and width is set
            child = wrapWithConstraints(child, width, height,
                    node.getAspectRatio());
            child.setTag(tag);
        }

        // The outer params use the node's original sizes, not the adjusted ones, so a -3 side
        // makes the wrapper WRAP_CONTENT in the container, and the node's margin is set on the
        // wrapper. An unsupported container class throws IllegalArgumentException here, before
        // anything is added.
        ViewGroup.LayoutParams lp = createLayoutParams(container, node.getLayoutWidth(), node.getLayoutHeight(),
                node.getMargin());
        // The flex basis percentage is set only when the container is a FlexboxLayout; with other
        // containers hasFlexBasis has no effect at this step.
        if (lp instanceof FlexboxLayout.LayoutParams) {
            FlexboxLayout.LayoutParams flp = (FlexboxLayout.LayoutParams) lp;
            if (node.hasFlexBasis()) {
                flp.setFlexBasisPercent(node.getFlexBasisPercent());
            }
        }

        container.addView(child, lp);
    }

    protected void applyLongTag(View view, BaseNode element) {
        // A null view, a null element or a null long tag leaves LONG_TAG as it was.
        if (element != null && view != null) {
            Long value = element.getLongTag();
            if (value != null) {
                view.setTag(ResourceIds.LONG_TAG, value);
            }
        }
    }

    public void applyBackgroundOrDefault(View container, BackgroundAttributes background) {
        // Color and url are handled independently: the color is set at once, and the image fetch
        // is started afterward through ImageLoader.
        if (background != null) {
            String color = background.getBackgroundColor();
            String url = background.getBackgroundUrl();
            if (!TextUtils.isEmpty(color)) {
                try {
                    container.setBackgroundColor(Color.parseColor(color));
                } catch (IllegalArgumentException e) {
                    // An unparseable color falls back to white, the same result as a missing
                    // background.
                    container.setBackgroundColor(Color.WHITE);

                }
            }
            if (!TextUtils.isEmpty(url)) {
                ImageLoader loader = ServiceLocator.get(ImageLoader.class);
                // With no ImageLoader listener installed, fetch reports failure to
                // BackgroundCallback straight away.
                loader.fetch(url, new BackgroundCallback(container));
            }
        } else {
            container.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Unlike applyBackgroundOrDefault, a null background or a bad color keeps the view's current
     * background instead of turning it white.
     */
    public void applyBackground(View container, BackgroundAttributes background) {
        if (background != null) {
            String color = background.getBackgroundColor();
            String url = background.getBackgroundUrl();
            if (!TextUtils.isEmpty(color)) {
                try {
                    container.setBackgroundColor(Color.parseColor(color));
                } catch (IllegalArgumentException e) {
                    // invalid color: keep the current background
                }
            }
            if (!TextUtils.isEmpty(url)) {
                ImageLoader loader = ServiceLocator.get(ImageLoader.class);
                loader.fetch(url, new BackgroundCallback(container));
            }
        }
    }

    public void computeVisibleRect(View view, Element source, AreaElement area, RectF inOut) {
        // no need to iterate on non-flyer elements
        if (!(source instanceof FlyerSource) && !(source instanceof TiledSource)) {
            // For any other source type inOut is left exactly as it was passed in.
            return;
        }

        if (source instanceof FlyerSource) {
            // what was the size of the area on the flyer
            FlyerSource flyerSource = (FlyerSource) source;
            // Area coordinates are in flyer space and are scaled by view size over flyer size; a
            // flyer 1000 wide shown in a view 500 wide gives scaleX 0.5.
            float flyerWidth = flyerSource.getFlyerWidth();
            float flyerHeight = flyerSource.getFlyerHeight();
            RectF areaRect = area.getRect();
            // what is the ratio between flyer and view (zoom ratio)
            float scaleX = view.getWidth() / flyerWidth;
            float scaleY = view.getHeight() / flyerHeight;
            // scale the coordinates of the area
            float left = (areaRect.left - flyerSource.getFlyerBounds().left) * scaleX;
            // Each edge is first shifted by the flyer bounds' top-left corner: area left 300 with
            // bounds left 100 and scale 0.5 gives left 100.
            float top = (areaRect.top - flyerSource.getFlyerBounds().top) * scaleY;
            float right = (areaRect.right - flyerSource.getFlyerBounds().left) * scaleX;
            float bottom = (areaRect.bottom - flyerSource.getFlyerBounds().top) * scaleY;
            // what if the area is larger than the image?
            left = Math.max(left, 0.0f);
            // Results are clipped to the view, with left and top no lower than 0 and right and
            // bottom no higher than the view's width and height.
            top = Math.max(top, 0.0f);
            right = Math.min(right, view.getWidth());
            bottom = Math.min(bottom, view.getHeight());
            // as a note, left == right==0, or left ==right == view width means no visible area
            inOut.set(left, top, right, bottom);

        } else if (source instanceof TiledSource) {
            // what was the size of the area on the flyer
            TiledSource flyerSource = (TiledSource) source;
            // Tiled sources use the same scaling with their source width and height, but the area
            // is taken as already relative to the source, so no bounds offset is subtracted.
            float flyerWidth = flyerSource.getSourceWidth();
            float flyerHeight = flyerSource.getSourceHeight();
            RectF areaRect = area.getRect();
            // what is the ratio between flyer and view (zoom ratio)
            float scaleX = view.getWidth() / flyerWidth;
            float scaleY = view.getHeight() / flyerHeight;
            // scale the coordinates of the area
            float left = areaRect.left * scaleX;
            float top = areaRect.top * scaleY;
            float right = areaRect.right * scaleX;
            float bottom = areaRect.bottom * scaleY;
            // what if the area is larger than the image?
            left = Math.max(left, 0.0f);
            top = Math.max(top, 0.0f);
            right = Math.min(right, view.getWidth());
            bottom = Math.min(bottom, view.getHeight());
            // as a note, left == right==0, or left ==right == view width means no visible area
            inOut.set(left, top, right, bottom);
        }
    }

    public RectF flipVertical(RectF area) {
        float left = area.left;
        float right = area.right;
        // The rectangle is mirrored across y = 0 while keeping its height: top 10 and bottom 30
        // give top -10 and bottom -10 + (10 - 30) = -30.
        float top = -area.top;
        float bottom = top + (area.top - area.bottom);
        // The passed rectangle is changed in place, and the same instance is returned.
        area.set(left, top, right, bottom);
        return area;
    }

    protected View createImageView(Context context,
                                   List<Element> elements,
                                   RectF padding,
                                   ZoomScrollView zoomableParent,
                                   StorefrontImageView.ImageListener imageListener,
                                   ViewEventListener viewListener) {
        // The returned view is the inflated ConstraintLayout, not the image view; padding,
        // listeners and zoom registration go to the StorefrontImageView inside it.
        ConstraintLayout container = (ConstraintLayout) LayoutInflater.from(context).inflate(LayoutResources.CONSTRAINT_CONTAINER, null);
        StorefrontImageView imageView = container.findViewById(ResourceIds.IMAGE_VIEW);
        // FIT_CENTER with adjustViewBounds keeps the image's aspect ratio and lets the view's
        // bounds follow it.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        imageView.setImageData(elements);
        imageView.addImageListener(imageListener);
        imageView.addImageListener(viewListener);
        if (zoomableParent != null) {
            zoomableParent.registerImageView(imageView);
        }
        applyPadding(imageView, padding);
        return container;
    }

    protected TriggerView createTriggerView(Context context,
                                            RectF padding,
                                            String contentDescription) {
        TriggerView view = new TriggerView(context);
        // Each trigger view gets a freshly generated id, so it can take part in constraints.
        assignViewId(view);
        applyPadding(view, padding);
        view.setTriggerTitle(contentDescription);
        return view;
    }

    protected View createConstraintContainer(Context context,
                                             RectF padding) {
        ConstraintLayout container = new ConstraintLayout(context);
        ConstraintSet constraintSet =
                new ConstraintSet();
        // The same ConstraintSet instance is set on the layout and stored under
        // CONSTRAINT_SET_TAG, so later edits made through the tag, as in wrapWithConstraints,
        // reach the set the layout holds.
        container.setConstraintSet(constraintSet);
        container.setTag(ResourceIds.CONSTRAINT_SET_TAG, constraintSet);
        applyPadding(container, padding);
        return container;
    }

    protected View createFlexboxLayout(Context context,
                                       int scrollAxis,
                                       FlexItem element,
                                       RectF padding,
                                       BorderStyle borderStyle,
                                       BackgroundAttributes background) {
        // Border, background, badges and the id go on the outer StorefrontFlexboxLayoutView, while
        // layout params, direction and padding go on the inner FlexboxLayout found by
        // FLEXBOX_LAYOUT.
        StorefrontFlexboxLayoutView container = (StorefrontFlexboxLayoutView) LayoutInflater.from(context).inflate(LayoutResources.FLEXBOX_CONTAINER, null);
        FlexboxLayout flexbox = container.findViewById(ResourceIds.FLEXBOX_LAYOUT);
        if (borderStyle != null) {
            // The padding is adjusted for the border before it is applied to the inner flexbox
            // further down.
            padding = BorderDrawer.INSTANCE.adjustPadding(padding, borderStyle, false);
            container.setBorderStyle(borderStyle);
        }
        // A missing background or an unparseable color turns the container white.
        applyBackgroundOrDefault(container, background);
        flexbox.setLayoutParams(element.getLayoutParams());
        // Turning off clip-to-padding lets children draw into the flexbox padding.
        flexbox.setClipToPadding(false);
        // A scrollAxis of 0 selects flex direction 0, a row; any other value selects 2, a column.
        if (scrollAxis == 0) {
            // row
            flexbox.setFlexDirection(0);
        } else {
            // column
            flexbox.setFlexDirection(2);
        }
        applyPadding(flexbox, padding);
        List<BadgeElement> badgeList = element.getBadgeList();
        if (badgeList != null) {
            for (BadgeElement badge : badgeList) {
                container.addBadge(badge);
            }
        }
        // fixed id for flexbox containers
        container.setId(101);
        return container;
    }

    protected View createSourceImage(Context context,
                                     List<Element> sources,
                                     BorderStyle borderStyle,
                                     List<BadgeElement> badgeList,
                                     BackgroundAttributes background,
                                     RectF padding,
                                     ZoomScrollView zoomableParent,
                                     StorefrontImageView.ImageListener imageListener,
                                     StorefrontImageView.ClipStateDelegate clipStateDelegate,
                                     StorefrontImageView.MatchupDelegate matchupsDelegate,
                                     ViewEventListener viewListener) {
        // The setup matches createImageView, plus clip and matchup delegates, border, badges and
        // background, all set on the inner StorefrontImageView; the ConstraintLayout container is
        // returned.
        ConstraintLayout container = (ConstraintLayout) LayoutInflater.from(context).inflate(LayoutResources.CONSTRAINT_CONTAINER, null);
        StorefrontImageView imageView = container.findViewById(ResourceIds.IMAGE_VIEW);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        imageView.setImageData(sources);
        imageView.addImageListener(imageListener);
        imageView.addImageListener(viewListener);
        imageView.setClipStateDelegate(clipStateDelegate);
        imageView.setMatchupDelegate(matchupsDelegate);

        if (borderStyle != null) {
            // The border adjustment passes true here, where createImageAtom and the container
            // builders pass false; the adjusted padding is applied last, after the zoom
            // registration.
            padding = BorderDrawer.INSTANCE.adjustPadding(padding, borderStyle, true);
            imageView.setBorder(borderStyle);
        }

        if (badgeList != null) {
            for (BadgeElement badge : badgeList) {
                imageView.addBadge(badge);
            }
        }

        applyBackground(imageView, background);

        // an image without areas is hidden from accessibility
        Element currentSource = imageView.getCurrentSource();
        // Only the source from getCurrentSource is checked, read after setImageData: a FlyerSource
        // uses getAreas, a TiledSource uses getTileAreas, and any other source keeps the default
        // accessibility settings.
        if (currentSource instanceof FlyerSource) {
            List<AreaElement> areas = ((FlyerSource) currentSource).getAreas();
            if (areas == null || areas.isEmpty()) {
                imageView.setImportantForAccessibility(View
                        .IMPORTANT_FOR_ACCESSIBILITY_NO);
                // setFocusable(int) exists only from API 26, so on older versions the view keeps
                // its focusability.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    imageView.setFocusable(View.NOT_FOCUSABLE);
                }
            }
        } else if (currentSource instanceof TiledSource) {
            List<AreaElement> areas = ((TiledSource) currentSource).getTileAreas();
            if (areas == null || areas.isEmpty()) {
                imageView.setImportantForAccessibility(View
                        .IMPORTANT_FOR_ACCESSIBILITY_NO);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    imageView.setFocusable(View.NOT_FOCUSABLE);
                }
            }
        }

        if (zoomableParent != null) {
            zoomableParent.registerImageView(imageView);
        }
        applyPadding(imageView, padding);

        return container;
    }

    protected View createPlainImage(Context context,
                                    ZoomScrollView zoomableParent,
                                    StorefrontImageView.ClipStateDelegate clipStateDelegate,
                                    StorefrontImageView.MatchupDelegate matchupsDelegate,
                                    boolean hardwareAccelerate) {
        // The inflated PLAIN_IMAGE root is returned; delegates and zoom registration go to its
        // inner StorefrontImageView.
        View parent = LayoutInflater.from(context).inflate(LayoutResources.PLAIN_IMAGE, null);
        StorefrontImageView imageView = parent.findViewById(ResourceIds.IMAGE_VIEW);
        imageView.setClipStateDelegate(clipStateDelegate);
        imageView.setMatchupDelegate(matchupsDelegate);
        if (null != zoomableParent) {
            zoomableParent.registerImageView(imageView);
        }
        // A true flag switches the four PLAIN_LAYER views to software layers.
        if (hardwareAccelerate) {
            parent.findViewById(ResourceIds.PLAIN_LAYER_1).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            parent.findViewById(ResourceIds.PLAIN_LAYER_2).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            parent.findViewById(ResourceIds.PLAIN_LAYER_3).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            parent.findViewById(ResourceIds.PLAIN_LAYER_4).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        return parent;
    }

    protected ViewGroup.MarginLayoutParams createLayoutParams(ViewGroup parent, int width, int height, RectF margin) {
        ViewGroup.MarginLayoutParams layoutParams;
        // aspect-ratio sizes become wrap content
        if (width == -3) {
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (height == -3) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // ScrollView and HorizontalScrollView are FrameLayout subclasses and get the same
        // FrameLayout params; the checks run in order, so the first matching class decides.
        if (parent instanceof ScrollView) {
            layoutParams = new FrameLayout.LayoutParams(width, height);

        } else if (parent instanceof HorizontalScrollView)  {
            layoutParams = new FrameLayout.LayoutParams(width, height);

        } else if (parent instanceof FrameLayout) {
            layoutParams = new FrameLayout.LayoutParams(width, height);

        } else if (parent instanceof LinearLayout) {
            layoutParams = new LinearLayout.LayoutParams(width, height);

        } else if (parent instanceof ConstraintLayout) {
            layoutParams = new ConstraintLayout.LayoutParams(width, height);

        } else if (parent instanceof FlexboxLayout) {
            layoutParams = new FlexboxLayout.LayoutParams(width, height);

        } else {
            // Any other parent class, and a null parent, throws IllegalArgumentException.
            throw new IllegalArgumentException("unknown parent type " + parent);
        }

        // Margins are truncated to whole pixels; a null margin keeps the zero margins of the new
        // params.
        if (null != margin) {
            layoutParams.leftMargin = (int) margin.left;
            layoutParams.topMargin = (int) margin.top;
            layoutParams.rightMargin = (int) margin.right;
            layoutParams.bottomMargin = (int) margin.bottom;
        }
        return layoutParams;
    }

    protected View createLinearLayout(Context context, LinearItem element, int axis, RectF padding, BorderStyle borderStyle, BackgroundAttributes background) {
        // As in createFlexboxLayout, border, background, badges and the id go on the outer view,
        // while layout params, orientation and padding go on the inner LinearLayout.
        StorefrontLinearLayoutView container = (StorefrontLinearLayoutView) LayoutInflater.from(context).inflate(LayoutResources.LINEAR_CONTAINER, null);
        LinearLayout linearLayout = container.findViewById(ResourceIds.LINEAR_LAYOUT);
        if (borderStyle != null) {
            padding = BorderDrawer.INSTANCE.adjustPadding(padding, borderStyle, false);
            container.setBorderStyle(borderStyle);
        }
        applyBackgroundOrDefault(container, background);
        linearLayout.setLayoutParams(element.getLayoutParams());
        // axis goes straight to setOrientation, where 0 is horizontal and 1 is vertical.
        linearLayout.setOrientation(axis);
        applyPadding(linearLayout, padding);
        List<BadgeElement> badgeList = element.getBadgeList();
        if (badgeList != null) {
            for (BadgeElement badge : badgeList) {
                container.addBadge(badge);
            }
        }
        // fixed id for linear containers
        container.setId(100);
        return container;
    }

    /** The zoomable scroll frame a storefront is built in. */
    public View createScrollView(Context context) {
        return new ZoomScrollView(context);
    }

    public View createPlaceholder(Context context) {
        return  LayoutInflater.from(context).inflate(LayoutResources.PLACEHOLDER, null);
    }

    protected View createTextView(Context context, String text, RectF padding, boolean hardwareAccelerate) {
        TextView textView = new TextView(context);
        textView.setText(text);
        // A true flag gives the text view a software layer; padding is applied only when it is not
        // null.
        if (hardwareAccelerate) {
            textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        applyPadding(textView, padding);
        return textView;
    }

    protected List<ItemAttributes> collectTags(BaseNode element) {
        // The checks run in order, so a node that matches several types takes the first branch; a
        // node of none of these types, or null, yields null.
        if(element instanceof BaseItem) {
            return collectSingleTag((BaseItem) element);
        } else if(element instanceof ImageItem) {
            return collectSingleTagAlt((ImageItem) element);
        } else if (element instanceof BaseElement) {
            return collectFirstSourceTags((BaseElement) element);
        } else if (element instanceof StyledElement) {
            return collectFirstSourceTags((StyledElement) element);
        } else {
            return null;
        }
    }

    protected List<ItemAttributes> collectSourceTags(FlyerSource flyerSource) {
        if (flyerSource == null) {
            return null;
        }

        // Only tagged areas are used, one ItemAttributes per area in list order; a null or empty
        // list gives null rather than an empty list.
        List<AreaElement> areas = flyerSource.getTaggedAreas();
        if (areas == null || areas.isEmpty()) {
            return null;
        }
        List<ItemAttributes> helpers = new ArrayList<>();
        for (AreaElement area : areas) {
            helpers.add(area.getItemAttributes());
        }
        return helpers;
    }

    protected List<ItemAttributes> collectFirstSourceTags(BaseElement element) {
        if (element == null) {
            return null;
        }
        List<Element> sources = element.getSources();
        if (sources == null || sources.isEmpty()) {
            return null;
        }

        // Only the first source is examined: if it is not a FlyerSource the result is null, even
        // when later sources are.
        Element source = sources.get(0);
        if (source instanceof FlyerSource) {
            return collectSourceTags((FlyerSource)source);
        } else {
            return null;
        }
    }

    protected List<ItemAttributes> collectSingleTag(BaseItem item) {
        if (item == null) {
            return null;
        }

        // The result is a new one-element list holding whatever getItemAttributes returns, null
        // included.
        List<ItemAttributes> helpers = new ArrayList<>();
        helpers.add(item.getItemAttributes());
        return helpers;
    }

    protected List<ItemAttributes> collectSingleTagAlt(ImageItem item) {
        if (item == null) {
            return null;
        }

        // This builds the same one-element list as collectSingleTag, here for an ImageItem.
        List<ItemAttributes> helpers = new ArrayList<>();
        helpers.add(item.getItemAttributes());
        return helpers;
    }

    public void getAbsoluteLocation(View targetView, int[] inOutLoc) {
        // The array must hold at least two ints; index 0 receives x and index 1 receives y, and
        // any values already in it are discarded.
        if (inOutLoc == null || inOutLoc.length < 2) {
            throw new IllegalArgumentException("inOutLocation must be an array of two " +
                    "integers");
        }
        if (targetView == null) {
            throw new IllegalArgumentException("view must not be null");
        }

        /*
        sum the left/top offsets of the view and all of its parent views
          */
        inOutLoc[1] = 0;
        inOutLoc[0] = 0;
        float[] loc = { inOutLoc[0], inOutLoc[1] };
        // Offsets are layout positions from getLeft and getTop, summed up the parent chain until a
        // parent that is not a View; scroll offsets and translations are not included. A view at
        // left 10 inside a parent at left 20 in a root at 0 gives x 30.
        loc[0] += targetView.getLeft();
        loc[1] += targetView.getTop();
        ViewParent parent = targetView.getParent();
        while (parent instanceof View) {
            View parentView = (View) parent;
            loc[0] += parentView.getLeft();
            loc[1] += parentView.getTop();
            parent = parentView.getParent();
        }
        // The sums are already whole numbers, so rounding leaves them unchanged.
        inOutLoc[0] = Math.round(loc[0]);
        inOutLoc[1] = Math.round(loc[1]);
    }

    public StoreFront parseLayout(InputStream inputStream) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            // A null encoding lets the parser detect the encoding from the stream.
            parser.setInput(inputStream, null);
            // nextTag moves the parser to the root start tag, which is where StoreFront's
            // constructor receives it.
            parser.nextTag();
            return new StoreFront(parser);
        } catch (Throwable t) {
            // Every failure, including a checked XmlPullParserException or IOException, reaches
            // the caller as the original exception without wrapping; the throw keyword only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any Throwable is thrown as it is,
        // while the compiler infers T as RuntimeException and requires no throws clause at the
        // call site.
        throw (T) thrown;
    }
}

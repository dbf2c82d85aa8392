/*
 * A horizontal row of equal-width segment views, one per unit of max, coloured by progress and
 * clipped to a rounded rectangle. setMax rebuilds all segments and recolours them, while
 * setProgress only recolours. onSizeChanged rebuilds the clip path with a 5dp corner radius, and
 * dispatchDraw clips child drawing to it.
 */
package pco.offers.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.resources2.DrawableIds;
import com.sap.mdc.loblaw.nativ.R;

public class PcoSegmentedProgressBar extends LinearLayout {

    /**
     * Clip path shared by onSizeChanged, which rebuilds it for each new size, and dispatchDraw,
     * which clips to it.
     */
    private final Path path = new Path();

    protected Drawable defaultBackground;

    private Drawable segmentBackground;

    private int max = 0;
    private int progress;

    public PcoSegmentedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private View createSegment() {
        View segment = new View(getContext());

        // Width 0 with weight 1 splits the bar's width evenly among the segments.
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        // The margin is 20 divided by the density scale. At 480 dpi the scale is 3, giving 6 px on
        // each side.
        lp.leftMargin = (int) (20f / (getContext().getResources().getDisplayMetrics().densityDpi / 160f));
        lp.rightMargin = lp.leftMargin;
        segment.setLayoutParams(lp);

        // This drawable is replaced by a solid colour once updateSegmentColors runs, which
        // rebuildSegments does right after adding the segments.
        segment.setBackground(defaultBackground);

        return segment;
    }

    private void rebuildSegments() {
        removeAllViews();

        for (int i = 0; i < max; i++) {
            addView(createSegment());
        }
        updateSegmentColors();
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        this.setGravity(Gravity.NO_GRAVITY);
        defaultBackground = ContextCompat.getDrawable(context, DrawableIds.progressbar_segment_selector);
    }

    public void updateSegmentColors() {
        // Segments below progress get the active colour. With max 5 and progress 2, segments 0 and
        // 1 are active and 2 to 4 are disabled. The loop relies on there being exactly max
        // children, which rebuildSegments provides.
        for (int i = 0; i < max; i++) {
            View view = getChildAt(i);
            int color = (i < progress) ? ContextCompat.getColor(getContext(), R.color.progress_bar) : ContextCompat.getColor(getContext(), R.color.progress_bar_disabled);
           view.setBackgroundColor(color);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Saving and restoring around the clip keeps it from affecting anything drawn after the
        // children.
        int count = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(count);
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    public Drawable getSegmentBackground() {
        return segmentBackground;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //Define round rectangle in bounds. This will define the clipping area, and enforce
        //that all children views are contained within the roundRect
        path.reset();

        RectF roundRect = new RectF();
        roundRect.set(0,0,w,h);
        float rad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());

        path.addRoundRect(roundRect,rad,rad,Path.Direction.CW);
        path.close();
    }

    public void setMax(int max) {
        this.max = max;
        rebuildSegments();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        updateSegmentColors();
    }

    /**
     * Applies only to existing segments. Segments made by a later setMax use defaultBackground,
     * and the next colour update replaces these drawables.
     */
    public void setSegmentBackground(Drawable segmentBackground) {
        this.segmentBackground = segmentBackground;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundDrawable(segmentBackground);
        }
    }
}

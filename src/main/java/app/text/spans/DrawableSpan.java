/*
 * Draws a drawable loaded from a resource ID as an inline image in text. Its width comes from the
 * drawable's bounds, while the line height is left at the paint's font metrics. Both draw and
 * getSize fetch the drawable through a weakly held cache, which reloads it through ImageSpan's
 * getDrawable once the reference is cleared.
 */
package app.text.spans;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class DrawableSpan extends ImageSpan {
    /**
     * This is weak so the cached drawable can be collected; getCachedDrawable then reloads it and
     * stores a fresh reference.
     */
    private WeakReference<Drawable> drawableRef;

    public DrawableSpan(Context context, int resourceId){
        super(context, resourceId);
    }

    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = drawableRef;
        Drawable d = null;

        if (wr != null) {
            d = wr.get();
        }

        if (d == null) {
            d = getDrawable();
            drawableRef = new WeakReference<>(d);
        }

        return d;
    }

    @Override
    public void draw (Canvas canvas, CharSequence text, int start, int end,
             float x, int top, int y, int bottom, Paint paint){
        Drawable d = getCachedDrawable();

        canvas.save();

        // Shift the drawable so it sits centered against the font's ascent/descent
        int realMetricsHeight = d.getIntrinsicHeight();
        // dif is the drawable's height minus the font height, which is descent minus a negative
        // ascent. For a 40 px image with ascent -30 and descent 8, dif is 2, and the image moves
        // down by 1.
        int dif = realMetricsHeight - (paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent);
        int mTransY = dif / 2;
        canvas.translate(x, bottom - d.getBounds().bottom + mTransY);
        d.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                      Paint.FontMetricsInt fm)
    {
        Drawable d = getCachedDrawable();
        Rect rect = d.getBounds();

        if (fm != null)
        {
            // Copying the paint's metrics unchanged keeps a taller drawable from enlarging the
            // line.
            fm.ascent = paint.getFontMetricsInt().ascent;
            fm.descent = paint.getFontMetricsInt().descent;
            fm.top = paint.getFontMetricsInt().top;
            fm.bottom = paint.getFontMetricsInt().bottom;
        }

        // The right edge of the bounds serves as the span width.
        return rect.right;
    }
}

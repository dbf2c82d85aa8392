// Stand-in for the (obfuscated, unserved) particle "bubble world" view library that
// android.pcoptimum.allelin.com.rewardlevel.RewardLevelBubbleView extends: a plain View that keeps
// bubbles (radius, density), moves them under the gravity it is given and draws them as circles.
// Only the members the app calls: the two constructors, setListener, setGravity, addBubble and its
// setDensity, step, drawBubbles, release, reset, needsRecreate.
package c;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BubbleWorldView extends View {

    /** One bubble of the world; setDensity sets its density (heavier bubbles rise slower). */
    public static class Bubble {
        final float radius;
        float density = 1f;
        float x;
        float y;

        Bubble(float radius, float x, float y) {
            this.radius = radius;
            this.x = x;
            this.y = y;
        }

        public Bubble setDensity(float density) {
            this.density = density <= 0 ? 1f : density;
            return this;
        }
    }

    private final List<Bubble> bubbles = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BubbleWorldListener listener;
    private float gravityX = 0f;
    private float gravityY = 0.2f;
    private boolean released;
    private boolean spawned;
    private Canvas canvas;

    public BubbleWorldView(Context context) {
        this(context, null);
    }

    public BubbleWorldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.argb(160, 255, 255, 255));
    }

    public void setListener(BubbleWorldListener listener) {
        this.listener = listener;
    }

    /** Sets the gravity the bubbles move along (x, y; positive y makes them rise). */
    public void setGravity(float x, float y) {
        gravityX = x;
        gravityY = y;
        invalidate();
    }

    /** Adds a bubble of the given radius at the bottom of the view and returns it. */
    public Bubble addBubble(float radius) {
        float x = getWidth() > 0 ? (bubbles.size() * 37 % Math.max(1, getWidth())) : 0f;
        Bubble bubble = new Bubble(radius, x, getHeight());
        bubbles.add(bubble);
        return bubble;
    }

    /** Moves every bubble one step along the gravity, keeping it inside the view. */
    public void step() {
        for (Bubble b : bubbles) {
            b.x = clamp(b.x + gravityX * 4f / b.density, b.radius, getWidth() - b.radius);
            b.y = clamp(b.y - gravityY * 4f / b.density, b.radius, getHeight() - b.radius);
        }
    }

    /** Draws the bubbles on the canvas of the current frame. */
    public void drawBubbles() {
        if (canvas == null) return;
        for (Bubble b : bubbles) {
            canvas.drawCircle(b.x, b.y, b.radius, paint);
        }
    }

    /** Releases the world; a released view must be recreated before it shows bubbles again. */
    public void release() {
        released = true;
        bubbles.clear();
        if (listener != null) listener.onReleased();
    }

    /** Removes all bubbles so the next frame spawns them again. */
    public void reset() {
        bubbles.clear();
        spawned = false;
        invalidate();
    }

    public boolean needsRecreate() {
        return released;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (released || listener == null) return;
        this.canvas = canvas;
        if (!spawned && getWidth() > 0 && getHeight() > 0) {
            spawned = true;
            listener.onWorldReady();
        }
        listener.onStep();
        listener.onDrawFrame();
        this.canvas = null;
    }

    private static float clamp(float value, float min, float max) {
        if (max < min) return min;
        return Math.max(min, Math.min(max, value));
    }
}

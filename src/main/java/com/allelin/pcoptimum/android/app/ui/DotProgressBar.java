/*
 * Draws a row of dots in which one dot at a time grows and changes color while the one before it
 * shrinks back, stepping along the row in a loop. readAttributes fills dot count, timing, colors
 * and direction from XML or defaults; initPaints then builds the three paints and two color
 * animators from those values, so it must run second. onMeasure derives the dot radius and the
 * first dot's x from the view size. An infinite DotAnimation drives a size offset each frame, and
 * each repeat advances dotPosition and restarts the color animators. Attaching or showing the view
 * starts the loop; detaching or hiding it stops it.
 */
package com.allelin.pcoptimum.android.app.ui;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import com.allelin.pcoptimum.android.app.R;

public class DotProgressBar extends View {
  /**
   * dotPosition is the index of the active dot, kept in 0..dotAmount-1 by the wrap in
   * startProgress.
   */
  int dotAmount, dotPosition;
  private int startColor, endColor, animationDirection;
  private Paint normalPaint, activePaint, fadePaint;
  private long animationTime;
  /**
   * animationOffset runs from 0 up to maxDotRadius - dotRadius in each cycle; firstDotX is the
   * center x of the leftmost dot.
   */
  private float animationOffset, dotRadius, maxDotRadius, firstDotX;
  ValueAnimator forwardAnimator, reverseAnimator;
  /**
   * Stays true until the first repeat, so the wrap-around fading case and the reverse color
   * animator stay off before any dot has been active.
   */
  boolean firstCycle = true;

  public DotProgressBar(Context context) {
    super(context);
    readAttributes(null);
    initPaints();
  }

  public DotProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(attrs);
    initPaints();
  }

  public DotProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(attrs);
    initPaints();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public DotProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    readAttributes(attrs);
    initPaints();
  }

  @Override
  protected void onMeasure(int wSpec, int hSpec) {
    super.onMeasure(wSpec, hSpec);
    setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());

    // Radius example with 5 dots: a 100 px wide, 200 px tall view gives 100/5/4 = 5 under int
    // division; a 200 x 30 view gives 30/4 = 7.
    if (getMeasuredHeight() > getMeasuredWidth()) {
      dotRadius = getMeasuredWidth() / dotAmount / 4;
    } else {
      dotRadius = getMeasuredHeight() / 4;
    }
    // maxDotRadius is one third larger, so radius 7 gives 7 + 7/3 ≈ 9.33, the size the active dot
    // reaches at the end of a cycle.
    maxDotRadius = dotRadius + (dotRadius / 3);
    // Dots are 2r wide with gaps of r, so 5 dots of radius 7 span 70 + 28 = 98; in a 200 px wide
    // view the first center is (200 - 98) / 2 + 7 = 58, which centers the row.
    float progressBarWidth = (dotRadius * 2 * dotAmount) + (dotRadius * (dotAmount - 1));
    firstDotX = ((getMeasuredWidth() - progressBarWidth) / 2) + dotRadius;
  }

  /**
   * Style indices map as 0 start color, 1 end color, 2 animation time, 3 dot count, 4 direction,
   * and each falls back to the same value used when attrs is null.
   */
  private void readAttributes(AttributeSet attrs) {
    if (attrs == null) {
      setDotAmount(5);
      setAnimationTime(getResources().getInteger(android.R.integer.config_mediumAnimTime));
      setStartColor(ContextCompat.getColor(getContext(), R.color.primary_light));
      setEndColor(ContextCompat.getColor(getContext(), R.color.primary));
      setAnimationDirection(1);
    } else {
      TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.DotProgressBar, 0, 0);
      try {
        setDotAmount(typedArray.getInteger(3, 5));
        animationTime = typedArray.getInteger(2, getResources().getInteger(android.R.integer.config_mediumAnimTime));
        setAnimationTime(animationTime);
        setStartColor(typedArray.getInteger(0, ContextCompat.getColor(getContext(), R.color.primary_light)));
        setEndColor(typedArray.getInteger(1, ContextCompat.getColor(getContext(), R.color.primary)));
        setAnimationDirection(typedArray.getInt(4, 1));
      } finally {
        // Recycling in finally returns the TypedArray even if a read throws.
        typedArray.recycle();
      }
    }
  }

  /**
   * Reads startColor, endColor and animationTime, so it must follow readAttributes; the setters
   * only assign fields, so later calls to them do not rebuild these paints or animators.
   */
  private void initPaints() {
    normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    normalPaint.setColor(startColor);
    normalPaint.setStrokeJoin(Paint.Join.ROUND);
    normalPaint.setStrokeCap(Paint.Cap.ROUND);
    normalPaint.setStrokeWidth(20);

    // activePaint and fadePaint begin as copies of normalPaint, so they draw in startColor until
    // an animator updates them.
    activePaint = new Paint(normalPaint);
    fadePaint = new Paint(normalPaint);

    forwardAnimator = ValueAnimator.ofInt(startColor, endColor);
    forwardAnimator.setDuration(animationTime);
    // ArgbEvaluator blends the packed colors channel by channel, whereas ofInt on its own would
    // interpolate the raw int values.
    forwardAnimator.setEvaluator(new ArgbEvaluator());
    forwardAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animator) {
        activePaint.setColor((int) animator.getAnimatedValue());
      }
    });

    reverseAnimator = ValueAnimator.ofInt(endColor, startColor);
    reverseAnimator.setDuration(animationTime);
    reverseAnimator.setEvaluator(new ArgbEvaluator());
    reverseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animator) {
        fadePaint.setColor((int) animator.getAnimatedValue());
      }
    });
  }

  void setDotAmount(int amount) {
    dotAmount = amount;
  }

  void setStartColor(int startColor) {
    this.startColor = startColor;
  }

  void setEndColor(int endColor) {
    this.endColor = endColor;
  }

  void setAnimationTime(long animationTime) {
    this.animationTime = animationTime;
  }

  private void setDotPosition(int position) {
    this.dotPosition = position;
  }

  public int getAnimationDirection() {
    return animationDirection;
  }

  void setAnimationDirection(int animationDirection) {
    this.animationDirection = animationDirection;
  }

  /**
   * Each step moves three radii to the right, one diameter plus one radius of gap, which matches
   * progressBarWidth in onMeasure.
   */
  private void drawDotsForward(Canvas canvas, float animationOffset) {
    float distance = 0;
    for (int i = 0; i < dotAmount; i++) {
      drawDot(canvas, i, distance, animationOffset);
      distance += dotRadius * 3;
    }
  }

  /**
   * Walks the indices from last to first while x still grows, so index dotAmount-1 sits leftmost
   * and the active dot appears to travel right to left.
   */
  private void drawDotsBackward(Canvas canvas, float animationOffset) {
    float distance = 0;
    for (int i = dotAmount - 1; i >= 0; i--) {
      drawDot(canvas, i, distance, animationOffset);
      distance += dotRadius * 3;
    }
  }

  /**
   * Picks one of three looks: the active dot; the dot just before it, or the last dot once the
   * position has wrapped to 0 after the first cycle; or a plain dot. With 5 dots at position 0
   * after the first cycle, dot 0 is active, dot 4 fades and dots 1 to 3 are plain.
   */
  private void drawDot(Canvas canvas, int dot, float distance, float animationOffset) {
    if (dotPosition == dot) {
      drawActiveDot(canvas, distance, animationOffset);
    } else if ((dot == (dotAmount - 1) && dotPosition == 0 && !firstCycle) || dotPosition - 1 == dot) {
      drawFadingDot(canvas, distance, animationOffset);
    } else {
      drawInactiveDot(canvas, distance);
    }
  }

  private void drawActiveDot(Canvas canvas, float distance, float animationOffset) {
    // The radius grows from dotRadius toward maxDotRadius as animationOffset rises; every dot sits
    // on the vertical center.
    canvas.drawCircle(firstDotX + distance, getMeasuredHeight() / 2, dotRadius + animationOffset, activePaint);
  }

  private void drawInactiveDot(Canvas canvas, float distance) {
    canvas.drawCircle(firstDotX + distance, getMeasuredHeight() / 2, dotRadius, normalPaint);
  }

  private void drawFadingDot(Canvas canvas, float distance, float animationOffset) {
    // Mirrors the active dot, shrinking from maxDotRadius back to dotRadius over the same cycle.
    canvas.drawCircle(firstDotX + distance, getMeasuredHeight() / 2, maxDotRadius - animationOffset, fadePaint);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Any negative direction draws backward; zero and positive values draw forward.
    if (animationDirection < 0) {
      drawDotsBackward(canvas, animationOffset);
    } else {
      drawDotsForward(canvas, animationOffset);
    }
  }

  /**
   * postInvalidate draws one more frame after the animation is cleared; dotPosition and firstCycle
   * are not reset, so a later start resumes from the current dot.
   */
  public void stopAnimation() {
    clearAnimation();
    postInvalidate();
  }

  /**
   * Each call builds a fresh infinite animation with one cycle per animationTime, and the linear
   * interpolator makes animationOffset grow evenly.
   */
  public void startProgress() {
    DotAnimation dotAnimation = new DotAnimation();
    dotAnimation.setDuration(animationTime);
    dotAnimation.setRepeatCount(Animation.INFINITE);
    dotAnimation.setInterpolator(new LinearInterpolator());
    dotAnimation.setAnimationListener(new AnimationListenerAdapter() {
      @Override
      public void onAnimationRepeat(Animation animation) {
        // The active dot steps on each repeat; with 5 dots, position 4 becomes 5 and wraps to 0.
        dotPosition++;
        if (dotPosition == dotAmount) {
          dotPosition = 0;
        }
        // The forward animator recolors the newly active dot; the reverse animator for the fading
        // dot is skipped on the first repeat and runs on every repeat after that.
        forwardAnimator.start();
        if (!firstCycle) {
          reverseAnimator.start();
        }
        firstCycle = false;
      }
    });
    startAnimation(dotAnimation);
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    // GONE and INVISIBLE stop the loop; any other value, such as VISIBLE, starts a new animation.
    if (visibility == View.GONE || visibility == View.INVISIBLE) {
      stopAnimation();
    } else {
      startProgress();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Clears the running animation when the view leaves the window; onAttachedToWindow starts a
    // new one when it returns.
    stopAnimation();
    super.onDetachedFromWindow();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    startProgress();
  }

  /**
   * applyTransformation receives the interpolated time from 0 to 1 each frame and uses it only to
   * set animationOffset; radius 6 with maximum 8 gives an offset of 0 to 2, and invalidate then
   * redraws.
   */
  private class DotAnimation extends Animation {
    @Override
    protected void applyTransformation(float i, Transformation t) {
      super.applyTransformation(i, t);
      animationOffset = (maxDotRadius - dotRadius) * i;
      invalidate();
    }
  }

  /**
   * Empty start and end callbacks let a listener override only onAnimationRepeat, which is left
   * unimplemented, hence abstract.
   */
  abstract class AnimationListenerAdapter implements Animation.AnimationListener {
    @Override public void onAnimationStart(Animation animation) {
    }

    @Override public void onAnimationEnd(Animation animation) {
    }
  }
}

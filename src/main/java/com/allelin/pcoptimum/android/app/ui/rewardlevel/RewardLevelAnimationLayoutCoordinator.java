/*
 * Drives the reward-level screen. From a points balance it works out the tier range and fill
 * fraction, writes the progression and balance text, sizes the meter overlay, then animates the
 * gauge and meter fill together over one second. When the fill ends, it places the balance bubble,
 * calls onNext on animationCompleted, and lays out and starts the reward bubble with the gauge's
 * pixel area and the progress values. setPointsAmount is the entry point. It should run after this
 * view and the header are laid out, because several steps size views from measured heights. The
 * fields set in updateTierRange feed every later step.
 */
package com.allelin.pcoptimum.android.app.ui.rewardlevel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.pcoptimum.allelin.com.rewardlevel.RewardLevelBubbleView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.allelin.pcoptimum.android.app.AccessibilityLabelMapper;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.model.PointsBalance;
import com.allelin.pcoptimum.android.app.utils.StringUtils;

import java.util.HashMap;

import pco.offers.utils.AccessibilityUtils;
import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.TypefaceCache;

import rx.Observable;

public class RewardLevelAnimationLayoutCoordinator extends LinearLayout {

    @BindView
    ViewGroup bubbleMeterOverlayContainer;
    @BindView
    BubbleMeterView bubbleMeterView;
    @BindView
    BubbleTextView textBubbleView;
    @BindView
    PcOptimumPointsGauge pointsGauge;
    @BindView
    LinearLayout mainLayout;
    @BindView
    TextView eyebrowHeader;
    @BindView
    ImageButton close;
    @BindView
    TextView title;
    @BindView
    TextView pointsProgressionText;
    @BindView
    View pointsHeader;
    @BindView
    RewardLevelBubbleView rewardLevelBubbleView;

    /**
     * Balance in tiers as a float, so 14500 points gives 1.45; passed to the reward bubble as its
     * progress.
     */
    private float progressValue = 0;
    /**
     * The meter's own fill fraction, derived from fillTarget by calculateFillPosition; it is also
     * the fill animation's end value.
     */
    private float fillPosition;
    /**
     * Gauge fill fraction before the meter adjustment: the raw progress below one tier, or half
     * plus half the leftover above it.
     */
    private float fillTarget;
    /**
     * Kept so cancelAnimations can stop a running fill; each setPointsAmount call assigns a new
     * animator here.
     */
    private ValueAnimator fillAnimator;
    private PointsBalance points;
    /**
     * Values for the meter's tier labels; the top is always the bottom plus 10.
     */
    private int topTierValue;
    private int bottomTierValue;
    /**
     * True once the balance reaches 10000 points. It selects the bottom label and the
     * completed-tier fill formula.
     */
    private boolean hasCompletedTier;
    /**
     * Points total at the next tier boundary: the next multiple of 10000 strictly above the
     * balance.
     */
    private int nextTierThreshold;
    /**
     * Constructor context, used for strings, string replacers and creating a new bubble view.
     */
    private Context context;

    public rx.subjects.a_2<Void> animationCompleted = rx.subjects.a_2.b();

    public RewardLevelAnimationLayoutCoordinator(Context context) {
        super(context);
        init(context);
    }

    public RewardLevelAnimationLayoutCoordinator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RewardLevelAnimationLayoutCoordinator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RewardLevelAnimationLayoutCoordinator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        this.context = context;

        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_reward_level_animation, this, true);
        ButterKnife.bind(this, view);

        title.setText(StringUtils.format(title.getText().toString()));

        Observable.just(eyebrowHeader.getText().toString())
                .a(AccessibilityLabelMapper.create(getContext(),
                        R.string.key_name, R.string.navbar_default_close_acc_label))
                .c(label -> AccessibilityUtils.setContentDescription(getContext(), close,
                        label.toString()));
        // Moves the close button to the end of its parent's child order, so it draws over its
        // siblings.
        close.bringToFront();
        // The description substitutes the eyebrow header text under key_name into the close
        // accessibility string.
        AccessibilityUtils.setContentDescription(getContext(), close, StringUtils.formatKeyed(getContext(),
                R.string.key_name, eyebrowHeader.getText().toString(),
                R.string.navbar_default_close_acc).toString());
    }

    /**
     * Each subscription installs a click listener on the close button through RxBinding.
     */
    public Observable<Void> getCloseClickedAsObservable() {
        return RxView.clicks(close);
    }

    /**
     * Swaps in a fresh reward bubble only when the current one reports it needs a reset; otherwise
     * nothing changes.
     */
    public void refreshBubbleIfNeeded() {
        if (rewardLevelBubbleView.needsReset()) {
            recreateBubbleView();
        }
    }

    /**
     * Order matters: updateTierRange sets the threshold, tier values, progress and fill target
     * that every later step reads.
     */
    public void setPointsAmount(PointsBalance points) {
        this.points = points;
        updateTierRange(this.points.getPoints());
        updatePointsProgressionText();
        setPointsTextBubble(this.points);
        pointsGauge.setVisibility(VISIBLE);
        layoutBubbleMeter();
        animateFill();
    }

    // Every 10000 points completes a tier; tier values step by 10.
    private void updateTierRange(int balance) {
        // For 14500 points: 1 completed tier, threshold 10000, leftover 4500, next threshold
        // 20000, bottom tier 10, progress 1.45, fill target 0.5 + 0.5 × 0.45 = 0.725. A negative
        // balance divides to 0 and takes the other branch, giving a negative progress.
        boolean isCompletedGoldTier = balance / 10000 > 0;
        if (isCompletedGoldTier) {
            int completedTiers = balance / 10000;
            int thresholdPoints = 10000 * completedTiers;
            float leftoverPoints = balance - thresholdPoints;

            nextTierThreshold = thresholdPoints + 10000;
            bottomTierValue = completedTiers * 10;
            progressValue = completedTiers + leftoverPoints / 10000;
            // Past the first tier the fill stays between 0.5 and just under 1; an exact multiple
            // such as 20000 gives 0.5.
            fillTarget = 0.5f + 0.5f * (leftoverPoints / 10000);
            hasCompletedTier = true;
        } else {
            nextTierThreshold = 10000;
            bottomTierValue = 0;
            // Example: 4000 points gives a progress and fill of 0.4, and the top tier is 10.
            progressValue = balance / 10000f;
            fillTarget = progressValue;
            hasCompletedTier = false;
        }
        topTierValue = bottomTierValue + 10;

        // Gives the gauge's main layout all the leftover height before the meter and bubble are
        // sized.
        pointsGauge.fillMainLayout();
        pointsGauge.requestLayout();
    }

    private void updatePointsProgressionText() {
        // Points still needed; for 14500 this is 20000 − 14500 = 5500.
        int pointsRemaining = nextTierThreshold - points.getPoints();
        HashMap<String, ReplacementValue> progressionReplacements = new HashMap<>();

        // Both substituted values are drawn in the NoirBold font.
        StringReplacer replacer = new StringReplacer.Builder(context)
                .setFont(TypefaceCache.Font.NoirBold, false)
                .build();

        // The status copy's key_points_earned placeholder gets the remaining points, and
        // key_points_total gets the next threshold.
        progressionReplacements.put(context.getString(R.string.key_points_earned),
                new StringReplacementValue("" + StringUtils.formatPoints(pointsRemaining), replacer));
        progressionReplacements.put(context.getString(R.string.key_points_total),
                new StringReplacementValue("" + StringUtils.formatPoints(nextTierThreshold), replacer));

        pointsProgressionText.setText(StringUtils.applyReplacements(context,
                context.getString(R.string.pointsworth_copy_status), progressionReplacements));
        pointsProgressionText.setVisibility(VISIBLE);
    }

    private void layoutBubbleMeter() {
        bubbleMeterView.setGaugeTopTierText(StringUtils.formatTierValue(topTierValue));
        // The bottom label is shown only with a completed tier; otherwise it is hidden but keeps
        // its space.
        if (hasCompletedTier) {
            bubbleMeterView.setGaugeBottomTierText(StringUtils.formatTierValue(bottomTierValue));
            bubbleMeterView.setBottomTierVisible(true);
        } else {
            bubbleMeterView.setBottomTierVisible(false);
        }

        // The overlay starts below the header, the progression text and both its vertical margins.
        // Its height is what remains of this view after that offset and the status-bar dimension.
        // For example, a 200 px header, 60 px text and margins of 16 and 24 give a top of 300, and
        // an 1800 px view with a 72 px status bar leaves 1428. All these sizes are 0 before
        // layout.
        MarginLayoutParams lp = (MarginLayoutParams) pointsProgressionText.getLayoutParams();
        int heightOfHeaderAndText = pointsHeader.getHeight() + pointsProgressionText.getHeight() +
                lp.topMargin;
        int bubbleMeterTopMargin = heightOfHeaderAndText + lp.bottomMargin;
        int bubbleMargerHeight = this.getHeight() - bubbleMeterTopMargin -
                (int) getResources().getDimension(R.dimen.height_status_bar);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, bubbleMargerHeight);
        params.setMargins(0, bubbleMeterTopMargin, 0, 0);
        bubbleMeterOverlayContainer.setLayoutParams(params);
        bubbleMeterView.setVisibility(VISIBLE);
        bubbleMeterOverlayContainer.requestLayout();
    }

    private void setPointsTextBubble(PointsBalance points) {
        textBubbleView.setBalanceText(StringUtils.formatPoints(points.getPoints()));
        // The redeemable line shows only when bottomTierValue is non-zero, which means from 10000
        // points, with that value substituted under key_value.
        if (bottomTierValue != 0) {
            HashMap<String, ReplacementValue> redeemableReplacements = new HashMap<>();
            StringReplacer replacer = new StringReplacer.Builder(context)
                    .setFont(TypefaceCache.Font.NoirBold, false)
                    .build();
            redeemableReplacements.put(context.getString(R.string.key_value),
                    new StringReplacementValue(StringUtils.format(StringUtils.formatTierValue(bottomTierValue)),
                            replacer));
            textBubbleView.setRedeemableText(StringUtils.applyReplacements(context,
                    context.getString(R.string.pointsworth_copy_redeemable),
                    redeemableReplacements));
            textBubbleView.setRedeemableHidden(false);
        } else {
            textBubbleView.setRedeemableHidden(true);
        }
    }

    /**
     * Called when the fill ends and after a bubble is recreated. It sizes the reward bubble to
     * this view's height minus the status-bar dimension, then starts it with the gauge's current
     * pixel area, the progress and the fill target.
     */
    private void layoutRewardBubble() {
        int maxHeight = (this.getHeight() - (int) getResources().getDimension(R.dimen.height_status_bar));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, maxHeight);
        rewardLevelBubbleView.setLayoutParams(params);

        rewardLevelBubbleView.startAnimation(pointsGauge.getGaugeFillArea(),
                progressValue, fillTarget);
        rewardLevelBubbleView.setVisibility(VISIBLE);
        rewardLevelBubbleView.requestLayout();
    }

    /**
     * Puts the new bubble at the same child index, so sibling order is kept, then lays it out and
     * starts it with the stored values. A bubble with no parent is left as it is.
     */
    private void recreateBubbleView() {
        if (rewardLevelBubbleView != null) {
            final ViewGroup parent = (ViewGroup) rewardLevelBubbleView.getParent();
            if (parent != null) {
                int index = parent.indexOfChild(rewardLevelBubbleView);
                parent.removeView(rewardLevelBubbleView);

                RewardLevelBubbleView newView = new RewardLevelBubbleView(context);
                parent.addView(newView, index);
                rewardLevelBubbleView = newView;

                layoutRewardBubble();
            }
        }
    }

    private void animateFill() {
        // Converts the gauge fill target into the meter's fill fraction; both the gauge and the
        // meter line then animate to that value.
        fillPosition = bubbleMeterView.calculateFillPosition(fillTarget, hasCompletedTier);
        animateFillTo(fillPosition);
    }

    private void animateFillTo(final float target) {

        // Starts from 0 on every call, so a repeated setPointsAmount replays the fill from empty.
        fillAnimator = ValueAnimator.ofFloat(0, target);
        fillAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();

                // The gauge and the meter line get the same fraction on each frame, so they rise
                // together.
                pointsGauge.setGaugeFillPercentHeight(value);
                bubbleMeterView.setCenterFillLineHeightPercent(value);
            }
        });
        fillAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The bubble is placed at the animation's target, which is the adjusted meter
                // fraction rather than fillTarget.
                textBubbleView.setTopMarginPercent(target);
                textBubbleView.setVisibility(VISIBLE);
                animationCompleted.onNext(null);
                layoutRewardBubble();
            }
        });
        // One-second fill with an accelerate-decelerate curve.
        fillAnimator.setDuration(1000);
        fillAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        fillAnimator.start();
    }

    /**
     * The fill is cancelled first. A running ValueAnimator still calls onAnimationEnd on cancel,
     * and that starts the reward bubble, so the stopAnimation call that follows also stops that
     * bubble.
     */
    public void cancelAnimations() {
        if (fillAnimator != null) {
            fillAnimator.cancel();
        }
        if (rewardLevelBubbleView != null) {
            rewardLevelBubbleView.stopAnimation();
        }
    }
}

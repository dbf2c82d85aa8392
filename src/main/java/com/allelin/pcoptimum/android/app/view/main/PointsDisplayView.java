/*
 * Points balance screen built around a reward-level bubble animation, with a footer that can slide
 * in below it. onViewCreated binds, injects and attaches PointsDisplayViewModel. bindViewModel
 * refreshes the bubble, closes the screen when the bubble's close control is clicked, and sends
 * every balance to the animation coordinator while also deciding whether to show the footer. Once
 * the user dismisses the footer, a static flag keeps it hidden for later instances too. onDestroy
 * disposes the view model and cancels running animations.
 */
package com.allelin.pcoptimum.android.app.view.main;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.ui.rewardlevel.RewardLevelAnimationLayoutCoordinator;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.view.PointsDisplayContract;
import com.allelin.pcoptimum.android.app.viewmodel.PointsDisplayViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import java.util.concurrent.TimeUnit;

public class PointsDisplayView extends BaseView implements PointsDisplayContract {

    private static String TAG = "PointsDisplayView";

    @BindView
    RewardLevelAnimationLayoutCoordinator bubbleAnimationLayoutCoordinator;

    @BindView
    View footer;

    PointsDisplayViewModel pointsViewModel;
    /**
     * Static, so a dismissal holds for every PointsDisplayView for the rest of the process, not
     * just this instance.
     */
    static boolean footerDismissed = false;

    @Override
    public boolean isDismissable() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_points_display;
    }

    @Override
    public void onViewCreated(Context context, View view) {
        ButterKnife.bind(this, rootView);
        getHost().getComponent().plus(getHost().getViewModules().create()).inject(this);
        pointsViewModel.attach(this);
    }

    @Override
    public void bindViewModel() {
        super.bindViewModel();
        bubbleAnimationLayoutCoordinator.refreshBubbleIfNeeded();
        // A close click in the bubble pops this screen. In the balance chain below, doOnNext hands
        // every balance to the coordinator before the filter. So 12000 still updates the bubble,
        // while only values under 10000, such as 9500, can lead to the footer.
        pointsViewModel.addSubscription(bubbleAnimationLayoutCoordinator.getCloseClickedAsObservable().subscribe(ignored -> goBack()));
        // Show the footer once the bubble animation ends, for balances under 10000 points
        pointsViewModel
            .addSubscription(pointsViewModel.pointsBalance.doOnNext(bubbleAnimationLayoutCoordinator::onPointsBalanceChanged)
                .filter(balance -> balance.getPoints() < 10000 && !footerDismissed)
                .e(balance -> bubbleAnimationLayoutCoordinator.animationEnded.c(1))
                .b(2L, TimeUnit.SECONDS)
                .a(rx.a.b.a_2.a()).subscribe(ignored -> showFooter()));
    }

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }

    @Override
    public int getTitleRes() {
        // 0 names no string resource, so no title text is supplied.
        return 0;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return pointsViewModel;
    }

    @Override
    public void onDestroy() {
        // The view model is disposed first, then animations are cancelled. releaseAnimation checks
        // for null because the coordinator is set only once views are bound.
        pointsViewModel.dispose();
        releaseAnimation();
        super.onDestroy();
    }

    private void releaseAnimation() {
        if (bubbleAnimationLayoutCoordinator != null) {
            bubbleAnimationLayoutCoordinator.cancelAnimations();
        }
    }

    @Override
    public void trackScreen() {

    }

    @OnClick
    public void dismissFooter() {
        hideFooter();
        // The flag makes the footer filter in bindViewModel reject every later balance, in this
        // and any later instance.
        footerDismissed = true;
    }

    public void hideFooter() {
        Animation out = AnimationUtils.loadAnimation(getContext(),
            R.anim.slide_out_bottom);
        // GONE is applied only when the slide-out finishes, so the footer stays laid out while it
        // animates away.
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                footer.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        footer.startAnimation(out);

    }

    public void showFooter() {
        // VISIBLE is set before the slide-in starts, so the animation has a visible view to draw.
        footer.setVisibility(View.VISIBLE);
        Animation in = AnimationUtils.loadAnimation(getContext(),
            R.anim.slide_in_bottom);
        footer.startAnimation(in);
    }
}

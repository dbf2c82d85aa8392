/*
 * Runs the landing screen. After binding and injecting its view model, it builds the styled
 * sign-in label and the session-expired message. On attach it plays a staggered entrance of five
 * dots, a ring and four buttons, unless the host reports the intro already ran. Button enablement
 * combines the end of that animation with the view model's waitForAnimation flag. When the
 * animation is done, the host is marked and non-null profile credentials are stored and open an
 * upgrade dialog whose buttons reuse this screen's navigation. Back exits the app, and the
 * session-expired banner is shown or hidden through SessionExpiryView.
 */
package com.allelin.pcoptimum.android.app.view;

import android.content.Context;
import android.support.transition.TransitionManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.model.AccountCredentials;
import com.allelin.pcoptimum.android.app.ui.PcOptimumButton;
import com.allelin.pcoptimum.android.app.ui.PcPlusUpgradeDialog;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.utils.rx.views.RxViews;
import com.allelin.pcoptimum.android.app.view.card.pcplus.PcPlusCyneLinView;
import com.allelin.pcoptimum.android.app.view.login.LoginView;
import com.allelin.pcoptimum.android.app.view.register.RegisterView;
import com.allelin.pcoptimum.android.app.view.tour.TourView;
import com.allelin.pcoptimum.android.app.view.webviews.FaqView;
import com.allelin.pcoptimum.android.app.viewmodel.LandingViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import java.util.HashMap;

import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.utils.stringReplacement.TypefaceCache;

import rx.Observable;

public class LandingView extends BaseView implements SessionExpiryView {

    /**
     * The five dots and the ring are animated in startEntranceAnimation; the four buttons below
     * slide in, and onAttached sets whether they are enabled.
     */
    @BindView ImageView topMidDot;
    @BindView ImageView botMidDot;
    @BindView ImageView topLeftDot;
    @BindView ImageView topRightDot;
    @BindView ImageView logo;
    @BindView ImageView ring;
    @BindView PcOptimumButton tourButton;
    @BindView PcOptimumButton getStartedButton;
    @BindView PcOptimumButton signinButton;
    @BindView PcOptimumButton faqButton;
    @BindView ImageView botLeftDot;
    /**
     * This banner holds sessionExpiredText, whose styled message is built in onViewCreated;
     * showSessionExpiredToast and hideSessionExpiredToast toggle it.
     */
    @BindView ViewGroup sessionExpiredRoot;
    @BindView TextView sessionExpiredText;
    @BindView PcOptimumButton versionView;
    /**
     * It must be set by the injection in onViewCreated before attach is called. It supplies
     * waitForAnimation, profileUpdates and addSubscription for the upgrade dialog.
     */
    LandingViewModel viewModel;
    /**
     * This holds the credentials stored by the chain in onAttached, and it stays null until that
     * chain has them; showCyneLin passes it on.
     */
    AccountCredentials profile;

    boolean sessionToastShown = false;

    @Override
    public void onViewCreated(Context context, View view) {
        // Binding comes first so every view field is set before the view model is attached and the
        // texts are applied.
        ButterKnife.bind(this, view);
        getHost().getComponent().plus(getHost().getModules().createViewModule()).inject(this);

        // This relies on the injection on the line above having set viewModel.
        viewModel.attach(this);

        hideVersionView();

        // One map serves both texts: it holds the sign-in key first, and the session-expired key
        // is added later, so the session-expired message is built with both replacements
        // available.
        HashMap<String,ReplacementValue> sessionToastMap = new HashMap<>();
        // The link's click listener is empty, so tapping the linked words runs no action of its
        // own.
        sessionToastMap.put(getString(R.string.key_landing_signin_CTA),
                new StringReplacementValue(getString(R.string.landing_signin_CTA),
                new StringReplacer.Builder(getContext()).clickListener(clicked -> { }).build()
        ));

        // Replacements swap each key found in landing_signin for its styled value.
        signinButton.setText(StringUtils.applyReplacements(getContext(), getString(R.string.landing_signin), sessionToastMap));
        signinButton.setMovementMethod(new LinkMovementMethod()); // Make the link clickable

        // Styling for the session-expired call to action: underlined, primary_medium colour,
        // NoirMedium typeface.
        final StringReplacer sessionExpiredCTAStyle = new StringReplacer.Builder(getContext())
                .underline()
                .color(R.color.primary_medium)
                .typeface(TypefaceCache.Font.NoirMedium, false)
                .build();
        sessionToastMap.put(getContext().getString(R.string.key_session_expired_CTA),
                new StringReplacementValue(
                        getContext().getString(R.string.error_session_expired_cta),
                        sessionExpiredCTAStyle
                ));
        // The replaced text is wrapped in a SpannableString so its styling spans go to the
        // TextView.
        SpannableString sessionExpiredToastMessage = new SpannableString(
                StringUtils.applyReplacements(getContext(),
                        getContext().getString(R.string.error_session_expired),
                        sessionToastMap)
        );

        sessionExpiredText.setText(sessionExpiredToastMessage);
    }

    /**
     * This builds the entrance animation and returns the observable that onAttached uses for its
     * completion. When the host reports that the intro already ran, no view gets an animation and
     * the views stay as laid out.
     */
    public Observable<Boolean> startEntranceAnimation() {
        final Observable<Boolean> dotAnimation;
        if (getHost().isIntroAnimationDone()) {
            dotAnimation = Observable.b(true);
        } else {
            AccelerateDecelerateInterpolator animInterpolator = new AccelerateDecelerateInterpolator();
            AccelerateInterpolator exitAnimInterpolator = new AccelerateInterpolator();
            DecelerateInterpolator dotUpInterpolator = new DecelerateInterpolator();

            // Animate top middle dot
            AlphaAnimation topMidDotFadeIn = new AlphaAnimation(0.0f, 1.0f);
            // Fill-before applies the start value (transparent, zero scale) while the dot waits,
            // so it never flashes at full size before its turn.
            topMidDotFadeIn.setFillBefore(true);
            topMidDotFadeIn.setDuration(800);
            topMidDotFadeIn.setInterpolator(animInterpolator);

            // The exit starts at 1100 ms, 300 ms after the 800 ms entrance ends, so the dot holds
            // for 300 ms and is gone at 1900 ms.
            AlphaAnimation topMidDotFadeOut = new AlphaAnimation(1, 0);
            topMidDotFadeOut.setDuration(800);
            topMidDotFadeOut.setInterpolator(animInterpolator);
            topMidDotFadeOut.setStartOffset(1100);

            // A pivot at 0.5 of the view's own size scales the dot about its centre.
            ScaleAnimation topMidDotZoomIn = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            topMidDotZoomIn.setFillBefore(true);
            topMidDotZoomIn.setDuration(800);
            topMidDotZoomIn.setInterpolator(animInterpolator);

            ScaleAnimation topMidDotZoomOut = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            topMidDotZoomOut.setDuration(800);
            topMidDotZoomOut.setInterpolator(animInterpolator);
            topMidDotZoomOut.setStartOffset(1100);

            // With false, the set shares no interpolator, so each child keeps the one set on it.
            AnimationSet topMidDotAnim = new AnimationSet(false);
            topMidDotAnim.addAnimation(topMidDotFadeIn);
            topMidDotAnim.addAnimation(topMidDotZoomIn);
            topMidDotAnim.addAnimation(topMidDotFadeOut);
            topMidDotAnim.addAnimation(topMidDotZoomOut);

            // Fill-after keeps the final zero scale and alpha, so the dot stays hidden after the
            // set ends instead of snapping back.
            topMidDotAnim.setFillAfter(true);
            topMidDotAnim.setFillEnabled(true);

            // Animate bottom middle dot
            AlphaAnimation botMidDotFadeIn = new AlphaAnimation(0.0f, 1.0f);
            botMidDotFadeIn.setFillBefore(true);
            botMidDotFadeIn.setDuration(800);
            botMidDotFadeIn.setInterpolator(animInterpolator);

            AlphaAnimation botMidDotFadeOut = new AlphaAnimation(1, 0);
            botMidDotFadeOut.setDuration(800);
            botMidDotFadeOut.setInterpolator(animInterpolator);
            botMidDotFadeOut.setStartOffset(1100);

            ScaleAnimation botMidDotZoomIn = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            botMidDotZoomIn.setFillBefore(true);
            botMidDotZoomIn.setDuration(800);
            botMidDotZoomIn.setInterpolator(animInterpolator);

            ScaleAnimation botMidDotZoomOut = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            botMidDotZoomOut.setDuration(800);
            botMidDotZoomOut.setInterpolator(animInterpolator);
            botMidDotZoomOut.setStartOffset(1100);

            AnimationSet botMidDotAnim = new AnimationSet(false);
            botMidDotAnim.addAnimation(botMidDotFadeIn);
            botMidDotAnim.addAnimation(botMidDotZoomIn);
            botMidDotAnim.addAnimation(botMidDotFadeOut);
            botMidDotAnim.addAnimation(botMidDotZoomOut);

            botMidDotAnim.setFillAfter(true);
            botMidDotAnim.setFillEnabled(true);
            // This has the same in, hold and out shape as the top dot, started 500 ms later.
            botMidDotAnim.setStartOffset(500);

            // Animate top left dot
            ScaleAnimation topLeftDotZoomIn = new ScaleAnimation(0.00f, 1.1f, 0.00f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // The corner dots overshoot to 110% while fading in over 800 ms, then from 1100 ms
            // settle to 100% in 200 ms and stay visible through fill-after.
            topLeftDotZoomIn.setFillBefore(true);
            topLeftDotZoomIn.setDuration(800);
            topLeftDotZoomIn.setInterpolator(animInterpolator);

            AlphaAnimation topLeftDotFadeIn = new AlphaAnimation(0.0f, 1.0f);
            topLeftDotFadeIn.setFillBefore(true);
            topLeftDotFadeIn.setDuration(800);
            topLeftDotFadeIn.setInterpolator(animInterpolator);

            ScaleAnimation topLeftDotZoomOut = new ScaleAnimation(1.1f, 1.00f, 1.1f, 1.00f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            topLeftDotZoomOut.setDuration(200);
            topLeftDotZoomOut.setInterpolator(animInterpolator);
            topLeftDotZoomOut.setStartOffset(1100);

            AnimationSet topLeftDotAnim = new AnimationSet(false);
            topLeftDotAnim.addAnimation(topLeftDotFadeIn);
            topLeftDotAnim.addAnimation(topLeftDotZoomIn);
            topLeftDotAnim.addAnimation(topLeftDotZoomOut);

            topLeftDotAnim.setFillAfter(true);
            topLeftDotAnim.setFillEnabled(true);
            // Set offsets stagger the corner dots and the ring: top left at 1100 ms, ring at 1300,
            // top right at 1500, bottom left at 1700.
            topLeftDotAnim.setStartOffset(1100);

            // Animate top right dot
            ScaleAnimation topRightDotZoomIn = new ScaleAnimation(0.00f, 1.1f, 0.00f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            topRightDotZoomIn.setFillBefore(true);
            topRightDotZoomIn.setDuration(800);
            topRightDotZoomIn.setInterpolator(animInterpolator);

            AlphaAnimation topRightDotFadeIn = new AlphaAnimation(0.0f, 1.0f);
            topRightDotFadeIn.setFillBefore(true);
            topRightDotFadeIn.setDuration(800);
            topRightDotFadeIn.setInterpolator(animInterpolator);

            ScaleAnimation topRightDotZoomOut = new ScaleAnimation(1.1f, 1.00f, 1.1f, 1.00f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            topRightDotZoomOut.setDuration(200);
            topRightDotZoomOut.setInterpolator(animInterpolator);
            topRightDotZoomOut.setStartOffset(1100);

            AnimationSet topRightDotAnim = new AnimationSet(false);
            topRightDotAnim.addAnimation(topRightDotFadeIn);
            topRightDotAnim.addAnimation(topRightDotZoomIn);
            topRightDotAnim.addAnimation(topRightDotZoomOut);

            topRightDotAnim.setFillAfter(true);
            topRightDotAnim.setFillEnabled(true);
            topRightDotAnim.setStartOffset(1500);

            // Animate bottom left dot
            ScaleAnimation botLeftDotZoomIn = new ScaleAnimation(0.00f, 1.1f, 0.00f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            botLeftDotZoomIn.setFillBefore(true);
            botLeftDotZoomIn.setDuration(800);
            botLeftDotZoomIn.setInterpolator(animInterpolator);

            AlphaAnimation botLeftDotFadeIn = new AlphaAnimation(0.0f, 1.0f);
            botLeftDotFadeIn.setFillBefore(true);
            botLeftDotFadeIn.setDuration(800);
            botLeftDotFadeIn.setInterpolator(animInterpolator);

            ScaleAnimation botLeftDotZoomOut = new ScaleAnimation(1.1f, 1.00f, 1.1f, 1.00f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            botLeftDotZoomOut.setDuration(200);
            botLeftDotZoomOut.setInterpolator(animInterpolator);
            botLeftDotZoomOut.setStartOffset(1100);

            AnimationSet botLeftDotAnim = new AnimationSet(false);
            botLeftDotAnim.addAnimation(botLeftDotFadeIn);
            botLeftDotAnim.addAnimation(botLeftDotZoomIn);
            botLeftDotAnim.addAnimation(botLeftDotZoomOut);

            botLeftDotAnim.setFillAfter(true);
            botLeftDotAnim.setFillEnabled(true);
            botLeftDotAnim.setStartOffset(1700);

            // Animate ring
            ScaleAnimation ringZoomIn = new ScaleAnimation(0.00f, 1.1f, 0.00f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // The ring grows to 110% while turning from -180 to 180 degrees over 800 ms.
            ringZoomIn.setFillBefore(true);
            ringZoomIn.setDuration(800);
            ringZoomIn.setInterpolator(animInterpolator);

            ScaleAnimation ringZoomOut = new ScaleAnimation(1.1f, 1.00f, 1.1f, 1.00f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            ringZoomOut.setStartOffset(1100);
            ringZoomOut.setDuration(400);
            ringZoomOut.setInterpolator(animInterpolator);

            RotateAnimation ringRotateIn = new RotateAnimation(-180, 180,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            ringRotateIn.setDuration(800);
            ringRotateIn.setInterpolator(animInterpolator);

            // From 1100 ms it settles to 100% and turns from 180 back to 135 degrees over 400 ms.
            RotateAnimation ringRotateOut = new RotateAnimation(180, 135,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            ringRotateOut.setDuration(400);
            ringRotateOut.setStartOffset(1100);
            ringRotateOut.setInterpolator(animInterpolator);

            AnimationSet ringSet = new AnimationSet(false);
            ringSet.addAnimation(ringZoomIn);
            ringSet.addAnimation(ringZoomOut);
            ringSet.addAnimation(ringRotateIn);
            ringSet.addAnimation(ringRotateOut);

            ringSet.setFillAfter(true);
            ringSet.setFillEnabled(true);
            ringSet.setStartOffset(1300);

            // Animate buttons
            TranslateAnimation takeTourSlideIn = new TranslateAnimation(0, 0, 800, 0);
            // Each button starts 800 px below its place (TranslateAnimation deltas are in pixels)
            // and decelerates up over 600 ms; fill-after keeps it where it lands.
            takeTourSlideIn.setDuration(600);
            takeTourSlideIn.setFillBefore(true);
            takeTourSlideIn.setInterpolator(dotUpInterpolator);
            takeTourSlideIn.setFillAfter(true);
            takeTourSlideIn.setFillEnabled(true);

            TranslateAnimation startSlideIn = new TranslateAnimation(0, 0, 800, 0);
            startSlideIn.setDuration(600);
            startSlideIn.setFillBefore(true);
            startSlideIn.setInterpolator(dotUpInterpolator);
            startSlideIn.setFillAfter(true);
            startSlideIn.setFillEnabled(true);
            // The buttons are 100 ms apart: tour at 0, start at 100, sign-in at 200 and FAQ at
            // 300, so the last one lands at 900 ms.
            startSlideIn.setStartOffset(100);

            TranslateAnimation signInSlideIn = new TranslateAnimation(0, 0, 800, 0);
            signInSlideIn.setDuration(600);
            signInSlideIn.setFillBefore(true);
            signInSlideIn.setInterpolator(dotUpInterpolator);
            signInSlideIn.setFillAfter(true);
            signInSlideIn.setFillEnabled(true);
            signInSlideIn.setStartOffset(200);

            TranslateAnimation faqSlideIn = new TranslateAnimation(0, 0, 800, 0);
            faqSlideIn.setDuration(600);
            faqSlideIn.setFillBefore(true);
            faqSlideIn.setInterpolator(dotUpInterpolator);
            faqSlideIn.setFillAfter(true);
            faqSlideIn.setFillEnabled(true);
            faqSlideIn.setStartOffset(300);

            // The completion observable below is built from these same views, so any view given an
            // animation here must also appear there.
            topMidDot.setAnimation(topMidDotAnim);
            botMidDot.setAnimation(botMidDotAnim);
            topLeftDot.setAnimation(topLeftDotAnim);
            topRightDot.setAnimation(topRightDotAnim);
            botLeftDot.setAnimation(botLeftDotAnim);

            ring.setAnimation(ringSet);
            tourButton.setAnimation(takeTourSlideIn);
            getStartedButton.setAnimation(startSlideIn);
            signinButton.setAnimation(signInSlideIn);
            faqButton.setAnimation(faqSlideIn);

            // Only the middle dots are made visible here; when the intro already ran, onAttached
            // removes them instead.
            topMidDot.setVisibility(View.VISIBLE);
            botMidDot.setVisibility(View.VISIBLE);

            // Emits true once every dot, button and the ring have finished animating
            dotAnimation = Observable.a(
                Observable.a(
                        RxViews.animationEnd(topMidDot),
                        RxViews.animationEnd(botMidDot),
                        RxViews.animationEnd(topLeftDot),
                        RxViews.animationEnd(topRightDot),
                        RxViews.animationEnd(botLeftDot),
                        (first, second, third, fourth, fifth) -> first && second && third && fourth && fifth
                ),
                Observable.a(
                        RxViews.animationEnd(tourButton),
                        RxViews.animationEnd(getStartedButton),
                        RxViews.animationEnd(signinButton),
                        RxViews.animationEnd(faqButton),
                        (first, second, third, fourth) -> first && second && third && fourth
                ),
                RxViews.animationEnd(ring),
                (dotsDone, buttonsDone, ringDone) -> dotsDone && buttonsDone && ringDone
            );

        }
        return dotAnimation;
    }

    @Override
    public void onAttached() {
        super.onAttached();
        // The one entrance observable feeds both the button enablement and the intro and dialog
        // chain below.
        final Observable<Boolean> dotAnimation = startEntranceAnimation().k();
        // When waitForAnimation is false the combiner yields true, whatever the animation state.
        // When it is true, the buttons follow animationDone: false while the animation runs, true
        // once it ends.
        Observable<Boolean> buttonsEnabled = Observable
            .a(dotAnimation, viewModel.waitForAnimation,
                (animationDone, waitForAnimation) -> waitForAnimation ? animationDone : true
            );
        // All four buttons get their enabled state from this one combined value.
        buttonsEnabled.c(tourButton::setEnabled);
        buttonsEnabled.c(getStartedButton::setEnabled);
        buttonsEnabled.c(signinButton::setEnabled);
        buttonsEnabled.c(faqButton::setEnabled);

        // In this chain, done -> done is true only for a finished animation, and
        // markIntroAnimationDone makes later attaches skip the intro. Null credentials fail the
        // test, and the kept credentials are stored in profile. TextUtils.isEmpty is true for a
        // null or empty deviceId, so the dialog then hides its card button.
        dotAnimation
            .d(done -> done)
            .b(done -> getHost().markIntroAnimationDone())
            .a(viewModel.profileUpdates.d(credentials -> credentials != null), (done, credentials) -> credentials)
            .b(credentials -> profile = credentials)
            .c(credentials -> showUpgradeDialog(!TextUtils.isEmpty(credentials.deviceId)));

        // When the intro already ran, the middle dots got no animation that ends hidden, so they
        // are removed from layout here.
        if (getHost().isIntroAnimationDone()) {
            topMidDot.setVisibility(View.GONE);
            botMidDot.setVisibility(View.GONE);
        }
    }

    /**
     * The upgrade dialog's get-started button also calls this, so both paths open the same
     * registration screen.
     */
    @OnClick
    public void registerClicked() {
        getNavigator().goTo(new RegisterView());
    }

    @OnClick
    public void faqClicked() {
        getNavigator().goTo(new FaqView());
    }

    /**
     * The upgrade dialog's tour button calls this too.
     */
    @OnClick
    public void takeTourClicked() {
        getNavigator().goTo(new TourView());
    }

    /**
     * The banner is hidden before the login screen is pushed.
     */
    @OnClick
    public void sessionExpiredToastCTAClicked() {
        hideSessionExpiredToast();
        getNavigator().goTo(new LoginView());
    }

    @OnClick
    public void dismissSessionExpiredToast() {
        hideSessionExpiredToast();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_landing;
    }

    @Override public boolean isFullScreen() {
        return true;
    }

    @Override public int getTitleId() {
        return 0;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    /**
     * profile is stored by onAttached's chain before that chain opens the dialog whose card button
     * leads here.
     */
    final void showCyneLin() {
        getNavigator().goTo(new PcPlusCyneLinView(profile));
    }

    /**
     * Each of the dialog's three click streams runs the same navigation as this screen's own
     * actions and then dismisses the dialog. The subscriptions are registered through
     * viewModel.addSubscription rather than kept here.
     */
    public void showUpgradeDialog(boolean showCard) {
        final PcPlusUpgradeDialog upgradeDialog = new PcPlusUpgradeDialog(getContext());

        // For example, credentials with an empty deviceId give showCard false, so the card option
        // is removed.
        if (!showCard) {
            upgradeDialog.hideCardButton();
        }

        viewModel.addSubscription(upgradeDialog.getStartedClicks().c(1).c(click -> {
            registerClicked();
            upgradeDialog.dismiss();
        }));
        viewModel.addSubscription(upgradeDialog.cardClicks().c(1).c(click -> {
            showCyneLin();
            upgradeDialog.dismiss();
        }));
        viewModel.addSubscription(upgradeDialog.tourClicks().c(1).c(click -> {
            takeTourClicked();
            upgradeDialog.dismiss();
        }));
        // It is shown only after all click handlers are wired.
        upgradeDialog.show();
    }

    /**
     * Back from this screen leaves the app rather than going to an earlier screen.
     */
    @Override public void onBackPressed() {
        getActivity().exitApp();
    }

    @OnClick
    public void signIn() {
        getNavigator().goTo(new LoginView());
    }

    /**
     * This implements SessionExpiryView by showing the banner whose text was built in
     * onViewCreated.
     */
    @Override public void showSessionExpiredToast() {
        sessionExpiredRoot.setVisibility(View.VISIBLE);
    }

    public void hideSessionExpiredToast() {
        TransitionManager.a(sessionExpiredRoot);
        sessionExpiredRoot.setVisibility(View.GONE);
    }

    /**
     * Called from onViewCreated after binding; it does nothing when versionView is null.
     */
    private void hideVersionView() {
        if (versionView != null) {
            versionView.setVisibility(View.GONE);
        }
    }
}

/*
 * Runs a three-page onboarding tour in a view pager whose pages change only from code, because
 * touch scrolling is turned off in initView. bindStreams is called again on every resume and
 * connects each page's buttons to a page move, a jump to another screen or completion of the
 * tutorial. The adapter creates one object for each page when the view is built, so the click
 * streams read in bindStreams belong to the same pages the pager shows. A separate claim-prompt
 * stream opens at most one claim dialog at a time. Finishing the tour writes isFirstTimeUser as
 * false to the saved app config and logs a tutorial-complete event.
 */
package com.allelin.pcoptimum.android.app.view.onboarding;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.support.v4.view.RxViewPager;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.config.AppConfig;
import com.allelin.pcoptimum.android.app.data.DataStore;
import com.allelin.pcoptimum.android.app.managers.PcPlusClaimManager;
import com.allelin.pcoptimum.android.app.managers.account.PcOptimumManager;
import com.allelin.pcoptimum.android.app.managers.analytics.FacebookAnalyticLogData;
import com.allelin.pcoptimum.android.app.managers.analytics.MediaMathAnalyticLogData;
import com.allelin.pcoptimum.android.app.managers.analytics.PcoAnalyticLogData;
import com.allelin.pcoptimum.android.app.managers.session.SessionManager2;
import com.allelin.pcoptimum.android.app.model.AccountCredentials;
import com.allelin.pcoptimum.android.app.model.CardInfo;
import com.allelin.pcoptimum.android.app.ui.PcPlusClaimDialog;
import com.allelin.pcoptimum.android.app.ui.PcoViewPager;
import com.allelin.pcoptimum.android.app.utils.AppUtils;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.view.card.PcPlusClaimView;
import com.allelin.pcoptimum.android.app.view.card.conversion.activate.EnterPcOptimumCardView;
import com.allelin.pcoptimum.android.app.view.main.PageView;
import com.allelin.pcoptimum.android.app.view.webviews.FaqView;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import java.util.HashMap;

import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.views.IconDialog;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class OnboardingView extends BaseView {
    SessionManager2 sessionManager;
    PcOptimumManager accountManager;
    /**
     * Holds the member profile, stored as CardInfo under the MEMBER_PROFILE key, whose first name
     * fills the welcome text on all three pages.
     */
    DataStore appComponent;
    PcPlusClaimManager pointsManager;
    @BindView(R.id.vp_tour)
    PcoViewPager tourPager;

    /**
     * bindStreams() runs on every onResume() and adds a fresh set of subscriptions here each time.
     * The claim dialog's handlers are kept out of it, so a pause leaves them working.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * The claim dialog that is currently open, or null when none is open.
     */
    PcPlusClaimDialog claimDialog;
    /**
     * Created with the view rather than in initView, so the three page objects already exist when
     * the pager first asks the adapter for pages.
     */
    OnboardingPagerAdapter pagerAdapter = new OnboardingPagerAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.layout_onboarding;
    }

    @Override
    public void initView(Context context, View view) {
        ButterKnife.bind(this, view);
        // Runs after the ButterKnife bind and before onResume first calls bindStreams, which uses
        // the managers and data store.
        getApp().getComponent().plus(getApp().getModules().viewModule()).inject(this);
        tourPager.setAdapter(pagerAdapter);
        // With only three pages, a limit of 3 keeps every page attached, so the pager does not
        // destroy and recreate pages as the user moves through the tour.
        tourPager.setOffscreenPageLimit(3);
        // The pager moves only through the setCurrentItem calls in bindStreams and onBackPressed.
        tourPager.setTouchToScrollEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        bindStreams();
    }

    @Override
    public void onPause() {
        super.onPause();
        subscriptions.c();
    }

    private void bindStreams() {

        // The doOnNext step runs before the subscribe action, so page three's PCO section is set
        // to NEVER before the animated move to the second page (index 1).
        subscriptions.a(pagerAdapter.pageOne.pcoNoClicks()
                .doOnNext(click -> pagerAdapter.pageThree.setPcoVisibility(OnboardingPageThree.PcoVisibility.NEVER))
                .subscribe(click -> tourPager.setCurrentItem(1, true)));

        // Sets page three's PCO section to HIDDEN and jumps to index 1 without animation before
        // opening card entry, so a return to this view lands on the second page.
        subscriptions.a(pagerAdapter.pageOne.pcoYesClicks()
                .doOnNext(click -> pagerAdapter.pageThree.setPcoVisibility(OnboardingPageThree.PcoVisibility.HIDDEN))
                .subscribe(click -> {
                    tourPager.setCurrentItem(1, false);
                    getNavigator().goTo(new EnterPcOptimumCardView());
                }));

        subscriptions.a(pagerAdapter.pageOne.browseFaqClicks()
                .subscribe(click -> getNavigator().goTo(new FaqView())));


        // Declining on page two finishes the tutorial at once and skips page three.
        subscriptions.a(pagerAdapter.pageTwo.legacyNoClicks()
                .subscribe(click -> markTutorialComplete()));

        subscriptions.a(pagerAdapter.pageTwo.legacyYesClicks()
                .subscribe(click -> tourPager.setCurrentItem(2, true)));


        subscriptions.a(pagerAdapter.pageThree.footerClicks()
                .subscribe(click -> markTutorialComplete()));


        // Subscribed only to start the account fetch; its result is not handled in this class.
        subscriptions.a(accountManager.fetchAccount(sessionManager.getSessionId(), false).subscribe());

        // puts the member's name into each page's welcome text, again on every page change
        subscriptions.a(
                Observable.a(
                        appComponent.observe(CardInfo.class, "MEMBER_PROFILE"),
                        RxViewPager.a(tourPager),
                        (profile, page) -> profile)
                        .map(profile -> profile.getFirstName())
                        .doOnNext(name -> setWelcomeText(pagerAdapter.pageOne.welcome, name))
                        .doOnNext(name -> setWelcomeText(pagerAdapter.pageTwo.welcome, name))
                        .doOnNext(name -> setWelcomeText(pagerAdapter.pageThree.welcome, name))
                        .subscribe());

        // Close on the first two pages asks for confirmation, while close on page three (below)
        // finishes the tutorial directly.
        subscriptions.a(Observable.b(pagerAdapter.pageOne.closeClicks(), pagerAdapter.pageTwo.closeClicks())
                        .subscribe(click -> showCloseDialog())
        );

        subscriptions.a(pagerAdapter.pageThree.closeClicks()
                        .subscribe(click -> markTutorialComplete())
        );

        subscriptions.a(RxViewPager.a(tourPager)
                .subscribe(page -> {
                    // Index 0, 1 and 2 map to tracked steps one, two and three; any other index is
                    // ignored.
                    switch (page) {
                        case 0:
                            getTracker().trackOnboardingStepOne();
                            break;
                        case 1:
                            getTracker().trackOnboardingStepTwo();
                            break;
                        case 2:
                            getTracker().trackOnboardingStepThree();
                            break;
                        default:
                            break;
                    }
                }));

        subscriptions.a(pointsManager.observeClaimPrompt()
                .d(credentials -> credentials != null)
                .subscribe(credentials -> showClaimDialog(credentials)));

    }

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The positive button finishes the tutorial, and the negative button has an empty handler, so
     * it only closes the dialog.
     */
    final void showCloseDialog() {
        IconDialog.create(new AlertDialog.Builder(getContext())
                .setPositiveButton(getString(R.string.onboarding_close_modal_positive_CTA), (dialog, which) -> markTutorialComplete())
                .setNegativeButton(getString(R.string.onboarding_close_modal_negative_CTA), (dialog, which) -> { }),
                getString(R.string.onboarding_close_modal_title),
                getString(R.string.onboarding_close_modal_details),
                R.drawable.ic_pco_card,
                R.drawable.background_red_circle,
                false)
                .show();
    }

    @Override
    public boolean onBackPressed() {
        // Back steps one page toward the start, for example from index 2 to 1, and on the first
        // page it asks for confirmation to close; returning true means back never leaves this view
        // directly.
        if (tourPager.getCurrentItem() != 0) {
            tourPager.setCurrentItem(tourPager.getCurrentItem() - 1, true);
        } else {
            showCloseDialog();
        }
        return true;
    }

    // page views are tracked per page in bindStreams()
    @Override
    public void trackScreenView() {
    }

    /**
     * Loads the saved config, clears isFirstTimeUser, saves it and then logs the completion to the
     * Pco, MediaMath and Facebook analytics in one call; it does not navigate anywhere.
     */
    final void markTutorialComplete() {
        AppConfig config = (AppConfig) AppUtils.loadAppConfig(getContext());
        config.isFirstTimeUser = false;
        AppUtils.saveAppConfig(getContext(), config);
        getAnalytics().logEvent(PcoAnalyticLogData.TUTORIAL_COMPLETE, MediaMathAnalyticLogData.TUTORIAL_COMPLETE, FacebookAnalyticLogData.TUTORIAL_COMPLETE);
    }

    /**
     * Does nothing when either the TextView or the name is null; otherwise it replaces the
     * key_name token in onboarding_welcome_user with the given name.
     */
    public void setWelcomeText(TextView welcome, String displayName) {
        if (welcome != null && displayName != null) {
            HashMap<String, ReplacementValue> replacements = new HashMap<>();
            replacements.put(getString(R.string.key_name), new StringReplacementValue(displayName));

            welcome.setText(StringUtils.replaceTokens(
                    getContext(),
                    getString(R.string.onboarding_welcome_user),
                    replacements,
                    new char[0]));
        }
    }

    /**
     * Runs once per prompt emission and builds a new dialog unless one is already open. None of
     * the dialog's handlers are added to subscriptions, so the pause-time call on subscriptions
     * leaves them alone.
     */
    private void showClaimDialog(AccountCredentials credentials) {
        // A prompt that arrives while a dialog is already showing is ignored.
        if (claimDialog != null) {
            return;
        }
        PcPlusClaimDialog dialog = new PcPlusClaimDialog(getContext());
        // Set before show(), so any later prompt emission finds the dialog already marked as open.
        claimDialog = dialog;

        dialog.claimClicks()
                .subscribe(click -> {
                    // Dismisses first, which also runs the dismissal handler below, then opens the
                    // claim screen with the credentials from the prompt.
                    dialog.dismiss();
                    getNavigator().goTo(new PcPlusClaimView(credentials));
                });

        dialog.declineClicks()
                .subscribe(click -> dialog.dismiss());

        // Runs on any dismissal, whether from claim, decline or another cause, so the open-dialog
        // marker is reset and the stored prompt is cleared, which lets a new prompt open a fresh
        // dialog.
        dialog.dismissEvents()
                .c(1)
                .subscribe(event -> {
                    claimDialog = null;
                    pointsManager.clearClaimPrompt();
                });

        dialog.show();
    }

    /**
     * Serves the fixed three page objects; each page's view is inflated once and reused after the
     * pager removes it.
     */
    class OnboardingPagerAdapter extends PagerAdapter {
        public OnboardingPageOne pageOne = new OnboardingPageOne();
        public OnboardingPageTwo pageTwo = new OnboardingPageTwo();
        public OnboardingPageThree pageThree = new OnboardingPageThree();

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == (View) object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = null;
            // getCount is 3, so the pager only asks for positions 0 to 2 and every position gets a
            // page.
            switch (position) {
                case 0:
                    page = createPage(pageOne);
                    break;
                case 1:
                    page = createPage(pageTwo);
                    break;
                case 2:
                    page = createPage(pageThree);
                    break;
            }

            container.addView(page);
            return page;
        }

        public View createPage(PageView pageView) {
            // Inflates on first use only; later calls return the view the page already holds.
            if (!pageView.isInflated() )
                pageView.inflate(getContext());
            return pageView.getView();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; the page object keeps it, so createPage can add it back
            // without inflating again.
            container.removeView((View) object);
        }
    }
}

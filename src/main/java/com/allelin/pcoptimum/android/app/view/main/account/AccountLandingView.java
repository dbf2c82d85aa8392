/*
 * Drives the account landing screen: once the view is created it binds its layout views, injects a
 * view model and a live-chat manager, and attaches itself to the view model. The subscriptions
 * made in bindViewModel write the name, points total, household member count and card count into
 * text blocks. Each count is put into a localized template by replacing a keyed placeholder.
 * onResume reloads the data and starts live-chat availability checks, and onPause stops them. Each
 * availability update changes the chat block's state and is also sent to analytics. The click
 * handlers push other screens or start sign-out.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.text.SpannableStringBuilder;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.support.design.widget.RxAppBarLayout;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.ui.PcOptimumSectionBlock;
import com.allelin.pcoptimum.android.app.ui.headers.AnimatingHeader;
import com.allelin.pcoptimum.android.app.utils.LiveChatUtils;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.view.card.RenteDorLandingView;
import com.allelin.pcoptimum.android.app.view.households.GalbeTorView;
import com.allelin.pcoptimum.android.app.view.main.account.points.TransactionLandingView;
import com.allelin.pcoptimum.android.app.view.webviews.FaqView;
import com.allelin.pcoptimum.android.app.viewmodel.AccountLandingViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;
import com.salesforce.android.chat.core.model.AvailabilityState;

import commonlib.chat.livechat.LiveChatManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.views.PcOptimumTextView;

public class AccountLandingView extends BaseView implements AccountLandingContract {

    @BindView
    PcOptimumTextView nameView;
    @BindView
    PcOptimumSectionBlock liveChatBlock;
    @BindView
    PcOptimumSectionBlock pointsBlock;
    @BindView
    PcOptimumSectionBlock cardsBlock;
    @BindView
    PcOptimumSectionBlock householdBlock;
    @BindView
    AnimatingHeader animatingHeader;
    @BindView
    PcOptimumTextView headerBlurb;
    @Inject
    AccountLandingViewModel viewModel;
    @Inject
    LiveChatManager sessionStore;

    @Override
    public int getLayoutId() {
        return R.layout.layout_account_landing;
    }

    @Override
    public void onViewCreated(Context context, View v) {
        // Views are bound first because bindViewModel subscribes straight into these fields, and
        // the injection that follows must fill viewModel before attach and bindViewModel
        // dereference it.
        ButterKnife.bind(this, v);
        // The view component is extended with the session component's account module, so the
        // injected objects are drawn from that module as well.
        getActivityComponent().viewComponent().plus(getActivityComponent().sessionComponent().accountModule()).inject(this);

        animatingHeader.setAnimationUpper(200);

        viewModel.attach(this);

        bindViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, not only at creation, so the streams subscribed once in
        // bindViewModel can deliver fresh values each time the screen comes back.
        viewModel.load();

        // Availability checks start here and stop in onPause, so polling runs only between resume
        // and pause.
        sessionStore.startAvailabilityChecks(LiveChatUtils.getChatConfig(activity));
        // This subscription is created anew on every resume, so it goes through
        // addResumeSubscription, unlike the ones made once in bindViewModel; it reports true only
        // for AgentsAvailable, and Unknown counts as false.
        viewModel.addResumeSubscription(sessionStore.availabilityChanges()
            .subscribe(status -> getAnalytics().trackLiveChatAvailability(status == AvailabilityState.Status.AgentsAvailable))
        );
    }

    @Override
    public void onPause() {
        super.onPause();
        sessionStore.stopAvailabilityChecks();
    }

    @Override
    public boolean shouldShowNavigation() {
        return false;
    }

    /**
     * Left empty because this screen hides navigation through shouldShowNavigation.
     */
    @Override
    public void onNavigationUp() {

    }

    private void bindViewModel() {

        // Every subscription is handed to the view model, which holds it, so none is kept in a
        // field here.
        viewModel.addSubscription(viewModel.name().subscribe(nameView::setText)
        );

        viewModel.addSubscription(viewModel.points().subscribe(
                points -> {
                    // The points value is turned into text with "" + points, so 1500 becomes
                    // "1500" where the key_points placeholder sits; the same styled text is shown
                    // in both the header blurb and the points block.
                    Map<String, ReplacementValue> replacements = new HashMap<>();
                    replacements.put(getString(R.string.key_points),
                            new StringReplacementValue("" + points,
                                    new StringReplacer.Builder(getContext()).build()));
                    SpannableStringBuilder text = StringUtils.applyReplacements(getContext(),
                            getString(R.string.account_landing_points_value), replacements);
                    headerBlurb.setText(text);
                    pointsBlock.setSubTitle(text);
                })
        );

        viewModel.addSubscription(viewModel.householdMemberCount().subscribe(
                count -> {
                    // A subtitle is shown only for two or more members, so a count of 2 gives the
                    // members text, while 1 or 0 clears it.
                    if (count > 1) {
                        Map<String, ReplacementValue> replacements = new HashMap<>();
                        replacements.put(getString(R.string.key_members),
                                new StringReplacementValue("" + count,
                                        new StringReplacer.Builder(getContext()).build()));
                        SpannableStringBuilder text = StringUtils.applyReplacements(getContext(),
                                getString(R.string.account_landing_household_members), replacements);
                        householdBlock.setSubTitle(text);
                    } else {
                        // The null is cast to String so the call resolves to the String-typed
                        // setSubTitle.
                        householdBlock.setSubTitle((String) null);
                    }
                })
        );

        viewModel.addSubscription(viewModel.cardCount().subscribe(
                count -> {
                    Map<String, ReplacementValue> replacements = new HashMap<>();
                    replacements.put(getString(R.string.key_cards),
                            new StringReplacementValue("" + count,
                                    new StringReplacer.Builder(getContext()).build()));
                    // Plural is chosen only above one, so 2 cards uses the plural template, while
                    // 1 and also 0 use the singular one.
                    SpannableStringBuilder text = StringUtils.applyReplacements(getContext(),
                            getString(count > 1 ? R.string.account_landing_cards_plural
                                    : R.string.account_landing_cards_singular), replacements);
                    cardsBlock.setSubTitle(text);
                })
        );

        // Scale the app bar offset into the header's animation progress
        viewModel.addSubscription(RxAppBarLayout.offsetChanges((AppBarLayout) rootView.findViewById(R.id.app_bar)).map(
                offset -> offset / 520.0F)
                .subscribe(animatingHeader::setAnimationProgress)
        );

        // This creation-time subscription drives the block's appearance, while the resume
        // subscription only feeds analytics.
        viewModel.addSubscription(sessionStore.availabilityChanges().subscribe(
                status -> updateLiveChatStatus(status))
        );
    }

    @Override
    public int getTitleRes() {
        return R.string.empty;
    }

    /**
     * Unknown is treated like AgentsAvailable, so the block stays tappable and opens topic
     * selection; every other status shows the unavailable text, hides the chevron and removes the
     * click listener so a tap does nothing.
     */
    private void updateLiveChatStatus(AvailabilityState.Status status) {
        switch (status) {

            case Unknown:
            case AgentsAvailable:
                liveChatBlock.setSubTitle((String) null);
                liveChatBlock.setChevronVisible(true);
                liveChatBlock.setOnClickListener(view -> getNavigator().push(new ContactUsLiveChatSelectTopicView()));
                break;

            default:
                String unavailable = getString(R.string.account_landing_live_chat_status_unavailable);
                liveChatBlock.setSubTitle(unavailable);
                liveChatBlock.setChevronVisible(false);
                liveChatBlock.setOnClickListener(null);
        }
    }

    @OnClick
    void goToSettings() {
        getNavigator().push(new SettingsView());
    }

    @OnClick
    void goToHouseholds() {
        getNavigator().push(new GalbeTorView());
    }

    @OnClick
    void goToAccountCards() {
        getNavigator().push(new RenteDorLandingView());
    }

    @OnClick
    void goToPoints() {
        getNavigator().push(new TransactionLandingView());
    }

    @OnClick
    void goToFaq() {
        getNavigator().push(new FaqView());
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    @OnClick
    public void signOutClicked() {
        // The sign-out event is tracked before viewModel.signOut runs, so it is recorded even if
        // sign-out then leaves this screen.
        getAnalytics().trackSignOut();
        viewModel.signOut();
    }

    @OnClick
    public void contactUsClicked() {
        getNavigator().push(new ContactUsSelectTopicView());
    }

    @OnClick
    public void inquiryClicked() {
        getNavigator().push(new PointsInquiryView(null));
    }
}

/*
 * Account settings hub: shows a footer with the app version and build date and opens the other
 * account screens on click. Its ScreenViewModel is created in the constructor rather than
 * injected, and holds the app bar offset subscription. The click methods each push a new screen,
 * while rateApp opens the app's store listing.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.ui.PcOptimumAppBarLayout;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.view.webviews.AccessibilityView;
import com.allelin.pcoptimum.android.app.view.webviews.PrivacyPolicyView;
import com.allelin.pcoptimum.android.app.view.webviews.TermsAndConditionsView;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.views.PcOptimumTextView;

public class SettingsView extends BaseView {

    @BindView PcOptimumAppBarLayout appBar;
    @BindView PcOptimumTextView versionDate;

    /**
     * Created in the constructor, so it exists before onViewCreated registers the app bar
     * subscription.
     */
    private ScreenViewModel viewModel;

    public SettingsView() {
        viewModel = new ScreenViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_settings;
    }

    @Override
    public int getTitleRes() {
        return R.string.account_settings_title;
    }

    @Override
    public void onViewCreated(Context viewContext, View view) {
        ButterKnife.bind(this, rootView);

        // Footer placeholders keyed by resource strings: a fixed version string, a divider and a
        // date formatted MM/dd/yy from a fixed timestamp.
        HashMap<String, ReplacementValue> replacementValueMap = new HashMap<>();
        replacementValueMap.put(getString(R.string.key_version), new StringReplacementValue("3.0.6"));
        replacementValueMap.put(getString(R.string.key_divider), new StringReplacementValue("|"));
        replacementValueMap.put(getString(R.string.key_date), new StringReplacementValue(new SimpleDateFormat("MM/dd/yy").format(new Date(1518731643156L))));

        String version = StringUtils.applyReplacements(getContext(), getString(R.string.account_settings_footer), replacementValueMap).toString();
        versionDate.setText(version);
        // The same replacements fill the accessibility variant of the footer.
        versionDate.setContentDescription(StringUtils.applyReplacements(getContext(), getString(R.string.account_settings_footer_acc_label), replacementValueMap));

        initView();
        bindAppBarOffset();
    }

    @Override
    public boolean hasNavigation() {
        return false;
    }

    /**
     * Keeps the app bar's animation subscription in the view model's subscription list.
     */
    private void bindAppBarOffset() {
        getViewModel()
                .addSubscription(appBar.getAnimationOffsetSubscription());
    }

    /**
     * Each click method pushes a fresh screen instance onto the navigator.
     */
    @OnClick
    void goToUpdateAccount() {
        getNavigator().goTo(new UpdateEmailView());
    }

    @OnClick
    void goToChangePassword() {
        getNavigator().goTo(new ChangePasswordView());
    }

    @OnClick
    void goToEditInfo() {
        getNavigator().goTo(new UpdatePersonalInfoView());
    }

    @OnClick
    void goToNotifications() {
        getNavigator().goTo(new NotificationSettingsView());
    }

    @OnClick
    void goToTermsAndConditions() {
        getNavigator().goTo(new TermsAndConditionsView());
    }

    @OnClick
    void goToAccessibility() {
        getNavigator().goTo(new AccessibilityView());
    }

    @OnClick
    void goToPrivacy() {
        getNavigator().goTo(new PrivacyPolicyView());
    }

    @OnClick
    void goToSendFeedback() {
        getNavigator().goTo(new ContactUsSelectTopicView());
    }


    /**
     * The market scheme is tried first; if no activity can handle it, ActivityNotFoundException
     * falls back to the web store page.
     */
    @OnClick
    public void rateApp() {
        try {
            Intent rateIntent = buildStoreIntent("market://details");
            getContext().startActivity(rateIntent);
        } catch (ActivityNotFoundException anfe) {
            Intent rateIntent = buildStoreIntent("https://play.google.com/store/apps/details");
            getContext().startActivity(rateIntent);
        }
    }

    private Intent buildStoreIntent(String uri) {
        Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format("%s?id=%s", uri, getContext().getPackageName())));
        // NO_HISTORY keeps the store screen out of the back stack; from Lollipop on, NEW_DOCUMENT
        // with MULTIPLE_TASK opens it as a separate task, while older versions use
        // CLEAR_WHEN_TASK_RESET instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        } else {
            rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        }
        return rateIntent;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void navigateBack() {
        // Going back only records an analytics event here.
        getAnalytics().trackSettings();
    }
}

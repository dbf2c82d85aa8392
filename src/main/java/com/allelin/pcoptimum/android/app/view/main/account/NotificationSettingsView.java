/*
 * Screen for editing notification consent: a consent checkbox, a survey switch, a push switch, an
 * English/French language choice and a save button. onViewCreated injects the view model, binds
 * the widgets, wires listeners, attaches itself to the view model and then routes view-model and
 * checkbox streams into the widgets. showSettings fills the controls from loaded settings. Widget
 * changes are pushed into four BehaviorSubjects that the view model reads through the
 * get...Changes methods. saveSettings runs when the view model reports the settings as saved. The
 * consent checkbox's state feeds the survey switch's enabled state, the consent subject, the
 * missing-out dialog and the language block's visibility.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.settings.UpdateNotificationsRequest;
import com.allelin.pcoptimum.android.app.model.NotificationSettings;
import com.allelin.pcoptimum.android.app.ui.CASLCheckBox;
import com.allelin.pcoptimum.android.app.ui.PcOptimumSwitch;
import com.allelin.pcoptimum.android.app.ui.PcoRadioButton;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.view.CaslDetailsView;
import com.allelin.pcoptimum.android.app.viewmodel.NotificationSettingsViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import pco.offers.views.DialogUtils;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class NotificationSettingsView extends BaseView implements NotificationSettingsContract {

    /**
     * Set by the inject call in subscribeToViewModel, so it is null until onViewCreated has run.
     */
    NotificationSettingsViewModel viewModel;
    /**
     * Last settings passed to showSettings.
     */
    NotificationSettings settings;

    @BindView PcOptimumSwitch surveySwitch;
    @BindView CASLCheckBox caslCheckBox;
    @BindView PcOptimumSwitch pushSwitch;
    @BindView Button saveChanges;
    @BindView TextView indentedTextView;
    @BindView LinearLayout languagePrefLayout;
    @BindView PcoRadioButton langPrefEn;
    @BindView PcoRadioButton langPrefFr;

    /**
     * Each subject holds the latest value of one control; the getters below hand these subjects to
     * the view model together with the control's state at call time.
     */
    BehaviorSubject<Boolean> surveyCheckedSubject = BehaviorSubject.create();
    private BehaviorSubject<Boolean> caslCheckedSubject = BehaviorSubject.create();
    BehaviorSubject<Boolean> pushCheckedSubject = BehaviorSubject.create();
    BehaviorSubject<UpdateNotificationsRequest.LanguagePreference> languageSubject = BehaviorSubject.create();

    @Override
    public int getLayoutId() {
        return R.layout.layout_settings_notifications;
    }

    @Override
    public void onViewCreated(Context viewContext, View view) {
        // Injection comes first because attachView and bindInputObservables both use viewModel;
        // ButterKnife.bind must precede setupListeners and attachView, since both touch the bound
        // widgets.
        subscribeToViewModel();
        ButterKnife.bind(this, rootView);
        setupListeners();
        viewModel.attachView(this);
        initView();

        bindInputObservables();

        // Consume drag gestures so the switch only toggles on a click
        surveySwitch.setOnTouchListener((view1, motionEvent) -> {
            // Down and up events return false and stay with the switch, so a tap still reaches the
            // click listener set in setupListeners.
            return motionEvent.getActionMasked() == MotionEvent.ACTION_MOVE;
        });
    }

    @Override
    public boolean hasNavigation() {
        return true;
    }

    @Override
    public int getTitleRes() {
        return R.string.account_settings_notification_settings_title;
    }

    /**
     * Despite the name, this only builds a module from the app and injects this view, which is
     * what sets viewModel.
     */
    public void subscribeToViewModel() {
        getActivity()
                .getComponent()
                .plus(getActivity().getApp().getModules().createModule())
                .inject(this);
    }

    private void bindInputObservables() {
        // The view model's saved-settings stream drives saveSettings, which leaves the screen.
        viewModel.addSubscription(viewModel.getSettingsSaved()
                .c(this::saveSettings));

        viewModel.addSubscription(viewModel.saveEnabled
                .c(saveChanges::setEnabled));

        // The privacy-policy link inside the consent checkbox opens the consent details screen.
        viewModel.addSubscription(caslCheckBox.getShowPrivacyPolicyAsObservable()
                .c(event -> {
                    getNavigator().goTo(new CaslDetailsView());
                }));

        // The survey switch is enabled only while consent is checked, because the check value
        // itself is passed to setEnabled.
        viewModel.addSubscription(caslCheckBox.getCheckChangedAsObservable()
                .c(surveySwitch::setEnabled));

        // Mirrors consent into caslCheckedSubject so getCaslCheckedChanges reports it.
        viewModel.addSubscription(caslCheckBox.getCheckChangedAsObservable()
                .c(caslCheckedSubject::a_));

        // Of the values that reach the filter lambda, only unchecked ones pass, so the missing-out
        // dialog is tied to consent being turned off.
        viewModel.addSubscription(caslCheckBox.getCheckChangedAsObservable()
                .h()
                .b(1)
                .d(isChecked -> !isChecked)
                .c(isChecked -> {
                    showMissingOutDialog();
                }));

        // The language block follows consent: true gives VISIBLE, false gives GONE.
        viewModel.addSubscription(caslCheckBox.getCheckChangedAsObservable()
                .g(isChecked -> isChecked ? View.VISIBLE : View.GONE)
                .c(languagePrefLayout::setVisibility));
    }

    /**
     * The positive button re-checks the consent box; the negative button does nothing, leaving
     * consent off.
     */
    public void showMissingOutDialog() {
        DialogUtils.build(new AlertDialog
                .Builder(getContext())
                .setPositiveButton(
                        R.string.account_settings_notification_settings_opt_back_in_CTA,
                        (dialogInterface, i) -> caslCheckBox.setChecked(true))
                .setNegativeButton(
                        R.string.account_settings_notification_settings_missing_out_no_thanks,
                        (dialogInterface, i) -> {
                        }),
                        getContext().getString(R.string.acount_settings_notification_settings_missing_out_title),
                        getContext().getString(R.string.account_settings_notification_settings_missing_out_description),
                        R.drawable.ic_offers_hide_circle_red,
                        false)
                .show();
    }

    @Override
    public void showSettings(NotificationSettings notificationSettings) {
        // Stored here but not read again within this class.
        this.settings = notificationSettings;

        caslCheckBox.setChecked(notificationSettings.isCaslOptedIn());
        surveySwitch.setChecked(notificationSettings.isSurveyOptedIn());
        // Push state comes from the view model, not from the settings object.
        pushSwitch.setChecked(viewModel.isPushEnabled());
        UpdateNotificationsRequest.LanguagePreference lang =
                UpdateNotificationsRequest.LanguagePreference.valueOf(notificationSettings.getLanguagePreference());
        // The subject is seeded here because the radio listeners only publish when the other
        // button was already checked; with neither checked, checking one below emits nothing.
        languageSubject.a_(lang);
        // Any preference other than EN's string checks the French button.
        if (notificationSettings.getLanguagePreference().equals(UpdateNotificationsRequest.LanguagePreference.EN.toString())) {
            langPrefEn.setChecked(true);
        } else {
            langPrefFr.setChecked(true);
        }
    }

    private void setupListeners() {
        // If the switch reads checked while consent is off, it is forced back off, which also
        // pushes false through its check-change listener, and an error snackbar is shown.
        surveySwitch.setOnClickListener(l -> {
            if (surveySwitch.isChecked() && !caslCheckBox.isChecked()) {
                surveySwitch.setChecked(false);
                String message = getString(R.string.account_settings_notification_settings_casl_error);
                getActivity().showSnackbar(message, 2);
            }
        });

        surveySwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            surveyCheckedSubject.a_(b);
        });

        pushSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            pushCheckedSubject.a_(b);
        });

        // The two buttons act as a group by hand: checking one clears the other and publishes that
        // language, e.g. EN checked while FR is on gives FR off and EN emitted; re-checking the
        // already selected button publishes nothing.
        langPrefEn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && langPrefFr.isChecked()) {
                langPrefFr.setChecked(false);
                languageSubject.a_(UpdateNotificationsRequest.LanguagePreference.EN);
            }
        });

        langPrefFr.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && langPrefEn.isChecked()) {
                langPrefEn.setChecked(false);
                languageSubject.a_(UpdateNotificationsRequest.LanguagePreference.FR);
            }
        });
    }

    @Override
    public Observable<Boolean> getSurveyCheckedChanges() {
        // Reads the bound switch, so this must only be called after ButterKnife.bind.
        return surveyCheckedSubject.d(surveySwitch.isChecked());
    }

    @Override
    public Observable<Boolean> getCaslCheckedChanges() {
        return caslCheckedSubject.d(caslCheckBox.isChecked());
    }

    @Override
    public Observable<Boolean> getPushCheckedChanges() {
        return pushCheckedSubject.d(pushSwitch.isChecked());
    }

    @Override
    public Observable<UpdateNotificationsRequest.LanguagePreference> getLanguageChanges() {
       // EN only when the English button is checked; otherwise FR, including when neither button
       // is checked.
       UpdateNotificationsRequest.LanguagePreference lang = langPrefEn.isChecked()?
               UpdateNotificationsRequest.LanguagePreference.EN : UpdateNotificationsRequest.LanguagePreference.FR;
       return languageSubject.d(lang);
    }

    @Override
    public Observable<Void> getSaveClicks() {
        return RxView.a(saveChanges);
    }

    /**
     * The push choice is stored through the view model, separately from s; analytics then records
     * both, and the screen is closed before the success snackbar is shown.
     */
    public void saveSettings(NotificationSettings s) {
        viewModel.setPushEnabled(pushSwitch.isChecked());
        getAnalytics().trackNotificationSettingsSaved(s, pushSwitch.isChecked());
        getNavigator().goBack();
        getActivity().showSnackbar(getContext().getResources().getString(R.string.account_settings_notification_settings_success), 0);
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void navigateBack() {
        // Going back only records an analytics event here.
        getAnalytics().trackNotificationSettings();
    }
}

/*
 * Runs the change-password form. The view serves the contract: it supplies the three password
 * fields' text streams, two edit flags and save clicks, and caches all but the clicks on first
 * request. In return it renders the view model's outputs: whether Save is enabled, each field's
 * validity, and inline error messages. A successful change logs analytics, pops the screen and
 * shows a banner; a rejected current password is reported with a banner in handleError. The text
 * below the fields gets a coloured learn-more phrase, and tapping it opens an explanatory dialog.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.managers.PcoError;
import com.allelin.pcoptimum.android.app.ui.PcOptimumTextInputEditText;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.viewmodel.ChangePasswordViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.views.IconDialogFactory;

import rx.Observable;

public class ChangePasswordView extends BaseView implements ChangePasswordContract {

    @BindString
    String passwordMismatchError;
    @BindString
    String passwordUnchangedError;
    @BindView
    PcOptimumTextInputEditText oldPasswordField;
    @BindView
    PcOptimumTextInputEditText newPasswordField;
    @BindView
    PcOptimumTextInputEditText confirmPasswordField;
    @BindView
    Button saveChanges;
    @BindView
    TextView learnMore;
    @Inject
    ChangePasswordViewModel viewModel;

    private Observable<CharSequence> oldPasswordChanges;
    private Observable<CharSequence> newPasswordChanges;
    private Observable<CharSequence> confirmPasswordChanges;
    private Observable<Boolean> newPasswordEdited;
    private Observable<Boolean> confirmPasswordEdited;

    @Override
    public int getLayoutId() {
        return R.layout.layout_settings_change_password;
    }

    @Override
    public void onViewCreated(Context context, View view) {
        // Injection runs before attach and bindViewModel, which both dereference viewModel, and
        // binding must come before bindViewModel writes into the fields.
        injectDependencies();
        ButterKnife.bind(this, rootView);

        viewModel.attach(this);
        setUpToolbar();
        bindViewModel();

        // The key_learn_more placeholder in the copy below the field is replaced by the learn-more
        // phrase, coloured dark orange-red.
        Map<String, ReplacementValue> replacements = new HashMap<>();
        replacements.put(getString(R.string.key_learn_more),
                new StringReplacementValue(
                        getString(R.string.account_settings_change_password_copy_below_field_learn),
                        new StringReplacer.Builder(getContext())
                                .setColor(R.color.orangey_red_dark)
                                .build()
                ));

        learnMore.setText(StringUtils.applyReplacements(
                getContext(),
                getString(R.string.account_settings_change_password_copy_below_field),
                replacements));
        // A LinkMovementMethod is needed for any clickable spans in the replaced text to receive
        // taps.
        learnMore.setMovementMethod(new LinkMovementMethod());
    }

    @OnClick
    public void learnMoreClicked() {
        // The dialog's single button has an empty handler, so pressing it only dismisses the
        // dialog, which an AlertDialog button does by default.
        IconDialogFactory.create(new AlertDialog.Builder(getContext())
                        .setPositiveButton(
                                R.string.global_PC_id_modal_notification_cta,
                                (dialog, which) -> { }
                        ),
                getContext().getString(R.string.global_PC_id_modal_notification_headline),
                getContext().getString(R.string.global_PC_id_modal_notification_copy),
                R.drawable.ic_lightbulb_white,
                R.drawable.background_red_circle,
                false)
                .show();
    }

    private void bindViewModel() {
        viewModel.addSubscription(viewModel.saveEnabled.subscribe(saveChanges::setEnabled));
        // When differs is true the error becomes null, which clears it; when it is false, such as
        // a new password typed the same as the old one, the unchanged message is shown.
        viewModel.addSubscription(viewModel.newPasswordDiffers.map(
                differs -> differs ? null : passwordUnchangedError)
                .subscribe(error -> newPasswordField.setError(error))
        );
        viewModel.addSubscription(viewModel.newPasswordValid.subscribe(newPasswordField::setValid));
        // passwordsMatch is subscribed twice, once for the confirm field's valid state and once
        // for its error text, so both stay in step.
        viewModel.addSubscription(viewModel.passwordsMatch.subscribe(confirmPasswordField::setValid));
        viewModel.addSubscription(viewModel.passwordsMatch.map(
                matches -> matches ? null : getString(R.string.account_settings_change_password_new_match_error))
                .subscribe(confirmPasswordField::setError));
        // The emitted value is ignored; only its arrival triggers the success handling.
        viewModel.addSubscription(viewModel.passwordChanged().subscribe(ignored -> onPasswordChanged()));
    }

    @Override
    public boolean shouldShowNavigation() {
        return true;
    }

    @Override
    public int getTitleRes() {
        return R.string.account_settings_change_password_title;
    }

    public void injectDependencies() {
        // The account module here comes from the host activity's app component and its session
        // component.
        getActivityComponent().viewComponent().plus(getHostActivity().getAppComponent().sessionComponent().accountModule()).inject(this);
    }

    @Override
    public Observable<CharSequence> oldPasswordText() {
        // The stream is created once and cached, so repeated contract calls return the same
        // Observable; it may be requested only after ButterKnife.bind has filled oldPasswordField.
        if (oldPasswordChanges == null) {
            oldPasswordChanges = RxTextView.textChanges(oldPasswordField.editText);
        }
        return oldPasswordChanges;
    }

    @Override
    public Observable<CharSequence> newPasswordText() {
        if (newPasswordChanges == null) {
            newPasswordChanges = RxTextView.textChanges(newPasswordField.editText);
        }
        return newPasswordChanges;
    }

    @Override
    public Observable<CharSequence> confirmPasswordText() {
        if (confirmPasswordChanges == null) {
            confirmPasswordChanges = RxTextView.textChanges(confirmPasswordField.editText);
        }
        return confirmPasswordChanges;
    }

    @Override
    public Observable<Boolean> newPasswordEdits() {
        if (newPasswordEdited == null) {
            // The edit flag comes from the field's own editText and is cached in the same way as
            // the text streams.
            newPasswordEdited = newPasswordField.editText.getTextHasChangedAsObservable();
        }
        return newPasswordEdited;
    }

    @Override
    public Observable<Boolean> confirmPasswordEdits() {
        if (confirmPasswordEdited == null) {
            confirmPasswordEdited = confirmPasswordField.editText.getTextHasChangedAsObservable();
        }
        return confirmPasswordEdited;
    }

    @Override
    public Observable<Void> saveClicks() {
        // Unlike the text streams, a new click Observable is returned on each call.
        return RxView.clicks(saveChanges);
    }

    /**
     * Analytics is logged first, then the screen is popped, and the banner is then shown on the
     * host activity, which outlives the popped screen.
     */
    public void onPasswordChanged() {
        getAnalytics().trackPasswordChangeSuccess();
        getNavigator().pop();
        getHostActivity().showBanner(activity.getResources().getString(R.string.account_settings_change_password_success),
                0);
    }

    @Override
    public boolean handleError(PcoError error) {
        // Only INVALID_KEY_AUTHENTICATION is handled here, with a banner and true; every other
        // code returns false and is left unhandled by this view.
        switch (error.getErrorCode()) {
            case INVALID_KEY_AUTHENTICATION:
                getHostActivity().showBanner(getString(R.string.account_settings_change_password_current_password_error),
                        2);
                return true;
        }
        return false;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onNavigationUp() {
        // Only analytics is recorded here, and nothing else is done on up navigation.
        getAnalytics().trackChangePasswordBack();
    }
}

/*
 * Sign-in screen that binds its email and password fields, login button and toolbar, then exposes
 * them to LoginViewModel through the LoginViewContract stream methods. onViewCreated binds views,
 * injects and attaches the view model. bindViewModel then ties the button's enabled state,
 * completion tracking, enrollment navigation and the email error display to the view model's
 * streams. The keyboard's done action and the login button both feed the same loginClicks stream.
 * handleError turns bad credentials into a styled snackbar and a password policy violation into
 * the update-password screen.
 */
package com.allelin.pcoptimum.android.app.view.login;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.allelin.pcoptimum.android.app.AccessibilityLabelMapper;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.managers.PcoError;
import com.allelin.pcoptimum.android.app.model.AccountCredentials;
import com.allelin.pcoptimum.android.app.ui.PcOptimumAppBarLayout;
import com.allelin.pcoptimum.android.app.ui.PcOptimumTextInputEditText;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.view.register.RegisterView;
import com.allelin.pcoptimum.android.app.viewmodel.LoginViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.views.DialogFactory;

import rx.Observable;

public class LoginView extends BaseView implements LoginViewContract {

    @Override
    public int getLayoutId() {
        return R.layout.layout_login;
    }

    @BindView
    PcOptimumAppBarLayout appBarLayout;
    @BindView
    PcOptimumTextInputEditText emailField;
    @BindView
    PcOptimumTextInputEditText passwordField;
    @BindView
    Button loginButton;
    @BindView
    TextView forgotPasswordButton;
    @BindView
    Toolbar toolbar;
    @BindString
    String emailValidation;
    LoginViewModel loginViewModel;

    @Override
    public void onViewCreated(Context context, View view) {
        // Binding comes before attach, so the fields the contract methods read are already set if
        // the view model calls them while attaching.
        ButterKnife.bind(this, view);
        getHost().getComponent().plus(getHost().getViewModules().create()).inject(this);
        loginViewModel.attach(this);
        setupToolbar();
        appBarLayout.setExpandedTitleTextAppearance(R.style.AppBarMediumTextAppearance);
        // 6 is the "done" IME action: submit once the form is valid
        passwordField.setImeAction(6, R.string.sign_in_CTA, (textView, actionId, event) -> {
            boolean handled = true;
            if (actionId == 6) {
                // Each done press subscribes to loginEnabled, and the filter drops false, so an
                // incomplete form is not submitted. The check is needed because performClick runs
                // the button's click listener even when the button is disabled. The click then
                // reaches the view model through loginClicks().
                loginViewModel.addSubscription(loginViewModel.loginEnabled.c(1)
                        .filter(enabled -> enabled)
                        .subscribe(enabled -> loginButton.performClick()));
                // The keyboard is hidden whether or not the form was valid.
                hideKeyboard();
            } else {
                // Other actions return false so the field's default editor-action handling still
                // runs.
                handled = false;
            }
            return handled;
        });
        setupToolbar();
    }

    @Override
    public void bindViewModel() {
        // The button follows every loginEnabled value, so it is disabled whenever the view model
        // reports the form invalid.
        loginViewModel.addViewSubscription(loginViewModel.loginEnabled.subscribe(loginButton::setEnabled));
        loginViewModel.addViewSubscription(loginViewModel.loginCompleted.subscribe(ignored -> getAnalytics().trackLoginCompleted()));
        // Enrollment pushes EnrollView with the email and token carried in the emitted details.
        loginViewModel.addViewSubscription(loginViewModel.enrollmentRequired
                .subscribe(details -> getNavigator().push(new EnrollView(details.getEmail(), details.getToken()))));
        // A valid email maps to null, which clears the field error. An invalid one maps to the
        // emailValidation string, so false becomes showError(emailValidation, false).
        loginViewModel.addViewSubscription(loginViewModel.emailValid.map(valid -> valid ? null : emailValidation)
                .subscribe(error -> emailField.showError(error, false)));
    }

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }

    @Override
    public int getTitleRes() {
        return R.string.sign_in_title;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return loginViewModel;
    }

    @Override
    public Observable<CharSequence> emailTextChanges() {
        // These contract streams wrap bound views, so they can only be used after ButterKnife.bind
        // has run in onViewCreated.
        return RxTextView.textChanges(emailField.editText);
    }

    @Override
    public Observable<Boolean> emailHasChanged() {
        return emailField.editText.getTextHasChangedAsObservable();
    }

    @Override
    public Observable<CharSequence> passwordTextChanges() {
        return RxTextView.textChanges(passwordField.editText);
    }

    @Override
    public Observable<Boolean> passwordHasChanged() {
        return passwordField.editText.getTextHasChangedAsObservable();
    }

    @Override
    public Observable<Void> loginClicks() {
        return RxView.clicks(loginButton);
    }

    @Override
    public void prefillEmail(AccountCredentials credentials) {
        // TextUtils.isEmpty is true for both null and "", so a missing saved email leaves the
        // field as it is.
        if (!TextUtils.isEmpty(credentials.email)) {
            emailField.setText(credentials.email);
        }
    }

    @OnClick
    void launchForgotPassword() {
        // Passes whatever is typed in the email field, possibly empty, to the forgot-password
        // screen.
        getNavigator().push(new ForgotPasswordView(emailField.getText()));
    }

    @Override
    public void trackScreen() {
        getAnalytics().trackLoginScreen();
    }

    @OnClick
    public void showLearnMoreDialog() {
        // The positive button's listener is empty, so tapping it only closes the dialog.
        // UpdatePasswordView.learnMoreClicked builds the same dialog.
        DialogFactory.create(new AlertDialog.Builder(getContext())
                .setPositiveButton(R.string.global_PC_id_modal_notification_cta, (dialog, which) -> {}),
            getContext().getString(R.string.global_PC_id_modal_notification_headline),
            getContext().getString(R.string.global_PC_id_modal_notification_copy), R.drawable.ic_lightbulb_white,
            R.drawable.background_red_circle, false).show();
    }

    @Override
    public boolean handleError(final PcoError error) {
        // Returning true marks the error as handled by this screen. Any code not listed returns
        // false.
        switch (error.getErrorCode()) {
            case INVALID_KEY_AUTHENTICATION:
                // The call-to-action text becomes a spannable message through
                // AccessibilityLabelMapper.spannableTransformer, styled bold and in
                // R.color.orangey_red_dark by StringReplacer. The snackbar action opens
                // RegisterView.
                Observable.just(getString(R.string.login_error_incorrect_credentials_CTA))
                    .a(AccessibilityLabelMapper
                        .spannableTransformer(getContext(), R.string.key_login_error_incorrect_credentials_CTA, R.string.login_error_incorrect_credentials,
                           new StringReplacer.Builder(getContext()).bold().color(R.color.orangey_red_dark).build()))
                    .subscribe(message -> getActivity().showSnackbar(message, 2, v -> getNavigator().push(new RegisterView())));
                return true;
            case PASSWORD_POLICY_VIOLATION:
                // The email typed when the error arrives is passed to UpdatePasswordView as a
                // plain string.
                getNavigator().push(new UpdatePasswordView(emailField.getText().toString()));
                return true;
            default:
                return false;
        }
    }

}

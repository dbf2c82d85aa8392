/*
 * Registration form screen that works through a RegisterViewModel. The view provides input streams
 * from its fields, checkboxes, focus changes and create-account clicks, and bindViewModel
 * subscribes to the view model's outputs: field errors, button enablement, email deliverability
 * status and completion of registration. When registration completes, it sets isFirstTimeUser to
 * true in the saved app config, which is the same flag OnboardingView clears when the tour ends.
 * handleError turns account-already-exists errors into a prompt that links to login and passes any
 * other error back to the caller.
 */
package com.allelin.pcoptimum.android.app.view.register;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.AccessibilityLabelMapper;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.config.AppConfig;
import com.allelin.pcoptimum.android.app.managers.PcoError;
import com.allelin.pcoptimum.android.app.managers.analytics.FacebookAnalyticLogData;
import com.allelin.pcoptimum.android.app.managers.analytics.MediaMathAnalyticLogData;
import com.allelin.pcoptimum.android.app.managers.analytics.PcoAnalyticLogData;
import com.allelin.pcoptimum.android.app.model.AccountCredentials;
import com.allelin.pcoptimum.android.app.ui.CASLCheckBox;
import com.allelin.pcoptimum.android.app.ui.CollapsingHeaderView;
import com.allelin.pcoptimum.android.app.ui.PcOptimumAppBarLayout;
import com.allelin.pcoptimum.android.app.ui.PcOptimumTextInputEditText;
import com.allelin.pcoptimum.android.app.ui.PcOptimumToolbar;
import com.allelin.pcoptimum.android.app.ui.TermsAndConditionsCheckBox;
import com.allelin.pcoptimum.android.app.utils.AppUtils;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.view.CaslDetailsView;
import com.allelin.pcoptimum.android.app.view.EmailDeliverabilityTextView;
import com.allelin.pcoptimum.android.app.view.login.LoginView;
import com.allelin.pcoptimum.android.app.view.webviews.PrivacyPolicyView;
import com.allelin.pcoptimum.android.app.view.webviews.TermsAndConditionsView;
import com.allelin.pcoptimum.android.app.viewmodel.RegisterViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import java.util.HashMap;

import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.utils.stringReplacement.TypefaceCache;
import pco.offers.views.IconDialog;
import pco.offers.views.PcOptimumTextView;

import rx.Observable;

public class RegisterView extends BaseView implements RegisterContract {

    @BindView(R.id.insufficient_email_message_register_screen)
    EmailDeliverabilityTextView emailValidationMessage;

    @BindView(R.id.checkbox_casl)
    CASLCheckBox caslCheckBox;

    @BindView(R.id.checkbox_terms)
    TermsAndConditionsCheckBox termsAndConditionsCheckBox;

    @BindView(R.id.btn_create_account)
    Button createAccount;

    @BindView(R.id.edittext_email)
    PcOptimumTextInputEditText email;

    @BindView(R.id.edittext_password)
    PcOptimumTextInputEditText password;

    @BindView(R.id.edittext_first_name)
    PcOptimumTextInputEditText firstName;

    @BindView(R.id.edittext_last_name)
    PcOptimumTextInputEditText lastName;

    @BindView(R.id.tv_create_account_header)
    CollapsingHeaderView header;

    @BindView(R.id.tv_create_account_sub_header)
    TextView subHeader;

    @BindView(R.id.pco_toolbar)
    PcOptimumToolbar toolbar;

    @BindView(R.id.tv_create_account_instruction)
    TextView instruction;

    @BindView(R.id.tv_already_have_account)
    PcOptimumTextView alreadyHaveAccount;

    @BindView(R.id.pco_appbar)
    PcOptimumAppBarLayout appBarLayout;

    /**
     * Set only by the one-argument constructor; initView copies it into the email field when it is
     * not empty.
     */
    private String prefilledEmail;

    /**
     * Filled by the injection in initView, then attached to this view before bindViewModel adds
     * its subscriptions.
     */
    protected RegisterViewModel viewModel;

    public RegisterView() {
    }

    public RegisterView(String prefilledEmail) {
        this.prefilledEmail = prefilledEmail;
    }

    @Override
    public void initView(Context context, View rootView) {
        ButterKnife.bind(this, rootView);
        getApp().getComponent().plus(getApp().getModules().viewModule()).inject(this);
        viewModel.attachView(this);

        setUpToolbar();

        bindViewModel();

        appBarLayout.setExpandedTitleTextAppearance(R.style.AppBarMediumTextAppearance);

        // A null or empty prefilled email leaves the email field as the layout defines it.
        if (!StringUtils.isNullOrEmpty((CharSequence) prefilledEmail)) {
            email.setText(prefilledEmail);
        }

        // Applies the ChronicleDisplay typeface to the instruction text that the layout already
        // holds.
        instruction.setText(StringUtils.applyTypeface(instruction.getText(), TypefaceCache.Font.ChronicleDisplay, getContext()));

        StringReplacer mcStringReplacer = new StringReplacer.Builder(getContext())
                .superscript()
                .build();

        // The sub-header is built by AccessibilityLabelMapper from the literal "MC", the key_mc
        // token, the form header string and a superscript replacer.
        Observable.just("MC")
                .a(AccessibilityLabelMapper.create(getContext(), R.string.key_mc, R.string.create_account_form_header, mcStringReplacer))
                .subscribe(subHeader::setText);

        // The sign-in token inside create_account_signin is replaced with underlined Noir text in
        // primary_medium; the tap on the whole TextView is handled by goToSignIn.
        HashMap<String, ReplacementValue> replacements = new HashMap<>();
        replacements.put(getString(R.string.key_create_account_signin_cta), new StringReplacementValue(
                getString(R.string.create_account_signin_CTA),
                new StringReplacer.Builder(getContext())
                        .underline()
                        .color(R.color.primary_medium)
                        .font(TypefaceCache.Font.Noir, false)
                        .build()));

        alreadyHaveAccount.setText(StringUtils.replaceTokens(getContext(),
                getString(R.string.create_account_signin),
                replacements,
                new char[0]));
    }

    /**
     * Every subscription here is handed to the view model through addSubscription, so they last as
     * long as the view model does, not as long as a resume.
     */
    private void bindViewModel() {
        viewModel.addSubscription(caslCheckBox.getShowPrivacyPolicyAsObservable()
                .subscribe(click -> getNavigator().goTo(new CaslDetailsView())));

        viewModel.addSubscription(termsAndConditionsCheckBox.getShowTermsAndConditionsAsObservable()
                .subscribe(click -> getNavigator().goTo(new TermsAndConditionsView())));

        viewModel.addSubscription(termsAndConditionsCheckBox.getShowPrivacyPolicyAsObservable()
                .subscribe(click -> getNavigator().goTo(new PrivacyPolicyView())));

        viewModel.addSubscription(viewModel.createAccountEnabled
                .subscribe(createAccount::setEnabled));

        // A valid email maps to null, which clears the shown error; an invalid email maps to the
        // invalid-email message. The first and last name streams below follow the same pattern.
        viewModel.addSubscription(viewModel.emailValid
                .map(valid -> valid ? null : getString(R.string.error_general_invalidemail))
                .subscribe(error -> email.showError(error, false)));

        viewModel.addSubscription(viewModel.passwordValid
                .b(1)
                .subscribe(password::setValid));

        viewModel.addSubscription(viewModel.firstNameValid
                .map(valid -> valid ? null : getString(R.string.error_general_invalidfirstname))
                .subscribe(error -> firstName.showError(error, false)));

        viewModel.addSubscription(viewModel.lastNameValid
                .map(valid -> valid ? null : getString(R.string.error_general_invalidlastname))
                .subscribe(error -> lastName.showError(error, false)));

        viewModel.addSubscription(viewModel.emailDeliverabilityStatus
                .subscribe(emailValidationMessage::setStatus));

        viewModel.addSubscription(viewModel.registrationCompleted()
                .subscribe(registration -> {
                    // APP_INSTALL is logged only when a config was loaded; the save and the
                    // completion analytics and tracking below run either way.
                    AppConfig config = (AppConfig) AppUtils.loadAppConfig(getContext());
                    if (config != null) {
                        config.isFirstTimeUser = true;
                        getAnalytics().logEvent(MediaMathAnalyticLogData.APP_INSTALL);
                    }
                    AppUtils.saveAppConfig(getContext(), config);
                    getAnalytics().logEvent(PcoAnalyticLogData.REGISTRATION_COMPLETED, MediaMathAnalyticLogData.REGISTRATION_COMPLETED,
                            FacebookAnalyticLogData.REGISTRATION_COMPLETED);
                    getTracker().trackRegistrationComplete();
                }));

        viewModel.addSubscription(com.jakewharton.rxbinding.support.design.widget.RxAppBarLayout.offsetChanges(appBarLayout)
                .map(offset -> offset / 360.0F)
                .subscribe(header::setCollapseFraction));
    }

    @Override
    public Observable<CharSequence> emailText() {
        // RxTextView.textChanges emits the current text as soon as it is subscribed, then each
        // later edit, so the view model starts from the field's present value.
        return com.jakewharton.rxbinding.widget.RxTextView.textChanges(email.editText);
    }

    @Override
    public Observable<Boolean> emailChanged() {
        return email.editText.getTextHasChangedAsObservable();
    }

    @Override
    public Observable<CharSequence> firstNameText() {
        return com.jakewharton.rxbinding.widget.RxTextView.textChanges(firstName.editText);
    }

    @Override
    public Observable<Boolean> firstNameChanged() {
        return firstName.editText.getTextHasChangedAsObservable();
    }

    @Override
    public Observable<CharSequence> lastNameText() {
        return com.jakewharton.rxbinding.widget.RxTextView.textChanges(lastName.editText);
    }

    @Override
    public Observable<Boolean> lastNameChanged() {
        return lastName.editText.getTextHasChangedAsObservable();
    }

    @Override
    public Observable<CharSequence> passwordText() {
        return com.jakewharton.rxbinding.widget.RxTextView.textChanges(password.editText);
    }

    @Override
    public Observable<Boolean> passwordChanged() {
        return password.editText.getTextHasChangedAsObservable();
    }

    @Override
    public Observable<Boolean> caslChecked() {
        return caslCheckBox.getCheckChangedAsObservable();
    }

    @Override
    public Observable<Boolean> termsChecked() {
        return termsAndConditionsCheckBox.getCheckChangedAsObservable();
    }

    private Observable<Void> createAccountClicks;
    @Override
    public Observable<Void> createAccountClicksObservable() {
        // Built on the first request and reused after that, so every caller gets the same click
        // observable for the button.
        if (createAccountClicks == null) {
            createAccountClicks = com.jakewharton.rxbinding.view.RxView.a(createAccount);
        }
        return createAccountClicks;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_register;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return null;
    }

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }

    @Override
    public int getTitleResId() {
        return R.string.create_account_title;
    }

    @Override
    public void showUserData(AccountCredentials accountCredentials) {
        // Only a non-empty email from the credentials replaces what is already in the email field.
        if (!TextUtils.isEmpty(accountCredentials.email)) {
            email.setText(accountCredentials.email);
        }
    }

    @Override
    public Observable<Boolean> emailFocusLost() {
        return email.editText.getFocusChangedAsObservable().h().k();
    }

    /**
     * Tapping the register container opens an info dialog whose single button only closes it.
     */
    @OnClick(R.id.container_register)
    public void showLearnMoreDialog() {
        IconDialog.create(new AlertDialog.Builder(getContext())
                        .setPositiveButton(R.string.global_PC_id_modal_notification_cta, (dialog, which) -> { }),
                getContext().getString(R.string.global_PC_id_modal_notification_headline),
                getContext().getString(R.string.global_PC_id_modal_notification_copy),
                R.drawable.ic_lightbulb_white,
                R.drawable.background_red_circle,
                false)
                .show();
    }

    @Override
    public boolean handleError(PcoError error) {
        boolean isHandled = true;

        // MEMBERS_ALREADY_EXISTS and INVALID_KEY_AUTHENTICATION both show the account-exists
        // prompt, whose link opens LoginView. Any other code returns false, so the caller has to
        // handle it.
        switch (error.getErrorCode()) {
            case MEMBERS_ALREADY_EXISTS:
            case INVALID_KEY_AUTHENTICATION:
                SpannableStringBuilder builder = StringUtils.replaceToken(
                        getContext(),
                        R.string.key_register_error_account_already_exists_cta,
                        getString(R.string.register_error_account_already_exists_cta),
                        R.string.register_error_account_already_exists,
                        new StringReplacer.Builder(getContext())
                                .color(R.color.orangey_red_dark)
                                .underline()
                                .build());

                getPrompter().showPrompt(builder,
                        2,
                        clicked -> getNavigator().goTo(new LoginView()));
                break;
            default:
                isHandled = false;
        }

        return isHandled;
    }

    @Override
    public void trackScreenView() {
        getTracker().trackRegisterScreen();
    }

    @OnClick(R.id.tv_already_have_account)
    public void goToSignIn() {
        getNavigator().goTo(new LoginView());
    }
}

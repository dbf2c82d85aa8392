/*
 * Runs the screen for changing the account email: it exposes the email and confirmation fields'
 * text and focus streams to UpdateEmailViewModel through the contract methods, and shows that view
 * model's outputs as field errors, deliverability status, the current email and the save button's
 * enabled state. onViewCreated sets the order: inject so viewModel exists, bind so the widgets
 * exist, attach this view, set up the toolbar, then wire the outputs. Every wiring in
 * bindViewModel is registered through viewModel.addSubscription. When a save completes,
 * showSaveSuccess closes the screen, refreshes the session's account and shows a confirmation
 * message.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.ui.PcOptimumTextInputEditText;
import com.allelin.pcoptimum.android.app.utils.rx.validation.FieldValidation;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.view.EmailDeliverabilityTextView;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.UpdateEmailViewModel;

import pco.offers.views.IconDialogBuilder;
import pco.offers.views.PcOptimumTextView;

import rx.Observable;

public class UpdateEmailView extends BaseView implements UpdateEmailContract {

    @BindView
    PcOptimumTextView currentEmail;

    @BindView
    View currentEmailContainer;

    @BindView
    TextView currentEmailLabel;

    @BindView
    PcOptimumTextInputEditText email;

    @BindView
    PcOptimumTextInputEditText emailConfirm;

    @BindView
    EmailDeliverabilityTextView emailDeliverabilityTextView;

    /**
     * Filled by injectDependencies and null until then, so nothing may touch it before
     * onViewCreated has injected.
     */
    UpdateEmailViewModel viewModel;

    @BindView
    Button saveChanges;

    /**
     * Cached text stream for the email field, null until the first emailChanges call; the
     * confirmation field has its own cache on the next line.
     */
    Observable<CharSequence> emailTextChanges = null;
    Observable<CharSequence> emailConfirmTextChanges = null;

    @Override
    public int getLayoutId() {
        return R.layout.layout_update_email;
    }

    @Override
    public void onViewCreated(Context context, View view) {
        injectDependencies();
        // Binds against rootView rather than the view parameter; it must come before bindViewModel
        // and any stream method, because they all use the bound widgets.
        ButterKnife.bind(this, rootView);
        viewModel.attachView(this);
        setupToolbar();
        bindViewModel();
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public int getTitleRes() {
        return R.string.account_settings_update_account_email_title;
    }

    /**
     * Builds a subcomponent from the main activity's screen module and injects this view's fields,
     * including viewModel.
     */
    public void injectDependencies() {
        getAppComponent()
                .viewInjectors()
                .plus(getMainActivity().getActivityComponent().screenComponent().module())
                .inject(this);
    }

    /**
     * The email error comes from two flags. If the address is invalid, it shows the invalid-email
     * message. If the address is valid but equals the current one, it shows the current-email
     * message. If valid and not current, it passes null, which clears the error.
     */
    private void bindViewModel() {
        viewModel.addSubscription(viewModel.saveEnabled.c(saveChanges::setEnabled));
        // An invalid address takes precedence over the "same as current" error
        viewModel.addSubscription(Observable.a(viewModel.emailValid, viewModel.emailIsCurrent,
                (valid, current) -> !valid ? getString(R.string.error_general_invalidemail)
                        : current
                        ? getString(R.string.account_settings_update_account_email_confirm_new_email_error_current) : null)
                .c(email::setError));
        viewModel.addSubscription(viewModel.emailDeliverabilityStatus.c(emailDeliverabilityTextView::setStatus));
        viewModel.addSubscription(viewModel.emailConfirmMismatch.c(this::setEmailConfirmError));
        viewModel.addSubscription(viewModel.saveCompletions().c(saved -> showSaveSuccess()));
        viewModel.addSubscription(viewModel.currentEmail.c(currentEmail::setText));
        // Gives the container a spoken description of the label text, then ". ", then the email,
        // so the pair is read as one phrase.
        viewModel.addSubscription(viewModel.currentEmail
                .map(text -> currentEmailLabel.getText() + ". " + text)
                .c(currentEmailContainer::setContentDescription));
    }

    @Override
    public void setCurrentEmail(String text) {
        // Writes the same widget that the currentEmail stream updates in bindViewModel.
        currentEmail.setText(text);
    }

    /**
     * A true flag shows the do-not-match message on the confirmation field, and false clears it
     * with null.
     */
    private void setEmailConfirmError(boolean show) {
        if(show) {
            emailConfirm.setError(getContext().getResources().getString(R.string.account_settings_update_account_email_confirm_new_email_error_donotmatch));
        } else {
            emailConfirm.setError(null);
        }
    }

    @Override
    public Observable<CharSequence> emailChanges() {
        // The stream is created lazily because email is only bound after ButterKnife.bind; later
        // calls return the same instance instead of building a new one.
        if (emailTextChanges == null) {
            emailTextChanges = RxTextView.textChanges(email.editText);
        }
        return emailTextChanges;
    }

    @Override
    public Observable<Boolean> emailFocusChanges() {
        // Unlike emailFocusEvents, this passes the field through FieldValidation.isValid and emits
        // booleans.
        return FieldValidation.isValid(email.editText);
    }

    @Override
    public Observable<CharSequence> emailConfirmChanges() {
        if (emailConfirmTextChanges == null) {
            emailConfirmTextChanges = RxTextView.textChanges(emailConfirm.editText);
        }
        return emailConfirmTextChanges;
    }

    /**
     * The predicate reads the email field's text each time it runs, so it compares against
     * whatever is typed there at that moment: with email "ab" and confirmation "abc" it yields
     * true.
     */
    @Override
    public Observable<Boolean> emailConfirmFocusChanges() {
        // Confirmation is flagged when it differs from the entered email
        return FieldValidation.isValid(emailConfirm.editText,
                text -> !email.editText.getText().toString().equals(text));
    }

    @Override
    public Observable<Void> saveClicks() {
        return RxView.a(saveChanges);
    }

    /**
     * Closes the screen through the navigator first, then refreshes the account and shows the
     * success string with 0 as the second argument.
     */
    public void showSaveSuccess() {
        getNavigator().finishUpdateEmail();
        getSessionManager().refreshAccount();
        getMainActivity().showMessage(getContext().getResources().getString(R.string.account_settings_update_account_email_success), 0);
    }

    @Override
    public Observable<Boolean> emailFocusEvents() {
        // Gives the email field's focus changes with no validation applied.
        return RxView.focusChanges(email.editText);
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Builds an icon dialog from the notification headline and copy strings, with a lightbulb icon
     * on a red circle background and a final false argument.
     */
    @OnClick
    public void learnMoreClicked() {
        // The positive button only dismisses the dialog
        IconDialogBuilder.build(new AlertDialog.Builder(getContext())
                        .setPositiveButton(R.string.global_PC_id_modal_notification_cta, (dialog, which) -> {
                        }),
                getContext().getString(R.string.global_PC_id_modal_notification_headline),
                getContext().getString(R.string.global_PC_id_modal_notification_copy),
                R.drawable.ic_lightbulb_white,
                R.drawable.background_red_circle, false).show();
    }

    @Override
    public void navigateBack() {
        // Back navigation goes through the navigator's update-email route rather than a generic
        // back.
        getNavigator().backFromUpdateEmail();
    }
}

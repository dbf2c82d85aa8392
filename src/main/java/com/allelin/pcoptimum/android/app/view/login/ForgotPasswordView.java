/*
 * Forgot-password screen: the user enters an email and requests a reset link, and once the view
 * model reports it sent, the form is swapped for a confirmation layout with a resend option.
 * onViewCreated binds views, injects and attaches ForgotPasswordViewModel, subscribes to its
 * outputs, then builds the email note with a red learn-more key and prefills the email if one was
 * passed in. The view supplies email text and send, resend and learn-more click streams, tracking
 * send and resend clicks before the view model sees them. handleError turns an unknown-customer
 * lookup failure into a snackbar offering registration and returns false for every other error
 * code.
 */
package com.allelin.pcoptimum.android.app.view.login;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.allelin.pcoptimum.android.app.AccessibilityLabelMapper;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.managers.PcoError;
import com.allelin.pcoptimum.android.app.ui.LearnMorePcIdView;
import com.allelin.pcoptimum.android.app.ui.PcOptimumButton;
import com.allelin.pcoptimum.android.app.ui.PcOptimumTextInputEditText;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.utils.ToastUtils;
import com.allelin.pcoptimum.android.app.utils.common.edittext.EditTextChanges;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.view.register.RegisterView;
import com.allelin.pcoptimum.android.app.viewmodel.ForgotPasswordViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import java.util.HashMap;

import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.views.PcOptimumTextView;

import rx.Observable;

public class ForgotPasswordView extends BaseScreenView implements ForgotPasswordViewContract {

    ForgotPasswordViewModel viewModel;

    @BindView
    PcOptimumTextInputEditText emailField;

    @BindView
    PcOptimumTextView emailNote;

    @BindView
    PcOptimumButton sendLinkButton;

    @BindView
    LinearLayout confirmationLayout;

    @BindView
    PcOptimumTextView topMessage;

    @BindView
    PcOptimumTextView resendLinkButton;

    @BindView
    LearnMorePcIdView learnMoreView;

    @BindView
    PcOptimumTextView emailSent;

    /**
     * Optional prefill; stays null with the no-argument constructor and is applied to the email
     * field only when StringUtils.isEmpty reports it not empty.
     */
    private String email;

    public ForgotPasswordView() {
    }

    public ForgotPasswordView(String email) {
        this.email = email;
    }

    @Override
    public void onViewCreated(Context context, View rootView) {
        super.onViewCreated(context, rootView);
        ButterKnife.bind(this, rootView);
        // viewModel is set by this injection, so it must come before attach and bindViewModel.
        getApp()
            .getComponent()
            .plus(getApp().getModules().viewModule())
            .inject(this);
        setupToolbar();
        viewModel.attach(this);
        bindViewModel();


        HashMap<String, ReplacementValue> replacements = new HashMap<>();

        // The learn-more key in the note is replaced by its learn-more text in dark red.
        replacements.put(
            getString(R.string.key_learn_more),
            new StringReplacementValue(getString(R.string.forgot_password_email_note_learn_more),
                new StringReplacer.Builder(getContext())
                    .color(R.color.dark_red)
                    .build()
            )
        );

        emailNote.setText(
            StringUtils.replaceKeys(getContext(),
                getString(R.string.forgot_password_email_note),
                replacements, new char[0]));

        // Click listener registered through the AppDynamics instrumentation hook
        com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(emailNote, clicked -> learnMoreClicked());


        // Runs after bindViewModel, so the prefill is set only once the subscriptions on the email
        // field are in place.
        if (!StringUtils.isEmpty(email)) {
            emailField.setText(email);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.layout_forgot_password;
    }

    @Override
    public int getTitleResId() {
        return R.string.forgot_password_title;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    @OnClick
    public void learnMoreClicked() {
        // Builds the same PC id dialog as showNotificationDialog; the positive button has an empty
        // listener and only dismisses it.
        pco.offers.views.IconDialog.create(new AlertDialog.Builder(getContext())
            .setPositiveButton(R.string.global_PC_id_modal_notification_cta, (dialog, which) -> { }),
            getContext().getString(R.string.global_PC_id_modal_notification_headline),
            getContext().getString(R.string.global_PC_id_modal_notification_copy),
            R.drawable.ic_lightbulb_white,
            R.drawable.background_red_circle,
            false).show();
    }

    public void bindViewModel() {
        // Subscribed only for its side effects
        viewModel.addSubscription(viewModel.sendLinkRequests().subscribe());
        viewModel.addSubscription(viewModel.learnMoreRequests()
            .subscribe(ignored -> showNotificationDialog()));
        viewModel.addSubscription(viewModel.sendLinkEnabled()
            .subscribe(sendLinkButton::setEnabled));
        // The email field's validity maps to a null error when valid, which clears it, or to the
        // invalid-email string otherwise.
        viewModel.addSubscription(EditTextChanges.emailValidity(emailField.editText)
            .map(valid -> valid ? null : getString(R.string.error_general_invalidemail))
            .subscribe(emailField::setError));
        viewModel.addSubscription(viewModel.linkSent()
            .subscribe(sent -> {
                if (sent) {
                    showConfirmation();
                }
            }));
        // Shows the address the link was sent to inside the confirmation layout.
        viewModel.addSubscription(viewModel.sentEmail()
            .subscribe(emailSent::setText));
    }

    public void showNotificationDialog() {
        pco.offers.views.IconDialog.create(new AlertDialog.Builder(getContext())
            .setPositiveButton(R.string.global_PC_id_modal_notification_cta, (dialog, which) -> { }),
            getContext().getString(R.string.global_PC_id_modal_notification_headline),
            getContext().getString(R.string.global_PC_id_modal_notification_copy),
            R.drawable.ic_lightbulb_white,
            R.drawable.background_red_circle,
            false).show();
    }

    public void showConfirmation() {
        // The first success swaps the form for the confirmation layout; once that layout is
        // visible, a later success such as a resend shows a resend-success message instead.
        if (confirmationLayout.getVisibility() != View.VISIBLE) {
            topMessage.setText(getString(R.string.forgot_password_link_sent_instruction));
            emailField.setVisibility(View.GONE);
            confirmationLayout.setVisibility(View.VISIBLE);
            sendLinkButton.setVisibility(View.GONE);
            emailNote.setVisibility(View.GONE);
        } else {
            getMainActivity().showMessage(getMainActivity().getString(R.string.forgot_password_link_sent_resend_success),
                0);
        }
    }

    @Override
    public Observable<CharSequence> getEmailTextObservable() {
        return RxTextView.textChanges(emailField.editText);
    }

    @Override
    public Observable<Void> getSendLinkClicks() {
        // Each click is recorded with the tracker before it reaches the subscriber.
        return RxView.clicks(sendLinkButton)
            .doOnNext(ignored -> getTracker().trackSendLinkClick());

    }

    @Override
    public Observable<Void> getLearnMoreClicks() {
        return RxView.clicks(learnMoreView);
    }

    @Override
    public Observable<Void> getResendLinkClicks() {
        return RxView.clicks(resendLinkButton)
            .doOnNext(ignored -> getTracker().trackResendLinkClick());
    }

    @Override
    public void onSendLinkSuccess() {
        getTracker().trackSendLinkSuccess();
    }

    @Override
    public boolean handleError(PcoError error) {
        // Returns true when the error was handled here and false for any other code.
        switch (error.getErrorCode()) {
            case INVALID_CUSTOMER_LOOKUP:
                // Tapping the CTA opens registration prefilled with whatever is currently in the
                // email field; the last argument is the error text with the CTA key filled in.
                View.OnClickListener onClickListener = ToastUtils.createClickListener(getTracker(),
                        clicked -> getNavigator().goTo(new RegisterView(emailField.getText().toString())),
                        StringUtils.formatWithKey(getContext(),
                                getString(R.string.forgot_password_register_error_CTA),
                                R.string.key_forgot_password_register_error_CTA,
                                R.string.forgot_password_register_error).toString());

                // An AccessibilityLabelMapper is created from the CTA key, the error template and
                // a primary-colored replacer carrying that listener, and the resulting message is
                // shown in the main activity's snackbar.
                Observable.just(getString(R.string.forgot_password_register_error_CTA))
                        .a(AccessibilityLabelMapper.create(getContext(),
                                R.string.key_forgot_password_register_error_CTA,
                                R.string.forgot_password_register_error,
                                new StringReplacer.Builder(getContext())
                                        .color(R.color.primary)
                                        .onClick(onClickListener)
                                        .build()))
                        .subscribe(message -> getMainActivity().showSnackbar(message, 2, null));
                return true;
            default:
                return false;
        }
    }

}

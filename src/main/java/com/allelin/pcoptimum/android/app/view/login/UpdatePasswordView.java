/*
 * Screen that LoginView pushes on a password policy violation. It keeps the email it was built
 * with and offers it to UpdatePasswordViewModel through getEmailAddress. After binding and
 * injection it attaches the view model, then subscribes the masked email text, the sent label and
 * icon, and a confirmation message to the view model's streams. Resend taps reach the view model
 * through resendClicks, and each tap is tracked. handleError turns an unknown-customer error into
 * a snackbar whose highlighted text opens registration.
 */
package com.allelin.pcoptimum.android.app.view.login;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.allelin.pcoptimum.android.app.AccessibilityLabelMapper;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.managers.PcoError;
import com.allelin.pcoptimum.android.app.ui.LearnMorePcIdView;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.utils.ToastUtils;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.view.register.RegisterView;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.UpdatePasswordViewModel;

import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.views.DialogFactory;
import pco.offers.views.PcOptimumTextView;

import rx.Observable;

public class UpdatePasswordView extends BaseScreenView implements UpdatePasswordViewContract {

    @Override
    public int getLayoutId() {
        return R.layout.layout_update_password;
    }

    @BindView
    View emailSentLabel;
    @BindView
    View emailSentIcon;
    @BindView
    PcOptimumTextView maskedEmail;
    @BindView
    PcOptimumTextView resendLinkButton;
    @BindView
    LearnMorePcIdView learnMoreView;

    String email;

    UpdatePasswordViewModel viewModel;

    /**
     * Holds the email typed on the sign-in screen. It is reused by getEmailAddress and by the
     * register link in handleError.
     */
    public UpdatePasswordView(String email) {
        this.email = email;
    }

    @Override
    public void onViewCreated(Context context, View view) {
        // subscribeToViewModel runs last, after injection and attach, because it dereferences
        // viewModel and the bound views.
        super.onViewCreated(context, view);
        ButterKnife.bind(this, view);
        getHost().getComponent().plus(getHost().getViewModules().create()).inject(this);
        setupToolbar();
        viewModel.attach(this);
        subscribeToViewModel();
    }

    @Override
    public int getTitleRes() {
        return R.string.update_password_title;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    public void subscribeToViewModel() {
        viewModel.addSubscription(viewModel.maskedEmail.subscribe(maskedEmail::setText));
        // Every emailSent value maps to 0 (View.VISIBLE), so the first emission reveals the label
        // and later ones keep it shown. The icon on the next line follows the same rule.
        viewModel.addSubscription(viewModel.emailSent.map(sent -> 0).subscribe(emailSentLabel::setVisibility));
        viewModel.addSubscription(viewModel.emailSent.map(sent -> 0).subscribe(emailSentIcon::setVisibility));
        // Shows the link-sent confirmation through the hosting activity.
        viewModel.addSubscription(viewModel.emailSent.b(1)
                .subscribe(sent -> getActivity().showMessage(getActivity().getString(R.string.update_password_link_sent), 0)));
    }

    @OnClick
    public void learnMoreClicked() {
        // Same informational dialog as LoginView.showLearnMoreDialog. Its button only dismisses
        // it.
        DialogFactory.create(new AlertDialog.Builder(getContext())
                .setPositiveButton(R.string.global_PC_id_modal_notification_cta, (dialog, which) -> {}),
            getContext().getString(R.string.global_PC_id_modal_notification_headline),
            getContext().getString(R.string.global_PC_id_modal_notification_copy), R.drawable.ic_lightbulb_white, R.drawable.background_red_circle, false)
            .show();
    }

    @Override
    public Observable<Void> resendClicks() {
        // Analytics is recorded for each tap before the tap reaches the view model's subscriber.
        return RxView.clicks(resendLinkButton)
            .doOnNext(click -> getAnalytics().trackResendPasswordLink())
            .d((Void) null);
    }

    @Override
    public Observable<String> getEmailAddress() {
        // Emits the constructor email once, then completes.
        return Observable.just(email);
    }

    @Override
    public void trackScreen() {
        getAnalytics().trackUpdatePasswordScreen();
    }

    @Override
    public boolean handleError(final PcoError error) {
        // Only INVALID_CUSTOMER_LOOKUP is handled here. Any other code returns false.
        switch (error.getErrorCode()) {
            case INVALID_CUSTOMER_LOOKUP:
                // The listener is built first because the styled message embeds it. StringReplacer
                // attaches it to the highlighted text, and it opens RegisterView prefilled with
                // this screen's email, wrapped with tracking and an accessibility label.
                final View.OnClickListener registerClick = ToastUtils
                    .trackedClickListener(getAnalytics(), v -> getNavigator().push(new RegisterView(email)),
                        StringUtils.buildAccessibilityLabel(getContext(), getString(R.string.forgot_password_register_error_CTA),
                            R.string.key_forgot_password_register_error_CTA, R.string.forgot_password_register_error).toString());
                // The snackbar gets a null action listener, so the clickable span in the message
                // is the route to registration.
                Observable.just(getString(R.string.forgot_password_register_error_CTA))
                    .a(AccessibilityLabelMapper
                        .spannableTransformer(getContext(), R.string.key_forgot_password_register_error_CTA, R.string.forgot_password_register_error,
                           new StringReplacer.Builder(getContext()).color(R.color.primary).clickListener(registerClick).build()))
                    .subscribe(message -> getActivity().showSnackbar(message, 2, null));
                return true;
            default:
                return false;
        }
    }
}

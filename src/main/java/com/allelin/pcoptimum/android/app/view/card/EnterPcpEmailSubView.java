/*
 * Email-and-password form for converting a PC Plus account. initView creates and initializes an
 * EmailFormViewModel, then registers navigation handlers for its outcome streams through
 * addSubscription. Those outcomes are claimed by someone else, claimed by me, failed and
 * succeeded, plus a lookup failure that shows a message with a tappable email link. The view model
 * builds each ConversionRequest from the two text fields, the session account id, and the fixed
 * values PC_PLUS and PASSWORD. It takes its submit stream from the field the parent screen sets
 * through setSubmitTrigger. getFormValidity requires an email that matches a pattern and a
 * non-empty password.
 */
package com.allelin.pcoptimum.android.app.view.card;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.allelin.pcoptimum.android.app.PcOptimumApplication;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.conversion.AccountType;
import com.allelin.pcoptimum.android.app.api.conversion.AuthMethod;
import com.allelin.pcoptimum.android.app.api.conversion.ConversionRequest;
import com.allelin.pcoptimum.android.app.managers.PcoError;
import com.allelin.pcoptimum.android.app.managers.session.SessionManager;
import com.allelin.pcoptimum.android.app.ui.PcOptimumTextInputEditText;
import com.allelin.pcoptimum.android.app.utils.EmailUtils;
import com.allelin.pcoptimum.android.app.utils.TextReplacementUtils;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.view.card.conversion.ConversionClaimedByMeView;
import com.allelin.pcoptimum.android.app.view.card.conversion.ConversionClaimedBySomeoneElseView;
import com.allelin.pcoptimum.android.app.view.card.conversion.ConversionFailedView;
import com.allelin.pcoptimum.android.app.view.card.conversion.ConversionSuccessView;
import com.allelin.pcoptimum.android.app.viewmodel.ConversionFormViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import java.util.HashMap;

import javax.inject.Inject;

import pco.offers.utils.stringReplacement.ClickStyle;
import pco.offers.utils.stringReplacement.Replacement;
import pco.offers.utils.stringReplacement.StyledReplacement;

import rx.Observable;

public class EnterPcpEmailSubView extends BaseView
{

    @BindView(R.id.accountEmail)
    PcOptimumTextInputEditText accountEmail;

    @BindView(R.id.accountPassword)
    PcOptimumTextInputEditText accountPassword;

    /**
     * Set by the parent screen and read through the inner view model's getSubmitTrigger.
     */
    Observable<Void> submitTrigger;

    EmailFormViewModel viewModel;

    @Override
    public int getLayoutId()
    {
        return R.layout.view_enter_pcp_email;
    }

    @Override
    public void initView(Context context, View view)
    {
        // Binding comes first because the view model and validity streams read accountEmail and
        // accountPassword.
        ButterKnife.bind(this, view);

        viewModel = new EmailFormViewModel(getApplication());

        viewModel.initialize();

        viewModel.addSubscription(viewModel.claimedBySomeoneElse.c(ignored ->
                getNavigator().push(new ConversionClaimedBySomeoneElseView(AccountType.PC_PLUS))));
        viewModel.addSubscription(viewModel.claimedByMe.c(ignored ->
                getNavigator().push(new ConversionClaimedByMeView(AccountType.PC_PLUS))));
        viewModel.addSubscription(viewModel.conversionFailed.c(ignored ->
                getNavigator().push(new ConversionFailedView(AccountType.PC_PLUS))));
        viewModel.addSubscription(viewModel.conversionSucceeded.c(result ->
                getNavigator().push(new ConversionSuccessView(result))));
        // Maps the CTA key string to styled, clickable CTA text; tapping it calls
        // EmailUtils.sendEmail, and a failure to send shows the can't-email message.
        viewModel.addSubscription(viewModel.lookupFailed.c(ignored -> {
            // Show the error message with a tappable call to action
            HashMap<String, Replacement> replacements = new HashMap<>();
            replacements.put(getString(R.string.key_conversion_error_failed_lookup_CTA),
                    new StyledReplacement(getString(R.string.conversion_error_failed_lookup_CTA),
                            new ClickStyle.Builder(getContext())
                                    .onClick(clickedView -> EmailUtils.sendEmail(getContext(),
                                            getString(R.string.conversion_error_failed_lookup_CTA),
                                            failure -> getMessenger().show(getString(R.string.error_general_cant_email), 2)))
                                    .build()));
            getMessenger().show(TextReplacementUtils.apply(getContext(),
                    getString(R.string.conversion_error_failed_lookup), replacements, new char[0]), 2, null);
        }));
    }

    public void setEmail(String email)
    {
        // The parent calls this after inflating, so accountEmail is already bound.
        this.accountEmail.setText(email);
    }

    public void setPassword(String password)
    {
        this.accountPassword.setText(password);
    }

    @Override
    public int getTitleResId()
    {
        return 0;
    }

    @Override
    public ScreenViewModel getViewModel()
    {
        return this.viewModel;
    }

    public void setSubmitTrigger(Observable<Void> submitTrigger)
    {
        this.submitTrigger = submitTrigger;
    }

    @Override
    public boolean handleError(PcoError error)
    {
        return viewModel.handleError(error);
    }

    @Override
    public boolean isBlocking()
    {
        return false;
    }

    @Override
    public void onShown()
    {

    }

    public Observable<Boolean> getFormValidity()
    {
        return Observable.a(
                RxTextView.textChanges(this.accountEmail.editText)
                        .map(text -> text.toString())
                        .map(email -> email.matches("^[\\w._%+\\-|]+@[\\w0-9.-]+\\.[A-Za-z]{2,}")),
                RxTextView.textChanges(this.accountPassword.editText)
                        .map(text -> text.toString())
                        .map(password -> password.length() > 0),
                (emailValid, passwordValid) -> emailValid && passwordValid
        );
    }

    /**
     * Inner, non-static class, so it can read the enclosing view's fields and submitTrigger.
     */
    public class EmailFormViewModel extends ConversionFormViewModel
    {

        @Inject
        SessionManager session;

        public EmailFormViewModel(PcOptimumApplication application)
        {
            super(application);
            // Injects session, which createFormObservable reads for the account id.
            application.getAppComponent().plus(application.getSessionHolder().getSessionModule()).inject(this);
        }

        @Override
        protected Observable<ConversionRequest> createFormObservable()
        {
            // Create observable that emits request whenever all parts are collected (email account)
            return Observable.a(
                    Observable.just(AccountType.PC_PLUS), // Account type
                    RxTextView.textChanges(EnterPcpEmailSubView.this.accountEmail.editText)
                            .map(text -> text.toString()), // E-mail
                    Observable.just(session.getAccountId()),
                    Observable.just(AuthMethod.PASSWORD), // Auth: password
                    RxTextView.textChanges(EnterPcpEmailSubView.this.accountPassword.editText)
                            .map(text -> text.toString()),
                    (accountType, email, accountId, authMethod, password) ->
                            new ConversionRequest(accountType, email, accountId, authMethod, password)
            );
        }

        @Override
        protected Observable<Void> getSubmitTrigger()
        {
            // Returns the enclosing field as it is at call time, so it is null if setSubmitTrigger
            // has not run yet.
            return EnterPcpEmailSubView.this.submitTrigger;
        }
    }

}

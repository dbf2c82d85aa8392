/*
 * Screen for the verification step of a card conversion, offering a password form, a re-sent
 * e-mail link or challenge questions. onViewCreated binds the views, injects viewModel, attaches
 * it with this screen and the lookup response, then bindViewModel wires each view-model stream to
 * visibility, text, enabled state or navigation. passwordTextChanges, sendNewLinkClicks and
 * continueClicks expose user input as observables and look up views through rootView or bound
 * fields, so they need onViewCreated to have run. accountType chooses the title, the analytics
 * events and the account type passed to the screens pushed from here.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.conversion.AccountType;
import com.allelin.pcoptimum.android.app.api.conversion.ConversionLookupResponse;
import com.allelin.pcoptimum.android.app.application.PcOptimumApplication;
import com.allelin.pcoptimum.android.app.managers.PcoError;
import com.allelin.pcoptimum.android.app.ui.PcOptimumTextInputEditText;
import com.allelin.pcoptimum.android.app.utils.ApplicationUtils;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.view.card.conversion.shoppers.PmxConfirmationView;
import com.allelin.pcoptimum.android.app.view.main.MainView;
import com.allelin.pcoptimum.android.app.viewmodel.ConversionViewModel2;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import rx.Observable;

public class ConversionVerificationView extends BaseScreenView {

    // <editor-fold desc="View Model">
    ConversionViewModel2 viewModel;

    @Override
    public void onViewCreated(Context context, View view) {
        super.onViewCreated(context, view);
        // Views are bound before bindViewModel, whose subscriptions call setters on these fields.
        ButterKnife.bind(this, view);

        // Injection is the only place viewModel gets a value here, so it must come before attach
        // and bindViewModel.
        getApp().getApplicationComponent()
            .plus(getApp().getModuleProvider().provideScreenModule())
            .inject(this);

        // The lookup response received in the constructor is handed on to the view model here.
        viewModel.attach(this, this.response);

        this.bindViewModel();

        invalidateToolbar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getTitleId() {
        // Starts at 0 and stays 0 for an account type with no case, while a null accountType makes
        // the switch throw.
        int titleRes = 0;
        switch (accountType) {
            case PC_PLUS:
                titleRes = R.string.conversion_pcp_title;
                break;
            case PC_FINANCIAL:
                titleRes = R.string.conversion_pcf_title;
                break;
            case OPTIMUM:
                titleRes = R.string.conversion_so_title;
                break;
        }
        return titleRes;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Each view-model stream is registered through addSubscription. In the visibility lambdas,
     * true maps to VISIBLE and false to GONE, and the navigation lambdas push a new screen built
     * from the emitted value or from accountType.
     */
    private void bindViewModel() {
        this.viewModel.addSubscription(this.viewModel.showPassword.g(visible -> visible ? View.VISIBLE : View.GONE)
                .c(passwordHeader::setVisibility));

        this.viewModel.addSubscription(this.viewModel.showPassword.g(visible -> visible ? View.VISIBLE : View.GONE)
                .c(passwordForm::setVisibility));

        this.viewModel.addSubscription(this.viewModel.showPassword.g(visible -> visible ? View.VISIBLE : View.GONE)
                .c(continueButton::setVisibility));

        // The new-link-sent message text does not depend on the emitted value, and the first
        // lambda returns the boolean unchanged.
        this.viewModel.addSubscription(this.viewModel.showConfirmation.d(visible -> visible).b(1)
                .c(visible -> getActivity().showMessage(
                        context.getString(R.string.conversion_verification_new_link_sent_message), 0)));

        // One hasEmail stream drives three views: the didnt_get_anything label and link_sent
        // layout are looked up in rootView on each emission, while sendNewLink is the bound field.
        this.viewModel.addSubscription(this.viewModel.hasEmail.g(hasEmail -> hasEmail ? View.VISIBLE : View.GONE)
            .c(visibility -> {
                rootView.findViewById(R.id.didnt_get_anything_label).setVisibility(visibility);
                rootView.findViewById(R.id.link_sent_layout).setVisibility(visibility);
                sendNewLink.setVisibility(visibility);
            }));

        // The header switches between the e-mail and no-email wording. emailSendError below also
        // writes this header, so whichever emits last is what the user sees.
        this.viewModel.addSubscription(this.viewModel.hasEmail.c(hasEmail -> header.setText(hasEmail
                ? R.string.conversion_verification_copy
                : R.string.conversion_verification_no_email_copy)));

        this.viewModel.addSubscription(this.viewModel.hasEmail.c(hasEmail -> passwordHeaderLabel
            .setText(hasEmail
                ? R.string.conversion_verification_password_header
                : R.string.conversion_verification_no_email_password_header)));

        this.viewModel.addSubscription(this.viewModel.hasEmail.g(hasEmail -> hasEmail ? View.VISIBLE : View.GONE)
            .c(passwordHeaderBody::setVisibility));

        // showConfirmation controls both confirmation views, and emailSendError hides them again
        // directly.
        this.viewModel.addSubscription(this.viewModel.showConfirmation.g(visible -> visible ? View.VISIBLE : View.GONE)
            .c(confirmationText::setVisibility));

        this.viewModel.addSubscription(this.viewModel.showConfirmation.g(visible -> visible ? View.VISIBLE : View.GONE)
            .c(confirmationImage::setVisibility));

        // showChallengeQuestions also feeds the store locator below, inverted. With questions
        // available and isFirstTimeUser false, hidden is false and the locator is VISIBLE; if
        // either condition fails, it is GONE. isFirstTimeUser is read inside the lambda, so each
        // emission sees its current value.
        this.viewModel.addSubscription(this.viewModel.showChallengeQuestions.g(visible -> visible ? View.VISIBLE : View.GONE)
            .c(challengeQuestions::setVisibility));

        // The store locator is hidden for first time users and when challenge questions are not offered
        this.viewModel.addSubscription(this.viewModel.showChallengeQuestions.g(available ->
                        ((PcOptimumApplication) ApplicationUtils.getApplication(context)).isFirstTimeUser || !available)
                .g(hidden -> hidden ? View.GONE : View.VISIBLE)
            .c(storeLocator::setVisibility));

        // On any emission, the error replaces the header text and hides the confirmation image and
        // text.
        this.viewModel.addSubscription(this.viewModel.emailSendError.c(ignored -> {
            header.setText(R.string.conversion_verification_email_send_error);
            confirmationImage.setVisibility(View.GONE);
            confirmationText.setVisibility(View.GONE);
        }));

        // The continue button's enabled state follows continueEnabled directly.
        Observable<Boolean> continueEnabled = this.viewModel.continueEnabled;
        this.viewModel.addSubscription(continueEnabled.c(continueButton::setEnabled));

        // Each outcome stream pushes one screen. Success and pmxConfirmation pass the emitted
        // conversion on, while the failed and claimed outcomes only need accountType.
        this.viewModel.addSubscription(this.viewModel.conversionSuccess.c(conversion ->
                getNavigator().push(new ConversionSuccessView(conversion))));

        this.viewModel.addSubscription(this.viewModel.conversionFailed.c(ignored ->
                getNavigator().push(new ConversionFailedView(accountType))));

        this.viewModel.addSubscription(this.viewModel.claimedByMe.c(ignored ->
                getNavigator().push(new ConversionClaimedByMeView(accountType))));

        this.viewModel.addSubscription(this.viewModel.claimedBySomeoneElse.c(ignored ->
                getNavigator().push(new ConversionClaimedBySomeoneElseView(accountType))));

        this.viewModel.addSubscription(this.viewModel.pmxConfirmation.c(conversion ->
                getNavigator().push(new PmxConfirmationView(conversion))));
    }
    // </editor-fold>

    // <editor-fold desc="Contract Data">
    AccountType accountType;

    /**
     * The lookup result; supplies the challenge questions
     */
    private ConversionLookupResponse response;
    // </editor-fold>

    // <editor-fold desc="Instantiation">
    public ConversionVerificationView(AccountType accountType,
                                      ConversionLookupResponse response) {
        // Only stores the data: views and the view model are not available until onViewCreated.
        this.accountType = accountType;
        this.response = response;
    }
    // </editor-fold>

    // <editor-fold desc="UI Elements">
    @BindView
    View passwordHeader;
    @BindView
    TextView passwordHeaderBody;
    @BindView
    TextView passwordHeaderLabel;
    @BindView
    View confirmationText;
    @BindView
    View confirmationImage;
    @BindView
    View passwordForm;
    @BindView
    View challengeQuestions;
    @BindView
    View storeLocator;
    @BindView
    View sendNewLink;
    @BindView
    Button continueButton;
    @BindView
    TextView header;
    // </editor-fold>

    // <editor-fold desc="ViewModel Bindings">

    @Override
    public int getLayoutId() {
        return R.layout.layout_conversion_verification;
    }

    public Observable<String> passwordTextChanges() {
        // Reads rootView, so it must be called after onViewCreated. The cast expects the password
        // id to be a PcOptimumTextInputEditText, and the lambda turns each CharSequence from its
        // inner editText into a String.
        PcOptimumTextInputEditText passwordEditText = (PcOptimumTextInputEditText)rootView.findViewById(R.id.password);
        return RxTextView.a(passwordEditText.editText).g(text -> text.toString());
    }

    public AccountType getAccountType() {
        return accountType;
    }

    public Observable<Void> sendNewLinkClicks() {
        // Looks up send_new_link in rootView on each call. The lambda records a send-new-link
        // analytics event for PC_PLUS and OPTIMUM, while PC_FINANCIAL reaches default and records
        // nothing.
        return RxView.a(rootView.findViewById(R.id.send_new_link))
            .b(ignored -> {
                switch (accountType) {
                    case PC_PLUS:
                        getAnalytics().trackPcPlusSendNewLink();
                        break;
                    case OPTIMUM:
                        getAnalytics().trackOptimumSendNewLink();
                        break;
                    default:
                        break;
                }
            });
    }

    public Observable<Void> continueClicks() {
        // Built from the bound continueButton, whose enabled state is driven by continueEnabled.
        return RxView.a(continueButton);
    }
    // </editor-fold>

    // <editor-fold desc="Challenge Questions">
    @OnClick
    public void storeLocator() {
        // Switch to the stores tab first, then leave this screen with goBack.
        getActivity().selectTab(MainView.TAB_STORES);
        getNavigator().goBack();
    }

    @OnClick
    public void challengeQuestions() {
        // The questions come from the lookup response kept at construction, with accountType
        // passed along for the next screen.
        getNavigator().push(new ConversionChallengeQuestionsView(accountType, response.getChallengeQuestions()));
    }
    // </editor-fold>

    // <editor-fold desc="PcoError Message Handling">

    @Override
    public boolean handleError(PcoError error) {
        // Errors go to the view model, and its return value is passed back unchanged.
        return viewModel.handleError(error);
    }
    // </editor-fold>

    // <editor-fold desc="Menu Code">
    @Override
    public Menu onCreateMenu(Menu menu) {
        // Adds the close item from menu_close before the base class handles the menu.
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(R.menu.menu_close, menu);
        return super.onCreateMenu(menu);
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        // Only the close item has its own handling, but every item, close included, is still
        // passed to the base class afterwards.
        switch (item.getItemId()) {
            case R.id.close:
                close();
                break;
        }
        super.onMenuItemSelected(item);
    }
    // </editor-fold>

    // <editor-fold desc="Analytics">
    @Override
    public void trackScreenView() {
        // PC_PLUS always records its screen view, OPTIMUM records only when the lookup's account
        // info has an e-mail, and PC_FINANCIAL records nothing.
        if (accountType == AccountType.PC_PLUS) {
            getAnalytics().trackPcPlusVerificationScreen();
        }
        else if (accountType == AccountType.OPTIMUM) {
            if (this.response.getAccountInfo().hasEmail()) {
                getAnalytics().trackOptimumVerificationScreen();
            }
        }
    }
    // </editor-fold>
}

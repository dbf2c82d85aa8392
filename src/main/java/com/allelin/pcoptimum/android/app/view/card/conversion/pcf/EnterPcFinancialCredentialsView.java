/*
 * Runs the screen where a PC Financial card number, last name and birth date are entered. The
 * three inputs and the continue button are offered as Observables through
 * PcFinancialCredentialsContract, and attach(this) hands this contract to the injected
 * ConversionPcfViewModel. bindEvents then turns the view model's outcome streams into navigation
 * for AccountType.PC_FINANCIAL: claimed by someone else, claimed by me, or success. A failed
 * lookup shows an error message instead. Views must be bound and the view model injected before
 * attach and bindEvents run, because both use those fields.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.pcf;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.conversion.AccountType;
import com.allelin.pcoptimum.android.app.managers.PcoError;
import com.allelin.pcoptimum.android.app.ui.PcOptimumEditTextDatepicker;
import com.allelin.pcoptimum.android.app.ui.PcOptimumTextInputEditText;
import com.allelin.pcoptimum.android.app.utils.EmailUtils;
import com.allelin.pcoptimum.android.app.utils.FormatUtils;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.view.card.conversion.ConversionClaimedByMeView;
import com.allelin.pcoptimum.android.app.view.card.conversion.ConversionClaimedBySomeoneElseView;
import com.allelin.pcoptimum.android.app.viewmodel.ConversionPcfViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import java.util.Date;
import java.util.HashMap;

import pco.offers.utils.stringReplacement.ClickableReplacement;
import pco.offers.utils.stringReplacement.LinkSpan;
import pco.offers.utils.stringReplacement.Replacement;
import rx.Observable;

public class EnterPcFinancialCredentialsView extends BaseScreenView implements PcFinancialCredentialsContract{

    @BindView
    EditText cardNumber;

    @BindView
    PcOptimumTextInputEditText lastName;

    @BindView
    PcOptimumEditTextDatepicker dob;

    @BindView
    View continueButton;

    /**
     * Used by bindEvents, getViewModel and handleError; nothing in this class assigns it except
     * through the inject(this) call in onViewCreated.
     */
    ConversionPcfViewModel viewModel;

    @Override
    public int getTitleResId() {
        return R.string.conversion_pcf_title;
    }

    @Override
    public void onViewCreated(Context context, View view) {
        super.onViewCreated(context, view);

        // Binding comes first so cardNumber and continueButton are set before bindEvents refers to
        // them.
        ButterKnife.bind(this, view);
        // The app component is extended with a module from the module factory before injecting,
        // which is what fills viewModel.
        getInjector().getAppComponent()
                .plus(getInjector().getModuleFactory().createModule())
                .inject(this);

        // Must follow injection, since viewModel is still null until then.
        viewModel.attach(this);

        bindEvents();
        // Called last, once the view model is attached and all its outcome streams are wired.
        onViewBound();
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_enter_pcf_credentials;
    }

    private void bindEvents() {

        // Each handler's result is kept through addSubscription on the view model;
        // continueButton::setEnabled takes the continueEnabled values.
        viewModel.addSubscription(viewModel.continueEnabled.c(continueButton::setEnabled));

        viewModel.addSubscription(viewModel.claimedBySomeoneElse.c(ignored -> getNavigator()
                .goTo(new ConversionClaimedBySomeoneElseView(AccountType.PC_FINANCIAL))));
        viewModel.addSubscription(viewModel.claimedByMe.c(ignored -> getNavigator()
                .goTo(new ConversionClaimedByMeView(AccountType.PC_FINANCIAL))));
        // cardNumber's text is read at the moment success arrives and passed on together with the
        // response.
        viewModel.addSubscription(viewModel.conversionSuccess.c(response -> getNavigator()
                .goTo(new ConversionPcfSuccessView(response, cardNumber.getText().toString()))));

        // the error message gets a tappable call to action that opens an email
        viewModel.addSubscription(viewModel.lookupFailed.c(ignored -> {
            // Maps the placeholder key string to a clickable replacement whose visible text is the
            // CTA string.
            HashMap<String, Replacement> replacements = new HashMap<>();
            // On tap the link calls EmailUtils.sendEmail with that same CTA string, and its
            // failure callback shows error_general_cant_email.
            replacements.put(getString(R.string.key_conversion_error_failed_lookup_CTA),
                    new ClickableReplacement(getString(R.string.conversion_error_failed_lookup_CTA),
                            new LinkSpan.Builder(getContext())
                                    .setOnClickListener(v -> EmailUtils.sendEmail(getContext(),
                                            getString(R.string.conversion_error_failed_lookup_CTA),
                                            unused -> getMessageDisplay()
                                                    .show(getString(R.string.error_general_cant_email), 2)))
                                    .build()));
            // The conversion_error_failed_lookup template, the replacements map and an empty char
            // array go to FormatUtils.replaceStrings, and the message display shows the result.
            getMessageDisplay().show(FormatUtils.replaceStrings(getContext(),
                    getString(R.string.conversion_error_failed_lookup), replacements, new char[0]), 2, null);
        }));
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public Observable<String> getCardNumberChanges() {
        // CharSequence::toString is applied so the contract yields Strings; spaces are not
        // stripped here, unlike the Shoppers Optimum screen.
        return com.jakewharton.rxbinding.c.a_2.a(cardNumber).g(CharSequence::toString);
    }

    @Override
    public Observable<String> getLastNameChanges() {
        // Reads from the editText inside the custom PcOptimumTextInputEditText, not from the
        // wrapper.
        return com.jakewharton.rxbinding.c.a_2.a(lastName.editText).g(CharSequence::toString);
    }

    @Override
    public Observable<Date> getDobChanges() {
        // Birth dates come straight from the date picker widget's own observable.
        return dob.getDateChangedAsObservable();
    }

    @Override
    public Observable<Void> getContinueClicks() {
        return com.jakewharton.rxbinding.b.a_2.a(continueButton);
    }

    @Override
    public String getCardNumberPattern() {
        // Requires four digits at the start and has no end anchor: "1234" fits, "12a4" does not.
        return "^[0-9]{4}";
    }

    @Override
    public boolean handleError(PcoError error) {
        // The view model decides whether the error counts as handled.
        return viewModel.handleError(error);
    }

    @OnClick
    public void findCardNumberClicked() {
        getNavigator().goTo(new FindPcFinancialNumberView());
    }

    @Override
    public void trackScreenView() {
        getAnalytics().trackEnterPcFinancialCredentials();
    }
}

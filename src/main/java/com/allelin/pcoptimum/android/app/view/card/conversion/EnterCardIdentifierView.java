/*
 * Abstract base for conversion screens where a card identifier is entered or scanned.
 * onViewCreated binds views, attaches its own ConversionShoppersViewModel and subscribes to the
 * lookup outcomes, each of which pushes the next screen or shows a message. The barcode button
 * opens a scan screen for the account types it supports, with results returned through
 * onCardScanned.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.conversion.AccountType;
import com.allelin.pcoptimum.android.app.managers.PcoError;
import com.allelin.pcoptimum.android.app.utils.IntentUtils;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.view.card.scan.ScanCardView;
import com.allelin.pcoptimum.android.app.viewmodel.ConversionShoppersViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import java.util.HashMap;

import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;

public abstract class EnterCardIdentifierView extends BaseScreenView implements CardIdentifierContract {

    /**
     * Stores the account type used for scanning and for every screen pushed from the outcomes
     * below.
     */
    public EnterCardIdentifierView(AccountType accountType) {
        super();
        this.accountType = accountType;
    }

    @Override
    public void onViewCreated(Context context, View view) {
        super.onViewCreated(context, view);
        ButterKnife.bind(this, view);

        // viewModel is created at field initialisation, so it already exists here without
        // injection.
        viewModel.attach(this);

        invalidateToolbar();

        // E-mail verification pushes ConversionVerificationView with the whole lookup response,
        // while challengeQuestions passes only the questions from it. Both failure streams push
        // the same ConversionFailedView.
        viewModel.addSubscription(viewModel.emailVerification.c(lookupResponse ->
                getNavigator().push(new ConversionVerificationView(accountType, lookupResponse))));
        viewModel.addSubscription(viewModel.conversionFailed.c(ignored ->
                getNavigator().push(new ConversionFailedView(accountType))));
        viewModel.addSubscription(viewModel.challengeQuestions.c(lookupResponse ->
                getNavigator().push(new ConversionChallengeQuestionsView(accountType, lookupResponse.getChallengeQuestions()))));
        viewModel.addSubscription(viewModel.verificationFailed.c(ignored ->
                getNavigator().push(new ConversionFailedView(accountType))));
        viewModel.addSubscription(viewModel.lookupFailed.c(ignored -> {
            // The call-to-action text inside the message is clickable and starts an e-mail
            HashMap<String, ReplacementValue> values = new HashMap<>();
            // The CTA string is both the visible link text and the argument to
            // IntentUtils.sendEmail. If sending fails, the cant-email error message is shown
            // instead.
            values.put(getString(R.string.key_conversion_error_failed_lookup_CTA),
                    new StringReplacementValue(getString(R.string.conversion_error_failed_lookup_CTA),
                            new StringReplacer.Builder(getContext())
                                    .setOnClickListener(clickedView -> IntentUtils.sendEmail(getContext(),
                                            getString(R.string.conversion_error_failed_lookup_CTA),
                                            failure -> getActivity().showMessage(getString(R.string.error_general_cant_email), 2)))
                                    .build()));
            // The filled message is shown with 2 and a null action; the click handling sits in the
            // replacement value, not in the action argument.
            getActivity().showMessageWithAction(StringUtils.replace(getContext(),
                    getString(R.string.conversion_error_failed_lookup), values), 2, null);
        }));
    }

    @OnClick
    public void goToBarcodeScan() {
        // Only PC Plus and Optimum cards can be scanned. For any other type cyneLinType
        // stays null and the tap does nothing.
        ScanCardView.CyneLinType cyneLinType = null;
        // A null accountType makes this switch throw before the null check is reached.
        switch (accountType) {
            case PC_PLUS:
                cyneLinType = ScanCardView.CyneLinType.PC_PLUS;
                break;
            case OPTIMUM:
                cyneLinType = ScanCardView.CyneLinType.SHOPPERS_OPTIMUM;
                break;
        }
        if (cyneLinType != null) {
            // Launch the barcode scanner
            IntentIntegrator integrator = new IntentIntegrator(getActivity());
            integrator.a(false);
            // The scan result comes back through this::onCardScanned, which is declared outside
            // this class.
            getNavigator().push(new ScanCardView(integrator.c(), cyneLinType, this::onCardScanned));
        }
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    AccountType accountType;

    @Override
    public boolean handleError(PcoError error) {
        return viewModel.handleError(error);
    }

    /**
     * Each screen instance gets its own view model, created with the object, and both getViewModel
     * and handleError use it.
     */
    protected ConversionShoppersViewModel viewModel = new ConversionShoppersViewModel();
}

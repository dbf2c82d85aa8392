/*
 * Runs the challenge-question step of converting an account of a given AccountType and id: the
 * user answers store, date and amount questions, each chosen on its own pushed screen, and then
 * continues. onViewCreated binds the views, injects the view model and hands it this view through
 * init. It then wires the view model's streams to each answer's enabled state, colour and text, to
 * the continue button, to the empty state and to navigation to the outcome screens. Each picker
 * callback writes the choice back into the view model and returns here. onError marks wrong
 * answers, sends a locked challenge to the failure screen and passes other errors to the view
 * model.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.conversion.AccountType;
import com.allelin.pcoptimum.android.app.api.conversion.challenge.StoreChoice;
import com.allelin.pcoptimum.android.app.managers.PcoError;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.view.card.conversion.shoppers.PmxConfirmationView;
import com.allelin.pcoptimum.android.app.view.main.MainView;
import com.allelin.pcoptimum.android.app.viewmodel.ConversionChallengeViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import java.util.List;

import rx.c_2;

public class ConversionChallengeQuestionsView extends BaseScreenView implements ConversionChallengeQuestionsContract {

    @BindView
    ViewGroup empty;

    @BindView
    Button continueButton;

    @BindView
    Button retry;

    @BindView
    LinearLayout wrongAnswerLayout;

    @BindView
    TextView storeAnswer;

    @BindView
    TextView dateAnswer;

    @BindView
    TextView amountAnswer;

    /**
     * Picks the title, the analytics event and the outcome screens, and is passed to init and to
     * every question screen.
     */
    AccountType       accountType;

    private String accountId;

    ConversionChallengeViewModel viewModel;

    /**
     * Only stores the arguments; they are first used when onViewCreated calls init.
     */
    public ConversionChallengeQuestionsView(AccountType accountType, String accountId) {
        this.accountType = accountType;
        this.accountId = accountId;
    }

    @Override
    public void onViewCreated(Context context, View view) {

        super.onViewCreated(context, view);

        ButterKnife.bind(this, view);
        // Injection fills viewModel, so it must come before the init call on the next line.
        getApp().getAppComponent().plus(getApp().getModules().screenModule()).inject(this);

        // init gets this view as the contract, along with the type and id, before any of its
        // streams are hooked up below.
        this.viewModel.init(this, accountType, accountId);

        setupToolbar();

        // Each answer field is enabled or disabled by its own stream.
        this.viewModel.addSubscription(viewModel.storeEnabled
                .c(enabled -> storeAnswer.setEnabled(enabled)));

        this.viewModel.addSubscription(viewModel.amountEnabled
                .c(enabled -> amountAnswer.setEnabled(enabled)));

        this.viewModel.addSubscription(viewModel.dateEnabled
                .c(enabled -> dateAnswer.setEnabled(enabled)));

        // The colour follows the same enabled stream: enabled answers are orangered and disabled
        // ones warm_grey. The date and amount fields work the same way.
        this.viewModel.addSubscription(viewModel.storeEnabled
                .g(enabled -> enabled ? getContext().getResources().getColor(R.color.orangered)
                        : getContext().getResources().getColor(R.color.warm_grey))
                .c(color -> storeAnswer.setTextColor(color)));

        this.viewModel.addSubscription(viewModel.dateEnabled
                .g(enabled -> enabled ? getContext().getResources().getColor(R.color.orangered)
                        : getContext().getResources().getColor(R.color.warm_grey))
                .c(color -> dateAnswer.setTextColor(color)));

        this.viewModel.addSubscription(viewModel.amountEnabled
                .g(enabled -> enabled ? getContext().getResources().getColor(R.color.orangered)
                        : getContext().getResources().getColor(R.color.warm_grey))
                .c(color -> amountAnswer.setTextColor(color)));

        // The chosen answers' text comes back through these streams after the setters in the click
        // handlers below.
        this.viewModel.addSubscription(viewModel.storeAnswerText
                .c(storeAnswer::setText));

        this.viewModel.addSubscription(viewModel.dateAnswerText
                .c(dateAnswer::setText));

        this.viewModel.addSubscription(viewModel.amountAnswerText
                .c(amountAnswer::setText));

        this.viewModel.addSubscription(viewModel.continueEnabled
                .c(continueButton::setEnabled));

        // Success and PMX confirmation screens receive the response, while the claimed and failed
        // screens only get accountType.
        this.viewModel.addSubscription(viewModel.conversionSucceeded
                .c(response -> getNavigator().push(new ConversionSuccessView(response))));

        this.viewModel.addSubscription(viewModel.claimedBySomeoneElse
                .c(ignored -> getNavigator().push(new ConversionClaimedBySomeoneElseView(accountType))));

        this.viewModel.addSubscription(viewModel.claimedByMe
                .c(ignored -> getNavigator().push(new ConversionClaimedByMeView(accountType))));

        this.viewModel.addSubscription(viewModel.pmxConfirmationRequired
                .c(response -> getNavigator().push(new PmxConfirmationView(response))));

        this.viewModel.addSubscription(viewModel.conversionFailed
                .c(ignored -> getNavigator().push(new ConversionFailedView(accountType))));

        // Swaps the questions and continue button for the empty state
        this.viewModel.addSubscription(viewModel.emptyVisible
                .c(showEmpty -> {
                    // The scroll container and continue button are looked up by id here and hidden
                    // together while the empty view is shown, and the reverse happens otherwise.
                    if (showEmpty) {
                        rootView.findViewById(R.id.scroll).setVisibility(View.GONE);
                        rootView.findViewById(R.id.btn_continue).setVisibility(View.GONE);
                        empty.setVisibility(View.VISIBLE);
                    } else {
                        rootView.findViewById(R.id.scroll).setVisibility(View.VISIBLE);
                        rootView.findViewById(R.id.btn_continue).setVisibility(View.VISIBLE);
                        empty.setVisibility(View.GONE);
                    }
                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_conversion_challenge_questions;
    }

    @Override
    public int getTitleResId() {
        // Any account type other than these three returns 0.
        switch (accountType) {
            case PC_PLUS:
                return R.string.conversion_pcp_title;
            case OPTIMUM:
                return R.string.conversion_so_title;
            case PC_FINANCIAL:
                return R.string.conversion_pcf_title;
        }
        return 0;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    @OnClick
    public void dateQuestionClicked() {
        // Clearing the error icon before opening the picker removes the wrong-answer mark once the
        // user revisits the question.
        dateAnswer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        getNavigator().push(new DateQuestionView(accountType, viewModel.getDateQuestion(), (list, index) -> {
            // The date is taken from the question's own choice list at the given index and cast to
            // String, and the list argument is not used. goBack returns to this screen.
            viewModel.setDate((String) viewModel.getDateQuestion().getChoices().get(index));
            getNavigator().goBack();
        }));
    }

    @OnClick
    public void storeQuestionClicked() {
        storeAnswer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        getNavigator().push(new StoreQuestionView(accountType, viewModel.getStoreQuestion(), (list, index) -> {
            // Unlike the date and amount, the store is taken from the list that the picker passes
            // to the callback.
            viewModel.setStore((StoreChoice) list.get(index));
            getNavigator().goBack();
        }));
    }

    @OnClick
    public void amountQuestionClicked() {
        amountAnswer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        getNavigator().push(new AmountOnCardView(accountType, viewModel.getAmountQuestion(), (list, index) -> {
            // Each amount choice is cast to Integer[].
            viewModel.setAmount((Integer[]) viewModel.getAmountQuestion().getChoices().get(index));
            getNavigator().goBack();
        }));
    }

    @OnClick
    public void storeLocatorClicked() {
        // Closes this flow and then switches the host activity to the stores tab.
        close();
        getHostActivity().selectTab(MainView.TAB_STORES.intValue());
    }

    @Override
    public String getEmptyAnswerMessage() {
        // Message for an unanswered question, read by the view model through the contract.
        return getString(R.string.conversion_challenge_question_empty_answer);
    }

    @Override
    public c_2<Void> continueClicks() {
        return com.jakewharton.rxbinding.b.a_2.a(continueButton);
    }

    @Override
    public c_2<Void> retryClicks() {
        return com.jakewharton.rxbinding.b.a_2.a(retry);
    }

    @Override
    public boolean onError(PcoError error) {
        // All marks from an earlier attempt are cleared first, so only the current error's fields
        // end up marked.
        wrongAnswerLayout.setVisibility(View.GONE);
        dateAnswer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        storeAnswer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        amountAnswer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // Each detail key is checked and the matching field gets the error icon at its start. For
        // example, if one key maps to the date error and another to the store error, the date and
        // store get icons and the amount stays clear.
        if (error.getErrorCode() == PcoError.ErrorCode.CONVERSION_INVALID_ANSWERS) {
            wrongAnswerLayout.setVisibility(View.VISIBLE);
            List<String> details = error.getDetails();
            // With null details the banner still shows but no field is marked, and the method
            // falls through to the final return true.
            if (details != null) {
                for (String key : details) {
                    if (error.getChallengeQuestionError(key) == PcoError.ChallengeQuestionError.CONVERSION_INVALID_DATE_ANSWER) {
                        dateAnswer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error_24dp, 0, 0, 0);
                    } else if (error.getChallengeQuestionError(key) == PcoError.ChallengeQuestionError.CONVERSION_INVALID_STORE_ANSWER) {
                        storeAnswer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error_24dp, 0, 0, 0);
                    } else if (error.getChallengeQuestionError(key) == PcoError.ChallengeQuestionError.CONVERSION_INVALID_AMOUNT_ANSWER) {
                        amountAnswer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error_24dp, 0, 0, 0);
                    }
                }
                return true;
            }
        } else if (error.getErrorCode() == PcoError.ErrorCode.CONVERSION_CHALLENGE_QUESTION_LOCKED) {
            // A locked challenge goes to the same failure screen as the conversionFailed stream.
            getNavigator().push(new ConversionFailedView(accountType));
            return true;
        } else {
            // Every other error code returns whatever the view model's handler returns.
            return viewModel.handleError(error);
        }
        return true;
    }

    @Override
    public void onReady() {
        // Only PC_PLUS and OPTIMUM are tracked, so PC_FINANCIAL fires no analytics event.
        switch (accountType) {
            case PC_PLUS:
                getAnalytics().trackPcPlusChallengeQuestions();
                break;
            case OPTIMUM:
                getAnalytics().trackShoppersOptimumChallengeQuestions();
                break;
        }
    }
}

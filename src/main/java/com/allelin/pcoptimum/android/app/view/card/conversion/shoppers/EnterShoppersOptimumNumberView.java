/*
 * Handles Shoppers Optimum card number entry on top of EnterCardIdentifierView, which supplies the
 * viewModel used here. formatCardNumber re-spaces the field as the user types.
 * getCardNumberChanges strips the spaces again, so the nine-digit pattern sees digits only.
 * lookupCard queries CardLookupService. setCardNumber fills the field and pushes a clear request
 * that is merged with continue clicks.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.shoppers;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.conversion.AccountType;
import com.allelin.pcoptimum.android.app.api.conversion.ConversionLookupResponse;
import com.allelin.pcoptimum.android.app.managers.CardLookupService;
import com.allelin.pcoptimum.android.app.utils.FormatUtils;
import com.allelin.pcoptimum.android.app.view.card.conversion.EnterCardIdentifierView;

import rx.Observable;
import rx.subjects.PublishSubject;

public class EnterShoppersOptimumNumberView extends EnterCardIdentifierView {

    @BindView
    EditText cardNumber;

    @BindView
    View continueButton;

    /**
     * Used only by lookupCard; relies on the app component's inject(this) in onViewCreated.
     */
    CardLookupService conversionRepository;

    /**
     * Emits null from setCardNumber and is one of the two sources in getContinueOrClearClicks.
     */
    PublishSubject<Void> clearRequests = PublishSubject.create();

    public EnterShoppersOptimumNumberView() {
        super(AccountType.OPTIMUM);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_enter_so_card_number;
    }

    @Override
    public void onViewCreated(Context context, View view) {
        super.onViewCreated(context, view);

        ButterKnife.bind(this, view);

        getInjector().getAppComponent()
                .inject(this);

        // Needs the bound cardNumber and continueButton, so it must follow ButterKnife.bind.
        bindViewModel();

        onViewBound();
    }

    private void bindViewModel() {
        viewModel.addSubscription(viewModel.continueEnabled.c(continueButton::setEnabled));
        viewModel.addSubscription(com.jakewharton.rxbinding.c.a_2.b(cardNumber).g(event -> event.editable()).c(this::formatCardNumber));
    }

    @Override
    public int getTitleResId() {
        return R.string.conversion_so_title;
    }

    @Override
    public String getCardNumberPattern() {
        return "^[0-9]{9}";
    }

    @Override
    public Observable<ConversionLookupResponse> lookupCard(String cardNumber) {
        // The lookup result's isSuccessful() check and a cast of getData() to
        // ConversionLookupResponse are applied in turn.
        return conversionRepository.lookup(cardNumber)
                .d(result -> result.isSuccessful())
                .g(result -> (ConversionLookupResponse) result.getData());
    }

    @Override
    public Observable<String> getCardNumberChanges() {
        // Spaces added by formatCardNumber are removed, so "123 456 789" is passed on as
        // "123456789".
        return com.jakewharton.rxbinding.c.a_2.a(cardNumber)
                .g(CharSequence::toString)
                .g(s -> s.replace(" ", ""));
    }

    @Override
    public void setCardNumber(String formattedNumber) {
        cardNumber.setText(formattedNumber);
        // Pushed after the text is set, so the clear request follows the new number.
        clearRequests.a_(null);
    }

    @Override
    public Observable<Void> getContinueOrClearClicks() {
        return Observable.b(clearRequests, com.jakewharton.rxbinding.b.a_2.a(continueButton));
    }

    @OnClick
    public void findCardNumberClicked() {
        getAnalytics().trackFindShoppersOptimumNumber();
        getNavigator().goTo(new FindShoppersOptimumNumberView());
    }

    @OnClick
    public void focusEditText() {
        cardNumber.requestFocus();
    }

    /**
     * True only while formatCardNumber runs, so a call arriving meanwhile, such as one set off by
     * its own setText, does nothing.
     */
    boolean isFormatting;

    /**
     * Digits-only text from the last format run; comparing its length with the new digit count
     * tells a deletion from an insertion.
     */
    private String previousNumber = "";

    /**
     * Re-spaces the text with FormatUtils.addSpaces using the so_space_interval resource, writes
     * it back, then places the cursor; the cursor rules check the fixed positions 4 and 8 whatever
     * that resource holds.
     */
    private void formatCardNumber(Editable ed) {
        //to prevent infinite loop
        if (!isFormatting) {
            //will be set back to false at the end of format.
            isFormatting = true;

            //position to text cursor before format the text
            int position = cardNumber.getSelectionStart();

            //fix the space location and add new ones
            Editable eded = FormatUtils.addSpaces(ed, getContext().getResources()
                    .getInteger(R.integer.so_space_interval));

            //set the new text with spaces
            String update = eded.toString().replace(" ", "");
            // Setting the text loses the earlier cursor place, which is why position was read
            // before this call.
            cardNumber.setText(eded);
            //reposition cursor
            position = position >= 0 ? position : 0;
            //prevent IndexOutOfBoundsException
            position = position <= eded.length() ? position : eded.length();

            // Fewer digits than last time means a deletion, e.g. previousNumber 12345678 against
            // update 1234567.
            if (previousNumber.length() > update.length()) {
                if (position == cardNumber.length()) {
                    //move the cursor to the end of the text
                    Selection.setSelection(cardNumber.getText(), cardNumber.getText()
                            .length());
                } else if (position == 4 || position == 8) {
                    // After a deletion at position 4 or 8 the cursor steps back one, to 3 or 7.
                    Selection.setSelection(cardNumber.getText(), position - 1);
                } else {
                    //move the cursor to user location
                    Selection.setSelection(cardNumber.getText(), position);
                }
            } else {
                // Insertions come here, and so do equal digit counts such as a replaced digit.
                if (position == cardNumber.length()) {
                    //move the cursor to the end of the text
                    Selection.setSelection(cardNumber.getText(), cardNumber.getText()
                            .length());
                } else if (position == 4 || position == 8) {
                    // After an insertion at position 4 or 8 the cursor steps forward one, to 5 or
                    // 9.
                    Selection.setSelection(cardNumber.getText(), position + 1);
                } else {
                    //move the cursor to user location
                    Selection.setSelection(cardNumber.getText(), position);
                }
            }
            // Stored without spaces so the next call compares digit counts, not lengths that
            // include separators.
            previousNumber = eded.toString()
                    .replace(" ", "");
            isFormatting = false;
        }
    }

    @Override
    public void trackScreenView() {
        getAnalytics().trackEnterShoppersOptimumNumber();
    }
}

/*
 * Card-number form for the PC Plus conversion, built on EnterCardIdentifierView with account type
 * PC_PLUS. The user types only the digits after a fixed prefix string, and formatCardNumber
 * regroups them with spaces after each edit. cardNumberChanges, withPrefix and isCardNumberValid
 * put the prefix back in front and remove spaces, so the 19-digit pattern is checked against the
 * whole number. lookupCard queries the injected CardLookupService. getClearSignals combines
 * clearSubject, which restoreCardNumber feeds, with the trigger the parent screen passes to
 * setExternalTrigger.
 */
package com.allelin.pcoptimum.android.app.view.card;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.conversion.AccountType;
import com.allelin.pcoptimum.android.app.api.conversion.ConversionLookupResponse;
import com.allelin.pcoptimum.android.app.managers.CardLookupService;
import com.allelin.pcoptimum.android.app.managers.PcoError;
import com.allelin.pcoptimum.android.app.ui.PcOptimumEditText;
import com.allelin.pcoptimum.android.app.view.card.conversion.EnterCardIdentifierView;
import com.allelin.pcoptimum.android.app.view.card.conversion.pcp.FindPcPlusNumberView;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import javax.inject.Inject;

import pco.offers.views.PcOptimumTextView;

import rx.subjects.PublishSubject;

public class EnterPcpCardNumberSubView extends EnterCardIdentifierView {

    @BindView(R.id.cardNumber)
    PcOptimumEditText cardNumber;

    @BindView(R.id.cardPrefix)
    PcOptimumTextView cardPrefix;

    @Inject
    CardLookupService lookupService;

    /**
     * True only while formatCardNumber is running.
     */
    private boolean formatting;

    private rx.Observable<Void> externalTrigger;

    private PublishSubject<Void> clearSubject = PublishSubject.create();

    /**
     * Digits from the last formatting pass with spaces removed; a shorter new value means the edit
     * was a deletion.
     */
    private String previousNumber = "";

    public EnterPcpCardNumberSubView() {
        super(AccountType.PC_PLUS);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_enter_pcp_card_number;
    }

    @Override
    public void initView(Context context, View view) {
        super.initView(context, view);
        ButterKnife.bind(this, view);

        this.getApplication().getAppComponent().plus(this.getApplication().getSessionHolder().getSessionModule()).inject(this);

        // Every edit goes through formatCardNumber, including text set by setCardNumber and
        // restoreCardNumber.
        RxTextView.afterTextChangeEvents(this.cardNumber)
                .map(event -> event.editable())
                .c(editable -> formatCardNumber(editable));
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return null;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public boolean handleError(PcoError error) {
        // Uses the viewModel field inherited from EnterCardIdentifierView, not getViewModel, which
        // returns null here.
        return viewModel.handleError(error);
    }

    @OnClick
    public void findCardClicked() {
        getAnalytics().trackFindCardClicked();
        this.getNavigator().push(new FindPcPlusNumberView());
    }

    private void formatCardNumber(android.text.Editable editable) {
        // Setting the text below fires the watcher again, so nested calls are skipped
        if (!this.formatting) {
            this.formatting = true;

            // Read before setText below moves the cursor.
            int cursorPosition = this.cardNumber.getSelectionStart();
            String original = editable.toString();
            // Removing every space first keeps repeated passes from adding extra separators.
            String current = original.replaceAll(" ", "");

            // Group the digits with spaces
            android.text.Editable input = new android.text.Editable.Factory().newEditable(current);
            // Inserts after 5 digits, then at index 10 of the already-spaced text, giving groups
            // of 5, 4 and the rest. For example, 19 digits "1234567890123456789" become "12345
            // 6789 0123456789"; 10 digits "1234567890" become "12345 6789 0".
            if (input.length() >= 6) {
                input.insert(5, " ");
            }
            if (input.length() >= 11) {
                input.insert(10, " ");
            }

            String oldNumber = input.toString().replace(" ", "");

            this.cardNumber.setText(input);
            // Clamps the saved cursor into the range from 0 to the length of the formatted text.
            if (cursorPosition < 0) {
                cursorPosition = 0;
            }
            if (cursorPosition > input.length()) {
                cursorPosition = input.length();
            }

            // Positions 6 and 11 are right after the two inserted spaces. For example, typing a
            // 6th digit into "12345" leaves the cursor at 6 in "12345 6" (length 7), so it moves
            // to 7, past the new digit. On a deletion, the same positions move back one instead.
            if (this.previousNumber != null && this.previousNumber.length() > oldNumber.length()) {
                if (cursorPosition == this.cardNumber.length()) {
                    android.text.Selection.setSelection(this.cardNumber.getText(), this.cardNumber.getText().length());
                } else if (cursorPosition == 6 || cursorPosition == 11) {
                    android.text.Selection.setSelection(this.cardNumber.getText(), cursorPosition - 1);
                } else {
                    android.text.Selection.setSelection(this.cardNumber.getText(), cursorPosition);
                }
            } else {
                if (cursorPosition == this.cardNumber.length()) {
                    android.text.Selection.setSelection(this.cardNumber.getText(), this.cardNumber.getText().length());
                } else if (cursorPosition == 6 || cursorPosition == 11) {
                    android.text.Selection.setSelection(this.cardNumber.getText(), cursorPosition + 1);
                } else {
                    android.text.Selection.setSelection(this.cardNumber.getText(), cursorPosition);
                }
            }

            // Saved for the length comparison on the next pass.
            this.previousNumber = input.toString().replace(" ", "");
            this.formatting = false;
        }
    }

    @Override
    public String getCardNumberPattern() {
        // String.matches must match the whole string, so the prefixed number needs exactly 19
        // digits to pass.
        return "^[0-9]{19}";
    }

    @Override
    public rx.Observable<ConversionLookupResponse> lookupCard(String cardNumber) {
        // The lambda checks isSuccessful before the body is cast to ConversionLookupResponse.
        return this.lookupService.lookup(cardNumber)
                .d(response -> response.isSuccessful())
                .map(response -> (ConversionLookupResponse) response.getBody());
    }

    @Override
    public rx.Observable<String> cardNumberChanges() {
        // Each text change gives the prefix plus the typed digits, with spaces removed; for
        // example, "12345 6789" becomes the prefix string followed by "123456789".
        return RxTextView.textChanges(this.cardNumber)
                .map(text -> text.toString())
                .map(number -> getString(R.string.conversion_conversionpcp_cardnumber_prefix) + number)
                .map(number -> number.replaceAll(" ", ""));
    }

    @Override
    public void restoreCardNumber(String cardNumber) {
        // Strips the prefix so the field holds only the typed part; setText reformats through the
        // listener, and only after that does clearSubject get its item.
        this.cardNumber.setText(cardNumber.replace(getString(R.string.conversion_conversionpcp_cardnumber_prefix), ""));
        this.clearSubject.onNext(null);
    }

    @Override
    public void onShown() {

    }

    @Override
    public rx.Observable<Void> getClearSignals() {
        return rx.Observable.b(clearSubject, externalTrigger);
    }

    /**
     * Gives the same prefixed, space-free form as cardNumberChanges; isCardNumberValid uses it.
     */
    final String withPrefix(String number) {
        return this.getString(R.string.conversion_conversionpcp_cardnumber_prefix) + number.replace(" ", "");
    }

    public void setCardNumber(String cardNumber) {
        // A null value leaves the field as it is; otherwise the prefix string is removed so only
        // the part after it is shown.
        if (cardNumber != null)
            this.cardNumber.setText(cardNumber.replace(getString(R.string.conversion_conversionpcp_cardnumber_prefix), ""));
    }

    public void setExternalTrigger(rx.Observable<Void> trigger) {
        this.externalTrigger = trigger;
    }

    /**
     * Read by the parent screen to enable its continue button while page 0 is selected.
     */
    public rx.Observable<Boolean> isCardNumberValid() {
        return RxTextView.textChanges(this.cardNumber)
                .map(text -> text.toString())
                .map(this::withPrefix)
                .map(number -> number.matches(getCardNumberPattern()));
    }

}

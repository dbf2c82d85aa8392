/*
 * Screen where the user types or scans a card number to activate it. Setup injects the view model,
 * binds the views, attaches the view model and then subscribes to its streams. Those streams set
 * whether continue is enabled and lead to the success screen, to the claimed-by-me screen, or to
 * an error message. Typed text is regrouped with spaces on every edit. Through the contract,
 * cardNumberChanges exposes the digits without spaces behind a prefix string, and continueClicks
 * exposes the button presses. The camera button opens a scanner whose result is written back into
 * the same field.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.activate;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.conversion.AccountType;
import com.allelin.pcoptimum.android.app.managers.PcoError;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.view.card.conversion.ConversionClaimedByMeView;
import com.allelin.pcoptimum.android.app.view.card.scan.ScanCardView;
import com.allelin.pcoptimum.android.app.viewmodel.EnterPcOptimumCardViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import pco.offers.utils.Logger;

import rx.Observable;

public class EnterPcOptimumCardView extends BaseScreenView implements EnterPcOptimumCardContract {

  @BindView public EditText cardNumber;
  @BindView public Button continueButton;
  @BindView public View findPcNumber;

  /**
   * Filled by the injection in onViewCreated and null before it, so nothing may use it earlier.
   */
  EnterPcOptimumCardViewModel viewModel;
  /**
   * Set while formatCardNumber rewrites the field, so a call that arrives during that rewrite
   * returns without doing anything.
   */
  private boolean formattingCardNumber;
  /**
   * Digits of the last formatted value, with spaces removed. It starts empty, so the first edit
   * counts as an addition, and comparing its length with the new digits tells a deletion from
   * typing.
   */
  private String previousCardNumber = "";

  @Override public void onViewCreated(Context context, View view) {
    super.onViewCreated(context, view);
    // Injection must come before attach and bindViewModel, because both use viewModel.
    getComponents().viewComponentFactory().create(getComponents().viewModule().get()).inject(this);
    ButterKnife.bind(this, view);
    viewModel.attach(this);
    setUpToolbar();
    // Runs after ButterKnife.bind because its subscriptions reference cardNumber and
    // continueButton.
    bindViewModel();
  }

  // MVVM bindings in this method
  private void bindViewModel() {
    // Every subscription is handed to addSubscription so the view model keeps it.
    // continueButton.setEnabled is the target given for continueEnabled.
    viewModel.addSubscription(viewModel.continueEnabled.c(continueButton::setEnabled));
    viewModel.addSubscription(viewModel.activated.c(
        result -> getNavigator().goTo(new PcOptimumActivationSuccessView())));
    viewModel.addSubscription(viewModel.claimedByMe.c(
        ignored -> getNavigator().goTo(new ConversionClaimedByMeView(AccountType.PC_OPTIMUM))));
    // A number claimed by someone else keeps the user on this screen and only shows the
    // activation_error_claimed_by_someone_else text, so another number can be tried.
    viewModel.addSubscription(viewModel.claimedBySomeoneElse.c(
        ignored -> getActivity().showMessage(getString(R.string.activation_error_claimed_by_someone_else), 2)));
    // Edits to cardNumber feed formatCardNumber with the field's Editable.
    viewModel.addSubscription(RxTextView
        .b(cardNumber)
        .g(event -> event.editable())
        .c(this::formatCardNumber));
  }

  @Override public boolean handleError(PcoError error) {
    return viewModel.handleError(error);
  }

  @OnClick public void focusEditText() {
    cardNumber.requestFocus();
  }

  @OnClick public void findCardClicked() {
    getAnalytics().trackFindCardNumber();
    getNavigator().goTo(new FindPcOptimumCardNumberView());
  }

  @Override public int getLayoutId() {
    return R.layout.layout_enter_pco_card_number;
  }

  @Override public int getTitleRes() {
    return R.string.conversion_pco_title;
  }

  @Override public ScreenViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Anchored only at the start, and asks for nineteen digits.
   */
  @Override public String getCardNumberRegex() {
    return "^[0-9]{19}";
  }

  /**
   * Strips the spaces added by formatCardNumber and puts pco_card_prefix in front, so the output
   * is the prefix followed by the raw digits. Logger::log is also passed into the chain.
   */
  @Override public Observable<String> cardNumberChanges() {
    return RxTextView
        .a(cardNumber)
        .g(CharSequence::toString)
        .g(text -> getString(R.string.pco_card_prefix) + text.replace(" ", ""))
        .b(Logger::log);
  }

  @Override public Observable<Void> continueClicks() {
    return RxView.a(continueButton);
  }

  @OnClick public void cameraClicked() {
    IntentIntegrator intentIntegrator = new IntentIntegrator(getActivity());
    intentIntegrator.a(false);
    getNavigator().goTo(new ScanCardView(intentIntegrator.c(), ScanCardView.CyneLinType.PC_OPTIMUM,
        scannedNumber -> {
          cardNumber.setText(scannedNumber);
          if (continueButton.isEnabled()) {
            continueButton.callOnClick();
          }
        }));
  }

  // Groups the digits as 5-5-rest and keeps the cursor next to the edited digit
  private void formatCardNumber(Editable data) {
    if (formattingCardNumber) return;
    formattingCardNumber = true;
    // The cursor is read before setText replaces the text, and is later clamped into 0 to the new
    // length.
    int cursorPosition = cardNumber.getSelectionStart();
    String original = data.toString();
    Editable newText = new Editable.Factory().newEditable(original.replaceAll(" ", ""));
    // The second check measures text that already holds the first space, so spaces land after
    // digit 5 and digit 9. Twelve digits 123456789012 become 12345 6789 012, and nine digits
    // become 12345 6789.
    if (newText.length() >= 6) newText.insert(5, " ");
    if (newText.length() >= 11) newText.insert(10, " ");
    String noSpaces = newText.toString().replace(" ", "");
    cardNumber.setText(newText);
    if (cursorPosition < 0) {
      cursorPosition = 0;
    }
    if (cursorPosition > newText.length()) {
      cursorPosition = newText.length();
    }

    // Fewer digits than last time means a deletion, and a cursor on index 6 or 11 steps back one.
    // Otherwise it steps forward: typing a sixth digit gives 123456 with the cursor at 6, the text
    // becomes 12345 6 of length 7, and the cursor moves to 7, after the 6.
    if (previousCardNumber.length() > noSpaces.length()) {
      // A cursor at the end stays at the end, whatever the new length is.
      if (cursorPosition == cardNumber.length()) {
        Selection.setSelection(cardNumber.getText(), cardNumber.getText().length());
      } else if (cursorPosition == 6 || cursorPosition == 11) {
        Selection.setSelection(cardNumber.getText(), --cursorPosition);
      } else {
        Selection.setSelection(cardNumber.getText(), cursorPosition);
      }
    } else {
      if (cursorPosition == cardNumber.length()) {
        Selection.setSelection(cardNumber.getText(), cardNumber.getText().length());
      } else if (cursorPosition == 6 || cursorPosition == 11) {
        Selection.setSelection(cardNumber.getText(), ++cursorPosition);
      } else {
        Selection.setSelection(cardNumber.getText(), cursorPosition);
      }
    }
    // Stored only after the selection is placed, so the next call compares against this edit.
    previousCardNumber = newText.toString().replace(" ", "");
    formattingCardNumber = false;
  }

  @Override public Menu onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = new MenuInflater(getContext());
    inflater.inflate(R.menu.menu_close, menu);
    return super.onCreateOptionsMenu(menu);
  }

  /**
   * Only close is handled, by going back. Other items are ignored, and super is not called.
   */
  @Override public void onMenuItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.close:
        goBack();
        break;
    }
  }

  @Override public Menu onPrepareOptionsMenu(Menu menu) {
    return super.onPrepareOptionsMenu(menu);
  }

  /**
   * Cancelling this screen is reported to analytics.
   */
  @Override public void onCancel() {
    getAnalytics().trackEnterCardCancelled();
  }
}

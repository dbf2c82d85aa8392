/*
 * Holds typed references to the views of a card-number input layout whose root is a
 * LinearLayoutCompat. inflate builds the layout detached and attaches it to the parent only when
 * asked. It then hands the root to bind, which looks up each required child by id. bind either
 * builds the binding or throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class CardInputTextBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final FrameLayout cardFrame;

  public final TextInputEditText cardNumberInput;

  public final ImageView checkmark;

  /**
   * inputContainer is the root view itself, not a separate child found by id.
   */
  public final LinearLayoutCompat inputContainer;

  public final PcOptimumTextView pcoTitle;

  public final PcOptimumTextView textInputErrorMessage;

  private CardInputTextBinding(LinearLayoutCompat rootView,
      TextInputEditText cardNumberInput, LinearLayoutCompat inputContainer,
      PcOptimumTextView textInputErrorMessage, FrameLayout cardFrame,
      PcOptimumTextView pcoTitle, ImageView checkmark) {
    this.rootView = rootView;
    this.cardFrame = cardFrame;
    this.cardNumberInput = cardNumberInput;
    this.checkmark = checkmark;
    this.inputContainer = inputContainer;
    this.pcoTitle = pcoTitle;
    this.textInputErrorMessage = textInputErrorMessage;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static CardInputTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // what bind needs as its rootView. Adding the root afterwards gives the same tree, but parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.pcf_card_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardInputTextBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the view that was not
    // found. For example, if card_number is found but error_message is not, the exception names
    // error_message.
    missingId: {
      id = R.id.card_number;
      TextInputEditText cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      // The root doubles as the input container, so this step needs no lookup or null check. A
      // root that is not a LinearLayoutCompat fails here with ClassCastException instead of the
      // missing-view exception.
      LinearLayoutCompat inputContainer = (LinearLayoutCompat) rootView;

      id = R.id.error_message;
      PcOptimumTextView textInputErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textInputErrorMessage == null) {
        break missingId;
      }

      id = R.id.pcf_card_frame;
      FrameLayout cardFrame = ViewBindings.findChildViewById(rootView, id);
      if (cardFrame == null) {
        break missingId;
      }

      id = R.id.title;
      PcOptimumTextView pcoTitle = ViewBindings.findChildViewById(rootView, id);
      if (pcoTitle == null) {
        break missingId;
      }

      id = R.id.validation_checkmark;
      ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      return new CardInputTextBinding((LinearLayoutCompat) rootView, cardNumberInput,
          inputContainer, textInputErrorMessage, cardFrame, pcoTitle, checkmark);
    }
    // getResourceName gives the id in its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

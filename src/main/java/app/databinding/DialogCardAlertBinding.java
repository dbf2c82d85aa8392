/*
 * Holds typed references to the views of an alert dialog drawn as a card: title, body, image,
 * close icon, a scrollable content area, a positive button and a negative text action. inflate
 * inflates the dialog layout and hands the root to bind, which finds each child by id and fails
 * fast with a named error if any is missing. The CardView root appears twice, as the private root
 * and as the public card field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCardAlertBinding implements ViewBinding {
  /**
   * Returned by getRoot; points at the same CardView as card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final PcOptimumTextView body;

  /**
   * Typed as a text view while buttonPos is a PcOptimumButton, so the two actions do not share a
   * type.
   */
  @NonNull
  public final PcOptimumTextView buttonNeg;

  @NonNull
  public final PcOptimumButton buttonPos;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final PcOptimumTextView title;

  private DialogCardAlertBinding(@NonNull CardView rootView, @NonNull PcOptimumTextView body,
      @NonNull PcOptimumTextView buttonNeg, @NonNull PcOptimumButton buttonPos,
      @NonNull CardView card, @NonNull AppCompatImageView close, @NonNull ScrollView content,
      @NonNull AppCompatImageView image, @NonNull PcOptimumTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.buttonNeg = buttonNeg;
    this.buttonPos = buttonPos;
    this.card = card;
    this.close = close;
    this.content = content;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the returned view is the dialog root; when attachToParent
    // is true it is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_esso_unlink_card_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null one breaks to the throw, so a binding is
    // only built when every view is present.
    missingId: {
      id = R.id.body;
      PcOptimumTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.button_neg;
      PcOptimumTextView buttonNeg = ViewBindings.findChildViewById(rootView, id);
      if (buttonNeg == null) {
        break missingId;
      }

      id = R.id.button_pos;
      PcOptimumButton buttonPos = ViewBindings.findChildViewById(rootView, id);
      if (buttonPos == null) {
        break missingId;
      }

      // The card is the root itself, so it is cast rather than searched for; a root that is not a
      // CardView throws ClassCastException.
      CardView card = (CardView) rootView;

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      PcOptimumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogCardAlertBinding((CardView) rootView, body, buttonNeg, buttonPos, card,
          close, content, image, title);
    }
    // Resolves the last attempted id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

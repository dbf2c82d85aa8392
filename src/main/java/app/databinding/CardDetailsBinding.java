/*
 * View binding for a layout rooted in a CoordinatorLayout, holding a card number, a nickname, a
 * note, an image, an earn/redeem switch, an edit container, a save button and an unlink link. bind
 * looks up each required child by id, in a fixed order, inside the labeled block. The first lookup
 * that returns null breaks out with id still holding that view's id. The code after the block
 * turns that id into a resource name and throws. The root view itself is reused as the cordinator
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelin.pcoptimum.android.app.ui.PcOptimumSwitch;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public final class CardDetailsBinding implements ViewBinding {
  /**
   * Same object as cordinator; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PcOptimumTextView cardNumber;

  @NonNull
  public final CoordinatorLayout cordinator;

  @NonNull
  public final PcOptimumSwitch earnRedeemSwitch;

  @NonNull
  public final ConstraintLayout editFieldsContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PcOptimumTextView nickName;

  @NonNull
  public final PcOptimumTextView note;

  @NonNull
  public final PcOptimumButton saveChangesButton;

  @NonNull
  public final PcOptimumTextView unlinkEssoAccountLink;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private CardDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PcOptimumTextView cardNumber, @NonNull CoordinatorLayout cordinator,
      @NonNull PcOptimumSwitch earnRedeemSwitch, @NonNull ConstraintLayout editFieldsContainer,
      @NonNull ImageView image, @NonNull PcOptimumTextView nickName, @NonNull PcOptimumTextView note,
      @NonNull PcOptimumButton saveChangesButton,
      @NonNull PcOptimumTextView unlinkEssoAccountLink) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.cordinator = cordinator;
    this.earnRedeemSwitch = earnRedeemSwitch;
    this.editFieldsContainer = editFieldsContainer;
    this.image = image;
    this.nickName = nickName;
    this.note = note;
    this.saveChangesButton = saveChangesButton;
    this.unlinkEssoAccountLink = unlinkEssoAccountLink;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up. After a break it therefore names the missing view.
    int id;
    // Any break out of this block means a required view was not found. The success path returns
    // from inside the block.
    missingId: {
      id = R.id.card_number;
      PcOptimumTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      // No lookup here: the root must itself be a CoordinatorLayout, or the cast throws
      // ClassCastException instead of the missing-view error.
      CoordinatorLayout cordinator = (CoordinatorLayout) rootView;

      id = R.id.earn_redeem_switch;
      PcOptimumSwitch earnRedeemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (earnRedeemSwitch == null) {
        break missingId;
      }

      id = R.id.edit_fields_container;
      ConstraintLayout editFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (editFieldsContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nickName;
      PcOptimumTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.note;
      PcOptimumTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.save_changes_button;
      PcOptimumButton saveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesButton == null) {
        break missingId;
      }

      id = R.id.unlink_esso_account_link;
      PcOptimumTextView unlinkEssoAccountLink = ViewBindings.findChildViewById(rootView, id);
      if (unlinkEssoAccountLink == null) {
        break missingId;
      }

      return new CardDetailsBinding((CoordinatorLayout) rootView, cardNumber, cordinator,
          earnRedeemSwitch, editFieldsContainer, image, nickName, note, saveChangesButton,
          unlinkEssoAccountLink);
    }
    // Example: if earn_redeem_switch is absent, id equals R.id.earn_redeem_switch here, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller either gets a binding with every field set or
    // an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

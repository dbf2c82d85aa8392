/*
 * Binds a card settings screen whose root is a ConstraintLayout. bind finds eight views by id in a
 * fixed order and wraps the last one, topToolbar, in its own FullscreenToolbarBinding, so the
 * toolbar's children are reached through that nested object. The first missing id ends bind with a
 * NullPointerException that names it. Otherwise the private constructor stores every reference,
 * and rootContainer is the same view that getRoot returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.allelin.pcoptimum.android.app.ui.PcOptimumSwitch;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PcOptimumTextView cardNumber;

  /**
   * Not found by id; it is the root cast to ConstraintLayout, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final PcOptimumSwitch earnRedeemSwitch;

  @NonNull
  public final ConstraintLayout editFieldsContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lostCardInformationText;

  @NonNull
  public final PcOptimumTextView nickname;

  @NonNull
  public final PcOptimumButton saveChangesButton;

  /**
   * Holds a binding object, not a view. The toolbar view found by id is passed to
   * FullscreenToolbarBinding.bind, and only the resulting binding is kept.
   */
  @NonNull
  public final FullscreenToolbarBinding topToolbar;

  private CardSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PcOptimumTextView cardNumber, @NonNull ConstraintLayout rootContainer,
      @NonNull PcOptimumSwitch earnRedeemSwitch,
      @NonNull ConstraintLayout editFieldsContainer, @NonNull ImageView image,
      @NonNull LinearLayout lostCardInformationText, @NonNull PcOptimumTextView nickname,
      @NonNull PcOptimumButton saveChangesButton,
      @NonNull FullscreenToolbarBinding topToolbar) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.rootContainer = rootContainer;
    this.earnRedeemSwitch = earnRedeemSwitch;
    this.editFieldsContainer = editFieldsContainer;
    this.image = image;
    this.lostCardInformationText = lostCardInformationText;
    this.nickname = nickname;
    this.saveChangesButton = saveChangesButton;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches in this order: card_number, earn_redeem_switch, edit_fields_container, image,
   * lost_card_information_text, nickname, save_changes_button, topToolbar. The first null breaks
   * out with id left on that entry. If nickname and save_changes_button are both missing, only
   * nickname is reported.
   */
  @NonNull
  public static CardSettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.card_number;
      PcOptimumTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      // Cast right after card_number is found. A root of another type throws ClassCastException
      // here instead of reaching the missing-id error below.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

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

      id = R.id.lost_card_information_text;
      LinearLayout lostCardInformationText = ViewBindings.findChildViewById(rootView, id);
      if (lostCardInformationText == null) {
        break missingId;
      }

      id = R.id.nickname;
      PcOptimumTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.save_changes_button;
      PcOptimumButton saveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesButton == null) {
        break missingId;
      }

      id = R.id.topToolbar;
      // Looked up as a plain View; this method only checks that it is present before handing it to
      // the nested binding.
      View topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }
      // Runs after every null check, so it always gets a non-null view. Any exception it throws is
      // not caught here and leaves bind without the missing-id message.
      FullscreenToolbarBinding binding_topToolbar = FullscreenToolbarBinding.bind(topToolbar);

      return new CardSettingsBinding((ConstraintLayout) rootView, cardNumber, rootContainer,
          earnRedeemSwitch, editFieldsContainer, image, lostCardInformationText, nickname,
          saveChangesButton, binding_topToolbar);
    }
    // Reached only by a break; the resource name shows which of the eight lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

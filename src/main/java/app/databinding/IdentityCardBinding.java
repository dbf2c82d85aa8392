/*
 * Binds an identity card row: a LinearLayout root holding three text views and two image views.
 * inflate creates the row unattached, adds it to the parent only on request, and passes it to
 * bind. bind finds the five children by id in field order and throws a NullPointerException naming
 * the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class IdentityCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PcOptimumTextView cardNumber;

  @NonNull
  public final PcOptimumTextView earnRedeem;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PcOptimumTextView nickname;

  /**
   * Filled from the system_ui_elements_next id, not from an id matching the field name, so
   * renaming that view's id in the layout means changing the lookup in bind.
   */
  @NonNull
  public final ImageView nextIcon;

  private IdentityCardBinding(@NonNull LinearLayout rootView, @NonNull PcOptimumTextView cardNumber,
      @NonNull PcOptimumTextView earnRedeem, @NonNull ImageView image,
      @NonNull PcOptimumTextView nickname, @NonNull ImageView nextIcon) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.earnRedeem = earnRedeem;
    this.image = image;
    this.nickname = nickname;
    this.nextIcon = nextIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but unattached; attaching happens through addView, so bind
    // always receives the row root.
    View root = inflater.inflate(R.layout.adapter_identity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityCardBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.card_number;
      PcOptimumTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.earn_redeem;
      PcOptimumTextView earnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (earnRedeem == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nickname;
      PcOptimumTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.system_ui_elements_next;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so the LinearLayout cast is the last point
      // where a wrong layout root can fail.
      return new IdentityCardBinding((LinearLayout) rootView, cardNumber, earnRedeem, image,
          nickname, nextIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the card-number input layout: a camera icon, the
 * card-number field, an error message, a card frame and a title, all under a LinearLayoutCompat
 * root. Callers either inflate the layout through inflate, which then delegates to bind, or hand
 * an already-inflated view to bind directly. bind looks each child up by id and throws if any is
 * absent, so a returned binding never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardInputBinding implements ViewBinding {
  /**
   * Same object as linearLayout; kept private and exposed through getRoot as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final TextInputEditText cardNumber;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final PcOptimumTextView errorMessage;

  @NonNull
  public final FrameLayout pcoCardFrame;

  @NonNull
  public final PcOptimumTextView title;

  private CardInputBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView camera,
      @NonNull TextInputEditText cardNumber, @NonNull LinearLayoutCompat linearLayout,
      @NonNull PcOptimumTextView errorMessage, @NonNull FrameLayout pcoCardFrame,
      @NonNull PcOptimumTextView title) {
    this.rootView = rootView;
    this.camera = camera;
    this.cardNumber = cardNumber;
    this.linearLayout = linearLayout;
    this.errorMessage = errorMessage;
    this.pcoCardFrame = pcoCardFrame;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout's own root comes back instead of the
    // parent, then attaches it by hand; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pco_card_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below; only a full set of views
    // reaches the return inside it.
    missingId: {
      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextInputEditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      // The root itself is this view rather than a child, so it is cast instead of looked up; a
      // root of another type fails here with ClassCastException.
      LinearLayoutCompat linearLayout = (LinearLayoutCompat) rootView;

      id = R.id.error_message;
      PcOptimumTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.pco_card_frame;
      FrameLayout pcoCardFrame = ViewBindings.findChildViewById(rootView, id);
      if (pcoCardFrame == null) {
        break missingId;
      }

      id = R.id.title;
      PcOptimumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CardInputBinding((LinearLayoutCompat) rootView, camera, cardNumber, linearLayout,
          errorMessage, pcoCardFrame, title);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order, e.g. camera when it is absent even if later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

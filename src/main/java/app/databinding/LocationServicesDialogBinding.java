/*
 * Binds the location_services_dialog layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up five required children and stores them with the CardView
 * root. A child that is not found stops binding with a NullPointerException naming its resource,
 * so a returned binding has all fields set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

/**
 * View binding of the offer dialog (app.offers.dialog.OfferDialog): image, close button, title,
 * body and one call-to-action button in a card.
 */
public final class LocationServicesDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final PcOptimumTextView body;

  @NonNull
  public final PcOptimumButton buttonPos;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final PcOptimumTextView title;

  private LocationServicesDialogBinding(@NonNull CardView rootView, @NonNull PcOptimumTextView body,
      @NonNull PcOptimumButton buttonPos, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView image, @NonNull PcOptimumTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.buttonPos = buttonPos;
    this.close = close;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationServicesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only supplies layout params and attaching is left to addView,
    // which adds the root at most once; attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.location_services_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationServicesDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a null result breaks out with id left at the id that failed;
    // only the return inside the block avoids the throw.
    missingId: {
      id = R.id.body;
      PcOptimumTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.button_pos;
      PcOptimumButton buttonPos = ViewBindings.findChildViewById(rootView, id);
      if (buttonPos == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      // The root is cast to CardView only after all five lookups succeed, so a root of another
      // type throws ClassCastException instead of the missing-view message.
      return new LocationServicesDialogBinding((CardView) rootView, body, buttonPos, close, image,
          title);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

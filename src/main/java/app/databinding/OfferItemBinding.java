package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.DsShadowedCard;
import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

/**
 * Binding for a tile whose root is a DsShadowedCard. Field names do not follow the ID names; for
 * example, ctaButton is bound to offer_tile_cta and backgroundImage to offer_tile_background.
 */
public final class OfferItemBinding implements ViewBinding {
  @NonNull
  private final DsShadowedCard rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final PcOptimumButton ctaButton;

  @NonNull
  public final PcOptimumTextView subtitleText;

  @NonNull
  public final PcOptimumTextView titleText;

  private OfferItemBinding(@NonNull DsShadowedCard rootView, @NonNull ConstraintLayout content,
      @NonNull AppCompatImageView logo, @NonNull AppCompatImageView backgroundImage,
      @NonNull PcOptimumButton ctaButton, @NonNull PcOptimumTextView subtitleText,
      @NonNull PcOptimumTextView titleText) {
    this.rootView = rootView;
    this.content = content;
    this.logo = logo;
    this.backgroundImage = backgroundImage;
    this.ctaButton = ctaButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public DsShadowedCard getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the tile root is what gets bound. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dashboard_component_offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be named in the error.
    int id;
    // All six children are required. The error names only the first missing one, in this order.
    missingId: {
      id = R.id.offer_content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.offer_logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.offer_tile_background;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.offer_tile_cta;
      PcOptimumButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.offer_tile_subtitle;
      PcOptimumTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.offer_tile_title;
      PcOptimumTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast last, so missing children are reported ahead of a wrong root type.
      return new OfferItemBinding((DsShadowedCard) rootView, content, logo, backgroundImage,
          ctaButton, subtitleText, titleText);
    }
    // The ID reported is the one set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

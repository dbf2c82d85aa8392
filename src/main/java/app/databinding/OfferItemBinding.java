/*
 * Binds a tile whose root is a DsShadowedCard. The tile holds a content ConstraintLayout, a logo
 * image, a background image, a call-to-action button, and title and subtitle text. inflate creates
 * the layout detached, attaches it when asked and hands off to bind. bind looks up the six
 * children in a fixed order and throws on the first that is absent. Only after all six are found
 * is the root cast and the binding built, so getRoot returns the card that was passed in.
 */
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
 * example, offerTileCta is bound to offer_tile_cta and offerTileBackground to offer_tile_background.
 */
public final class OfferItemBinding implements ViewBinding {
  @NonNull
  private final DsShadowedCard rootView;

  @NonNull
  public final ConstraintLayout offerContent;

  @NonNull
  public final AppCompatImageView offerLogo;

  @NonNull
  public final AppCompatImageView offerTileBackground;

  @NonNull
  public final PcOptimumButton offerTileCta;

  @NonNull
  public final PcOptimumTextView offerTileSubtitle;

  @NonNull
  public final PcOptimumTextView offerTileTitle;

  private OfferItemBinding(@NonNull DsShadowedCard rootView, @NonNull ConstraintLayout offerContent,
      @NonNull AppCompatImageView offerLogo, @NonNull AppCompatImageView offerTileBackground,
      @NonNull PcOptimumButton offerTileCta, @NonNull PcOptimumTextView offerTileSubtitle,
      @NonNull PcOptimumTextView offerTileTitle) {
    this.rootView = rootView;
    this.offerContent = offerContent;
    this.offerLogo = offerLogo;
    this.offerTileBackground = offerTileBackground;
    this.offerTileCta = offerTileCta;
    this.offerTileSubtitle = offerTileSubtitle;
    this.offerTileTitle = offerTileTitle;
  }

  @Override
  @NonNull
  public DsShadowedCard getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps inflate from returning the parent; parent must be non-null
    // when attachToParent is true.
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
    // Because id is assigned before each lookup, a failure points at the exact view: if offer_logo
    // is missing, the four lookups after it never run and the message names offer_logo.
    missingId: {
      id = R.id.offer_content;
      // findChildViewById searches the card's descendants but not the card itself, and returns
      // null when no match exists.
      ConstraintLayout offerContent = ViewBindings.findChildViewById(rootView, id);
      if (offerContent == null) {
        break missingId;
      }

      id = R.id.offer_logo;
      AppCompatImageView offerLogo = ViewBindings.findChildViewById(rootView, id);
      if (offerLogo == null) {
        break missingId;
      }

      id = R.id.offer_tile_background;
      AppCompatImageView offerTileBackground = ViewBindings.findChildViewById(rootView, id);
      if (offerTileBackground == null) {
        break missingId;
      }

      id = R.id.offer_tile_cta;
      PcOptimumButton offerTileCta = ViewBindings.findChildViewById(rootView, id);
      if (offerTileCta == null) {
        break missingId;
      }

      id = R.id.offer_tile_subtitle;
      PcOptimumTextView offerTileSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTileSubtitle == null) {
        break missingId;
      }

      id = R.id.offer_tile_title;
      PcOptimumTextView offerTileTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTileTitle == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a DsShadowedCard throws ClassCastException only
      // after all six lookups pass.
      return new OfferItemBinding((DsShadowedCard) rootView, offerContent, offerLogo, offerTileBackground,
          offerTileCta, offerTileSubtitle, offerTileTitle);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

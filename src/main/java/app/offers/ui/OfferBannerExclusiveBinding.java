/*
 * Creates or wraps the exclusive-offer banner: a LinearLayout root that holds an image and a title
 * text view. inflate builds the layout from LayoutIds.include_offer_banner and then runs bind.
 * bind checks the image before the title and throws a NullPointerException naming the first id not
 * found. The root is cast once for layoutOfferBannerExclusive and again for rootView, so both
 * fields refer to the same view.
 */
package app.offers.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import pco.offers.views.PcOptimumTextView;

public final class OfferBannerExclusiveBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutOfferBannerExclusive;

  @NonNull
  public final ImageView offerBannerExclusiveImg;

  @NonNull
  public final PcOptimumTextView offerBannerExclusiveTitle;

  private OfferBannerExclusiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutOfferBannerExclusive, @NonNull ImageView offerBannerExclusiveImg,
      @NonNull PcOptimumTextView offerBannerExclusiveTitle) {
    this.rootView = rootView;
    this.layoutOfferBannerExclusive = layoutOfferBannerExclusive;
    this.offerBannerExclusiveImg = offerBannerExclusiveImg;
    this.offerBannerExclusiveTitle = offerBannerExclusiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferBannerExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets parent supply layout parameters while
    // returning the inflated view itself, not parent. Attaching is done separately below.
    View root = inflater.inflate(LayoutIds.include_offer_banner, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind throws, the view has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferBannerExclusiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-id exception.
      LinearLayout layoutOfferBannerExclusive = (LinearLayout) rootView;

      id = ResourceIds.offer_banner_exclusive_img;
      ImageView offerBannerExclusiveImg = ViewBindings.findChildViewById(rootView, id);
      if (offerBannerExclusiveImg == null) {
        break missingId;
      }

      id = ResourceIds.offer_banner_exclusive_title;
      PcOptimumTextView offerBannerExclusiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerBannerExclusiveTitle == null) {
        break missingId;
      }

      return new OfferBannerExclusiveBinding((LinearLayout) rootView, layoutOfferBannerExclusive,
          offerBannerExclusiveImg, offerBannerExclusiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

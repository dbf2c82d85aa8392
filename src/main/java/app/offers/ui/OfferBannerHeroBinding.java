/*
 * Creates or wraps the hero banner, a ConstraintLayout root holding a banner image, a nested
 * exclusive row with its own image and title, and a top padding view. inflate builds
 * LayoutIds.include_offer_banner_hero and passes it to bind. bind looks up all five children by id
 * in a fixed order and throws a NullPointerException naming the first one absent. Unlike
 * OfferBannerExclusiveBinding, the exclusive row here is a child found by id, not the root.
 */
package app.offers.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import pco.offers.views.PcOptimumTextView;

public final class OfferBannerHeroBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBannerOfferImage;

  @NonNull
  public final LinearLayout layoutOfferBannerExclusive;

  @NonNull
  public final ImageView offerBannerExclusiveImg;

  @NonNull
  public final PcOptimumTextView offerBannerExclusiveTitle;

  @NonNull
  public final View topPadding;

  private OfferBannerHeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBannerOfferImage, @NonNull LinearLayout layoutOfferBannerExclusive,
      @NonNull ImageView offerBannerExclusiveImg,
      @NonNull PcOptimumTextView offerBannerExclusiveTitle, @NonNull View topPadding) {
    this.rootView = rootView;
    this.ivBannerOfferImage = ivBannerOfferImage;
    this.layoutOfferBannerExclusive = layoutOfferBannerExclusive;
    this.offerBannerExclusiveImg = offerBannerExclusiveImg;
    this.offerBannerExclusiveTitle = offerBannerExclusiveTitle;
    this.topPadding = topPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferBannerHeroBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so that the returned root is the banner
    // itself. The optional addView below performs the attach.
    View root = inflater.inflate(LayoutIds.include_offer_banner_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferBannerHeroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.iv_banner_offer_image;
      ImageView ivBannerOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerOfferImage == null) {
        break missingId;
      }

      // The row, and then its image and title, are each searched from rootView, not from the row.
      // So the image and title only need to sit somewhere under the root.
      id = ResourceIds.layout_offer_banner_exclusive;
      LinearLayout layoutOfferBannerExclusive = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfferBannerExclusive == null) {
        break missingId;
      }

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

      // The top padding is typed as a plain View, so any view class carrying this id satisfies the
      // lookup.
      id = ResourceIds.top_padding;
      View topPadding = ViewBindings.findChildViewById(rootView, id);
      if (topPadding == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all five lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new OfferBannerHeroBinding((ConstraintLayout) rootView, ivBannerOfferImage,
          layoutOfferBannerExclusive, offerBannerExclusiveImg, offerBannerExclusiveTitle,
          topPadding);
    }
    // For example, if only the title is absent, id still holds offer_banner_exclusive_title when
    // the break lands here, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an inflated offer-details card, whose root is a CardView, to its required child views. One
 * of these is an included sub-layout, wrapped in its own OptionalTextBinding. inflate builds the
 * card and hands it to bind. bind checks each id in order, creates the nested binding as soon as
 * the included view is found, and throws naming the first id it could not find. The constructor
 * only stores what bind found.
 */
package app.offers.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pco.offers.views.PcOptimumTextView;
import app.resources2.LayoutIds;
import app.resources2.ResourceIds;

public final class QuestOfferChildDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A binding for the included layout rather than a plain view reference, made by
   * OptionalTextBinding.bind from the view found under include_offer_details_info.
   */
  @NonNull
  public final OptionalTextBinding includeOfferDetailsInfo;

  @NonNull
  public final ImageView ivOfferImage;

  @NonNull
  public final ImageView ivOfferImageEarnedMark;

  @NonNull
  public final View mainContentDivider;

  @NonNull
  public final FrameLayout offerImageContainer;

  @NonNull
  public final PcOptimumTextView tvOfferDescription;

  @NonNull
  public final PcOptimumTextView tvOfferReward;

  private QuestOfferChildDetailsBinding(@NonNull CardView rootView,
      @NonNull OptionalTextBinding includeOfferDetailsInfo, @NonNull ImageView ivOfferImage,
      @NonNull ImageView ivOfferImageEarnedMark, @NonNull View mainContentDivider,
      @NonNull FrameLayout offerImageContainer, @NonNull PcOptimumTextView tvOfferDescription,
      @NonNull PcOptimumTextView tvOfferReward) {
    this.rootView = rootView;
    this.includeOfferDetailsInfo = includeOfferDetailsInfo;
    this.ivOfferImage = ivOfferImage;
    this.ivOfferImageEarnedMark = ivOfferImageEarnedMark;
    this.mainContentDivider = mainContentDivider;
    this.offerImageContainer = offerImageContainer;
    this.tvOfferDescription = tvOfferDescription;
    this.tvOfferReward = tvOfferReward;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestOfferChildDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card view itself comes back for bind; attaching to parent,
    // when requested, is done afterwards by addView.
    View root = inflater.inflate(LayoutIds.viewholder_quest_offer_child_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestOfferChildDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the error path after this block; the return at its end runs only
    // when every required view was found.
    missingId: {
      id = ResourceIds.include_offer_details_info;
      View includeOfferDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeOfferDetailsInfo == null) {
        break missingId;
      }
      // The nested bind runs right after the include view is found and before the remaining
      // lookups. Any failure it raises therefore surfaces before this method checks iv_offer_image
      // and the rest.
      OptionalTextBinding binding_includeOfferDetailsInfo = OptionalTextBinding.bind(includeOfferDetailsInfo);

      id = ResourceIds.iv_offer_image;
      ImageView ivOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferImage == null) {
        break missingId;
      }

      id = ResourceIds.iv_offer_image_earned_mark;
      ImageView ivOfferImageEarnedMark = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferImageEarnedMark == null) {
        break missingId;
      }

      id = ResourceIds.main_content_divider;
      View mainContentDivider = ViewBindings.findChildViewById(rootView, id);
      if (mainContentDivider == null) {
        break missingId;
      }

      id = ResourceIds.offer_image_container;
      FrameLayout offerImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerImageContainer == null) {
        break missingId;
      }

      id = ResourceIds.tv_offer_description;
      PcOptimumTextView tvOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDescription == null) {
        break missingId;
      }

      id = ResourceIds.tv_offer_reward;
      PcOptimumTextView tvOfferReward = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferReward == null) {
        break missingId;
      }

      return new QuestOfferChildDetailsBinding((CardView) rootView, binding_includeOfferDetailsInfo,
          ivOfferImage, ivOfferImageEarnedMark, mainContentDivider, offerImageContainer,
          tvOfferDescription, tvOfferReward);
    }
    // id still holds the last id tried. For instance, if main_content_divider is missing after the
    // three earlier lookups succeeded, the message carries that divider's resource name. Only the
    // first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

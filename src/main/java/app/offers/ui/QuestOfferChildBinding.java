/*
 * Binds one inflated child-offer row, whose root is a ConstraintLayout, to seven required child
 * views held in final fields. inflate builds the row and passes it to bind. bind looks up each
 * child id in turn and constructs the binding only when all are found; otherwise it throws naming
 * the first id that was absent. Unlike the card binding, no field aliases the root view.
 */
package app.offers.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pco.offers.views.PcOptimumTextView;
import app.resources2.LayoutIds;
import app.resources2.ResourceIds;

public final class QuestOfferChildBinding implements ViewBinding {
  /**
   * Root row. bind casts the passed view to ConstraintLayout only when building, so a root of
   * another type throws ClassCastException after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivOfferImage;

  @NonNull
  public final ImageView ivOfferImageEarnedMark;

  @NonNull
  public final FrameLayout offerImageContainer;

  @NonNull
  public final PcOptimumTextView tvOfferDescription;

  @NonNull
  public final PcOptimumTextView tvOfferReward;

  @NonNull
  public final PcOptimumTextView tvOfferValidity;

  private QuestOfferChildBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivOfferImage, @NonNull ImageView ivOfferImageEarnedMark,
      @NonNull FrameLayout offerImageContainer, @NonNull PcOptimumTextView tvOfferDescription,
      @NonNull PcOptimumTextView tvOfferReward, @NonNull PcOptimumTextView tvOfferValidity) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivOfferImage = ivOfferImage;
    this.ivOfferImageEarnedMark = ivOfferImageEarnedMark;
    this.offerImageContainer = offerImageContainer;
    this.tvOfferDescription = tvOfferDescription;
    this.tvOfferReward = tvOfferReward;
    this.tvOfferValidity = tvOfferValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestOfferChildBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the row itself instead of parent, which bind needs. parent
    // still supplies layout params, and attaching happens below only when asked.
    View root = inflater.inflate(LayoutIds.viewholder_quest_offer_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestOfferChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the error path below; the return at its end is
    // reached only when all seven views were found.
    missingId: {
      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      id = ResourceIds.offer_image_container;
      FrameLayout offerImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerImageContainer == null) {
        break missingId;
      }

      // These three text ids are also looked up by the quest-offer card binding. Each lookup
      // searches only beneath this row's root, so the same id resolves to this row's own view.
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

      id = ResourceIds.tv_offer_validity;
      PcOptimumTextView tvOfferValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferValidity == null) {
        break missingId;
      }

      return new QuestOfferChildBinding((ConstraintLayout) rootView, divider, ivOfferImage,
          ivOfferImageEarnedMark, offerImageContainer, tvOfferDescription, tvOfferReward,
          tvOfferValidity);
    }
    // Reached only through a break, with id naming the failed lookup. For example, if
    // offer_image_container is missing after three successful lookups, id is
    // ResourceIds.offer_image_container, and getResourceName turns it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated quest-offer card and keeps final references to its child views, so callers
 * reach them without repeated id lookups. inflate builds the layout and passes its root to bind.
 * bind finds each required child by id in a fixed order, then either builds the binding through
 * the private constructor or throws naming the first id it could not find. The root card is stored
 * twice, as getRoot's value and as shadowCard, so both refer to one view.
 */
package app.offers.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pco.offers.views.DsShadowedCard;
import pco.offers.views.PcOptimumTextView;
import app.resources2.LayoutIds;
import app.resources2.ResourceIds;

public final class QuestOfferBinding implements ViewBinding {
  /**
   * Root card of the layout; bind stores this same object in shadowCard as well.
   */
  @NonNull
  private final DsShadowedCard rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final LinearLayout llProgressMarkContainer;

  @NonNull
  public final RecyclerView rvQuestChildOffers;

  /**
   * Not a looked-up child: bind fills it by casting the root view, so it is the very view getRoot
   * returns.
   */
  @NonNull
  public final DsShadowedCard shadowCard;

  @NonNull
  public final PcOptimumTextView tvHideButton;

  @NonNull
  public final PcOptimumTextView tvOfferDescription;

  @NonNull
  public final PcOptimumTextView tvOfferReward;

  @NonNull
  public final PcOptimumTextView tvOfferValidity;

  private QuestOfferBinding(@NonNull DsShadowedCard rootView, @NonNull View divider,
      @NonNull ConstraintLayout footerContainer, @NonNull AppCompatImageView ivBanner,
      @NonNull LinearLayout llProgressMarkContainer, @NonNull RecyclerView rvQuestChildOffers,
      @NonNull DsShadowedCard shadowCard, @NonNull PcOptimumTextView tvHideButton,
      @NonNull PcOptimumTextView tvOfferDescription, @NonNull PcOptimumTextView tvOfferReward,
      @NonNull PcOptimumTextView tvOfferValidity) {
    this.rootView = rootView;
    this.divider = divider;
    this.footerContainer = footerContainer;
    this.ivBanner = ivBanner;
    this.llProgressMarkContainer = llProgressMarkContainer;
    this.rvQuestChildOffers = rvQuestChildOffers;
    this.shadowCard = shadowCard;
    this.tvHideButton = tvHideButton;
    this.tvOfferDescription = tvOfferDescription;
    this.tvOfferReward = tvOfferReward;
    this.tvOfferValidity = tvOfferValidity;
  }

  @Override
  @NonNull
  public DsShadowedCard getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestOfferBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params and returns the new
    // view itself. Passing true would return parent instead, and bind would then search the wrong
    // view, so attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.viewholder_quest_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Control leaves this block by break only when a lookup returns null; every successful path
    // returns inside it, so the code after the block runs only for a missing view.
    missingId: {
      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.footer_container;
      ConstraintLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = ResourceIds.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = ResourceIds.ll_progress_mark_container;
      LinearLayout llProgressMarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProgressMarkContainer == null) {
        break missingId;
      }

      id = ResourceIds.rv_quest_child_offers;
      RecyclerView rvQuestChildOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestChildOffers == null) {
        break missingId;
      }

      // The root is taken as the card itself rather than looked up. If the root is not a
      // DsShadowedCard, this cast throws ClassCastException instead of the missing-view error.
      DsShadowedCard shadowCard = (DsShadowedCard) rootView;

      id = ResourceIds.tv_hide_button;
      PcOptimumTextView tvHideButton = ViewBindings.findChildViewById(rootView, id);
      if (tvHideButton == null) {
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

      id = ResourceIds.tv_offer_validity;
      PcOptimumTextView tvOfferValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferValidity == null) {
        break missingId;
      }

      return new QuestOfferBinding((DsShadowedCard) rootView, divider, footerContainer, ivBanner,
          llProgressMarkContainer, rvQuestChildOffers, shadowCard, tvHideButton,
          tvOfferDescription, tvOfferReward, tvOfferValidity);
    }
    // id still holds the value set just before the failed lookup. For example, if iv_banner is
    // absent while divider and footer_container were found, the message names iv_banner. Only the
    // first missing id in lookup order is reported, even when several are gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

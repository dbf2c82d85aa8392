/*
 * Binds a promotional tile whose constraint-layout root holds a button, four text views, three
 * images, a countdown timer, a shadowed card and a card section. inflate creates the tree and
 * passes it to bind, which looks up eleven children by id and builds the binding only when all of
 * them are present. The same root object is stored both as rootView and as the public layout
 * field, so callers may use either.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelin.pcoptimum.android.app.ui.countdown.CountDownTimerView;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.DsShadowedCard;
import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public final class HeroPromoTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PcOptimumButton ctaButton;

  @NonNull
  public final PcOptimumTextView description;

  @NonNull
  public final AppCompatImageView featureLogo;

  @NonNull
  public final AppCompatImageView footerBackgroundImage;

  @NonNull
  public final AppCompatImageView heroTileCardBackground;

  /**
   * Same object as the root; no lookup backs it.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final PcOptimumTextView legalText;

  @NonNull
  public final CountDownTimerView marketingCampaignOfferTimer;

  @NonNull
  public final DsShadowedCard shadowCard;

  @NonNull
  public final PcOptimumTextView subTitle;

  @NonNull
  public final PcOptimumTextView title;

  @NonNull
  public final CardView topSection;

  /**
   * Private, so instances come only from bind, which passes views it has already found under the
   * root.
   */
  private HeroPromoTileBinding(@NonNull ConstraintLayout rootView, @NonNull PcOptimumButton ctaButton,
      @NonNull PcOptimumTextView description, @NonNull AppCompatImageView featureLogo,
      @NonNull AppCompatImageView footerBackgroundImage,
      @NonNull AppCompatImageView heroTileCardBackground, @NonNull ConstraintLayout layout,
      @NonNull PcOptimumTextView legalText, @NonNull CountDownTimerView marketingCampaignOfferTimer,
      @NonNull DsShadowedCard shadowCard, @NonNull PcOptimumTextView subTitle,
      @NonNull PcOptimumTextView title, @NonNull CardView topSection) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.description = description;
    this.featureLogo = featureLogo;
    this.footerBackgroundImage = footerBackgroundImage;
    this.heroTileCardBackground = heroTileCardBackground;
    this.layout = layout;
    this.legalText = legalText;
    this.marketingCampaignOfferTimer = marketingCampaignOfferTimer;
    this.shadowCard = shadowCard;
    this.subTitle = subTitle;
    this.title = title;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as a constraint layout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static HeroPromoTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params from it. When
    // attachToParent is true the parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.viewholder_hero_promo_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroPromoTileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is overwritten before every lookup, so after a break it identifies exactly the child that
    // was not found. Checks run in declaration order, so if both description and title are
    // missing, description is the one reported.
    missingId: {
      id = R.id.cta_button;
      PcOptimumButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.description;
      PcOptimumTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.feature_logo;
      AppCompatImageView featureLogo = ViewBindings.findChildViewById(rootView, id);
      if (featureLogo == null) {
        break missingId;
      }

      id = R.id.footer_background_image;
      AppCompatImageView footerBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (footerBackgroundImage == null) {
        break missingId;
      }

      id = R.id.hero_tile_card_background;
      AppCompatImageView heroTileCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (heroTileCardBackground == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so a root that is not a constraint layout throws
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.legal_text;
      PcOptimumTextView legalText = ViewBindings.findChildViewById(rootView, id);
      if (legalText == null) {
        break missingId;
      }

      id = R.id.marketing_campaign_offer_timer;
      CountDownTimerView marketingCampaignOfferTimer = ViewBindings.findChildViewById(rootView, id);
      if (marketingCampaignOfferTimer == null) {
        break missingId;
      }

      id = R.id.shadow_card;
      DsShadowedCard shadowCard = ViewBindings.findChildViewById(rootView, id);
      if (shadowCard == null) {
        break missingId;
      }

      id = R.id.sub_title;
      PcOptimumTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      PcOptimumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_section;
      CardView topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new HeroPromoTileBinding((ConstraintLayout) rootView, ctaButton, description,
          featureLogo, footerBackgroundImage, heroTileCardBackground, layout, legalText, marketingCampaignOfferTimer,
          shadowCard, subTitle, title, topSection);
    }
    // getResourceName gives the failed id in package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

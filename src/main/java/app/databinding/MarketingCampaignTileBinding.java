/*
 * Gives typed access to the views of a marketing campaign tile whose root is a DsShadowedCard.
 * inflate builds the tile from its layout resource, optionally attaches it, and passes the new
 * view to bind. bind looks up ten children by id in a fixed order and returns a binding only when
 * all of them exist; otherwise it throws, naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.DsShadowedCard;
import pco.offers.views.PcOptimumTextView;

public final class MarketingCampaignTileBinding implements ViewBinding {
 private final DsShadowedCard root;

public final AppCompatImageView background;

public final View bottomLine;

public final ConstraintLayout container;

public final PcOptimumTextView description;

public final PcOptimumTextView offerBadge;

public final PcOptimumTextView points;

public final CardView productCard;

public final PcOptimumTextView shopNow;

public final PcOptimumTextView title;

public final PcOptimumTextView validity;

 private MarketingCampaignTileBinding(DsShadowedCard root, AppCompatImageView background, View bottomLine, ConstraintLayout container, PcOptimumTextView description, PcOptimumTextView offerBadge, PcOptimumTextView points, CardView productCard, PcOptimumTextView shopNow, PcOptimumTextView title, PcOptimumTextView validity) {
    this.root = root;
    this.background = background;
    this.bottomLine = bottomLine;
    this.container = container;
    this.description = description;
    this.offerBadge = offerBadge;
    this.points = points;
    this.productCard = productCard;
    this.shopNow = shopNow;
    this.title = title;
    this.validity = validity;
  }

 public static MarketingCampaignTileBinding bind(View rootView) {
    PcOptimumTextView points;
    CardView productCard;
    PcOptimumTextView offerBadge;
    ConstraintLayout container;
    PcOptimumTextView description;
    AppCompatImageView background;
    View bottomLine;
    // i is reassigned before every lookup. For example, if the first six views resolve but
    // product_card does not, the exception reports R.id.product_card.
    int i = R.id.background;
    background = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.background);
    if (background != null) {
      i = R.id.bottom_line;
      // No cast is needed here, because any View is accepted for bottomLine.
      bottomLine = ViewBindings.findChildViewById(rootView, R.id.bottom_line);
      if (bottomLine != null) {
        i = R.id.container;
        container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container);
        if (container != null) {
          i = R.id.description;
          description = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, R.id.description);
          if (description != null) {
            i = R.id.offer_badge;
            offerBadge = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, R.id.offer_badge);
            if (offerBadge != null) {
              i = R.id.points;
              points = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, R.id.points);
              if (points != null) {
                i = R.id.product_card;
                productCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.product_card);
                if (productCard != null) {
                  i = R.id.shop_now;
                  PcOptimumTextView shopNow = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, R.id.shop_now);
                  if (shopNow != null) {
                    i = R.id.title;
                    PcOptimumTextView title = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, R.id.title);
                    if (title != null) {
                      i = R.id.validity;
                      PcOptimumTextView validity = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, R.id.validity);
                      // Only here, with all ten children present, is the root cast to
                      // DsShadowedCard. A different root type raises ClassCastException rather
                      // than the missing-view error.
                      if (validity != null)
                        return new MarketingCampaignTileBinding((DsShadowedCard)rootView, background, bottomLine, container, description, offerBadge, points, productCard, shopNow, title, validity);
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // The message uses the resource name of i, so it identifies the layout id rather than a raw
    // number.
    throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(i)));
  }

 public static MarketingCampaignTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the tile's own root instead of
    // the parent, which bind needs; parent still supplies the layout params.
    View view = inflater.inflate(R.layout.marketing_campaign_viewholder_tile, parent, false);
    // Attachment is done by hand afterwards. With attachToParent true, a null parent fails here.
    if (attachToParent)
      parent.addView(view); 
    // bind runs on the freshly inflated view, so any id missing from the layout surfaces at once
    // as an exception from inflate.
    return bind(view);
  }

  @Override
public DsShadowedCard getRoot() {
    return this.root;
  }
}

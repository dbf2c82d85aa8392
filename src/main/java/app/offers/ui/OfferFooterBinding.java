/*
 * Wraps the offer footer, a LinearLayout root. It contains a nested footer row, a clickable image
 * and URL text, a divider, a shoppable URL container, a shopping list toggle and an offer state
 * text. bind runs seven id lookups in declaration order and stops at the first that returns null,
 * reporting that id in a NullPointerException. The root is cast partway through the sequence, and
 * the same reference is passed as both rootView and offerFooterRoot, so getRoot and
 * offerFooterRoot return one view.
 */
package app.offers.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIds;
import pco.offers.views.PcOptimumTextView;
import pco.offers.views.ShoppingListToggleView;

public final class OfferFooterBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOfferFooter;

  @NonNull
  public final AppCompatImageView offerClickableImage;

  @NonNull
  public final PcOptimumTextView offerClickableUrl;

  @NonNull
  public final View offerDivider;

  @NonNull
  public final LinearLayout offerFooterRoot;

  @NonNull
  public final LinearLayoutCompat offerShoppableUrlContainer;

  @NonNull
  public final ShoppingListToggleView shoppingListToggleViewFooter;

  @NonNull
  public final PcOptimumTextView tvOfferState;

  private OfferFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOfferFooter,
      @NonNull AppCompatImageView offerClickableImage,
      @NonNull PcOptimumTextView offerClickableUrl, @NonNull View offerDivider,
      @NonNull LinearLayout offerFooterRoot,
      @NonNull LinearLayoutCompat offerShoppableUrlContainer,
      @NonNull ShoppingListToggleView shoppingListToggleViewFooter,
      @NonNull PcOptimumTextView tvOfferState) {
    this.rootView = rootView;
    this.llOfferFooter = llOfferFooter;
    this.offerClickableImage = offerClickableImage;
    this.offerClickableUrl = offerClickableUrl;
    this.offerDivider = offerDivider;
    this.offerFooterRoot = offerFooterRoot;
    this.offerShoppableUrlContainer = offerShoppableUrlContainer;
    this.shoppingListToggleViewFooter = shoppingListToggleViewFooter;
    this.tvOfferState = tvOfferState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferFooterBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so the error path below always names the view that
    // was just missed.
    missingId: {
      id = ResourceIds.ll_offer_footer;
      LinearLayout llOfferFooter = ViewBindings.findChildViewById(rootView, id);
      if (llOfferFooter == null) {
        break missingId;
      }

      id = ResourceIds.offer_clickable_image;
      AppCompatImageView offerClickableImage = ViewBindings.findChildViewById(rootView, id);
      if (offerClickableImage == null) {
        break missingId;
      }

      id = ResourceIds.offer_clickable_url;
      PcOptimumTextView offerClickableUrl = ViewBindings.findChildViewById(rootView, id);
      if (offerClickableUrl == null) {
        break missingId;
      }

      id = ResourceIds.offer_divider;
      View offerDivider = ViewBindings.findChildViewById(rootView, id);
      if (offerDivider == null) {
        break missingId;
      }

      // This cast sits between the divider and container lookups. A root of the wrong type
      // therefore surfaces as ClassCastException only after the first four children were found.
      LinearLayout offerFooterRoot = (LinearLayout) rootView;

      id = ResourceIds.offer_shoppable_url_container;
      LinearLayoutCompat offerShoppableUrlContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerShoppableUrlContainer == null) {
        break missingId;
      }

      // findChildViewById returns a generic type that is cast on assignment, so a view of another
      // class under this id throws ClassCastException instead of reaching the null check.
      id = ResourceIds.shopping_list_toggle_view_footer;
      ShoppingListToggleView shoppingListToggleViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListToggleViewFooter == null) {
        break missingId;
      }

      id = ResourceIds.tv_offer_state;
      PcOptimumTextView tvOfferState = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferState == null) {
        break missingId;
      }

      // offerFooterRoot is passed twice, filling both the private root and the public field from
      // the single cast above.
      return new OfferFooterBinding(offerFooterRoot, llOfferFooter, offerClickableImage, offerClickableUrl,
          offerDivider, offerFooterRoot, offerShoppableUrlContainer, shoppingListToggleViewFooter,
          tvOfferState);
    }
    // getResourceName can itself throw if id is not a known resource. In that case its exception
    // replaces this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

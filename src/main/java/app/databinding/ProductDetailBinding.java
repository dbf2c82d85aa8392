/*
 * Binds the product detail screen's views to typed fields through a single bind method that takes
 * an already inflated root. bind casts the root to CoordinatorLayout first, then finds fourteen
 * children by id in a fixed order. It stops at the first child that is absent and throws a
 * NullPointerException naming it. When all children are present, it builds the binding with the
 * root serving as both the private root and the public container.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.offers.views.ShoppingListToggleView;

public final class ProductDetailBinding implements androidx.viewbinding.ViewBinding {
  private final CoordinatorLayout root;

  /**
   * Same object as root, because bind passes the cast root view for both.
   */
  public final CoordinatorLayout container;

  public final View divider;

  /**
   * Found under the id iv_product. Several fields here are named differently from their ids, so
   * trace a field back to the layout through the id used in bind.
   */
  public final ImageView productImage;

  public final LinearLayout priceLayout;

  public final LinearLayout saleDetailsLayout;

  public final ShoppingListToggleView shoppingListToggleView;

  public final PcOptimumTextView tvProductDescription;

  public final PcOptimumTextView productName;

  /**
   * The pre, post and plain price views are three separate fields, bound to tv_product_pre_price,
   * tv_product_post_price and tv_product_price.
   */
  public final PcOptimumTextView tvProductPostPrice;

  public final PcOptimumTextView tvProductPrePrice;

  public final PcOptimumTextView tvProductPrice;

  public final PcOptimumTextView saleDisclaimer;

  public final PcOptimumTextView tvProductSaleStory;

  public final PcOptimumTextView tvProductSaleValid;

  public final PcOptimumTextView tvProductSku;

  /**
   * Stores each argument in the field of the same name. The constructor is private and bind is its
   * only caller.
   */
  private ProductDetailBinding(CoordinatorLayout rootView,
      CoordinatorLayout container, View divider,
      ImageView productImage, LinearLayout priceLayout,
      LinearLayout saleDetailsLayout,
      ShoppingListToggleView shoppingListToggleView,
      PcOptimumTextView tvProductDescription, PcOptimumTextView productName,
      PcOptimumTextView tvProductPostPrice,
      PcOptimumTextView tvProductPrePrice, PcOptimumTextView tvProductPrice,
      PcOptimumTextView saleDisclaimer, PcOptimumTextView tvProductSaleStory,
      PcOptimumTextView tvProductSaleValid, PcOptimumTextView tvProductSku) {
    this.root = rootView;
    this.container = container;
    this.divider = divider;
    this.productImage = productImage;
    this.priceLayout = priceLayout;
    this.saleDetailsLayout = saleDetailsLayout;
    this.shoppingListToggleView = shoppingListToggleView;
    this.tvProductDescription = tvProductDescription;
    this.productName = productName;
    this.tvProductPostPrice = tvProductPostPrice;
    this.tvProductPrePrice = tvProductPrePrice;
    this.tvProductPrice = tvProductPrice;
    this.saleDisclaimer = saleDisclaimer;
    this.tvProductSaleStory = tvProductSaleStory;
    this.tvProductSaleValid = tvProductSaleValid;
    this.tvProductSku = tvProductSku;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return root;
  }

  public static ProductDetailBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException and never reaches the missing-view message.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.divider;
      // divider is kept as a plain View, so any view type with this id satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_product;
      // A view with this id but the wrong type throws ClassCastException here instead of being
      // reported as missing.
      ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.section_sale_details;
      LinearLayout saleDetailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (saleDetailsLayout == null) {
        break missingId;
      }

      id = R.id.shopping_list_toggle_view;
      ShoppingListToggleView shoppingListToggleView = (ShoppingListToggleView) ViewBindings.findChildViewById(rootView, id);
      if (shoppingListToggleView == null) {
        break missingId;
      }

      id = R.id.tv_product_description;
      PcOptimumTextView tvProductDescription = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      // The id is tv_product_name but the field is productName; in the same way,
      // tv_product_sale_disclaimer feeds saleDisclaimer and section_sale_details feeds
      // saleDetailsLayout.
      PcOptimumTextView productName = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_product_post_price;
      PcOptimumTextView tvProductPostPrice = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductPostPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_pre_price;
      PcOptimumTextView tvProductPrePrice = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrePrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      PcOptimumTextView tvProductPrice = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_sale_disclaimer;
      PcOptimumTextView saleDisclaimer = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (saleDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_product_sale_story;
      PcOptimumTextView tvProductSaleStory = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductSaleStory == null) {
        break missingId;
      }

      id = R.id.tv_product_sale_valid;
      PcOptimumTextView tvProductSaleValid = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductSaleValid == null) {
        break missingId;
      }

      id = R.id.tv_product_sku;
      PcOptimumTextView tvProductSku = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductSku == null) {
        break missingId;
      }

      // The arguments after shoppingListToggleView are nine same-typed PcOptimumTextViews in a row.
      // Reordering them compiles but swaps text between views.
      return new ProductDetailBinding((CoordinatorLayout) rootView, container, divider, productImage,
          priceLayout, saleDetailsLayout, shoppingListToggleView, tvProductDescription, productName,
          tvProductPostPrice, tvProductPrePrice, tvProductPrice, saleDisclaimer, tvProductSaleStory, tvProductSaleValid,
          tvProductSku);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, a layout
    // without iv_product yields a message ending in id/iv_product, because getResourceName returns
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

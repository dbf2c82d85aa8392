package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.offers.views.ShoppingListToggleView;

/**
 * Has no inflate method, so it only binds a view that already exists.
 */
public final class ProductDetailBinding implements androidx.viewbinding.ViewBinding {
  private final CoordinatorLayout root;

  /**
   * Holds the same CoordinatorLayout object as root.
   */
  public final CoordinatorLayout container;

  public final View divider;

  public final ImageView productImage;

  public final LinearLayout priceLayout;

  public final LinearLayout saleDetailsLayout;

  public final ShoppingListToggleView shoppingListToggle;

  public final PcOptimumTextView productDescription;

  public final PcOptimumTextView productName;

  public final PcOptimumTextView productPostPrice;

  public final PcOptimumTextView productPrePrice;

  public final PcOptimumTextView productPrice;

  public final PcOptimumTextView saleDisclaimer;

  public final PcOptimumTextView saleStory;

  public final PcOptimumTextView saleValid;

  public final PcOptimumTextView productSku;

  private ProductDetailBinding(CoordinatorLayout rootView,
      CoordinatorLayout container, View divider,
      ImageView productImage, LinearLayout priceLayout,
      LinearLayout saleDetailsLayout,
      ShoppingListToggleView shoppingListToggle,
      PcOptimumTextView productDescription, PcOptimumTextView productName,
      PcOptimumTextView productPostPrice,
      PcOptimumTextView productPrePrice, PcOptimumTextView productPrice,
      PcOptimumTextView saleDisclaimer, PcOptimumTextView saleStory,
      PcOptimumTextView saleValid, PcOptimumTextView productSku) {
    this.root = rootView;
    this.container = container;
    this.divider = divider;
    this.productImage = productImage;
    this.priceLayout = priceLayout;
    this.saleDetailsLayout = saleDetailsLayout;
    this.shoppingListToggle = shoppingListToggle;
    this.productDescription = productDescription;
    this.productName = productName;
    this.productPostPrice = productPostPrice;
    this.productPrePrice = productPrePrice;
    this.productPrice = productPrice;
    this.saleDisclaimer = saleDisclaimer;
    this.saleStory = saleStory;
    this.saleValid = saleValid;
    this.productSku = productSku;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Children are looked up in a fixed order, and the first null names its id in the error. A root
   * that is not a CoordinatorLayout throws ClassCastException before any lookup.
   */
  public static ProductDetailBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root doubles as the container and is never looked up by id, so it can never be
      // reported missing.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.divider;
      // Typed only as View, so any view with this id is accepted. The other lookups are cast, and
      // a type mismatch throws ClassCastException instead of the missing-view error.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_product;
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
      ShoppingListToggleView shoppingListToggle = (ShoppingListToggleView) ViewBindings.findChildViewById(rootView, id);
      if (shoppingListToggle == null) {
        break missingId;
      }

      id = R.id.tv_product_description;
      PcOptimumTextView productDescription = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      PcOptimumTextView productName = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_product_post_price;
      PcOptimumTextView productPostPrice = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (productPostPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_pre_price;
      PcOptimumTextView productPrePrice = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (productPrePrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      PcOptimumTextView productPrice = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_sale_disclaimer;
      PcOptimumTextView saleDisclaimer = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (saleDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_product_sale_story;
      PcOptimumTextView saleStory = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (saleStory == null) {
        break missingId;
      }

      id = R.id.tv_product_sale_valid;
      PcOptimumTextView saleValid = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (saleValid == null) {
        break missingId;
      }

      id = R.id.tv_product_sku;
      PcOptimumTextView productSku = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (productSku == null) {
        break missingId;
      }

      // The arguments after shoppingListToggle are nine same-typed PcOptimumTextViews in a row.
      // Reordering them compiles but swaps text between views.
      return new ProductDetailBinding((CoordinatorLayout) rootView, container, divider, productImage,
          priceLayout, saleDetailsLayout, shoppingListToggle, productDescription, productName,
          productPostPrice, productPrePrice, productPrice, saleDisclaimer, saleStory, saleValid,
          productSku);
    }
    // id always holds the failing lookup, because each break directly follows its own id
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

/*
 * Holds typed references to the thirteen child views of a tile whose root is a DsShadowedCard.
 * inflate creates the tile from valrezo_viewholder_tile and hands it to bind. bind checks the
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find;
 * otherwise it passes every view to the private constructor. An instance holds only these final
 * references and does no further work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelin.pcoptimum.android.app.ui.PcOptimumCheckbox;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.DsShadowedCard;
import pco.offers.views.PcOptimumTextView;

/**
 * View binding for valrezo_viewholder_tile. Every field is a required child, so a constructed
 * instance never holds a null view.
 */
public final class ValreZoTileBinding implements ViewBinding {
  @NonNull
  private final DsShadowedCard rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final LinearLayout banner;

  /**
   * Typed as plain View, so any view class at bottom_line is accepted without a cast failure.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final PcOptimumCheckbox checkbox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout images;

  @NonNull
  public final ImageView offerBannerExclusiveImg;

  @NonNull
  public final PcOptimumTextView offerBannerExclusiveTitle;

  @NonNull
  public final PcOptimumTextView points;

  @NonNull
  public final CardView productCard;

  @NonNull
  public final PcOptimumTextView title;

  @NonNull
  public final ConstraintLayout topSection;

  @NonNull
  public final PcOptimumTextView validity;

  /**
   * Private, with bind as its only caller in this class. Several parameters share a type (four
   * text views, two constraint layouts, two linear layouts), so bind's argument order must match
   * this list exactly.
   */
  private ValreZoTileBinding(@NonNull DsShadowedCard rootView,
      @NonNull AppCompatImageView background, @NonNull LinearLayout banner,
      @NonNull View bottomLine, @NonNull PcOptimumCheckbox checkbox,
      @NonNull ConstraintLayout container, @NonNull LinearLayout images,
      @NonNull ImageView offerBannerExclusiveImg, @NonNull PcOptimumTextView offerBannerExclusiveTitle,
      @NonNull PcOptimumTextView points, @NonNull CardView productCard,
      @NonNull PcOptimumTextView title, @NonNull ConstraintLayout topSection,
      @NonNull PcOptimumTextView validity) {
    this.rootView = rootView;
    this.background = background;
    this.banner = banner;
    this.bottomLine = bottomLine;
    this.checkbox = checkbox;
    this.container = container;
    this.images = images;
    this.offerBannerExclusiveImg = offerBannerExclusiveImg;
    this.offerBannerExclusiveTitle = offerBannerExclusiveTitle;
    this.points = points;
    this.productCard = productCard;
    this.title = title;
    this.topSection = topSection;
    this.validity = validity;
  }

  @Override
  @NonNull
  public DsShadowedCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ValreZoTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the tile itself rather than the parent. When
    // attachToParent is true the tile is added by hand, and bind always gets the tile.
    View root = inflater.inflate(R.layout.valrezo_viewholder_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById result is cast to its local's type, so a child of the wrong class fails
   * with ClassCastException instead of the missing-id error. Because id is reassigned before each
   * lookup, it holds the failing id at the break. For example, with background, banner and
   * bottom_line present but checkbox absent, the message reports the resource name of checkbox.
   */
  @NonNull
  public static ValreZoTileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.checkbox;
      PcOptimumCheckbox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.images;
      LinearLayout images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.offer_banner_exclusive_img;
      ImageView offerBannerExclusiveImg = ViewBindings.findChildViewById(rootView, id);
      if (offerBannerExclusiveImg == null) {
        break missingId;
      }

      id = R.id.offer_banner_exclusive_title;
      PcOptimumTextView offerBannerExclusiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerBannerExclusiveTitle == null) {
        break missingId;
      }

      id = R.id.points;
      PcOptimumTextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.product_card;
      CardView productCard = ViewBindings.findChildViewById(rootView, id);
      if (productCard == null) {
        break missingId;
      }

      id = R.id.title;
      PcOptimumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_section;
      ConstraintLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.validity;
      PcOptimumTextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the root cast happens here, after the
      // children were checked.
      return new ValreZoTileBinding((DsShadowedCard) rootView, background, banner, bottomLine,
          checkbox, container, images, offerBannerExclusiveImg, offerBannerExclusiveTitle, points, productCard, title,
          topSection, validity);
    }
    // getResourceName converts the numeric id into its package:type/entry form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

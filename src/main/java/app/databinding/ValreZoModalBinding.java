package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

/**
 * Binding for the load-to-card modal; bind needs all fourteen children. cardView and root hold the
 * same CardView object.
 */
public final class ValreZoModalBinding implements androidx.viewbinding.ViewBinding {
  private final CardView root;

  public final LinearLayout bannerLayout;

  public final PcOptimumTextView bodyText;

  public final View bottomLine;

  public final PcOptimumButton positionButton;

  public final CardView cardView;

  public final AppCompatImageView closeButton;

  public final ScrollView contentScroll;

  public final AppCompatImageView imageView;

  public final LinearLayout imagesLayout;

  public final ImageView exclusiveImage;

  public final PcOptimumTextView exclusiveTitleText;

  public final PcOptimumTextView rewardText;

  public final PcOptimumTextView titleText;

  public final PcOptimumTextView goodForText;

  public final PcOptimumTextView validityText;

  private ValreZoModalBinding(CardView rootView, LinearLayout bannerLayout,
      PcOptimumTextView bodyText, View bottomLine,
      PcOptimumButton positionButton, CardView cardView,
      AppCompatImageView closeButton, ScrollView contentScroll,
      AppCompatImageView imageView, LinearLayout imagesLayout,
      ImageView exclusiveImage, PcOptimumTextView exclusiveTitleText,
      PcOptimumTextView rewardText, PcOptimumTextView titleText,
      PcOptimumTextView goodForText, PcOptimumTextView validityText) {
    this.root = rootView;
    this.bannerLayout = bannerLayout;
    this.bodyText = bodyText;
    this.bottomLine = bottomLine;
    this.positionButton = positionButton;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.contentScroll = contentScroll;
    this.imageView = imageView;
    this.imagesLayout = imagesLayout;
    this.exclusiveImage = exclusiveImage;
    this.exclusiveTitleText = exclusiveTitleText;
    this.rewardText = rewardText;
    this.titleText = titleText;
    this.goodForText = goodForText;
    this.validityText = validityText;
  }

  @Override
  public CardView getRoot() {
    return root;
  }

  /**
   * Children are looked up in order, and the first null names its id in the error.
   */
  public static ValreZoModalBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.banner;
      LinearLayout bannerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.body;
      PcOptimumTextView bodyText = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      // Typed only as View, so any view with this id is accepted.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.button_pos;
      PcOptimumButton positionButton = (PcOptimumButton) ViewBindings.findChildViewById(rootView, id);
      if (positionButton == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A non-CardView root throws ClassCastException
      // only after the four lookups above succeed.
      CardView cardView = (CardView) rootView;

      id = R.id.close;
      AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView contentScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.images;
      LinearLayout imagesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imagesLayout == null) {
        break missingId;
      }

      id = R.id.offer_banner_exclusive_img;
      ImageView exclusiveImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exclusiveImage == null) {
        break missingId;
      }

      id = R.id.offer_banner_exclusive_title;
      PcOptimumTextView exclusiveTitleText = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (exclusiveTitleText == null) {
        break missingId;
      }

      id = R.id.reward_text;
      PcOptimumTextView rewardText = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.title;
      PcOptimumTextView titleText = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_good_for;
      PcOptimumTextView goodForText = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (goodForText == null) {
        break missingId;
      }

      id = R.id.validity;
      PcOptimumTextView validityText = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Adjacent PcOptimumTextView and
      // AppCompatImageView parameters can be swapped without a compile error.
      return new ValreZoModalBinding((CardView) rootView, bannerLayout, bodyText, bottomLine,
          positionButton, cardView, closeButton, contentScroll, imageView, imagesLayout,
          exclusiveImage, exclusiveTitleText, rewardText, titleText, goodForText, validityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ValreZoModalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_load_to_card_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

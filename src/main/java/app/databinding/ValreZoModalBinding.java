/*
 * Binds the views of a modal card, inflated from layout_load_to_card_modal, to typed fields.
 * inflate creates the view tree without attaching it, adds it to parent only when asked, and
 * passes it to bind. bind finds fourteen children by id in alphabetical id order and throws a
 * NullPointerException naming the first absent id. On success the root card is stored both as the
 * private root and as the public cardView.
 */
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

public final class ValreZoModalBinding implements androidx.viewbinding.ViewBinding {
  private final CardView root;

  public final LinearLayout banner;

  public final PcOptimumTextView body;

  /**
   * Held as a plain View, so its lookup accepts any view type.
   */
  public final View bottomLine;

  public final PcOptimumButton buttonPos;

  /**
   * Same object as root: bind casts the root view once for each of the two.
   */
  public final CardView cardView;

  public final AppCompatImageView close;

  public final ScrollView content;

  public final AppCompatImageView image;

  /**
   * images, a LinearLayout, is a different view from image, the single AppCompatImageView; their
   * ids differ only by the trailing s.
   */
  public final LinearLayout images;

  public final ImageView offerBannerExclusiveImg;

  public final PcOptimumTextView offerBannerExclusiveTitle;

  public final PcOptimumTextView rewardText;

  public final PcOptimumTextView title;

  public final PcOptimumTextView tvGoodFor;

  public final PcOptimumTextView validity;

  /**
   * Arguments map to fields by position. Many of the text view parameters share one type, so a
   * swap compiles but binds the wrong view.
   */
  private ValreZoModalBinding(CardView rootView, LinearLayout banner,
      PcOptimumTextView body, View bottomLine,
      PcOptimumButton buttonPos, CardView cardView,
      AppCompatImageView close, ScrollView content,
      AppCompatImageView image, LinearLayout images,
      ImageView offerBannerExclusiveImg, PcOptimumTextView offerBannerExclusiveTitle,
      PcOptimumTextView rewardText, PcOptimumTextView title,
      PcOptimumTextView tvGoodFor, PcOptimumTextView validity) {
    this.root = rootView;
    this.banner = banner;
    this.body = body;
    this.bottomLine = bottomLine;
    this.buttonPos = buttonPos;
    this.cardView = cardView;
    this.close = close;
    this.content = content;
    this.image = image;
    this.images = images;
    this.offerBannerExclusiveImg = offerBannerExclusiveImg;
    this.offerBannerExclusiveTitle = offerBannerExclusiveTitle;
    this.rewardText = rewardText;
    this.title = title;
    this.tvGoodFor = tvGoodFor;
    this.validity = validity;
  }

  @Override
  public CardView getRoot() {
    return root;
  }

  public static ValreZoModalBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.banner;
      LinearLayout banner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.body;
      PcOptimumTextView body = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.button_pos;
      // A view with this id that is not this button type throws ClassCastException rather than the
      // missing-view error.
      PcOptimumButton buttonPos = (PcOptimumButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonPos == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it sits between button_pos and close
      // without its own id check. A root that is not a CardView throws ClassCastException here,
      // after four lookups have passed.
      CardView cardView = (CardView) rootView;

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.images;
      LinearLayout images = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.offer_banner_exclusive_img;
      ImageView offerBannerExclusiveImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (offerBannerExclusiveImg == null) {
        break missingId;
      }

      id = R.id.offer_banner_exclusive_title;
      PcOptimumTextView offerBannerExclusiveTitle = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (offerBannerExclusiveTitle == null) {
        break missingId;
      }

      id = R.id.reward_text;
      PcOptimumTextView rewardText = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.title;
      PcOptimumTextView title = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_good_for;
      PcOptimumTextView tvGoodFor = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodFor == null) {
        break missingId;
      }

      id = R.id.validity;
      PcOptimumTextView validity = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      // Both the first and the sixth arguments are the root card: one becomes the private root and
      // the other becomes cardView.
      return new ValreZoModalBinding((CardView) rootView, banner, body, bottomLine,
          buttonPos, cardView, close, content, image, images,
          offerBannerExclusiveImg, offerBannerExclusiveTitle, rewardText, title, tvGoodFor, validity);
    }
    // Only reached by a break, so id names the lookup that returned null. With validity missing,
    // for example, all thirteen earlier lookups succeed and the message ends in id/validity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ValreZoModalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is passed as false, parent only supplies layout params here. addView
    // below attaches the view when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_load_to_card_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

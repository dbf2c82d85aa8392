/*
 * Holds direct references to the views of a tile layout whose root is a shadowed card; the views
 * are found by id, with no data binding or observers. inflate builds the view tree and passes it
 * to bind. bind looks up each required child, wraps the nested label layout in its own binding
 * class, and throws if any child is absent. The root is exposed through both getRoot and the card
 * field, which hold the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelin.pcoptimum.android.app.ui.PcOptimumRemoteImage;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.DsShadowedCard;
import pco.offers.views.PcOptimumTextView;

public final class MiniAppItemTileBinding implements ViewBinding {
  /**
   * Same object as card; bind fills both from rootView.
   */
  @NonNull
  private final DsShadowedCard rootCard;

  @NonNull
  public final PcOptimumRemoteImage image;

  @NonNull
  public final DsShadowedCard card;

  @NonNull
  public final PcOptimumTextView description;

  @NonNull
  public final ConstraintLayout holder;

  @NonNull
  public final SponsoredLabelBinding label;

  @NonNull
  public final PcOptimumTextView linkTitle;

  @NonNull
  public final AppCompatImageView title;

  private MiniAppItemTileBinding(@NonNull DsShadowedCard rootCard,
      @NonNull PcOptimumRemoteImage image, @NonNull DsShadowedCard card,
      @NonNull PcOptimumTextView description, @NonNull ConstraintLayout holder,
      @NonNull SponsoredLabelBinding label, @NonNull PcOptimumTextView linkTitle,
      @NonNull AppCompatImageView title) {
    this.rootCard = rootCard;
    this.image = image;
    this.card = card;
    this.description = description;
    this.holder = holder;
    this.label = label;
    this.linkTitle = linkTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public DsShadowedCard getRoot() {
    return rootCard;
  }

  @NonNull
  public static MiniAppItemTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params, and
    // attaching is done by hand below. Because of this, parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_miniapp_item_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniAppItemTileBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup fails and break leaves the block, id
    // still names the missing view for the error message.
    missingId: {
      id = R.id.background;
      // The image field is filled from the child with id background.
      PcOptimumRemoteImage image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root itself is the card, so it needs no lookup and no null check; a root of any other
      // type fails this cast with a ClassCastException.
      DsShadowedCard card = (DsShadowedCard) rootView;

      id = R.id.description;
      PcOptimumTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.holder;
      ConstraintLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.label;
      View label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      // The label child is an included layout, so it is wrapped in its own binding, whose bind can
      // also throw for views missing inside it.
      SponsoredLabelBinding binding_label = SponsoredLabelBinding.bind(label);

      id = R.id.link_title;
      PcOptimumTextView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup in the block has succeeded.
      return new MiniAppItemTileBinding((DsShadowedCard) rootView, image, card, description, holder,
          binding_label, linkTitle, title);
    }
    // getResourceName returns the form package:type/entry, so a missing holder gives the message
    // "Missing required view with ID: <package>:id/holder".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

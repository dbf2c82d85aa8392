/*
 * Binds a rewards list item rooted at a relative layout with an image and three text views for
 * title, subtitle and a see-more label. inflate builds the tree and hands it to bind, which checks
 * the four children in order and wraps them only if all of them exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class PointsRewardsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final PcOptimumTextView seeMore;

  @NonNull
  public final PcOptimumTextView subtitle;

  @NonNull
  public final PcOptimumTextView title;

  private PointsRewardsItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImage,
      @NonNull PcOptimumTextView seeMore, @NonNull PcOptimumTextView subtitle,
      @NonNull PcOptimumTextView title) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.seeMore = seeMore;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsRewardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching happens afterwards
    // through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_points_rewards_insiders_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsRewardsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Before each lookup, id is set to the child about to be searched, so on a break it names that
    // child. With the image missing, the message reports item_image even if the other children are
    // missing too.
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // Field names drop the item_ prefix of their ids; for example, seeMore is found under
      // item_see_more.
      id = R.id.item_see_more;
      PcOptimumTextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.item_subtitle;
      PcOptimumTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.item_title;
      PcOptimumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PointsRewardsItemBinding((RelativeLayout) rootView, itemImage, seeMore, subtitle,
          title);
    }
    // Reports the failed id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

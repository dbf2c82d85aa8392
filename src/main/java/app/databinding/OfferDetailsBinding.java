/*
 * View binding for an offer-details screen: a RelativeLayout root with a close button, a title
 * inside a frame container, and a ViewPager2 of offers. bind resolves each child by id, stops at
 * the first one missing and throws with its resource name. The root is reused as
 * offerDetailsContainer.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.offers.views.PcoImageButton;

public final class OfferDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PcoImageButton close;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout offerDetailsContainer;

  @NonNull
  public final PcOptimumTextView offerDetailsTitle;

  @NonNull
  public final FrameLayout offerDetailsTitleContainer;

  @NonNull
  public final ViewPager2 offersPager;

  private OfferDetailsBinding(@NonNull RelativeLayout rootView, @NonNull PcoImageButton close,
      @NonNull RelativeLayout offerDetailsContainer, @NonNull PcOptimumTextView offerDetailsTitle,
      @NonNull FrameLayout offerDetailsTitleContainer, @NonNull ViewPager2 offersPager) {
    this.rootView = rootView;
    this.close = close;
    this.offerDetailsContainer = offerDetailsContainer;
    this.offerDetailsTitle = offerDetailsTitle;
    this.offerDetailsTitleContainer = offerDetailsTitleContainer;
    this.offersPager = offersPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order close, title, title container, pager; only the first missing view
    // is reported.
    missingId: {
      id = R.id.close;
      PcoImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Cast without a lookup, so a root of another type throws ClassCastException.
      RelativeLayout offerDetailsContainer = (RelativeLayout) rootView;

      id = R.id.offer_details_title;
      PcOptimumTextView offerDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsTitle == null) {
        break missingId;
      }

      id = R.id.offer_details_title_container;
      FrameLayout offerDetailsTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsTitleContainer == null) {
        break missingId;
      }

      id = R.id.offers_pager;
      ViewPager2 offersPager = ViewBindings.findChildViewById(rootView, id);
      if (offersPager == null) {
        break missingId;
      }

      return new OfferDetailsBinding((RelativeLayout) rootView, close, offerDetailsContainer,
          offerDetailsTitle, offerDetailsTitleContainer, offersPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

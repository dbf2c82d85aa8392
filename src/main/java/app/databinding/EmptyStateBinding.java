/*
 * Wraps an already inflated empty-state layout whose root is a ConstraintLayout and exposes its
 * image, title, sub text, filter button and search results list as typed fields. The static bind
 * method is the only way in. It casts the root, looks up each required child in a fixed order, and
 * then either builds the binding or throws, naming the first id it could not find. The root serves
 * as both the binding root and contentLayout.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class EmptyStateBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView emptyStateImage;

  @NonNull
  public final PcOptimumTextView filterButton;

  @NonNull
  public final RecyclerView flyersSearchResults;

  @NonNull
  public final PcOptimumTextView emptyStateSubText;

  @NonNull
  public final PcOptimumTextView emptyStateTitle;

  private EmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView emptyStateImage,
      @NonNull PcOptimumTextView filterButton, @NonNull RecyclerView flyersSearchResults,
      @NonNull PcOptimumTextView emptyStateSubText, @NonNull PcOptimumTextView emptyStateTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyStateImage = emptyStateImage;
    this.filterButton = filterButton;
    this.flyersSearchResults = flyersSearchResults;
    this.emptyStateSubText = emptyStateSubText;
    this.emptyStateTitle = emptyStateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails at once
    // with ClassCastException. contentLayout and rootView end up as the same object.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing. For example, a layout lacking the title reports the name of
    // R.id.empty_state_title even though the image and sub text were found.
    int id;
    missingId: {
      id = R.id.empty_state_image;
      ImageView emptyStateImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      id = R.id.empty_state_sub_text;
      PcOptimumTextView emptyStateSubText = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSubText == null) {
        break missingId;
      }

      id = R.id.empty_state_title;
      PcOptimumTextView emptyStateTitle = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      id = R.id.filter_button;
      PcOptimumTextView filterButton = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.flyers_search_results;
      RecyclerView flyersSearchResults = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (flyersSearchResults == null) {
        break missingId;
      }

      return new EmptyStateBinding((ConstraintLayout) rootView, contentLayout, emptyStateImage,
          filterButton, flyersSearchResults, emptyStateSubText, emptyStateTitle);
    }
    // The root's resources turn the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

/**
 * View binding for an empty-state screen. Five child views are required, and contentLayout is the
 * root itself.
 */
public final class EmptyStateBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final PcOptimumTextView filterButton;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final PcOptimumTextView subtitleText;

  @NonNull
  public final PcOptimumTextView titleText;

  private EmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView emptyImage,
      @NonNull PcOptimumTextView filterButton, @NonNull RecyclerView resultsList,
      @NonNull PcOptimumTextView subtitleText, @NonNull PcOptimumTextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyImage = emptyImage;
    this.filterButton = filterButton;
    this.resultsList = resultsList;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException rather than a missing-id error.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    int id;
    // The first lookup that returns null breaks to the throw, and id names that view.
    missingId: {
      id = R.id.empty_state_image;
      ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_state_sub_text;
      PcOptimumTextView subtitleText = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.empty_state_title;
      PcOptimumTextView titleText = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.filter_button;
      PcOptimumTextView filterButton = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.flyers_search_results;
      RecyclerView resultsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      // rootView and contentLayout are the same object.
      return new EmptyStateBinding((ConstraintLayout) rootView, contentLayout, emptyImage,
          filterButton, resultsList, subtitleText, titleText);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

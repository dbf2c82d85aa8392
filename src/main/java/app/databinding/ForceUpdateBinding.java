/*
 * View binding whose LinearLayout root also serves as its content layout. It holds a details text,
 * playStoreButton and a scan-card text view. Only bind is offered: it looks up the three children
 * and throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public final class ForceUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PcOptimumTextView forceUpdateDetails;

  @NonNull
  public final PcOptimumButton playStoreButton;

  @NonNull
  public final PcOptimumTextView scanCardBtn;

  private ForceUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull PcOptimumTextView forceUpdateDetails,
      @NonNull PcOptimumButton playStoreButton, @NonNull PcOptimumTextView scanCardButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.forceUpdateDetails = forceUpdateDetails;
    this.playStoreButton = playStoreButton;
    // Field and parameter names differ here; both refer to the view with id scan_card_btn.
    this.scanCardBtn = scanCardButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceUpdateBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // even when every child exists.
    LinearLayout contentLayout = (LinearLayout) rootView;

    // id holds the last looked-up view, so a missing one is named in the exception below.
    int id;
    missingId: {
      id = R.id.force_update_details;
      PcOptimumTextView forceUpdateDetails = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateDetails == null) {
        break missingId;
      }

      id = R.id.play_store_button;
      PcOptimumButton playStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (playStoreButton == null) {
        break missingId;
      }

      id = R.id.scan_card_btn;
      PcOptimumTextView scanCardButton = ViewBindings.findChildViewById(rootView, id);
      if (scanCardButton == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new ForceUpdateBinding((LinearLayout) rootView, contentLayout, forceUpdateDetails,
          playStoreButton, scanCardButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout root that holds two card list items found by id, and exposes the root a
 * second time as container. A missing item stops bind with a NullPointerException that names its
 * id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.allelin.pcoptimum.android.app.ui.PcCardListItem;
import com.sap.mdc.loblaw.nativ.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PcCardListItem pcfCardLink;

  /**
   * The root itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PcCardListItem pcoCardLink;

  private CardLinkBinding(@NonNull LinearLayout rootView,
      @NonNull PcCardListItem pcfCardLink, @NonNull LinearLayout container,
      @NonNull PcCardListItem pcoCardLink) {
    this.rootView = rootView;
    this.pcfCardLink = pcfCardLink;
    this.container = container;
    this.pcoCardLink = pcoCardLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up pcf_card_link, then pco_card_link. If the first is missing, the second is never
   * searched for and the message names pcf_card_link.
   */
  @NonNull
  public static CardLinkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.pcf_card_link;
      PcCardListItem pcfCardLink = ViewBindings.findChildViewById(rootView, id);
      if (pcfCardLink == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after pcf_card_link is found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.pco_card_link;
      PcCardListItem pcoCardLink = ViewBindings.findChildViewById(rootView, id);
      if (pcoCardLink == null) {
        break missingId;
      }

      return new CardLinkBinding((LinearLayout) rootView, pcfCardLink, container, pcoCardLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to a coordinator-layout screen with a continue button, a text view, a
 * card input widget and an included toolbar layout. Only bind is offered, so the caller inflates
 * the layout and passes in its root. bind checks the required children in a fixed order and wraps
 * the included toolbar in a FullscreenToolbarBinding. It throws, naming the first id it cannot
 * find.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelin.pcoptimum.android.app.ui.PcoCardInputText;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public final class FindCardNumberBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final PcOptimumButton continueButton;

  /**
   * This is the same object as the root, because bind fills it from rootView rather than by id.
   */
  public final CoordinatorLayout coordinatorLayout;

  public final PcOptimumTextView findCardNumber;

  public final PcoCardInputText pcoCard;

  public final FullscreenToolbarBinding toolbarLayout;

  private FindCardNumberBinding(CoordinatorLayout rootView,
      PcOptimumButton continueButton, CoordinatorLayout coordinatorLayout,
      PcOptimumTextView findCardNumber, PcoCardInputText pcoCard,
      FullscreenToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.coordinatorLayout = coordinatorLayout;
    this.findCardNumber = findCardNumber;
    this.pcoCard = pcoCard;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FindCardNumberBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_continue;
      PcOptimumButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // This cast runs after the first lookup. When the root has the wrong type and the continue
      // button is also missing, the missing-view exception is thrown before any
      // ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.find_card_number;
      PcOptimumTextView findCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (findCardNumber == null) {
        break missingId;
      }

      id = R.id.pco_card;
      PcoCardInputText pcoCard = ViewBindings.findChildViewById(rootView, id);
      if (pcoCard == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The view under toolbar_layout is the root of an included layout. It gets its own binding,
      // so its views are reached through toolbarLayout.
      FullscreenToolbarBinding bindingToolbarLayout = FullscreenToolbarBinding.bind(toolbarLayout);

      return new FindCardNumberBinding((CoordinatorLayout) rootView, continueButton,
          coordinatorLayout, findCardNumber, pcoCard, bindingToolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

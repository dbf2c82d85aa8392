/*
 * Holds typed references to a coordinator-layout screen with a scroll view, three list items, a
 * bottom button and an included toolbar layout. bind takes the root as the coordinator layout,
 * then looks up each other view by id in a fixed order. It wraps the included toolbar in its own
 * FullscreenToolbarBinding. The first id not found is named in a NullPointerException. No inflate
 * method is offered, so the caller must inflate the layout before binding.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelin.pcoptimum.android.app.ui.DSListItem;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;

public final class InsidersSubscriptionBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * This refers to the same view as rootView.
   */
  public final CoordinatorLayout coordinatorLayout;

  public final PcOptimumButton insidersBottomButton;

  public final DSListItem insidersSubscriptionCardNumber;

  public final DSListItem insidersSubscriptionFrequency;

  public final DSListItem insidersSubscriptionName;

  public final NestedScrollView scroll;

  public final FullscreenToolbarBinding toolbarLayout;

  private InsidersSubscriptionBinding(CoordinatorLayout rootView,
      CoordinatorLayout coordinatorLayout,
      PcOptimumButton insidersBottomButton,
      DSListItem insidersSubscriptionCardNumber,
      DSListItem insidersSubscriptionFrequency,
      DSListItem insidersSubscriptionName, NestedScrollView scroll,
      FullscreenToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.insidersBottomButton = insidersBottomButton;
    this.insidersSubscriptionCardNumber = insidersSubscriptionCardNumber;
    this.insidersSubscriptionFrequency = insidersSubscriptionFrequency;
    this.insidersSubscriptionName = insidersSubscriptionName;
    this.scroll = scroll;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static InsidersSubscriptionBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // rather than the missing-view exception.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // The lookups run in this order, so if the bottom button and the scroll view are both
      // missing, the exception names only the button's id.
      id = R.id.insiders_bottom_button;
      PcOptimumButton insidersBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (insidersBottomButton == null) {
        break missingId;
      }

      id = R.id.insiders_subscription_card_number;
      DSListItem insidersSubscriptionCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (insidersSubscriptionCardNumber == null) {
        break missingId;
      }

      id = R.id.insiders_subscription_frequency;
      DSListItem insidersSubscriptionFrequency = ViewBindings.findChildViewById(rootView, id);
      if (insidersSubscriptionFrequency == null) {
        break missingId;
      }

      id = R.id.insiders_subscription_name;
      DSListItem insidersSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (insidersSubscriptionName == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // This is found as a plain View because it is the root of an included layout, which is then
      // given its own binding.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      FullscreenToolbarBinding bindingToolbarLayout = FullscreenToolbarBinding.bind(toolbarLayout);

      // rootView and coordinatorLayout both receive the same root object.
      return new InsidersSubscriptionBinding((CoordinatorLayout) rootView, coordinatorLayout,
          insidersBottomButton, insidersSubscriptionCardNumber, insidersSubscriptionFrequency,
          insidersSubscriptionName, scroll, bindingToolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

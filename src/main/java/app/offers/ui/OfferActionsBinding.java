/*
 * Binds a bottom action row whose two included sub-layouts each go to their own binding class.
 * bind finds the includes by id in a fixed order, the next-week one first and then the no-show
 * one. It passes them to SaveNextWeekBinding.bind and DontShowAgainBinding.bind, so a missing
 * child inside an include raises that class's exception, not this one's. The root is cast to
 * AccessibleLinearLayout and kept as both rootView and layoutOfferBottomView.
 */
package app.offers.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIds;
import pco.offers.views.AccessibleLinearLayout;

public final class OfferActionsBinding implements ViewBinding {

  @NonNull
  private final AccessibleLinearLayout rootView;

  @NonNull
  public final SaveNextWeekBinding includeActionNextWeek;

  @NonNull
  public final DontShowAgainBinding includeActionNoShow;

  @NonNull
  public final AccessibleLinearLayout layoutOfferBottomView;

  private OfferActionsBinding(@NonNull AccessibleLinearLayout rootView,
      @NonNull SaveNextWeekBinding includeActionNextWeek,
      @NonNull DontShowAgainBinding includeActionNoShow,
      @NonNull AccessibleLinearLayout layoutOfferBottomView) {
    this.rootView = rootView;
    this.includeActionNextWeek = includeActionNextWeek;
    this.includeActionNoShow = includeActionNoShow;
    this.layoutOfferBottomView = layoutOfferBottomView;
  }

  @Override
  @NonNull
  public AccessibleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferActionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.include_action_next_week;
      View includeActionNextWeek = ViewBindings.findChildViewById(rootView, id);
      if (includeActionNextWeek == null) {
        break missingId;
      }
      // The found include becomes the root for SaveNextWeekBinding.bind, which casts it to
      // AccessibleLinearLayout. id is reassigned only after this call returns.
      SaveNextWeekBinding binding_includeActionNextWeek = SaveNextWeekBinding.bind(includeActionNextWeek);

      id = ResourceIds.include_action_no_show;
      View includeActionNoShow = ViewBindings.findChildViewById(rootView, id);
      if (includeActionNoShow == null) {
        break missingId;
      }
      DontShowAgainBinding binding_includeActionNoShow = DontShowAgainBinding.bind(includeActionNoShow);

      // Both the private root and the public layout field come from this same root reference.
      AccessibleLinearLayout layoutOfferBottomView = (AccessibleLinearLayout) rootView;

      return new OfferActionsBinding((AccessibleLinearLayout) rootView, binding_includeActionNextWeek, binding_includeActionNoShow, layoutOfferBottomView);
    }
    // Reached only through a break. id is the last one assigned, for example
    // include_action_no_show when the second lookup returns null, and getResourceName turns it
    // into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

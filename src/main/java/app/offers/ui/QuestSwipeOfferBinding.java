/*
 * Binds a swipeable offer row whose root is a SwipeLayout. Its two included sections each get
 * their own nested binding, one for the swipe actions and one for the offer content. inflate
 * builds the row and passes it to bind, which finds both includes by id, binds each, and throws
 * naming the first absent id.
 */
package app.offers.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;

public final class QuestSwipeOfferBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final OfferActionsBinding includeSwipeAction;

  @NonNull
  public final ViewOfferBinding includeViewholderOffer;

  /**
   * The same SwipeLayout as the root, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final SwipeLayout swipelayout;

  private QuestSwipeOfferBinding(@NonNull SwipeLayout rootView,
      @NonNull OfferActionsBinding includeSwipeAction,
      @NonNull ViewOfferBinding includeViewholderOffer, @NonNull SwipeLayout swipelayout) {
    this.rootView = rootView;
    this.includeSwipeAction = includeSwipeAction;
    this.includeViewholderOffer = includeViewholderOffer;
    this.swipelayout = swipelayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestSwipeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the SwipeLayout rather than parent; attaching, if asked,
    // follows by hand.
    View root = inflater.inflate(LayoutIds.viewholder_swipe_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestSwipeOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = ResourceIds.include_swipe_action;
      View includeSwipeAction = ViewBindings.findChildViewById(rootView, id);
      if (includeSwipeAction == null) {
        break missingId;
      }
      // The nested bind runs before the second lookup, so a failure inside it stops this method
      // before include_viewholder_offer is checked.
      OfferActionsBinding binding_includeSwipeAction = OfferActionsBinding.bind(includeSwipeAction);

      id = ResourceIds.include_viewholder_offer;
      View includeViewholderOffer = ViewBindings.findChildViewById(rootView, id);
      if (includeViewholderOffer == null) {
        break missingId;
      }
      ViewOfferBinding binding_includeViewholderOffer = ViewOfferBinding.bind(includeViewholderOffer);

      // A root of any other type throws ClassCastException here, after both includes were found
      // and bound.
      SwipeLayout swipelayout = (SwipeLayout) rootView;

      return new QuestSwipeOfferBinding((SwipeLayout) rootView, binding_includeSwipeAction,
          binding_includeViewholderOffer, swipelayout);
    }
    // Reached only after a break; id is whichever of the two include ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

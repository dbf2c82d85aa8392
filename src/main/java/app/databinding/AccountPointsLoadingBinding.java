/*
 * Holds typed references to the views of a loading placeholder layout whose root is a
 * ConstraintLayout, and builds them from an already inflated view through bind. bind looks up each
 * required child by id in a fixed order. It either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find. The root is stored twice: as
 * rootView, returned by getRoot, and as the public container field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sap.mdc.loblaw.nativ.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountPointsLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardPointsLoading;

  @NonNull
  public final ConstraintLayout containerAccPoints;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView greetingLoading;

  @NonNull
  public final ShimmerFrameLayout headerLoading;

  @NonNull
  public final TextView indicatorLoading;

  @NonNull
  public final TextView pointsLoading;

  @NonNull
  public final TextView pointsRedeemLoading;

  @NonNull
  public final TextView quoteLoading;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null.
   */
  private AccountPointsLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardPointsLoading, @NonNull ConstraintLayout containerAccPoints,
      @NonNull ConstraintLayout container,
      @NonNull TextView greetingLoading, @NonNull ShimmerFrameLayout headerLoading,
      @NonNull TextView indicatorLoading, @NonNull TextView pointsLoading,
      @NonNull TextView pointsRedeemLoading, @NonNull TextView quoteLoading) {
    this.rootView = rootView;
    this.cardPointsLoading = cardPointsLoading;
    this.containerAccPoints = containerAccPoints;
    this.container = container;
    this.greetingLoading = greetingLoading;
    this.headerLoading = headerLoading;
    this.indicatorLoading = indicatorLoading;
    this.pointsLoading = pointsLoading;
    this.pointsRedeemLoading = pointsRedeemLoading;
    this.quoteLoading = quoteLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountPointsLoadingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.card_points_loading;
      // findChildViewById returns null when no view with this id exists under rootView; each null
      // breaks out of missingId and skips the remaining lookups.
      FrameLayout cardPointsLoading = ViewBindings.findChildViewById(rootView, id);
      if (cardPointsLoading == null) {
        break missingId;
      }

      id = R.id.container_acc_points;
      ConstraintLayout containerAccPoints = ViewBindings.findChildViewById(rootView, id);
      if (containerAccPoints == null) {
        break missingId;
      }

      // The root is not looked up by id; if the root is not a ConstraintLayout this cast throws
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.greeting_loading;
      TextView greetingLoading = ViewBindings.findChildViewById(rootView, id);
      if (greetingLoading == null) {
        break missingId;
      }

      id = R.id.header_loading;
      ShimmerFrameLayout headerLoading = ViewBindings.findChildViewById(rootView, id);
      if (headerLoading == null) {
        break missingId;
      }

      id = R.id.indicator_loading;
      TextView indicatorLoading = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLoading == null) {
        break missingId;
      }

      id = R.id.points_loading;
      TextView pointsLoading = ViewBindings.findChildViewById(rootView, id);
      if (pointsLoading == null) {
        break missingId;
      }

      id = R.id.points_redeem_loading;
      TextView pointsRedeemLoading = ViewBindings.findChildViewById(rootView, id);
      if (pointsRedeemLoading == null) {
        break missingId;
      }

      id = R.id.quote_loading;
      TextView quoteLoading = ViewBindings.findChildViewById(rootView, id);
      if (quoteLoading == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new AccountPointsLoadingBinding((ConstraintLayout) rootView, cardPointsLoading, containerAccPoints,
          container, greetingLoading, headerLoading, indicatorLoading, pointsLoading,
          pointsRedeemLoading, quoteLoading);
    }
    // Reached only through a break. For example, if greeting_loading is absent, id still holds
    // R.id.greeting_loading, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

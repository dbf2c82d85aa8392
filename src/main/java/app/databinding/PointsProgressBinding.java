/*
 * Holds typed references to a points-progress card: two containers, a points value, start and end
 * points and currency labels, a redeem label and a progress bar, all inside a DsShadowedCard root.
 * bind resolves each child by id in a fixed order and throws with the resource name of the first
 * one missing, so a constructed binding has no null views. The root is exposed both through
 * getRoot and as the public ds field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.DsShadowedCard;
import pco.offers.views.PcOptimumTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PointsProgressBinding implements ViewBinding {
  /**
   * Same object as ds; returned by getRoot.
   */
  @NonNull
  private final DsShadowedCard rootView;

  @NonNull
  public final ConstraintLayout containerAccPoints;

  @NonNull
  public final ConstraintLayout containerAccProgress;

  @NonNull
  public final PcOptimumTextView currencyEnd;

  @NonNull
  public final PcOptimumTextView currencyStart;

  @NonNull
  public final DsShadowedCard ds;

  @NonNull
  public final PcOptimumTextView points;

  @NonNull
  public final PcOptimumTextView pointsEnd;

  @NonNull
  public final PcOptimumTextView pointsRedeem;

  @NonNull
  public final PcOptimumTextView pointsStart;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private; only bind constructs it, after every lookup has succeeded.
   */
  private PointsProgressBinding(@NonNull DsShadowedCard rootView,
      @NonNull ConstraintLayout containerAccPoints, @NonNull ConstraintLayout containerAccProgress,
      @NonNull PcOptimumTextView currencyEnd, @NonNull PcOptimumTextView currencyStart,
      @NonNull DsShadowedCard ds, @NonNull PcOptimumTextView points,
      @NonNull PcOptimumTextView pointsEnd, @NonNull PcOptimumTextView pointsRedeem,
      @NonNull PcOptimumTextView pointsStart, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.containerAccPoints = containerAccPoints;
    this.containerAccProgress = containerAccProgress;
    this.currencyEnd = currencyEnd;
    this.currencyStart = currencyStart;
    this.ds = ds;
    this.points = points;
    this.pointsEnd = pointsEnd;
    this.pointsRedeem = pointsRedeem;
    this.pointsStart = pointsStart;
    this.progress = progress;
  }

  @Override
  @NonNull
  public DsShadowedCard getRoot() {
    return rootView;
  }

  /**
   * Expects a root that is already inflated, since this class offers only bind.
   */
  @NonNull
  public static PointsProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out to the throw; reaching the return means all nine
    // lookups succeeded and the root cast worked.
    missingId: {
      id = R.id.container_acc_points;
      ConstraintLayout containerAccPoints = ViewBindings.findChildViewById(rootView, id);
      if (containerAccPoints == null) {
        break missingId;
      }

      id = R.id.container_acc_progress;
      ConstraintLayout containerAccProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerAccProgress == null) {
        break missingId;
      }

      // currency_end is checked before currency_start, so when both are absent the error names
      // currency_end.
      id = R.id.currency_end;
      PcOptimumTextView currencyEnd = ViewBindings.findChildViewById(rootView, id);
      if (currencyEnd == null) {
        break missingId;
      }

      id = R.id.currency_start;
      PcOptimumTextView currencyStart = ViewBindings.findChildViewById(rootView, id);
      if (currencyStart == null) {
        break missingId;
      }

      // ds is the root, cast rather than found; a root that is not a DsShadowedCard fails with
      // ClassCastException before the remaining lookups.
      DsShadowedCard ds = (DsShadowedCard) rootView;

      id = R.id.points;
      PcOptimumTextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.points_end;
      PcOptimumTextView pointsEnd = ViewBindings.findChildViewById(rootView, id);
      if (pointsEnd == null) {
        break missingId;
      }

      id = R.id.points_redeem;
      PcOptimumTextView pointsRedeem = ViewBindings.findChildViewById(rootView, id);
      if (pointsRedeem == null) {
        break missingId;
      }

      id = R.id.points_start;
      PcOptimumTextView pointsStart = ViewBindings.findChildViewById(rootView, id);
      if (pointsStart == null) {
        break missingId;
      }

      id = R.id.progress;
      // The progress bar is the last lookup, so its absence is only reported once every text view
      // has been found.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and ds refer to one object.
      return new PointsProgressBinding((DsShadowedCard) rootView, containerAccPoints,
          containerAccProgress, currencyEnd, currencyStart, ds, points, pointsEnd, pointsRedeem,
          pointsStart, progress);
    }
    // Builds the message from the last id tried; Resources.getResourceName throws
    // NotFoundException if that id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

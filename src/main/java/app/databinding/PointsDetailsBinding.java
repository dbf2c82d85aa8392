/*
 * Abstract data-binding base for a points details layout. The layout has a coordinator layout, a
 * constraint layout, a NestedScrollView, an action button, two TransactionDetailsBreakDownLayout
 * views, a PointEventSummaryLayout, and many text views and linear containers. It declares no
 * variables or setters, so it only holds view references. bind wraps an existing view using the
 * default component, and bindWithComponent lets the caller choose the component. Both go through
 * ViewDataBinding.bind with this layout's ID and cast the result.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allelin.pcoptimum.android.app.ui.PointEventSummaryLayout;
import com.allelin.pcoptimum.android.app.ui.TransactionDetailsBreakDownLayout;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public abstract class PointsDetailsBinding extends ViewDataBinding {
  @Nullable
  public static PointsDetailsBinding bind(@NonNull View view) {
    // The default component may be null, and the bound result is annotated nullable.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsDetailsBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind returns the binding registered for the layout ID; the cast to this type
    // holds only when that layout maps to a subclass of this class.
    return (PointsDetailsBinding)bind(bindingComponent, view, R.layout.layout_points_details);
  }

  /**
   * Every field is final and set once in the constructor, so the references cannot be replaced
   * after binding.
   */
  @NonNull
  public final PcOptimumButton actionButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * firstBreakdown and secondBreakdown share a type, so code must go by field name, not by type,
   * to tell them apart.
   */
  @NonNull
  public final TransactionDetailsBreakDownLayout firstBreakdown;

  @NonNull
  public final PcOptimumTextView pointsText;

  @NonNull
  public final PcOptimumTextView pointsValueText;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final PcOptimumTextView dateText;

  @NonNull
  public final PointEventSummaryLayout summaryLayout;

  @NonNull
  public final TransactionDetailsBreakDownLayout secondBreakdown;

  @NonNull
  public final PcOptimumTextView labelText;

  @NonNull
  public final PcOptimumTextView valueText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final PcOptimumTextView totalText;

  @NonNull
  public final PcOptimumTextView subtotalText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PcOptimumTextView noteText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final PcOptimumTextView captionOneText;

  @NonNull
  public final PcOptimumTextView captionTwoText;

  @NonNull
  public final PcOptimumTextView captionThreeText;

  @NonNull
  public final PcOptimumTextView footerTotalText;

  /**
   * Parameters come in the same order as the field declarations; a subclass must pass views in
   * exactly this order, since many share a type and a swap would still compile.
   */
  protected PointsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PcOptimumButton actionButton, ConstraintLayout constraintLayout,
      CoordinatorLayout coordinatorLayout, TransactionDetailsBreakDownLayout firstBreakdown,
      PcOptimumTextView pointsText, PcOptimumTextView pointsValueText, LinearLayout rowLayout,
      LinearLayout headerLayout, LinearLayout footerLayout, PcOptimumTextView dateText,
      PointEventSummaryLayout summaryLayout,
      TransactionDetailsBreakDownLayout secondBreakdown, PcOptimumTextView labelText,
      PcOptimumTextView valueText, LinearLayout detailsLayout, PcOptimumTextView totalText,
      PcOptimumTextView subtotalText, NestedScrollView scrollView, PcOptimumTextView noteText,
      LinearLayout bottomLayout, PcOptimumTextView captionOneText,
      PcOptimumTextView captionTwoText, PcOptimumTextView captionThreeText,
      PcOptimumTextView footerTotalText) {
    // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the
    // views arrive already resolved.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.firstBreakdown = firstBreakdown;
    this.pointsText = pointsText;
    this.pointsValueText = pointsValueText;
    this.rowLayout = rowLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.dateText = dateText;
    this.summaryLayout = summaryLayout;
    this.secondBreakdown = secondBreakdown;
    this.labelText = labelText;
    this.valueText = valueText;
    this.detailsLayout = detailsLayout;
    this.totalText = totalText;
    this.subtotalText = subtotalText;
    this.scrollView = scrollView;
    this.noteText = noteText;
    this.bottomLayout = bottomLayout;
    this.captionOneText = captionOneText;
    this.captionTwoText = captionTwoText;
    this.captionThreeText = captionThreeText;
    this.footerTotalText = footerTotalText;
  }
}

/*
 * Abstract binding for the points display layout. It exposes a reward-level animation coordinator,
 * a container, a close button, two frame panels and an icon, and keeps the StateFlow of points
 * state that a subclass observes once setPointsState is called. Its static entry point binds a
 * view that has already been inflated rather than inflating a new one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allelin.pcoptimum.android.app.feature.card.ui.pointsdisplay.view.RewardLevelAnimationLayoutCoordinator;
import com.sap.mdc.loblaw.nativ.R;

import kotlinx.coroutines.flow.StateFlow;
import app.points.PointsDisplayState;
import pco.offers.views.PcoImageButton;

public abstract class PointsDisplayBinding extends ViewDataBinding {
  public final RewardLevelAnimationLayoutCoordinator animationLayout;

  public final LinearLayout containerLayout;

  public final PcoImageButton closeButton;

  public final FrameLayout firstPanel;

  public final ImageView iconImage;

  public final FrameLayout secondPanel;

  /**
   * Holds the flow last passed to setPointsState; it is null until the first call.
   */
  protected StateFlow<PointsDisplayState> pointsState;

  protected PointsDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PcoImageButton closeButton, FrameLayout firstPanel, FrameLayout secondPanel,
      ImageView iconImage, RewardLevelAnimationLayoutCoordinator animationLayout,
      LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationLayout = animationLayout;
    this.containerLayout = containerLayout;
    this.closeButton = closeButton;
    this.firstPanel = firstPanel;
    this.iconImage = iconImage;
    this.secondPanel = secondPanel;
  }

  public abstract void setPointsState(StateFlow<PointsDisplayState> pointsState);

  public static PointsDisplayBinding inflate(View view) {
    // Binds the given existing view with the default component; no inflation happens here, so the
    // view must already hold the layout_points_display layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsDisplayBinding bind(View view,
      Object bindingComponent) {
    // ViewDataBinding.bind looks up the binding for layout_points_display and attaches it to the
    // view.
    return (PointsDisplayBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_points_display);
  }
}

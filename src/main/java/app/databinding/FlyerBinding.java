/*
 * Binds a CoordinatorLayout-rooted flyer layout: two ConstraintLayouts, two arrow ImageViews, two
 * text views, two plain Views, a RelativeLayout, a LinearLayout, and an included layout wrapped as
 * AppBarIndicatorBinding. bind searches for each child by id in field order. It returns an
 * instance only if all eleven lookups succeed; otherwise it throws a NullPointerException naming
 * the first missing id. The root appears twice: as the private rootView behind getRoot and as the
 * public container field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FlyerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout btnFlyerStoredetails;

  @NonNull
  public final ConstraintLayout btnViewMoreFlyers;

  /**
   * Same object as rootView; it is set by casting the root, not by a lookup.
   */
  @NonNull
  public final CoordinatorLayout container;

  /**
   * Typed only as View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout flyerAccessibilityContainer;

  @NonNull
  public final View flyerButtonsDivider;

  @NonNull
  public final RelativeLayout flyerContainer;

  /**
   * Holds a binding object rather than a view, because bind wraps the toolbar child in
   * AppBarIndicatorBinding.
   */
  @NonNull
  public final AppBarIndicatorBinding flyerToolbar;

  @NonNull
  public final ImageView storeDetailsArrow;

  @NonNull
  public final PcOptimumTextView storeDetailsText;

  @NonNull
  public final ImageView viewMoreArrow;

  @NonNull
  public final PcOptimumTextView viewMoreFlyersText;

  /**
   * Private: bind is the only caller, and it passes references already checked for null.
   */
  private FlyerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout btnFlyerStoredetails, @NonNull ConstraintLayout btnViewMoreFlyers,
      @NonNull CoordinatorLayout container, @NonNull View divider,
      @NonNull LinearLayout flyerAccessibilityContainer, @NonNull View flyerButtonsDivider,
      @NonNull RelativeLayout flyerContainer, @NonNull AppBarIndicatorBinding flyerToolbar,
      @NonNull ImageView storeDetailsArrow, @NonNull PcOptimumTextView storeDetailsText,
      @NonNull ImageView viewMoreArrow, @NonNull PcOptimumTextView viewMoreFlyersText) {
    this.rootView = rootView;
    this.btnFlyerStoredetails = btnFlyerStoredetails;
    this.btnViewMoreFlyers = btnViewMoreFlyers;
    this.container = container;
    this.divider = divider;
    this.flyerAccessibilityContainer = flyerAccessibilityContainer;
    this.flyerButtonsDivider = flyerButtonsDivider;
    this.flyerContainer = flyerContainer;
    this.flyerToolbar = flyerToolbar;
    this.storeDetailsArrow = storeDetailsArrow;
    this.storeDetailsText = storeDetailsText;
    this.viewMoreArrow = viewMoreArrow;
    this.viewMoreFlyersText = viewMoreFlyersText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlyerBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break.
    int id;
    missingId: {
      id = R.id.btn_flyer_storedetails;
      ConstraintLayout btnFlyerStoredetails = ViewBindings.findChildViewById(rootView, id);
      if (btnFlyerStoredetails == null) {
        break missingId;
      }

      id = R.id.btn_view_more_flyers;
      ConstraintLayout btnViewMoreFlyers = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMoreFlyers == null) {
        break missingId;
      }

      // The root needs no lookup; a root that is not a CoordinatorLayout fails this cast.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flyer_accessibility_container;
      LinearLayout flyerAccessibilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (flyerAccessibilityContainer == null) {
        break missingId;
      }

      id = R.id.flyer_buttons_divider;
      View flyerButtonsDivider = ViewBindings.findChildViewById(rootView, id);
      if (flyerButtonsDivider == null) {
        break missingId;
      }

      id = R.id.flyer_container;
      RelativeLayout flyerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flyerContainer == null) {
        break missingId;
      }

      id = R.id.flyer_toolbar;
      // Looked up as a plain View because it is only passed on to AppBarIndicatorBinding.bind;
      // only the returned binding is kept.
      View flyerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flyerToolbar == null) {
        break missingId;
      }
      AppBarIndicatorBinding binding_flyerToolbar = AppBarIndicatorBinding.bind(flyerToolbar);

      id = R.id.store_details_arrow;
      ImageView storeDetailsArrow = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailsArrow == null) {
        break missingId;
      }

      id = R.id.store_details_text;
      PcOptimumTextView storeDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailsText == null) {
        break missingId;
      }

      id = R.id.view_more_arrow;
      ImageView viewMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreArrow == null) {
        break missingId;
      }

      id = R.id.view_more_flyers_text;
      PcOptimumTextView viewMoreFlyersText = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreFlyersText == null) {
        break missingId;
      }

      // Reached after all eleven lookups returned non-null views.
      return new FlyerBinding((CoordinatorLayout) rootView, btnFlyerStoredetails,
          btnViewMoreFlyers, container, divider, flyerAccessibilityContainer, flyerButtonsDivider,
          flyerContainer, binding_flyerToolbar, storeDetailsArrow, storeDetailsText, viewMoreArrow,
          viewMoreFlyersText);
    }
    // For example, a layout lacking view_more_arrow breaks out with id equal to
    // R.id.view_more_arrow, and that id's full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

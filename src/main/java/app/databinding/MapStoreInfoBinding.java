/*
 * Binds the store map screen layout to typed fields for the map area, its action buttons and
 * containers, a dismissible accessibility warning banner and a store details panel. bind looks up
 * nineteen required children by resource ID in a fixed order and builds the instance only when all
 * are found; the root ConstraintLayout also fills mapLayout. The first missing child ends the
 * sequence, and its resource name goes into a NullPointerException.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.offers.views.PcoImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MapStoreInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomBorder, centerBorder and topBorder are typed as plain View, so a view of any class with
   * those IDs is accepted.
   */
  @NonNull
  public final View bottomBorder;

  @NonNull
  public final View centerBorder;

  /**
   * mapLayout is not looked up by ID; bind assigns the root itself.
   */
  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final PcOptimumTextView distance;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final LinearLayout mapAccWarning;

  @NonNull
  public final PcoImageButton mapAccWarningDismiss;

  @NonNull
  public final PcOptimumTextView mapAccWarningText;

  @NonNull
  public final FrameLayout mapActionContainer;

  @NonNull
  public final ImageButton mapCurrentLocationButton;

  @NonNull
  public final ImageButton mapFilterButton;

  @NonNull
  public final FrameLayout mapSearchAreaContainer;

  @NonNull
  public final PcOptimumTextView storeAddress;

  @NonNull
  public final PcOptimumTextView storeHours;

  @NonNull
  public final ImageView storeHoursIcon;

  @NonNull
  public final FrameLayout storeInfoContainer;

  @NonNull
  public final PcOptimumTextView storeName;

  @NonNull
  public final View topBorder;

  @NonNull
  public final PcOptimumTextView viewFlyers;

  @NonNull
  public final PcOptimumTextView viewStoreDetails;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private MapStoreInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBorder,
      @NonNull View centerBorder, @NonNull ConstraintLayout mapLayout,
      @NonNull PcOptimumTextView distance, @NonNull FrameLayout map,
      @NonNull LinearLayout mapAccWarning, @NonNull PcoImageButton mapAccWarningDismiss,
      @NonNull PcOptimumTextView mapAccWarningText, @NonNull FrameLayout mapActionContainer,
      @NonNull ImageButton mapCurrentLocationButton, @NonNull ImageButton mapFilterButton,
      @NonNull FrameLayout mapSearchAreaContainer, @NonNull PcOptimumTextView storeAddress,
      @NonNull PcOptimumTextView storeHours, @NonNull ImageView storeHoursIcon,
      @NonNull FrameLayout storeInfoContainer, @NonNull PcOptimumTextView storeName,
      @NonNull View topBorder, @NonNull PcOptimumTextView viewFlyers,
      @NonNull PcOptimumTextView viewStoreDetails) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.centerBorder = centerBorder;
    this.mapLayout = mapLayout;
    this.distance = distance;
    this.map = map;
    this.mapAccWarning = mapAccWarning;
    this.mapAccWarningDismiss = mapAccWarningDismiss;
    this.mapAccWarningText = mapAccWarningText;
    this.mapActionContainer = mapActionContainer;
    this.mapCurrentLocationButton = mapCurrentLocationButton;
    this.mapFilterButton = mapFilterButton;
    this.mapSearchAreaContainer = mapSearchAreaContainer;
    this.storeAddress = storeAddress;
    this.storeHours = storeHours;
    this.storeHoursIcon = storeHoursIcon;
    this.storeInfoContainer = storeInfoContainer;
    this.storeName = storeName;
    this.topBorder = topBorder;
    this.viewFlyers = viewFlyers;
    this.viewStoreDetails = viewStoreDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapStoreInfoBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the failure path can report which ID was missing.
    int id;
    // Each failed lookup breaks out of this labeled block; success leaves it only through the
    // return at its end, so the code after it runs only on failure.
    missingId: {
      id = R.id.bottom_border;
      // findChildViewById searches beneath the root for the ID; null means the layout has no such
      // child.
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.center_border;
      View centerBorder = ViewBindings.findChildViewById(rootView, id);
      if (centerBorder == null) {
        break missingId;
      }

      // Taken before the remaining lookups; if the root is not a ConstraintLayout this cast throws
      // ClassCastException, not the missing-view exception.
      ConstraintLayout mapLayout = (ConstraintLayout) rootView;

      id = R.id.distance;
      // The generic return type follows the assignment target, so a view with this ID but a
      // different class fails here with ClassCastException rather than through the missing-ID
      // path.
      PcOptimumTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_acc_warning;
      LinearLayout mapAccWarning = ViewBindings.findChildViewById(rootView, id);
      if (mapAccWarning == null) {
        break missingId;
      }

      id = R.id.map_acc_warning_dismiss;
      // The dismiss control must be a PcoImageButton, unlike the two map buttons below, which only
      // need to be ImageButton.
      PcoImageButton mapAccWarningDismiss = ViewBindings.findChildViewById(rootView, id);
      if (mapAccWarningDismiss == null) {
        break missingId;
      }

      id = R.id.map_acc_warning_text;
      PcOptimumTextView mapAccWarningText = ViewBindings.findChildViewById(rootView, id);
      if (mapAccWarningText == null) {
        break missingId;
      }

      id = R.id.map_action_container;
      FrameLayout mapActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapActionContainer == null) {
        break missingId;
      }

      id = R.id.map_current_location_button;
      ImageButton mapCurrentLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (mapCurrentLocationButton == null) {
        break missingId;
      }

      id = R.id.map_filter_button;
      ImageButton mapFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (mapFilterButton == null) {
        break missingId;
      }

      id = R.id.map_search_area_container;
      FrameLayout mapSearchAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchAreaContainer == null) {
        break missingId;
      }

      id = R.id.store_address;
      PcOptimumTextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.store_hours;
      PcOptimumTextView storeHours = ViewBindings.findChildViewById(rootView, id);
      if (storeHours == null) {
        break missingId;
      }

      id = R.id.store_hours_icon;
      ImageView storeHoursIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeHoursIcon == null) {
        break missingId;
      }

      id = R.id.store_info_container;
      FrameLayout storeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoContainer == null) {
        break missingId;
      }

      id = R.id.store_name;
      PcOptimumTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.top_border;
      View topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      id = R.id.view_flyers;
      PcOptimumTextView viewFlyers = ViewBindings.findChildViewById(rootView, id);
      if (viewFlyers == null) {
        break missingId;
      }

      id = R.id.view_store_details;
      PcOptimumTextView viewStoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreDetails == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have returned views.
      return new MapStoreInfoBinding((ConstraintLayout) rootView, bottomBorder, centerBorder,
          mapLayout, distance, map, mapAccWarning, mapAccWarningDismiss, mapAccWarningText,
          mapActionContainer, mapCurrentLocationButton, mapFilterButton, mapSearchAreaContainer,
          storeAddress, storeHours, storeHoursIcon, storeInfoContainer, storeName, topBorder,
          viewFlyers, viewStoreDetails);
    }
    // Example: if the layout has bottom_border and center_border but no distance, id still holds
    // R.id.distance at the break, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException instead if the ID is unknown to the
    // resources, so that exception can surface in place of this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for a CoordinatorLayout-rooted screen: name and current-hours text, a banner, flyer
 * and website buttons, three hours rows, a map card, four list-item blocks and a header section.
 * bind checks seventeen child ids in a fixed order, which is alphabetical by id name. The first
 * one missing aborts with a NullPointerException that names it. The root is exposed twice, as
 * rootView and storeDetailsRoot. Only bind is offered, so the view must already be inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelin.pcoptimum.android.app.ui.DSListItem;
import com.allelin.pcoptimum.android.app.ui.PcoStoreHoursRow;
import com.allelin.pcoptimum.android.app.ui.PcoStoreMapCard;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public final class StoreDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DSListItem blockStoreDietitian;

  @NonNull
  public final DSListItem blockStoreInformation;

  @NonNull
  public final DSListItem blockStoreInside;

  @NonNull
  public final DSListItem blockStorePharmacy;

  @NonNull
  public final PcOptimumButton btnStoreDetailsFlyer;

  @NonNull
  public final PcOptimumButton btnStoreDetailsVisitWebsite;

  /**
   * The same CoordinatorLayout as rootView; bind assigns the root to both.
   */
  @NonNull
  public final CoordinatorLayout storeDetailsRoot;

  /**
   * Typed as plain View, so whatever view type carries the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView expirationIcon;

  @NonNull
  public final ImageView ivStoreDetailsBanner;

  @NonNull
  public final LinearLayout layoutHeaderSection;

  /**
   * The three hours rows share one type and differ only in id.
   */
  @NonNull
  public final PcoStoreHoursRow layoutHoursHoliday;

  @NonNull
  public final PcoStoreHoursRow layoutHoursToday;

  @NonNull
  public final PcoStoreHoursRow layoutHoursTomorrow;

  @NonNull
  public final PcoStoreMapCard storeDetailsMapcard;

  @NonNull
  public final LinearLayout storeDetailsTopButtons;

  @NonNull
  public final PcOptimumTextView tvStoreDetailsName;

  @NonNull
  public final PcOptimumTextView tvStoreHoursCurrent;

  private StoreDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DSListItem blockStoreDietitian, @NonNull DSListItem blockStoreInformation,
      @NonNull DSListItem blockStoreInside, @NonNull DSListItem blockStorePharmacy,
      @NonNull PcOptimumButton btnStoreDetailsFlyer,
      @NonNull PcOptimumButton btnStoreDetailsVisitWebsite,
      @NonNull CoordinatorLayout storeDetailsRoot, @NonNull View divider,
      @NonNull ImageView expirationIcon, @NonNull ImageView ivStoreDetailsBanner,
      @NonNull LinearLayout layoutHeaderSection, @NonNull PcoStoreHoursRow layoutHoursHoliday,
      @NonNull PcoStoreHoursRow layoutHoursToday, @NonNull PcoStoreHoursRow layoutHoursTomorrow,
      @NonNull PcoStoreMapCard storeDetailsMapcard, @NonNull LinearLayout storeDetailsTopButtons,
      @NonNull PcOptimumTextView tvStoreDetailsName, @NonNull PcOptimumTextView tvStoreHoursCurrent) {
    this.rootView = rootView;
    this.blockStoreDietitian = blockStoreDietitian;
    this.blockStoreInformation = blockStoreInformation;
    this.blockStoreInside = blockStoreInside;
    this.blockStorePharmacy = blockStorePharmacy;
    this.btnStoreDetailsFlyer = btnStoreDetailsFlyer;
    this.btnStoreDetailsVisitWebsite = btnStoreDetailsVisitWebsite;
    this.storeDetailsRoot = storeDetailsRoot;
    this.divider = divider;
    this.expirationIcon = expirationIcon;
    this.ivStoreDetailsBanner = ivStoreDetailsBanner;
    this.layoutHeaderSection = layoutHeaderSection;
    this.layoutHoursHoliday = layoutHoursHoliday;
    this.layoutHoursToday = layoutHoursToday;
    this.layoutHoursTomorrow = layoutHoursTomorrow;
    this.storeDetailsMapcard = storeDetailsMapcard;
    this.storeDetailsTopButtons = storeDetailsTopButtons;
    this.tvStoreDetailsName = tvStoreDetailsName;
    this.tvStoreHoursCurrent = tvStoreHoursCurrent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one is named in the exception below.
    int id;
    missingId: {
      // This is the first lookup. If it and any later view are both absent, only
      // block_store_dietitian is named in the exception.
      id = R.id.block_store_dietitian;
      DSListItem blockStoreDietitian = ViewBindings.findChildViewById(rootView, id);
      if (blockStoreDietitian == null) {
        break missingId;
      }

      id = R.id.block_store_information;
      DSListItem blockStoreInformation = ViewBindings.findChildViewById(rootView, id);
      if (blockStoreInformation == null) {
        break missingId;
      }

      id = R.id.block_store_inside;
      DSListItem blockStoreInside = ViewBindings.findChildViewById(rootView, id);
      if (blockStoreInside == null) {
        break missingId;
      }

      id = R.id.block_store_pharmacy;
      DSListItem blockStorePharmacy = ViewBindings.findChildViewById(rootView, id);
      if (blockStorePharmacy == null) {
        break missingId;
      }

      id = R.id.btn_store_details_flyer;
      PcOptimumButton btnStoreDetailsFlyer = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreDetailsFlyer == null) {
        break missingId;
      }

      id = R.id.btn_store_details_visit_website;
      PcOptimumButton btnStoreDetailsVisitWebsite = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreDetailsVisitWebsite == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never be the reported missing view. The
      // cast throws ClassCastException if the root is not a CoordinatorLayout, even though later
      // lookups have not run yet.
      CoordinatorLayout storeDetailsRoot = (CoordinatorLayout) rootView;

      id = R.id.divider;
      // Accepts any view type because the target is declared as View. In the typed lookups around
      // it, a view of the wrong type would throw ClassCastException on assignment.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expiration_icon;
      ImageView expirationIcon = ViewBindings.findChildViewById(rootView, id);
      if (expirationIcon == null) {
        break missingId;
      }

      id = R.id.iv_store_details_banner;
      ImageView ivStoreDetailsBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreDetailsBanner == null) {
        break missingId;
      }

      id = R.id.layout_header_section;
      LinearLayout layoutHeaderSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderSection == null) {
        break missingId;
      }

      id = R.id.layout_hours_holiday;
      PcoStoreHoursRow layoutHoursHoliday = ViewBindings.findChildViewById(rootView, id);
      if (layoutHoursHoliday == null) {
        break missingId;
      }

      id = R.id.layout_hours_today;
      PcoStoreHoursRow layoutHoursToday = ViewBindings.findChildViewById(rootView, id);
      if (layoutHoursToday == null) {
        break missingId;
      }

      id = R.id.layout_hours_tomorrow;
      PcoStoreHoursRow layoutHoursTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (layoutHoursTomorrow == null) {
        break missingId;
      }

      id = R.id.store_details_mapcard;
      PcoStoreMapCard storeDetailsMapcard = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailsMapcard == null) {
        break missingId;
      }

      id = R.id.store_details_top_buttons;
      LinearLayout storeDetailsTopButtons = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailsTopButtons == null) {
        break missingId;
      }

      id = R.id.tv_store_details_name;
      PcOptimumTextView tvStoreDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDetailsName == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all seventeen views were found.
      id = R.id.tv_store_hours_current;
      PcOptimumTextView tvStoreHoursCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreHoursCurrent == null) {
        break missingId;
      }

      // Casts the root a second time. The earlier cast for storeDetailsRoot has already succeeded
      // by this point, so this one cannot fail.
      return new StoreDetailsBinding((CoordinatorLayout) rootView, blockStoreDietitian,
          blockStoreInformation, blockStoreInside, blockStorePharmacy, btnStoreDetailsFlyer,
          btnStoreDetailsVisitWebsite, storeDetailsRoot, divider, expirationIcon,
          ivStoreDetailsBanner, layoutHeaderSection, layoutHoursHoliday, layoutHoursToday,
          layoutHoursTomorrow, storeDetailsMapcard, storeDetailsTopButtons, tvStoreDetailsName,
          tvStoreHoursCurrent);
    }
    // For example, with expiration_icon absent, id was last set to R.id.expiration_icon, so the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

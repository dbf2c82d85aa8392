/*
 * Builds the navigation actions that leave the flyers screen. Four static factories each return a
 * NavDirections object for one destination, and each object keeps its arguments in a private map.
 * Required arguments (a Store, or a category filter plus an int array) go through private
 * constructors, which throw IllegalArgumentException on null. Optional ones are set with chainable
 * setters that return the same object. getArguments turns the map into a Bundle, writing a fixed
 * default for each optional key that was not set. getActionId returns the matching action id from
 * R, and equals and hashCode compare argument presence, values and action id.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.ui.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.allelin.pcoptimum.android.app.model.stores.bullseye.PcoCategoryFilter;
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store;
import com.sap.mdc.loblaw.nativ.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class FlyersViewDirections {
  /**
   * A null store makes the constructor throw; fromFlyer starts unset and reads as false.
   */
  public static ActionFlyersViewToStoreView toStoreView(Store store) {
    return new ActionFlyersViewToStoreView(store);
  }

  /**
   * The returned action has only store set; both flags read as false and flyerIndex as 0 until
   * their setters run.
   */
  public static ActionFlyersViewToFlyersDisplayView toFlyersDisplayView(Store store) {
    return new ActionFlyersViewToFlyersDisplayView(store);
  }

  /**
   * currentFlyerIndex starts unset, so the getter and the bundle both report -1 until
   * setCurrentFlyerIndex is called.
   */
  public static ActionFlyersViewToFlyerViewMoreView toFlyerViewMoreView(Store store) {
    return new ActionFlyersViewToFlyerViewMoreView(store);
  }

  /**
   * Both arguments are required; the constructor stores the array reference itself, not a copy.
   */
  public static ActionFlyersViewToStoreFilterView toStoreFilterView(
      PcoCategoryFilter pcoCategoryFilter, int[] filters) {
    return new ActionFlyersViewToStoreFilterView(pcoCategoryFilter, filters);
  }

  /**
   * Action to the store screen, carrying a required Store and an optional fromFlyer flag.
   */
  public static class ActionFlyersViewToStoreView implements NavDirections {
    /**
     * Holds only keys that were set: store from the constructor, and fromFlyer once setFromFlyer
     * runs; getters and getArguments supply defaults for absent keys.
     */
    private final HashMap arguments = new HashMap();

    private ActionFlyersViewToStoreView(Store store) {
      // Rejecting null before the put means the store key is present and non-null in every
      // instance.
      if (store == null) {
          throw new IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store", store);
    }

    /**
     * Returns this so the flag can be set in the same expression as the factory call, e.g.
     * toStoreView(s).setFromFlyer(true); the boolean is boxed into the map.
     */
    public ActionFlyersViewToStoreView setFromFlyer(boolean fromFlyer) {
      this.arguments.put("fromFlyer", fromFlyer);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("store")) {
        Store store = (Store) arguments.get("store");
        // The choice is made on the Store class, not the instance: putParcelable if the type
        // implements Parcelable, otherwise putSerializable if it is Serializable.
        if (Parcelable.class.isAssignableFrom(Store.class) || store == null) {
          __result.putParcelable("store", Parcelable.class.cast(store));
        } else if (Serializable.class.isAssignableFrom(Store.class)) {
          __result.putSerializable("store", Serializable.class.cast(store));
        } else {
          // Reached only when Store implements neither interface; since the key is always present,
          // getArguments would then fail on every call.
          throw new UnsupportedOperationException(Store.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // An unset flag is written as false, so the bundle always carries a fromFlyer key.
      if (arguments.containsKey("fromFlyer")) {
        boolean fromFlyer = (boolean) arguments.get("fromFlyer");
        __result.putBoolean("fromFlyer", fromFlyer);
      } else {
        __result.putBoolean("fromFlyer", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_flyersView_to_storeView;
    }

    @SuppressWarnings("unchecked")
    public Store getStore() {
      return (Store) arguments.get("store");
    }

    @SuppressWarnings("unchecked")
    public boolean isFromFlyer() {
      // Short-circuits to false when the key is absent, matching the default getArguments writes;
      // the cast unboxes the stored Boolean.
      return arguments.containsKey("fromFlyer") && (boolean) arguments.get("fromFlyer");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFlyersViewToStoreView that = (ActionFlyersViewToStoreView) object;
      // Presence is compared before value, so an action whose flag was set to false is unequal to
      // one that never set it, even though both read false.
      if (arguments.containsKey("store") != that.arguments.containsKey("store")) {
        return false;
      }
      if (getStore() != null ? !getStore().equals(that.getStore()) : that.getStore() != null) {
        return false;
      }
      if (arguments.containsKey("fromFlyer") != that.arguments.containsKey("fromFlyer")) {
        return false;
      }
      if (isFromFlyer() != that.isFromFlyer()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes values only, not key presence, so an unset flag and one set to false collide, which
      // stays consistent with the stricter equals. With store hash h and fromFlyer true, the
      // result is (31*(31+h)+1)*31 + actionId, wrapping on int overflow.
      result = 31 * result + (getStore() != null ? getStore().hashCode() : 0);
      result = 31 * result + (isFromFlyer() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Goes through the getters, so unset keys print as their defaults.
      return "ActionFlyersViewToStoreView(actionId=" + getActionId() + "){"
          + "store=" + getStore()
          + ", fromFlyer=" + isFromFlyer()
          + "}";
    }
  }

  /**
   * Action to the flyer display screen. It carries a required Store, the optional
   * isFromStoreDetails, isFromFlyerViewMore and flyerIndex, and an sfmlUrl key that getArguments
   * defaults.
   */
  public static class ActionFlyersViewToFlyersDisplayView implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFlyersViewToFlyersDisplayView(Store store) {
      if (store == null) {
          throw new IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store", store);
    }

    /**
     * The map key carries the is prefix, the same string getArguments writes into the bundle.
     */
    public ActionFlyersViewToFlyersDisplayView setFromStoreDetails(boolean fromStoreDetails) {
      this.arguments.put("isFromStoreDetails", fromStoreDetails);
      return this;
    }

    /**
     * Stored under isFromFlyerViewMore, the key read back by both getArguments and
     * isFromFlyerViewMore.
     */
    public ActionFlyersViewToFlyersDisplayView setFromFlyerViewMore(boolean fromFlyerViewMore) {
      this.arguments.put("isFromFlyerViewMore", fromFlyerViewMore);
      return this;
    }

    /**
     * The value is stored as given; when unset, both the bundle and the getter use 0.
     */
    public ActionFlyersViewToFlyersDisplayView setFlyerIndex(int flyerIndex) {
      this.arguments.put("flyerIndex", flyerIndex);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("store")) {
        Store store = (Store) arguments.get("store");
        // Same class-level choice between putParcelable and putSerializable as in the store
        // action.
        if (Parcelable.class.isAssignableFrom(Store.class) || store == null) {
          __result.putParcelable("store", Parcelable.class.cast(store));
        } else if (Serializable.class.isAssignableFrom(Store.class)) {
          __result.putSerializable("store", Serializable.class.cast(store));
        } else {
          throw new UnsupportedOperationException(Store.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Each optional boolean falls back to false, so the bundle always carries all its keys.
      if (arguments.containsKey("isFromStoreDetails")) {
        boolean isFromStoreDetails = (boolean) arguments.get("isFromStoreDetails");
        __result.putBoolean("isFromStoreDetails", isFromStoreDetails);
      } else {
        __result.putBoolean("isFromStoreDetails", false);
      }
      if (arguments.containsKey("isFromFlyerViewMore")) {
        boolean isFromFlyerViewMore = (boolean) arguments.get("isFromFlyerViewMore");
        __result.putBoolean("isFromFlyerViewMore", isFromFlyerViewMore);
      } else {
        __result.putBoolean("isFromFlyerViewMore", false);
      }
      // The default 0 here matches the fallback in getFlyerIndex, so the bundle and the getter
      // agree when unset.
      if (arguments.containsKey("flyerIndex")) {
        int flyerIndex = (int) arguments.get("flyerIndex");
        __result.putInt("flyerIndex", flyerIndex);
      } else {
        __result.putInt("flyerIndex", 0);
      }
      // When the map lacks sfmlUrl, which no method in this class puts, the bundle gets an empty
      // string.
      if (arguments.containsKey("sfmlUrl")) {
        String sfmlUrl = (String) arguments.get("sfmlUrl");
        __result.putString("sfmlUrl", sfmlUrl);
      } else {
        __result.putString("sfmlUrl", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_flyersView_to_flyersDisplayView;
    }

    @SuppressWarnings("unchecked")
    public Store getStore() {
      return (Store) arguments.get("store");
    }

    @SuppressWarnings("unchecked")
    public boolean isFromStoreDetails() {
      return arguments.containsKey("isFromStoreDetails") && (boolean) arguments.get("isFromStoreDetails");
    }

    @SuppressWarnings("unchecked")
    public boolean isFromFlyerViewMore() {
      return arguments.containsKey("isFromFlyerViewMore") && (boolean) arguments.get("isFromFlyerViewMore");
    }

    @SuppressWarnings("unchecked")
    public int getFlyerIndex() {
      // Unboxes the stored Integer when present, otherwise 0.
      return arguments.containsKey("flyerIndex") ? (int) arguments.get("flyerIndex") : 0;
    }

    /**
     * Returns the map value with no fallback, so it yields null while the key is absent.
     */
    @SuppressWarnings("unchecked")
    public String getSfmlUrl() {
      return (String) arguments.get("sfmlUrl");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFlyersViewToFlyersDisplayView that = (ActionFlyersViewToFlyersDisplayView) object;
      // Each key is compared first by presence and then by value, so setting any optional to its
      // default still makes two actions unequal.
      if (arguments.containsKey("store") != that.arguments.containsKey("store")) {
        return false;
      }
      if (getStore() != null ? !getStore().equals(that.getStore()) : that.getStore() != null) {
        return false;
      }
      if (arguments.containsKey("isFromStoreDetails") != that.arguments.containsKey("isFromStoreDetails")) {
        return false;
      }
      if (isFromStoreDetails() != that.isFromStoreDetails()) {
        return false;
      }
      if (arguments.containsKey("isFromFlyerViewMore") != that.arguments.containsKey("isFromFlyerViewMore")) {
        return false;
      }
      if (isFromFlyerViewMore() != that.isFromFlyerViewMore()) {
        return false;
      }
      if (arguments.containsKey("flyerIndex") != that.arguments.containsKey("flyerIndex")) {
        return false;
      }
      if (getFlyerIndex() != that.getFlyerIndex()) {
        return false;
      }
      if (arguments.containsKey("sfmlUrl") != that.arguments.containsKey("sfmlUrl")) {
        return false;
      }
      if (getSfmlUrl() != null ? !getSfmlUrl().equals(that.getSfmlUrl()) : that.getSfmlUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getStore() != null ? getStore().hashCode() : 0);
      result = 31 * result + (isFromStoreDetails() ? 1 : 0);
      result = 31 * result + (isFromFlyerViewMore() ? 1 : 0);
      // flyerIndex is added as its raw int; an unset index and one set to 0 both add 0 here,
      // though equals tells them apart.
      result = 31 * result + getFlyerIndex();
      result = 31 * result + (getSfmlUrl() != null ? getSfmlUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFlyersViewToFlyersDisplayView(actionId=" + getActionId() + "){"
          + "store=" + getStore()
          + ", isFromStoreDetails=" + isFromStoreDetails()
          + ", isFromFlyerViewMore=" + isFromFlyerViewMore()
          + ", flyerIndex=" + getFlyerIndex()
          + ", sfmlUrl=" + getSfmlUrl()
          + "}";
    }
  }

  /**
   * Action to the flyer view-more screen. It carries a required Store, two optional flags, and an
   * optional currentFlyerIndex whose default is -1 rather than 0.
   */
  public static class ActionFlyersViewToFlyerViewMoreView implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFlyersViewToFlyerViewMoreView(Store store) {
      if (store == null) {
          throw new IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store", store);
    }

    /**
     * Stored under isFromFlyerLanding, the same key getArguments writes.
     */
    public ActionFlyersViewToFlyerViewMoreView setFromFlyerLanding(boolean fromFlyerLanding) {
      this.arguments.put("isFromFlyerLanding", fromFlyerLanding);
      return this;
    }

    public ActionFlyersViewToFlyerViewMoreView setFromStoreDetails(boolean fromStoreDetails) {
      this.arguments.put("isFromStoreDetails", fromStoreDetails);
      return this;
    }

    /**
     * -1 is the unset value, so an explicit -1 reads back the same as leaving it unset, though
     * equals still sees the key.
     */
    public ActionFlyersViewToFlyerViewMoreView setCurrentFlyerIndex(int currentFlyerIndex) {
      this.arguments.put("currentFlyerIndex", currentFlyerIndex);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("store")) {
        Store store = (Store) arguments.get("store");
        if (Parcelable.class.isAssignableFrom(Store.class) || store == null) {
          __result.putParcelable("store", Parcelable.class.cast(store));
        } else if (Serializable.class.isAssignableFrom(Store.class)) {
          __result.putSerializable("store", Serializable.class.cast(store));
        } else {
          throw new UnsupportedOperationException(Store.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isFromFlyerLanding")) {
        boolean isFromFlyerLanding = (boolean) arguments.get("isFromFlyerLanding");
        __result.putBoolean("isFromFlyerLanding", isFromFlyerLanding);
      } else {
        __result.putBoolean("isFromFlyerLanding", false);
      }
      if (arguments.containsKey("isFromStoreDetails")) {
        boolean isFromStoreDetails = (boolean) arguments.get("isFromStoreDetails");
        __result.putBoolean("isFromStoreDetails", isFromStoreDetails);
      } else {
        __result.putBoolean("isFromStoreDetails", false);
      }
      if (arguments.containsKey("currentFlyerIndex")) {
        int currentFlyerIndex = (int) arguments.get("currentFlyerIndex");
        __result.putInt("currentFlyerIndex", currentFlyerIndex);
      } else {
        // This -1 must stay in step with the fallback in getCurrentFlyerIndex so the bundle and
        // the getter agree when unset.
        __result.putInt("currentFlyerIndex", -1);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_flyersView_to_flyerViewMoreView;
    }

    @SuppressWarnings("unchecked")
    public Store getStore() {
      return (Store) arguments.get("store");
    }

    @SuppressWarnings("unchecked")
    public boolean isFromFlyerLanding() {
      // Ternary with a false fallback; it behaves like the && form used in the other actions.
      return arguments.containsKey("isFromFlyerLanding") ? (boolean) arguments.get("isFromFlyerLanding") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean isFromStoreDetails() {
      return arguments.containsKey("isFromStoreDetails") ? (boolean) arguments.get("isFromStoreDetails") : false;
    }

    @SuppressWarnings("unchecked")
    public int getCurrentFlyerIndex() {
      return arguments.containsKey("currentFlyerIndex") ? (int) arguments.get("currentFlyerIndex") : -1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFlyersViewToFlyerViewMoreView that = (ActionFlyersViewToFlyerViewMoreView) object;
      if (arguments.containsKey("store") != that.arguments.containsKey("store")) {
        return false;
      }
      if (getStore() != null ? !getStore().equals(that.getStore()) : that.getStore() != null) {
        return false;
      }
      if (arguments.containsKey("isFromFlyerLanding") != that.arguments.containsKey("isFromFlyerLanding")) {
        return false;
      }
      if (isFromFlyerLanding() != that.isFromFlyerLanding()) {
        return false;
      }
      if (arguments.containsKey("isFromStoreDetails") != that.arguments.containsKey("isFromStoreDetails")) {
        return false;
      }
      if (isFromStoreDetails() != that.isFromStoreDetails()) {
        return false;
      }
      if (arguments.containsKey("currentFlyerIndex") != that.arguments.containsKey("currentFlyerIndex")) {
        return false;
      }
      if (getCurrentFlyerIndex() != that.getCurrentFlyerIndex()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getStore() != null ? getStore().hashCode() : 0);
      result = 31 * result + (isFromFlyerLanding() ? 1 : 0);
      result = 31 * result + (isFromStoreDetails() ? 1 : 0);
      // An unset index adds -1 at this step, e.g. a running value r becomes 31*r - 1 before the
      // action id is folded in.
      result = 31 * result + getCurrentFlyerIndex();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFlyersViewToFlyerViewMoreView(actionId=" + getActionId() + "){"
          + "store=" + getStore()
          + ", isFromFlyerLanding=" + isFromFlyerLanding()
          + ", isFromStoreDetails=" + isFromStoreDetails()
          + ", currentFlyerIndex=" + getCurrentFlyerIndex()
          + "}";
    }
  }

  /**
   * Action to the store filter screen, with two required arguments and no optional ones.
   */
  public static class ActionFlyersViewToStoreFilterView implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFlyersViewToStoreFilterView(PcoCategoryFilter pcoCategoryFilter,
        int[] filters) {
      // Checks and puts each argument in turn. If filters is null, the throw happens after
      // pcoCategoryFilter was put, but the half-built object is never returned.
      if (pcoCategoryFilter == null) {
          throw new IllegalArgumentException("Argument \"pcoCategoryFilter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pcoCategoryFilter", pcoCategoryFilter);
      if (filters == null) {
          throw new IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filters", filters);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pcoCategoryFilter")) {
        PcoCategoryFilter pcoCategoryFilter = (PcoCategoryFilter) arguments.get("pcoCategoryFilter");
        // Same class-level choice between putParcelable and putSerializable, applied to
        // PcoCategoryFilter.
        if (Parcelable.class.isAssignableFrom(PcoCategoryFilter.class) || pcoCategoryFilter == null) {
          __result.putParcelable("pcoCategoryFilter", Parcelable.class.cast(pcoCategoryFilter));
        } else if (Serializable.class.isAssignableFrom(PcoCategoryFilter.class)) {
          __result.putSerializable("pcoCategoryFilter", Serializable.class.cast(pcoCategoryFilter));
        } else {
          throw new UnsupportedOperationException(PcoCategoryFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("filters")) {
        int[] filters = (int[]) arguments.get("filters");
        // The int array goes in with putIntArray, with no conversion.
        __result.putIntArray("filters", filters);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_flyersView_to_storeFilterView;
    }

    @SuppressWarnings("unchecked")
    public PcoCategoryFilter getPcoCategoryFilter() {
      return (PcoCategoryFilter) arguments.get("pcoCategoryFilter");
    }

    @SuppressWarnings("unchecked")
    public int[] getFilters() {
      return (int[]) arguments.get("filters");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFlyersViewToStoreFilterView that = (ActionFlyersViewToStoreFilterView) object;
      if (arguments.containsKey("pcoCategoryFilter") != that.arguments.containsKey("pcoCategoryFilter")) {
        return false;
      }
      if (getPcoCategoryFilter() != null ? !getPcoCategoryFilter().equals(that.getPcoCategoryFilter()) : that.getPcoCategoryFilter() != null) {
        return false;
      }
      if (arguments.containsKey("filters") != that.arguments.containsKey("filters")) {
        return false;
      }
      if (getFilters() != null ? !getFilters().equals(that.getFilters()) : that.getFilters() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPcoCategoryFilter() != null ? getPcoCategoryFilter().hashCode() : 0);
      // Arrays.hashCode hashes the elements, e.g. {1, 2} gives (31*1+1)*31+2 = 994, and a null
      // array gives 0.
      result = 31 * result + Arrays.hashCode(getFilters());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFlyersViewToStoreFilterView(actionId=" + getActionId() + "){"
          + "pcoCategoryFilter=" + getPcoCategoryFilter()
          + ", filters=" + getFilters()
          + "}";
    }
  }
}

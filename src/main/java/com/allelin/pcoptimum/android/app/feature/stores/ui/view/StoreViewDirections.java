/*
 * Builds typed navigation actions that leave the store view for five destinations, each pairing a
 * fixed action resource id with a Bundle of arguments. Callers use one of the static factory
 * methods, which pass the required argument to a private constructor that rejects null. Optional
 * arguments on two of the actions are then added through chained setters that return the same
 * object. Every action keeps its arguments in a private map, and getArguments copies them into a
 * fresh Bundle, writing defaults for optional keys that were never set.
 */
package com.allelin.pcoptimum.android.app.feature.stores.ui.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store;
import com.allelin.pcoptimum.android.app.model.stores.bullseye.StoreDetails;
import com.sap.mdc.loblaw.nativ.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Serves only as a holder for the factories and nested action types; it has no state of its own.
 */
public class StoreViewDirections {
  /**
   * Returns a new action on each call; the null check lives in the constructor, so passing null
   * throws IllegalArgumentException from here.
   */
  @NonNull
  public static ActionStoreViewToStoreInformationView actionStoreViewToStoreInformationView(
      @NonNull Store store) {
    return new ActionStoreViewToStoreInformationView(store);
  }

  @NonNull
  public static ActionStoreViewToStoreFeaturesView actionStoreViewToStoreFeaturesView(
      @NonNull Store store) {
    return new ActionStoreViewToStoreFeaturesView(store);
  }

  /**
   * Returns the action with only the store set; chain setFromStoreDetails, setFromFlyerViewMore,
   * setFlyerIndex or setSfmlUrl on the result to add optional values, for example
   * actionStoreViewToFlyersDisplayView(store).setFlyerIndex(2).
   */
  @NonNull
  public static ActionStoreViewToFlyersDisplayView actionStoreViewToFlyersDisplayView(
      @NonNull Store store) {
    return new ActionStoreViewToFlyersDisplayView(store);
  }

  /**
   * Optional values go on the returned object through setFromFlyerLanding, setFromStoreDetails and
   * setCurrentFlyerIndex; if left unset, the index reaches the Bundle as -1.
   */
  @NonNull
  public static ActionStoreViewToFlyerViewMoreView actionStoreViewToFlyerViewMoreView(
      @NonNull Store store) {
    return new ActionStoreViewToFlyerViewMoreView(store);
  }

  /**
   * Both arguments are required here: storeDetails must be non-null, and storeDepartmentType is
   * stored as given with no range check.
   */
  @NonNull
  public static ActionStoreViewToStoreDetailsView actionStoreViewToStoreDetailsView(
      @NonNull StoreDetails storeDetails,
      int storeDepartmentType) {
    return new ActionStoreViewToStoreDetailsView(storeDetails, storeDepartmentType);
  }

  /**
   * Carries a single required store and has no setters, so its arguments never change after
   * construction.
   */
  public static class ActionStoreViewToStoreInformationView implements NavDirections {
    /**
     * Raw map keyed by argument name; values are stored boxed and cast back by the getters.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionStoreViewToStoreInformationView(@NonNull Store store) {
      if (store == null) {
        throw new IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store", store);
    }

    /**
     * Never null, because the constructor rejects a null store and nothing else writes this key.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Store getStore() {
      return (Store) arguments.get("store");
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so adding keys to the returned Bundle does not
      // touch this action's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("store")) {
        Store store = (Store) arguments.get("store");
        // The Store type decides the path, and it is checked before the value, so a type
        // implementing both interfaces is parcelled. A null store would go through putParcelable,
        // which the cast allows, but the constructor never lets null in.
        if (Parcelable.class.isAssignableFrom(Store.class) || store == null) {
          __result.putParcelable("store", Parcelable.class.cast(store));
        } else if (Serializable.class.isAssignableFrom(Store.class)) {
          __result.putSerializable("store", Serializable.class.cast(store));
        } else {
          // Reached only if Store implements neither interface; the failure shows when
          // getArguments is called, not at construction.
          throw new UnsupportedOperationException(Store.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      // Compares getClass rather than using instanceof, so actions of different classes never
      // match, even with the same store.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      ActionStoreViewToStoreInformationView that = (ActionStoreViewToStoreInformationView) object;

      // Key presence is compared before values, so two actions match only if the same keys were
      // set.
      if (arguments.containsKey("store") != that.arguments.containsKey("store")) {
        return false;
      }
      if (getStore() != null ? !getStore().equals(that.getStore()) : that.getStore() != null) {
        return false;
      }
      // Always equal for two objects of this class, since getActionId returns a fixed id.
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a store hash of 7 gives 31*1+7=38, then 38*31 plus the action id; int overflow
      // wraps silently.
      result = 31 * result + (getStore() != null ? getStore().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id as a number, followed by the store's own toString.
      return "ActionStoreViewToStoreInformationView(actionId=" + getActionId() + "){"
          + "store=" + getStore()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_storeView_to_storeInformationView;
    }
  }

  /**
   * Same shape as the information action, differing only in the action id it reports.
   */
  public static class ActionStoreViewToStoreFeaturesView implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionStoreViewToStoreFeaturesView(@NonNull Store store) {
      if (store == null) {
        throw new IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store", store);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Store getStore() {
      return (Store) arguments.get("store");
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("store")) {
        Store store = (Store) arguments.get("store");
        // Same Parcelable-first rule as the information action's getArguments.
        if (Parcelable.class.isAssignableFrom(Store.class) || store == null) {
          __result.putParcelable("store", Parcelable.class.cast(store));
        } else if (Serializable.class.isAssignableFrom(Store.class)) {
          __result.putSerializable("store", Serializable.class.cast(store));
        } else {
          throw new UnsupportedOperationException(Store.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      ActionStoreViewToStoreFeaturesView that = (ActionStoreViewToStoreFeaturesView) object;

      if (arguments.containsKey("store") != that.arguments.containsKey("store")) {
        return false;
      }
      if (getStore() != null ? !getStore().equals(that.getStore()) : that.getStore() != null) {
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
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStoreViewToStoreFeaturesView(actionId=" + getActionId() + "){"
          + "store=" + getStore()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id the navigator uses to choose the navigation action; it is also mixed into
      // equals and hashCode.
      return R.id.action_storeView_to_storeFeaturesView;
    }
  }

  /**
   * Action to the flyers display view. The store is required; the two flags, the flyer index and
   * the flyer URL are optional and set through chained setters.
   */
  public static class ActionStoreViewToFlyersDisplayView implements NavDirections {
    /**
     * Holds "store" from construction plus any of the four optional keys, each present only once
     * its setter has run.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionStoreViewToFlyersDisplayView(@NonNull Store store) {
      if (store == null) {
        throw new IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store", store);
    }

    @NonNull
    public ActionStoreViewToFlyersDisplayView setFromStoreDetails(boolean isFromStoreDetails) {
      // Calling a setter again replaces the earlier value, since the map keeps one entry per key.
      this.arguments.put("isFromStoreDetails", isFromStoreDetails);
      return this;
    }

    @NonNull
    public ActionStoreViewToFlyersDisplayView setFromFlyerViewMore(boolean isFromFlyerViewMore) {
      // Both flags can be true at once; nothing here makes them exclusive.
      this.arguments.put("isFromFlyerViewMore", isFromFlyerViewMore);
      return this;
    }

    @NonNull
    public ActionStoreViewToFlyersDisplayView setFlyerIndex(int flyerIndex) {
      // No range check: negative or large indexes are stored and sent as given.
      this.arguments.put("flyerIndex", flyerIndex);
      return this;
    }

    @NonNull
    public ActionStoreViewToFlyersDisplayView setSfmlUrl(@NonNull String sfmlUrl) {
      // Null is rejected here, so getSfmlUrl can only return a string that was set or the empty
      // default.
      if (sfmlUrl == null) {
        throw new IllegalArgumentException("Argument \"sfmlUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sfmlUrl", sfmlUrl);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Store getStore() {
      return (Store) arguments.get("store");
    }

    /**
     * Reads the value the setter stored, or the Bundle default when no setter ran.
     */
    @SuppressWarnings("unchecked")
    public boolean isFromStoreDetails() {
      // The containsKey test avoids unboxing a missing entry, which would throw
      // NullPointerException.
      return arguments.containsKey("isFromStoreDetails") ? (boolean) arguments.get("isFromStoreDetails") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean isFromFlyerViewMore() {
      return arguments.containsKey("isFromFlyerViewMore") ? (boolean) arguments.get("isFromFlyerViewMore") : false;
    }

    @SuppressWarnings("unchecked")
    public int getFlyerIndex() {
      // An unset index reads as 0 here and in the Bundle, unlike the -1 default for the view-more
      // action's index.
      return arguments.containsKey("flyerIndex") ? (int) arguments.get("flyerIndex") : 0;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getSfmlUrl() {
      // Never null: the setter refuses null and the default is the empty string.
      return arguments.containsKey("sfmlUrl") ? (String) arguments.get("sfmlUrl") : "";
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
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
      // Every optional key is written even when unset, so the Bundle always holds all five keys,
      // with defaults that match the getters.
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
      if (arguments.containsKey("flyerIndex")) {
        int flyerIndex = (int) arguments.get("flyerIndex");
        __result.putInt("flyerIndex", flyerIndex);
      } else {
        __result.putInt("flyerIndex", 0);
      }
      if (arguments.containsKey("sfmlUrl")) {
        String sfmlUrl = (String) arguments.get("sfmlUrl");
        __result.putString("sfmlUrl", sfmlUrl);
      } else {
        __result.putString("sfmlUrl", "");
      }
      return __result;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      ActionStoreViewToFlyersDisplayView that = (ActionStoreViewToFlyersDisplayView) object;

      // The store is required by the constructor, so this presence check always agrees between two
      // instances.
      if (arguments.containsKey("store") != that.arguments.containsKey("store")) {
        return false;
      }
      if (getStore() != null ? !getStore().equals(that.getStore()) : that.getStore() != null) {
        return false;
      }
      // Presence is part of equality: an action given setFlyerIndex(0) differs from one never
      // given an index, although both produce the same Bundle and the same hashCode.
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
      // hashCode ignores key presence, which stays consistent with equals because equal objects
      // still read the same values.
      result = 31 * result + (getStore() != null ? getStore().hashCode() : 0);
      result = 31 * result + (isFromStoreDetails() ? 1 : 0);
      result = 31 * result + (isFromFlyerViewMore() ? 1 : 0);
      result = 31 * result + getFlyerIndex();
      result = 31 * result + (getSfmlUrl() != null ? getSfmlUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows getter values, so unset options print as their defaults.
      return "ActionStoreViewToFlyersDisplayView(actionId=" + getActionId() + "){"
          + "store=" + getStore()
          + ", isFromStoreDetails=" + isFromStoreDetails()
          + ", isFromFlyerViewMore=" + isFromFlyerViewMore()
          + ", flyerIndex=" + getFlyerIndex()
          + ", sfmlUrl=" + getSfmlUrl()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_storeView_to_flyersDisplayView;
    }
  }

  /**
   * Carries the store plus three optional values: two flags and a current flyer index.
   */
  public static class ActionStoreViewToFlyerViewMoreView implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionStoreViewToFlyerViewMoreView(@NonNull Store store) {
      if (store == null) {
        throw new IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("store", store);
    }

    @NonNull
    public ActionStoreViewToFlyerViewMoreView setFromFlyerLanding(boolean isFromFlyerLanding) {
      // Stores the flag boxed under "isFromFlyerLanding"; if unset, it reads and travels as false.
      this.arguments.put("isFromFlyerLanding", isFromFlyerLanding);
      return this;
    }

    @NonNull
    public ActionStoreViewToFlyerViewMoreView setFromStoreDetails(boolean isFromStoreDetails) {
      this.arguments.put("isFromStoreDetails", isFromStoreDetails);
      return this;
    }

    @NonNull
    public ActionStoreViewToFlyerViewMoreView setCurrentFlyerIndex(int currentFlyerIndex) {
      // Any int is accepted; storing -1 explicitly makes equals differ from leaving it unset, even
      // though both read as -1.
      this.arguments.put("currentFlyerIndex", currentFlyerIndex);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Store getStore() {
      return (Store) arguments.get("store");
    }

    @SuppressWarnings("unchecked")
    public boolean isFromFlyerLanding() {
      return arguments.containsKey("isFromFlyerLanding") ? (boolean) arguments.get("isFromFlyerLanding") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean isFromStoreDetails() {
      return arguments.containsKey("isFromStoreDetails") ? (boolean) arguments.get("isFromStoreDetails") : false;
    }

    @SuppressWarnings("unchecked")
    public int getCurrentFlyerIndex() {
      // Returns -1 when setCurrentFlyerIndex was never called, matching the default written into
      // the Bundle.
      return arguments.containsKey("currentFlyerIndex") ? (int) arguments.get("currentFlyerIndex") : -1;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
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
      // As in the display action, each optional key is always written, so the Bundle holds four
      // keys whether or not the setters ran.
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
        __result.putInt("currentFlyerIndex", -1);
      }
      return __result;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      ActionStoreViewToFlyerViewMoreView that = (ActionStoreViewToFlyerViewMoreView) object;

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
      // Example: with both flags false and the index unset, a running value r after the store step
      // grows to 29791*r-1 before the action id is mixed in.
      result = 31 * result + getCurrentFlyerIndex();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStoreViewToFlyerViewMoreView(actionId=" + getActionId() + "){"
          + "store=" + getStore()
          + ", isFromFlyerLanding=" + isFromFlyerLanding()
          + ", isFromStoreDetails=" + isFromStoreDetails()
          + ", currentFlyerIndex=" + getCurrentFlyerIndex()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_storeView_to_flyerViewMoreView;
    }
  }

  /**
   * Takes a StoreDetails object and an int rather than a Store; both are required and set in the
   * constructor, and there are no setters.
   */
  public static class ActionStoreViewToStoreDetailsView implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionStoreViewToStoreDetailsView(@NonNull StoreDetails storeDetails,
        int storeDepartmentType) {
      if (storeDetails == null) {
        throw new IllegalArgumentException("Argument \"storeDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storeDetails", storeDetails);
      // Always stored, so getStoreDepartmentType can unbox without a presence check.
      this.arguments.put("storeDepartmentType", storeDepartmentType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public StoreDetails getStoreDetails() {
      // Cannot be null, since the constructor rejects null and no setter exists.
      return (StoreDetails) arguments.get("storeDetails");
    }

    @SuppressWarnings("unchecked")
    public int getStoreDepartmentType() {
      return (int) arguments.get("storeDepartmentType");
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("storeDetails")) {
        StoreDetails storeDetails = (StoreDetails) arguments.get("storeDetails");
        // Same Parcelable-first choice as the other actions, applied to StoreDetails instead of
        // Store.
        if (Parcelable.class.isAssignableFrom(StoreDetails.class) || storeDetails == null) {
          __result.putParcelable("storeDetails", Parcelable.class.cast(storeDetails));
        } else if (Serializable.class.isAssignableFrom(StoreDetails.class)) {
          __result.putSerializable("storeDetails", Serializable.class.cast(storeDetails));
        } else {
          throw new UnsupportedOperationException(StoreDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // No default branch is needed because the constructor always puts this key.
      if (arguments.containsKey("storeDepartmentType")) {
        int storeDepartmentType = (int) arguments.get("storeDepartmentType");
        __result.putInt("storeDepartmentType", storeDepartmentType);
      }
      return __result;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      ActionStoreViewToStoreDetailsView that = (ActionStoreViewToStoreDetailsView) object;

      if (arguments.containsKey("storeDetails") != that.arguments.containsKey("storeDetails")) {
        return false;
      }
      if (getStoreDetails() != null ? !getStoreDetails().equals(that.getStoreDetails()) : that.getStoreDetails() != null) {
        return false;
      }
      // Both keys are always present here, so these presence checks always agree for two
      // instances.
      if (arguments.containsKey("storeDepartmentType") != that.arguments.containsKey("storeDepartmentType")) {
        return false;
      }
      if (getStoreDepartmentType() != that.getStoreDepartmentType()) {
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
      result = 31 * result + (getStoreDetails() != null ? getStoreDetails().hashCode() : 0);
      // Example: a details hash of 3 and department type 2 give 31*1+3=34, then 34*31+2=1056,
      // before the action id.
      result = 31 * result + getStoreDepartmentType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the details first, then the department type as a plain int.
      return "ActionStoreViewToStoreDetailsView(actionId=" + getActionId() + "){"
          + "storeDetails=" + getStoreDetails()
          + ", storeDepartmentType=" + getStoreDepartmentType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_storeView_to_storeDetailsView;
    }
  }
}

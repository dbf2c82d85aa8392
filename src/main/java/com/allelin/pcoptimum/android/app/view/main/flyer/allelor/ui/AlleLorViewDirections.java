/*
 * Builds the outgoing navigation requests from one flyer screen. Each static factory takes the
 * required argument, rejects null and returns a NavDirections whose optional arguments are added
 * with chained setters. getArguments packs the stored values into a new Bundle and writes a
 * default for each optional key that was never set, while getActionId names the navigation action
 * to run. Each action keeps its values in a private raw map, which equals, hashCode and toString
 * read through the getters; equals also tells an unset key apart from one set explicitly.
 */
package com.allelin.pcoptimum.android.app.view.main.flyer.allelor.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store;
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyerProduct;
import com.sap.mdc.loblaw.nativ.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The action classes have private constructors, so these three static factories are the only way
 * to create them.
 */
public class AlleLorViewDirections {
  @NonNull
  public static ActionToFlyerViewMore actionToFlyerViewMore(@NonNull Store store) {
    return new ActionToFlyerViewMore(store);
  }

  @NonNull
  public static ActionToFlyerProductView actionToFlyerProductView(@NonNull FlyerProduct flyerProduct) {
    return new ActionToFlyerProductView(flyerProduct);
  }

  @NonNull
  public static ActionToStoreView actionToStoreView(@NonNull Store store) {
    return new ActionToStoreView(store);
  }

  /**
   * Action to the flyer view-more screen; carries a required store plus flags and a current flyer
   * index that fall back to defaults.
   */
  public static class ActionToFlyerViewMore implements NavDirections {
    private final HashMap values = new HashMap();

    private ActionToFlyerViewMore(@NonNull Store store) {
      if (store == null) {
        throw new IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.");
      }
      this.values.put("store", store);
    }

    /**
     * Mutates this action and returns it for chaining; the index appears in every getArguments
     * call made afterwards.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToFlyerViewMore setCurrentFlyerIndex(int currentFlyerIndex) {
      this.values.put("currentFlyerIndex", currentFlyerIndex);
      return this;
    }

    /**
     * Builds a new Bundle on each call, so changing the action later does not alter a Bundle
     * already returned.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (values.containsKey("store")) {
        Store store = (Store) values.get("store");
        // store is never null here, because the constructor rejects it; a Parcelable Store is put
        // with putParcelable, a Serializable one with putSerializable, and any other type throws.
        if (Parcelable.class.isAssignableFrom(Store.class) || store == null) {
          __result.putParcelable("store", (Parcelable) Parcelable.class.cast(store));
        } else if (Serializable.class.isAssignableFrom(Store.class)) {
          __result.putSerializable("store", (Serializable) Serializable.class.cast(store));
        } else {
          throw new UnsupportedOperationException(Store.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Keys missing from the map are still written with their defaults, so the receiving screen
      // always finds every argument.
      if (values.containsKey("isFromFlyerLanding")) {
        boolean isFromFlyerLanding = (boolean) values.get("isFromFlyerLanding");
        __result.putBoolean("isFromFlyerLanding", isFromFlyerLanding);
      } else {
        __result.putBoolean("isFromFlyerLanding", false);
      }
      if (values.containsKey("isFromStoreDetails")) {
        boolean isFromStoreDetails = (boolean) values.get("isFromStoreDetails");
        __result.putBoolean("isFromStoreDetails", isFromStoreDetails);
      } else {
        __result.putBoolean("isFromStoreDetails", false);
      }
      if (values.containsKey("currentFlyerIndex")) {
        int currentFlyerIndex = (int) values.get("currentFlyerIndex");
        __result.putInt("currentFlyerIndex", currentFlyerIndex);
      } else {
        // When setCurrentFlyerIndex was never called, the Bundle carries -1 for currentFlyerIndex.
        __result.putInt("currentFlyerIndex", -1);
      }
      return __result;
    }

    /**
     * Resource id of the navigation graph action; NavController.navigate(NavDirections) uses it
     * together with getArguments to reach the destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_flyersDisplayView_to_flyerViewMoreView;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Store getStore() {
      return (Store) values.get("store");
    }

    @SuppressWarnings("unchecked")
    public boolean isFromFlyerLanding() {
      // The getters return the same defaults as getArguments, so each one reports what the Bundle
      // would hold.
      return values.containsKey("isFromFlyerLanding") ? (boolean) values.get("isFromFlyerLanding") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean isFromStoreDetails() {
      return values.containsKey("isFromStoreDetails") ? (boolean) values.get("isFromStoreDetails") : false;
    }

    @SuppressWarnings("unchecked")
    public int getCurrentFlyerIndex() {
      return values.containsKey("currentFlyerIndex") ? (int) values.get("currentFlyerIndex") : -1;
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
      ActionToFlyerViewMore that = (ActionToFlyerViewMore) object;
      if (values.containsKey("store") != that.values.containsKey("store")) {
        return false;
      }
      if (getStore() != null ? !getStore().equals(that.getStore()) : that.getStore() != null) {
        return false;
      }
      if (values.containsKey("isFromFlyerLanding") != that.values.containsKey("isFromFlyerLanding")) {
        return false;
      }
      if (isFromFlyerLanding() != that.isFromFlyerLanding()) {
        return false;
      }
      if (values.containsKey("isFromStoreDetails") != that.values.containsKey("isFromStoreDetails")) {
        return false;
      }
      if (isFromStoreDetails() != that.isFromStoreDetails()) {
        return false;
      }
      // An index set explicitly to -1 and an unset index give the same getter value, yet this
      // containsKey check still makes the two actions unequal.
      if (values.containsKey("currentFlyerIndex") != that.values.containsKey("currentFlyerIndex")) {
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

    /**
     * Uses multiplier 31 in field order; e.g. with store hash s, both flags false, no index set
     * (so -1) and action id a, the result is 31^4·(31+s) − 31 + a, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getStore() != null ? getStore().hashCode() : 0);
      result = 31 * result + (isFromFlyerLanding() ? 1 : 0);
      result = 31 * result + (isFromStoreDetails() ? 1 : 0);
      result = 31 * result + getCurrentFlyerIndex();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFlyersDisplayViewToFlyerViewMoreView("
          + "actionId=" + getActionId()
          + "){store=" + getStore()
          + ", isFromFlyerLanding=" + isFromFlyerLanding()
          + ", isFromStoreDetails=" + isFromStoreDetails()
          + ", currentFlyerIndex=" + getCurrentFlyerIndex()
          + "}";
    }
  }

  /**
   * Action to the store screen; carries a required store and an optional fromFlyer flag that
   * defaults to false.
   */
  public static class ActionToStoreView implements NavDirections {
    private final HashMap values = new HashMap();

    private ActionToStoreView(@NonNull Store store) {
      if (store == null) {
        throw new IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.");
      }
      this.values.put("store", store);
    }

    /**
     * Mutates and returns this action for chaining; the value shows up in every later getArguments
     * call.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToStoreView setFromFlyer(boolean fromFlyer) {
      this.values.put("fromFlyer", fromFlyer);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (values.containsKey("store")) {
        Store store = (Store) values.get("store");
        // Same packing rule as the view-more action: Parcelable first, then Serializable,
        // otherwise UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Store.class) || store == null) {
          __result.putParcelable("store", (Parcelable) Parcelable.class.cast(store));
        } else if (Serializable.class.isAssignableFrom(Store.class)) {
          __result.putSerializable("store", (Serializable) Serializable.class.cast(store));
        } else {
          throw new UnsupportedOperationException(Store.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // An unset fromFlyer is written as false, so the Bundle always contains the key.
      if (values.containsKey("fromFlyer")) {
        boolean fromFlyer = (boolean) values.get("fromFlyer");
        __result.putBoolean("fromFlyer", fromFlyer);
      } else {
        __result.putBoolean("fromFlyer", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_flyersDisplayView_to_storeView;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Store getStore() {
      return (Store) values.get("store");
    }

    @SuppressWarnings("unchecked")
    public boolean isFromFlyer() {
      return values.containsKey("fromFlyer") ? (boolean) values.get("fromFlyer") : false;
    }

    /**
     * Compares the containsKey state as well, so setFromFlyer(false) and never calling the setter
     * give unequal actions despite identical Bundles.
     */
    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToStoreView that = (ActionToStoreView) object;
      if (values.containsKey("store") != that.values.containsKey("store")) {
        return false;
      }
      if (getStore() != null ? !getStore().equals(that.getStore()) : that.getStore() != null) {
        return false;
      }
      if (values.containsKey("fromFlyer") != that.values.containsKey("fromFlyer")) {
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

    /**
     * With store hash s, fromFlyer f (1 or 0) and action id a, this works out to 29791 + 961·s +
     * 31·f + a, modulo int overflow.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getStore() != null ? getStore().hashCode() : 0);
      result = 31 * result + (isFromFlyer() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFlyersDisplayViewToStoreView("
          + "actionId=" + getActionId()
          + "){store=" + getStore()
          + ", fromFlyer=" + isFromFlyer()
          + "}";
    }
  }

  /**
   * Action to the flyer product screen; carries a required FlyerProduct and two optional strings
   * that may be null.
   */
  public static class ActionToFlyerProductView implements NavDirections {
    private final HashMap values = new HashMap();

    private ActionToFlyerProductView(@NonNull FlyerProduct flyerProduct) {
      if (flyerProduct == null) {
        throw new IllegalArgumentException("Argument \"flyerProduct\" is marked as non-null but was passed a null value.");
      }
      this.values.put("flyerProduct", flyerProduct);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToFlyerProductView setStoreBanner(@Nullable String storeBanner) {
      this.values.put("storeBanner", storeBanner);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToFlyerProductView setStoreName(@Nullable String storeName) {
      this.values.put("storeName", storeName);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (values.containsKey("flyerProduct")) {
        FlyerProduct flyerProduct = (FlyerProduct) values.get("flyerProduct");
        // FlyerProduct is packed by the same rule: as a Parcelable if that type is Parcelable,
        // else as a Serializable, else UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(FlyerProduct.class) || flyerProduct == null) {
          __result.putParcelable("flyerProduct", (Parcelable) Parcelable.class.cast(flyerProduct));
        } else if (Serializable.class.isAssignableFrom(FlyerProduct.class)) {
          __result.putSerializable("flyerProduct", (Serializable) Serializable.class.cast(flyerProduct));
        } else {
          throw new UnsupportedOperationException(FlyerProduct.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Both strings are always written; unset ones are put as null, so the Bundle has the keys
      // with null values.
      if (values.containsKey("storeBanner")) {
        String storeBanner = (String) values.get("storeBanner");
        __result.putString("storeBanner", storeBanner);
      } else {
        __result.putString("storeBanner", null);
      }
      if (values.containsKey("storeName")) {
        String storeName = (String) values.get("storeName");
        __result.putString("storeName", storeName);
      } else {
        __result.putString("storeName", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_flyersDisplayView_to_flyerProductView;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FlyerProduct getFlyerProduct() {
      return (FlyerProduct) values.get("flyerProduct");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getStoreBanner() {
      return (String) values.get("storeBanner");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getStoreName() {
      return (String) values.get("storeName");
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
      ActionToFlyerProductView that = (ActionToFlyerProductView) object;
      if (values.containsKey("flyerProduct") != that.values.containsKey("flyerProduct")) {
        return false;
      }
      if (getFlyerProduct() != null ? !getFlyerProduct().equals(that.getFlyerProduct()) : that.getFlyerProduct() != null) {
        return false;
      }
      // setStoreBanner(null) and no call at all give the same Bundle and getter value, but this
      // containsKey check makes the actions unequal.
      if (values.containsKey("storeBanner") != that.values.containsKey("storeBanner")) {
        return false;
      }
      if (getStoreBanner() != null ? !getStoreBanner().equals(that.getStoreBanner()) : that.getStoreBanner() != null) {
        return false;
      }
      if (values.containsKey("storeName") != that.values.containsKey("storeName")) {
        return false;
      }
      if (getStoreName() != null ? !getStoreName().equals(that.getStoreName()) : that.getStoreName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Null strings contribute 0, so an unset string and one set to null hash alike, which stays
     * consistent with equals because equal actions still always share a hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFlyerProduct() != null ? getFlyerProduct().hashCode() : 0);
      result = 31 * result + (getStoreBanner() != null ? getStoreBanner().hashCode() : 0);
      result = 31 * result + (getStoreName() != null ? getStoreName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFlyersDisplayViewToFlyerProductView("
          + "actionId=" + getActionId()
          + "){flyerProduct=" + getFlyerProduct()
          + ", storeBanner=" + getStoreBanner()
          + ", storeName=" + getStoreName()
          + "}";
    }
  }
}

/*
 * Builds navigation directions from the shopping list view to a flyer product view and an offer
 * details list view. Each static factory checks its required arguments and returns a builder that
 * keeps values by name in a private map. Optional setters add further entries, and getArguments
 * turns the map into a new Bundle with defaults for unset optional keys. The equals, hashCode and
 * toString methods read the same map through the getters.
 */
package com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyerProduct;
import com.sap.mdc.loblaw.nativ.R;

import java.io.Serializable;
import java.util.HashMap;

public class ShoppingListViewDirections {
  /**
   * Throws IllegalArgumentException from the constructor when flyerProduct is null; store banner
   * and name can be added afterwards with the chained setters.
   */
  public static ToFlyerProductAction toFlyerProductView(FlyerProduct flyerProduct) {
    return new ToFlyerProductAction(flyerProduct);
  }

  /**
   * selectedRecordId must be non-null or the constructor throws IllegalArgumentException, and both
   * booleans are always stored, so their getters never meet a missing key.
   */
  public static ToOfferDetailsListAction toOfferDetailsListView(String selectedRecordId,
      boolean showSelectedOnly, boolean showFilteredOffers) {
    return new ToOfferDetailsListAction(selectedRecordId, showSelectedOnly, showFilteredOffers);
  }

  public static class ToFlyerProductAction implements NavDirections {
    /**
     * Maps argument names to values; a key is present once set, even with a null value, and equals
     * treats present-with-null differently from absent.
     */
    private final HashMap arguments = new HashMap();

    private ToFlyerProductAction(FlyerProduct flyerProduct) {
      if (flyerProduct == null) {
        throw new IllegalArgumentException("Argument \"flyerProduct\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("flyerProduct", flyerProduct);
    }

    @SuppressWarnings("unchecked")
    public ToFlyerProductAction setStoreBanner(String storeBanner) {
      this.arguments.put("storeBanner", storeBanner);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToFlyerProductAction setStoreName(String storeName) {
      this.arguments.put("storeName", storeName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Builds a new Bundle on every call from the map's current contents, so setter calls made
      // later show up in the next result.
      Bundle __result = new Bundle();
      if (arguments.containsKey("flyerProduct")) {
        FlyerProduct flyerProduct = (FlyerProduct) arguments.get("flyerProduct");
        // The type test is on the declared class, so the same branch is taken on every call; a
        // null product also takes the Parcelable branch, where casting null yields null.
        if (Parcelable.class.isAssignableFrom(FlyerProduct.class) || flyerProduct == null) {
          __result.putParcelable("flyerProduct", (Parcelable) Parcelable.class.cast(flyerProduct));
        } else if (Serializable.class.isAssignableFrom(FlyerProduct.class)) {
          __result.putSerializable("flyerProduct", (Serializable) Serializable.class.cast(flyerProduct));
        } else {
          // Reached only when FlyerProduct is neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(FlyerProduct.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("storeBanner")) {
        String storeBanner = (String) arguments.get("storeBanner");
        __result.putString("storeBanner", storeBanner);
      } else {
        // Unset strings are still written as null so the bundle always holds both keys.
        __result.putString("storeBanner", null);
      }
      if (arguments.containsKey("storeName")) {
        String storeName = (String) arguments.get("storeName");
        __result.putString("storeName", storeName);
      } else {
        __result.putString("storeName", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_shoppingListView_to_flyerProductView;
    }

    @SuppressWarnings("unchecked")
    public FlyerProduct getFlyerProduct() {
      // The constructor always stores a non-null product and no setter replaces it, so this
      // returns that product.
      return (FlyerProduct) arguments.get("flyerProduct");
    }

    @SuppressWarnings("unchecked")
    public String getStoreBanner() {
      return (String) arguments.get("storeBanner");
    }

    @SuppressWarnings("unchecked")
    public String getStoreName() {
      return (String) arguments.get("storeName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToFlyerProductAction that = (ToFlyerProductAction) object;
      // Each argument is compared by key presence first and then by value with null-aware equals,
      // ending with the action id.
      if (arguments.containsKey("flyerProduct") != that.arguments.containsKey("flyerProduct")) {
        return false;
      }
      if (getFlyerProduct() != null ? !getFlyerProduct().equals(that.getFlyerProduct()) : that.getFlyerProduct() != null) {
        return false;
      }
      if (arguments.containsKey("storeBanner") != that.arguments.containsKey("storeBanner")) {
        return false;
      }
      if (getStoreBanner() != null ? !getStoreBanner().equals(that.getStoreBanner()) : that.getStoreBanner() != null) {
        return false;
      }
      if (arguments.containsKey("storeName") != that.arguments.containsKey("storeName")) {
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

    @Override
    public int hashCode() {
      int result = 1;
      // Null values count as 0; for a product hash p with banner and name unset the result is (31
      // + p) * 29791 + actionId, with int overflow wrapping.
      result = 31 * result + (getFlyerProduct() != null ? getFlyerProduct().hashCode() : 0);
      result = 31 * result + (getStoreBanner() != null ? getStoreBanner().hashCode() : 0);
      result = 31 * result + (getStoreName() != null ? getStoreName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShoppingListViewToFlyerProductView(actionId=" + getActionId() + "){"
          + "flyerProduct=" + getFlyerProduct()
          + ", storeBanner=" + getStoreBanner()
          + ", storeName=" + getStoreName()
          + "}";
    }
  }

  /**
   * Carries the selected record id and two display flags required at creation, an optional
   * showCategorizedOffers flag, and an offerTileType entry whose bundle value falls back to a
   * default.
   */
  public static class ToOfferDetailsListAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToOfferDetailsListAction(String selectedRecordId, boolean showSelectedOnly,
        boolean showFilteredOffers) {
      if (selectedRecordId == null) {
        throw new IllegalArgumentException("Argument \"selectedRecordId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedRecordId", selectedRecordId);
      this.arguments.put("showSelectedOnly", showSelectedOnly);
      this.arguments.put("showFilteredOffers", showFilteredOffers);
    }

    @SuppressWarnings("unchecked")
    public ToOfferDetailsListAction setShowCategorizedOffers(boolean showCategorizedOffers) {
      // Returns this for chaining after toOfferDetailsListView.
      this.arguments.put("showCategorizedOffers", showCategorizedOffers);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The three constructor arguments are always in the map, so these branches have no default
      // case.
      if (arguments.containsKey("selectedRecordId")) {
        String selectedRecordId = (String) arguments.get("selectedRecordId");
        __result.putString("selectedRecordId", selectedRecordId);
      }
      if (arguments.containsKey("showSelectedOnly")) {
        boolean showSelectedOnly = (Boolean) arguments.get("showSelectedOnly");
        __result.putBoolean("showSelectedOnly", showSelectedOnly);
      }
      if (arguments.containsKey("showFilteredOffers")) {
        boolean showFilteredOffers = (Boolean) arguments.get("showFilteredOffers");
        __result.putBoolean("showFilteredOffers", showFilteredOffers);
      }
      // When offerTileType is absent from the map the bundle gets an empty string, while
      // getOfferTileType returns null.
      if (arguments.containsKey("offerTileType")) {
        String offerTileType = (String) arguments.get("offerTileType");
        __result.putString("offerTileType", offerTileType);
      } else {
        __result.putString("offerTileType", "");
      }
      if (arguments.containsKey("showCategorizedOffers")) {
        boolean showCategorizedOffers = (Boolean) arguments.get("showCategorizedOffers");
        __result.putBoolean("showCategorizedOffers", showCategorizedOffers);
      } else {
        // An unset showCategorizedOffers goes into the bundle as false.
        __result.putBoolean("showCategorizedOffers", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_shoppingListView_to_offerDetailsListView;
    }

    @SuppressWarnings("unchecked")
    public String getOfferTileType() {
      // Returns null when offerTileType has not been stored.
      return (String) arguments.get("offerTileType");
    }

    @SuppressWarnings("unchecked")
    public String getSelectedRecordId() {
      return (String) arguments.get("selectedRecordId");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowCategorizedOffers() {
      // Checks the key first, so an unset flag reads as false instead of failing to unbox null.
      return arguments.containsKey("showCategorizedOffers") && (boolean) arguments.get("showCategorizedOffers");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowFilteredOffers() {
      // Unboxing cannot meet null here because the constructor always stores this flag.
      return (boolean) arguments.get("showFilteredOffers");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowSelectedOnly() {
      return (boolean) arguments.get("showSelectedOnly");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToOfferDetailsListAction that = (ToOfferDetailsListAction) object;
      // Key presence is compared before each value, so an unset showCategorizedOffers and one set
      // to false make the actions unequal even though the getter reads false for both.
      if (arguments.containsKey("selectedRecordId") != that.arguments.containsKey("selectedRecordId")) {
        return false;
      }
      if (getSelectedRecordId() != null ? !getSelectedRecordId().equals(that.getSelectedRecordId()) : that.getSelectedRecordId() != null) {
        return false;
      }
      if (arguments.containsKey("showSelectedOnly") != that.arguments.containsKey("showSelectedOnly")) {
        return false;
      }
      if (getShowSelectedOnly() != that.getShowSelectedOnly()) {
        return false;
      }
      if (arguments.containsKey("showFilteredOffers") != that.arguments.containsKey("showFilteredOffers")) {
        return false;
      }
      if (getShowFilteredOffers() != that.getShowFilteredOffers()) {
        return false;
      }
      if (arguments.containsKey("offerTileType") != that.arguments.containsKey("offerTileType")) {
        return false;
      }
      if (getOfferTileType() != null ? !getOfferTileType().equals(that.getOfferTileType()) : that.getOfferTileType() != null) {
        return false;
      }
      if (arguments.containsKey("showCategorizedOffers") != that.arguments.containsKey("showCategorizedOffers")) {
        return false;
      }
      if (getShowCategorizedOffers() != that.getShowCategorizedOffers()) {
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
      // Booleans add 1 or 0; with record id hash h, showSelectedOnly true, showFilteredOffers
      // false and both optional keys unset, the result is (31 * (31 + h) + 1) * 923521 + actionId
      // before int wrapping.
      result = 31 * result + (getSelectedRecordId() != null ? getSelectedRecordId().hashCode() : 0);
      result = 31 * result + (getShowSelectedOnly() ? 1 : 0);
      result = 31 * result + (getShowFilteredOffers() ? 1 : 0);
      result = 31 * result + (getOfferTileType() != null ? getOfferTileType().hashCode() : 0);
      result = 31 * result + (getShowCategorizedOffers() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints every argument through its getter, so an unset offerTileType shows as null and an
      // unset showCategorizedOffers as false.
      return "ActionShoppingListViewToOfferDetailsListView(actionId=" + getActionId() + "){"
          + "selectedRecordId=" + getSelectedRecordId()
          + ", showSelectedOnly=" + getShowSelectedOnly()
          + ", showFilteredOffers=" + getShowFilteredOffers()
          + ", offerTileType=" + getOfferTileType()
          + ", showCategorizedOffers=" + getShowCategorizedOffers()
          + "}";
    }
  }
}

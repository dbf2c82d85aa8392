/*
 * Builds the navigation requests that leave the offers screen. Each nested class implements the
 * AndroidX NavDirections interface, pairing a fixed action id from R.id with a Bundle of arguments
 * for the destination; the Navigation library reads getActionId and getArguments when navigating.
 * Callers get an instance from a static factory method at the bottom of the outer class, then
 * chain its fluent setters for optional values. Every instance keeps its values in a private
 * HashMap keyed by argument name, and getArguments copies them into a new Bundle, writing a
 * default for any optional key that was left unset. equals, hashCode and toString read the same
 * map through the getters and also include the action id.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only a holder for the nested direction types and their static factories; its own constructor is
 * private, so it is never instantiated.
 */
public class OffersViewDirections {
  /**
   * Direction to the points screen with two optional boolean arguments, both of which fall back to
   * false in the Bundle.
   */
  public static class ActionOffersViewToPointsView implements NavDirections {
    /**
     * Raw map from argument name to boxed value. A key appears only once its setter has run, and
     * that presence is what equals checks before it compares values.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionOffersViewToPointsView in the outer class, and
     * the map starts empty.
     */
    private ActionOffersViewToPointsView() {
    }

    /**
     * Sets a value for "disableToolbarNavigation".
     */
    @NonNull
    public ActionOffersViewToPointsView setDisableToolbarNavigation(boolean value) {
      // The primitive is autoboxed to Boolean when stored, and the getter unboxes it again through
      // a cast.
      this.arguments.put("disableToolbarNavigation", value);
      // Returning this lets setters chain, e.g.
      // actionOffersViewToPointsView().setIsFullScreen(true).setDisableToolbarNavigation(true).
      return this;
    }

    /**
     * Sets a value for "isFullScreen".
     */
    @NonNull
    public ActionOffersViewToPointsView setIsFullScreen(boolean value) {
      this.arguments.put("isFullScreen", value);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so changing the returned Bundle does not change the
      // map behind this object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("disableToolbarNavigation")) {
        boolean disableToolbarNavigation = (boolean) arguments.get("disableToolbarNavigation");
        __result.putBoolean("disableToolbarNavigation", disableToolbarNavigation);
      } else {
        // The default is written explicitly so the destination always finds the key; calling only
        // setIsFullScreen(true) yields {disableToolbarNavigation=false, isFullScreen=true}.
        __result.putBoolean("disableToolbarNavigation", false);
      }
      if (arguments.containsKey("isFullScreen")) {
        boolean isFullScreen = (boolean) arguments.get("isFullScreen");
        __result.putBoolean("isFullScreen", isFullScreen);
      } else {
        __result.putBoolean("isFullScreen", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action. It is constant for the class and is also compared in
      // equals and folded into hashCode.
      return R.id.action_offersView_to_pointsView;
    }

    /**
     * Gets value of "disableToolbarNavigation".
     */
    @SuppressWarnings("unchecked")
    public boolean getDisableToolbarNavigation() {
      return (boolean) arguments.get("disableToolbarNavigation");
    }

    /**
     * Gets value of "isFullScreen".
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFullScreen() {
      return (boolean) arguments.get("isFullScreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // An exact getClass match is required rather than instanceof, so two different direction
      // classes are never equal, even when their argument values match.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOffersViewToPointsView that = (ActionOffersViewToPointsView) object;
      // Presence is compared before value, so a direction whose flag was set explicitly to false
      // is not equal to one that left it unset, even though both produce the same Bundle.
      if (arguments.containsKey("disableToolbarNavigation") != that.arguments.containsKey("disableToolbarNavigation")) {
        return false;
      }
      if (getDisableToolbarNavigation() != that.getDisableToolbarNavigation()) {
        return false;
      }
      if (arguments.containsKey("isFullScreen") != that.arguments.containsKey("isFullScreen")) {
        return false;
      }
      if (getIsFullScreen() != that.getIsFullScreen()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hash starts at 1 and folds in each field as 31 * result + fieldHash, with booleans
      // counting as 1 or 0. For disableToolbarNavigation=true and isFullScreen=false this gives
      // 31*1+1=32, then 31*32+0=992, then 31*992+actionId = 30752+actionId. Int overflow simply
      // wraps.
      int result = 1;
      result = 31 * result + (getDisableToolbarNavigation() ? 1 : 0);
      result = 31 * result + (getIsFullScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as
      // "ActionOffersViewToPointsView(actionId=<id>){disableToolbarNavigation=true,
      // isFullScreen=false}", with the numeric resource id in place of <id>.
      return "ActionOffersViewToPointsView(actionId=" + getActionId() + "){"
          + "disableToolbarNavigation=" + getDisableToolbarNavigation()
          + ", isFullScreen=" + getIsFullScreen()
          + "}";
    }
  }

  /**
   * Direction to the ValreZo screen carrying nullable String arguments that default to null in the
   * Bundle.
   */
  public static class ActionOffersViewToValreZoView implements NavDirections {
    /**
     * Same per-instance argument map as in the other direction classes; it stays empty until
     * setPage runs.
     */
    private final HashMap arguments = new HashMap();

    private ActionOffersViewToValreZoView() {
    }

    /**
     * Sets a value for "page".
     */
    @NonNull
    public ActionOffersViewToValreZoView setPage(@Nullable String value) {
      // Null is accepted and stored. Storing it still makes the key present, which matters to
      // equals.
      this.arguments.put("page", value);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only the map lookup decides which branch runs; an explicit null page and an unset page
      // both end up as a null "page" entry in the Bundle.
      if (arguments.containsKey("page")) {
        String page = (String) arguments.get("page");
        __result.putString("page", page);
      } else {
        // putString with null keeps the key in the Bundle, so a destination that checks for the
        // key still finds it.
        __result.putString("page", null);
      }
      if (arguments.containsKey("scrollToId")) {
        String scrollToId = (String) arguments.get("scrollToId");
        __result.putString("scrollToId", scrollToId);
      } else {
        __result.putString("scrollToId", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_offersView_to_valreZoView;
    }

    /**
     * Gets value of "page".
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getPage() {
      // HashMap.get returns null both for an absent key and for a stored null, so this getter
      // cannot tell those cases apart; equals uses containsKey for that.
      return (String) arguments.get("page");
    }

    /**
     * Gets value of "scrollToId".
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getScrollToId() {
      return (String) arguments.get("scrollToId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOffersViewToValreZoView that = (ActionOffersViewToValreZoView) object;
      if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
        return false;
      }
      // Null-safe comparison: when this page is non-null String.equals decides; otherwise the two
      // match only if the other page is also null.
      if (getPage() != null ? !getPage().equals(that.getPage()) : that.getPage() != null) {
        return false;
      }
      if (arguments.containsKey("scrollToId") != that.arguments.containsKey("scrollToId")) {
        return false;
      }
      if (getScrollToId() != null ? !getScrollToId().equals(that.getScrollToId()) : that.getScrollToId() != null) {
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
      // A null string contributes 0, so an unset page and a page set to null hash the same. That
      // keeps hashCode consistent with equals, which separates the two cases.
      result = 31 * result + (getPage() != null ? getPage().hashCode() : 0);
      result = 31 * result + (getScrollToId() != null ? getScrollToId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Null values appear as the text "null", for example "page=null".
      return "ActionOffersViewToValreZoView(actionId=" + getActionId() + "){"
          + "page=" + getPage()
          + ", scrollToId=" + getScrollToId()
          + "}";
    }
  }

  /**
   * Direction to the Pcoi subscription confirmation screen. Its two boolean arguments fall back to
   * false in getArguments whenever the map does not hold them.
   */
  public static class ActionOffersViewToPcoiSubscriptionConfirmationView implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so only code inside OffersViewDirections can construct it. The map starts empty.
     */
    private ActionOffersViewToPcoiSubscriptionConfirmationView() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is checked on its own, so either flag can be present or defaulted independently
      // of the other.
      if (arguments.containsKey("isReEnrolment")) {
        boolean isReEnrolment = (boolean) arguments.get("isReEnrolment");
        __result.putBoolean("isReEnrolment", isReEnrolment);
      } else {
        __result.putBoolean("isReEnrolment", false);
      }
      if (arguments.containsKey("isFromAccountSettings")) {
        boolean isFromAccountSettings = (boolean) arguments.get("isFromAccountSettings");
        __result.putBoolean("isFromAccountSettings", isFromAccountSettings);
      } else {
        __result.putBoolean("isFromAccountSettings", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_offersView_to_pcoiSubscriptionConfirmationView;
    }

    /**
     * Gets value of "isReEnrolment".
     */
    @SuppressWarnings("unchecked")
    public boolean getIsReEnrolment() {
      return (boolean) arguments.get("isReEnrolment");
    }

    /**
     * Gets value of "isFromAccountSettings".
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFromAccountSettings() {
      return (boolean) arguments.get("isFromAccountSettings");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // The cast is safe here because the getClass check above has already matched.
      ActionOffersViewToPcoiSubscriptionConfirmationView that = (ActionOffersViewToPcoiSubscriptionConfirmationView) object;
      if (arguments.containsKey("isReEnrolment") != that.arguments.containsKey("isReEnrolment")) {
        return false;
      }
      if (getIsReEnrolment() != that.getIsReEnrolment()) {
        return false;
      }
      if (arguments.containsKey("isFromAccountSettings") != that.arguments.containsKey("isFromAccountSettings")) {
        return false;
      }
      if (getIsFromAccountSettings() != that.getIsFromAccountSettings()) {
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
      // The same 31-based fold is used as in the other classes: isReEnrolment=true and
      // isFromAccountSettings=true give 31*(31*1+1)+1 = 993 before the action id is folded in.
      result = 31 * result + (getIsReEnrolment() ? 1 : 0);
      result = 31 * result + (getIsFromAccountSettings() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOffersViewToPcoiSubscriptionConfirmationView(actionId=" + getActionId() + "){"
          + "isReEnrolment=" + getIsReEnrolment()
          + ", isFromAccountSettings=" + getIsFromAccountSettings()
          + "}";
    }
  }

  /**
   * Same argument keys and defaults as the subscription confirmation direction but a different
   * action id. Because equals compares exact classes, instances of the two never compare equal.
   */
  public static class ActionOffersViewToPcoiValuePropsView implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, with an empty map, as in the sibling class above.
     */
    private ActionOffersViewToPcoiValuePropsView() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Missing flags are written as false so the destination always finds both keys in the
      // Bundle.
      if (arguments.containsKey("isReEnrolment")) {
        boolean isReEnrolment = (boolean) arguments.get("isReEnrolment");
        __result.putBoolean("isReEnrolment", isReEnrolment);
      } else {
        __result.putBoolean("isReEnrolment", false);
      }
      if (arguments.containsKey("isFromAccountSettings")) {
        boolean isFromAccountSettings = (boolean) arguments.get("isFromAccountSettings");
        __result.putBoolean("isFromAccountSettings", isFromAccountSettings);
      } else {
        __result.putBoolean("isFromAccountSettings", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_offersView_to_pcoiValuePropsView;
    }

    /**
     * Gets value of "isReEnrolment".
     */
    @SuppressWarnings("unchecked")
    public boolean getIsReEnrolment() {
      return (boolean) arguments.get("isReEnrolment");
    }

    /**
     * Gets value of "isFromAccountSettings".
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFromAccountSettings() {
      return (boolean) arguments.get("isFromAccountSettings");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOffersViewToPcoiValuePropsView that = (ActionOffersViewToPcoiValuePropsView) object;
      if (arguments.containsKey("isReEnrolment") != that.arguments.containsKey("isReEnrolment")) {
        return false;
      }
      if (getIsReEnrolment() != that.getIsReEnrolment()) {
        return false;
      }
      if (arguments.containsKey("isFromAccountSettings") != that.arguments.containsKey("isFromAccountSettings")) {
        return false;
      }
      if (getIsFromAccountSettings() != that.getIsFromAccountSettings()) {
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
      result = 31 * result + (getIsReEnrolment() ? 1 : 0);
      result = 31 * result + (getIsFromAccountSettings() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOffersViewToPcoiValuePropsView(actionId=" + getActionId() + "){"
          + "isReEnrolment=" + getIsReEnrolment()
          + ", isFromAccountSettings=" + getIsFromAccountSettings()
          + "}";
    }
  }

  /**
   * Direction to the offer details list. It has three required arguments fixed at construction and
   * two optional ones, showCategorizedOffers and offerTileType.
   */
  public static class ActionOffersViewToOfferDetailsListView implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come from actionOffersViewToOfferDetailsListView, which forwards its
     * parameters here unchanged.
     */
    private ActionOffersViewToOfferDetailsListView(@NonNull String selectedRecordId,
        boolean showSelectedOnly, boolean showFilteredOffers) {
      // @NonNull is only an annotation and does not stop a null at runtime, so the explicit check
      // fails fast with IllegalArgumentException before anything is stored.
      if (selectedRecordId == null) {
        throw new IllegalArgumentException("Argument \"selectedRecordId\" is marked as non-null but was passed a null value.");
      }
      // All three required keys are stored here, so they are always present. That is why
      // getArguments copies them without any default branch.
      this.arguments.put("selectedRecordId", selectedRecordId);
      this.arguments.put("showSelectedOnly", showSelectedOnly);
      this.arguments.put("showFilteredOffers", showFilteredOffers);
    }

    /**
     * Sets a value for "offerTileType".
     */
    @NonNull
    public ActionOffersViewToOfferDetailsListView setOfferTileType(@NonNull String value) {
      // Unlike the nullable String setters in the other classes, this one rejects null, so a
      // stored offerTileType is never null.
      if (value == null) {
        throw new IllegalArgumentException("Argument \"offerTileType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offerTileType", value);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The required keys need no else branch because the constructor has always put them.
      if (arguments.containsKey("selectedRecordId")) {
        String selectedRecordId = (String) arguments.get("selectedRecordId");
        __result.putString("selectedRecordId", selectedRecordId);
      }
      if (arguments.containsKey("showSelectedOnly")) {
        boolean showSelectedOnly = (boolean) arguments.get("showSelectedOnly");
        __result.putBoolean("showSelectedOnly", showSelectedOnly);
      }
      if (arguments.containsKey("showFilteredOffers")) {
        boolean showFilteredOffers = (boolean) arguments.get("showFilteredOffers");
        __result.putBoolean("showFilteredOffers", showFilteredOffers);
      }
      // Falls back to false when the key is absent, the same as getShowCategorizedOffers.
      if (arguments.containsKey("showCategorizedOffers")) {
        boolean showCategorizedOffers = (boolean) arguments.get("showCategorizedOffers");
        __result.putBoolean("showCategorizedOffers", showCategorizedOffers);
      } else {
        __result.putBoolean("showCategorizedOffers", false);
      }
      if (arguments.containsKey("offerTileType")) {
        String offerTileType = (String) arguments.get("offerTileType");
        __result.putString("offerTileType", offerTileType);
      } else {
        // An absent tile type is written as an empty string rather than null, so readers of the
        // Bundle get a non-null String.
        __result.putString("offerTileType", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_offersView_to_offerDetailsListView;
    }

    /**
     * Gets value of "selectedRecordId".
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getSelectedRecordId() {
      return (String) arguments.get("selectedRecordId");
    }

    /**
     * Gets value of "showSelectedOnly".
     */
    @SuppressWarnings("unchecked")
    public boolean getShowSelectedOnly() {
      return (boolean) arguments.get("showSelectedOnly");
    }

    /**
     * Gets value of "showFilteredOffers".
     */
    @SuppressWarnings("unchecked")
    public boolean getShowFilteredOffers() {
      return (boolean) arguments.get("showFilteredOffers");
    }

    /**
     * Gets value of "showCategorizedOffers".
     */
    @SuppressWarnings("unchecked")
    public boolean getShowCategorizedOffers() {
      // The containsKey guard returns false for an absent key, which matches the Bundle default.
      // Short-circuiting means the cast of a missing value is never reached.
      return arguments.containsKey("showCategorizedOffers") && (boolean) arguments.get("showCategorizedOffers");
    }

    /**
     * Gets value of "offerTileType".
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getOfferTileType() {
      return (String) arguments.get("offerTileType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOffersViewToOfferDetailsListView that = (ActionOffersViewToOfferDetailsListView) object;
      if (arguments.containsKey("selectedRecordId") != that.arguments.containsKey("selectedRecordId")) {
        return false;
      }
      // selectedRecordId cannot be null once the constructor has run, but the comparison keeps the
      // same null-safe form as the other String fields.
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
      if (arguments.containsKey("showCategorizedOffers") != that.arguments.containsKey("showCategorizedOffers")) {
        return false;
      }
      // Presence was already compared just above, so here both sides either hold a value or both
      // read false through the guarded getter.
      if (getShowCategorizedOffers() != that.getShowCategorizedOffers()) {
        return false;
      }
      if (arguments.containsKey("offerTileType") != that.arguments.containsKey("offerTileType")) {
        return false;
      }
      if (getOfferTileType() != null ? !getOfferTileType().equals(that.getOfferTileType()) : that.getOfferTileType() != null) {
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
      // Six terms are folded in: the record id hash, three booleans as 1 or 0, the tile type hash
      // (0 if null), then the action id.
      result = 31 * result + (getSelectedRecordId() != null ? getSelectedRecordId().hashCode() : 0);
      result = 31 * result + (getShowSelectedOnly() ? 1 : 0);
      result = 31 * result + (getShowFilteredOffers() ? 1 : 0);
      result = 31 * result + (getShowCategorizedOffers() ? 1 : 0);
      result = 31 * result + (getOfferTileType() != null ? getOfferTileType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOffersViewToOfferDetailsListView(actionId=" + getActionId() + "){"
          + "selectedRecordId=" + getSelectedRecordId()
          + ", showSelectedOnly=" + getShowSelectedOnly()
          + ", showFilteredOffers=" + getShowFilteredOffers()
          + ", showCategorizedOffers=" + getShowCategorizedOffers()
          + ", offerTileType=" + getOfferTileType()
          + "}";
    }
  }

  /**
   * Direction to the quest offer child details list. A parent offer id is required and a child
   * offer id is optional; both are supplied through the constructor.
   */
  public static class ActionOffersViewToQuestOfferChildDetailsListView implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOffersViewToQuestOfferChildDetailsListView(@NonNull String parentOfferId,
        @Nullable String selectedChildOfferId) {
      // Fails fast with IllegalArgumentException on a null parent id, since @NonNull is not
      // enforced at runtime.
      if (parentOfferId == null) {
        throw new IllegalArgumentException("Argument \"parentOfferId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parentOfferId", parentOfferId);
      // The child id is stored even when it is null, so both keys are present in every instance.
      this.arguments.put("selectedChildOfferId", selectedChildOfferId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("parentOfferId")) {
        String parentOfferId = (String) arguments.get("parentOfferId");
        __result.putString("parentOfferId", parentOfferId);
      }
      // Because the constructor always puts both keys, both of these conditions hold for every
      // instance, and a null child id reaches the Bundle as a null String entry.
      if (arguments.containsKey("selectedChildOfferId")) {
        String selectedChildOfferId = (String) arguments.get("selectedChildOfferId");
        __result.putString("selectedChildOfferId", selectedChildOfferId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_offersView_to_questOfferChildDetailsListView;
    }

    /**
     * Gets value of "parentOfferId".
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getParentOfferId() {
      return (String) arguments.get("parentOfferId");
    }

    /**
     * Gets value of "selectedChildOfferId".
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getSelectedChildOfferId() {
      return (String) arguments.get("selectedChildOfferId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOffersViewToQuestOfferChildDetailsListView that = (ActionOffersViewToQuestOfferChildDetailsListView) object;
      if (arguments.containsKey("parentOfferId") != that.arguments.containsKey("parentOfferId")) {
        return false;
      }
      if (getParentOfferId() != null ? !getParentOfferId().equals(that.getParentOfferId()) : that.getParentOfferId() != null) {
        return false;
      }
      if (arguments.containsKey("selectedChildOfferId") != that.arguments.containsKey("selectedChildOfferId")) {
        return false;
      }
      // Null-safe comparison: two directions that both have no selected child are equal on this
      // field.
      if (getSelectedChildOfferId() != null ? !getSelectedChildOfferId().equals(that.getSelectedChildOfferId()) : that.getSelectedChildOfferId() != null) {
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
      // The parent id is never null after construction, so only the child id can fall back to
      // contributing 0.
      result = 31 * result + (getParentOfferId() != null ? getParentOfferId().hashCode() : 0);
      result = 31 * result + (getSelectedChildOfferId() != null ? getSelectedChildOfferId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOffersViewToQuestOfferChildDetailsListView(actionId=" + getActionId() + "){"
          + "parentOfferId=" + getParentOfferId()
          + ", selectedChildOfferId=" + getSelectedChildOfferId()
          + "}";
    }
  }

  /**
   * Direction to the Convergence web view with three optional nullable arguments: a title, a Uri
   * and mTileId. Each one is written as null in the Bundle when unset.
   */
  public static class ActionOffersViewToConvergenceWebView implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOffersViewToConvergenceWebView() {
    }

    /**
     * Sets a value for "webviewTitle".
     */
    @NonNull
    public ActionOffersViewToConvergenceWebView setWebviewTitle(@Nullable String value) {
      this.arguments.put("webviewTitle", value);
      return this;
    }

    /**
     * Sets a value for "uri".
     */
    @NonNull
    public ActionOffersViewToConvergenceWebView setUri(@Nullable Uri value) {
      // The Uri object is kept as given, and in getArguments it is written to the Bundle as a
      // Parcelable.
      this.arguments.put("uri", value);
      return this;
    }

    /**
     * Sets a value for "mTileId".
     */
    @NonNull
    public ActionOffersViewToConvergenceWebView setMTileId(@Nullable String value) {
      // As with the other nullable setters, storing null still marks the key as present for
      // equals.
      this.arguments.put("mTileId", value);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("webviewTitle")) {
        String webviewTitle = (String) arguments.get("webviewTitle");
        __result.putString("webviewTitle", webviewTitle);
      } else {
        __result.putString("webviewTitle", null);
      }
      if (arguments.containsKey("uri")) {
        Uri uri = (Uri) arguments.get("uri");
        // android.net.Uri implements Parcelable, so this first branch is the one taken, and
        // Class.cast lets a null Uri pass through as a null Parcelable entry.
        if (Parcelable.class.isAssignableFrom(Uri.class) || uri == null) {
          __result.putParcelable("uri", (Parcelable) Parcelable.class.cast(uri));
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
          __result.putSerializable("uri", (Serializable) Serializable.class.cast(uri));
        } else {
          throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset Uri still leaves a "uri" key in the Bundle, holding a null value.
        __result.putSerializable("uri", null);
      }
      if (arguments.containsKey("mTileId")) {
        String mTileId = (String) arguments.get("mTileId");
        __result.putString("mTileId", mTileId);
      } else {
        __result.putString("mTileId", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_offersView_to_convergenceWebView;
    }

    /**
     * Gets value of "webviewTitle".
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getWebviewTitle() {
      return (String) arguments.get("webviewTitle");
    }

    /**
     * Gets value of "uri".
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public Uri getUri() {
      // Returns null both when no Uri was set and when null was set explicitly.
      return (Uri) arguments.get("uri");
    }

    /**
     * Gets value of "mTileId".
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getMTileId() {
      return (String) arguments.get("mTileId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOffersViewToConvergenceWebView that = (ActionOffersViewToConvergenceWebView) object;
      if (arguments.containsKey("webviewTitle") != that.arguments.containsKey("webviewTitle")) {
        return false;
      }
      if (getWebviewTitle() != null ? !getWebviewTitle().equals(that.getWebviewTitle()) : that.getWebviewTitle() != null) {
        return false;
      }
      if (arguments.containsKey("uri") != that.arguments.containsKey("uri")) {
        return false;
      }
      // Uri equality is delegated to Uri.equals after the null checks.
      if (getUri() != null ? !getUri().equals(that.getUri()) : that.getUri() != null) {
        return false;
      }
      if (arguments.containsKey("mTileId") != that.arguments.containsKey("mTileId")) {
        return false;
      }
      if (getMTileId() != null ? !getMTileId().equals(that.getMTileId()) : that.getMTileId() != null) {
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
      // Each nullable field adds 0 when null. With all three unset the result is
      // 31*(31*(31*1+0)+0)+0 = 29791, plus the action id.
      result = 31 * result + (getWebviewTitle() != null ? getWebviewTitle().hashCode() : 0);
      result = 31 * result + (getUri() != null ? getUri().hashCode() : 0);
      result = 31 * result + (getMTileId() != null ? getMTileId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOffersViewToConvergenceWebView(actionId=" + getActionId() + "){"
          + "webviewTitle=" + getWebviewTitle()
          + ", uri=" + getUri()
          + ", mTileId=" + getMTileId()
          + "}";
    }
  }

  /**
   * Direction to the how-do-points-work screen with a single optional flag. Its Bundle default for
   * isFullScreen is true, the opposite of the points view direction.
   */
  public static class ActionOffersViewToHowDoPointsWorkView implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOffersViewToHowDoPointsWorkView() {
    }

    /**
     * Sets a value for "isFullScreen".
     */
    @NonNull
    public ActionOffersViewToHowDoPointsWorkView setIsFullScreen(boolean value) {
      // Setting false is the only way to send false, because an unset flag becomes true in the
      // Bundle.
      this.arguments.put("isFullScreen", value);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFullScreen")) {
        boolean isFullScreen = (boolean) arguments.get("isFullScreen");
        __result.putBoolean("isFullScreen", isFullScreen);
      } else {
        // With no setter call the Bundle is {isFullScreen=true}; after setIsFullScreen(false) it
        // is {isFullScreen=false}.
        __result.putBoolean("isFullScreen", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_offersView_to_howDoPointsWorkView;
    }

    /**
     * Gets value of "isFullScreen".
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFullScreen() {
      return (boolean) arguments.get("isFullScreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOffersViewToHowDoPointsWorkView that = (ActionOffersViewToHowDoPointsWorkView) object;
      // An explicit setIsFullScreen(true) is not equal to an unset flag, even though both produce
      // the same Bundle.
      if (arguments.containsKey("isFullScreen") != that.arguments.containsKey("isFullScreen")) {
        return false;
      }
      if (getIsFullScreen() != that.getIsFullScreen()) {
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
      // With isFullScreen=true: 31*1+1 = 32, then 31*32 + actionId = 992 + actionId.
      result = 31 * result + (getIsFullScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOffersViewToHowDoPointsWorkView(actionId=" + getActionId() + "){"
          + "isFullScreen=" + getIsFullScreen()
          + "}";
    }
  }

  /**
   * Private, so the outer class serves only as a namespace for the factories below.
   */
  private OffersViewDirections() {
  }

  /**
   * Null checking happens in the constructor, so a null parentOfferId makes this factory throw
   * IllegalArgumentException, while a null selectedChildOfferId is accepted.
   */
  @NonNull
  public static ActionOffersViewToQuestOfferChildDetailsListView actionOffersViewToQuestOfferChildDetailsListView(
      @NonNull String parentOfferId, @Nullable String selectedChildOfferId) {
    return new ActionOffersViewToQuestOfferChildDetailsListView(parentOfferId, selectedChildOfferId);
  }

  /**
   * Returns a direction whose Bundle carries isFullScreen=true until setIsFullScreen changes it.
   */
  @NonNull
  public static ActionOffersViewToHowDoPointsWorkView actionOffersViewToHowDoPointsWorkView() {
    return new ActionOffersViewToHowDoPointsWorkView();
  }

  /**
   * Returns a direction with both flags unset; its Bundle reports them as false.
   */
  @NonNull
  public static ActionOffersViewToPointsView actionOffersViewToPointsView() {
    return new ActionOffersViewToPointsView();
  }

  /**
   * Returns a direction with page unset, so its Bundle holds a null page.
   */
  @NonNull
  public static ActionOffersViewToValreZoView actionOffersViewToValreZoView() {
    return new ActionOffersViewToValreZoView();
  }

  /**
   * The three required values go straight to the constructor, which rejects a null
   * selectedRecordId. Optional values are set afterwards through the returned object.
   */
  @NonNull
  public static ActionOffersViewToOfferDetailsListView actionOffersViewToOfferDetailsListView(
      @NonNull String selectedRecordId, boolean showSelectedOnly, boolean showFilteredOffers) {
    return new ActionOffersViewToOfferDetailsListView(selectedRecordId, showSelectedOnly, showFilteredOffers);
  }

  /**
   * This action carries no arguments, so the library class ActionOnlyNavDirections is enough: it
   * supplies the action id and an empty Bundle.
   */
  @NonNull
  public static NavDirections actionOffersViewToShoppingListView() {
    return new ActionOnlyNavDirections(R.id.action_offersView_to_shoppingListView);
  }

  /**
   * Returns a direction with all three arguments unset; chain setWebviewTitle, setUri or
   * setMTileId to fill them.
   */
  @NonNull
  public static ActionOffersViewToConvergenceWebView actionOffersViewToConvergenceWebView() {
    return new ActionOffersViewToConvergenceWebView();
  }
}

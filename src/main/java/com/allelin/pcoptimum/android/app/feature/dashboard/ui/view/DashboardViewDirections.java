/*
 * Builds the navigation actions that lead away from the dashboard screens, each pairing a
 * navigation graph action id with a Bundle of arguments. The static methods at the top return
 * either a plain ActionOnlyNavDirections or a new instance of one of four nested NavDirections
 * classes. Those classes have private constructors, so these methods are the only way to create
 * them. Each nested class keeps its arguments in a private HashMap, filled by chainable setters
 * or, for the mini-app bridge action, by the constructor. getArguments copies that map into a
 * fresh Bundle and writes a default of false or null for any optional argument never set.
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.ui.view;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.allelin.pcoptimum.android.app.common.sdk.contentful.PluginsConfigurationDo;
import com.sap.mdc.loblaw.nativ.R;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings({"EmptyClass", "ConstantValue", "ArraysAsListWithZeroOrOneArgument", "WhitespaceAround", "unused", "ForLoopReplaceableByForEach","WhitespaceAfter", "EqualsAndHashcode", "InnerClassTypeParameterName", "LineLength"})
public class DashboardViewDirections {

  /**
   * Client facing methods to retrieve an action ID and/or any needed arguments.
   *
   * @return the action ID and arguments if any to navigate to the destination
   */
  public static ActionDashboardViewToPointsView actionDashboardViewToPointsView() {
    // Returns an action with no arguments set; callers chain setters such as setFullScreen before
    // navigating.
    return new DashboardViewDirections.ActionDashboardViewToPointsView();
  }

  /**
   * Client facing methods to retrieve an action ID and/or any needed arguments.
   *
   * @return the action ID and arguments if any to navigate to the destination
   */
  public static ActionDashboardViewToValreZoView actionDashboardViewToValreZoView() {
    // Starts with an empty argument map; getArguments writes null for each string left unset.
    return new DashboardViewDirections.ActionDashboardViewToValreZoView();
  }

  /**
   * Client facing methods to retrieve an action ID and/or any needed arguments.
   *
   * @return the action ID and arguments if any to navigate to the destination
   */
  public static NavDirections actionDashboardAppBarViewToShoppingListView() {
    // This action takes no arguments, so AndroidX's ActionOnlyNavDirections carries just the id
    // and returns an empty Bundle.
    return new ActionOnlyNavDirections(R.id.action_dashboardAppBarView_to_shoppingListView);
  }

  /**
   * Client facing methods to retrieve an action ID and/or any needed arguments.
   *
   * @return the action ID and arguments if any to navigate to the destination
   */
  public static ActionDashboardMessageViewToBasicWebView actionDashboardMessageViewToWebView() {
    // Starts with uri and disableToolbarNavigation unset; setUri fills in the uri before
    // navigating.
    return new DashboardViewDirections.ActionDashboardMessageViewToBasicWebView();
  }

  /**
   * Client facing methods to retrieve an action ID and/or any needed arguments.
   *
   * @return the action ID and arguments if any to navigate to the destination
   */
  public static ActionDashboardMessageViewToMinAppBridgeView actionDashboardMessageViewToMiniAppBridgeView(String appUrl,
      PluginsConfigurationDo[] plugins, String[] trustedDomains, String animationSplashResValue,
      String animationSplashAccessibilityLabel) {
    // All five arguments are required, and the constructor throws IllegalArgumentException on the
    // first null among them, so no partly filled action is ever returned.
    return new DashboardViewDirections.ActionDashboardMessageViewToMinAppBridgeView(appUrl, plugins, trustedDomains, animationSplashResValue, animationSplashAccessibilityLabel);
  }

  @SuppressWarnings("unused")
  public static class ActionDashboardViewToPointsView implements NavDirections {
    /**
     * Holds only the arguments set through setters; an absent key means the default value, and
     * whether a key is present matters to equals.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    private ActionDashboardViewToPointsView() {
    }

    @SuppressWarnings("unused")
    public boolean isDisableToolbarNavigation() {
      // Boolean.TRUE.equals reads both an absent key and a stored false as false, and avoids
      // unboxing a null.
      return Boolean.TRUE.equals(arguments.get("disableToolbarNavigation"));
    }

    /**
     * Obtain Dashboard Full Screen.
     * @return  The flag which depends if dashboard is full screen or not
     */
    @SuppressWarnings("unused")
    public boolean isFullScreen() {
      // Uses the same reading as isDisableToolbarNavigation, under the key isFullScreen, which is
      // also the Bundle key.
      return Boolean.TRUE.equals(arguments.get("isFullScreen"));
    }

    @SuppressWarnings("unused")
    @NonNull
    public ActionDashboardViewToPointsView setDisableToolbarNavigation(boolean disableToolbarNavigation) {
      // The boolean is autoboxed into the map; calling again overwrites the earlier value and
      // returns the same object for chaining.
      this.arguments.put("disableToolbarNavigation", disableToolbarNavigation);
      return this;
    }

    /**
     * Sets dashboard to full screen or not.
     * @param fullScreen whether the dashboard is full screen
     * @return this action
     */
    @SuppressWarnings("unused")
    @NonNull
    public ActionDashboardViewToPointsView setFullScreen(boolean fullScreen) {
      // Stored under isFullScreen, not fullScreen; getArguments and equals use that same key.
      this.arguments.put("isFullScreen", fullScreen);
      return this;
    }

    @Override
    public int getActionId() {
      // The action id comes from the app's R resource class; navigation uses it to find the target
      // destination, and equals and hashCode include it.
      return R.id.action_dashboardView_to_pointsView;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Both keys are always written; for example, after only setFullScreen(true) the Bundle holds
      // disableToolbarNavigation=false and isFullScreen=true.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("disableToolbarNavigation")) {
        // The cast unboxes safely because only the setter puts this key, and always with a
        // Boolean.
        boolean disableToolbarNavigation = (boolean) arguments.get("disableToolbarNavigation");
        __outBundle.putBoolean("disableToolbarNavigation", disableToolbarNavigation);
      } else {
        // This is the default for an unset flag and must match the false that
        // isDisableToolbarNavigation reports in the same case.
        __outBundle.putBoolean("disableToolbarNavigation", false);
      }
      if (arguments.containsKey("isFullScreen")) {
        boolean isFullScreen = (boolean) arguments.get("isFullScreen");
        __outBundle.putBoolean("isFullScreen", isFullScreen);
      } else {
        __outBundle.putBoolean("isFullScreen", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionDashboardViewToPointsView that = (ActionDashboardViewToPointsView) object;
      // Presence is compared before value: an action where setDisableToolbarNavigation(false) was
      // called is not equal to one never touched, though both read false.
      if (arguments.containsKey("disableToolbarNavigation") != that.arguments.containsKey("disableToolbarNavigation")) {
        return false;
      }
      if (isDisableToolbarNavigation() != that.isDisableToolbarNavigation()) {
        return false;
      }
      // Applies the same presence-then-value check to isFullScreen.
      if (arguments.containsKey("isFullScreen") != that.arguments.containsKey("isFullScreen")) {
        return false;
      }
      if (isFullScreen() != that.isFullScreen()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: disableToolbarNavigation true and isFullScreen false give 31*1+1 = 32,
      // then 31*32+0 = 992, then 31*992 plus the action id, which is 30752 plus the id.
      result = 31 * result + (isDisableToolbarNavigation() ? 1 : 0);
      result = 31 * result + (isFullScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // Unset flags print as false, so this text cannot tell an unset flag from a false one.
      return "ActionDashboardViewToPointsView(actionId=" + getActionId() + "){"
          + "disableToolbarNavigation=" + isDisableToolbarNavigation()
          + ", isFullScreen=" + isFullScreen()
          + "}";
    }
  }

  @SuppressWarnings("unused")
  public static class ActionDashboardViewToValreZoView implements NavDirections {
    /**
     * Uses the same map scheme: only keys that were set are present, and their values may be null
     * strings.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    private ActionDashboardViewToValreZoView() {
    }

    @SuppressWarnings("unused")
    @Nullable
    public String getPage() {
      // Returns null both when page is unset and when it was set to null.
      return (String) arguments.get("page");
    }

    @SuppressWarnings("unused")
    @Nullable
    public String getScrollToId() {
      // Reads the scrollToId key and returns null when it is absent.
      return (String) arguments.get("scrollToId");
    }

    @SuppressWarnings("unused")
    @NonNull
    public ActionDashboardViewToValreZoView setPage(@Nullable String page) {
      // Null is accepted and still records the key, so equals treats the page as set.
      this.arguments.put("page", page);
      return this;
    }

    @Override
    public int getActionId() {
      // Constant id; equals compares it last, after all the arguments.
      return R.id.action_dashboardView_to_valreZoView;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Each string key is always written, and an unset one goes in as null, so the destination
      // sees both keys.
      if (arguments.containsKey("page")) {
        String page = (String) arguments.get("page");
        __outBundle.putString("page", page);
      } else {
        __outBundle.putString("page", null);
      }
      if (arguments.containsKey("scrollToId")) {
        String scrollToId = (String) arguments.get("scrollToId");
        __outBundle.putString("scrollToId", scrollToId);
      } else {
        // A null written here is what the destination gets when scrollToId was never put in the
        // map.
        __outBundle.putString("scrollToId", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionDashboardViewToValreZoView that = (ActionDashboardViewToValreZoView) object;
      // As with the other actions, a page set to null is not equal to a page never set, although
      // both getters return null.
      if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
        return false;
      }
      // Null-safe comparison: two nulls are equal; otherwise String.equals decides.
      if (getPage() != null ? !getPage().equals(that.getPage()) : that.getPage() != null) {
        return false;
      }
      if (arguments.containsKey("scrollToId") != that.arguments.containsKey("scrollToId")) {
        return false;
      }
      // Applies the same null-safe comparison to scrollToId.
      if (getScrollToId() != null ? !getScrollToId().equals(that.getScrollToId()) : that.getScrollToId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // A null string adds 0; for example, page null and scrollToId null give 31*1+0 = 31, then
      // 31*31+0 = 961, then 31*961 + id, which is 29791 plus the id.
      result = 31 * result + (getPage() != null ? getPage().hashCode() : 0);
      result = 31 * result + (getScrollToId() != null ? getScrollToId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionDashboardViewToValreZoView(actionId=" + getActionId() + "){"
          + "page=" + getPage()
          + ", scrollToId=" + getScrollToId()
          + "}";
    }
  }

  @SuppressWarnings("unused")
  public static class ActionDashboardMessageViewToBasicWebView implements NavDirections {
    /**
     * Holds the uri once setUri runs; disableToolbarNavigation is read with a false default when
     * absent.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    private ActionDashboardMessageViewToBasicWebView() {
    }

    @SuppressWarnings("unused")
    public boolean isDisableToolbarNavigation() {
      // Reads false when the key is absent, matching the false that getArguments writes in that
      // case.
      return Boolean.TRUE.equals(arguments.get("disableToolbarNavigation"));
    }

    @SuppressWarnings("unused")
    @NonNull
    public ActionDashboardMessageViewToBasicWebView setUri(@Nullable Uri uri) {
      // The Uri is stored as given and may be null; the key counts as set either way.
      this.arguments.put("uri", uri);
      return this;
    }

    @Override
    public int getActionId() {
      // This id belongs to the message view action, unlike the dashboardView ids of the first two
      // classes.
      return R.id.action_dashboardMessageView_to_basicWebView;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("uri")) {
        Uri uri = (Uri) arguments.get("uri");
        // android.net.Uri implements Parcelable, so this first branch is the one taken; a null uri
        // also goes through it and is stored as a null Parcelable.
        if (Parcelable.class.isAssignableFrom(Uri.class) || uri == null) {
          __outBundle.putParcelable("uri", (Parcelable) Parcelable.class.cast(uri));
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
          __outBundle.putSerializable("uri", (Serializable) Serializable.class.cast(uri));
        } else {
          throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset uri still leaves a null entry under the uri key in the Bundle.
        __outBundle.putSerializable("uri", null);
      }
      if (arguments.containsKey("disableToolbarNavigation")) {
        boolean disableToolbarNavigation = (boolean) arguments.get("disableToolbarNavigation");
        __outBundle.putBoolean("disableToolbarNavigation", disableToolbarNavigation);
      } else {
        // With no value in the map, the flag is written as false.
        __outBundle.putBoolean("disableToolbarNavigation", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionDashboardMessageViewToBasicWebView that = (ActionDashboardMessageViewToBasicWebView) object;
      if (arguments.containsKey("uri") != that.arguments.containsKey("uri")) {
        return false;
      }
      // Uri equality decides here, and a null uri equals only another null.
      if (getUri() != null ? !getUri().equals(that.getUri()) : that.getUri() != null) {
        return false;
      }
      if (arguments.containsKey("disableToolbarNavigation") != that.arguments.containsKey("disableToolbarNavigation")) {
        return false;
      }
      if (isDisableToolbarNavigation() != that.isDisableToolbarNavigation()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // The terms go in the order uri, flag, action id, and each step multiplies the running
      // result by 31.
      result = 31 * result + (getUri() != null ? getUri().hashCode() : 0);
      result = 31 * result + (isDisableToolbarNavigation() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionDashboardMessageViewToBasicWebView(actionId=" + getActionId() + "){"
          + "uri=" + getUri()
          + ", disableToolbarNavigation=" + isDisableToolbarNavigation()
          + "}";
    }

    @SuppressWarnings("unused")
    @Nullable
    public Uri getUri() {
      // Returns null both when the uri is unset and when it was set to null.
      return (Uri) arguments.get("uri");
    }
  }

  @SuppressWarnings("unused")
  public static class ActionDashboardMessageViewToMinAppBridgeView implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks run in parameter order, and each value goes into the map right after its check
     * passes; a null makes the constructor throw, so the half-filled object is discarded.
     */
    @SuppressWarnings("unused")
    private ActionDashboardMessageViewToMinAppBridgeView(String appUrl, PluginsConfigurationDo[] plugins, String[] trustedDomains, String animationSplashResValue, String animationSplashAccessibilityLabel) {
      if (appUrl == null) {
        throw new IllegalArgumentException("Argument \"appUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appUrl", appUrl);
      if (plugins == null) {
        throw new IllegalArgumentException("Argument \"plugins\" is marked as non-null but was passed a null value.");
      }
      // The arrays are stored as passed, not copied, so later changes by the caller to their
      // elements show up in getArguments and in the getters.
      this.arguments.put("plugins", plugins);
      if (trustedDomains == null) {
        throw new IllegalArgumentException("Argument \"trustedDomains\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trustedDomains", trustedDomains);
      if (animationSplashResValue == null) {
        throw new IllegalArgumentException("Argument \"animationSplashResValue\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("animationSplashResValue", animationSplashResValue);
      if (animationSplashAccessibilityLabel == null) {
        throw new IllegalArgumentException("Argument \"animationSplashAccessibilityLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("animationSplashAccessibilityLabel", animationSplashAccessibilityLabel);
    }

    @Override
    public int getActionId() {
      return R.id.action_dashboardMessageView_to_minAppBridgeView;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // The constructor stores all five keys, so every containsKey test here is true and the
      // Bundle always gets all five values.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("appUrl")) {
        String appUrl = (String) arguments.get("appUrl");
        __outBundle.putString("appUrl", appUrl);
      }
      if (arguments.containsKey("plugins")) {
        PluginsConfigurationDo[] plugins = (PluginsConfigurationDo[]) arguments.get("plugins");
        // Plugins are written with putParcelableArray; the cast only changes the array's static
        // type.
        __outBundle.putParcelableArray("plugins", (Parcelable[]) plugins);
      }
      if (arguments.containsKey("trustedDomains")) {
        String[] trustedDomains = (String[]) arguments.get("trustedDomains");
        // Trusted domains go in as a String array under the same key name.
        __outBundle.putStringArray("trustedDomains", trustedDomains);
      }
      if (arguments.containsKey("animationSplashResValue")) {
        String animationSplashResValue = (String) arguments.get("animationSplashResValue");
        __outBundle.putString("animationSplashResValue", animationSplashResValue);
      }
      // This is the last of the five; the Bundle keys match the map keys one for one.
      if (arguments.containsKey("animationSplashAccessibilityLabel")) {
        String animationSplashAccessibilityLabel = (String) arguments.get("animationSplashAccessibilityLabel");
        __outBundle.putString("animationSplashAccessibilityLabel", animationSplashAccessibilityLabel);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionDashboardMessageViewToMinAppBridgeView that = (ActionDashboardMessageViewToMinAppBridgeView) object;
      // The constructor put every key, so these presence checks pass for any two instances and the
      // value checks decide.
      if (arguments.containsKey("appUrl") != that.arguments.containsKey("appUrl")) {
        return false;
      }
      if (getAppUrl() != null ? !getAppUrl().equals(that.getAppUrl()) : that.getAppUrl() != null) {
        return false;
      }
      if (arguments.containsKey("plugins") != that.arguments.containsKey("plugins")) {
        return false;
      }
      if (getPlugins() != null ? !getPlugins().equals(that.getPlugins()) : that.getPlugins() != null) {
        return false;
      }
      if (arguments.containsKey("trustedDomains") != that.arguments.containsKey("trustedDomains")) {
        return false;
      }
      if (getTrustedDomains() != null ? !getTrustedDomains().equals(that.getTrustedDomains()) : that.getTrustedDomains() != null) {
        return false;
      }
      if (arguments.containsKey("animationSplashResValue") != that.arguments.containsKey("animationSplashResValue")) {
        return false;
      }
      if (getAnimationSplashResValue() != null ? !getAnimationSplashResValue().equals(that.getAnimationSplashResValue()) : that.getAnimationSplashResValue() != null) {
        return false;
      }
      if (arguments.containsKey("animationSplashAccessibilityLabel") != that.arguments.containsKey("animationSplashAccessibilityLabel")) {
        return false;
      }
      if (getAnimationSplashAccessibilityLabel() != null ? !getAnimationSplashAccessibilityLabel().equals(that.getAnimationSplashAccessibilityLabel()) : that.getAnimationSplashAccessibilityLabel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getAppUrl() != null ? getAppUrl().hashCode() : 0);
      // Arrays.hashCode hashes the elements in order, so arrays with equal contents give the same
      // hash, and a null array would give 0.
      result = 31 * result + java.util.Arrays.hashCode(getPlugins());
      result = 31 * result + java.util.Arrays.hashCode(getTrustedDomains());
      result = 31 * result + (getAnimationSplashResValue() != null ? getAnimationSplashResValue().hashCode() : 0);
      result = 31 * result + (getAnimationSplashAccessibilityLabel() != null ? getAnimationSplashAccessibilityLabel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // Arrays are concatenated with their default toString, which shows the array type and an
      // identity hash, not the elements.
      return "ActionDashboardMessageViewToMinAppBridgeView(actionId=" + getActionId() + "){"
          + "appUrl=" + getAppUrl()
          + ", plugins=" + getPlugins()
          + ", trustedDomains=" + getTrustedDomains()
          + ", animationSplashResValue=" + getAnimationSplashResValue()
          + ", animationSplashAccessibilityLabel=" + getAnimationSplashAccessibilityLabel()
          + "}";
    }

    @SuppressWarnings("unused")
    @NonNull
    public String getAppUrl() {
      // Non-null for every instance, because the constructor rejects a null appUrl; the same holds
      // for the four getters below.
      return (String) arguments.get("appUrl");
    }

    @SuppressWarnings("unused")
    @NonNull
    public PluginsConfigurationDo[] getPlugins() {
      // Returns the very array passed to the constructor, so changes to it also affect this
      // action.
      return (PluginsConfigurationDo[]) arguments.get("plugins");
    }

    @SuppressWarnings("unused")
    @NonNull
    public String[] getTrustedDomains() {
      return (String[]) arguments.get("trustedDomains");
    }

    @SuppressWarnings("unused")
    @NonNull
    public String getAnimationSplashResValue() {
      return (String) arguments.get("animationSplashResValue");
    }

    @SuppressWarnings("unused")
    @NonNull
    public String getAnimationSplashAccessibilityLabel() {
      return (String) arguments.get("animationSplashAccessibilityLabel");
    }
  }
}

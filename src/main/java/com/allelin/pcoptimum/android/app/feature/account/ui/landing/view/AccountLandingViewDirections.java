/*
 * Builds the navigation requests that leave the account landing screen, each pairing a fixed
 * action id from R.id with a Bundle of arguments. Static factories return either an
 * ActionOnlyNavDirections, for routes with no arguments, or a nested action object whose fluent
 * setters fill a private HashMap. The navigation library reads getActionId and getArguments from
 * the object it is given. getArguments turns the map into a fresh Bundle and fills every unset key
 * with its default. Setter calls made after getArguments has run do not reach a Bundle that was
 * already built.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.landing.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.allelin.pcoptimum.android.app.model.formschematic.EntryPoint;
import com.sap.mdc.loblaw.nativ.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories, and each call returns a new object, so setters called on one result
 * never affect another.
 */
public class AccountLandingViewDirections {
  @NonNull
  public static NavDirections settingsView() {
    // The returned action carries an empty argument Bundle, so the settings destination receives
    // no extra values.
    return new ActionOnlyNavDirections(R.id.action_accountLandingView_to_settingsView);
  }

  @NonNull
  public static FaqViewAction faqView() {
    // All three arguments start unset, so the getters and the Bundle report their defaults until a
    // setter runs.
    return new FaqViewAction();
  }

  @NonNull
  public static PointsViewAction pointsView() {
    // Both flags start unset: disableToolbarNavigation reads as false and isFullScreen as true
    // until set.
    return new PointsViewAction();
  }

  @NonNull
  public static HowDoPointsWorkViewAction howDoPointsWorkView() {
    return new HowDoPointsWorkViewAction();
  }

  @NonNull
  public static NavDirections toDoListView() {
    return new ActionOnlyNavDirections(R.id.action_accountLandingView_to_toDoListView);
  }

  @NonNull
  public static GalbeTorViewAction galbeTorView() {
    return new GalbeTorViewAction();
  }

  @NonNull
  public static NavDirections adaChatbotView() {
    return new ActionOnlyNavDirections(R.id.action_accountLandingView_to_adaChatbotView);
  }

  @NonNull
  public static LiveChatUnavailableViewAction liveChatUnavailableView() {
    return new LiveChatUnavailableViewAction();
  }

  @NonNull
  public static NavDirections renteDorLandingView() {
    return new ActionOnlyNavDirections(R.id.action_accountLandingView_to_renteDorLandingView);
  }

  @NonNull
  public static NavDirections pcoiAccountSettingsLandingView() {
    return new ActionOnlyNavDirections(R.id.action_landingView_to_pcoiAccountSettingsLandingView);
  }

  @NonNull
  public static FormSchematicViewAction formSchematicView(@NonNull EntryPoint entryPoint) {
    // entryPoint is required; a null is passed on to the constructor, which throws
    // IllegalArgumentException before any action object exists.
    return new FormSchematicViewAction(entryPoint);
  }

  /**
   * Carries three optional arguments keyed by name; only isPcoiMember has a setter here, so
   * section and question stay unset and are passed on as null.
   */
  public static class FaqViewAction implements NavDirections {
    /**
     * Raw map from argument name to boxed value. A missing key means "use the default", and equals
     * treats that as different from a stored value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private FaqViewAction() {
    }

    @NonNull
    public FaqViewAction setIsPcoiMember(boolean isPcoiMember) {
      // The boolean is autoboxed to Boolean; a second call replaces the earlier value under the
      // same key, and returning this allows chained setters.
      this.arguments.put("isPcoiMember", isPcoiMember);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_accountLandingView_to_faqView;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Every key is written whether set or not, so the receiving screen always finds section and
      // question (null by default) and isPcoiMember (false by default).
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("section")) {
        String section = (String) arguments.get("section");
        __outBundle.putString("section", section);
      } else {
        __outBundle.putString("section", null);
      }
      if (arguments.containsKey("question")) {
        String question = (String) arguments.get("question");
        __outBundle.putString("question", question);
      } else {
        __outBundle.putString("question", null);
      }
      if (arguments.containsKey("isPcoiMember")) {
        // The cast unboxes the stored Boolean; only setIsPcoiMember writes this key and it always
        // stores a value, so the unboxing cannot meet null.
        boolean isPcoiMember = (boolean) arguments.get("isPcoiMember");
        __outBundle.putBoolean("isPcoiMember", isPcoiMember);
      } else {
        __outBundle.putBoolean("isPcoiMember", false);
      }
      return __outBundle;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getSection() {
      return (String) arguments.get("section");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getQuestion() {
      return (String) arguments.get("question");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPcoiMember() {
      // Falls back to false, the same default that getArguments writes, so the getter and the
      // Bundle agree.
      return arguments.containsKey("isPcoiMember") ? (boolean) arguments.get("isPcoiMember") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      FaqViewAction that = (FaqViewAction) object;
      if (arguments.containsKey("section") != that.arguments.containsKey("section")) {
        return false;
      }
      // Null-aware comparison: two nulls match, but a null and a non-null value do not.
      if (getSection() != null ? !getSection().equals(that.getSection()) : that.getSection() != null) {
        return false;
      }
      if (arguments.containsKey("question") != that.arguments.containsKey("question")) {
        return false;
      }
      if (getQuestion() != null ? !getQuestion().equals(that.getQuestion()) : that.getQuestion() != null) {
        return false;
      }
      // Presence is compared before value, so an action built with setIsPcoiMember(false) is not
      // equal to a fresh one, even though both getters return false.
      if (arguments.containsKey("isPcoiMember") != that.arguments.containsKey("isPcoiMember")) {
        return false;
      }
      if (getIsPcoiMember() != that.getIsPcoiMember()) {
        return false;
      }
      // The action id is a constant for each class, so this test always passes once the getClass
      // check has matched.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes getter values, not key presence, so the two actions above that differ only in
      // presence get the same hash, which the equals contract allows.
      result = 31 * result + (getSection() != null ? getSection().hashCode() : 0);
      result = 31 * result + (getQuestion() != null ? getQuestion().hashCode() : 0);
      result = 31 * result + (getIsPcoiMember() ? 1 : 0);
      // With all defaults: 1, then 31, then 961, then 29791, and finally 31*29791 + actionId =
      // 923521 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints getter values, so unset arguments show their defaults, for example section=null and
      // isPcoiMember=false.
      return "ActionAccountLandingViewToFaqView(actionId=" + getActionId() + "){"
          + "section=" + getSection()
          + ", question=" + getQuestion()
          + ", isPcoiMember=" + getIsPcoiMember()
          + "}";
    }
  }

  /**
   * Two optional flags with different defaults: disableToolbarNavigation is false and isFullScreen
   * is true. getArguments and the getters both apply these defaults.
   */
  @SuppressWarnings("ALL")
  public static class PointsViewAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private PointsViewAction() {
    }

    @NonNull
    public PointsViewAction setDisableToolbarNavigation(boolean disableToolbarNavigation) {
      this.arguments.put("disableToolbarNavigation", disableToolbarNavigation);
      return this;
    }

    @NonNull
    public PointsViewAction setIsFullScreen(boolean isFullScreen) {
      this.arguments.put("isFullScreen", isFullScreen);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_accountLandingView_to_pointsView;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("disableToolbarNavigation")) {
        boolean disableToolbarNavigation = (boolean) arguments.get("disableToolbarNavigation");
        __outBundle.putBoolean("disableToolbarNavigation", disableToolbarNavigation);
      } else {
        __outBundle.putBoolean("disableToolbarNavigation", false);
      }
      if (arguments.containsKey("isFullScreen")) {
        boolean isFullScreen = (boolean) arguments.get("isFullScreen");
        __outBundle.putBoolean("isFullScreen", isFullScreen);
      } else {
        // An unset isFullScreen means full screen, unlike disableToolbarNavigation, which defaults
        // to false.
        __outBundle.putBoolean("isFullScreen", true);
      }
      return __outBundle;
    }

    public boolean getDisableToolbarNavigation() {
      return arguments.containsKey("disableToolbarNavigation") ? (boolean) arguments.get("disableToolbarNavigation") : false;
    }

    public boolean getIsFullScreen() {
      // Must keep the same true default as getArguments, or the getter and the Bundle would report
      // different values for an unset flag.
      return arguments.containsKey("isFullScreen") ? (boolean) arguments.get("isFullScreen") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      PointsViewAction that = (PointsViewAction) object;
      if (arguments.containsKey("disableToolbarNavigation") != that.arguments.containsKey("disableToolbarNavigation")) {
        return false;
      }
      if (getDisableToolbarNavigation() != that.getDisableToolbarNavigation()) {
        return false;
      }
      // An explicit setIsFullScreen(true) makes this action unequal to a fresh one, even though
      // both getters return true.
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
      result = 31 * result + (getDisableToolbarNavigation() ? 1 : 0);
      // Defaults trace as 1, then 31 (false), then 31*31+1 = 962 (true), then 31*962 + actionId =
      // 29822 + actionId.
      result = 31 * result + (getIsFullScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountLandingViewToPointsView(actionId=" + getActionId() + "){"
          + "disableToolbarNavigation=" + getDisableToolbarNavigation()
          + ", isFullScreen=" + getIsFullScreen()
          + "}";
    }
  }

  @SuppressWarnings("ALL")
  public static class HowDoPointsWorkViewAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private HowDoPointsWorkViewAction() {
    }

    @NonNull
    public HowDoPointsWorkViewAction setIsFullScreen(boolean isFullScreen) {
      this.arguments.put("isFullScreen", isFullScreen);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_accountLandingView_to_howDoPointsWorkView;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isFullScreen")) {
        boolean isFullScreen = (boolean) arguments.get("isFullScreen");
        __outBundle.putBoolean("isFullScreen", isFullScreen);
      } else {
        // Written even when unset, so the destination always receives isFullScreen and reads true
        // by default.
        __outBundle.putBoolean("isFullScreen", true);
      }
      return __outBundle;
    }

    public boolean getIsFullScreen() {
      return arguments.containsKey("isFullScreen") ? (boolean) arguments.get("isFullScreen") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      HowDoPointsWorkViewAction that = (HowDoPointsWorkViewAction) object;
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
      // Defaults give 31*(31+1) + actionId = 992 + actionId.
      result = 31 * result + (getIsFullScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountLandingViewToHowDoPointsWorkView(actionId=" + getActionId() + "){"
          + "isFullScreen=" + getIsFullScreen()
          + "}";
    }
  }

  @SuppressWarnings("ALL")
  public static class GalbeTorViewAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private GalbeTorViewAction() {
    }

    @NonNull
    public GalbeTorViewAction setShowJoinHouseholdSuccessSnackbar(
        boolean showJoinHouseholdSuccessSnackbar) {
      this.arguments.put("showJoinHouseholdSuccessSnackbar", showJoinHouseholdSuccessSnackbar);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_accountLandingView_to_galbeTorView;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("showJoinHouseholdSuccessSnackbar")) {
        boolean showJoinHouseholdSuccessSnackbar = (boolean) arguments.get("showJoinHouseholdSuccessSnackbar");
        __outBundle.putBoolean("showJoinHouseholdSuccessSnackbar", showJoinHouseholdSuccessSnackbar);
      } else {
        // An unset flag is still written as false, so the receiver never finds the key missing.
        __outBundle.putBoolean("showJoinHouseholdSuccessSnackbar", false);
      }
      return __outBundle;
    }

    public boolean getShowJoinHouseholdSuccessSnackbar() {
      return arguments.containsKey("showJoinHouseholdSuccessSnackbar") ? (boolean) arguments.get("showJoinHouseholdSuccessSnackbar") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      GalbeTorViewAction that = (GalbeTorViewAction) object;
      if (arguments.containsKey("showJoinHouseholdSuccessSnackbar") != that.arguments.containsKey("showJoinHouseholdSuccessSnackbar")) {
        return false;
      }
      // Reached only when both actions agree on presence, so this compares either two stored
      // values or two false defaults.
      if (getShowJoinHouseholdSuccessSnackbar() != that.getShowJoinHouseholdSuccessSnackbar()) {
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
      result = 31 * result + (getShowJoinHouseholdSuccessSnackbar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountLandingViewToGalbeTorView(actionId=" + getActionId() + "){"
          + "showJoinHouseholdSuccessSnackbar=" + getShowJoinHouseholdSuccessSnackbar()
          + "}";
    }
  }

  @SuppressWarnings("ALL")
  public static class LiveChatUnavailableViewAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private LiveChatUnavailableViewAction() {
    }

    @NonNull
    public LiveChatUnavailableViewAction setIsPcoiMember(boolean isPcoiMember) {
      this.arguments.put("isPcoiMember", isPcoiMember);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_accountLandingView_to_liveChatUnavailableView;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isPcoiMember")) {
        boolean isPcoiMember = (boolean) arguments.get("isPcoiMember");
        __outBundle.putBoolean("isPcoiMember", isPcoiMember);
      } else {
        // Unset is written as false, matching the default returned by getIsPcoiMember below.
        __outBundle.putBoolean("isPcoiMember", false);
      }
      return __outBundle;
    }

    public boolean getIsPcoiMember() {
      return arguments.containsKey("isPcoiMember") ? (boolean) arguments.get("isPcoiMember") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      LiveChatUnavailableViewAction that = (LiveChatUnavailableViewAction) object;
      if (arguments.containsKey("isPcoiMember") != that.arguments.containsKey("isPcoiMember")) {
        return false;
      }
      if (getIsPcoiMember() != that.getIsPcoiMember()) {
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
      result = 31 * result + (getIsPcoiMember() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountLandingViewToLiveChatUnavailableView(actionId=" + getActionId() + "){"
          + "isPcoiMember=" + getIsPcoiMember()
          + "}";
    }
  }

  @SuppressWarnings("ALL")
  public static class FormSchematicViewAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private FormSchematicViewAction(@NonNull EntryPoint entryPoint) {
      // Checked at run time because the @NonNull annotation alone does not stop Java callers from
      // passing null.
      if (entryPoint == null) {
        throw new IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entryPoint", entryPoint);
    }

    @Override
    public int getActionId() {
      return R.id.action_accountLandingView_to_formSchematicView;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true once construction succeeds, since the constructor makes the only write to the
      // map.
      if (arguments.containsKey("entryPoint")) {
        EntryPoint entryPoint = (EntryPoint) arguments.get("entryPoint");
        // A null value is stored as a Parcelable; otherwise the type decides how it goes into the bundle
        if (Parcelable.class.isAssignableFrom(EntryPoint.class) || entryPoint == null) {
          __outBundle.putParcelable("entryPoint", Parcelable.class.cast(entryPoint));
        } else if (Serializable.class.isAssignableFrom(EntryPoint.class)) {
          // An enum EntryPoint would take this branch, because every Java enum implements
          // Serializable through java.lang.Enum.
          __outBundle.putSerializable("entryPoint", Serializable.class.cast(entryPoint));
        } else {
          // The test is on the class rather than the value, so apart from a null value every call
          // takes the same branch.
          throw new UnsupportedOperationException(EntryPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @NonNull
    public EntryPoint getEntryPoint() {
      // Never null in practice, because the constructor refuses a null entryPoint.
      return (EntryPoint) arguments.get("entryPoint");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      FormSchematicViewAction that = (FormSchematicViewAction) object;
      if (arguments.containsKey("entryPoint") != that.arguments.containsKey("entryPoint")) {
        return false;
      }
      // Delegates to EntryPoint.equals, so whether two actions are equal depends on how that type
      // defines equality.
      if (getEntryPoint() != null ? !getEntryPoint().equals(that.getEntryPoint()) : that.getEntryPoint() != null) {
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
      // For an entryPoint whose hash is h, this gives 31*(31+h) + actionId.
      result = 31 * result + (getEntryPoint() != null ? getEntryPoint().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountLandingViewToFormSchematicView(actionId=" + getActionId() + "){"
          + "entryPoint=" + getEntryPoint()
          + "}";
    }
  }
}

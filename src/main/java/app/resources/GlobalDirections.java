/*
 * Factory methods for the app's global navigation actions, each returning a NavDirections that the
 * navigation library uses through its action id and argument Bundle. Destinations without
 * arguments get a plain ActionOnlyNavDirections, which carries only the id and an empty Bundle.
 * The others get a nested class that keeps arguments in a HashMap and writes every declared key
 * into the Bundle, with a default when unset. In those classes, equals, hashCode and toString read
 * the same map and action id.
 */
package app.resources;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.io.Serializable;
import java.util.HashMap;

public class GlobalDirections {
  public static ActionGlobalFaqView toFaqView() {
    return new ActionGlobalFaqView();
  }

  /**
   * Returns a fresh action with nothing set. Chain setUri and setDisableToolbarNavigation on the
   * result before navigating, since each call's map is separate.
   */
  public static ActionGlobalBasicWebView toBasicWebView() {
    return new ActionGlobalBasicWebView();
  }

  /**
   * ActionOnlyNavDirections holds just the action id, so the destination gets an empty Bundle and
   * must supply its own defaults for anything it reads.
   */
  public static NavDirections toNotificationSettingsView() {
    return new ActionOnlyNavDirections(R.id.action_global_notificationSettingsView);
  }

  public static NavDirections toUpdatePersonalInfoView() {
    return new ActionOnlyNavDirections(R.id.action_global_updatePersonalInfoView);
  }

  public static ActionGlobalHorizontalCardView actionGlobalHorizontalCardView() {
    return new ActionGlobalHorizontalCardView();
  }

  public static NavDirections toInviteMembersView() {
    return new ActionOnlyNavDirections(R.id.action_global_inviteMembersView);
  }

  /**
   * This uses the same action id as GalbeTorDirections.create(), but passes no arguments.
   * The snackbar flag key is then absent from the bundle rather than set to false.
   */
  public static NavDirections toGalbeTorView() {
    return new ActionOnlyNavDirections(R.id.action_global_galbeTorView);
  }

  public static NavDirections toHouseholdTourView() {
    return new ActionOnlyNavDirections(R.id.action_global_householdTourView);
  }

  /**
   * Starts with isOnboarding unset, which getArguments writes as false.
   */
  public static ActionGlobalEnterPcOptimumCardView actionGlobalEnterPcOptimumCardView() {
    return new ActionGlobalEnterPcOptimumCardView();
  }

  public static ActionGlobalEnterPcFinancialCredentialsView actionGlobalEnterPcFinancialCredentialsView(
      ) {
    return new ActionGlobalEnterPcFinancialCredentialsView();
  }

  @SuppressWarnings("unchecked")
  public static class ActionGlobalFaqView implements NavDirections {
    /**
     * Holds only the keys placed in it. Absence still matters to equals even where getArguments
     * writes a default for the key.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalFaqView() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Every key is written, so the destination always finds section and question (null when
      // unset) and isPcoiMember (false when unset).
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
        boolean isPcoiMember = (Boolean) arguments.get("isPcoiMember");
        __outBundle.putBoolean("isPcoiMember", isPcoiMember);
      } else {
        __outBundle.putBoolean("isPcoiMember", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_faqView;
    }

    @SuppressWarnings("unchecked")
    public String getSection() {
      return (String) arguments.get("section");
    }

    @SuppressWarnings("unchecked")
    public String getQuestion() {
      return (String) arguments.get("question");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPcoiMember() {
      // The containsKey check makes an unset flag read as false instead of unboxing a missing
      // value.
      return arguments.containsKey("isPcoiMember") && (boolean) arguments.get("isPcoiMember");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalFaqView that = (ActionGlobalFaqView) object;
      // Each key is compared first by presence in the map and then by value. Two actions whose
      // Bundles would look identical can still be unequal if one holds a key the other lacks.
      if (arguments.containsKey("section") != that.arguments.containsKey("section")) {
        return false;
      }
      if (getSection() != null ? !getSection().equals(that.getSection()) : that.getSection() != null) {
        return false;
      }
      if (arguments.containsKey("question") != that.arguments.containsKey("question")) {
        return false;
      }
      if (getQuestion() != null ? !getQuestion().equals(that.getQuestion()) : that.getQuestion() != null) {
        return false;
      }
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
      // With nothing set, the running value goes 1, 31, 961, 29791 and ends at 923521 plus the
      // action id. Null strings and a false flag each add 0.
      result = 31 * result + (getSection() != null ? getSection().hashCode() : 0);
      result = 31 * result + (getQuestion() != null ? getQuestion().hashCode() : 0);
      result = 31 * result + (getIsPcoiMember() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints through the getters, so unset strings appear as null and the unset flag as false.
      return "ActionGlobalFaqView(actionId=" + getActionId() + "){"
          + "section=" + getSection()
          + ", question=" + getQuestion()
          + ", isPcoiMember=" + getIsPcoiMember()
          + "}";
    }
  }

  @SuppressWarnings("unchecked")
  public static class ActionGlobalBasicWebView implements NavDirections {
    /**
     * uri and disableToolbarNavigation are both optional. Their setters store the value and return
     * this so calls can be chained.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalBasicWebView() {
    }

    @SuppressWarnings("unchecked")
    public ActionGlobalBasicWebView setUri(Uri uri) {
      this.arguments.put("uri", uri);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionGlobalBasicWebView setDisableToolbarNavigation(
        boolean disableToolbarNavigation) {
      this.arguments.put("disableToolbarNavigation", disableToolbarNavigation);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // android.net.Uri implements Parcelable, so a stored uri, or a stored null, takes the
      // putParcelable branch. The other two branches are never reached for this type.
      if (arguments.containsKey("uri")) {
        Uri uri = (Uri) arguments.get("uri");
        if (Parcelable.class.isAssignableFrom(Uri.class) || uri == null) {
          __outBundle.putParcelable("uri", (Parcelable) Parcelable.class.cast(uri));
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
          __outBundle.putSerializable("uri", (Serializable) Serializable.class.cast(uri));
        } else {
          throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset uri still puts the key with a null value, so the destination finds the key
        // present and reads null.
        __outBundle.putSerializable("uri", null);
      }
      if (arguments.containsKey("disableToolbarNavigation")) {
        // The stored Boolean is unboxed here. The setter takes a primitive, so values stored
        // through it are never null.
        boolean disableToolbarNavigation = (Boolean) arguments.get("disableToolbarNavigation");
        __outBundle.putBoolean("disableToolbarNavigation", disableToolbarNavigation);
      } else {
        __outBundle.putBoolean("disableToolbarNavigation", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_basicWebView;
    }

    @SuppressWarnings("unchecked")
    public Uri getUri() {
      return (Uri) arguments.get("uri");
    }

    @SuppressWarnings("unchecked")
    public boolean getDisableToolbarNavigation() {
      // An unset flag reads as false, matching the default that getArguments writes.
      return arguments.containsKey("disableToolbarNavigation") && (boolean) arguments.get("disableToolbarNavigation");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalBasicWebView that = (ActionGlobalBasicWebView) object;
      if (arguments.containsKey("uri") != that.arguments.containsKey("uri")) {
        return false;
      }
      // Uri values are compared with Uri.equals, and null is only equal to null.
      if (getUri() != null ? !getUri().equals(that.getUri()) : that.getUri() != null) {
        return false;
      }
      if (arguments.containsKey("disableToolbarNavigation") != that.arguments.containsKey("disableToolbarNavigation")) {
        return false;
      }
      if (getDisableToolbarNavigation() != that.getDisableToolbarNavigation()) {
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
      // With no uri and the flag set to true, the value goes 1, 31, 962 and ends at 29822 plus the
      // action id.
      result = 31 * result + (getUri() != null ? getUri().hashCode() : 0);
      result = 31 * result + (getDisableToolbarNavigation() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalBasicWebView(actionId=" + getActionId() + "){"
          + "uri=" + getUri()
          + ", disableToolbarNavigation=" + getDisableToolbarNavigation()
          + "}";
    }
  }

  @SuppressWarnings("unchecked")
  public static class ActionGlobalHorizontalCardView implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalHorizontalCardView() {
    }

    @SuppressWarnings("unchecked")
    public ActionGlobalHorizontalCardView setPortraitOrientationOnHardwareBackPressed(
        boolean portraitOrientationOnHardwareBackPressed) {
      arguments.put("portraitOrientationOnHardwareBackPressed", portraitOrientationOnHardwareBackPressed);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // An unset flag is written as false, so the destination always finds the key.
      if (arguments.containsKey("portraitOrientationOnHardwareBackPressed")) {
        boolean portraitOrientationOnHardwareBackPressed = (Boolean) arguments.get("portraitOrientationOnHardwareBackPressed");
        __outBundle.putBoolean("portraitOrientationOnHardwareBackPressed", portraitOrientationOnHardwareBackPressed);
      } else {
        __outBundle.putBoolean("portraitOrientationOnHardwareBackPressed", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_horizontalCardView;
    }

    @SuppressWarnings("unchecked")
    public boolean getPortraitOrientationOnHardwareBackPressed() {
      // Same containsKey guard as the other getters, so an unset flag reads false rather than
      // unboxing null.
      return arguments.containsKey("portraitOrientationOnHardwareBackPressed") && (boolean) arguments.get("portraitOrientationOnHardwareBackPressed");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalHorizontalCardView that = (ActionGlobalHorizontalCardView) object;
      // Presence is compared before value, so an explicit false and an unset flag are unequal even
      // though both hash the same.
      if (arguments.containsKey("portraitOrientationOnHardwareBackPressed") != that.arguments.containsKey("portraitOrientationOnHardwareBackPressed")) {
        return false;
      }
      if (getPortraitOrientationOnHardwareBackPressed() != that.getPortraitOrientationOnHardwareBackPressed()) {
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
      // Set to true, the value goes 1 then 32 and ends at 992 plus the action id; unset or false
      // ends at 961 plus the id.
      result = 31 * result + (getPortraitOrientationOnHardwareBackPressed() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalHorizontalCardView(actionId=" + getActionId() + "){"
          + "portraitOrientationOnHardwareBackPressed=" + getPortraitOrientationOnHardwareBackPressed()
          + "}";
    }
  }

  @SuppressWarnings("unchecked")
  public static class ActionGlobalEnterPcOptimumCardView implements NavDirections {
    /**
     * An instance from actionGlobalEnterPcOptimumCardView starts with an empty map, so
     * getArguments writes isOnboarding as false.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalEnterPcOptimumCardView() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isOnboarding")) {
        boolean isOnboarding = (Boolean) arguments.get("isOnboarding");
        __outBundle.putBoolean("isOnboarding", isOnboarding);
      } else {
        __outBundle.putBoolean("isOnboarding", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_enterPcOptimumCardView;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOnboarding() {
      // Returns false unless the map holds the key with a true value.
      return arguments.containsKey("isOnboarding") && (boolean) arguments.get("isOnboarding");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalEnterPcOptimumCardView that = (ActionGlobalEnterPcOptimumCardView) object;
      // Both sides come from the same class here because of the getClass check above, so only the
      // flag's presence and value can differ.
      if (arguments.containsKey("isOnboarding") != that.arguments.containsKey("isOnboarding")) {
        return false;
      }
      if (getIsOnboarding() != that.getIsOnboarding()) {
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
      // With the flag unset, the result is 31 * 31 + actionId, that is 961 plus the id.
      result = 31 * result + (getIsOnboarding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalEnterPcOptimumCardView(actionId=" + getActionId() + "){"
          + "isOnboarding=" + getIsOnboarding()
          + "}";
    }
  }

  @SuppressWarnings("unchecked")
  public static class ActionGlobalEnterPcFinancialCredentialsView implements NavDirections {
    /**
     * Same shape as ActionGlobalEnterPcOptimumCardView but with its own action id. The getClass
     * check makes an instance of one class never equal to an instance of the other.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalEnterPcFinancialCredentialsView() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isOnboarding")) {
        boolean isOnboarding = (Boolean) arguments.get("isOnboarding");
        __outBundle.putBoolean("isOnboarding", isOnboarding);
      } else {
        // Same default as the card-entry action: the destination always receives isOnboarding,
        // false when unset.
        __outBundle.putBoolean("isOnboarding", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_enterPcFinancialCredentialsView;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOnboarding() {
      return arguments.containsKey("isOnboarding") && (boolean) arguments.get("isOnboarding");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalEnterPcFinancialCredentialsView that = (ActionGlobalEnterPcFinancialCredentialsView) object;
      // The flag is compared by presence first, then by value through getIsOnboarding.
      if (arguments.containsKey("isOnboarding") != that.arguments.containsKey("isOnboarding")) {
        return false;
      }
      if (getIsOnboarding() != that.getIsOnboarding()) {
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
      // A true flag adds 1 before the second multiply, so set-true and unset differ by exactly 31
      // in the final value.
      result = 31 * result + (getIsOnboarding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads the flag through getIsOnboarding, so an unset flag prints as false.
      return "ActionGlobalEnterPcFinancialCredentialsView(actionId=" + getActionId() + "){"
          + "isOnboarding=" + getIsOnboarding()
          + "}";
    }
  }
}

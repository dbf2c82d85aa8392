/*
 * Builds the navigation action from the landing view to the CIAM web view, carrying one required
 * PcidIntent argument. The static factory creates the action, and the private constructor stores
 * the intent in an arguments map. The navigation library reads getActionId and getArguments to
 * perform the move. equals, hashCode and toString all derive from that same map and the action id.
 */
package app.resources;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import ca.allelin.pcid.login.internal.PcidIntent;

import com.sap.mdc.loblaw.nativ.R;

import java.io.Serializable;
import java.util.HashMap;

public class CiamWebViewDirections {
  public static ActionLandingViewToCiamWebView actionLandingViewToCiamWebView(
      PcidIntent intent) {
    return new ActionLandingViewToCiamWebView(intent);
  }

  @SuppressWarnings("unchecked")
  public static class ActionLandingViewToCiamWebView implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejecting null here means every instance holds a non-null intent under the "intent" key,
     * which getIntent and equals read.
     */
    private ActionLandingViewToCiamWebView(PcidIntent intent) {
      if (intent == null) {
        throw new IllegalArgumentException("Argument \"intent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("intent", intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("intent")) {
        PcidIntent intent = (PcidIntent) arguments.get("intent");
        // The branch depends on PcidIntent's declared type, not on the value, so every call takes
        // the same path. A type that is neither Parcelable nor Serializable throws here at
        // navigation time rather than at construction.
        if (Parcelable.class.isAssignableFrom(PcidIntent.class) || intent == null) {
          __outBundle.putParcelable("intent", (Parcelable) Parcelable.class.cast(intent));
        } else if (Serializable.class.isAssignableFrom(PcidIntent.class)) {
          __outBundle.putSerializable("intent", (Serializable) Serializable.class.cast(intent));
        } else {
          throw new UnsupportedOperationException(PcidIntent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_landingView_to_ciamWebView;
    }

    @SuppressWarnings("unchecked")
    public PcidIntent getIntent() {
      return (PcidIntent) arguments.get("intent");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionLandingViewToCiamWebView that = (ActionLandingViewToCiamWebView) object;
      if (arguments.containsKey("intent") != that.arguments.containsKey("intent")) {
        return false;
      }
      if (getIntent() != null ? !getIntent().equals(that.getIntent()) : that.getIntent() != null) {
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
      // With intent hash h and action id a, the result is 31 * (31 + h) + a, which matches equals
      // comparing the intent and then the id.
      result = 31 * result + (getIntent() != null ? getIntent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLandingViewToCiamWebView(actionId=" + getActionId() + "){"
          + "intent=" + getIntent()
          + "}";
    }
  }
}

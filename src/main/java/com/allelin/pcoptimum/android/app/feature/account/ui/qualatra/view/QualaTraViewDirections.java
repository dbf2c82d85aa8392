package com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.allelin.pcoptimum.android.app.feature.account.sdk.qualatra.model.DonateRequest;
import com.sap.mdc.loblaw.nativ.R;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class QualaTraViewDirections {
  @NonNull
  @CheckResult
  public static QualaTraViewToDonateConfirmationViewAction toDonateConfirmationView(
      @NonNull DonateRequest donateRequest) {
    return new QualaTraViewToDonateConfirmationViewAction(donateRequest);
  }

  /**
   * Holds the request until navigation asks for the Bundle, so the request is serialized only in
   * getArguments.
   */
  public static class QualaTraViewToDonateConfirmationViewAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private QualaTraViewToDonateConfirmationViewAction(@NonNull DonateRequest donateRequest) {
      // The check runs at runtime because @NonNull is only an annotation; a null would otherwise
      // go into the Bundle through putParcelable and then be rejected by
      // DonateConfirmationViewArgs.fromBundle.
      if (donateRequest == null) {
        throw new IllegalArgumentException("Argument \"donateRequest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("donateRequest", donateRequest);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DonateRequest getDonateRequest() {
      return (DonateRequest) arguments.get("donateRequest");
    }

    @Override
    public int getActionId() {
      return R.id.action_qualaTraView_to_donateConfirmationView;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("donateRequest")) {
        DonateRequest donateRequest = (DonateRequest) arguments.get("donateRequest");
        // A null value takes the putParcelable branch, since casting null to Parcelable always
        // succeeds. A non-null value is written as Parcelable when its type allows that, and
        // otherwise as Serializable.
        if (Parcelable.class.isAssignableFrom(DonateRequest.class) || donateRequest == null) {
          __result.putParcelable("donateRequest", Parcelable.class.cast(donateRequest));
        } else if (Serializable.class.isAssignableFrom(DonateRequest.class)) {
          __result.putSerializable("donateRequest", Serializable.class.cast(donateRequest));
        } else {
          throw new UnsupportedOperationException(DonateRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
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
      QualaTraViewToDonateConfirmationViewAction that = (QualaTraViewToDonateConfirmationViewAction) object;
      if (arguments.containsKey("donateRequest") != that.arguments.containsKey("donateRequest")) {
        return false;
      }
      if (getDonateRequest() != null ? !getDonateRequest().equals(that.getDonateRequest()) : that.getDonateRequest() != null) {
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
      result = 31 * result + (getDonateRequest() != null ? getDonateRequest().hashCode() : 0);
      // The action id is folded in after the request hash; for a request whose hash is h, the
      // result is 31 * (31 + h) + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionQualaTraViewToDonateConfirmationView(actionId=" + getActionId() + "){"
          + "donateRequest=" + getDonateRequest()
          + "}";
    }
  }
}

/*
 * Provides the two navigation actions that leave the charity selection screen. One carries no
 * arguments and goes to the default charity learn-more modal; the other carries the chosen
 * CharityVo to the QualaTra view. That second action stores the charity in a map when it is built
 * and writes it into a Bundle only when getArguments is called, choosing Parcelable or
 * Serializable by the CharityVo type. Equality and hashing of that action cover both the charity
 * and the action id.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.model.CharityVo;
import com.sap.mdc.loblaw.nativ.R;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class SelectCharityViewDirections {
  @NonNull
  @CheckResult
  public static NavDirections toDefaultCharityLearnMoreModal() {
    // Only the action id is supplied here; no arguments travel with this action.
    return new ActionOnlyNavDirections(R.id.action_selectCharityView_to_DefaultCharityLearnMoreModal);
  }

  @NonNull
  @CheckResult
  public static SelectCharityViewToQualaTraViewAction toQualaTraView(
      @NonNull CharityVo selectedCharity) {
    // A null charity fails inside the action's constructor, so the caller gets an
    // IllegalArgumentException here rather than at the destination screen.
    return new SelectCharityViewToQualaTraViewAction(selectedCharity);
  }

  /**
   * Carries the chosen CharityVo under "selectedCharity", the key that
   * QualaTraViewArgs.fromBundle requires and rejects if missing.
   */
  public static class SelectCharityViewToQualaTraViewAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private SelectCharityViewToQualaTraViewAction(@NonNull CharityVo selectedCharity) {
      // Null is rejected here at runtime because the annotation alone does not stop Java callers.
      // QualaTraViewArgs would otherwise fail later, on the receiving side.
      if (selectedCharity == null) {
        throw new IllegalArgumentException("Argument \"selectedCharity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedCharity", selectedCharity);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CharityVo getSelectedCharity() {
      return (CharityVo) arguments.get("selectedCharity");
    }

    @Override
    public int getActionId() {
      // The destination is fixed by this id; getArguments supplies the value that travels with it.
      return R.id.action_selectCharityView_to_qualaTraView;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectedCharity")) {
        CharityVo selectedCharity = (CharityVo) arguments.get("selectedCharity");
        // The choice between Parcelable and Serializable is made on the declared CharityVo type,
        // not on the runtime object, so every non-null charity takes the same branch; the
        // UnsupportedOperationException branch is reached only if CharityVo implements neither
        // interface.
        if (Parcelable.class.isAssignableFrom(CharityVo.class) || selectedCharity == null) {
          __result.putParcelable("selectedCharity", Parcelable.class.cast(selectedCharity));
        } else if (Serializable.class.isAssignableFrom(CharityVo.class)) {
          __result.putSerializable("selectedCharity", Serializable.class.cast(selectedCharity));
        } else {
          throw new UnsupportedOperationException(CharityVo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
      SelectCharityViewToQualaTraViewAction that = (SelectCharityViewToQualaTraViewAction) object;
      // The constructor always puts the key, so this check never fails between two instances of
      // this class.
      if (arguments.containsKey("selectedCharity") != that.arguments.containsKey("selectedCharity")) {
        return false;
      }
      if (getSelectedCharity() != null ? !getSelectedCharity().equals(that.getSelectedCharity()) : that.getSelectedCharity() != null) {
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
      result = 31 * result + (getSelectedCharity() != null ? getSelectedCharity().hashCode() : 0);
      // Example: for a charity whose hash is h, the result is 31 * (31 + h) + actionId, that is
      // 961 + 31h + actionId, with int overflow wrapping silently.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelectCharityViewToQualaTraView(actionId=" + getActionId() + "){"
          + "selectedCharity=" + getSelectedCharity()
          + "}";
    }
  }
}

/*
 * Builds the navigation requests that leave the points screen. They go to the points display, to
 * charity selection, to one transaction's details and to a form screen for a given EntryPoint,
 * plus one global action taken from GlobalDirections. Actions without arguments use
 * ActionOnlyNavDirections. The others are small classes that keep their arguments in a private map
 * and turn them into a Bundle in getArguments, which the navigation library reads together with
 * getActionId. Required arguments are checked for null when the action is built, so a bad value
 * fails at the call site rather than on the destination screen.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import app.resources.GlobalDirections;

import com.allelin.pcoptimum.android.app.model.formschematic.EntryPoint;
import com.sap.mdc.loblaw.nativ.R;

import java.io.Serializable;
import java.util.HashMap;

public class PointsViewDirections {
  /**
   * No arguments travel with this move, so a plain object holding only the action id is returned.
   */
  @NonNull
  public static NavDirections actionToPointsDisplayView(
      ) {
    return new androidx.navigation.ActionOnlyNavDirections(R.id.action_pointsView_to_pointsDisplayView);
  }

  /**
   * Starts with no preselected charity; getArguments then sends an explicit null for it.
   */
  @NonNull
  public static PointsViewDirections.ActionToSelectCharityView actionToSelectCharityView() {
    return new PointsViewDirections.ActionToSelectCharityView();
  }

  /**
   * Both ids are required and are checked for null in the order given.
   */
  @NonNull
  public static PointsViewDirections.ActionToTransactionDetailsView actionToTransactionDetailsView(
      @NonNull String pointEventId, @NonNull String memberId) {
    return new PointsViewDirections.ActionToTransactionDetailsView(pointEventId, memberId);
  }

  @NonNull
  public static PointsViewDirections.ActionToFormSchematicView actionToFormSchematicView(
      @NonNull EntryPoint entryPoint) {
    return new PointsViewDirections.ActionToFormSchematicView(entryPoint);
  }

  /**
   * Returns GlobalDirections' action to the enter-PC-financial-credentials view; despite the name,
   * no ActionToSelectCharityView is built here.
   */
  @NonNull
  public static GlobalDirections.ActionGlobalEnterPcFinancialCredentialsView selectCharityViewBuilder() {
    return GlobalDirections.actionGlobalEnterPcFinancialCredentialsView();
  }

  public static class ActionToSelectCharityView implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToSelectCharityView() {
    }

    @Nullable
    public String getPreselectedCharity() {
      // Returns null when no charity is stored, which matches the Nullable annotation.
      return (String) arguments.get("preselectedCharity");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      final Bundle result = new Bundle();
      if (arguments.containsKey("preselectedCharity")) {
        String preselectedCharity = (String) arguments.get("preselectedCharity");
        result.putString("preselectedCharity", preselectedCharity);
      } else {
       // The key is written even when nothing is stored, with a null value, so the destination
       // finds the argument present but holding no charity.
       result.putString("preselectedCharity",null);
      }
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.action_pointsView_to_selectCharityView;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      PointsViewDirections.ActionToSelectCharityView that = (PointsViewDirections.ActionToSelectCharityView) object;
      if (arguments.containsKey("preselectedCharity") != that.arguments.containsKey("preselectedCharity")) {
          return false;
      }
      if (getPreselectedCharity() != null ? !getPreselectedCharity().equals(that.getPreselectedCharity()) : that.getPreselectedCharity() !=
          null) {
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
      // Example: with no charity the first step gives 31 * 1 + 0 = 31, so the result is 961 +
      // action id.
      result = 31 * result + (getPreselectedCharity() != null ? getPreselectedCharity().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPointsViewToSelectCharityView(actionId=" + getActionId() + "){"
          + "preselectedCharity=" + getPreselectedCharity()
          + "}";
    }
  }

  public static class ActionToTransactionDetailsView implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * pointEventId is checked and stored before memberId is looked at, so when both are null the
     * exception names pointEventId.
     */
    private ActionToTransactionDetailsView(@NonNull String pointEventId, @NonNull String memberId) {
      if (pointEventId == null) {
        throw new IllegalArgumentException("Argument \"pointEventId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("pointEventId", pointEventId);
      if (memberId == null) {
        throw new IllegalArgumentException("Argument \"memberId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("memberId", memberId);
    }

    @NonNull
    public String getPointEventId() {
      return (String) arguments.get("pointEventId");
    }

    @NonNull
    public String getMemberId() {
      return (String) arguments.get("memberId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      final Bundle result = new Bundle();
      // Both keys are always present after construction, so both ids always reach the bundle as
      // strings.
      if (arguments.containsKey("pointEventId")) {
        String pointEventId = (String) arguments.get("pointEventId");
        result.putString("pointEventId", pointEventId);
      }
      if (arguments.containsKey("memberId")) {
        String memberId = (String) arguments.get("memberId");
        result.putString("memberId", memberId);
      }
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.action_pointsView_to_transactionDetailsView;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      PointsViewDirections.ActionToTransactionDetailsView that = (PointsViewDirections.ActionToTransactionDetailsView) object;
      if (arguments.containsKey("pointEventId") != that.arguments.containsKey("pointEventId")) {
          return false;
      }
      // Each argument is compared first by key presence and then by value with a null-safe equals;
      // the action id is compared only after both.
      if (getPointEventId() != null ? !getPointEventId().equals(that.getPointEventId()) : that.getPointEventId() !=
          null) {
          return false;
      }
      if (arguments.containsKey("memberId") != that.arguments.containsKey("memberId")) {
          return false;
      }
      if (getMemberId() != null ? !getMemberId().equals(that.getMemberId()) : that.getMemberId() !=
          null) {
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
      // Order matters, so swapping the two ids usually changes the hash. Example: ids "a" and "b"
      // give ((31 + 97) * 31 + 98) * 31 + action id = 126046 + action id.
      result = 31 * result + (getPointEventId() != null ? getPointEventId().hashCode() : 0);
      result = 31 * result + (getMemberId() != null ? getMemberId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPointsViewToTransactionDetailsView(actionId=" + getActionId() + "){"
          + "pointEventId=" + getPointEventId()
          + ", memberId=" + getMemberId()
          + "}";
    }
  }

  public static class ActionToFormSchematicView implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The constructor rejects null, so every instance carries an EntryPoint.
     */
    private ActionToFormSchematicView(@NonNull EntryPoint entryPoint) {
      if (entryPoint == null) {
        throw new IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.");
      }
      arguments.put("entryPoint", entryPoint);
    }

    @NonNull
    public EntryPoint getEntryPoint() {
      return (EntryPoint) arguments.get("entryPoint");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      final Bundle result = new Bundle();
      if (arguments.containsKey("entryPoint")) {
        EntryPoint entryPoint = (EntryPoint) arguments.get("entryPoint");
        // The branch is chosen from EntryPoint's class, not from the value. A Parcelable type goes
        // in with putParcelable; otherwise a Serializable type goes in with putSerializable. Java
        // enums are always Serializable, so an enum EntryPoint that is not Parcelable takes the
        // second branch.
        if (Parcelable.class.isAssignableFrom(EntryPoint.class) || entryPoint == null) {
          result.putParcelable("entryPoint", (Parcelable) Parcelable.class.cast(entryPoint));
        } else if (Serializable.class.isAssignableFrom(EntryPoint.class)) {
          result.putSerializable("entryPoint", (Serializable) Serializable.class.cast(entryPoint));
        } else {
          // This failure happens when the bundle is built, not when the action is constructed.
          throw new UnsupportedOperationException(EntryPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.action_pointsView_to_formSchematicView;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      PointsViewDirections.ActionToFormSchematicView that = (PointsViewDirections.ActionToFormSchematicView) object;
      if (arguments.containsKey("entryPoint") != that.arguments.containsKey("entryPoint")) {
          return false;
      }
      if (getEntryPoint() != null ? !getEntryPoint().equals(that.getEntryPoint()) : that.getEntryPoint() !=
          null) {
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
      // Starts at 31 plus the EntryPoint's hash, then multiplies by 31 and adds the action id; an
      // EntryPoint whose hash is 0 gives 961 + action id.
      result = 31 * result + (getEntryPoint() != null ? getEntryPoint().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPointsViewToFormSchematicView(actionId=" + getActionId() + "){"
          + "entryPoint=" + getEntryPoint()
          + "}";
    }
  }
}

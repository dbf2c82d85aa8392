/*
 * Reads the two navigation arguments of the quest offer child details list screen from a Bundle
 * and exposes them through typed getters. fromBundle is the only way to get an instance, because
 * the constructor is private. It validates the bundle and copies the values into the arguments
 * map, which the getters, equals, hashCode and toString all read. Both keys must be present, and
 * parentOfferId must also be non-null, while selectedChildOfferId may be null.
 */
package com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.ui.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class QuestOfferChildDetailsListViewArgs implements NavArgs {   
  /**
   * Keyed by argument name and declared with raw types, which is why the getters cast their
   * results.
   */
  private final HashMap arguments = new HashMap();

  private QuestOfferChildDetailsListViewArgs() {
  }

  @SuppressWarnings("unchecked")
  public static QuestOfferChildDetailsListViewArgs fromBundle(Bundle bundle) {
    QuestOfferChildDetailsListViewArgs __result = new QuestOfferChildDetailsListViewArgs();
    // Set before any read so the bundle unparcels its contents with this class's loader.
    bundle.setClassLoader(QuestOfferChildDetailsListViewArgs.class.getClassLoader());
    // A missing key and a key mapped to null both throw IllegalArgumentException, each with its
    // own message.
    if (bundle.containsKey("parentOfferId")) {
      String parentOfferId = bundle.getString("parentOfferId");
      if (parentOfferId == null) {
        throw new IllegalArgumentException("Argument \"parentOfferId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("parentOfferId", parentOfferId);
    } else {
      throw new IllegalArgumentException("Required argument \"parentOfferId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectedChildOfferId")) {
      String selectedChildOfferId = bundle.getString("selectedChildOfferId");
      // Stored even when null, so the key stays present and getSelectedChildOfferId returns null.
      __result.arguments.put("selectedChildOfferId", selectedChildOfferId);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedChildOfferId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getParentOfferId() {
    return (String) arguments.get("parentOfferId");
  }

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
    QuestOfferChildDetailsListViewArgs that = (QuestOfferChildDetailsListViewArgs) object;
    // Key presence is compared before the values, so an absent key and a key mapped to null count
    // as different. Instances from fromBundle always hold both keys.
    if (arguments.containsKey("parentOfferId") != that.arguments.containsKey("parentOfferId")) {
      return false;
    }
    if (getParentOfferId() != null ? !getParentOfferId().equals(that.getParentOfferId()) : that.getParentOfferId() != null) {
      return false;
    }
    if (arguments.containsKey("selectedChildOfferId") != that.arguments.containsKey("selectedChildOfferId")) {
      return false;
    }
    if (getSelectedChildOfferId() != null ? !getSelectedChildOfferId().equals(that.getSelectedChildOfferId()) : that.getSelectedChildOfferId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example with both values null: result goes from 1 to 31 to 961. Key presence is not hashed,
    // which still agrees with equals, since equal objects hold equal values.
    int result = 1;
    result = 31 * result + (getParentOfferId() != null ? getParentOfferId().hashCode() : 0);
    result = 31 * result + (getSelectedChildOfferId() != null ? getSelectedChildOfferId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QuestOfferChildDetailsListViewArgs{"
        + "parentOfferId=" + getParentOfferId()
        + ", selectedChildOfferId=" + getSelectedChildOfferId()
        + "}";
  }

  @SuppressWarnings("WeakerAccess")
  public static class Builder {    
    private HashMap arguments;
  }
}

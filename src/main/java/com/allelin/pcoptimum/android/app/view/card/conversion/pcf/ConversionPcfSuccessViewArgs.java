/*
 * Holds the two navigation arguments for the PCF conversion success screen and exposes them
 * through typed getters. fromBundle is the only way to get an instance, since the constructor is
 * private. It reads both values from a Bundle into a private map and rejects a bundle missing
 * either key or carrying a null card number. equals, hashCode and toString are all computed from
 * the getter values rather than from the map itself.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.pcf;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ConversionPcfSuccessViewArgs implements NavArgs {
  /**
   * Keys are "pointsValue" (a boxed Integer) and "cardNumber" (a String); once fromBundle returns,
   * both are always present.
   */
  private final HashMap arguments = new HashMap();

  private ConversionPcfSuccessViewArgs() {
  }


  @SuppressWarnings("unchecked")
  public static ConversionPcfSuccessViewArgs fromBundle(Bundle bundle) {
    ConversionPcfSuccessViewArgs __result = new ConversionPcfSuccessViewArgs();
    // Sets the class loader on the bundle before any key is read, so its contents are unpacked
    // with this class's loader.
    bundle.setClassLoader(ConversionPcfSuccessViewArgs.class.getClassLoader());
    if (bundle.containsKey("pointsValue")) {
      int pointsValue;
      pointsValue = bundle.getInt("pointsValue");
      __result.arguments.put("pointsValue", pointsValue);
    } else {
      throw new IllegalArgumentException("Required argument \"pointsValue\" is missing and" +
          " does not have an android:defaultValue");
    }
    if (bundle.containsKey("cardNumber")) {
      String cardNumber;
      cardNumber = bundle.getString("cardNumber");
      // The key being present is not enough; an explicit null card number is rejected as well.
      if (cardNumber == null) {
        throw new IllegalArgumentException("Argument \"cardNumber\" is marked as non-null " +
            "but was passed a null value.");
      }
      __result.arguments.put("cardNumber", cardNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"cardNumber\" is missing and" +
          " does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getCardNumber() {
    return (String) arguments.get("cardNumber");
  }

  @SuppressWarnings("unchecked")
  public int getPointsValue() {
    // The unboxing cast would throw on a missing key, but every instance comes from fromBundle,
    // which always stores this one.
    return (int) arguments.get("pointsValue");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ConversionPcfSuccessViewArgs that = (ConversionPcfSuccessViewArgs) object;
    if (arguments.containsKey("pointsValue") != that.arguments.containsKey("pointsValue")) {
      return false;
    }
    if (getPointsValue() != that.getPointsValue()) {
      return false;
    }
    if (arguments.containsKey("cardNumber") != that.arguments.containsKey("cardNumber")) {
      return false;
    }
    if (getCardNumber() != null ? !getCardNumber().equals(that.getCardNumber()) : that.getCardNumber() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with 500 points the first step gives 31*1+500 = 531, and the next line yields
    // 531*31 = 16461 plus the card number's hash.
    result = 31 * result + getPointsValue();
    result = 31 * result + (getCardNumber() != null ? getCardNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConversionPcfSuccessViewArgs{"
        + "pointsValue=" + getPointsValue()
        + ", cardNumber=" + getCardNumber()
        + "}";
  }
}

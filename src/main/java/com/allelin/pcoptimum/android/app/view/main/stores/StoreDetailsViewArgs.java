/*
 * Reads the navigation arguments for a store details screen out of a Bundle: a non-null
 * StoreDetails and an int department type, both required. fromBundle throws
 * IllegalArgumentException if either is missing. Otherwise it stores both in a map keyed by
 * argument name for the typed getters, equals and hashCode.
 */
package com.allelin.pcoptimum.android.app.view.main.stores;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.allelin.pcoptimum.android.app.model.stores.bullseye.StoreDetails;

import java.io.Serializable;
import java.util.HashMap;

public class StoreDetailsViewArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private StoreDetailsViewArgs() {
    }

    public static StoreDetailsViewArgs fromBundle(Bundle bundle) {
        StoreDetailsViewArgs returnVal = new StoreDetailsViewArgs();
        // Set before reading so a parcelled StoreDetails can be rebuilt with the app's classes.
        bundle.setClassLoader(StoreDetailsViewArgs.class.getClassLoader());
        if (bundle.containsKey("storeDetails")) {
            StoreDetails storeDetails;
            if (!Parcelable.class.isAssignableFrom(StoreDetails.class) && !Serializable.class.isAssignableFrom(StoreDetails.class)) {
                throw new UnsupportedOperationException(StoreDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            storeDetails = (StoreDetails) bundle.get("storeDetails");
            if (storeDetails == null) {
                throw new IllegalArgumentException("Argument \"storeDetails\" is marked as non-null but was passed a null value.");
            }
            returnVal.arguments.put("storeDetails", storeDetails);
            if (bundle.containsKey("storeDepartmentType")) {
                // getInt reads the int. The value is boxed into the map and unboxed again in
                // getStoreDepartmentType.
                int storeDepartmentType = bundle.getInt("storeDepartmentType");
                returnVal.arguments.put("storeDepartmentType", Integer.valueOf(storeDepartmentType));
                return returnVal;
            }
            // The department type is only checked once storeDetails has passed, so a bundle
            // missing both reports storeDetails as the missing argument.
            throw new IllegalArgumentException("Required argument \"storeDepartmentType\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"storeDetails\" is missing and does not have an android:defaultValue");
    }

    public int getStoreDepartmentType() {
        // Unboxing never meets null here, because fromBundle only returns an instance after
        // putting this key.
        return ((Integer) this.arguments.get("storeDepartmentType")).intValue();
    }

    public StoreDetails getStoreDetails() {
        return (StoreDetails) this.arguments.get("storeDetails");
    }

    @Override
    public boolean equals(Object object) {
        boolean result = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        StoreDetailsViewArgs that = (StoreDetailsViewArgs) object;
        if (this.arguments.containsKey("storeDetails") != that.arguments.containsKey("storeDetails")) {
            return false;
        }
        if (getStoreDetails() != null) {
            if (!getStoreDetails().equals(that.getStoreDetails())) {
                return false;
            }
        } else if (that.getStoreDetails() != null) {
            return false;
        }
        // Both instances come from fromBundle, so both hold this key and the result turns on the
        // int comparison below.
        if (this.arguments.containsKey("storeDepartmentType") != that.arguments.containsKey("storeDepartmentType")) {
            return false;
        }
        if (getStoreDepartmentType() != that.getStoreDepartmentType()) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // For a StoreDetails hash of 5 and a department type of 2 this gives (5 + 31) * 31 + 2 =
        // 1118.
        return (((getStoreDetails() != null ? getStoreDetails().hashCode() : 0) + 31) * 31) + getStoreDepartmentType();
    }

    @Override
    public String toString() {
        return "StoreDetailsViewArgs{storeDetails=" + getStoreDetails() + ", storeDepartmentType=" + getStoreDepartmentType() + "}";
    }
}

/*
 * Reads the navigation arguments for a store filter screen out of a Bundle: a non-null
 * PcoCategoryFilter and a non-null int array of filters, both required. fromBundle checks the
 * category filter first and the array second. It throws IllegalArgumentException on the first one
 * that is missing or null, and otherwise stores both in a map for the getters. equals and hashCode
 * compare the array by content rather than by identity.
 */
package com.allelin.pcoptimum.android.app.view.main.stores;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.allelin.pcoptimum.android.app.model.stores.bullseye.PcoCategoryFilter;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class StoreFilterViewArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private StoreFilterViewArgs() {
    }

    public static StoreFilterViewArgs fromBundle(Bundle bundle) {
        StoreFilterViewArgs returnVal = new StoreFilterViewArgs();
        // Set before reading so a parcelled PcoCategoryFilter can be rebuilt with the app's
        // classes.
        bundle.setClassLoader(StoreFilterViewArgs.class.getClassLoader());
        if (bundle.containsKey("pcoCategoryFilter")) {
            PcoCategoryFilter pcoCategoryFilter;
            // The outcome depends only on the PcoCategoryFilter class, so it is the same on every
            // call.
            if (!Parcelable.class.isAssignableFrom(PcoCategoryFilter.class) && !Serializable.class.isAssignableFrom(PcoCategoryFilter.class)) {
                throw new UnsupportedOperationException(PcoCategoryFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            pcoCategoryFilter = (PcoCategoryFilter) bundle.get("pcoCategoryFilter");
            if (pcoCategoryFilter == null) {
                throw new IllegalArgumentException("Argument \"pcoCategoryFilter\" is marked as non-null but was passed a null value.");
            }
            returnVal.arguments.put("pcoCategoryFilter", pcoCategoryFilter);
            if (bundle.containsKey("filters")) {
                // The array returned by the bundle is put into the map, and getFilters hands back
                // that same reference, so writes through it change what this object reports.
                int[] filters = bundle.getIntArray("filters");
                if (filters == null) {
                    throw new IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value.");
                }
                returnVal.arguments.put("filters", filters);
                return returnVal;
            }
            throw new IllegalArgumentException("Required argument \"filters\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"pcoCategoryFilter\" is missing and does not have an android:defaultValue");
    }

    public int[] getFilters() {
        return (int[]) this.arguments.get("filters");
    }

    public PcoCategoryFilter getPcoCategoryFilter() {
        return (PcoCategoryFilter) this.arguments.get("pcoCategoryFilter");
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
        StoreFilterViewArgs that = (StoreFilterViewArgs) object;
        if (this.arguments.containsKey("pcoCategoryFilter") != that.arguments.containsKey("pcoCategoryFilter")) {
            return false;
        }
        if (getPcoCategoryFilter() != null) {
            if (!getPcoCategoryFilter().equals(that.getPcoCategoryFilter())) {
                return false;
            }
        } else if (that.getPcoCategoryFilter() != null) {
            return false;
        }
        if (this.arguments.containsKey("filters") != that.arguments.containsKey("filters")) {
            return false;
        }
        if (getFilters() == null) {
            if (that.getFilters() != null) {
                result = false;
            }
        } else if (!Arrays.equals(getFilters(), that.getFilters())) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode of {1, 2} is 31 * (31 * 1 + 1) + 2 = 994, so with a category hash of 0
        // the total is (0 + 31) * 31 + 994 = 1955.
        return (((getPcoCategoryFilter() != null ? getPcoCategoryFilter().hashCode() : 0) + 31) * 31) + Arrays.hashCode(getFilters());
    }

    @Override
    public String toString() {
        return "StoreFilterViewArgs{pcoCategoryFilter=" + getPcoCategoryFilter() + ", filters=" + getFilters() + "}";
    }
}

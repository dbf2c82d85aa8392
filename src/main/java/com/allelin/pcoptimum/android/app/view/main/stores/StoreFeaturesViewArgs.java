/*
 * Reads the single required navigation argument for a store features screen, a non-null Store, out
 * of a Bundle. fromBundle throws IllegalArgumentException when the key is absent or holds null.
 * Otherwise it returns an instance whose map holds that one Store for getStore, equals, hashCode
 * and toString.
 */
package com.allelin.pcoptimum.android.app.view.main.stores;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store;

import java.io.Serializable;
import java.util.HashMap;

public class StoreFeaturesViewArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private StoreFeaturesViewArgs() {
    }

    public static StoreFeaturesViewArgs fromBundle(Bundle bundle) {
        StoreFeaturesViewArgs returnVal = new StoreFeaturesViewArgs();
        // Set before reading so a parcelled Store can be rebuilt from the app's classes.
        bundle.setClassLoader(StoreFeaturesViewArgs.class.getClassLoader());
        if (bundle.containsKey("store")) {
            Store store;
            // The result depends only on the Store class, so every call behaves the same here.
            if (!Parcelable.class.isAssignableFrom(Store.class) && !Serializable.class.isAssignableFrom(Store.class)) {
                throw new UnsupportedOperationException(Store.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A non-Store value under this key makes the cast throw ClassCastException.
            store = (Store) bundle.get("store");
            if (store == null) {
                throw new IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.");
            }
            returnVal.arguments.put("store", store);
            return returnVal;
        }
        throw new IllegalArgumentException("Required argument \"store\" is missing and does not have an android:defaultValue");
    }

    public Store getStore() {
        return (Store) this.arguments.get("store");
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
        StoreFeaturesViewArgs that = (StoreFeaturesViewArgs) object;
        // Since fromBundle always stores this key, both sides hold it and the result turns on the
        // Store comparison below.
        if (this.arguments.containsKey("store") != that.arguments.containsKey("store")) {
            return false;
        }
        if (getStore() == null) {
            if (that.getStore() != null) {
                result = false;
            }
        } else if (!getStore().equals(that.getStore())) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // With a Store whose hash is 10 the result is 31 + 10 = 41.
        return 31 + (getStore() != null ? getStore().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "StoreFeaturesViewArgs{store=" + getStore() + "}";
    }
}
